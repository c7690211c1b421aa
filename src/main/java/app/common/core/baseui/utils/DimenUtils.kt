package app.common.core.baseui.utils

import app.util3.DimensionUtils

/**
 * dp to pixel conversion on the screen's density, for code that has no Context at hand.
 */
object DimenUtils {

    /**
     * This many dp in whole pixels, rounded to the nearest pixel.
     */
    @JvmStatic
    fun dpToPx(dp: Int): Int = DimensionUtils.dpToPx(dp)
}
