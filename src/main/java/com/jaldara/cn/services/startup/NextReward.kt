/*
 * Describes an upcoming reward with two nullable amounts, an image and names in two languages,
 * parsed by Gson and carried in a Parcel. Each nullable Double is written as an int presence flag,
 * followed by the value only when it is present. The reader must therefore consume the flag before
 * deciding whether to read a double.
 */
package com.jaldara.cn.services.startup

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class NextReward(
        @SerializedName("totalAmount")
        var totalAmount: Double? = null,
        @SerializedName("image")
        var image: String? = null,
        @SerializedName("amount")
        var amount: Double? = null,
        @SerializedName("nameZh")
        var nameZh: String? = null,
        @SerializedName("nameEn")
        var nameEn: String? = null
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        val tmpTotalAmount = this.totalAmount
        // For example, totalAmount = 12.5 writes 1 and then 12.5, while null writes only 0. In
        // that case createFromParcel reads no double, so the later fields stay aligned.
        if (tmpTotalAmount == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(tmpTotalAmount)
        }
        out.writeString(image)
        val tmpAmount = this.amount
        if (tmpAmount == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(tmpAmount)
        }
        out.writeString(nameZh)
        out.writeString(nameEn)
    }

    companion object CREATOR : Parcelable.Creator<NextReward> {
        override fun createFromParcel(parcel: Parcel): NextReward {
            return NextReward(
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    parcel.readString(),
                    parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<NextReward?> = arrayOfNulls(size)
    }
}
