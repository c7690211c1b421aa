/*
 * Holds an entry with a type, content and a nullable primary flag, which Gson parses and which
 * moves through a Parcel as two strings followed by a flag-and-value pair for primary. The
 * companion also holds string constants for type values.
 */
package com.jaldara.cn.delivery.common.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Item(
    @SerializedName("type")
    val type: String?,
    @SerializedName("content")
    val content: String?,
    @SerializedName("primary")
    val primary: Boolean?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeString(content)
        // A null primary writes only 0, so createFromParcel must see that 0 and stop without
        // reading a value int.
        if (primary == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (primary) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Item> = object : Parcelable.Creator<Item> {
            override fun createFromParcel(parcel: Parcel): Item {
                return Item(
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<Item?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * These are plain strings, and neither parsing nor createFromParcel checks type against
         * them.
         */
        const val TYPE_SHARE_BILL = "bill_share"
        const val TYPE_SHARE_ORDER = "share"
        const val TYPE_DETAIL = "detail"
        const val TYPE_PAY_NOW = "pay_now"
        const val TYPE_CANCEL_ORDER = "cancel_order"
        const val TYPE_FISSION = "fission"
    }
}
