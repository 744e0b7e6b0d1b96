// Stand-in for the ad SDK's system clock.
package unnamed;

public final class Gk implements Ek {
    public long b() {
        return System.currentTimeMillis();
    }
}
