package app.core.common.modmop.cart.bag

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import com.jaldara.cn.drarovan.base.view.BasePopupShoppingBagView

/**
 * The base-stars lottie of the bag bar is shown only while it plays: once it ends it is hidden
 * again.
 */
class BaseStarsAnimatorListener(private val view: BasePopupShoppingBagView) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        view.binding.lottieBaseStars.visibility = View.GONE
    }
}

/**
 * The bonus-stars lottie and the double-bonus image of the bag bar are hidden once the bonus
 * animation ends.
 */
class BonusStarsAnimatorListener(private val view: BasePopupShoppingBagView) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        view.binding.lottieBonusStars.visibility = View.GONE
        view.binding.ivBonusStarDoubleAnim.visibility = View.GONE
    }
}
