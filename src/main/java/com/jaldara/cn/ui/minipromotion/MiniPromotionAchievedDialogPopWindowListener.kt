package com.jaldara.cn.ui.minipromotion

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import androidx.dynamicanimation.animation.SpringAnimation

/**
 * Listens pop window view animation
 *
 * @property scaleX scale animation on property horizontal
 * @property scaleY scale animation on property vertical
 */
class MiniPromotionAchievedDialogPopWindowListener(
  private val scaleX: SpringAnimation,
  private val scaleY: SpringAnimation
) : AnimatorListenerAdapter() {
  /**
   * Starts pop window scale animation
   *
   * @param animation animation
   */
  override fun onAnimationStart(animation: Animator?) {
    // The two springs start together with the paired animator, so width and height grow in step;
    // only the start event is handled.
    scaleX.start()
    scaleY.start()
  }
}
