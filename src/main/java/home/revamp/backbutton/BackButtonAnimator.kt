/*
 * Drives a header from pull offset and web view scroll: it fades a subtitle, shifts the back icon
 * and web view, and slides the back button in or out. Because this is a singleton, the hidden and
 * auto-scroll flags are shared across every binding passed in. resetHeader restores the resting
 * state.
 */
package home.revamp.backbutton

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.graphics.Rect
import android.view.View
import android.widget.TextView
import app.home.databinding.SecondFloorFragmentBinding
import app.ui.util.dpToPx

object BackButtonAnimator {

  private var backButtonHidden = false

  /**
   * 处理 Header 动态效果
   */
  fun onOffsetChanged(binding: SecondFloorFragmentBinding, offset: Float, backToHomeCallback: () -> Unit) {
    // Offsets are in pixels. Up to 61dp, the subtitle fades in proportionally (half of 61dp gives
    // alpha 0.5) and rises with the offset. Between 61dp and 120dp, the icon and web view also
    // rise by the excess over 61dp. Beyond 120dp, the callback fires on every such call.
    if (offset < 0) {
      binding.subtitleText.alpha = 0f
      binding.subtitleText.translationY = 0f
    } else if (offset >= 0 && offset <= 61.dpToPx()) {
      binding.subtitleText.alpha = offset / 61.dpToPx()
      binding.subtitleText.translationY = -offset
    } else if (offset > 61.dpToPx() && offset <= 120.dpToPx()) {
      binding.subtitleText.alpha = 1f
      binding.subtitleText.translationY = -offset
      binding.backIcon.translationY = 61.dpToPx() - offset
      binding.webView.translationY = 61.dpToPx() - offset
    } else if (offset > 120.dpToPx()) {
      backToHomeCallback()
    }
  }

  private var autoScrollEnabled = true

  /**
   * 处理 Header 滚动动态效果
   */
  fun onScrollChanged(binding: SecondFloorFragmentBinding, scrollY: Int) {
    val expectedHeight = binding.webView.getRealHeight() - scrollY
    // When under 2dp of content would remain and auto scroll is on, the scroll is pinned so that
    // exactly 2dp stays. The final else runs only when under 2dp with auto scroll off.
    if (expectedHeight < 2.dpToPx() && autoScrollEnabled) {
      binding.webView.scrollTo(0, binding.webView.getRealHeight() - 2.dpToPx())
    } else if (expectedHeight >= 2.dpToPx() && binding.subtitleText.alpha == 0f) {
      showBackButton(binding.backButton)
    } else if (expectedHeight >= 2.dpToPx() && binding.subtitleText.alpha != 0f) {
      hideBackButton(binding.backButton)
    } else {
      hideBackButton(binding.backButton)
    }
  }

  fun resetHeader(binding: SecondFloorFragmentBinding) {
    if (binding.backIcon.getGlobalVisibleRect(Rect())) {
      binding.backIcon.translationY = 0f
      binding.webView.translationY = 0f
    }
    if (binding.subtitleText.alpha != 0f) {
      binding.subtitleText.alpha = 0f
      binding.webView.scrollTo(0, binding.webView.getRealHeight() - 2.dpToPx())
    }
    showBackButton(binding.backButton)
  }

  fun setAutoScrollEnabled(enabled: Boolean) {
    autoScrollEnabled = enabled
  }

  fun showBackButton(backText: TextView) {
    // The flag makes repeated calls do nothing, so a stream of scroll events doesn't restart the
    // 400ms slide and fade.
    if (!backButtonHidden) return
    val animatorSet = AnimatorSet()
    backButtonHidden = false
    animatorSet.playTogether(
        ObjectAnimator.ofFloat(backText, View.TRANSLATION_X, 70.dpToPx().toFloat(), 0f),
        ObjectAnimator.ofFloat(backText, View.ALPHA, 0f, 1f)
    )
    animatorSet.duration = 400L
    animatorSet.start()
  }

  fun hideBackButton(backText: TextView) {
    if (backButtonHidden) return
    val animatorSet = AnimatorSet()
    backButtonHidden = true
    animatorSet.playTogether(
        ObjectAnimator.ofFloat(backText, View.TRANSLATION_X, 0f, 70.dpToPx().toFloat()),
        ObjectAnimator.ofFloat(backText, View.ALPHA, 1f, 0f)
    )
    animatorSet.duration = 400L
    animatorSet.start()
  }
}
