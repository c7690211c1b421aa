/*
 * Describes one delivery menu product that Gson can read from JSON and that can be passed between
 * Android components as a Parcelable; a product can hold further nested products. The helper
 * methods work out availability from status and stock.
 */
package com.jaldara.cn.common.realm

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

@Parcelize
open class DeliveryMenuProductModel(
    val id: String,
    val name: String,
    val type: Int,
    @SerializedName("default_image") val defaultImage: String,
    val status: Int,
    val stock: Int,
    val sequence: Int = 0,
    val defaultPrice: Int = 0,
    @SerializedName("defaultReceipt") val defaultRecipe: String?,
    val products: List<DeliveryMenuProductModel>? = null,
    val newFlag: String? = null,
    // The menu's order of recommended products (the adapter sorts by it).
    val recommendation: Int = 0
) : Parcelable, Comparable<DeliveryMenuProductModel> {
    companion object {
        const val NEW_FLAG_NEW = "New"
    }

    /**
     * Returns 0 only when name, image, status, stock and nested products all match, and 1
     * otherwise. It never ranks one product below another, and it ignores id, price and sequence.
     */
    override fun compareTo(other: DeliveryMenuProductModel): Int {
        return if (
            name == other.name &&
            defaultImage == other.defaultImage &&
            status == other.status &&
            stock == other.stock &&
            products == other.products
        ) 0
        else 1
    }

    /**
     * Only status 2 counts as on the shelf. outOfShelf is its exact negation.
     */
    fun available() = status == 2

    // A stock of -1 means unlimited
    fun stockAvailable() = status == 2 && (stock > 0 || stock == -1)

    fun outOfShelf() = status != 2

    /**
     * Example: a stock of 0 or -5 counts as out of inventory, while -1 and 3 do not. Unlike
     * stockAvailable, this check ignores status.
     */
    fun outOfInventory() = stock <= 0 && stock != -1

    fun isMysteryDrink() = name.startsWith("secretdrink") || name == "newcustomer" || name == "reward"

    fun isNew() = NEW_FLAG_NEW == newFlag
}
