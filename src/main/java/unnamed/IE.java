package unnamed;

// Event of EventBroadcaster.a(int, String).
public final class IE implements mG.Event<GE> {
    public final int code;
    public final String message;

    public IE(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public final void apply(GE listener) {
        listener.a(code, message);
    }
}
