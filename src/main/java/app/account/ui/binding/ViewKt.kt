/*
 * View helpers for debounced clicks and visibility, where setVisible hides with GONE and
 * setInvisible hides with INVISIBLE.
 */
package app.account.ui.binding

import android.view.View
import app.ui.clicks.DebouncedClickListener

fun View.setOnSingleClick(intervalMillis: Long = 1_000L, onSingleClick: () -> Unit) {
    setOnClickListener(object : DebouncedClickListener(intervalMillis) {
        override fun onClickThrottled() {
            onSingleClick()
        }
    })
}

fun View.setVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

fun View.setInvisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.INVISIBLE
}
