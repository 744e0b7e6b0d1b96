// Stand-in for the ad SDK's CSI reporter.
package unnamed;

import android.content.Context;

public final class il {
    public il(Context context, String version) {
    }
}
