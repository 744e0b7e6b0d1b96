package unnamed;

public final class ComposedProvider implements Lka {
    public final Wka<Ek> clockProvider;
    public final Wka<Fu> fuProvider;

    public ComposedProvider(Wka<Ek> clockProvider, Wka<Fu> fuProvider) {
        this.clockProvider = clockProvider;
        this.fuProvider = fuProvider;
    }

    @Override
    public final Object get() {
        Ek clock = (Ek) this.clockProvider.get();
        Fu fu = (Fu) this.fuProvider.get();
        return new GD(clock, fu);
    }
}
