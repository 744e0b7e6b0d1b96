// Stand-in for the ad SDK's base runnable.
package unnamed;

public abstract class Ou implements Runnable {
    public abstract void a();

    @Override
    public final void run() {
        a();
    }
}
