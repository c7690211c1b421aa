package app.common.ui.util.ext

import android.content.res.Resources

/**
 * This many dp in pixels on the current screen, rounded to the nearest pixel.
 */
val Int.intoPx: Int
    get() = (this * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
