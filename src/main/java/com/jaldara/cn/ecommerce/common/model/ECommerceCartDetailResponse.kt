/*
 * Holds a cart detail response that Gson maps from JSON and turns its integer amounts into display
 * strings. Each getter reads an amount, treats null as 0, divides by 100 as a float and passes the
 * result to formatDecimal. The conversion runs again on every read, because nothing is cached.
 */
package com.jaldara.cn.ecommerce.common.model

import app.ecommerce.util.formatDecimal
import com.google.gson.annotations.SerializedName

data class ECommerceCartDetailResponse(
        // 购物车唯一编码
        @SerializedName("cartCode") val cartCode: String? = null,
        // 可售商品列表
        @SerializedName("availableProducts") val availableProducts: List<ProductInfo>? = null,
        // 不可售商品列表
        @SerializedName("failureProducts") val failureProducts: List<ProductInfo>? = null,
        @SerializedName("amountBeforeDiscount") val amountBeforeDiscount: Int? = null,
        @SerializedName("amountAfterDiscount") val amountAfterDiscount: Int? = null,
        @SerializedName("totalQty") val totalQty: Int? = null,
        // 购物车Cell提示信息
        @SerializedName("bffPromotionHintV2") val bffPromotionHint: PromotionHint? = null,
        // 优惠金额
        @SerializedName("discountAmount") val discountAmount: Int? = null,
        // 已勾选数量
        @SerializedName("checkedQty") val checkedQty: Int? = null,
        // 计价明细数据
        @SerializedName("cartInfoList") val cartInfoList: List<ECommerceOrderProductPriceInfo>,
        @SerializedName("lineQty") val lineQty: Int? = null,
        // 更新购物车结构返回code
        @SerializedName("updateCode") var updateCode: Int? = null,
        // 更新购物车结构返回message
        @SerializedName("updateInfo") val updateInfo: String? = null
) {
    //计算商品总优惠金额：
    val discountPriceWithDot: String
        get() {
            // A null discountAmount falls back to 0, so the getter never fails on a missing field;
            // for example, 1250 becomes 12.5f before formatting.
            val priceTextSTH = discountAmount ?: 0
            // Dividing by 100.0f keeps the fractional part, where integer division would turn 1250
            // into 12.
            val priceText = priceTextSTH / 100.0f
            return priceText.formatDecimal()
        }

    val totalPriceWithDot: String
        get() {
            // The same conversion is applied to amountAfterDiscount, with null again read as 0.
            val priceTextSTH = amountAfterDiscount ?: 0
            val priceText = priceTextSTH / 100.0f
            return priceText.formatDecimal()
        }

}
