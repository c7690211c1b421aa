/*
 * Describes a pool of menu categories with an optional quantity limit, a category name and a
 * description, and carries it through a Parcel. The nullable limit and the category list are each
 * preceded by a 0/1 presence flag. Categories are written inline and restored through
 * PickupMenuCategory.CREATOR in the same order.
 */
package com.jaldara.cn.mop.common.entry

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PickupMultipleProductPool(
        @SerializedName("limit_qty") val limitQuantity: Int?,
        @SerializedName("category_name") val categoryName: String?,
        @SerializedName("category_description") val categoryDescription: String?,
        val categories: List<PickupMenuCategory>?

) : Parcelable {

    override fun describeContents() = 0

    /**
     * The write order is limit, name, description, then categories, and createFromParcel must read
     * in exactly this order. For example, limit 2 with null categories writes 1, 2, name,
     * description, 0.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (limitQuantity == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(limitQuantity)
        }
        out.writeString(categoryName)
        out.writeString(categoryDescription)
        if (categories == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(categories.size)
            categories.forEach {
                it.writeToParcel(out, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PickupMultipleProductPool> {
            override fun createFromParcel(parcel: Parcel) =
                    PickupMultipleProductPool(
                            if (parcel.readInt() == 0) null else parcel.readInt(),
                            parcel.readString(),
                            parcel.readString(),
                            if (parcel.readInt() == 0) null else parcel.readInt().let { count ->
                                ArrayList<PickupMenuCategory>(count).apply {
                                    for (i in 0 until count) {
                                        add(PickupMenuCategory.CREATOR.createFromParcel(parcel))
                                    }
                                }
                            }
                    )

            override fun newArray(size: Int): Array<PickupMultipleProductPool?> {
                return arrayOfNulls(size)
            }
        }
    }
}
