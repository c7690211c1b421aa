package com.jaldara.cn.delivery.group.activity

import app.shared.service.locator.ServiceLocator
import app.cache.adapter.DiscountData
import app.cache.adapter.FeeType
import app.delivery.nav.DeliveryNavigator

internal class ApplyDiscountHandler(
    private val activity: DeliveryGroupOrderCartActivity
) : (String, DiscountData) -> Unit {
    override fun invoke(action: String, discountData: DiscountData) {
        // If tip type is PACKAGE_FEE, delegate to activity's package fee UI
        if (discountData.tipType == FeeType.PACKAGE_FEE.type) {
            DeliveryGroupOrderCartActivity.onShowPackagingFee(activity, discountData)
            return
        }
        // Otherwise navigate based on action target URL/key
        if (action.isNotEmpty()) {
            ServiceLocator.getService(DeliveryNavigator::class.java, "modApiService")?.let { navigator ->
                navigator.navigate(activity, action)
            }
        }
    }
}
