/*
 * Holds one product line of an e-commerce order, with fields read from JSON through Gson and named
 * by the @SerializedName keys or, where none is given, by the property name. Every field is
 * nullable, so callers go through the helper methods or null-checks. Combo entries can carry their
 * child items in products, a list of this same type. The var fields can be changed after parsing.
 */
package com.jaldara.cn.ecommerce.common.model

import com.google.gson.annotations.SerializedName

data class ECommerceOrderProduct (
    @SerializedName("price") val price: Int?,
    @SerializedName("qty") val qty: Int?,
    @SerializedName("imgUrl") val imgUrl: String?,
    @SerializedName("labelList") val labelList: List<ProductCategory>?,
    @SerializedName("meta") val meta: List<ECommerceMeta>?,
    @SerializedName("specList") val specList: List<ECommerceOrderSpec>?,
    @SerializedName("name") val name: String?,
    @SerializedName("menuSkuId") val menuSkuId: String?,
    @SerializedName("menuSpuId") val menuSpuId: String?,
    @SerializedName("type") val type: Int?,
    @SerializedName("refundStatus") val refundStatus: String?,
    @SerializedName("refundInformation") val refundInformation: String?,
    @SerializedName("purchasePrice") val purchasePrice: Int?,
    @SerializedName("menuSpuName") var menuSpuName: String?,
    val completePrice: String?,
    @SerializedName("customCupFlag") var customCupFlag: Int? = 0,
    @SerializedName("categoryList") val categoryList: List<ProductCategory>? = null,
    @SerializedName("customCup") var customCup: ECommerceCustomCup? = null,
    @SerializedName("itemNo") var itemNo: String? = null,
    val isStarRedeemCommodity: Boolean? = false,
    val redeemStarPoints: String? = null,
    @SerializedName("groupType") var groupType: Int? = 0,
    var comboStatus: Int?= null,
    var itemNoList: List<String>?= null,
    var trayIdList: List<String>?= null,
    val products: List<ECommerceOrderProduct>? = null,
    val comboInfo: ECommerceOrderComboInfo? = null,
    val poolId: String? = null,
    val comboPrimaryId: String? = null,
    val failureReason: String? = null,
    @SerializedName("stockQty") val stockQty: String? = null,
    @SerializedName("proPurchaseMax") val proPurchaseMax: Int? = null,
    @SerializedName("proPurchaseMin") val proPurchaseMin: Int? = null,
    @SerializedName("preheatActivityStatus") val preheatActivityStatus: Int? = null,
    @SerializedName("memberGrade") val memberGrade: Int? = 100,
    @SerializedName("specStatus") val specStatus: String? = null,
    @SerializedName("cartDoc") val cartDoc: String? = null,
    val isExceedMemberPurchase: Int? = 0,
    val selectInvertItem: Int? = 0,
    val activityId: String? = null
) {
    // Gives 0 when purchasePrice is absent, so a null price of 1500 becomes 1500 and null becomes
    // 0.
    fun getPurchasePriceNoNull() = purchasePrice ?: 0
    // Returns the quantity as text, with a missing quantity shown as "0": qty 3 gives "3" and null
    // gives "0".
    fun getQtyNoNull() = (qty ?: 0).toString()

    /**
     * 是否是普通商品
     */
    fun normalProduct(): Boolean {
        // True when groupType is null or 0, and false for any other value such as 1. A product
        // built in code without a groupType gets the default of 0, so it counts as normal.
        return (groupType != null && groupType == 0) || groupType == null
    }
}
