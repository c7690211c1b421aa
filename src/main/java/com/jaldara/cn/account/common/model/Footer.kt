/*
 * Parcelable footer model with an optional top-line flag and optional left and right Item entries.
 * writeToParcel puts an int marker before each field: 0 means null, and 1 means a value follows.
 * CREATOR.createFromParcel reads the fields back in the same order, so both methods must keep the
 * same field order and markers.
 */
package com.jaldara.cn.account.common.model

import android.os.Parcel
import android.os.Parcelable

data class Footer(var top_line: Boolean? = null,
                  var left_item: Item? = null,
                  var right_item: Item? = null) : Parcelable {
    override fun writeToParcel(out: Parcel, i: Int) {
        if (top_line == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (top_line!!) 1 else 0)
        }
        if (left_item == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            left_item!!.writeToParcel(out, i)
        }
        if (right_item == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            right_item!!.writeToParcel(out, i)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Footer> {
        override fun createFromParcel(parcel: Parcel): Footer {
            return Footer(
                    top_line = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    left_item = if (parcel.readInt() == 0) null else Item.CREATOR.createFromParcel(parcel),
                    right_item = if (parcel.readInt() == 0) null else Item.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<Footer?> {
            return arrayOfNulls(size)
        }
    }
}
