/*
 * Mutable record of a total length, an out-of-spec flag, a target TextView and a count.
 */
package app.ellipsize

import android.widget.TextView

data class EllipsizeData(var totalLength: Int = 0, var outOfSpec: Boolean = false, var
ellipView: TextView? = null, val count: Int = 0)
