/*
 * View extension animations that move, fade, rotate and scale a view into or out of place, using
 * ObjectAnimators grouped in an AnimatorSet or ViewCompat.animate chains. Every function fixes its
 * start values first, through explicit from-values or direct property writes, so the result does
 * not depend on where an earlier animation left the view. None of them changes visibility. The
 * rotate pair shares rotationPair, and scaleInFromPoint runs the bounce from createBounceAnimator
 * alongside its scale and fade.
 */
package giftcard.revamp.animation

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.ViewPropertyAnimatorListener
import app.logging.Logger

/**
 * 上滑淡入的出场动画
 */
fun View.slideUpFadeIn() {
    val set = AnimatorSet()

    // Starts 143 px below its resting spot, since translation is in pixels; ExpoOut covers about
    // 97% of the distance by 200 ms.
    val slideUpAnimator =
        ObjectAnimator.ofFloat(this, View.TRANSLATION_Y, 143f, 0f).apply {
            duration = 400
            interpolator = ExpoOutInterpolator()
        }
    val fadeInAnimator =
        ObjectAnimator.ofFloat(this, View.ALPHA, 0f, 1f)
            .apply {
                duration = 300
            }

    // The slide (400 ms) and the fade (300 ms, default interpolator) start together, so the view
    // is fully opaque for the last 100 ms of the slide.
    set.playTogether(slideUpAnimator, fadeInAnimator)

    set.start()
}

/**
 * 淡出隐藏动画
 */
fun View.fadeOut(duration: Long = 130) {
    // Reset to opaque so the fade always spans 1 to 0; afterwards the view keeps alpha 0 but stays
    // visible.
    alpha = 1f
    ViewCompat.animate(this)
        .alpha(0f)
        .setDuration(duration)
        .start()
}

/**
 * Fade-in counterpart of fadeOut, for the QR screen's background and top view.
 */
fun View.fadeIn(duration: Long = 130) {
    // Starts fully transparent so the fade always runs from 0 to 1.
    alpha = 0f
    ViewCompat.animate(this)
        .alpha(1f)
        .setDuration(duration)
        .start()
}

/**
 * 旋转进入，动画开始时回调enterCallback
 */
fun View.rotateEnter(
    isVertical: Boolean,
    enterCallback: () -> Unit = {}
) {
    val rotationPair = rotationPair(isVertical)

    // The start pose is applied before the animation starts, so the first frame already shows the
    // start rotation at 0.3 alpha.
    rotation = rotationPair.first
    alpha = 0.3f

    ViewCompat.animate(this)
        .rotation(rotationPair.second)
        .alpha(1f)
        .setDuration(230)
        .setListener(object : ViewPropertyAnimatorListener {
            // Cancel and end only log, so enterCallback is the only hook the caller gets.
            override fun onAnimationCancel(view: View) {
                Logger.step("onAnimationCancel")
            }

            override fun onAnimationEnd(view: View) {
                Logger.step("onAnimationEnd")
            }

            // Runs when the 230 ms rotation begins, not when it finishes.
            override fun onAnimationStart(view: View) {
                enterCallback()
            }
        })
        .start()
}

/**
 * 旋转离开，动画开始时回调startCallback，结束时回调endCallback
 */
fun View.rotateLeave(
    isVertical: Boolean,
    startCallback: () -> Unit = {},
    endCallback: () -> Unit = {}
) {
    val rotationPair = rotationPair(isVertical)

    // Uses the same rotation pair as rotateEnter, so enter and leave differ only in the direction
    // of the alpha change (here 1 to 0.3).
    rotation = rotationPair.first
    alpha = 1f

    ViewCompat.animate(this)
        .rotation(rotationPair.second)
        .alpha(0.3f)
        .setDuration(230)
        .setListener(object : ViewPropertyAnimatorListener {
            override fun onAnimationCancel(view: View) {
                Logger.step("onAnimationCancel")
            }

            override fun onAnimationStart(view: View) {
                startCallback()
            }

            // The caller's endCallback runs only here, after the 230 ms rotation, with the view
            // left at 0.3 alpha.
            override fun onAnimationEnd(view: View) {
                endCallback()
            }
        })
        .start()
}

/**
 * 以指定中心点缩放淡入，同时播放弹性位移动画
 */
@Suppress("MagicNumber")
fun View.scaleInFromPoint(
    scaleCenterPoint: ScaleCenterPoint
) {
    val set = AnimatorSet()

    // The pivot is set before scaling so the view grows from this point, in view-local pixels; it
    // stays set after the animation.
    pivotX = scaleCenterPoint.pivotX
    pivotY = scaleCenterPoint.pivotY

    val scaleXAnimator = ObjectAnimator.ofFloat(this, View.SCALE_X, 0.25f, 1f)
        .apply {
            duration = 350
        }
    val scaleYAnimator = ObjectAnimator.ofFloat(this, View.SCALE_Y, 0.25f, 1f)
        .apply {
            duration = 350
        }
    val fadeInAnimator = ObjectAnimator.ofFloat(this, View.ALPHA, 0f, 1f)
        .apply {
            duration = 450
        }
    // 分段位移模拟弹性效果
    val mockSpringTranslation = createBounceAnimator(this)

    set.playTogether(scaleXAnimator, scaleYAnimator, fadeInAnimator, mockSpringTranslation)
    set.start()
}

/**
 * 下滑淡出动画
 */
fun View.slideDownFadeOut() {
    val set = AnimatorSet()

    // The fade ends at 230 ms while the 492 px slide lasts 450 ms, so the view is already
    // transparent for the rest of the slide and stays at 492 px with alpha 0.
    val slideDownAnimator =
        ObjectAnimator.ofFloat(this, View.TRANSLATION_Y, 0f, 492f).apply {
            duration = 450
            interpolator = ExpoOutInterpolator()
        }
    val fadeOutAnimator = ObjectAnimator.ofFloat(this, View.ALPHA, 1f, 0f)
        .apply {
            duration = 230
        }

    set.playTogether(slideDownAnimator, fadeOutAnimator)
    set.start()
}

@Suppress("MagicNumber")
private fun createBounceAnimator(view: View): AnimatorSet {
    // Rises from 967 px below to 60.7 px above rest. Each later step starts where the previous one
    // ended and swings back with a smaller amplitude (14.9, -6, 0), giving a spring-like settle.
    val bounceTranslation1 = ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, 967f, -60.7f)
        .apply {
            duration = 350
            interpolator = ExpoOutInterpolator()
        }
    val bounceTranslation2 =
        ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, -60.7f, 14.9f).apply {
            duration = 200
            interpolator = QuartOutInterpolator()
        }
    val bounceTranslation3 =
        ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, 14.9f, -6f).apply {
            duration = 200
            interpolator = QuadOutInterpolator()
        }
    val bounceTranslation4 =
        ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, -6f, 0f).apply {
            duration = 200
            interpolator = QuadOutInterpolator()
        }

    // Played in sequence so each stage starts from the end value of the stage before it.
    return AnimatorSet().apply {
        playSequentially(
            bounceTranslation1,
            bounceTranslation2,
            bounceTranslation3,
            bounceTranslation4
        )
    }
}

/**
 * rotation的判断
 */
private fun rotationPair(isVertical: Boolean): Pair<Float, Float> {
    // true gives -90 to 0 degrees; false gives 0 to -90.
    return when (isVertical) {
        true -> -90f to 0f
        else -> 0f to -90f
    }
}
