package com.jaldara.uikit.util;

import android.content.Context;
import android.graphics.Point;
import android.util.DisplayMetrics;

/**
 * Screen measurements.
 */
public final class DisplayUtil {

    private DisplayUtil() {
    }

    /**
     * The screen size in pixels (x = width, y = height).
     */
    public static Point getScreenSize(Context ctx) {
        final DisplayMetrics metrics = ctx.getResources().getDisplayMetrics();
        return new Point(metrics.widthPixels, metrics.heightPixels);
    }
}
