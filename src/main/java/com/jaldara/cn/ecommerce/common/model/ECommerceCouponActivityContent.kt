/*
 * Describes a coupon activity with display flags, title, content, activity identifiers and a link
 * name. Every property defaults to null, so the class can be built with no arguments, and any key
 * missing from the JSON stays null.
 */
package com.jaldara.cn.ecommerce.common.model

import com.google.gson.annotations.SerializedName

data class ECommerceCouponActivityContent(
    @SerializedName("isShow")
    val isShow: Boolean? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("content")
    val content: String? = null,
    @SerializedName("activityId")
    val activityId: String? = null,
    @SerializedName("activityName")
    val activityName: String? = null,
    @SerializedName("isShowLink")
    val isShowLink: Boolean? = null,
    @SerializedName("linkName")
    val linkName: String? = null
)
