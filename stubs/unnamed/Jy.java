// Stand-in for the ad SDK's ad web view wrapper.
package unnamed;

import android.webkit.WebChromeClient;
import android.webkit.WebViewClient;

public final class Jy implements yy {
    public final yy view;

    public Jy(yy view) {
        this.view = view;
    }

    @Override
    public void setWebViewClient(WebViewClient client) {
        view.setWebViewClient(client);
    }

    @Override
    public void setWebChromeClient(WebChromeClient client) {
        view.setWebChromeClient(client);
    }
}
