/*
 * Receives drag, fling, scale and double-tap results; TouchGestureDetector calls only the first
 * three.
 */
package app.ui.widget.gesture

internal interface GestureListener {
    fun onDrag(dx: Float, dy: Float)
    fun onFling(startX: Float, startY: Float, velocityX: Float, velocityY: Float)
    fun onScale(scaleFactor: Float, focusX: Float, focusY: Float, dx: Float, dy: Float)
    fun onDoubleTap(scale: Float, x: Float, y: Float)
}
