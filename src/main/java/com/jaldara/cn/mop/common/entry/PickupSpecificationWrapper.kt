/*
 * Groups a named list of PickupSpecification entries and parcels it as the inner level of the
 * specification tree. The name is written as a nullable string, followed by a 0/1 flag for the
 * list. When the list is present, its size and then each element follow, written with
 * writeParcelable.
 */
package com.jaldara.cn.mop.common.entry

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList

open class PickupSpecificationWrapper(var name: String?, var specifications: List<PickupSpecification>?) :
        Parcelable {

    override fun toString(): String {
        return "PickupSpecificationWrapper(name='$name', specifications=$specifications)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeInt(if (specifications === null) 0 else 1)
        specifications?.let {
            parcel.writeInt(it.size)
            for (specification in it) {
                parcel.writeParcelable(specification, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PickupSpecificationWrapper> {
        override fun createFromParcel(parcel: Parcel): PickupSpecificationWrapper {
            val name = parcel.readString()
            val list: ArrayList<PickupSpecification>?
            if (parcel.readInt() == 0) {
                list = null
            } else {
                val size = parcel.readInt()
                list = ArrayList(size)
                for (index in 0 until size) {
                    // Each element's class is resolved from the name that writeParcelable stored,
                    // using this class's loader.
                    list.add(parcel.readParcelable(PickupSpecificationWrapper::class.java.classLoader))
                }
            }
            return PickupSpecificationWrapper(name, list)
        }

        override fun newArray(size: Int): Array<PickupSpecificationWrapper?> {
            return arrayOfNulls(size)
        }
    }


}
