/*
 * Models a product specification that holds lists of PickupSpecificationWrapper, which in turn
 * hold further specifications. Together they form a tree that is parcelled recursively. Each
 * nullable Int is written as a 0/1 flag, followed by the value only when it is present, and
 * createFromParcel reads in exactly the same order. The list is flagged, sized and then written
 * element by element with writeParcelable, so every element carries its own class name and is
 * rebuilt by that class's CREATOR.
 */
package com.jaldara.cn.mop.common.entry

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

open class PickupSpecification(
        var code: String = "",
        var id: String = "",
        var name: String = "",
        var price: Int = 0,
        var sequence: Int? = null,
        var status: Int? = null,
        @SerializedName("is_default")
        var isDefault: Int? = null,
        var specifications: List<PickupSpecificationWrapper>? = null) : Parcelable {
    override fun toString(): String {
        return "PickupSpecification(code='$code', id='$id', name='$name', price=$price, sequence=$sequence, status=$status, isDefault=$isDefault, specifications=$specifications)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeInt(price)
        // For sequence = 5 this writes 1 then 5; for null it writes only 0, and the reader then
        // skips the value read.
        parcel.writeInt(if (sequence == null) 0 else 1)
        sequence?.let { parcel.writeInt(it) }

        parcel.writeInt(if (status == null) 0 else 1)
        status?.let { parcel.writeInt(it) }

        parcel.writeInt(if (isDefault == null) 0 else 1)
        isDefault?.let { parcel.writeInt(it) }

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

    companion object CREATOR : Parcelable.Creator<PickupSpecification> {
        override fun createFromParcel(parcel: Parcel): PickupSpecification {
            return PickupSpecification(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(),
                    if (parcel.readInt() == 0) null else {
                        parcel.readInt()
                    },
                    if (parcel.readInt() == 0) null else {
                        parcel.readInt()
                    },
                    if (parcel.readInt() == 0) null else {
                        parcel.readInt()
                    },
                    if (parcel.readInt() == 0) null else {
                        val size = parcel.readInt()
                        ArrayList<PickupSpecificationWrapper>(size).apply {
                            for (index in 0 until size) {
                                // Uses this class's loader to resolve the class name that
                                // writeParcelable stored, and adds the result as a
                                // PickupSpecificationWrapper.
                                add(parcel.readParcelable(PickupSpecification::class.java.classLoader))
                            }
                        }
                    })
        }

        override fun newArray(size: Int): Array<PickupSpecification?> {
            return arrayOfNulls(size)
        }
    }
}
