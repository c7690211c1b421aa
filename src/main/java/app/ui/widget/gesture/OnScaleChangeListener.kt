/*
 * Public callback for a scale factor about a focus point.
 */
package app.ui.widget.gesture

interface OnScaleChangeListener {
    fun onScaleChanged(scaleFactor: Float, focusX: Float, focusY: Float)
}
