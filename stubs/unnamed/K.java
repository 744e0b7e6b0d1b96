// Stand-in for the support library's runnable that shows the action-mode bar with a fade.
package unnamed;

import android.support.v4.view.ViewCompat;
import android.support.v4.view.ViewPropertyAnimatorCompat;
import android.view.View;

public final class K implements Runnable {
    public final Host a;

    public K(Host a) {
        this.a = a;
    }

    @Override
    public void run() {
        // Only fades in, while the library's runnable also shows the popup first.
        a.u.setAlpha(0f);
        a.x = ViewCompat.animate(a.u).alpha(1f);
        a.x.setListener(new ViewFadeListener(this));
        a.x.start();
    }

    public static final class Host {
        public View u;
        public ViewPropertyAnimatorCompat x;
    }
}
