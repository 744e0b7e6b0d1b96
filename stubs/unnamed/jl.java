// Stand-in for the ad SDK's CSI configurator.
package unnamed;

import java.util.List;

public final class jl {
    public static void a(List<il> config, il reporter) {
        if (config == null) throw new IllegalArgumentException("No CSI config");
        config.add(reporter);
    }
}
