/*
 * Public callback for a drag delta together with a possibly null view.
 */
package app.ui.widget.gesture

import android.view.View

interface OnViewDragListener {
    fun onViewDrag(view: View?, dx: Float, dy: Float)
}
