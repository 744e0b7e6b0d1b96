// Stand-in for the ad SDK's web chrome client.
package unnamed;

import android.webkit.WebChromeClient;

public final class qy extends WebChromeClient {
    public qy(yy webView) {
    }
}
