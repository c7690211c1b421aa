/*
 * Maps the JSON body of a pay or settlement reply through Gson. It holds totals, the cart code,
 * coupons, items and their price info, star-redeem data and settlement fields. Each annotated
 * property reads the JSON key named in its annotation.
 */
package com.jaldara.cn.ecommerce.common.model

import com.google.gson.annotations.SerializedName

/**
 * Four parameters have no default, so the class has no no-arg constructor. Gson then builds it
 * without running the constructor, so a key missing from the JSON leaves that property null. This
 * holds even for isStarRedeemCommodity and its false default. That property and
 * redeemStarPointsSubTotal have no annotation and are matched by field name.
 */
data class ECommercePayResponse(

        @SerializedName("subTotal")
        val subTotal: Int? = null,

        @SerializedName("svcAmount")
        val svcAmount: Int? = null,

        @SerializedName("cartCode")
        val cartCode: String? = null,

        @SerializedName("partnerId")
        val partnerId: Int? = null,

        @SerializedName("appId")
        val appId: String? = null,

        @SerializedName("allCoupons")
        val allCoupons: List<ECommerceOrderCoupon?>? = null,

        @SerializedName("totalQty")
        val totalQty: Int? = null,

        @SerializedName("items")
        val items: List<ECommerceOrderProduct?>? = null,

        @SerializedName("cartInfoList")
        val cartInfoList: List<ECommerceOrderProductPriceInfo?>? = null,

        @SerializedName("maxShowAmount")
        val maxShowAmount: Int?,

        @SerializedName("bffCopywriting")
        val bffCopywriting: ECommerceOrderNffCopywriting?,

        val isStarRedeemCommodity: Boolean? = false,
        val redeemStarPointsSubTotal: String? = null,

        @SerializedName("settlementCode")
        val settlementCode: String?,

        @SerializedName("settlementInfo")
        val settlementInfo: String?
)
