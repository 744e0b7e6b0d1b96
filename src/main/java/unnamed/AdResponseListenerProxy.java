/*
 * Wraps a remote binder, handing it to the superclass together with the ad response listener
 * interface descriptor.
 */
package unnamed;

import android.os.IBinder;

public final class AdResponseListenerProxy extends Vla implements Fs {
    public AdResponseListenerProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.request.IAdResponseListener");
    }
}
