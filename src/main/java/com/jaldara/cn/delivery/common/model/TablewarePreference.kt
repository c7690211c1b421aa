/*
 * Carries one tableware choice as four optional strings that Gson fills from JSON and that Android
 * can pass between components as a Parcelable; writeToParcel and CREATOR must handle the fields in
 * the same order.
 */
package com.jaldara.cn.delivery.common.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class TablewarePreference(@SerializedName("title")val title: String?,
                               @SerializedName("sub_title")val subTitle: String?,
                               @SerializedName("image")val image: String?,
                               @SerializedName("value")val value: String?
): Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes title, subTitle, image and value in declaration order; writeString accepts null, so
     * absent fields survive the round trip.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(title)
            writeString(subTitle)
            writeString(image)
            writeString(value)
        }
    }

    companion object {
        @JvmField
        val CREATOR =
                object : Parcelable.Creator<TablewarePreference> {
                    override fun createFromParcel(parcel: Parcel): TablewarePreference {
                        // Reads the four strings back in the order writeToParcel wrote them;
                        // swapping any two calls would silently swap fields.
                        return TablewarePreference(parcel.readString(), parcel.readString(), parcel.readString(),
                                parcel.readString())
                    }

                    override fun newArray(size: Int): Array<TablewarePreference?> {
                        return arrayOfNulls(size)
                    }
                }
    }

}
