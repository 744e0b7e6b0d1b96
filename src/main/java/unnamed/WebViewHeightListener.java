/*
 * Reads a "height" string from message data, parses it and, when it differs from the web view's
 * stored content height, stores it and requests a new layout. Null data, or a missing or empty
 * height, returns early; a value that cannot be parsed is logged.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Map;

public final class WebViewHeightListener implements MessageHandler {
    public final ContentWebView webView;

    public WebViewHeightListener(ContentWebView webView) {
        this.webView = webView;
    }

    @Override
    public final void handle(Object eventObject, Map data) {
        WebViewEvent event = (WebViewEvent) eventObject;

        if (data == null) return;

        String height = (String) data.get("height");

        if (TextUtils.isEmpty(height)) return;

        try {
            final int h = Integer.parseInt(height);

            // Locking the web view makes the comparison and the update happen as one step.
            synchronized (webView) {
                if (ContentWebView.getContentHeight(webView) != h) {
                    ContentWebView.setContentHeight(webView, h);
                    webView.requestLayout();
                }
            }
        } catch (Exception e) {
            Logger.d("Exception occurred while getting webview content height", e);
        }
    }
}
