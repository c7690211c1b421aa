/*
 * Converts density-independent pixels to whole pixels with the display metrics of the given
 * resources.
 */
package com.cyvaria.api.widget.jazzviewpager;

import android.content.res.Resources;
import android.util.TypedValue;

public class Util {

    public static int dpToPx(Resources res, int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dp, res.getDisplayMetrics());
    }
}
