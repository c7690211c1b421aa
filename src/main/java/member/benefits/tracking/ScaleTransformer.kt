/*
 * Scales ViewPager2 pages down as they move away from the centre, pivoting each one toward the
 * side that faces the current page.
 */
package member.benefits.tracking

import android.view.View
import androidx.viewpager2.widget.ViewPager2

class ScaleTransformer(private val minScale: Float) : ViewPager2.PageTransformer {

    override fun transformPage(view: View, position: Float) {
        val pageContentWidth = view.width
        view.pivotY = view.height * 0.5f
        view.pivotX = pageContentWidth * 0.5f

        // Pages fully off to the left pivot on their right edge, and pages fully off to the right
        // pivot on their left edge, both at minScale.
        when {
            position < -1 -> {
                view.scaleX = minScale
                view.scaleY = minScale
                view.pivotX = pageContentWidth.toFloat()
            }

            position <= 1 -> {
                if (position < 0) {
                    // For example, minScale 0.8 at position -0.5 gives scale 0.9 with pivotX at
                    // 75% of the width; at position 0.5 the scale is also 0.9, with pivotX at 25%.
                    val scaleFactor = minScale + (1 - minScale) * (1 + position)
                    view.scaleX = scaleFactor
                    view.scaleY = scaleFactor
                    view.pivotX = pageContentWidth * (0.5f + 0.5f * -position)
                } else {
                    val scaleFactor = minScale + (1 - minScale) * (1 - position)
                    view.scaleX = scaleFactor
                    view.scaleY = scaleFactor
                    view.pivotX = pageContentWidth * (0.5f * (1 - position))
                }
            }

            else -> {
                view.pivotX = 0f
                view.scaleX = minScale
                view.scaleY = minScale
            }
        }
    }
}
