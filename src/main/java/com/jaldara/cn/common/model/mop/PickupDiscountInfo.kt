/*
 * Models discount display settings that Gson fills from JSON using the serialized names, and that
 * Android components pass to one another as a Parcelable. The Parcel constructor reads fields in
 * the exact order writeToParcel writes them: type, title, value, decorateValue, decorateText,
 * normalFeeValueColor, tipType. If only one side changes its order, every later field is misread.
 */
package com.jaldara.cn.common.model.mop

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PickupDiscountInfo(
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
) : Parcelable {
    // each nullable Int is preceded by an int flag (0 means null)
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt()
    )

    /**
     * Example: type 2, title "A" and value null write 1, 2, "A", 0, so a null Int takes one int
     * slot and a present one takes two. The reader treats any nonzero flag as present.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val type = this.type
        if (type == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(type)
        }
        parcel.writeString(title)
        val value = this.value
        if (value == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(value)
        }
        val decorateValue = this.decorateValue
        if (decorateValue == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(decorateValue)
        }
        parcel.writeString(decorateText)
        parcel.writeString(normalFeeValueColor)
        val tipType = this.tipType
        if (tipType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(tipType)
        }
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives Android the static field it needs when unparceling, and
     * newArray returns a null-filled array of the requested size.
     */
    companion object CREATOR : Parcelable.Creator<PickupDiscountInfo> {
        override fun createFromParcel(parcel: Parcel): PickupDiscountInfo {
            return PickupDiscountInfo(parcel)
        }

        override fun newArray(size: Int): Array<PickupDiscountInfo?> {
            return arrayOfNulls(size)
        }
    }

}
