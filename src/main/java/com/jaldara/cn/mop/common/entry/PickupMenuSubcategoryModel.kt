/*
 * Holds a menu subcategory with non-null fields and defaults, plus a categoryName, and carries it
 * through a Parcel. writeToParcel and createFromParcel share one fixed field order, with title and
 * showTitle placed right after name. The product list is stored as a count followed by each
 * product written with writeParcelable.
 */
package com.jaldara.cn.mop.common.entry

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

open class PickupMenuSubcategoryModel(
        val id: String,
        val name: String,
        var title: String = "",
        var showTitle: Int = 1,
        val categoryName: String,
        @SerializedName("default_image") val defaultImage: String,
        val sequence: Int = 0,
        @SerializedName("show_in_list") val showSubTitle: Int = 1,
        val products: List<PickupMenuProductModel>,
        var qty: Int = -1
) : Parcelable {

    override fun describeContents() = 0

    /**
     * Every field is non-null, so strings and ints are written directly with no presence flags,
     * unlike the Gson-mapped subcategory.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(name)
        out.writeString(title)
        out.writeInt(showTitle)
        out.writeString(categoryName)
        out.writeString(defaultImage)
        out.writeInt(sequence)
        out.writeInt(showSubTitle)
        out.writeInt(products.size)
        products.forEach {
            // writeParcelable records each product's class name, which the reader resolves with
            // this class's class loader.
            out.writeParcelable(it, flags)
        }
        out.writeInt(qty)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PickupMenuSubcategoryModel> {
            override fun createFromParcel(parcel: Parcel) = PickupMenuSubcategoryModel(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt().let { count ->
                        ArrayList<PickupMenuProductModel>(count).apply {
                            // For example, with count 0 the loop does not run and an empty list is
                            // passed.
                            for (i in 0 until count) {
                                add(parcel.readParcelable(PickupMenuSubcategoryModel::class.java.classLoader))
                            }
                        }
                    },
                    parcel.readInt()
            )

            override fun newArray(size: Int): Array<PickupMenuSubcategoryModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
