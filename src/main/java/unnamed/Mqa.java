package unnamed;

public final class Mqa implements jk.a {
    public final CacheServiceConnector connector;

    public Mqa(CacheServiceConnector connector) {
        this.connector = connector;
    }

    @Override
    public final void onConnected() {
        synchronized (connector.lock) {
            if (connector.cache != null) {
                connector.cacheService = connector.cache.getService();
            }
        }
    }

    @Override
    public final void onConnectionSuspended() {
        synchronized (connector.lock) {
            connector.cacheService = null;
        }
    }
}
