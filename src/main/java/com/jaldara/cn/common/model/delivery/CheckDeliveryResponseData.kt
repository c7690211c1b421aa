/*
 * Reads the JSON key delivery_enable into an integer flag through Gson.
 */
package com.jaldara.cn.common.model.delivery

import com.google.gson.annotations.SerializedName

data class CheckDeliveryResponseData (
    @SerializedName("delivery_enable")
    val deliveryEnable: Int
)
