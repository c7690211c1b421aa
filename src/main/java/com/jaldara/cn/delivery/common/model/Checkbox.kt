/*
 * Wraps one optional integer from the JSON key "default" and carries it as a Parcelable. Null is
 * written as a lone 0 flag, and a value as a 1 flag followed by the integer.
 */
package com.jaldara.cn.delivery.common.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Checkbox(
    @SerializedName("default")
    val default: Int?
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (default == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(default)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Checkbox> = object : Parcelable.Creator<Checkbox> {
            override fun createFromParcel(parcel: Parcel): Checkbox {
                return Checkbox(parcel)
            }

            override fun newArray(size: Int): Array<Checkbox?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * The flag is read first so a value is read only if one was written. For example, flag 1 then
     * 5 gives Checkbox(5), and flag 0 gives Checkbox(null).
     */
    private constructor(parcel: Parcel) : this(
        parcel.readInt().let {
            if (it == 0) {
                null
            } else {
                parcel.readInt()
            }
        }
    )
}
