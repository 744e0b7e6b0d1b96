package unnamed;

import android.content.Context;
import android.webkit.WebView;

public class ContentWebView extends WebView {
    private int contentHeight = -1; // -1: not set, the web view measures itself

    public ContentWebView(Context context) {
        super(context);
    }

    public static int getContentHeight(ContentWebView view) {
        return view.contentHeight;
    }

    public static void setContentHeight(ContentWebView view, int height) {
        view.contentHeight = height;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (contentHeight >= 0) setMeasuredDimension(getMeasuredWidth(), contentHeight);
    }
}
