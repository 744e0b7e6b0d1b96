// Stand-in for the ad SDK's object built from a clock and a Fu.
package unnamed;

import com.google.android.gms.common.util.Clock;

public final class GD {
    public final Clock clock;
    public final Fu fu;

    public GD(Clock clock, Fu fu) {
        this.clock = clock;
        this.fu = fu;
    }
}
