package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Binder;
import android.view.View;
import android.webkit.JsPromptResult;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdPiecesTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private static void layout(View v) {
        int spec = View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY);
        v.measure(spec, spec);
        v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
    }

    @Test
    public void factoryBuildsWrappedWebViewWithClients() {
        ql override = new ql();
        Object made = new WebViewFactory(context, null, "https://ads.example/", true, false,
                null, null, override, null, null, null, null, false).get();
        WebView view = (WebView) ((Jy) made).view;
        assertSame(override, ((Py.AdWebView) view).webClientOverride);
        assertSame(context, view.getContext());
        assertNotNull(shadowOf(view).getWebViewClient());
        assertTrue(shadowOf(view).getWebChromeClient() instanceof qy);
    }

    @Test
    public void heightMessageResizesView() {
        ContentWebView view = new ContentWebView(context);
        WebViewHeightListener listener = new WebViewHeightListener(view);
        layout(view);
        listener.handle(null, Collections.singletonMap("height", "250"));
        assertTrue(view.isLayoutRequested());
        layout(view);
        assertEquals(250, view.getMeasuredHeight());
        listener.handle(null, Collections.singletonMap("height", "250")); // same height: no relayout
        assertFalse(view.isLayoutRequested());
    }

    @Test
    public void badHeightMessagesChangeNothing() {
        ContentWebView view = new ContentWebView(context);
        WebViewHeightListener listener = new WebViewHeightListener(view);
        listener.handle(null, null);
        listener.handle(null, Collections.singletonMap("height", ""));
        listener.handle(null, Collections.singletonMap("height", "tall"));
        layout(view);
        assertEquals(100, view.getMeasuredHeight());
        assertTrue(ShadowLog.getLogs().stream().anyMatch(l -> l.throwable instanceof NumberFormatException
                && l.msg.equals("Exception occurred while getting webview content height")));
    }

    @Test
    public void javascriptProbeRunsOnce() {
        JavascriptSupport.supportCache = null;
        int[] probes = {0};
        WebView view = new WebView(context) {
            @Override
            public void evaluateJavascript(String script, ValueCallback<String> callback) {
                probes[0]++;
                throw new IllegalStateException();
            }
        };
        assertFalse(JavascriptSupport.isEvaluateJavascriptSupported(view));
        assertFalse(JavascriptSupport.isEvaluateJavascriptSupported(view));
        assertEquals(1, probes[0]);
    }

    @Test
    public void dialogListenersCancelPromptAndDeny() {
        JsPromptResult prompt = new JsPromptResult(null);
        new JsPromptCancelListener(prompt).onClick(null, 0);
        assertTrue(shadowOf(prompt).wasCancelled());
        List<String> told = new ArrayList<>();
        new DenyClickListener(told::add).onClick(null, 0);
        assertEquals(List.of("Operation denied by user."), told);
    }

    @Test
    public void commandIsDispatchedAndLogged() {
        new CommandRunnable("/reload").run();
        assertTrue(ShadowLog.getLogsForTag("AppCore").stream().anyMatch(l -> l.msg.equals("reload")));
        assertThrows(StringIndexOutOfBoundsException.class, () -> new CommandRunnable("").run());
    }

    @Test
    public void proxyWrapsBinder() {
        Binder binder = new Binder();
        AdResponseListenerProxy proxy = new AdResponseListenerProxy(binder);
        assertSame(binder, proxy.asBinder());
        assertEquals("com.google.android.gms.ads.internal.request.IAdResponseListener", proxy.descriptor);
    }
}
