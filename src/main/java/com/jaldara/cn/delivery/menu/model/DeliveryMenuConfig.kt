/*
 * Parcelable Gson model for the delivery menu configuration, carrying one nullable store
 * promotion.
 */
package com.jaldara.cn.delivery.menu.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class DeliveryMenuConfig(
    @SerializedName("storePromotion")
    val storePromotion: StorePromotion?
) : Parcelable
