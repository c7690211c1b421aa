package app.ui.text

import android.content.res.Resources

/**
 * Uses system density, so 8.dp is 24f at density 3.
 */
val Int.dp: Float
    get() = this * Resources.getSystem().displayMetrics.density

fun Int?.orZero() = this ?: 0

/**
 * Uses the system scaled density, so the user's font size setting applies.
 */
fun Float.spToPx(): Float = this * Resources.getSystem().displayMetrics.scaledDensity
