/*
 * Animates a view's layout height from startHeight to targetHeight over animDuration, and hides
 * the view whenever the height reaches 0. startHeight defaults to the view's height when the
 * animation is constructed. The duration is applied in initialize, and cb runs from
 * applyTransformation at the final frame.
 */
package com.jaldara.cn.ui.pay

import android.view.View
import android.view.animation.Animation
import android.view.animation.Transformation
import com.jaldara.cn.common.composite.LoggingProvider

/**
 * An animation that resizes the height of the view
 */
class ResizeHeightAnimation(
        private val view: View,
        private val targetHeight: Int,
        private val animDuration: Long,
        private val startHeight: Int = view.height,
        private val cb: () -> Unit = {}
) : Animation(), LoggingProvider {

    override fun applyTransformation(interpolatedTime: Float, t: Transformation?) {
        // Linear in interpolated time, truncated by toInt: start 0, target 300 and time 0.5 give
        // 150.
        val newHeight =
                (startHeight + (targetHeight - startHeight) * interpolatedTime).toInt()
        // Logs through LoggingProvider on every frame.
        d("ResizeHeightAnimation startHeight ${startHeight}")
        d("ResizeHeightAnimation targetHeight ${targetHeight}")
        d("ResizeHeightAnimation newtHeight ${newHeight}")
        // The height is written into the existing layout params, and requestLayout makes the
        // parent measure the view again.
        view.layoutParams.height = newHeight
        view.requestLayout()
        // Collapsing to 0 ends with the view GONE; expanding from 0 makes it VISIBLE after the
        // first frame with a positive height.
        view.visibility = if (newHeight > 0) View.VISIBLE else View.GONE
        // At interpolatedTime 1.0 the animation has reached its end, so the callback fires at
        // the end.
        if (interpolatedTime >= 1f) {
            cb()
        }
    }

    override fun initialize(width: Int, height: Int, parentWidth: Int, parentHeight: Int) {
        super.initialize(width, height, parentWidth, parentHeight)
        // Set here, so animDuration replaces any duration given earlier with setDuration.
        duration = animDuration
    }

    // Returning true tells the framework that the view's bounds change during the animation.
    override fun willChangeBounds(): Boolean {
        return true
    }
}
