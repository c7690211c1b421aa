/*
 * Success callback that announces the first cart product's name and default image, then stores the
 * returned cart in the shared GroupCartManager.
 */
package com.jaldara.cn.mop.group.viewmodel

import app.pickup.manager.GroupCartManager
import com.jaldara.cn.mop.common.entry.PickupGroupCart

internal class AddComboSuccessHandler(private val viewModel: PickupGroupOrderViewModel) : Function2<String, PickupGroupCart, Unit> {

    override fun invoke(p1: String, data: PickupGroupCart) {
        data.cartInfo?.products?.let {
            // A null or empty product list skips the announcement, but the cart is still stored.
            it.firstOrNull()?.run {
                // LiveData.setValue must run on the main thread, unlike the postValue calls in the
                // other success handlers.
                viewModel.comboAddedLiveData.setValue(Pair(this.name, this.defaultImage))
            }
        }
        GroupCartManager.setGroupCart(data)
    }
}
