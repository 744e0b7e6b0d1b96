// Stand-in for the billing library's logger.
package unnamed;

import android.util.Log;

public final class mh {
    public static void a(String tag, String msg) {
        Log.v(tag, msg);
    }

    public static void b(String tag, String msg) {
        Log.w(tag, msg);
    }
}
