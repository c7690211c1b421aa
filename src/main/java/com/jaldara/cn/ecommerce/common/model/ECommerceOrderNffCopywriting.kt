/*
 * Carries order notice copy that Gson reads through each SerializedName key; every field is
 * nullable, so callers must handle missing values.
 */
package com.jaldara.cn.ecommerce.common.model

import com.google.gson.annotations.SerializedName

/**
 * The first three fields have no default and must be passed when built in code; the clause, link,
 * color and header fields default to null.
 */
data class ECommerceOrderNffCopywriting (
    @SerializedName("addressInfo") val addressInfo: String?,//地址信息描述
    @SerializedName("couponTimeoutText") val couponTimeoutText: String?,//优惠券超时文案
    @SerializedName("isShow") val isShow: Boolean?,//是否展示
    @SerializedName("clauseTextInfo") val clauseTextInfo: String? = null,//条款信息
    @SerializedName("clauseTitle") val clauseTitle: String? = null,//条款名称
    @SerializedName("clauseLink") val clauseLink: String? = null,//条款说明页链接
    @SerializedName("backgroundColor") val backgroundColor: String? = null,//背景标签色值
    @SerializedName("wordColor") val wordColor: String? = null,//字体颜色
    @SerializedName("headerUrl") val headerUrl: String? = null//头标签

)
