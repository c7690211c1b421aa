package com.jaldara.cn.ui.minipromotion

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import androidx.dynamicanimation.animation.SpringAnimation

/**
 * Listens color bar view animation
 *
 * @property scaleX scale animation on property horizontal
 * @property scaleY scale animation on property vertical
 */
class MiniPromotionAchievedDialogColorBarListener(
  private val scaleX: SpringAnimation,
  private val scaleY: SpringAnimation
) : AnimatorListenerAdapter() {

  /**
   * Starts color bar scale animation
   *
   * @param animation animation
   */
  override fun onAnimationStart(animation: Animator?) {
    // Both springs start when the paired animator starts, keeping horizontal and vertical scale in
    // step; end and cancel are ignored.
    scaleX.start()
    scaleY.start()
  }

}
