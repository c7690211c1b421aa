/*
 * Fetches display coupons for the pickup bag by passing the caller's body straight to the view
 * model's data manager and returning its response without inspection.
 */
package com.jaldara.cn.ecommerce.ui.bag

import com.jaldara.cn.baselib.network.data.ResponseCommonData
import com.jaldara.cn.ecommerce.common.model.ECommerceDisplayCouponBody
import com.jaldara.cn.ecommerce.common.model.ECommerceDisplayCouponResponse

suspend fun displayCouponResult(model: ECommercePickupBagViewModel, data: ECommerceDisplayCouponBody): ResponseCommonData<ECommerceDisplayCouponResponse> {
    return ECommercePickupBagViewModel.dataManagerOf(model).getDisplayCoupons(data)
}
