/*
 * Holds a menu category with its products and subcategories, read by Gson, passed as a Parcelable
 * and copyable through clone.
 */
package com.jaldara.cn.common.model.mop

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

@Parcelize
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
    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        // Object.clone makes a shallow copy, so the clone shares the same products and
        // subCategories lists; implementing Cloneable keeps this call from throwing.
        return super.clone()
    }
}
