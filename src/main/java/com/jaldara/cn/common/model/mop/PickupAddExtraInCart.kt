/*
 * Holds one extra as it sits in a pickup cart, with Gson mapping the snake_case JSON keys to
 * camelCase fields and Parcelable letting it pass between Android components.
 */
package com.jaldara.cn.common.model.mop

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class PickupAddExtraInCart(
    val id: String,
    val name: String?,
    @SerializedName("name_en") val nameEn: String?,
    @SerializedName("extra_sku") val extraSku: String,
    @SerializedName("default_image") val defaultImage: String,
    val posQty: Int,
    val price: Int,
    val singleExtraPrice: Int,
    val qty: Int,
    val status: Int,
    val stock: Int,
    val unit: String,
    @SerializedName("unit_en") val unitEn: String
) : Parcelable {
    /**
     * Formats singleExtraPrice, not the price field, through getPriceString.
     */
    fun singleExtraStr(): String {
        return getPriceString(singleExtraPrice)
    }
}
