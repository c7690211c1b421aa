/*
 * Gson-mapped commodity record. Each price appears twice, as a String and as an Int, and
 * commodityPrices lists time-bounded CommodityPrice entries.
 */
package com.jaldara.cn.ecommerce.common.model

import com.google.gson.annotations.SerializedName

data class Commodity(
    @SerializedName("commodityPic")
    val commodityPic: String?,
    @SerializedName("commodityName")
    val commodityName: String?,
    @SerializedName("commodityId")
    val commodityId: String?,
    @SerializedName("commodityPrice")
    val commodityPrice: String?,
    @SerializedName("commodityPriceInt")
    val commodityPriceInt: Int?,
    @SerializedName("commodityOutlinePrice")
    val commodityOutlinePrice: String?,
    @SerializedName("commodityOutlinePriceInt")
    val commodityOutlinePriceInt: Int?,
    @SerializedName("commodityPrices")
    val commodityPrices: List<CommodityPrice>?,
    @SerializedName("commodityTag")
    val commodityTag: String?,
    @SerializedName("groupType")
    val groupType: Int?,
    @SerializedName("commodityChannel")
    val commodityChannel: String?,
    val isStarRedeemCommodity: Boolean? = false,
    val redeemStarPoints: String? = null,
)
