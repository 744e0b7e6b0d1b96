/*
 * Cancels the wrapped JavaScript prompt result when the dialog button it is attached to is
 * clicked, whichever button or dialog is passed.
 */
package unnamed;

import android.content.DialogInterface;
import android.webkit.JsPromptResult;

public final class JsPromptCancelListener implements DialogInterface.OnClickListener {
    public final JsPromptResult promptResult;

    public JsPromptCancelListener(JsPromptResult promptResult) {
        this.promptResult = promptResult;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        promptResult.cancel();
    }
}
