package unnamed;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.BaseGmsClient;

public final class Lqa implements BaseGmsClient.BaseOnConnectionFailedListener {
    public final CacheServiceConnector connector;

    public Lqa(CacheServiceConnector connector) {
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
