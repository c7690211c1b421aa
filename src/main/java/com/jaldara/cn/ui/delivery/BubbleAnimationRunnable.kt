/*
 * Fades in and grows one view when run, scaling it from 10% to full size as its opacity goes from
 * transparent to opaque. Both run together over 700 ms.
 */
package com.jaldara.cn.ui.delivery

import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.DecelerateInterpolator
import android.view.animation.ScaleAnimation

private class BubbleAnimationRunnable internal constructor(private val bubble: View) :
    Runnable {

    override fun run() {
        with(bubble) {
            // Passing false lets each child animation keep its own interpolator instead of sharing
            // one set by the AnimationSet.
            val animationSet = AnimationSet(false)

            // Grows from the bottom-left corner of the bubble
            val scale = ScaleAnimation(
                0.1f, 1f,
                0.1f, 1f,
                Animation.RELATIVE_TO_SELF,
                0f,
                Animation.RELATIVE_TO_SELF,
                1f
            )
            scale.duration = 700
            // Growth slows near full size, while the fade-in below speeds up, so the bubble grows
            // mostly while still faint.
            scale.interpolator = DecelerateInterpolator()
            animationSet.addAnimation(scale)

            val alpha = AlphaAnimation(0f, 1f)
            alpha.duration = 700
            alpha.interpolator = AccelerateInterpolator()
            animationSet.addAnimation(alpha)
            startAnimation(animationSet)
        }
    }
}
