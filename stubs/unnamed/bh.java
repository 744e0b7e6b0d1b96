// Stand-in for the billing library's holder of the purchases-updated receiver.
package unnamed;

import android.content.Context;

public final class bh {
    public final Context a;
    public final ch b;

    public bh(Context context, Kg listener) {
        a = context;
        b = new ch(this, listener);
    }

    public static ch a(bh holder) {
        return holder.b;
    }
}
