/*
 * Parcelable snapshot of a group order with three nullable parts: order info, cart and status. For
 * each part in turn, writeToParcel writes an Int presence marker, followed by that part's own
 * parcel data when it is present. CREATOR reads the markers in the same order and hands each
 * present part to that type's CREATOR.
 */
package com.jaldara.cn.mop.common.entry

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PickupGroupCart(
    @SerializedName("group_order_info")
    val groupOrderInfo: GroupOrderInfo?,

    @SerializedName("cart_info")
    val cartInfo: PickupShoppingCart?,

    @SerializedName("group_order_status")
    val groupOrderStatus: GroupOrderStatus?

) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // Marker 0 means null and nothing else is written for that part. Marker 1 means the nested
        // data follows, so a cart with only cartInfo set is written as 0, 1, cart data, 0.
        if (groupOrderInfo == null) {
            writeInt(0)
        } else {
            writeInt(1)
            groupOrderInfo.writeToParcel(this, flags)
        }

        if (cartInfo == null) {
            writeInt(0)
        } else {
            writeInt(1)
            cartInfo.writeToParcel(this, flags)
        }

        if (groupOrderStatus == null) {
            writeInt(0)
        } else {
            writeInt(1)
            groupOrderStatus.writeToParcel(this, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PickupGroupCart> = object : Parcelable.Creator<PickupGroupCart> {
            // Kotlin evaluates the arguments left to right, so each marker and its payload are
            // consumed in write order. Any nonzero marker counts as present.
            override fun createFromParcel(source: Parcel): PickupGroupCart = PickupGroupCart(
                if (source.readInt() == 0) null else GroupOrderInfo.CREATOR.createFromParcel(source),
                if (source.readInt() == 0) null else PickupShoppingCart.CREATOR.createFromParcel(source),
                if (source.readInt() == 0) null else GroupOrderStatus.CREATOR.createFromParcel(source)
            )
            override fun newArray(size: Int): Array<PickupGroupCart?> = arrayOfNulls(size)
        }
    }
}
