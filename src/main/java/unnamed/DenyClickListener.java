/*
 * Dialog button listener that reports the denial message through its Gr's a(String), whichever
 * button was clicked.
 */
package unnamed;

import android.content.DialogInterface;

public final class DenyClickListener implements DialogInterface.OnClickListener {
    public final Gr listener;

    public DenyClickListener(Gr listener) {
        this.listener = listener;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        listener.a("Operation denied by user.");
    }
}
