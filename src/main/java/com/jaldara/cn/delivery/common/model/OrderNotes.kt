/*
 * Holds one order-note entry that Gson parses from JSON, and lets it be passed between Android
 * components as a Parcelable. writeToParcel flattens the fields in declaration order. Each
 * nullable Int and each nested object gets a 0/1 presence marker in front of it, while strings go
 * straight through writeString. CREATOR.createFromParcel rebuilds the object by reading the same
 * sequence back. Both methods must therefore change together whenever a field is added, removed or
 * reordered, or every later read will land on the wrong value.
 */
package com.jaldara.cn.delivery.common.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.jaldara.cn.mop.common.entry.OrderNotesInformation
import com.jaldara.cn.mop.common.entry.OrderNotesTitle

data class OrderNotes(

    @SerializedName("key")
    val key: String?,

    @SerializedName("position")
    val position: Int?,

    @SerializedName("title")
    val title: OrderNotesTitle?,

    @SerializedName("description")
    val description: OrderNotesDescription?,

    @SerializedName("information")
    val information: OrderNotesInformation?,

    @SerializedName("h5")
    val h5: String?,

    @SerializedName("type")
    val type: String?,

    @SerializedName("checkbox")
    val checkbox: OrderNotesCheckbox?,

    @SerializedName("tableware")
    val tableware: ListItem?,

    @SerializedName("value")
    val value: Int?


) : Parcelable {

    /**
     * Returns 0, reporting no special contents such as file descriptors to the Parcel framework.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Worked example: position = 5 writes 1 and then 5, while position = null writes a lone 0. The
     * reader's marker check then decides whether a second Int follows.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(key)
        if (position == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(position)
        }
        if (title == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // A nested object writes its own fields inline into the same parcel, right after its
            // marker. The reader hands the parcel to that type's CREATOR at the matching point.
            title.writeToParcel(out, flags)
        }
        if (description == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            description.writeToParcel(out, flags)
        }
        if (information == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            information.writeToParcel(out, flags)
        }
        // Strings need no marker, because writeString records null itself and readString returns
        // it.
        out.writeString(h5)
        out.writeString(type)
        if (checkbox == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            checkbox.writeToParcel(out, flags)
        }
        if (tableware == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            tableware.writeToParcel(out, flags)
        }
        if (value == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(value)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<OrderNotes> = object : Parcelable.Creator<OrderNotes> {
            override fun createFromParcel(parcel: Parcel): OrderNotes {
                // Kotlin evaluates these arguments left to right, so each readInt or readString
                // consumes the parcel in exactly the order writeToParcel produced it. A marker of
                // 0 yields null and reads nothing further for that field.
                return OrderNotes(
                    parcel.readString(),
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        parcel.readInt()
                    },
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        OrderNotesTitle.CREATOR.createFromParcel(parcel)
                    },
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        OrderNotesDescription.CREATOR.createFromParcel(parcel)
                    },
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        OrderNotesInformation.CREATOR.createFromParcel(parcel)
                    },
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        OrderNotesCheckbox.CREATOR.createFromParcel(parcel)
                    },
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        ListItem.CREATOR.createFromParcel(parcel)
                    },
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        parcel.readInt()
                    }
                )
            }

            // Lets the framework allocate typed OrderNotes arrays whose slots start as null.
            override fun newArray(size: Int): Array<OrderNotes?> {
                return arrayOfNulls(size)
            }
        }
    }
}
