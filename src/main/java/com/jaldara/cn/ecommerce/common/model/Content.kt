/*
 * Gson-mapped wrapper whose only field, specialCommodityList, may be null.
 */
package com.jaldara.cn.ecommerce.common.model

import com.google.gson.annotations.SerializedName

data class Content(
    @SerializedName("specialCommodityList")
    val specialCommodityList: SpecialCommodityListX?
)
