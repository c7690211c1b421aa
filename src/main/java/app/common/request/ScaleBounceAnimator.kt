/*
 * Plays a three-step scale animation on a view: it grows to 1.8x, shrinks to 0.3x, then returns to
 * 1x, with X and Y moving together. An AnimatorSet chains the three steps and gives each one the
 * same elastic easing curve.
 */
package app.common.request

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.Interpolator
import kotlin.math.pow
import kotlin.math.sin

object ScaleBounceAnimator {

    private fun easeOutElastic(x: Float): Float {
        // Elastic ease-out: 2^(-10x)·sin((x-0.1)·2π/0.4)+1. At x=0 the sine is sin(-π/2), so the
        // result is 0. At x=1 the result is about 1+2^-10, so the curve overshoots and rings
        // before it settles near 1.
        return  (2.0.pow(-10.0 * x.toDouble()) * sin((x - 0.4 / 4) *(2.0 * Math.PI) / 0.4) + 1).toFloat()
    }


    fun playBounce(target: View) {
        val scaleXUp: ObjectAnimator =
            ObjectAnimator.ofFloat(target, "scaleX", 1f, 1.8f)
        val scaleYUp: ObjectAnimator =
            ObjectAnimator.ofFloat(target, "scaleY", 1f, 1.8f)

        val scaleXDown: ObjectAnimator =
            ObjectAnimator.ofFloat(target, "scaleX", 1.8f, 0.3f)
        val scaleYDown: ObjectAnimator =
            ObjectAnimator.ofFloat(target, "scaleY", 1.8f, 0.3f)

        val scaleXBack: ObjectAnimator =
            ObjectAnimator.ofFloat(target, "scaleX", 0.3f, 1f)
        val scaleYBack: ObjectAnimator =
            ObjectAnimator.ofFloat(target, "scaleY", 0.3f, 1f)


        val bouncer = AnimatorSet()
        // An AnimatorSet's duration applies to each child animator, so each step takes 1000 ms,
        // about 3 s in all.
        bouncer.duration = 1000
        bouncer.interpolator = Interpolator { input ->
            easeOutElastic(input)
        }
        bouncer.play(scaleXUp).with(scaleYUp)
        // after(...) waits for the previous X animator to end. Its Y partner starts with it and
        // has the same duration, so the pair ends together.
        bouncer.play(scaleXDown).with(scaleYDown).after(scaleXUp)
        bouncer.play(scaleXBack).with(scaleYBack).after(scaleXDown)

        bouncer.start()
    }
}
