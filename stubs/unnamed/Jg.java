// Stand-in for the billing library's client implementation, bound to the store's billing service.
package unnamed;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import org.json.JSONObject;

public final class Jg extends Ig {
    private static final ExecutorService WORKER = Executors.newCachedThreadPool();

    public int a; // 0 idle, 1 connecting, 2 connected, 3 closed
    public final String b;
    public final bh d;
    public final Context e;
    public a i;
    public boolean m;
    BillingServiceStandIn service;
    final Handler handler = new Handler(Looper.getMainLooper());

    public Jg(String version, boolean unused1, int unused2, Context context, Kg listener, int unused3) {
        b = version;
        e = context;
        d = new bh(context, listener);
    }

    public boolean b() {
        return a == 2 && service != null;
    }

    public Mg c() {
        return _g.j;
    }

    @Override
    public void a() {
        if (d.b.b) {
            d.a.unregisterReceiver(d.b);
            d.b.b = false;
        }
        if (i != null && a != 0) {
            e.unbindService(i);
        }
        i = null;
        a = 3;
    }

    public Future a(Callable task, long timeoutMs, Runnable onTimeout) {
        Future future = WORKER.submit(task);
        if (onTimeout != null) {
            handler.postDelayed(() -> {
                if (!future.isDone()) {
                    future.cancel(true);
                    onTimeout.run();
                }
            }, timeoutMs);
        }
        return future;
    }

    public Mg launchBillingFlow(Activity activity, JSONObject details) {
        if (!b()) return _g.n;
        service.launchBillingFlow(activity, details.optString("productId"));
        return _g.m;
    }

    public class a implements ServiceConnection {
        private final Og listener;

        public a(Og listener, Object unused) {
            this.listener = listener;
        }

        /**
         * Reports OK (code 0) as soon as the binder arrives, while Play Billing first checks
         * billing support on the service and may report another code.
         */
        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            service = (BillingServiceStandIn) binder;
            Jg.this.a = 2;
            m = true;
            listener.a(_g.m);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            service = null;
            Jg.this.a = 0;
            listener.b();
        }
    }
}
