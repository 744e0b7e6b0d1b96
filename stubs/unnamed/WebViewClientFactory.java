// Stand-in for the ad SDK's factory of ad web view clients.
package unnamed;

import android.webkit.WebViewClient;

public final class WebViewClientFactory {
    public WebViewClient a(yy webView, cra requestFactory, boolean allowFileAccess) {
        return new WebViewClient();
    }
}
