/*
 * Converts between dp, sp and pixels with the system display density, and reads the screen size
 * from a context's resources.
 */
package app.drarovan.ext

import android.content.Context
import android.content.res.Resources

/**
 * The added 0.5 rounds to the nearest value once the Int variants truncate: at density 2.0, 10dp
 * gives 20.5 and then 20.
 */
fun dpToPx(dp: Float): Float = dp * Resources.getSystem().displayMetrics.density + 0.5f

fun pxToDp(px: Float): Float = px / Resources.getSystem().displayMetrics.density + 0.5f

fun spToPx(sp: Float): Float = sp * Resources.getSystem().displayMetrics.scaledDensity + 0.5f

fun Int.dpToPxInt(): Int = dpToPx(this.toFloat()).toInt()

fun Int.pxToDpInt(): Int = pxToDp(this.toFloat()).toInt()

fun Context.getScreenWidth(): Int {
    val dm = resources.displayMetrics
    return dm.widthPixels
}

fun Context.getScreenHeight(): Int {
    val dm = resources.displayMetrics
    return dm.heightPixels
}
