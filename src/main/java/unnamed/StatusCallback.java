/*
 * Binder interface with one no-argument completion callback.
 */
package unnamed;

import android.os.IInterface;

public interface StatusCallback extends IInterface {
    void notifyComplete();
}
