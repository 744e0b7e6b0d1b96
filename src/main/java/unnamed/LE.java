package unnamed;

// Event of EventBroadcaster.a(bI).
public final class LE implements mG.Event<GE> {
    public final bI value;

    public LE(bI value) {
        this.value = value;
    }

    @Override
    public final void apply(GE listener) {
        listener.a(value);
    }
}
