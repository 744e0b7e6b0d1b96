// Stand-in for the ad SDK's monitor of the app coming to and leaving the foreground.
package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ForegroundMonitor {
    private final List<lqa> listeners = new CopyOnWriteArrayList<>();

    public void a(lqa listener) {
        listeners.add(listener);
    }

    public void onForegroundChanged(boolean foreground) {
        for (lqa listener : listeners) {
            listener.a(foreground);
        }
    }
}
