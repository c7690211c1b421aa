/*
 * Public callback for a drag delta along x and y.
 */
package app.ui.widget.gesture

interface OnDragListener {
    fun onDrag(dx: Float, dy: Float)
}
