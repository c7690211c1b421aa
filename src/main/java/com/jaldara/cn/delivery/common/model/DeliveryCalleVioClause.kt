/*
 * Parcelable, Gson-mapped clause holding a title, body content and button title, so it can travel
 * in Android Bundles or Intents.
 */
package com.jaldara.cn.delivery.common.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DeliveryCalleVioClause(
        @SerializedName("title") val title: String?,
        @SerializedName("content") val content: String?,
        @SerializedName("btn_title") val btnTitle: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes title, content, btnTitle in that order; createFromParcel reads them back by position
     * in the same order, so reordering either side swaps field values.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        out.writeString(content)
        out.writeString(btnTitle)
    }

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<DeliveryCalleVioClause> {
            override fun createFromParcel(parcel: Parcel): DeliveryCalleVioClause {
                return DeliveryCalleVioClause(parcel.readString(), parcel.readString(), parcel.readString())
            }

            override fun newArray(size: Int): Array<DeliveryCalleVioClause?> {
                return arrayOfNulls(size)
            }
        }
    }
}
