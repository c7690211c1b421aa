/*
 * Describes the body sent when reviewing a delivery order as a Gson-mapped data class. It covers
 * the store and group order, the delivery address and coordinates, the cart flag, coupons and
 * vouchers, tableware, reservation, payment method, kit info, order lines, product updates and
 * prices.
 */
package com.jaldara.cn.delivery.common.model

import com.google.gson.annotations.SerializedName
import com.jaldara.cn.delivery.common.entry.request.DeliverySrKitRequest

data class DeliveryReviewOrderRequest(
        @SerializedName("store_id")
        val storeId: String,

        @SerializedName("group_order_id")
        val groupOrderId: String? = null,

        val longitude: String,

        val latitude: String,

        @SerializedName("consignee_address")
        val consigneeAddress: String,

        val street: String,

        val distance: Float?,

        val deliveryProvider: Int?,

        @SerializedName("submit_cart")
        val submitCart: Int,

        @SerializedName("selected_coupons")
        val selectedCoupons: List<String>? = null,

        @SerializedName("tableware")
        val tableware: TablewareRequest? = null,

        @SerializedName("reserve_order")
        val reserveOrder: Int = 0,
        @SerializedName("expect_date")
        val expectDate: String? = null,
        @SerializedName("payment_method")
        val paymentMethod: Int? = null,
        @SerializedName("srkit_info")
        val srKit: DeliverySrKitRequest? = null,
        val deliveryType: Int? = null,
        @SerializedName("order_lines")
        val orderLines: List<OrderLinesRequest>? = null,
        @SerializedName("plus_type")
        val plusType: Boolean = false,
        @SerializedName("product_updates")
        val productUpdates: List<ProductUpdate>? = null,
        @SerializedName("delivery_price")
        val deliveryPrice:Int? = null,
        @SerializedName("selected_vouchers")
        val selectedVouchers: List<String>?= null,
        @SerializedName("payment_price_before_voucher")
        val paymentPriceBeforeVoucher: Int?=null
)
