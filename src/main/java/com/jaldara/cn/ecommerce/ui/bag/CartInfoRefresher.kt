/*
 * When invoked, asks the bag fragment to show its discount sheet with the captured response's cart
 * info list, or null if there is no response.
 */
package com.jaldara.cn.ecommerce.ui.bag

import com.jaldara.cn.ecommerce.common.model.ECommerceCartDetailResponse

internal class CartInfoRefresher(
    private val fragment: ECommerceBagFragment,
    private val res: ECommerceCartDetailResponse?,
) : () -> Unit {
    override fun invoke() {
        fragment.showDiscountSheet(res?.cartInfoList)
    }
}
