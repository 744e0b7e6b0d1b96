// Stand-in for the support library's empty view animation listener.
package unnamed;

import android.view.View;

public class te implements se {
    @Override
    public void b(View view) {
    }

    @Override
    public void c(View view) {
    }
}
