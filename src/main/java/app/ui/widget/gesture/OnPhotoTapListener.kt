/*
 * Public callback for a tap at x and y on an image view.
 */
package app.ui.widget.gesture

import android.widget.ImageView

interface OnPhotoTapListener {
    fun onPhotoTap(view: ImageView?, x: Float, y: Float)
}
