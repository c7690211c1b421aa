/*
 * Carries a pay request (an optional product, an item number and an optional list of combo items)
 * between Android components as a Parcelable. The write and read paths must stay in the same
 * order: a presence flag and then the product, then the item number, then a presence flag, a count
 * and each combo item.
 */
package com.jaldara.cn.ecommerce.common.model

import android.os.Parcel
import android.os.Parcelable

data class ECommercePayRequest(
    var product: ECommercePayProduct? = null,
    var itemNo: String? = null,
    var comboItems: List<ECommerceComboItem>? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The property is a mutable var, so it is copied into a local val to allow the smart cast
        // to non-null below.
        val product = product
        if (product == null) {
            // A 0 flag marks null and a 1 flag marks present; createFromParcel treats any non-zero
            // as present.
            out.writeInt(0)
        } else {
            out.writeInt(1)
            product.writeToParcel(out, flags)
        }
        out.writeString(itemNo)
        val comboItems = comboItems
        if (comboItems == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The count goes before the elements so the reader knows how many to read. For two
            // items the parcel holds 1, 2, item, item.
            out.writeInt(comboItems.size)
            val iterator = comboItems.iterator()
            while (iterator.hasNext()) {
                iterator.next().writeToParcel(out, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ECommercePayRequest> =
            object : Parcelable.Creator<ECommercePayRequest> {
                override fun createFromParcel(parcel: Parcel): ECommercePayRequest {
                    var product: ECommercePayProduct? = null
                    if (parcel.readInt() != 0) product = ECommercePayProduct.CREATOR.createFromParcel(parcel)
                    val itemNo = parcel.readString()
                    var comboItems: ArrayList<ECommerceComboItem>? = null
                    // A null list is read back as null, and an empty list (flag 1, size 0) as an
                    // empty ArrayList.
                    if (parcel.readInt() != 0) {
                        val size = parcel.readInt()
                        comboItems = ArrayList(size)
                        for (i in 0 until size) {
                            comboItems.add(ECommerceComboItem.CREATOR.createFromParcel(parcel))
                        }
                    }
                    return ECommercePayRequest(product, itemNo, comboItems)
                }

                override fun newArray(size: Int): Array<ECommercePayRequest?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
