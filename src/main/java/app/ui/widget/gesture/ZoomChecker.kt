/*
 * Validation helpers for zoom level order, drawable presence and image scale type.
 */
package app.ui.widget.gesture

import android.widget.ImageView
import android.widget.ImageView.ScaleType

/**
 * The order is strict, so equal levels such as min 1 and mid 1 also throw
 * IllegalArgumentException.
 */
internal fun checkZoomLevels(minZoom: Float, midZoom: Float, maxZoom: Float) {
    require(minZoom < midZoom) { "Minimum zoom has to be less than Medium zoom. Call setMinimumZoom() with a more appropriate value" }
    require(midZoom < maxZoom) { "Medium zoom has to be less than Maximum zoom. Call setMaximumZoom() with a more appropriate value" }
}

internal fun hasDrawable(imageView: ImageView): Boolean {
    return imageView.drawable != null
}

/**
 * A null type gives false, MATRIX throws IllegalStateException, and any other type passes.
 */
internal fun isSupportedScaleType(scaleType: ScaleType?): Boolean {
    if (scaleType == null) {
        return false
    }

    if (scaleType == ScaleType.MATRIX) {
        throw IllegalStateException("Matrix scale type is not supported")
    }

    return true
}
