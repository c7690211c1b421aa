/*
 * Models a pool of menu categories with a quantity limit, a category name and a description,
 * filled from JSON and passed through an Android Parcel. writeToParcel and createFromParcel share
 * one layout: a flagged limit, two strings, and then a flagged, counted list of categories. Each
 * category element is written and read by DeliveryMenuCategory's own parcel code.
 */
package com.jaldara.cn.delivery.common.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * categories has no SerializedName, so JSON maps it under its Kotlin name.
 */
data class DeliveryMultipleProductPool(
    @SerializedName("limit_qty")
    val limitQuantity: Int?,
    @SerializedName("category_name")
    val categoryName: String?,
    @SerializedName("category_description")
    val categoryDescription: String?,
    val categories: List<DeliveryMenuCategory>?
) : Parcelable {

    // Nullable values and lists are preceded by a presence flag (0 = null, 1 = present)
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null limit is written as a lone 0, while a limit of 0 is written as 1 then 0, so the
        // two stay distinguishable.
        if (limitQuantity == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(limitQuantity)
        }
        parcel.writeString(categoryName)
        parcel.writeString(categoryDescription)
        if (categories == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(categories.size)
            // Each category writes itself inline, and the reader relies on
            // DeliveryMenuCategory.CREATOR consuming exactly what this wrote.
            for (category in categories) {
                category.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DeliveryMultipleProductPool> {
        override fun createFromParcel(parcel: Parcel): DeliveryMultipleProductPool {
            // Reads in write order: flag and limit, both strings, then the categories list.
            val limitQuantity = if (parcel.readInt() == 0) null else parcel.readInt()
            val categoryName = parcel.readString()
            val categoryDescription = parcel.readString()
            val categories: ArrayList<DeliveryMenuCategory>?
            if (parcel.readInt() == 0) {
                categories = null
            } else {
                // An empty non-null list is written as 1 then 0 and reads back as an empty list,
                // not null.
                val size = parcel.readInt()
                val list = ArrayList<DeliveryMenuCategory>(size)
                repeat(size) {
                    list.add(DeliveryMenuCategory.CREATOR.createFromParcel(parcel))
                }
                categories = list
            }
            return DeliveryMultipleProductPool(limitQuantity, categoryName, categoryDescription, categories)
        }

        override fun newArray(size: Int): Array<DeliveryMultipleProductPool?> {
            return arrayOfNulls(size)
        }
    }

}
