/*
 * Callable that reloads the settlement using the activity's own settlement view model.
 */
package com.jaldara.cn.ecommerce.ui.order

class ContinueAction(val activity: ECommerceOrderSettleActivity) : () -> Unit {
    override fun invoke() {
        activity.reloadSettlement(activity.settleViewModel)
    }
}
