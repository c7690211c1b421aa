/*
 * Forwards a call to the view's discount details callback, if one is set.
 */
package app.shoppingbag.viewmodel

import com.jaldara.cn.drarovan.base.view.BasePopupShoppingBagView

class DiscountDetailsAction(private val view: BasePopupShoppingBagView) : () -> Unit {
    override fun invoke() {
        view.onDiscountDetailsClick?.invoke()
    }
}
