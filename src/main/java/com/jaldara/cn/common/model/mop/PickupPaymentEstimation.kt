/*
 * Holds a title and a time string, read from the JSON keys of the same names, so they can be
 * passed through an Android Parcel. writeToParcel writes title and then time, and CREATOR reads
 * them back in that same order.
 */
package com.jaldara.cn.common.model.mop

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PickupPaymentEstimation(
        @SerializedName("title") val title: String,
        @SerializedName("time") val time: String
) : Parcelable {
    override fun writeToParcel(out: Parcel, i: Int) {
        out.writeString(title)
        out.writeString(time)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<PickupPaymentEstimation> = object : Parcelable.Creator<PickupPaymentEstimation> {

            override fun createFromParcel(parcel: Parcel): PickupPaymentEstimation {
                // Both reads use !!, so a parcel holding a null string in either slot throws a
                // NullPointerException instead of building an object.
                return PickupPaymentEstimation(parcel.readString()!!, parcel.readString()!!)
            }

            override fun newArray(i: Int): Array<PickupPaymentEstimation?> {
                return arrayOfNulls(i)
            }
        }
    }
}
