/*
 * Public callback receiving a possibly null rectangle after a matrix change.
 */
package app.ui.widget.gesture

import android.graphics.RectF

interface OnMatrixChangedListener {
    fun onMatrixChanged(rect: RectF?)
}
