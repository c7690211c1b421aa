/*
 * Wraps a nullable special commodity list that Gson reads from JSON.
 */
package com.jaldara.cn.ecommerce.common.model

import com.google.gson.annotations.SerializedName

data class Layout(
    @SerializedName("specialCommodityList") val specialCommodityList: SpecialCommodityList?
)
