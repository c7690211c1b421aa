/*
 * Holds five optional image strings that Gson fills by their serialized JSON names, and lets
 * Android pass them between components as a Parcelable.
 */
package com.jaldara.cn.common.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class TaskArtworks(
    @SerializedName("image1x") var image1x: String? = null,
    @SerializedName("image2x") var image2x: String? = null,
    @SerializedName("image3x") var image3x: String? = null,
    @SerializedName("image4x") var image4x: String? = null,
    @SerializedName("imageHdpi") var imageHdpi: String? = null
) : Parcelable {

    /**
     * Writes the fields in constructor order; createFromParcel reads them back by position, so
     * reordering either side shifts values into the wrong properties.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(image1x)
        out.writeString(image2x)
        out.writeString(image3x)
        out.writeString(image4x)
        out.writeString(imageHdpi)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android's Parcelable lookup requires.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<TaskArtworks> {
            override fun createFromParcel(parcel: Parcel): TaskArtworks {
                return TaskArtworks(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<TaskArtworks?> {
                return arrayOfNulls(size)
            }
        }
    }

}
