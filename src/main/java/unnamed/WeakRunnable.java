/*
 * Runnable that holds its IF only weakly, so it does not keep it alive; run calls R() only if the
 * object has not been collected.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class WeakRunnable implements Runnable {
    public final WeakReference<IF> viewRef;

    public WeakRunnable(IF view, KF tracker) {
        this.viewRef = new WeakReference<>(view);
    }

    @Override
    public final void run() {
        IF v = viewRef.get();
        if (v != null) {
            v.R();
        }
    }
}
