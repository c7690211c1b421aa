/*
 * Holds one order record parsed from JSON, with a nullable field for each key, plus a few getters
 * derived from those fields. The getters read the order and fulfilment status codes and decide
 * whether the product list should be cut short. Gson maps each annotated property to the JSON key
 * named in its SerializedName. The last four properties have no annotation, so their Kotlin names
 * serve as keys. The var properties can be reassigned after parsing. Because they are
 * primary-constructor parameters, they still count in the generated equals, hashCode and copy.
 */
package com.jaldara.cn.ecommerce.common.model

import com.google.gson.annotations.SerializedName

/**
 * The trailing parameters with defaults take those defaults only when the constructor is called
 * from Kotlin without them: showGroupChat and showGroupChatDetail become false, orderType takes
 * the value of OrderType.SALE, and the rest become null.
 */
data class ECommerceOrder(
        @SerializedName("totalPay")
        val totalPay: Int?,
        @SerializedName("qty")
        val qty: Int?,
        @SerializedName("channel")
        val channel: String?,
        @SerializedName("createdTime")
        val createdTime: String?,
        @SerializedName("orderCode")
        val orderCode: String?,
        @SerializedName("status")
        val status: String?,
        @SerializedName("expressNums")
        val expressNums: List<String>?,
        @SerializedName("productPriceInfoList")
        val productPriceInfoList: List<ECommerceOrderProductPriceInfo>?,
        @SerializedName("phoneNum")
        val phoneNum: String?,
        @SerializedName("receiverName")
        val receiverName: String?,
        @SerializedName("refundOrder")
        val refundOrder: ECommerceOrderRefundOrder?,
        @SerializedName("paymentStatus")
        val paymentStatus: String?,
        @SerializedName("fulfilmentStatus")
        val fulfilmentStatus: String?,
        @SerializedName("orderStatus")
        val orderStatus: String?,
        @SerializedName("afterSaleStatus")
        val afterSaleStatus: String?,
        @SerializedName("address")
        val address: ECommerceOrderAddress?,
        @SerializedName("paymentDetail")
        val paymentDetail: List<ECommerceOrderPaymentDetail>?,
        @SerializedName("starTrialAward")
        val starTrialAward: String?,
        @SerializedName("expressTrack")
        val expressTrack: String?,
        @SerializedName("products")
        val products: List<ECommerceOrderProduct>?,
        @SerializedName("orderDecription")
        val orderDecription: String?,
        @SerializedName("packageInformation")
        val packageInformation: String?,
        @SerializedName("statusInformation")
        val statusInformation: String?,
        @SerializedName("countDownTime")
        var countDownTime: String?,
        @SerializedName("menuSpuName")
        val menuSpuName: String?,
        @SerializedName("showPaymentType")
        val showPaymentType: Boolean?,
        @SerializedName("showStarTrialAward")
        val showStarTrialAward: Boolean?,
        @SerializedName("baseStars")
        val baseStars: String?,
        @SerializedName("bonusStars")
        val bonusStars: String?,
        @SerializedName("extStars")
        val extStars: String?,
        @SerializedName("invoice")
        val invoice: ECommerceOrderInvoice?,
        @SerializedName("dropdownBoxInfo")
        val dropdownBoxInfo: ECommerceOrderDropdownBoxInfo?,
        @SerializedName("statusName")
        val statusName: String?,
        @SerializedName("paymentTypes")
        val paymentTypes: String?,
        @SerializedName("maxShowAmount")
        val maxShowAmount: Int?,
        @SerializedName("more")
        var more: Boolean?,
        @SerializedName("paymentPageInfo")
        val paymentPageInfo: String?,
        @SerializedName("modifiableTime")
        var modifiableTime: Long?,
        @SerializedName("updateAddressInfo")
        var updateAddressInfo: String?,
        @SerializedName("showUpdateFlag")
        var showUpdateFlag: Boolean?,
        @SerializedName("updateFlagTitle")
        var updateFlagTitle: String?,
        @SerializedName("addressId")
        var addressId: String?,
        @SerializedName("updateFlagInfo")
        var updateFlagInfo: String?,
        @SerializedName("subType")
        var subType: String?,
        @SerializedName("groupChatInfo")
        var groupChatInfo: ECommerceGroupChatInfo?,
        @SerializedName("groupChatDetailInfo")
        var groupChatDetailInfo: ECommerceGroupChatInfo?,
        @SerializedName("showGroupChat")
        var showGroupChat: Boolean? = false,
        @SerializedName("showGroupChatDetail")
        var showGroupChatDetail: Boolean? = false,
        val orderType:String? = OrderType.SALE.value,
        val expectReturnStarNumber:String? = null,
        val returnStarDetailInfo: ReturnStarDetailInfo? = null,
        val totalStarsRedeem:String? = null
) {
    // Falls back to 0 when the quantity is absent, so a null qty gives 0 and a qty of 3 gives 3.
    val qtyNoNull: Int
        get() = qty ?: 0

    // True only when status exactly matches the code of FO_APPROVE_FAILED, so a null status gives
    // false.
    val isApprovedFailed: Boolean
        get() = status == OrderStatus.FO_APPROVE_FAILED.code

    // Checks fulfilmentStatus rather than status, and is true only on an exact match with the code
    // of REJECTED; null gives false.
    val isRejected: Boolean
        get() = fulfilmentStatus == OrderFulfilmentStatus.REJECTED.code

    // Decides whether more products exist than the order shows at once.
    fun showMore(): Boolean {
        // Without a maxShowAmount the answer is false, even when more is true.
        val maxShowAmount = this.maxShowAmount ?: return false
        maxShowAmount.toInt()
        // An explicit more flag wins. Otherwise the product count, taken as 0 when products is
        // null, is compared with the limit: 5 products against a limit of 3 gives true, while 3
        // against 3 gives false.
        return more ?: (products?.size ?: 0 > maxShowAmount.toInt())
    }
}

const val FLOAT_100 = 100f
