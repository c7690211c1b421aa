/*
 * Holds one product, cart or order line as parsed from JSON by Gson, with each field matched to
 * the JSON key named in its annotation. Fields without an annotation fall back to Gson's default
 * of using the property name as the key. Prices and quantities arrive as strings. Two computed
 * getters turn the price strings into display text by dividing their whole-number value by 100.
 */
package com.jaldara.cn.ecommerce.common.model

import app.ecommerce.util.formatDecimal
import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so callers must handle absent values. isMemberActivity holds only when
 * preheatActivityStatus equals 3.
 */
data class ProductInfo(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("thumb")
    val thumb: String? = null,
    @SerializedName("price")
    val price: String? = null,
    @SerializedName("purchasePrice")
    val purchasePrice: String? = null,
    @SerializedName("specList")
    val specList: List<ECommerceMeta>? = null,
    @SerializedName("labelList")
    val labelList: List<Label>? = null,
    @SerializedName("tags")
    val tags: List<Label>? = null,
    @SerializedName("stockQty")
    val stockQty: String? = null,
    @SerializedName("stockStatus")
    val stockStatus: String? = null,
    @SerializedName("qty")
    val qty: String? = null,
    @SerializedName("failureReason")
    val failureReason: String? = null,
    @SerializedName("itemNo")
    val itemNo: String? = null,
    @SerializedName("menuSkuId")
    val menuSkuId: String? = null,
    @SerializedName("menuSpuId")
    val menuSpuId: String? = null,
    @SerializedName("originalPrice")
    val originalPrice: String? = null,
    @SerializedName("salePrice")
    val salePrice: String? = null,
    @SerializedName("imgUrl")
    val imgUrl: String? = null,
    @SerializedName("status")
    val status: String? = null,
    @SerializedName("menuSpuName")
    val menuSpuName: String? = null,
    @SerializedName("specStatus")
    val specStatus: String? = null,
    @SerializedName("cartDoc")
    val cartDoc: String? = null,
    @SerializedName("preheatActivityStatus")
    val preheatActivityStatus: Int? = null,
    @SerializedName("memberGrade")
    val memberGrade: Int? = 100,
    @SerializedName("preheatActivity")
    val preheatActivity: ECommerceProductPreheatActivity? = null,
    //商品最大购买数量
    @SerializedName("proPurchaseMax")
    val proPurchaseMax: Int? = null,
    //商品最小购买数量
    @SerializedName("proPurchaseMin")
    val proPurchaseMin: Int? = null,
    @SerializedName("customCup")
    val customCup: ECommerceCustomCup? = null,
    val groupType: Int? = 0,
    val isExceedMemberPurchase: Int? = 0,
    val products: List<ECommerceOrderProduct>? = null, //关联的商品信息列表
    // 本套组合的一些配置信息
    val comboInfo: ECommerceComboInfo? = null,
    var activityInfo: ECommerceActivityInfo? = null,
    val selectInvertItem: Int? = 0
) {
    /* 是否会员抢购 */
    fun isMemberActivity() = (preheatActivityStatus != null && preheatActivityStatus == 3)

    // Parses purchasePrice as an Int, so a value such as "12.50" or "abc" throws
    // NumberFormatException. A null purchasePrice becomes 0 instead.
    val disCountPriceString: String get() {
        // Dividing by 100.0f gives a Float, for example "1250" becomes 12.5f, before formatDecimal
        // formats it.
        return ((purchasePrice?.toInt() ?: 0) / 100.0f).formatDecimal()
    }

    // Works the same way as disCountPriceString but reads price, for example "999" becomes 9.99f
    // before formatting.
    val priceString: String get() {
        return ((price?.toInt() ?: 0) / 100.0f).formatDecimal()
    }
}
