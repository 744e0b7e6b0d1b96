package unnamed;

// The idle task of CacheServiceConnector.scheduleRetry: disconnects.
public final class Kqa implements Runnable {
    public final CacheServiceConnector connector;

    public Kqa(CacheServiceConnector connector) {
        this.connector = connector;
    }

    @Override
    public final void run() {
        connector.disconnect();
    }
}
