/*
 * Describes one combo product as Gson maps it, adds small checks over its flag fields, and carries
 * it between Android components as a Parcelable. The checks compare nullable integer flags, or
 * fields of the nested productStatus, against 1, so a missing value counts as false. CREATOR hands
 * the Parcel to the secondary constructor, which must read fields in the same sequence that
 * writeToParcel writes them. Nullable integers and the advise product list are framed by presence
 * markers. productStatus instead goes through writeParcelable and readParcelable, which record its
 * class name so it can be rebuilt with this class's class loader.
 */
package com.jaldara.cn.delivery.common.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.jaldara.cn.drarovan.common.entry.response.ProductStatus

data class DeliveryCalleVioProduct(
        @SerializedName("code")
        val code: String?,
        @SerializedName("default_price")
        val defaultPrice: Int?,
        @SerializedName("default_receipt")
        val defaultReceipt: String?,
        @SerializedName("default_image")
        val defaultImage: String?,
        @SerializedName("id")
        val id: String?,
        @SerializedName("name")
        val name: String?,
        @SerializedName("new_flag")
        val newFlag: String?,
        @SerializedName("sequence")
        val sequence: Int?,
        @SerializedName("status")
        val status: Int?,
        @SerializedName("stock")
        val stock: Int?,
        @SerializedName("type")
        val type: Int?,
        @SerializedName("advise_qty")
        val adviseQty: Int?,
        @SerializedName("advise_products")
        var adviseProducts: List<DeliveryCalleVioAdviseProduct>?,
        @SerializedName("has_customization")
        val hasCustomization: Int?,
        @SerializedName("bff_product_type")
        val productType: Int?,
        @SerializedName("product_status")
        val productStatus: ProductStatus?
) : Parcelable {
    /**
     * Null and any value other than 1, such as 0 or 2, give false; only 1 gives true.
     */
    fun customizable(): Boolean = hasCustomization != null && hasCustomization == 1

    /**
     * Same rule as customizable: a productType of 1 is a drink, and null or any other value is
     * not.
     */
    fun isDrink(): Boolean = productType != null && productType == 1
    /**
     * A null productStatus makes the safe call yield null, which is not equal to 1, so the result
     * is false.
     */
    fun outOfShelf() = productStatus?.outOfShelf == 1
    /**
     * As with outOfShelf, a missing productStatus gives false rather than throwing.
     */
    fun unAvailable(): Boolean {
        return productStatus?.unavailable == 1
    }

    fun stockAvailable(): Boolean {
        return unAvailable() || outOfShelf()
    }

    // Nullable values (except productStatus) are preceded by a 0 (null) / 1 (present) marker
    constructor(source: Parcel) : this(
            source.readString(),
            if (source.readInt() == 0) null else source.readInt(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            if (source.readInt() == 0) null else source.readInt(),
            if (source.readInt() == 0) null else source.readInt(),
            if (source.readInt() == 0) null else source.readInt(),
            if (source.readInt() == 0) null else source.readInt(),
            if (source.readInt() == 0) null else source.readInt(),
            if (source.readInt() == 0) null else List(source.readInt()) { DeliveryCalleVioAdviseProduct.CREATOR.createFromParcel(source) },
            if (source.readInt() == 0) null else source.readInt(),
            if (source.readInt() == 0) null else source.readInt(),
            source.readParcelable(DeliveryCalleVioProduct::class.java.classLoader)
    )

    override fun describeContents() = 0

    /**
     * with(dest) makes the Parcel the receiver, so `this` inside passes the same Parcel to each
     * nested advise product writer.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(code)
        if (defaultPrice == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // defaultPrice is a val, so the null check smart-casts it and no local copy is needed
            // here, unlike the var adviseProducts below.
            writeInt(defaultPrice)
        }
        writeString(defaultReceipt)
        writeString(defaultImage)
        writeString(id)
        writeString(name)
        writeString(newFlag)
        if (sequence == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(sequence)
        }
        if (status == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(status)
        }
        if (stock == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(stock)
        }
        if (type == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(type)
        }
        if (adviseQty == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(adviseQty)
        }
        // adviseProducts is a var, so it is copied to a local before the null check to allow the
        // smart cast.
        val products = adviseProducts
        if (products == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // Each entry is written by its own writeToParcel with no type tag. The reader rebuilds
            // every entry through DeliveryCalleVioAdviseProduct.CREATOR, so entries must be
            // exactly that class.
            writeInt(products.size)
            for (product in products) {
                product.writeToParcel(this, flags)
            }
        }
        if (hasCustomization == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(hasCustomization)
        }
        if (productType == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(productType)
        }
        // This must stay the last write, because the constructor reads productStatus last with
        // readParcelable; writeParcelable handles null on its own, so no extra marker is written.
        writeParcelable(productStatus, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DeliveryCalleVioProduct> = object : Parcelable.Creator<DeliveryCalleVioProduct> {
            override fun createFromParcel(source: Parcel): DeliveryCalleVioProduct = DeliveryCalleVioProduct(source)
            // Parcel uses this to size arrays of this type; every slot starts as null.
            override fun newArray(size: Int): Array<DeliveryCalleVioProduct?> = arrayOfNulls(size)
        }
    }
}
