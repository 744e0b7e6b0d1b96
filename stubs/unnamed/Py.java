// Stand-in for the ad SDK's ad web view builder.
package unnamed;

import android.content.Context;

public final class Py {
    public static yy a(Context context, kz config, String url, boolean allowJavaScript, boolean allowFileAccess,
                       yea adCache, mw eventSink, ql webClientOverride, _i signals, Si timing,
                       cra requestFactory, yH clock, boolean debugMode) {
        return new AdWebView(context, webClientOverride);
    }

    public static final class AdWebView extends ContentWebView implements yy {
        public final ql webClientOverride;

        AdWebView(Context context, ql webClientOverride) {
            super(context);
            this.webClientOverride = webClientOverride;
        }
    }
}
