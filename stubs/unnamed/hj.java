// Stand-in for the ad SDK's holder of shared services: the web view client factory, the foreground monitor and the main looper.
package unnamed;

public final class hj {
    public static final class a {
        public static final WebViewClientFactory f = new WebViewClientFactory();
        public static final ForegroundMonitor g = new ForegroundMonitor();
        public static final LooperProvider r = new LooperProvider();
    }
}
