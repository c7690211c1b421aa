/*
 * Holds a nullable star unit and quantity and implements Parcelable by hand. Each value is written
 * as a presence flag followed by the value, and CREATOR reads them back in the same order.
 */
package com.jaldara.cn.mop.common.entry

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PickupUsedStarOption(
    @SerializedName("star_unit")
    val starUnit: Int?,
    @SerializedName("qty")
    val qty: Int?
): Parcelable {
    override fun describeContents(): Int  = 0

    /**
     * A null value writes only flag 0. For example, starUnit 5 with qty null writes 1, 5, 0.
     */
    override fun writeToParcel(out: Parcel, i: Int) {
        if (starUnit == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(starUnit)
        }

        if (qty == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(qty)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PickupUsedStarOption> =
            object : Parcelable.Creator<PickupUsedStarOption> {
                // Argument order must match writeToParcel, because each flag read decides whether
                // a value follows.
                override fun createFromParcel(parcel: Parcel): PickupUsedStarOption = PickupUsedStarOption(
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt()
                )

                override fun newArray(size: Int): Array<PickupUsedStarOption?> = arrayOfNulls(size)
            }
    }
}
