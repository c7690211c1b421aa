/*
 * Carries one packaging-fee row (name, quantity, price, customization) between activities as a
 * Parcelable. writeToParcel and the Parcel constructor must process the fields in the same order.
 * Each nullable Int needs a flag so that null can be told apart from a real value.
 */
package com.jaldara.cn.delivery.receipt.entry

import android.os.Parcel
import android.os.Parcelable

class PackagingFeeModel(
    val name: String?,
    val qty: Int?,
    val packagePrice: Int?,
    val customization: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    // Nullable ints are stored as a presence flag followed by the value
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString()
    )

    /**
     * Order is name, qty flag and value, price flag and value, customization; e.g. qty null and
     * price 250 write 0, 1, 250 between the two strings.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        if (qty == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(qty)
        }
        if (packagePrice == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(packagePrice)
        }
        dest.writeString(customization)
    }

    /**
     * Android looks up this CREATOR to rebuild rows, for example when the activity calls
     * getParcelableArrayListExtra.
     */
    companion object CREATOR : Parcelable.Creator<PackagingFeeModel> {
        override fun createFromParcel(parcel: Parcel): PackagingFeeModel {
            return PackagingFeeModel(parcel)
        }

        override fun newArray(size: Int): Array<PackagingFeeModel?> {
            return arrayOfNulls(size)
        }
    }
}
