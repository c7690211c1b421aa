/*
 * Carries the parameters for a delivery cart detail request; Gson serializes each property under
 * the snake_case key named in its SerializedName annotation.
 */
package com.jaldara.cn.delivery.model

import com.google.gson.annotations.SerializedName
import com.jaldara.cn.drarovan.model.SrKitInfoRequest

/**
 * Only storeId is required; expectDate and plusType are var, so callers can change them after
 * construction.
 */
data class DeliveryCartDetailRequest(
        @SerializedName("store_id")
        val storeId:String,
        @SerializedName("reserve_order")
        val reserveOrder:Int? = null,
        @SerializedName("expect_date")
        var expectDate:String? = null,
        @SerializedName("plus_type")
        var plusType:Boolean = false,
        @SerializedName("delivery_provider")
        val deliveryProvider:Int? = null,
        @SerializedName("srkit_info")
        val srKitInfo:SrKitInfoRequest?=null,
        @SerializedName("popup_times")
        val popupTimes:Int? = null,
        @SerializedName("city")
        val city:String? = null)
