// Stand-in for the ad SDK's provider of the main looper.
package unnamed;

import android.os.Looper;

public final class LooperProvider {
    public Looper a() {
        return Looper.getMainLooper();
    }
}
