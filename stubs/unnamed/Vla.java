// Stand-in for the ad SDK's base binder proxy.
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public class Vla implements IInterface {
    private final IBinder binder;
    public final String descriptor;

    public Vla(IBinder binder, String descriptor) {
        this.binder = binder;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return binder;
    }
}
