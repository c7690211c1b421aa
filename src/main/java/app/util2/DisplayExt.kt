/*
 * Scales dp by the system display density. The Int? form treats null as 0 and truncates the
 * result.
 */
package app.util2

import android.content.res.Resources

inline fun Int.dpToPx(): Float {
    return this * Resources.getSystem().displayMetrics.density
}

inline fun Int?.intOrZero() = this ?: 0

// FIXME: use Int.dpToPx
inline fun Int?.intDpToPx() = (intOrZero() * Resources.getSystem().displayMetrics.density).toInt()
