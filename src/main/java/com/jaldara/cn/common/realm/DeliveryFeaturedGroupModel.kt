/*
 * Describes a featured delivery group and its products, passable between Android components as a
 * Parcelable, and answers shelf and stock questions from status and stock.
 */
package com.jaldara.cn.common.realm

import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize
import android.os.Parcelable

@Parcelize
open class DeliveryFeaturedGroupModel(
        val id: String,
        val name: String,
        @SerializedName("default_image") val defaultImage: String,
        val type: Int,
        val status: Int,
        val stock: Int,
        val sequence: Int = 0,
        val products: List<DeliveryMenuProductModel>
) : Parcelable {

    /* status 2：上架 */
    fun available(): Boolean {
        return status == 2
    }

    /* -1 无限制 */
    fun stockAvailable(): Boolean {
        // For example, status 2 with stock -1 or 5 is available, stock 0 is not, and no other
        // status ever is.
        return status == 2 && (stock > 0 || stock == -1)
    }

    fun outOfShelf():Boolean {
        return status != 2
    }

    fun outOfInventory():Boolean {
        return stock <= 0 && stock != -1
    }

    fun hasNewProduct(): Boolean {
        return products.any { it.isNew() }
    }
}
