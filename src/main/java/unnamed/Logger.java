package unnamed;

import android.util.Log;

public final class Logger {
    public static void d(String msg, Throwable t) {
        Log.d("Ads", msg, t);
    }
}
