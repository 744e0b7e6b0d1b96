package unnamed;

// The idle task of CacheServiceConnector.connectUntilIdle: disconnects.
public final class DisconnectTask implements Runnable {
    public final CacheServiceConnector connector;

    public DisconnectTask(CacheServiceConnector connector) {
        this.connector = connector;
    }

    @Override
    public final void run() {
        connector.disconnect();
    }
}
