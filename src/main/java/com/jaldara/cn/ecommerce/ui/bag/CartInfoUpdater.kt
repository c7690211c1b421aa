/*
 * When invoked, passes the captured response's cart info list, or null when the response is null,
 * to the bag fragment's discount sheet.
 */
package com.jaldara.cn.ecommerce.ui.bag

import com.jaldara.cn.ecommerce.common.model.ECommerceCartDetailResponse

internal class CartInfoUpdater(
    private val fragment: ECommerceBagFragment,
    private val res: ECommerceCartDetailResponse?,
) : () -> Unit {
    override fun invoke() {
        fragment.showDiscountSheet(res?.cartInfoList)
    }
}
