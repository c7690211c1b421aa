/*
 * Holds a time estimate that Gson fills from JSON, with each @SerializedName key mapping a
 * snake_case field, and lets it pass between Android components as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel must handle the seven fields in the same order, because a Parcel is
 * read back by position.
 */
package com.jaldara.cn.drarovan.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Minutes(
    @SerializedName("value")
    val value: Int?,
    @SerializedName("expect_date")
    val expectDate: String?,
    @SerializedName("time_desc")
    val timeDesc: String?,
    @SerializedName("available")
    val available: Boolean?,
    @SerializedName("arrival_time")
    val arrivalTime: String?,
    @SerializedName("arrival_time_desc")
    val arrivalTimeDesc: String?,
    @SerializedName("order_review_time_desc")
    val orderReviewTimeDesc: String?
): Parcelable{
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Minutes> {
            override fun createFromParcel(parcel: Parcel): Minutes {
                // Reads in write order. For value and available, a leading 0 means null and
                // anything else means the next int holds the value. For available, any nonzero int
                // becomes true.
                return Minutes(
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    if(parcel.readInt() == 0) null else parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString())
            }

            override fun newArray(size: Int): Array<Minutes?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // A presence flag comes before each nullable Int or Boolean: value 5 writes 1 then 5,
        // available false writes 1 then 0, and null writes only 0.
        if (value == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(value)
        }
        out.writeString(expectDate)
        out.writeString(timeDesc)
        if (available == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (available) 1 else 0)
        }
        out.writeString(arrivalTime)
        out.writeString(arrivalTimeDesc)
        out.writeString(orderReviewTimeDesc)
    }
}
