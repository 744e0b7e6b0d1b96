package unnamed;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.BaseGmsClient;

public final class CacheConnectionFailedListener implements BaseGmsClient.BaseOnConnectionFailedListener {
    public final CacheServiceConnector connector;

    public CacheConnectionFailedListener(CacheServiceConnector connector) {
        this.connector = connector;
    }

    @Override
    public final void onConnectionFailed(ConnectionResult result) {
        synchronized (connector.lock) {
            connector.cache = null;
            connector.cacheService = null;
        }
    }
}
