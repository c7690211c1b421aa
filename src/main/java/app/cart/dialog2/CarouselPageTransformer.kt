/*
 * Gives a ViewPager2 carousel its look by shrinking pages as they move away from the centre and
 * moving each page's pivot toward the current page, so neighbours tuck in behind it. A page at
 * position 0 is at full scale, pages at ±1 or beyond are at minScale, and pages in between are
 * interpolated.
 */
package app.cart.dialog2

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

class CarouselPageTransformer : ViewPager2.PageTransformer {
    private val minScale = 0.91f
    override fun transformPage(view: View, position: Float) {
        // A page farther from the centre gets a lower elevation, so pages nearer the centre draw
        // above their neighbours.
        view.elevation = -abs(position)
        val height: Int = view.height
        var scale: Float
        val width: Int = view.width
        view.pivotX = (width / 2).toFloat()
        view.pivotY = (height / 2).toFloat()
        when {
            position < -1 -> {
                view.scaleX = minScale
                view.scaleY = minScale
                view.pivotX = width.toFloat()
                view.pivotY = height.toFloat()
            }
            position <= 1 -> {
                if (position < 0) {
                    // For position -0.5, scale is 0.91 + 0.5 × 0.09 = 0.955 and the pivot sits at
                    // 75% of the width and height.
                    scale = minScale + (1 + position) * (1 - minScale)
                    view.scaleX = scale
                    view.scaleY = scale
                    view.pivotX = width * (0.5f + 0.5f * (-position))
                    view.pivotY = height * (0.5f + 0.5f * (-position))
                } else {
                    scale = minScale + (1 - position) * (1 - minScale)
                    view.scaleX = scale
                    view.scaleY = scale
                    // For position 0.5, pivotX is width × 0.25 and pivotY is height × 0.75. The
                    // two pivots move in opposite directions.
                    view.pivotX = width * ((1 - position) * 0.5f)
                    view.pivotY = height * ((1 + position) * 0.5f)
                }
            }
            else -> {
                view.pivotX = 0f
                view.pivotY = height.toFloat()
                view.scaleX = minScale
                view.scaleY = minScale
            }
        }
    }
}
