/*
 * Store city record passed between Android components as a Parcelable. writeToParcel writes four
 * strings, then a null-marker int and, only when currentCity is set, a second int. CREATOR reads
 * them back in the same order, so both sides must change together.
 */
package com.jaldara.cn.ecommerce.common.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ECommercePickupStoreCity(
    @SerializedName("city")
    val city:String? = null,
    @SerializedName("cityEn")
    val cityEn:String? = null,
    @SerializedName("cityCode")
    val cityCode:String? = null,
    @SerializedName("firstLetter")
    var firstLetter:String? = null,
    var currentCity:Boolean? = false
) : Parcelable {
    companion object {
        const val INVALID_CITY = "000000"
        @JvmField val CREATOR: Parcelable.Creator<ECommercePickupStoreCity> =
            object : Parcelable.Creator<ECommercePickupStoreCity> {
                // Kotlin evaluates constructor arguments left to right, so the reads happen in
                // exactly the order they were written.
                override fun createFromParcel(`in`: Parcel): ECommercePickupStoreCity {
                    // A leading 0 marks a null currentCity; otherwise the next int holds its value
                    return ECommercePickupStoreCity(
                        `in`.readString(),
                        `in`.readString(),
                        `in`.readString(),
                        `in`.readString(),
                        if (`in`.readInt() == 0) null else `in`.readInt() != 0
                    )
                }

                override fun newArray(size: Int): Array<ECommercePickupStoreCity?> {
                    return arrayOfNulls(size)
                }
            }
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(city)
        out.writeString(cityEn)
        out.writeString(cityCode)
        out.writeString(firstLetter)
        // Encoding example: null writes [0], true writes [1, 1] and false writes [1, 0]; the
        // reader consumes one or two ints to match.
        out.writeInt(if (currentCity == null) 0 else 1)
        if (currentCity != null) {
            out.writeInt(if (currentCity == true) 1 else 0)
        }
    }
}
