package unnamed;

import android.graphics.Paint;
import android.view.View;

public final class ThemeHelper {
    public static void applyColor(View view, int colorRes, Paint paint) {
        paint.setColor(view.getResources().getColor(colorRes, view.getContext().getTheme()));
    }
}
