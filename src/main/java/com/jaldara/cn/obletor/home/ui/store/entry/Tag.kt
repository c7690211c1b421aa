/*
 * A tag with code, icon and name from JSON plus a local check flag, made Parcelable by hand.
 * writeToParcel and CREATOR must handle the same four fields in the same order.
 */
package com.jaldara.cn.obletor.home.ui.store.entry

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Tag(

    @SerializedName("code")
    val code: String?,

    @SerializedName("icon")
    val icon: String?,

    @SerializedName("name")
    val name: String?,

    var check: Boolean = false

) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(code)
        out.writeString(icon)
        out.writeString(name)
        // The Boolean is written as an Int, 1 for true and 0 for false, because it is read back
        // with readInt.
        out.writeInt(if (check) {
            1
        } else {
            0
        })
    }


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Tag> = object : Parcelable.Creator<Tag> {
            override fun createFromParcel(parcel: Parcel): Tag {
                // Reads follow the write order code, icon, name, check; reordering either side
                // would put values into the wrong fields.
                val code = parcel.readString()
                val icon = parcel.readString()
                val name = parcel.readString()
                val checked = parcel.readInt() != 0
                return Tag(code,icon,name,checked)
            }

            override fun newArray(size: Int): Array<Tag?> {
                return arrayOfNulls(size)
            }
        }
    }
}
