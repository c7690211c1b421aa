/*
 * Holds one store's pickup shopping cart, mapped from snake_case JSON by Gson and parceled between
 * components. Products and promotion are nullable, so callers must handle either being absent.
 */
package com.jaldara.cn.common.model.mop

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class PickupShoppingCart(
        @SerializedName("store_id") val storeId: String,
        @SerializedName("current_prep_time") val prepTime: String,
        @SerializedName("package_price") val packagePrice: Int,
        @SerializedName("product_price") val productPrice: Int,
        @SerializedName("total_price") val totalPrice: Int,
        val products: List<PickupProductInCart>?,
        val promotion: PickupCartPromotion?) : Parcelable
