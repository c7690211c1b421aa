/*
 * Builds a new animator set on each call that pulses the star and bag icons of a shopping bag view
 * together. Each axis scales from 1 up to 1.6 and back to 1.
 */
package app.shoppingbag.viewmodel

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.animation.DecelerateInterpolator
import com.jaldara.cn.drarovan.base.view.BasePopupShoppingBagView

class BounceAnimatorProvider(private val view: BasePopupShoppingBagView) : () -> AnimatorSet {

    override fun invoke(): AnimatorSet {
        val set = AnimatorSet()
        set.playTogether(
          ObjectAnimator.ofFloat(view.binding.starIcon, "scaleX", 1f, 1.6f, 1f),
          ObjectAnimator.ofFloat(view.binding.starIcon, "scaleY", 1f, 1.6f, 1f),
          ObjectAnimator.ofFloat(view.binding.bagIcon, "scaleX", 1f, 1.6f, 1f),
          ObjectAnimator.ofFloat(view.binding.bagIcon, "scaleY", 1f, 1.6f, 1f)
        )
        set.interpolator = DecelerateInterpolator()
        // After a 1400 ms delay, the four animations play over 800 ms and slow toward the end.
        set.startDelay = 1400
        set.duration = 800
        return set
    }

}
