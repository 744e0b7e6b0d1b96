package unnamed;

import android.view.View;

public class ViewFadeListener extends te {

    public final K host;

    public ViewFadeListener(K fragment) {
        this.host = fragment;
    }

    @Override
    public void b(View view) {
        host.a.u.setAlpha(1f);
        host.a.x.a((se) null);
        host.a.x = null;
    }

    @Override
    public void c(View view) {
        host.a.u.setVisibility(View.VISIBLE);
    }
}
