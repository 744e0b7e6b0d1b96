// Stand-in for the support library's view animation listener.
package unnamed;

import android.view.View;

public interface se {
    void b(View view);

    void c(View view);
}
