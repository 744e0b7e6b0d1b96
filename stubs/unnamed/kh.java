// Stand-in for the billing library's acknowledge timeout.
package unnamed;

public final class kh implements Runnable {
    private final AcknowledgeHandler listener;

    public kh(Jg client, AcknowledgeHandler listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.a(_g.o);
    }
}
