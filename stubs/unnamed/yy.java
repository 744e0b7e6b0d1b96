// Stand-in for the ad SDK's ad web view interface.
package unnamed;

import android.webkit.WebChromeClient;
import android.webkit.WebViewClient;

public interface yy {
    void setWebViewClient(WebViewClient client);

    void setWebChromeClient(WebChromeClient client);
}
