/*
 * Delivery address read and written through Gson, in which only userName and addressId are typed
 * non-null.
 */
package com.jaldara.cn.ecommerce.common.model

import com.google.gson.annotations.SerializedName

/**
 * Gson sets fields reflectively, so a missing userName or addressId can still arrive as null.
 */
data class ECommerceOrderAddress(
    @SerializedName("province")
    val province:String?,

    @SerializedName("city")
    val city:String?,

    @SerializedName("district")
    val district:String?,

    @SerializedName("addressDetail")
    val addressDetail: String?,

    @SerializedName("receivedAddress")
    val receivedAddress: String?,

    @SerializedName("phoneNum")
    val phoneNum: String?,

    @SerializedName("userName")
    val userName: String,

    @SerializedName("addressId")
    val addressId: String

)
