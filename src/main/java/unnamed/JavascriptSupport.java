/*
 * Probes once whether a WebView accepts evaluateJavascript and caches the answer in a shared
 * static for later calls.
 */
package unnamed;

import android.annotation.TargetApi;
import android.webkit.WebView;

public final class JavascriptSupport {
    public static Boolean supportCache = null;

    @TargetApi(19) public static boolean isEvaluateJavascriptSupported(WebView webView) {
        // The class lock keeps concurrent first calls from both probing.
        synchronized (JavascriptSupport.class) {
            if (supportCache == null) {
                try {
                    webView.evaluateJavascript("(function(){})()", null);
                    supportCache = true;
                } catch (IllegalStateException e) {
                    // An IllegalStateException from the probe is cached as unsupported.
                    supportCache = false;
                }
            }
            return supportCache;
        }
    }
}
