/*
 * Holds the server's reply to a pickup order submission as a Gson-mapped value: store info, price
 * totals, coupons, products, per-item price info, clause and business tip texts, and settlement
 * fields. Every property is nullable, so callers must handle any key the reply leaves out.
 */
package com.jaldara.cn.ecommerce.common.model

import com.google.gson.annotations.SerializedName

/**
 * Some property names differ from their JSON keys: subTotal reads "totalPrice", subTotalInt reads
 * "totalPriceInt" and items reads "products". Searching the payload by property name will miss
 * these. maxShowAmount, bffCopywriting, settlementCode and settlementInfo have no default, so
 * Kotlin code that builds this must pass them. isShowTip defaults to 0 and the rest default to
 * null.
 */
data class ECommercePickupSubmitResponse(
        @SerializedName("storeInfo")
        val storeInfo: ECommerceSettleStoreInfo? = null,
        @SerializedName("totalPrice")
        val subTotal: String? = null,
        @SerializedName("totalPriceInt")
        val subTotalInt: Int? = null,
        @SerializedName("svcAmount")
        val svcAmount: Int? = null,
        @SerializedName("cartCode")
        val cartCode: String? = null,
        @SerializedName("partnerId")
        val partnerId: Int? = null,
        @SerializedName("appId")
        val appId: String? = null,
        @SerializedName("storeId")
        val storeId: String? = null,
        @SerializedName("preOrderId")
        val preOrderId: String? = null,
        @SerializedName("allCoupons")
        val allCoupons: List<Coupon>? = null,
        @SerializedName("totalQty")
        val totalQty: Int? = null,
        @SerializedName("products")
        val items: List<ECommercePickupOrderProduct>? = null,
        @SerializedName("cartInfoList")
        val cartInfoList: List<ECommerceOrderProductPriceInfo>? = null,
        @SerializedName("maxShowAmount")
        val maxShowAmount: Int?,
        @SerializedName("bffCopywriting")
        val bffCopywriting: ECommerceOrderNffCopywriting?,
        @SerializedName("clauseTextInfo")
        val clauseTextInfo: String? = null,
        @SerializedName("clauseTitle")
        val clauseTitle: String? = null,
        @SerializedName("clauseLink")
        val clauseLink: String? = null,
        @SerializedName("businessText")
        val businessText: String? = null,
        @SerializedName("businessImageUrl")
        val businessImageUrl: String? = null,
        @SerializedName("isShowTip")
        val isShowTip: Int? = 0,
        @SerializedName("businessDescribe")
        val businessDescribe: String? = null,
        @SerializedName("businessTitle")
        val businessTitle: String? = null,
        @SerializedName("settlementCode")
        val settlementCode: String?,
        @SerializedName("settlementInfo")
        val settlementInfo: String?
)
