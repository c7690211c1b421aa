/*
 * Gson model holding the optional congratulation popup text for delivery orders.
 */
package com.jaldara.cn.delivery.model

import com.google.gson.annotations.SerializedName

data class DeliveryOrderCopywriting(
    @SerializedName("congratulation_popup")
    val congratulationPopup: CongratulationPopup?
)
