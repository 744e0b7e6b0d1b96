// Stand-in for the billing library's receiver of the store's PURCHASES_UPDATED broadcast.
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class ch extends BroadcastReceiver {
    public final Kg a;
    public boolean b;
    public final bh c;

    public ch(bh holder, Kg listener) {
        c = holder;
        a = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        a.a(new Mg(intent.getIntExtra("responseCode", 6)), Ng.list(intent.getStringArrayListExtra("purchases")));
    }
}
