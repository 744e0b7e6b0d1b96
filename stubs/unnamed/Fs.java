// Stand-in for the ad SDK's ad response listener interface.
package unnamed;

import android.os.IInterface;

public interface Fs extends IInterface {
}
