/*
 * Describes one discount line read from JSON through the Gson names, with numeric type, value,
 * decorate and tip fields plus text and a colour string, and makes it Parcelable. Every nullable
 * Int is encoded as a 1/0 flag followed by the value when present, and strings are written
 * directly, so writeToParcel and createFromParcel must list the seven fields in the same order.
 */
package com.jaldara.cn.delivery.common.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class DeliveryDiscountInfo(
    @SerializedName("type")
    val type: Int?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("value")
    val value: Int?,
    @SerializedName("decorate_value")
    val decorateValue: Int?,
    @SerializedName("decorate_text")
    val decorateText: String?,
    @SerializedName("normal_fee_value_color")
    val normalFeeValueColor: String?,
    @SerializedName("tip_type")
    val tipType: Int?
): Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DeliveryDiscountInfo> {
            // Reads type, title, value, decorateValue, decorateText, normalFeeValueColor and
            // tipType in that order; for example, a null type followed by title "x" reads the 0
            // flag and then goes straight to the string.
            override fun createFromParcel(parcel: Parcel) = DeliveryDiscountInfo(
                    type = if (parcel.readInt() != 0) parcel.readInt() else null,
                    title = parcel.readString(),
                    value = if (parcel.readInt() != 0) parcel.readInt() else null,
                    decorateValue = if (parcel.readInt() != 0) parcel.readInt() else null,
                    decorateText = parcel.readString(),
                    normalFeeValueColor = parcel.readString(),
                    tipType = if (parcel.readInt() != 0) parcel.readInt() else null
            )

            override fun newArray(size: Int): Array<DeliveryDiscountInfo?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (type == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(type)
        }
        parcel.writeString(title)
        if (value == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(value)
        }
        if (decorateValue == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(decorateValue)
        }
        parcel.writeString(decorateText)
        parcel.writeString(normalFeeValueColor)
        // The 0 written for a null tipType is the final int of the record, and no value follows
        // it.
        if (tipType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(tipType)
        }
    }
}
