/*
 * Visibility toggles: setVisible hides with GONE, while setInvisible hides with INVISIBLE.
 */
package ui.extensions

import android.view.View

fun View.setVisible(visible: Boolean) {
    visibility = if (visible) {
        View.VISIBLE
    } else {
        View.GONE
    }
}

fun View.setInvisible(visible: Boolean) {
    visibility = if (visible) {
        View.VISIBLE
    } else {
        View.INVISIBLE
    }
}
