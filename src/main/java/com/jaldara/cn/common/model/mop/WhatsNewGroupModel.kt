/*
 * Describes one product entry in a pickup listing, parcelable and filled by Gson where fields
 * carry JSON names. The availability helpers read the nested product status: each is true only
 * when its field equals 0, and a null status makes it false.
 */
package com.jaldara.cn.common.model.mop

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

@Parcelize
open class WhatsNewGroupModel(
    val id: String,
    val name: String,
    val defaultImage: String,
    val type: Int,
    val status: Int,
    val stock: Int,
    val sequence: Int = 0,
    val price: Int = 0,
    val category: String,
    val categoryName: String,
    val categoryType: String,
    val defaultAttr: String,
    val code: String,
    val spuCode: String,
    val stockLimit: String,
    val hasCustomize: Boolean? = null,
    val newFlag: String? = null,
    @SerializedName("is_favorite") private val isFavorite: Int = 0,
    @SerializedName("product_status") val productStatus: ProductStatus? = null
) : Parcelable {

    /**
     * Exposes the private field as the raw Int rather than a Boolean.
     */
    fun isFavorite(): Int {
        return isFavorite
    }

    fun available(): Boolean {
        return productStatus?.unavailable == 0
    }

    /**
     * True if either check passes; for example unavailable=1 with outOfShelf=0 still gives true.
     */
    fun stockAvailable(): Boolean {
        return available() || outOfShelf()
    }

    fun outOfShelf(): Boolean {
        return productStatus?.outOfShelf == 0
    }

    /**
     * Exact, case-sensitive match against "New"; a null newFlag gives false.
     */
    val isNew: Boolean
        get() = NEW_FLAG_NEW == newFlag

    /**
     * Omits defaultAttr, newFlag, isFavorite and productStatus.
     */
    override fun toString(): String {
        return "WhatsNewGroupModel(id='$id', name='$name', defaultImage='$defaultImage', " +
                "type=$type, status=$status, stock=$stock, sequence=$sequence, price=$price, " +
                "category='$category', categoryName='$categoryName', categoryType='$categoryType', " +
                "code='$code', spuCode='$spuCode', stockLimit='$stockLimit', hasCustomize=$hasCustomize" +
                ")"
    }

    companion object {
        const val NEW_FLAG_NEW = "New"
    }
}
