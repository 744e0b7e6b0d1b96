// Stand-in for the support library's runnable that shows the action-mode bar with a fade.
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

public final class K implements Runnable {
    public final Host a;

    public K(Host a) {
        this.a = a;
    }

    @Override
    public void run() {
        a.u.setAlpha(0f);
        a.x = new Fade(a.u);
        a.x.a(new ViewFadeListener(this));
        a.x.animator.start();
    }

    public static final class Host {
        public View u;
        public Fade x;
    }

    public static final class Fade {
        final View view;
        final ViewPropertyAnimator animator;

        Fade(View view) {
            this.view = view;
            this.animator = view.animate().alpha(1f);
        }

        public void a(se listener) {
            animator.setListener(listener == null ? null : new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    listener.c(view);
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    listener.b(view);
                }
            });
        }
    }
}
