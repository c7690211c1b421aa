/*
 * Plays a one-shot drop-down banner. After 300ms, the view slides from fully above its place until
 * 52dp plus the top system bar inset shows, holds for 2s, then slides back. hideBanner cancels the
 * run and sets the view GONE. After a normal finish, the view stays visible but translated off the
 * top.
 */
package home.revamp.backbutton.animation

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.animation.PathInterpolatorCompat
import app.ui.anim.ElasticInterpolator
import app.util2.intOrZero
import app.util2.dpToPx

// 悬浮条动画
class FloatingBannerAnimator {

  private var currentAnimator: AnimatorSet? = null
  private var bannerView: View? = null

  fun showBanner(rootView: View, animatorView: View) {
    bannerView = animatorView
    // The view must already be measured. For example, at density 3 with a height of 300px and an
    // inset of 90px, toY is -(300-246) = -54, leaving 246px in view.
    val height = animatorView.measuredHeight.toFloat()
    animatorView.translationY = -height

    val topInset = ViewCompat.getRootWindowInsets(rootView)
        ?.getInsets(WindowInsetsCompat.Type.systemBars())?.top.intOrZero()

    val fromY = -height
    val toY = -(height - (52.dpToPx() + topInset))
    val showAnimator = ObjectAnimator.ofFloat(animatorView, View.TRANSLATION_Y, fromY, toY).apply {
      duration = 400
      interpolator = ElasticInterpolator(0.6f)
      // The view is made visible only when the slide starts, after the set's 300ms delay.
      addListener(ShowOnStartListener(animatorView))
    }
    val from1Y = -(height - (52.dpToPx() + topInset))
    val to1Y = -height
    val hideAnimator = ObjectAnimator.ofFloat(animatorView, View.TRANSLATION_Y, from1Y, to1Y).apply {
      startDelay = 2000
      duration = 300
      interpolator = PathInterpolatorCompat.create(0.25f, 0.1f, 0.25f, 1f)
    }
    currentAnimator = AnimatorSet().apply {
      startDelay = 300
      playSequentially(
          showAnimator,
          hideAnimator
      )
      start()
    }
  }

  fun hideBanner() {
    currentAnimator?.cancel()
    bannerView?.visibility = View.GONE
    currentAnimator = null
  }

  fun isAnimating(): Boolean = currentAnimator?.isRunning == true

  private class ShowOnStartListener(val view: View) : Animator.AnimatorListener {
    override fun onAnimationStart(animator: Animator) {
      view.visibility = View.VISIBLE
    }

    override fun onAnimationEnd(animator: Animator) {
    }

    override fun onAnimationCancel(animator: Animator) {
    }

    override fun onAnimationRepeat(animator: Animator) {
    }
  }
}
