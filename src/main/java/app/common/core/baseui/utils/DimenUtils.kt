package app.common.core.baseui.utils

import android.content.res.Resources

/**
 * dp to pixel conversion on the screen's density, for code that has no Context at hand.
 */
object DimenUtils {

    /**
     * This many dp in whole pixels, rounded to the nearest pixel.
     */
    @JvmStatic
    fun dpToPx(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
}
