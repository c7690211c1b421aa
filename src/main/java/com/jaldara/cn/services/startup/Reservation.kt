/*
 * Holds a reservation record that Gson maps from the JSON keys in @SerializedName, and passes it
 * between Android components as a Parcelable. The fields are written and read by position in one
 * shared order.
 */
package com.jaldara.cn.services.startup

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class Reservation(@SerializedName("status")
                  var status: String? = null,
                  @SerializedName("startDate")
                  var startDate: String? = null,
                  @SerializedName("endDate")
                  var endDate: String? = null,
                  @SerializedName("actionURL")
                  var actionUrl: String? = null,
                  @SerializedName("stageId")
                  var stageId: Long? = null,
                  @SerializedName("rewardId")
                  var rewardId: String? = null) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) {
            null
        } else {
            parcel.readLong()
        },
        parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(status)
        parcel.writeString(startDate)
        parcel.writeString(endDate)
        parcel.writeString(actionUrl)
        // A nullable Long can't be written directly, so an int flag comes before stageId. A 0
        // means null and no long follows, while a 1 means the next long is the value. For example,
        // a stageId of 42 writes 1 and then 42.
        parcel.writeInt(if (stageId == null) 0 else 1)
        stageId?.let {
            parcel.writeLong(it)
        }
        parcel.writeString(rewardId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Reservation> {
        override fun createFromParcel(parcel: Parcel): Reservation {
            return Reservation(parcel)
        }

        override fun newArray(size: Int): Array<Reservation?> {
            return arrayOfNulls(size)
        }
    }
}
