/*
 * Provider that, on each get(), takes a Clock and an Fu from its two providers and returns a new
 * GD built from them.
 */
package unnamed;

import com.google.android.gms.common.util.Clock;

public final class ComposedProvider implements Lka {
    public final Wka<Clock> clockProvider;
    public final Wka<Fu> fuProvider;

    public ComposedProvider(Wka<Clock> clockProvider, Wka<Fu> fuProvider) {
        this.clockProvider = clockProvider;
        this.fuProvider = fuProvider;
    }

    @Override
    public final Object get() {
        Clock clock = this.clockProvider.get();
        Fu fu = this.fuProvider.get();
        return new GD(clock, fu);
    }
}
