/*
 * Wraps the category list from a menu response and makes it parcelable, and adds an analytics map
 * builder for DeliveryMenuProduct. The list is written as a presence flag, a count and then each
 * category in turn, and the creator reads that same layout back. analytics() flattens product
 * identifiers and status flags into a map and reads the currently selected store when it builds
 * it.
 */
package com.jaldara.cn.delivery.common.model

import android.os.Parcel
import android.os.Parcelable.Creator
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import app.util2.intOrZero
import com.jaldara.cn.delivery.store.ModStoreManagement

data class DeliveryMenuResponseData(
        @SerializedName("categories")
        val categories: List<DeliveryMenuCategory>?
): Parcelable {

    override fun describeContents(): Int {
        return  0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // A null list writes only the 0 flag and returns early, so the reader must also stop after
        // that flag.
        categories ?: run { out.writeInt(0); return }
        out.writeInt(1)
        out.writeInt(categories.size)
        categories.forEach {
            it.writeToParcel(out, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Creator<DeliveryMenuResponseData> = object : Creator<DeliveryMenuResponseData> {
            override fun createFromParcel(parcel: Parcel): DeliveryMenuResponseData {
                if (parcel.readInt() == 0) {
                    return DeliveryMenuResponseData(null)
                }
                // The count sizes the list and bounds the loop; an empty list writes 1 then 0 and
                // reads back as an empty list rather than null.
                val size = parcel.readInt()
                val categories = ArrayList<DeliveryMenuCategory>(size)
                for (i in 0 until size) {
                    categories.add(DeliveryMenuCategory.CREATOR.createFromParcel(parcel))
                }
                return DeliveryMenuResponseData(categories)
            }
            override fun newArray(size: Int): Array<DeliveryMenuResponseData?> {
                return arrayOfNulls(size)
            }
        }
    }
}

fun DeliveryMenuProduct.analytics(): Map<String, Any> {
    val map = mapOf<String, Any>(
        "prod_id" to (this.id ?: ""),
        "sku_id" to (this.sku ?: ""),
        "is_combo" to (this.isCombo == 1),
        // an empty string when the product has no status at all
        "out_of_shelf" to (this.productStatus?.let { it.outOfShelf == 1 } ?: ""),
        "unavailable" to (this.productStatus?.let { it.unavailable == 1 } ?: ""),
        "in_stock" to this.stock.intOrZero(),
        "store_id" to ((ModStoreManagement.selectedStore.value)?.id ?: "")
    )
    // combo_id is added only for a non-empty id, so the map has eight keys instead of seven; the
    // !! holds because a non-empty id implies comboMenuInfo is non-null.
    if (this.comboMenuInfo?.comboId.isNullOrEmpty().not()) {
        return map + ("combo_id" to this.comboMenuInfo!!.comboId.orEmpty())
    }
    return map
}
