/*
 * When invoked, starts the order-detail view model with the given order's code.
 */
package com.jaldara.cn.ecommerce.ui.order

import com.jaldara.cn.ecommerce.common.model.ECommerceOrder

internal class OrderCodeUpdater(
    private val activity: ECommerceOrderDetailActivity,
    private val order: ECommerceOrder?
) : (() -> Unit) {
    
    override fun invoke() {
        // A null order or a null code becomes an empty string, so initialize never gets null.
        val orderCode = order?.orderCode ?: ""
        activity.lookupOrderDetailViewModel().initialize(orderCode)
    }
}
