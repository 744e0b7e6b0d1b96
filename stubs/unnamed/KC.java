// Stand-in for the ad SDK's module holding a Runnable.
package unnamed;

public final class KC {
    public Runnable b;
}
