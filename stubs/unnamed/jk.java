// Stand-in for the services client's connection callbacks.
package unnamed;

public final class jk {
    public interface a {
        void onConnected();

        void onConnectionSuspended();
    }

    public interface b {
        void onConnectionFailed();
    }
}
