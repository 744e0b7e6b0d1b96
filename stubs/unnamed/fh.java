// Stand-in for the billing library's SKU details timeout.
package unnamed;

public final class fh implements Runnable {
    private final SkuDetailsHandler listener;

    public fh(Jg client, SkuDetailsHandler listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.a(_g.o, null);
    }
}
