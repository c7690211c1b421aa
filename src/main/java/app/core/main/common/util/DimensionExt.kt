package app.core.main.common.util

import android.content.res.Resources

/**
 * Converts density-independent pixels to pixels with the system display density (callers use the
 * result as a float text size or subtract it from a pixel position).
 */
fun dpToPx(dp: Int): Float = dp * Resources.getSystem().displayMetrics.density
