// Stand-in for the ad SDK's object built from a clock and a Fu.
package unnamed;

public final class GD {
    public final Ek clock;
    public final Fu fu;

    public GD(Ek clock, Fu fu) {
        this.clock = clock;
        this.fu = fu;
    }
}
