/*
 * Pairs a list of menu categories with an optional scroll position triple, and flattens both into
 * a Parcel. writeToParcel writes the category count, then each category's own fields, then the
 * triple. createFromParcel reads them back in that same order.
 */
package com.jaldara.cn.delivery.common.model

import android.os.Parcel
import android.os.Parcelable

data class DeliveryMenuCategoriesWrapper(
    val categories: List<DeliveryMenuCategory>,
    val initializeScrollPosition: Triple<Int, Int, Int>? = null
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<DeliveryMenuCategoriesWrapper> {
        override fun createFromParcel(parcel: Parcel): DeliveryMenuCategoriesWrapper {
            // This count decides how many categories are read. With 0, the range 0..-1 is empty,
            // so no category is read.
            val categoryCountSize = parcel.readInt()
            val tListCategory = mutableListOf<DeliveryMenuCategory>()
            for (i in 0..categoryCountSize - 1) {
                tListCategory.add(DeliveryMenuCategory.createFromParcel(parcel))
            }
            // Kotlin's Triple is Serializable, so it goes through writeSerializable. A null
            // position is written and read back as null.
            @Suppress("UNCHECKED_CAST")
            val initFun = parcel.readSerializable() as Triple<Int, Int, Int>?

            return DeliveryMenuCategoriesWrapper(tListCategory, initFun)
        }

        override fun newArray(size: Int): Array<DeliveryMenuCategoriesWrapper?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(categories.size)
        categories.forEach {
            it.writeToParcel(dest, flags)
        }
        dest.writeSerializable(initializeScrollPosition)
    }
}
