/*
 * Holds the fee and discount amounts of an order preview as seven optional integers, filled from
 * JSON by Gson through the serialized names and passed between Android components as a Parcelable.
 * Each field is written to the parcel as a presence flag, 0 for null or 1, followed by the value
 * only when present. The creator reads the fields back in the same declared order, so writer and
 * reader must stay in step.
 */
package com.jaldara.cn.drarovan.confirm.entry.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so a value that is missing or null in the JSON stays null instead of
 * being read as zero.
 */
data class PreviewOrder (
        @SerializedName("packageFee")
        val packageFee: Int?,
        @SerializedName("deliveryFee")
        val deliveryFee: Int?,
        @SerializedName("couponDiscount")
        val couponDiscount: Int?,
        @SerializedName("starDiscount")
        val starDiscount: Int?,
        @SerializedName("promotionDiscount")
        val promotionDiscount: Int?,
        @SerializedName("comboFlag")
        val comboFlag: Int?,
        @SerializedName("comboDiscountAmount")
        val comboDiscountAmount: Int?
): Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PreviewOrder> {
            // Each argument reads a flag and then reads a value only if that flag is nonzero.
            // Kotlin evaluates the arguments left to right, so the reads line up with the write
            // order in writeToParcel.
            override fun createFromParcel(parcel: Parcel): PreviewOrder = with(parcel) {
                PreviewOrder(
                        if (readInt() == 0) null else readInt(),
                        if (readInt() == 0) null else readInt(),
                        if (readInt() == 0) null else readInt(),
                        if (readInt() == 0) null else readInt(),
                        if (readInt() == 0) null else readInt(),
                        if (readInt() == 0) null else readInt(),
                        if (readInt() == 0) null else readInt()
                )
            }

            // Gives the Parcelable framework an empty typed array of the requested size.
            override fun newArray(size: Int): Array<PreviewOrder?> = arrayOfNulls(size)
        }
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * For example, packageFee = null and deliveryFee = 500 start the parcel as 0, 1, 500. Adding,
     * removing or reordering a field needs the same change in createFromParcel.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            if (packageFee == null) writeInt(0)
            else {
                writeInt(1)
                writeInt(packageFee)
            }
            if (deliveryFee == null) writeInt(0)
            else {
                writeInt(1)
                writeInt(deliveryFee)
            }
            if (couponDiscount == null) writeInt(0)
            else {
                writeInt(1)
                writeInt(couponDiscount)
            }
            if (starDiscount == null) writeInt(0)
            else {
                writeInt(1)
                writeInt(starDiscount)
            }
            if (promotionDiscount == null) writeInt(0)
            else {
                writeInt(1)
                writeInt(promotionDiscount)
            }
            // comboFlag goes through the same flag-then-value encoding, so any integer value,
            // including 0, comes back unchanged.
            if (comboFlag == null) writeInt(0)
            else {
                writeInt(1)
                writeInt(comboFlag)
            }
            if (comboDiscountAmount == null) writeInt(0)
            else {
                writeInt(1)
                writeInt(comboDiscountAmount)
            }
        }
    }
}
