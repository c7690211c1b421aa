/*
 * Describes one review option as Gson maps it: a key, a type string, a position, an h5 string and
 * optional nested Config, Information, OrderNotesCheckbox and TablewareListConfig parts.
 * writeToParcel and CREATOR.createFromParcel walk the nine fields in the same order. Each nullable
 * field that is not a string gets an int flag first, 0 for null and 1 for present, so the reader
 * and the writer must stay in step field by field.
 */
package com.jaldara.cn.drarovan.confirm.entry.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class OrderReviewOption(
    @SerializedName("key")
    val key: String?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("position")
    val position: Int?,
    @SerializedName("title")
    val title: Config?,
    @SerializedName("description")
    val description: Config?,
    @SerializedName("information")
    val information: Information?,
    @SerializedName("h5")
    val h5: String?,
    @SerializedName("checkbox")
    val checkbox: OrderNotesCheckbox?,
    @SerializedName("tableware")
    val tableware: TablewareListConfig?
): Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<OrderReviewOption> {
            override fun createFromParcel(parcel: Parcel): OrderReviewOption {
                // Each flag check consumes the flag before the nested creator reads its own
                // fields, so each nested type must read back exactly what it writes. For example,
                // a null title writes only 0, and the next read goes straight to the description
                // flag.
                return OrderReviewOption(
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else Config.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else Config.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else Information.CREATOR.createFromParcel(parcel),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else OrderNotesCheckbox.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else TablewareListConfig.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<OrderReviewOption?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Lists the known values of the type string. The type field itself stays a raw String, so it
     * is not checked against these values here.
     */
    enum class ShowType(val type: String) {
        LIST("list"),
        CHECKBOX("checkbox"),
        TIPS("tips")
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        parcel.writeString(type)
        if (position == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // position is a val, so the null check above smart-casts it to Int here.
            parcel.writeInt(position)
        }
        if (title == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            title.writeToParcel(parcel, flags)
        }
        if (description == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            description.writeToParcel(parcel, flags)
        }
        if (information == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            information.writeToParcel(parcel, flags)
        }
        parcel.writeString(h5)
        if (checkbox == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            checkbox.writeToParcel(parcel, flags)
        }
        if (tableware == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            tableware.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
