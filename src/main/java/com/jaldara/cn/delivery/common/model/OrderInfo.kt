/*
 * Holds one order's prices, customer details, pickup code and products, each bound to a snake_case
 * JSON key for Gson. The one computed value, discountPackageFee, is worked out from the two
 * package-fee fields each time it is read.
 */
package com.jaldara.cn.delivery.common.model

import app.util2.intOrZero
import com.google.gson.annotations.SerializedName

data class OrderInfo(@SerializedName("pay_price") val payPrice: Int,
                     @SerializedName("customer_order_discount") val orderDiscount: Int,
                     @SerializedName("people_discount_amount") val groupOrderDiscount: Int?,
                     @SerializedName("customer_delivery_price") val deliveryFee: Int,
                     @SerializedName("tableware_fee") val tablewareFee: Int?,
                     @SerializedName("package_fee") val packageFee: Int?,
                     @SerializedName("original_package_fee") val originalPackageFee: Int?,
                     @SerializedName("customer_id") val customerId: String,
                     @SerializedName("user_id") val userId: String,
                     @SerializedName("user_name") val userName: String,
                     @SerializedName("pickup_code") val pickupCode: String?,
                     @SerializedName("is_master") val isMaster: Boolean?,
                     val products: List<ProductInGroupOrder>) {
    /**
     * Not stored; each read returns intOrZero(originalPackageFee) minus intOrZero(packageFee), so
     * 300 and 200 give 100. Nothing clamps the result, so a charged fee above the original gives a
     * negative number.
     */
    val discountPackageFee: Int
        get() = intOrZero(this.originalPackageFee) - intOrZero(this.packageFee)
}
