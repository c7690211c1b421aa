/*
 * Describes a parcelable, cloneable delivery menu category whose compareTo only reports whether
 * two categories match.
 */
package com.jaldara.cn.common.realm

import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize
import android.os.Parcelable

@Parcelize
open class DeliveryMenuCategoryModel(
        val id: String,
        val name: String,
        @SerializedName("default_image") val defaultImage: String,
        val sequence: Int = 0,
        val products: List<DeliveryMenuSubcategoryModel>,
        val subCategories: List<DeliveryMenuSubcategoryModel>
) : Parcelable, Comparable<DeliveryMenuCategoryModel>, Cloneable {

    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        // Object.clone makes a shallow copy, so the clone shares the same lists.
        return super.clone()
    }

    override operator fun compareTo(other: DeliveryMenuCategoryModel): Int {
        // Returns 0 when the name, image, products and subCategories all match, and 1 otherwise;
        // id and sequence are not compared.
        return if (name != other.name || defaultImage != other.defaultImage || products != other.products || subCategories != other.subCategories) 1 else 0
    }

}
