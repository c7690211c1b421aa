/*
 * Provides the View extension functions that the detail animation calls: top-margin changes and
 * slides inside a ConstraintLayout, view and background-drawable fades, a translation with an end
 * callback, a Y-axis rotation, and a per-frame blur refresh. The short wrappers near the top only
 * forward to the longer functions below them, turning Number arguments into Float.
 */
package app.coffeebean.detail.injection

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.view.ViewPropertyAnimatorListenerAdapter
import app.blur.setupBlur
import app.coffee.ui.ExponentialEaseOutInterpolator
import ui.extensions.orZero
import eightbitlab.com.blurview.BlurView

fun View.setTopMarginPx(value: Number) {
  setTopMargin(value.toFloat())
}

fun View.rotateYWithCallback(from: Float, to: Float, duration: Long, onEnd: () -> Unit) {
  startRotateAnim(from, to, duration, onEnd)
}

fun View.animateTopMargin(target: Number, duration: Long) {
  translateToTopMargin(target.toFloat(), duration)
}

fun View.animateTranslationY(targetY: Float, duration: Long, onEnd: () -> Unit) {
  animateTranslationYWithEnd(targetY, duration, onEnd)
}

fun View.animateBackgroundAlpha(
  startAlpha: Float = 0f,
  endAlpha: Float = 1f,
  duration: Long
) {
  ValueAnimator.ofFloat(startAlpha, endAlpha).apply {
    this.duration = duration
    addUpdateListener { animation ->
      val alpha = animation.animatedValue as? Float
      // Maps the 0..1 animated value onto the drawable's 0..255 alpha range, so 0.5 becomes 127.
      this@animateBackgroundAlpha.background.alpha =
        alpha?.times(255)?.toInt() ?: 1
    }
    start()
  }
}

fun View.setTopMargin(top: Float) {
  (layoutParams as ConstraintLayout.LayoutParams).apply {
    topMargin = top.toInt()
    layoutParams = this
  }
}

fun View.startRotateAnim(
  startY: Float,
  endY: Float,
  duration: Long,
  onEnd: () -> Unit = {}
) {
  // The Y rotation turns about the vertical line through the view's horizontal centre. Camera
  // distance grows with the larger screen side: 2340 px at density 3 gives 2340 * 3 * 2.5 = 17550,
  // which keeps the perspective stretching small.
  pivotX = width / 2f
  pivotY = height.toFloat()
  resources.displayMetrics.run {
    cameraDistance = maxOf(widthPixels, heightPixels) * density * 2.5f
  }
  ValueAnimator.ofFloat(startY, endY).apply {
    this.duration = duration
    addUpdateListener { rotationY = it.animatedValue as Float }
    addListener(object : Animator.AnimatorListener {
      override fun onAnimationEnd(animation: Animator) = onEnd()
      override fun onAnimationCancel(animation: Animator) = Unit
      override fun onAnimationRepeat(animation: Animator) = Unit
      override fun onAnimationStart(animation: Animator) = Unit
    })
    start()
  }
}

fun View.fadeAnim(
  from: Float = 0f,
  to: Float = 1f,
  duration: Long
) {
  // Alpha jumps to the start value before animating, so a view that is already visible restarts
  // its fade from that value.
  alpha = from
  ViewCompat.animate(this)
    .alpha(to)
    .setDuration(duration)
    .start()
}

fun View.translateToTopMargin(to: Float, duration: Long) {
  // Starts from the current top margin, or from 0 when the params are not ConstraintLayout params.
  // Steps through whole pixels with an exponential ease-out.
  ValueAnimator.ofInt(
    (this.layoutParams as? ConstraintLayout.LayoutParams)?.topMargin.orZero(),
    to.toInt()
  ).apply {
    this.duration = duration
    interpolator = ExponentialEaseOutInterpolator()
    addUpdateListener { v ->
      setTopMargin((v.animatedValue as? Int)?.toFloat() ?: to)
    }
    start()
  }
}

fun View.animateTranslationYWithEnd(
  targetY: Float,
  duration: Long,
  onEnd: () -> Unit
) {
  // The end callback runs once the translation finishes, and the open animation uses it to send
  // 101 and clear its animating flag.
  ViewCompat.animate(this)
    .translationY(targetY)
    .setDuration(duration)
    .setInterpolator(ExponentialEaseOutInterpolator())
    .setListener(object : ViewPropertyAnimatorListenerAdapter() {
      override fun onAnimationEnd(view: View) {
        super.onAnimationEnd(view)
        onEnd()
      }
    })
    .start()
}

// Re-applies the blur with a fixed radius on every animation frame
fun BlurView.animateBlur(
  from: Float = 0f,
  to: Float = 1f,
  duration: Long,
  group: ViewGroup,
  radius: Float
) {
  ValueAnimator.ofFloat(from, to).apply {
    this.duration = duration
    addUpdateListener {
      setupBlur(
        rootView = group,
        blurRadius = radius
      )
    }
    start()
  }
}
