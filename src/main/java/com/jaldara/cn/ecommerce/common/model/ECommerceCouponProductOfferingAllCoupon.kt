/*
 * Titled group of coupon offerings mapped by Gson.
 */
package com.jaldara.cn.ecommerce.common.model

import com.google.gson.annotations.SerializedName

/**
 * Only title can be reassigned; offerings may be null.
 */
data class ECommerceCouponProductOfferingAllCoupon (
    @SerializedName("title")
    var title: String?,

    @SerializedName("offerings")
    val offerings: List<ECommerceCouponProductOffering>?

)
