package app.ui.util;

import android.content.Context;
import android.graphics.Point;
import android.util.DisplayMetrics;

/**
 * Screen measurements in pixels.
 */
public final class ScreenUtils {
    private ScreenUtils() {
    }

    /**
     * The display's full width and height in pixels, as x and y.
     */
    public static Point getScreenSize(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return new Point(metrics.widthPixels, metrics.heightPixels);
    }
}
