/*
 * Queries offering coupons for the campaign id carried by a prior display-coupon result and
 * returns the data manager's response unchanged.
 */
package com.jaldara.cn.ecommerce.ui.bag

import com.jaldara.cn.baselib.network.data.ResponseCommonData
import com.jaldara.cn.ecommerce.common.model.ECommerceCouponProductOfferingData
import com.jaldara.cn.ecommerce.common.model.ECommerceDisplayCouponResponse
import com.jaldara.cn.ecommerce.common.model.ECommerceQueryOfferingCouponBody
import com.jaldara.cn.ecommerce.network.data.ECommerceResource

suspend fun offeringCouponResult(model: ECommercePickupBagViewModel, result1: ECommerceResource<ECommerceDisplayCouponResponse>): ResponseCommonData<ECommerceCouponProductOfferingData> {
    // When result1.data is null the campaign id is null rather than an error, and the other three
    // body fields are always null.
    return ECommercePickupBagViewModel.dataManagerOf(model).queryOfferingCoupons(ECommerceQueryOfferingCouponBody(result1.data?.cmsCampaignId, null, null, null))
}
