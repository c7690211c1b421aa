/*
 * Parcelable request body whose three nullable fields Gson maps to the storeId, reserveType and
 * expectDate keys.
 */
package com.jaldara.cn.delivery.menu.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class DeliveryMenuConfigRequestBody(
    @SerializedName("storeId")
    val storeId: String?,
    @SerializedName("reserveType")
    val reserveType: Int?,
    @SerializedName("expectDate")
    val expectDate: String?
) : Parcelable
