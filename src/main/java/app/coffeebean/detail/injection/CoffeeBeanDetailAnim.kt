/*
 * Runs the open animation of the coffee bean detail screen and the flip between its image and
 * video views. When the launching intent asks for it, startOpenAnimation hides the views and sets
 * their start values, then posts timed steps on the bean image view that move, fade, blur and
 * slide the views into place. A ResultReceiver taken from the same extras gets code 100 when the
 * image starts moving and 101 when the bottom buttons settle. The animating flag stays true until
 * that last step ends.
 */
package app.coffeebean.detail.injection

import android.os.ResultReceiver
import android.view.View
import com.jaldara.cn.obletor.R
import com.jaldara.cn.obletor.coffeebean.detail.CoffeeBeanDetailActivity
import app.obletor.databinding.CoffeeBeanDetailBinding
import app.util2.dpToPx

class CoffeeBeanDetailAnim {

  /**
   * Set in startOpenAnimation and cleared only by the end callback of the bottom button slide, so
   * it stays false when the open animation is skipped.
   */
  private var animating = false

  fun startOpenAnimation(
    activity: CoffeeBeanDetailActivity,
    binding: CoffeeBeanDetailBinding
  ) {
    val bundle = activity.intent.extras
    val receiver = bundle?.getParcelable<ResultReceiver>("bean_animation_receiver")
    val openAnim = bundle?.getBoolean("bean_open_animation") == true

    // Without the flag, the receiver still gets 100 and then 101 right away, the same codes the
    // animated path sends, and no view state is changed.
    if (openAnim) {
      animating = true
      prepareInitialState(activity, binding)

      // Delays count from this call, so the steps run at 200 ms (image), 300 ms (content), 400 ms
      // (root background and app bar) and 600 ms (blur and buttons). The three 600 ms steps run in
      // the order they are posted.
      binding.coffeeBeanImage.postDelayed({ animateBeanImage(receiver, binding) }, 200)
      binding.coffeeBeanImage.postDelayed({ fadeInLayouts(binding) }, 400)
      binding.coffeeBeanImage.postDelayed({ slideInContent(binding) }, 300)
      binding.coffeeBeanImage.postDelayed({ showBlurBackground(binding) }, 600)
      binding.coffeeBeanImage.postDelayed({ fadeInBottomButtons(binding) }, 600)
      binding.coffeeBeanImage.postDelayed({ slideInBottomButtons(binding, receiver, this) }, 600)
    } else {
      receiver?.send(100, null)
      receiver?.send(101, null)
    }
  }

  /**
   * Each value set here is the start point that a later posted step animates from: alpha 0 for the
   * fades, a 68 dp offset for the button slide, a 72 dp content margin, and a blur view that stays
   * gone until showBlurBackground runs at 600 ms.
   */
  private fun prepareInitialState(activity: CoffeeBeanDetailActivity, binding: CoffeeBeanDetailBinding) {
    setImageCenterOffset(activity, binding)
    binding.bottomButtonLayout.translationY = 68.dpToPx()
    binding.coffeeBeanContentLayout.setTopMarginPx(72.dpToPx())
    binding.root.background.alpha = 0
    binding.appbar.alpha = 0f
    binding.blurredBackground.alpha = 0f
    binding.blurredBackground.background.alpha = 0
    binding.goldDivider.alpha = 0f
    binding.goldDivider.background.alpha = 0
    binding.blurView.visibility = View.GONE
    binding.coffeeBeanContentLayout.alpha = 0f
    binding.bottomButtonLayout.background.alpha = 0
    binding.bottomButtonLayout.alpha = 0f
  }

  // Places the bean image vertically centered on the screen
  private fun setImageCenterOffset(
    activity: CoffeeBeanDetailActivity,
    binding: CoffeeBeanDetailBinding
  ) {
    val imageSize = 260.dpToPx() * 1.3947369f
    val screenH = activity.resources.displayMetrics.heightPixels
    // For example, on a 2000 px tall screen with an image size of 400 px the margin is (2000 -
    // 400) / 2 = 800 px. The Float result is cut to an Int in setTopMargin.
    binding.coffeeBeanImage.setTopMarginPx((screenH - imageSize) / 2)
  }

  private fun animateBeanImage(
    receiver: ResultReceiver?,
    binding: CoffeeBeanDetailBinding
  ) {
    receiver?.send(100, null)
    binding.coffeeBeanImage.animateTopMargin(110.dpToPx(), 1_600L)
  }

  private fun fadeInLayouts(binding: CoffeeBeanDetailBinding) {
    binding.root.animateBackgroundAlpha(duration = 1_000L)
    binding.appbar.fadeAnim(duration = 1_000L)
  }

  private fun slideInContent(binding: CoffeeBeanDetailBinding) {
    binding.coffeeBeanContentLayout.fadeAnim(duration = 800L)
    binding.coffeeBeanContentLayout.animateTopMargin(24.dpToPx(), 1_600L)
  }

  private fun showBlurBackground(binding: CoffeeBeanDetailBinding) {
    binding.blurredBackground.animateBackgroundAlpha(duration = 1_200L)
    binding.blurredBackground.fadeAnim(duration = 1_200L)
    binding.goldDivider.animateBackgroundAlpha(duration = 1_200L)
    binding.goldDivider.fadeAnim(duration = 1_200L)
    binding.blurView.visibility = View.VISIBLE
    binding.blurView.animateBlur(duration = 1_200L, group = binding.coffeeBeanBackgroundLayout, radius = 15f)
  }

  private fun fadeInBottomButtons(binding: CoffeeBeanDetailBinding) {
    binding.bottomButtonLayout.animateBackgroundAlpha(duration = 800L)
    binding.bottomButtonLayout.fadeAnim(duration = 800L)
  }

  private fun slideInBottomButtons(
    binding: CoffeeBeanDetailBinding,
    receiver: ResultReceiver?,
    animController: CoffeeBeanDetailAnim
  ) {
    // Slides translationY from the 68 dp offset in `prepareInitialState` back to 0.
    binding.bottomButtonLayout.animateTranslationY(0f, 1_400L) {
      receiver?.send(101, null)
      animController.setAnimating(false)
    }
  }

  fun playCloseTransition(activity: CoffeeBeanDetailActivity) {
    activity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
  }

  fun isAnimating() = animating

  fun setAnimating(value: Boolean) {
    animating = value
  }

  fun flipImageToVideo(
    imageView: View,
    videoView: View
  ) {
    // The image turns edge-on to -90 degrees and is swapped out, then the video turns in from 90
    // to 0 degrees, so the two halves read as one 180 degree flip lasting 400 ms. flipVideoToImage
    // mirrors these angles.
    imageView.rotateYWithCallback(0f, -90f, 200) {
      imageView.visibility = View.INVISIBLE
      videoView.visibility = View.VISIBLE
      videoView.startRotateAnim(90f, 0f, 200)
    }
  }

  fun flipVideoToImage(
    imageView: View,
    videoView: View
  ) {
    videoView.rotateYWithCallback(0f, 90f, 200) {
      videoView.visibility = View.INVISIBLE
      imageView.visibility = View.VISIBLE
      imageView.startRotateAnim(-90f, 0f, 200)
    }
  }
}
