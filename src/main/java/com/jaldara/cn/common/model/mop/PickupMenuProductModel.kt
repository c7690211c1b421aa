/*
 * Holds one menu product read by Gson and passed as a Parcelable, with products nesting more items
 * of the same type. Helper methods derive states from productStatus, stock and newFlag, and
 * compareTo only reports whether the displayed fields changed.
 */
package com.jaldara.cn.common.model.mop

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

/**
 * Gson fills defaultRecipe from the JSON key defaultReceipt.
 */
@Parcelize
open class PickupMenuProductModel(
    val id: String = "",
    val productId: String = "",
    val name: String = "",
    val categoryName: String,
    val type: Int,
    @SerializedName("default_image")
    val defaultImage: String,
    val status: Int,
    val stock: Int,
    val sequence: Int = 0,
    val price: Int = 0,
    val productCode: String,
    @SerializedName("defaultReceipt")
    val defaultRecipe: String?,
    val defaultAttr: String?,
    val products: List<PickupMenuProductModel>,
    val newFlag: String? = null,
    @SerializedName("is_favorite")
    val isFavorite: Int = 0,
    val hasCustomize: Boolean? = null,
    @SerializedName("product_status")
    val productStatus: ProductStatus? = null
) : Parcelable, Comparable<PickupMenuProductModel> {
    companion object {
        const val NEW_FLAG_NEW = "New"
    }

    // 0 when the displayed fields match, otherwise 1
    override fun compareTo(other: PickupMenuProductModel): Int {
        // Never returns a negative number, so it cannot sort products; nested products are matched
        // through List equality, which compares elements by reference because this class does not
        // override equals.
        return if (name == other.name &&
                defaultImage == other.defaultImage &&
                status == other.status &&
                stock == other.stock &&
                products == other.products) {
            0
        } else {
            1
        }
    }

    fun available(): Boolean {
        return productStatus != null && productStatus.unavailable == 0
    }

    /**
     * True only when productStatus is present and both its unavailable and outOfShelf flags are 0;
     * a null productStatus gives false.
     */
    fun stockAvailable(): Boolean {
        return available() && outOfShelf()
    }

    fun outOfShelf(): Boolean {
        return productStatus != null && productStatus.outOfShelf == 0
    }

    /**
     * A stock of 0 or -3 gives true, while -1 or 5 gives false.
     */
    fun outOfInventory(): Boolean {
        return stock <= 0 && stock != -1
    }


    fun isNew(): Boolean {
        // With the constant first, a null newFlag gives false; the match is case-sensitive.
        return NEW_FLAG_NEW == newFlag
    }

    /**
     * Leaves out defaultAttr, isFavorite and productStatus.
     */
    override fun toString(): String {
        return "PickupMenuProductModel(id='$id', productId='$productId', name='$name', categoryName='$categoryName', type=$type, defaultImage='$defaultImage', status=$status, stock=$stock, sequence=$sequence, price=$price, productCode='$productCode', defaultRecipe=$defaultRecipe, products=$products, newFlag=$newFlag, hasCustomize=$hasCustomize)"
    }
}
