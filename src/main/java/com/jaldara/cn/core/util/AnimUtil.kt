/*
 * Plays a short press-like pulse on a view: both axes scale to 0.9 and back together over 200 ms,
 * and the callback runs after that.
 */
package com.jaldara.cn.core.util

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View

object AnimUtil {
    fun animCard(card: View, cb: () -> Unit) {
        AnimatorSet().apply {
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator?) {

                }

                override fun onAnimationEnd(animation: Animator?) {
                    // Android also calls onAnimationEnd after a cancel, so cb runs even when the
                    // pulse is interrupted.
                    cb()
                }

                override fun onAnimationCancel(animation: Animator?) {

                }

                override fun onAnimationStart(animation: Animator?) {

                }
            })
            // Each animator uses 1 → 0.9 → 1 as evenly spaced keyframes, so the view is at 0.9
            // scale at the halfway fraction of the 200 ms.
            playTogether(
                    ObjectAnimator.ofFloat(card, "scaleX", 1f, .9f, 1f).setDuration(200),
                    ObjectAnimator.ofFloat(card, "scaleY", 1f, .9f, 1f).setDuration(200))
        }.start()
    }
}
