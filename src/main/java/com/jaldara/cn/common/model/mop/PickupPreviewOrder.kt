/*
 * Holds a previewed order's subtotal, package fee, delivery fee and total as integers, and Gson
 * reads the two fees from snake_case keys.
 */
package com.jaldara.cn.common.model.mop

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

@Parcelize
data class PickupPreviewOrder(val subtotal: Int,
                              @SerializedName("package_fee")
                              val packageFee: Int,
                              @SerializedName("delivery_fee")
                              val deliveryFee: Int,
                              val total: Int) : Parcelable
