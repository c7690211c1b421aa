/*
 * Pairs a menu SPU id with an optional combo plate limit and parcels them, using a presence flag
 * so a null limit survives the round trip.
 */
package com.jaldara.cn.ecommerce.common.model

import android.os.Parcel
import android.os.Parcelable

data class MenuSpuId(
    val menuSpuId: String? = "",
    val comboPlateMaxLimit: Int?
):Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(menuSpuId)
        // a leading flag marks whether the limit is present
        if (comboPlateMaxLimit == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(comboPlateMaxLimit)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MenuSpuId> {
        override fun createFromParcel(parcel: Parcel): MenuSpuId {
            // Reads the flag before the limit: 0 gives a null limit, otherwise the next int is the
            // limit, e.g. flag 1 then 3 gives 3.
            return MenuSpuId(
                parcel.readString(),
                if (parcel.readInt()==0) null else parcel.readInt())
        }

        override fun newArray(size: Int): Array<MenuSpuId?> {
            return arrayOfNulls(size)
        }
    }
}
