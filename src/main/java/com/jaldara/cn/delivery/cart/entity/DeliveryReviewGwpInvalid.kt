/*
 * Holds the inactive GWP popup with an action defaulting to empty, a nullable kit request and
 * selected coupons defaulting to none.
 */
package com.jaldara.cn.delivery.cart.entity

import com.jaldara.cn.delivery.common.entry.request.DeliverySrKitRequest
import com.jaldara.cn.delivery.common.model.DeliveryCoupon
import com.jaldara.cn.delivery.common.model.GwpInactivePopup

data class DeliveryReviewGwpInvalid(
    val gwpInactivePopup: GwpInactivePopup,
    val action: String = "",

    val srKitRequest: DeliverySrKitRequest?,
    val selectedCoupons: List<DeliveryCoupon> = emptyList()
)
