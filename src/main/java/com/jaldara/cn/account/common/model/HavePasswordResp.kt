/*
 * Wraps a nullable flag for whether a user password exists, and parcels it as up to two ints so
 * that null survives the round trip.
 */
package com.jaldara.cn.account.common.model

import android.os.Parcel
import android.os.Parcelable

data class HavePasswordResp(
    var userPasswordExist: Boolean? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt().let { if(it == 0) null else parcel.readInt() != 0 }
    ) {
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Copied into a local so the smart cast to Boolean holds after the null check on a mutable
        // property.
        val userPasswordExist = userPasswordExist
        // Null writes a single 0, true writes 1 then 1, and false writes 1 then 0, matching the
        // constructor's reads.
        if (userPasswordExist == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if(userPasswordExist) 1 else 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<HavePasswordResp> {
        override fun createFromParcel(parcel: Parcel): HavePasswordResp {
            return HavePasswordResp(parcel)
        }

        override fun newArray(size: Int): Array<HavePasswordResp?> {
            return arrayOfNulls(size)
        }
    }

}
