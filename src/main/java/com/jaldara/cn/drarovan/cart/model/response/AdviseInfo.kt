/*
 * Holds eight nullable strings, each filled by Gson from the JSON key of the same name, and
 * carries them through an Android Parcel. Amounts, threshold and dates stay as strings here, so
 * any number or date parsing happens in code that reads them. writeToParcel and
 * CREATOR.createFromParcel are a pair that must keep one field order.
 */
package com.jaldara.cn.drarovan.cart.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AdviseInfo(
        @SerializedName("activityId")
        val activityId: String?,
        @SerializedName("activityName")
        val activityName: String?,
        @SerializedName("amountDiscount")
        val amountDiscount: String?,
        @SerializedName("balanceAmount")
        val balanceAmount: String?,
        @SerializedName("endDate")
        val endDate: String?,
        @SerializedName("startDate")
        val startDate: String?,
        @SerializedName("threshold")
        val threshold: String?,
        @SerializedName("type")
        val type: String?
) : Parcelable {

    /**
     * Each value is written with writeString, which also encodes null, so no presence flags are
     * needed and the order here is the only contract with createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(activityId)
        parcel.writeString(activityName)
        parcel.writeString(amountDiscount)
        parcel.writeString(balanceAmount)
        parcel.writeString(endDate)
        parcel.writeString(startDate)
        parcel.writeString(threshold)
        parcel.writeString(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AdviseInfo> {
            override fun createFromParcel(parcel: Parcel): AdviseInfo {
                // Arguments are filled by position, so the first readString becomes activityId and
                // the eighth becomes type, matching writeToParcel; moving one field in either
                // place shifts all the others.
                return AdviseInfo(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString())
            }

            // Used when the framework needs an array of this type; every slot starts null.
            override fun newArray(size: Int): Array<AdviseInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
