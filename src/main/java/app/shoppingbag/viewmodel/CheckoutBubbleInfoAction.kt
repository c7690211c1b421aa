/*
 * Forwards a call to the view's checkout bubble info callback, and does nothing if it is unset.
 */
package app.shoppingbag.viewmodel

import com.jaldara.cn.drarovan.base.view.BasePopupShoppingBagView

class CheckoutBubbleInfoAction(private val view: BasePopupShoppingBagView) : () -> Unit {
    override fun invoke() {
        view.onCheckoutBubbleInfoClicked?.invoke()
    }
}
