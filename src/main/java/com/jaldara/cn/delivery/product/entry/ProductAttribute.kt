/*
 * Carries an image, a name, an integer type and an optional quantity, and lets Android pass it
 * between components through a Parcel. writeToParcel writes the three fields and then the quantity
 * flag, and CREATOR reads them back in exactly that order, so any change to one side must be made
 * to the other.
 */
package com.jaldara.cn.delivery.product.entry

import android.os.Parcel
import android.os.Parcelable

data class ProductAttribute (
        val image: String,
        val name: String,
        val type: Int,
        val qty: Int? = null,
) : Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(image)
                parcel.writeString(name)
                parcel.writeInt(type)
                // A leading 0/1 marks whether qty is present
                if (qty == null) {
                        parcel.writeInt(0)
                } else {
                        parcel.writeInt(1)
                        parcel.writeInt(qty!!)
                }
        }

        override fun describeContents(): Int {
                return 0
        }

        companion object CREATOR : Parcelable.Creator<ProductAttribute> {
                override fun createFromParcel(parcel: Parcel): ProductAttribute {
                        // Reads mirror the writes: for qty 3 the parcel holds flag 1 then 3, so
                        // the flag read is non-zero and the next int becomes qty; a flag of 0
                        // gives null and reads nothing more.
                        return ProductAttribute(
                                parcel.readString()!!,
                                parcel.readString()!!,
                                parcel.readInt(),
                                if (parcel.readInt() == 0) null else parcel.readInt(),
                        )
                }

                override fun newArray(size: Int): Array<ProductAttribute?> {
                        return arrayOfNulls(size)
                }
        }

}
