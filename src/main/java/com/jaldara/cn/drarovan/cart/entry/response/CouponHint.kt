/*
 * Describes a coupon hint: its icon, text, background colour, selected coupon, benefit and
 * CouponSource. Gson fills it from JSON, and it is passed as a Parcelable. The six strings are
 * written and read in declaration order. source follows them as a flag int and, when present, the
 * enum constant's name.
 */
package com.jaldara.cn.drarovan.cart.entry.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CouponHint(
    @SerializedName("icon")
    val icon: String?,
    @SerializedName("hintText")
    val hintText: String?,
    @SerializedName("backgroundColor")
    val backgroundColor: String?,
    @SerializedName("selectedCouponNo")
    val selectedCouponNo: String?,
    @SerializedName("couponName")
    val couponName: String?,
    @SerializedName("benefitId")
    val benefitId: String?,
    @SerializedName("source")
    val source: CouponSource?
) : Parcelable {
    /**
     * A flag of 1 means a name string follows. valueOf maps that name back to the constant, so it
     * must match the name written by writeToParcel.
     */
    constructor(source: Parcel) : this(
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readInt().let { if (it == 0) null else CouponSource.valueOf(source.readString()!!) })

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(icon)
        writeString(hintText)
        writeString(backgroundColor)
        writeString(selectedCouponNo)
        writeString(couponName)
        writeString(benefitId)
        if (source == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // Writes the constant's name rather than its source property, because the read side
            // decodes it with valueOf.
            writeString(source.name)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CouponHint> = object : Parcelable.Creator<CouponHint> {
            override fun createFromParcel(source: Parcel): CouponHint = CouponHint(source)
            override fun newArray(size: Int): Array<CouponHint?> = arrayOfNulls(size)
        }
    }
}
