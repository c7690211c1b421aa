/*
 * Carries a delivery request with only the store, reservation, date and plus-type fields.
 */
package com.jaldara.cn.delivery.model

import com.google.gson.annotations.SerializedName

/**
 * store_id has no annotation, so Gson uses the property name as its key.
 */
data class DeliveryEmptyRequest(val store_id:String,
                               @SerializedName("reserve_order")val reserveOrder:Int? = null,
                               @SerializedName("expect_date")val expectDate:String? = null,
                                @SerializedName("plus_type")val plusType:Boolean = false)
