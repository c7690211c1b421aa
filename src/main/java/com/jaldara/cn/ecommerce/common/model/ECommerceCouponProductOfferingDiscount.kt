/*
 * Describes one Gson-mapped discount entry; both activity-content fields default to null when the
 * constructor omits them, and content and the list stay reassignable.
 */
package com.jaldara.cn.ecommerce.common.model

import com.google.gson.annotations.SerializedName

data class ECommerceCouponProductOfferingDiscount(
    @SerializedName("title")
    val title: String?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("content")
    var content: String?,
    @SerializedName("activityContent")
    val activityContent: ECommerceCouponActivityContent? = null,
    @SerializedName("activityContentList")
    var activityContentList: List<ECommerceCouponActivityContent>? = null
)
