/*
 * Holds the chosen cup size, coffee beans and temperature, each optional and defaulting to null,
 * with Gson keys for JSON and a Parcelable form for passing between Android components.
 */
package com.jaldara.cn.mop.common.entry

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CustomizationParameter(
    @SerializedName("cupsize")
    val cupSize: String? = null,
    @SerializedName("coffeebean")
    val coffeeBean: List<String>? = null,
    @SerializedName("temperature")
    val temperature: String? = null
): Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(cupSize)
        // The list is written with its own length prefix, which createStringArrayList reads back,
        // so a null list comes back as null rather than as an empty list.
        writeStringList(coffeeBean)
        writeString(temperature)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CustomizationParameter> = object : Parcelable.Creator<CustomizationParameter> {
            override fun createFromParcel(source: Parcel): CustomizationParameter = CustomizationParameter(
                source.readString(),
                source.createStringArrayList(),
                source.readString()
            )
            override fun newArray(size: Int): Array<CustomizationParameter?> = arrayOfNulls(size)
        }
    }
}
