/*
 * Holds one set of drink customization choices: cup size, coffee-bean list and temperature. Gson
 * serializes it to JSON under lowercase keys, and it passes between Android components as a
 * Parcelable.
 */
package com.jaldara.cn.delivery.common.entry.request

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CustomizationParameter(
        @SerializedName("cupsize") val cupSize: String?,
        @SerializedName("coffeebean") val coffeeBean: List<String>?,
        @SerializedName("temperature") val temperature: String?) : Parcelable {

    override fun describeContents() = 0

    /**
     * Writes fields in constructor order, and createFromParcel must read them back in that same
     * order, or values land in the wrong fields.
     */
    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(cupSize)
        writeStringList(coffeeBean)
        writeString(temperature)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CustomizationParameter> = object : Parcelable.Creator<CustomizationParameter> {
            // createStringArrayList returns null when writeStringList was given null, so a null
            // coffeeBean list stays null after a round trip.
            override fun createFromParcel(parcel: Parcel): CustomizationParameter = CustomizationParameter(
                    parcel.readString(),
                    parcel.createStringArrayList(),
                    parcel.readString()
            )
            override fun newArray(size: Int): Array<CustomizationParameter?> = arrayOfNulls(size)
        }
    }
}
