// Stand-in for the ad SDK's cache service client.
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.internal.BaseGmsClient;

public final class Qqa {
    private final Handler handler;
    private final BaseGmsClient.BaseConnectionCallbacks callbacks;
    private Tqa service;
    private boolean connecting;

    public Qqa(Context context, Looper looper, BaseGmsClient.BaseConnectionCallbacks callbacks,
            BaseGmsClient.BaseOnConnectionFailedListener failedListener) {
        this.handler = new Handler(looper);
        this.callbacks = callbacks;
    }

    /**
     * Binds no service and never reports failure, unlike a GMS client, which binds a remote
     * service.
     */
    public synchronized void a() {
        connecting = true;
        handler.post(() -> {
            synchronized (this) {
                if (!connecting) return;
                connecting = false;
                service = new Tqa();
            }
            callbacks.onConnected(null);
        });
    }

    public synchronized void b() {
        connecting = false;
        service = null;
    }

    public synchronized boolean j() {
        return service != null;
    }

    public synchronized boolean k() {
        return connecting;
    }

    public synchronized Tqa getService() {
        return service;
    }
}
