/*
 * Provider that builds a new web view on each get(). It passes all thirteen stored settings to
 * Py.a and wraps the result in a Jy. It then sets a WebViewClient from hj.a.f.a and a qy
 * WebChromeClient on that view.
 */
package unnamed;

import android.content.Context;

public final class WebViewFactory implements wca {

    public final Context context;
    public final kz config;
    public final String url;
    public final boolean allowJavaScript;
    public final boolean allowFileAccess;
    public final yea adCache;
    public final mw eventSink;
    public final ql webClientOverride;
    public final _i signals;
    public final Si timing;
    public final cra requestFactory;
    public final yH clock;
    public final boolean debugMode;


    public WebViewFactory(Context context, kz config, String url, boolean allowJavaScript,
                   boolean allowFileAccess, yea adCache, mw eventSink,
                   ql webClientOverride, _i signals, Si timing,
                   cra requestFactory, yH clock,
                   boolean debugMode) {
        // Only stores the arguments; nothing is created until get() is called.
        this.context = context;
        this.config = config;
        this.url = url;
        this.allowJavaScript = allowJavaScript;
        this.allowFileAccess = allowFileAccess;
        this.adCache = adCache;
        this.eventSink = eventSink;
        this.webClientOverride = webClientOverride;
        this.signals = signals;
        this.timing = timing;
        this.requestFactory = requestFactory;
        this.clock = clock;
        this.debugMode = debugMode;
    }

    @Override
    public final Object get() {
        yy webView = new Jy(Py.a(this.context, this.config, this.url, this.allowJavaScript, this.allowFileAccess, this.adCache, this.eventSink, this.webClientOverride, this.signals, this.timing, this.requestFactory, this.clock, this.debugMode));
        // The client is built after the view exists because it takes the view itself, together
        // with the request factory and the file-access flag.
        webView.setWebViewClient(hj.a.f.a(webView, this.requestFactory, this.allowFileAccess));
        webView.setWebChromeClient(new qy(webView));

        return webView;
    }

}
