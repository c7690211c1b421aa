package com.jaldara.cn.ecommerce.ui.order

/**
 * Closes the settle screen without any other cleanup or navigation.
 */
class FinishAction(val activity: ECommerceOrderSettleActivity) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
