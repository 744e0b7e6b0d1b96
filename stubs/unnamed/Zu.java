// Stand-in for the ad SDK's main-thread handler.
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class Zu {
    public static final Handler a = new Handler(Looper.getMainLooper());
}
