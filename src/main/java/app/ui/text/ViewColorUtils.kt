/*
 * Sets a view's background from a color string through a private helper.
 */
package app.ui.text

import android.graphics.Color
import android.view.View

object ViewColorUtils {
    private val helper = ViewColorHelper()

    @JvmStatic
    fun setBackgroundColor(view: View, it: String?) {
        helper.setBackgroundColor(view, it)
    }

    private class ViewColorHelper {
        // Invalid color strings are ignored.
        fun setBackgroundColor(view: View, it: String?) {
            try {
                // Null clears the background to color 0, fully transparent; a failed parse leaves
                // it as it was.
                view.setBackgroundColor(if (it == null) 0 else Color.parseColor(it))
            } catch (e: Exception) {
            }
        }
    }
}
