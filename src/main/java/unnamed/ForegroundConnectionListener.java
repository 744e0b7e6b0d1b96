package unnamed;

// Connects the cache service while the app is in the foreground.
public final class ForegroundConnectionListener implements lqa {
    public final CacheServiceConnector connector;

    public ForegroundConnectionListener(CacheServiceConnector connector) {
        this.connector = connector;
    }

    @Override
    public final void a(boolean foreground) {
        if (foreground) {
            connector.connect();
        } else {
            connector.disconnect();
        }
    }
}
