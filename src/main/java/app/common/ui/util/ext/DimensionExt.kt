package app.common.ui.util.ext

import app.util3.DimensionUtils

/**
 * This many dp in pixels on the current screen, rounded to the nearest pixel.
 */
val Int.intoPx: Int
    get() = DimensionUtils.dpToPx(this)
