/*
 * Animator listener that shows host.a.u when the animation starts; when it ends, it sets that
 * view's alpha to 1, detaches this listener from host.a.x and clears that field.
 */
package unnamed;

import android.support.v4.view.ViewPropertyAnimatorListenerAdapter;
import android.view.View;

public class ViewFadeListener extends ViewPropertyAnimatorListenerAdapter {

    public final K host;

    public ViewFadeListener(K host) {
        this.host = host;
    }

    @Override
    public void onAnimationEnd(View view) {
        host.a.u.setAlpha(1f);
        host.a.x.setListener(null);
        host.a.x = null;
    }

    @Override
    public void onAnimationStart(View view) {
        host.a.u.setVisibility(View.VISIBLE);
    }
}
