/*
 * Request body for updating an inexpensive product's quantity in a store group, serialized by Gson
 * under the snake_case keys from @SerializedName. With Gson's default settings, nullable fields
 * left null are omitted from the output.
 */
package com.jaldara.cn.delivery.inexpensive.redeem.entry.request

import com.google.gson.annotations.SerializedName
import com.jaldara.cn.drarovan.model.SrKitInfoRequest

data class DeliveryUpdateInexpensiveProductRequest (

        @SerializedName(value = "store_id")
        val storeId: String,

        @SerializedName("group_id")
        val groupId : String,

        @SerializedName("qty")
        val qty : Int,

        @SerializedName(value = "reserve_order")
        var reserveOrder: Int?,

        @SerializedName(value = "expect_date")
        var expectDate: String?,

        @SerializedName(value = "plus_type")
        val plusType: Boolean = false,

        @SerializedName(value = "delivery_provider")
        val deliveryProvider: Int? = null,

        @SerializedName(value = "srkit_info")
        val srKitInfo: SrKitInfoRequest? = null
)
