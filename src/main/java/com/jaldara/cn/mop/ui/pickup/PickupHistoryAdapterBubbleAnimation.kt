/*
 * Runnable that makes a view pop in like a bubble, growing from a tenth of its size while fading
 * in from transparent, both over 700 ms.
 */
package com.jaldara.cn.mop.ui.pickup

import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.DecelerateInterpolator
import android.view.animation.ScaleAnimation

internal class PickupHistoryAdapterBubbleAnimation(private val bubble: View) : Runnable {
    override fun run() {
        with(bubble) {
            // false lets each child animation keep its own interpolator instead of sharing one set
            // by the AnimationSet.
            val set = AnimationSet(false)
            // The pivot is at x=0 and y=1 relative to the view, which is its bottom-left corner,
            // so the bubble grows up and to the right from there.
            val scaleAnimation = ScaleAnimation(0.1f, 1.0f, 0.1f, 1.0f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 1f)
            scaleAnimation.duration = 700
            // Because scale decelerates while alpha accelerates, the bubble reaches most of its
            // size early but becomes opaque mostly near the end of the 700 ms.
            scaleAnimation.interpolator = DecelerateInterpolator()
            set.addAnimation(scaleAnimation)
            val alphaAnimation = AlphaAnimation(0.0f, 1.0f)
            alphaAnimation.duration = 700
            alphaAnimation.interpolator = AccelerateInterpolator()
            set.addAnimation(alphaAnimation)
            startAnimation(set)
        }
    }
}
