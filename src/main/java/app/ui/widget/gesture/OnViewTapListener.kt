/*
 * Public callback for a tap on a possibly null image view.
 */
package app.ui.widget.gesture

import android.widget.ImageView

interface OnViewTapListener {
    fun onViewTap(view: ImageView?)
}
