/*
 * Holds a menu category whose fields are never null and have default values, and parcels it for
 * passing between Android components. writeToParcel writes three strings and two ints, then each
 * list as a count followed by its elements through writeParcelable. createFromParcel reads them
 * back in the same order. There are no null markers, so a missing string fails on read.
 */
package com.jaldara.cn.mop.common.entry

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

open class PickupMenuCategoryModel(
    val id: String,
    val name: String,
    @SerializedName("default_image")
    val defaultImage: String,
    val sequence: Int = 0,
    @SerializedName("show_in_list")
    val showInList: Int = 1,
    val products: List<PickupMenuProductModel> = arrayListOf(),
    val subCategories: List<PickupMenuSubcategoryModel> = arrayListOf()
) : Parcelable, Cloneable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PickupMenuCategoryModel> = object : Parcelable.Creator<PickupMenuCategoryModel> {
            override fun createFromParcel(source: Parcel): PickupMenuCategoryModel {
                // The !! throws NullPointerException when the parcel holds a null string, because
                // the constructor takes only non-null values.
                val id = source.readString()!!
                val name = source.readString()!!
                val defaultImage = source.readString()!!
                val sequence = source.readInt()
                val showInList = source.readInt()

                // The count written by writeToParcel drives the loop, and a count of 0 gives an
                // empty list. Each element was stored with its class name, which readParcelable
                // resolves through this class loader.
                val products = source.readInt().let {
                    val list = arrayListOf<PickupMenuProductModel>()
                    for (i in 0 until it) {
                        list.add(source.readParcelable<PickupMenuProductModel>(PickupMenuCategoryModel::class.java.classLoader)!!)
                    }
                    list
                }
                val subcategories = source.readInt().let {
                    val list = arrayListOf<PickupMenuSubcategoryModel>()
                    for (i in 0 until it) {
                        list.add(source.readParcelable<PickupMenuSubcategoryModel>(PickupMenuCategoryModel::class.java.classLoader)!!)
                    }
                    list
                }
                return PickupMenuCategoryModel(
                    id = id,
                    name = name,
                    defaultImage = defaultImage,
                    sequence = sequence,
                    showInList = showInList,
                    products = products,
                    subCategories = subcategories
                )
            }

            override fun newArray(size: Int): Array<PickupMenuCategoryModel?> = arrayOfNulls(size)
        }
    }

    /**
     * Object.clone makes a shallow copy, so the lists are shared with the original.
     */
    public override fun clone(): Any = super.clone()

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int): Unit = with(dest) {
        writeString(id)
        writeString(name)
        writeString(defaultImage)
        writeInt(sequence)
        writeInt(showInList)
        // The count goes first so createFromParcel knows how many elements to read back.
        products.size.also { writeInt(it) }.also { size ->
            products.forEach { writeParcelable(it, flags) }
        }
        subCategories.size.also { writeInt(it) }.also { size ->
            subCategories.forEach { writeParcelable(it, flags) }
        }
    }
}
