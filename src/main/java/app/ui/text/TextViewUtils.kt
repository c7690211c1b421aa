/*
 * Static TextView helpers that hand each call to one private helper instance, which sets bold or
 * normal style, a line limit, or a text size in sp.
 */
package app.ui.text

import android.graphics.Typeface
import android.util.TypedValue
import android.widget.TextView

object TextViewUtils {
    private val helper = TextViewHelper()

    @JvmStatic
    fun setBold(view: TextView, it: Boolean) {
        helper.setBold(view, it)
    }

    @JvmStatic
    fun setMaxLines(view: TextView, it: Int?) {
        helper.setMaxLines(view, it)
    }

    @JvmStatic
    fun setTextSize(view: TextView, it: Int?) {
        helper.setTextSize(view, it)
    }
    private class TextViewHelper {
        fun setBold(view: TextView, it: Boolean) {
            if (it) {
                // A null typeface lets the view use the default family in the requested style.
                view.setTypeface(null, Typeface.BOLD)
            } else {
                view.setTypeface(null, Typeface.NORMAL)
            }
        }

        // Values below 1 (or null) mean no line limit.
        fun setMaxLines(view: TextView, it: Int?) {
            // For example, null or 0 lifts the limit, while 3 keeps 3 lines.
            view.maxLines = if (it.orZero() < 1) Int.MAX_VALUE else it.orZero()
        }

        fun setTextSize(view: TextView, it: Int?) {
            // Null leaves the current size untouched.
            it?.let {
                (view as android.widget.TextView).setTextSize(TypedValue.COMPLEX_UNIT_SP, it.toFloat())
            }
        }
    }
}
