// Stand-in for the ad SDK's holder of the CSI reporting state.
package unnamed;

import android.content.Context;
import java.util.ArrayList;
import java.util.List;

public final class Gu {
    public final Object a = new Object();
    public Context e;
    public final VersionInfo f = new VersionInfo();
    public List<il> g = new ArrayList<>();

    public static final class VersionInfo {
        public String a;
    }
}
