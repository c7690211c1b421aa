/*
 * Holds a matched promotion that Gson reads from snake_case keys and that is passed between
 * components as a Parcelable.
 */
package com.jaldara.cn.common.model.mop

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

/**
 * JvmName avoids a JVM name clash with the getter of the discount property; getDiscount throws on
 * an empty discount list.
 */
@Parcelize
data class PickupMatchedPromotion(
    val id: String,
    val name: String,
    @SerializedName("activity_id")
    val activityId: String,
    @SerializedName("start_time")
    val startTime: String,
    @SerializedName("end_time")
    val endTime: String,
    val discount: List<PickupDiscount>
) : Parcelable {

    // Value of the first discount entry
    @JvmName("getDiscount_2")
    fun getDiscount(): Int = discount.get(0).value
}
