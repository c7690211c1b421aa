/*
 * Holds the request body for reviewing a pickup order and passes it between Android components as
 * a Parcelable. Gson maps the snake_case keys through @SerializedName, and experienceLevel takes
 * the session's current code when a caller leaves it out. writeToParcel and
 * CREATOR.createFromParcel must handle the fields in the same order, with a 0/1 int before the
 * nullable tableware and orderLines. Changing one side without the other shifts every later read.
 */
package com.jaldara.cn.mop.common.entry

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PickupReviewOrderRequest(
        @SerializedName("store_id")
        val storeId: String,
        val longitude: Double,
        val latitude: Double,
        val applyRequest: PickupApplyRequest,
        @SerializedName("reserve_order")
        val reserveOrder: Int = 0,
        @SerializedName("expect_date")
        val expectDate: String? = null,
        var tableware: TablewareRequest? = null,
        @SerializedName("group_order_id")
        val groupOrderId: String? = null,
        @SerializedName("order_lines")
        val orderLines: List<PickupOrderLines>? = null,
        @SerializedName("experience_level")
        val experienceLevel: String = experienceLevel()
) : Parcelable {
    /**
     * Shows only the store, the coordinates and applyRequest; the other fields are left out of the
     * string.
     */
    override fun toString(): String {
        return "PickupReviewOrderRequest(storeId='$storeId', longitude='$longitude', latitude='$latitude', applyRequest=$applyRequest)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(storeId)
        parcel.writeDouble(longitude)
        parcel.writeDouble(latitude)
        // Written inline with no null flag or class name, so the reader calls
        // PickupApplyRequest.CREATOR directly at this same position.
        applyRequest.writeToParcel(parcel, flags)
        parcel.writeInt(reserveOrder)
        parcel.writeString(expectDate)
        // Copied to a local because tableware is a var property, which Kotlin cannot smart-cast
        // after a null check.
        val tableware = this.tableware
        if (tableware == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            tableware.writeToParcel(parcel, flags)
        }
        parcel.writeString(groupOrderId)
        val orderLines = this.orderLines
        if (orderLines == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The list is written as flag 1, then its size, then each entry, so two lines give 1,
            // 2, line, line, while null writes only 0.
            parcel.writeInt(orderLines.size)
            for (lines in orderLines) {
                lines.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(experienceLevel)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PickupReviewOrderRequest> {
        override fun createFromParcel(parcel: Parcel): PickupReviewOrderRequest {
            return PickupReviewOrderRequest(
                    parcel.readString(),
                    parcel.readDouble(),
                    parcel.readDouble(),
                    PickupApplyRequest.CREATOR.createFromParcel(parcel),
                    parcel.readInt(),
                    parcel.readString(),
                    // a leading 0 marks an absent value
                    if (parcel.readInt() == 0) null else TablewareRequest.CREATOR.createFromParcel(parcel),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else {
                        val size = parcel.readInt()
                        ArrayList<PickupOrderLines>(size).apply {
                            for (index in 0 until size) {
                                add(PickupOrderLines.CREATOR.createFromParcel(parcel))
                            }
                        }
                    },
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<PickupReviewOrderRequest?> {
            return arrayOfNulls(size)
        }
    }
}
