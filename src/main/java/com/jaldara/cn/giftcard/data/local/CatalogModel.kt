/*
 * Holds one gift-card catalog entry that Gson fills from the JSON keys named in the SerializedName
 * annotations; the two category title fields have no such annotation. Equality and hashing are
 * built with commons-lang builders over the same thirteen fields, and toString uses reflection.
 * Parceling is positional: writeToParcel and CREATOR.createFromParcel must handle the fields in
 * exactly the same order. Nested SKUModel, OrderSKUModel and ArtworksModel records are written
 * inline by their own writeToParcel and read back by their own CREATOR.
 */
package com.jaldara.cn.giftcard.data.local

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import org.apache.commons.lang3.builder.EqualsBuilder
import org.apache.commons.lang3.builder.HashCodeBuilder
import org.apache.commons.lang3.builder.ToStringBuilder
import java.util.Date

data class CatalogModel(
    @SerializedName("title_zh")
    var titleZh: String? = null,
    @SerializedName("title_en")
    var titleEn: String? = null,
    @SerializedName("type")
    var type: String? = null,
    @SerializedName("featured")
    var featured: Boolean = false,
    @SerializedName("sku")
    var sku: String? = null,
    @SerializedName("purchaseAmount")
    var purchaseAmount: MutableList<SKUModel> = mutableListOf(),
    @SerializedName("defaultPurchaseAmount")
    var defaultPurchaseAmount: Long? = null,
    @SerializedName("launchStart")
    var launchStart: Date? = null,
    @SerializedName("launchEnd")
    var launchEnd: Date? = null,
    @SerializedName("createdAt")
    var createdAt: Date? = null,
    @SerializedName("updatedAt")
    var updatedAt: Date? = null,
    @SerializedName("orderSKU")
    var orderSKU: MutableList<OrderSKUModel> = mutableListOf(),
    @SerializedName("artworks")
    var artworks: ArtworksModel? = null,

    var categoryTitleZh: String? = null,
    var categoryTitleEn: String? = null
) : Parcelable {
    // The category titles are not part of equality or the hash code.
    override fun equals(other: Any?): Boolean {
        // A null argument fails this type check and returns false before the identity shortcut is
        // reached.
        if (other !is CatalogModel) return false
        if (other === this) return true

        // The two lists are compared with their own equals, so entries match only when
        // purchaseAmount and orderSKU hold equal elements in the same order; dates compare by
        // Date.equals.
        return EqualsBuilder()
                .append(titleZh, (other as CatalogModel).titleZh)
                .append(titleEn, (other as CatalogModel).titleEn)
                .append(type, (other as CatalogModel).type)
                .append(featured, (other as CatalogModel).featured)
                .append(sku, (other as CatalogModel).sku)
                .append(purchaseAmount, (other as CatalogModel).purchaseAmount)
                .append(defaultPurchaseAmount, (other as CatalogModel).defaultPurchaseAmount)
                .append(launchStart, (other as CatalogModel).launchStart)
                .append(launchEnd, (other as CatalogModel).launchEnd)
                .append(createdAt, (other as CatalogModel).createdAt)
                .append(updatedAt, (other as CatalogModel).updatedAt)
                .append(orderSKU, (other as CatalogModel).orderSKU)
                .append(artworks, (other as CatalogModel).artworks)
                .isEquals
    }

    override fun hashCode(): Int {
        // Uses the same fields as equals, so equal entries get equal hashes. Every field is a var,
        // so changing one after the entry is stored in a hash-based set or map key leaves it in
        // the wrong bucket.
        return HashCodeBuilder()
                .append(titleZh)
                .append(titleEn)
                .append(type)
                .append(featured)
                .append(sku)
                .append(purchaseAmount)
                .append(defaultPurchaseAmount)
                .append(launchStart)
                .append(launchEnd)
                .append(createdAt)
                .append(updatedAt)
                .append(orderSKU)
                .append(artworks)
                .toHashCode()
    }

    override fun toString(): String {
        // Reflection output includes every field, the category titles among them, and nested lists
        // through their own toString.
        return ToStringBuilder.reflectionToString(this)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Order written: three strings, featured, sku, the purchaseAmount count and its records,
     * flagged defaultPurchaseAmount, four dates, the orderSKU count and its records, flagged
     * artworks, then two category titles. A new field must go at the same position here and in
     * createFromParcel.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(titleZh)
        out.writeString(titleEn)
        out.writeString(type)
        // Stored as an int; the reader treats any non-zero value as true.
        out.writeInt(if (featured) 1 else 0)
        out.writeString(sku)
        // The count tells the reader how many SKUModel records follow, e.g. 2 and then two inline
        // records.
        out.writeInt(purchaseAmount.size)
        purchaseAmount.forEach() {
            it.writeToParcel(out, flags)
        }
        // writeLong cannot carry null, so a flag comes first: null writes only 0, while 500 writes
        // 1 and then 500.
        if (defaultPurchaseAmount == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(defaultPurchaseAmount!!)
        }
        // writeSerializable accepts null itself, so the dates need no presence flag.
        out.writeSerializable(launchStart)
        out.writeSerializable(launchEnd)
        out.writeSerializable(createdAt)
        out.writeSerializable(updatedAt)
        out.writeInt(orderSKU.size)
        orderSKU.forEach() {
            it.writeToParcel(out, flags)
        }
        if (artworks == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The nested record sits between its flag and the category titles, so it must read
            // back exactly what it writes.
            artworks!!.writeToParcel(out, flags)
        }
        // The category titles are parceled even though equality ignores them, so they survive the
        // round trip.
        out.writeString(categoryTitleZh)
        out.writeString(categoryTitleEn)
    }

    companion object CREATOR : Parcelable.Creator<CatalogModel> {
        override fun createFromParcel(parcel: Parcel): CatalogModel {
            val titleZh = parcel.readString()
            val titleEn = parcel.readString()
            val type = parcel.readString()
            val featured = parcel.readInt() != 0
            val sku = parcel.readString()

            // Reads the count written before the SKUModel records and presizes the list to it.
            val purchaseListsize = parcel.readInt()
            val purchaseAmount: MutableList<SKUModel> = ArrayList(purchaseListsize)
            for (index in 0 until purchaseListsize) {
                purchaseAmount.add(SKUModel.CREATOR.createFromParcel(parcel))
            }
            val defaultPurchaseAmount: Long?
            val readInt = parcel.readInt()
            if (readInt == 0) {
                defaultPurchaseAmount = null
            } else {
                defaultPurchaseAmount = parcel.readLong()
            }
            // readSerializable returns null where null was written, which the cast to Date?
            // allows.
            val launchStart = parcel.readSerializable() as Date?
            val launchEnd = parcel.readSerializable() as Date?
            val createdAt = parcel.readSerializable() as Date?
            val updatedAt = parcel.readSerializable() as Date?

            val orderSKUlistsize = parcel.readInt()
            // Same count-then-records layout as purchaseAmount, using OrderSKUModel's CREATOR.
            val orderSKU: MutableList<OrderSKUModel> = ArrayList(orderSKUlistsize)
            for (index in 0 until orderSKUlistsize) {
                orderSKU.add(OrderSKUModel.CREATOR.createFromParcel(parcel))
            }

            val artworks: ArtworksModel?
            val artworkreadInt = parcel.readInt()
            if (artworkreadInt == 0) {
                artworks = null
            } else {
                artworks = ArtworksModel.CREATOR.createFromParcel(parcel)
            }

            val categoryTitleZh = parcel.readString()
            val categoryTitleEn = parcel.readString()

            // Arguments are positional, so their order must match the constructor's declaration
            // order.
            return CatalogModel(titleZh, titleEn, type, featured, sku, purchaseAmount, defaultPurchaseAmount,
                    launchStart, launchEnd, createdAt, updatedAt, orderSKU, artworks, categoryTitleZh, categoryTitleEn)
        }

        override fun newArray(size: Int): Array<CatalogModel?> {
            return arrayOfNulls(size)
        }

    }
}
