/*
 * Keeps a Qqa client for a cache service, with every state change guarded by one lock. init keeps
 * the first application context and, depending on flags read through Hsa.a.g, either connects at
 * once or registers a ForegroundConnectionListener. connect builds the client only when a context
 * is set and no client is held. disconnect clears both the client and cacheService.
 * connectUntilIdle connects and postpones disconnectTask. queryCache forwards to cacheService,
 * returning an empty Oqa when none is set or the call fails.
 */
package unnamed;

import android.content.Context;
import android.os.Binder;
import android.os.RemoteException;

import com.google.android.gms.common.internal.BaseGmsClient;

public final class CacheServiceConnector {
    public Context appContext;

    public final Runnable disconnectTask = new DisconnectTask(this);
    public final Object lock = new Object();

    public Uqa cacheService;
    public Qqa cache;

    public final synchronized Qqa createClient(BaseGmsClient.BaseConnectionCallbacks callbacks,
            BaseGmsClient.BaseOnConnectionFailedListener onConnectionFailedListener) {
        return new Qqa(appContext, hj.a.r.a(), callbacks, onConnectionFailedListener);
    }

    public final void init(Context context) {
        if (context == null) return;
        synchronized (lock) {
            // Only the first non-null context is kept; later calls return at once.
            if (appContext != null) {
                return;
            }

            // Keeping the application context avoids holding a shorter-lived context such as an
            // Activity.
            appContext = context.getApplicationContext();

            if (Hsa.a.g.a(Iua.Ib)) {
                connect();
            } else if (Hsa.a.g.a(Iua.Hb)) {
                hj.a.g.a(new ForegroundConnectionListener(this));
            }
        }
    }

    public final void connect() {
        synchronized (lock) {
            if (appContext == null) {
                return;
            }
            // An existing client is reused, so repeated calls create at most one until disconnect
            // clears it.
            if (cache != null) {
                return;
            }

            cache = createClient(new CacheConnectionCallbacks(this), new CacheConnectionFailedListener(this));
            cache.a();
        }
    }

    public final void disconnect() {
        synchronized (lock) {
            if (cache == null) {
                return;
            }
            // b() is called only when j() or k() is true, but the references are cleared either
            // way.
            if (cache.j() || cache.k()) {
                cache.b();
            }

            cache = null;
            cacheService = null;

            // Pushes any binder commands still queued on this thread out to the driver.
            Binder.flushPendingCommands();
        }
    }

    public final void connectUntilIdle() {
        if (Hsa.a.g.a(Iua.Jb)) {
            synchronized (lock) {
                connect();

                // Removing the earlier post first means each call pushes the disconnect back by
                // the full delay, in milliseconds, instead of stacking disconnects.
                Zu.a.removeCallbacks(disconnectTask);
                Zu.a.postDelayed(disconnectTask, Hsa.a.g.a(Iua.Kb));
            }
        }
    }

    public final Oqa queryCache(final Pqa request) {
        synchronized (lock) {
            if (cacheService != null) {
                try {
                    return ((Tqa) cacheService).a(request);
                } catch (RemoteException e) {
                    // The failure is logged and an empty Oqa is returned below.
                    S.c("Unable to call into cache service.", e);
                }

                return new Oqa();
            }

            return new Oqa();
        }
    }
}
