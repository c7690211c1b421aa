package app.base.util

import android.widget.TextView

/**
 * True when the text view's laid-out text is cut off with an ellipsis on any of its lines; false
 * while the view has not been laid out yet.
 */
fun TextView.isEllipsized(): Boolean {
    val layout = layout ?: return false
    for (line in 0 until layout.lineCount) {
        if (layout.getEllipsisCount(line) > 0) return true
    }
    return false
}
