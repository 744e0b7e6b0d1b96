package unnamed;

import android.os.Bundle;

import com.google.android.gms.common.internal.BaseGmsClient;

public final class CacheConnectionCallbacks implements BaseGmsClient.BaseConnectionCallbacks {
    public final CacheServiceConnector connector;

    public CacheConnectionCallbacks(CacheServiceConnector connector) {
        this.connector = connector;
    }

    @Override
    public final void onConnected(Bundle connectionHint) {
        synchronized (connector.lock) {
            if (connector.cache != null) {
                connector.cacheService = connector.cache.getService();
            }
        }
    }

    @Override
    public final void onConnectionSuspended(int cause) {
        synchronized (connector.lock) {
            connector.cacheService = null;
        }
    }
}
