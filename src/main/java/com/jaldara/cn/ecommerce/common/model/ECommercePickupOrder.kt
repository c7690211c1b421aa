/*
 * Holds one pickup order as parsed from JSON by Gson, with each annotated property bound to the
 * JSON key in its @SerializedName. Nearly every property is nullable, so absent keys leave nulls
 * rather than failing the parse, and two helper methods turn these nullable fields into plain
 * values. The few var properties, such as countDownTime, more and refreshTime, can be reassigned
 * on an existing instance after parsing, while the rest stay fixed.
 */
package com.jaldara.cn.ecommerce.common.model

import com.google.gson.annotations.SerializedName

/**
 * As a data class it gets equals, hashCode, copy and toString from every constructor property. The
 * last two properties, bonusStars and doubleStar, have no annotation, so Gson matches them to JSON
 * keys spelled exactly like the property names.
 */
data class ECommercePickupOrder(
        @SerializedName("channel")
        val channel: String?,
        @SerializedName("createTime")
        val createTime: String?,
        @SerializedName("createTimeInfo")
        val createTimeInfo: String?,
        @SerializedName("orderCode")
        val orderCode: String?,
        @SerializedName("status")
        val status: Int?,
        @SerializedName("statusName")
        val statusName: String?,
        @SerializedName("statusInfo")
        val statusInfo: String?,
        @SerializedName("paymentStatus")
        val paymentStatus: String?,
        @SerializedName("paymentPageInfo")
        val paymentPageInfo: String?,
        @SerializedName("products")
        val products: List<ECommercePickupOrderProduct>?,
        @SerializedName("storeAddress")
        val storeAddress: String?,
        @SerializedName("countDownTime")
        var countDownTime: String?,
        @SerializedName("storeId")
        val storeId: String?,
        @SerializedName("storeName")
        val storeName: String?,
        @SerializedName("totalPrice")
        val totalPrice: String?,
        @SerializedName("totalPriceInt")
        val totalPriceInt: Int?,
        @SerializedName("fulfilmentStatus")
        val fulfilmentStatus: Int?,
        @SerializedName("businessInfo")
        val businessInfo: ECommercePickupBusinessInfo?,
        @SerializedName("showBusinessInfo")
        val showBusinessInfo: Boolean?,
        @SerializedName("receiveInfo")
        val receiveInfo: ECommerceReceiveInfo?,
        @SerializedName("orderInfo")
        val orderInfo: ECommerceOrderInfo?,
        @SerializedName("withdrawalInfo")
        val withdrawalInfo: ECommerceWithdrawInfo?,
        @SerializedName("showWithdrawalInfo")
        val showWithdrawalInfo: Boolean?,
        @SerializedName("dropdownBoxInfo")
        val dropdownBoxInfo: ECommerceOrderDropdownBoxInfo?,
        @SerializedName("showDropdownBox")
        val showDropdownBox: Boolean?,
        @SerializedName("qty")
        val qty: Int?,
        @SerializedName("maxProductQty")
        val maxProductQty: Int?,
        @SerializedName("showPaymentFlag")
        val showPaymentFlag: String?,
        @SerializedName("paymentFlagInfo")
        val paymentFlagInfo: String?,
        @SerializedName("showOtherTakeFlag")
        val showOtherTakeFlag: String?,
        @SerializedName("otherTakeInfo")
        val otherTakeInfo: String?,
        @SerializedName("maxShowAmount")
        val maxShowAmount: Int?,
        @SerializedName("shareInfo")
        val shareInfo: ECommercePickupShareInfo?,
        @SerializedName("halfWindowInfo")
        val halfWindowInfo: ECommerceHalfWindowInfo?,
        @SerializedName("productPriceInfoList")
        val productPriceInfoList: List<ECommerceOrderProductPriceInfo>?,
        @SerializedName("appId")
        val appId: String?,
        @SerializedName("partnerId")
        val partnerId: Int?,
        @SerializedName("invoice")
        val invoice: ECommerceOrderInvoice?,
        @SerializedName("more")
        var more: Boolean?,
        @SerializedName("refreshTime")
        var refreshTime: Int?,
        @SerializedName("groupChatInfo")
        var groupChatInfo: ECommerceGroupChatInfo?,
        @SerializedName("groupChatDetailInfo")
        var groupChatDetailInfo: ECommerceGroupChatInfo?,
        @SerializedName("showGroupChat")
        var showGroupChat: Boolean? = false,
        @SerializedName("showGroupChatDetail")
        var showGroupChatDetail: Boolean? = false,
        val bonusStars: String? = null,
        val doubleStar:Boolean? = false,
) {
    fun getQtyNoNull(): Int {
        // A missing quantity counts as zero, so callers can do arithmetic without their own null
        // checks.
        return qty ?: 0
    }

    // Uses the server's "more" flag when present, otherwise compares the product count with the limit.
    fun showMore(): Boolean {
        // The limit is checked first, so a null maxProductQty yields false even when the server
        // sent more as true.
        val max = maxProductQty ?: return false
        // With maxProductQty 3 and more null, four products give 4 > 3, which is true, while
        // exactly three products give false.
        return more ?: ((products?.size ?: 0) > max)
    }

    // Each constant is a compile-time const, so it is inlined wherever it is used and can serve as
    // a branch value in a when expression.
    companion object {
        const val FO_PENDING = 1
        const val PAID = 2
        const val ORDER_RECEIVED = 3
        const val TO_BE_SERVED = 4
        const val FO_COMPLETED = 5
        const val FO_CANCELLED = 6
    }
}
