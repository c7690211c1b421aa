/*
 * Carries an unpaid order for Gson. Apart from status, the JSON keys equal the property names, so
 * renaming a property changes its key.
 */
package com.jaldara.cn.delivery.common.model

import com.google.gson.annotations.SerializedName

data class UnpaidOrderModel(
    val id: String?,
    val storeId: String?,
    @SerializedName("status")
    val status: DeliveryOrderStatus?,
    val bffSVCPayment: DeliverySVCPayment?,
    val price: DeliveryOrderPrice?,
    val bffCopyWriting: DeliveryOrderCopyWriting?,
    val containsSrKit: Boolean
)
