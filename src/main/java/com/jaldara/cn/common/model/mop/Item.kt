/*
 * Models one JSON item with a type, text, icon, tooltip and optional primary flag, and flattens it
 * into a Parcel in constructor order; the nullable Boolean becomes a presence int followed by a
 * value int.
 */
package com.jaldara.cn.common.model.mop

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Item(
        @SerializedName("type") val type: String?,
        @SerializedName("content") val content: String?,
        @SerializedName("icon") val icon: String?,
        @SerializedName("tooltip") val tooltip: String?,
        @SerializedName("primary") val primary: Boolean?) : Parcelable {

    /**
     * Named values for the type string; nothing in this class compares type against them.
     */
    companion object {
        const val TYPE_PICKUP_NOW = "pickup_now"
        const val TYPE_PAY_NOW = "pay_now"
        const val TYPE_DETAIL = "detail"
        const val TYPE_FISSION = "fission"
        const val TYPE_FRIEND_INSTEAD = "friend_share"
        const val TYPE_SHARE_BILL = "bill_share"
        const val TYPE_PICKUP_CONFIRMATION = "pickup_confirmation"
        const val TYPE_CANCEL_ORDER = "cancel_order"

        @JvmField
        val CREATOR: Parcelable.Creator<Item> = object: Parcelable.Creator<Item> {

            override fun createFromParcel(parcel: Parcel): Item {
                // A leading 0 marks a null primary; otherwise the next int holds its value
                return Item(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                        if (parcel.readInt() == 0) null else parcel.readInt() != 0)
            }

            override fun newArray(size: Int): Array<Item?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents() = 0

    /**
     * Inside writeInt's argument, the else block runs writeInt(1) before the outer writeInt writes
     * the block's result, so primary=true gives ints 1,1, false gives 1,0 and null gives a single
     * 0, matching the layout CREATOR reads.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeString(type)
            writeString(content)
            writeString(icon)
            writeString(tooltip)
            writeInt(if (primary == null) 0 else {
                writeInt(1)
                if (primary) 1 else 0
            })
        }
    }
}
