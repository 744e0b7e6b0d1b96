package unnamed;

public final class Lqa implements jk.b {
    public final CacheServiceConnector connector;

    public Lqa(CacheServiceConnector connector) {
        this.connector = connector;
    }

    @Override
    public final void onConnectionFailed() {
        synchronized (connector.lock) {
            connector.cache = null;
            connector.cacheService = null;
        }
    }
}
