package unnamed;

import android.util.Log;

public final class AppCore {
    public static final AppCore instance = new AppCore();
    public final Dispatcher dispatcher = new Dispatcher();

    public static final class Dispatcher {
        private final Target target = new Target();

        public Target getTarget() {
            return target;
        }
    }

    // Writes each dispatched command to the log.
    public static final class Target {
        public void dispatch(String command) {
            Log.i("AppCore", command);
        }
    }
}
