// Stand-in for the ad SDK's foreground change listener.
package unnamed;

public interface lqa {
    void a(boolean foreground);
}
