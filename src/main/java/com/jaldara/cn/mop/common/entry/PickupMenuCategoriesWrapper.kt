/*
 * Carries a menu category list plus an optional scroll position triple across a Parcel. The
 * categories go first as a count followed by each category's own record, and then the triple as a
 * Serializable, and createFromParcel reads them back in that order.
 */
package com.jaldara.cn.mop.common.entry

import android.os.Parcel
import android.os.Parcelable

data class PickupMenuCategoriesWrapper(
    val categories: List<PickupMenuCategory>,
    val initializeScrollPosition: Triple<Int, Int, Int>? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val categories = this.categories
        // No null flag is written because categories is non-null, so the count alone leads.
        parcel.writeInt(categories.size)
        for (category in categories) {
            category.writeToParcel(parcel, flags)
        }
        // Kotlin's Triple is Serializable, and a null position is written as null and read back as
        // null.
        parcel.writeSerializable(initializeScrollPosition)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PickupMenuCategoriesWrapper> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): PickupMenuCategoriesWrapper {
            val size = parcel.readInt()
            val categories = ArrayList<PickupMenuCategory>(size)
            for (i in 0 until size) {
                categories.add(PickupMenuCategory.CREATOR.createFromParcel(parcel))
            }
            // The cast is unchecked, so the Int element types are not verified when the value is
            // read back.
            val initializeScrollPosition = parcel.readSerializable() as Triple<Int, Int, Int>?
            return PickupMenuCategoriesWrapper(categories, initializeScrollPosition)
        }

        override fun newArray(size: Int): Array<PickupMenuCategoriesWrapper?> {
            return arrayOfNulls(size)
        }
    }
}
