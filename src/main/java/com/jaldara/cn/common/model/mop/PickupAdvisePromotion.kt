/*
 * Parcelable promotion whose snake_case JSON keys map to fields through SerializedName; start and
 * end times stay raw strings, and moreSubtotal may be null.
 */
package com.jaldara.cn.common.model.mop

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

@Parcelize
data class PickupAdvisePromotion(
        val id: String,
        val name: String,
        @SerializedName(value = "activity_id")
        val activityId: String,
        @SerializedName(value = "start_time")
        val startTime: String,
        @SerializedName(value = "end_time")
        val endTime: String,
        @SerializedName(value = "more_subtotal")
        val moreSubtotal: PickupAdviseDiscount?
) : Parcelable {
    /**
     * Returns 0 when moreSubtotal is null, so callers get an Int without null checks.
     */
    fun getGap() = moreSubtotal?.gap ?: 0
    /**
     * Uses the same null fallback to 0 as getGap.
     */
    fun getDiscount() = moreSubtotal?.discount ?: 0
}
