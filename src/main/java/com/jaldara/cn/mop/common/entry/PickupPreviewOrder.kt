/*
 * Holds the amounts of an order preview as nullable Ints, which Gson fills from the subtotal,
 * package_fee, delivery_fee and total keys. Each amount is parcelled as a presence flag, with its
 * value only when present.
 */
package com.jaldara.cn.mop.common.entry

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PickupPreviewOrder(
        @SerializedName("subtotal")
        val subtotal: Int?,

        @SerializedName("package_fee")
        val packageFee: Int?,

        @SerializedName("delivery_fee")
        val deliveryFee: Int?,

        @SerializedName("total")
        val total: Int?
) : Parcelable {
    /**
     * Each field writes 0 for null, or 1 followed by its value: subtotal 1500 with the other three
     * null gives the five ints 1, 1500, 0, 0, 0.
     */
    override fun writeToParcel(out: Parcel, flag: Int) {
        if (subtotal == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(subtotal)
        }
        if (packageFee == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(packageFee)
        }
        if (deliveryFee == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(deliveryFee)
        }
        if (total == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(total)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PickupPreviewOrder> {
        override fun createFromParcel(parcel: Parcel): PickupPreviewOrder {
            // Arguments are evaluated left to right, so each flag is read just before its value;
            // the parameter order must match the write order.
            return PickupPreviewOrder(
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<PickupPreviewOrder?> {
            return arrayOfNulls(size)
        }
    }
}
