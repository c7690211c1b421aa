/*
 * PickupProduct is a product model that Gson fills from JSON keys and that can be passed between
 * Android components as a Parcelable. writeToParcel and CREATOR.createFromParcel must handle the
 * fields in the same order, and each nullable number, boolean or list carries an int presence
 * flag. The helper methods work out the product's availability from productStatus. The sort
 * extensions at the end reorder the nested specification and addition lists in place by their
 * sequence, with null sequences placed last.
 */
package com.jaldara.cn.mop.common.entry

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.jaldara.cn.drarovan.common.entry.response.ProductStatus
import java.util.Collections

/**
 * Every property is nullable with a null default, so any JSON key that is missing stays null
 * instead of failing.
 */
open class PickupProduct(
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("has_upsell")
    var hasUpSell: Int? = null,
    @SerializedName("has_crosssell")
    var hasCrossSell: Int? = null,
    @SerializedName("description")
    var description: String? = null,
    @SerializedName("note")
    var note: String? = null,
    @SerializedName("product_des")
    var desc: String? = null,
    @SerializedName("price")
    var price: Int? = null,
    @SerializedName("code")
    val code: String? = null,
    @SerializedName("defaultPrice")
    var defaultPrice: Int? = null,
    @SerializedName("type")
    var type: Int? = null,
    @SerializedName("status")
    var status: Int? = null,
    @SerializedName("stock")
    var stock: Int? = null,
    @SerializedName("sku")
    var sku: String? = null,
    @SerializedName("default_image")
    var defaultImage: String? = null,
    @SerializedName("sequence")
    var sequence: Int? = null,
    @SerializedName("failure_cause")
    var failureCause: String? = null,
    @SerializedName("media_info")
    var mediaInfo: PickupMediaInfo? = null,
    @SerializedName("add_extra")
    var addExtra: List<PickupAdditionWrapper>? = null,
    @SerializedName("is_favorite")
    var isFavorite: Int? = null,
    @SerializedName("specifications")
    var specifications: List<PickupSpecificationWrapper>? = null,
    @SerializedName("newFlag")
    var newFlag: String? = null,
    @SerializedName("hasCustomize")
    val hasCustomize: Boolean? = null,
    @SerializedName("product_status")
    val productStatus: ProductStatus? = null,
    @SerializedName("earn_star_rule")
    val earnStarRule: String? = null,
    @SerializedName("is_free_gift")
    val isFreeGift: Boolean? = null
) : Parcelable {

    fun isNew(): Boolean {
        // The match is exact and case-sensitive, so a null newFlag or a value such as "new"
        // returns false.
        return "New" == newFlag
    }

    // A null productStatus gives false, so a product with no status counts as on the shelf.
    fun outOfShelf(): Boolean {
        return productStatus?.outOfShelf == 1
    }

    fun outOfStock(): Boolean {
        return productStatus?.unavailable == 1
    }

    // This is true unless either status flag equals 1, so a product with no productStatus counts
    // as available.
    fun stockAvailable(): Boolean {
        return !outOfStock() && !outOfShelf()
    }

    // A null id or sku becomes an empty string in the first, third and fourth arguments, while the
    // second argument gets id unchanged, which may be null; price is passed by name.
    fun toPickupAddProduct(): PickupAddProduct {
        return PickupAddProduct(
            id ?: "",
            id,
            sku ?: "",
            sku ?: "",
            1,
            null,
            price = price
        )
    }

    override fun describeContents() = 0

    // The write order here must match the argument order in createFromParcel exactly. A nullable
    // Int is written as a flag and then its value only when present. For example, a null price
    // writes a single 0, while a price of 250 writes 1 and then 250.
    override fun writeToParcel(dest: android.os.Parcel, flags: Int) {
        with(dest) {
            writeString(id)
            writeString(name)
            writeInt(if (hasUpSell == null) 0 else 1)
            hasUpSell?.run{ writeInt(this) }
            writeInt(if (hasCrossSell == null) 0 else 1)
            hasCrossSell?.run{ writeInt(this) }
            writeString(description)
            writeString(note)
            writeString(desc)
            writeInt(if (price == null) 0 else 1)
            price?.run{ writeInt(this) }
            writeString(code)
            writeInt(if (defaultPrice == null) 0 else 1)
            defaultPrice?.run{ writeInt(this) }
            writeInt(if (type == null) 0 else 1)
            type?.run{ writeInt(this) }
            writeInt(if (status == null) 0 else 1)
            status?.run{ writeInt(this) }
            writeInt(if (stock == null) 0 else 1)
            stock?.run{ writeInt(this) }
            writeString(sku)
            writeString(defaultImage)
            writeInt(if (sequence == null) 0 else 1)
            sequence?.run{ writeInt(this) }
            writeString(failureCause)
            writeParcelable(mediaInfo, flags)
            // A list is written as a flag, then its size, then each element. An empty list writes
            // 1 then 0 and reads back as an empty list, not as null.
            writeInt(if (addExtra == null) 0 else 1)
            addExtra?.apply{
                writeInt(size)
                forEach{ writeParcelable(it, flags) }
            }
            writeInt(if (isFavorite == null) 0 else 1)
            isFavorite?.run{ writeInt(this) }
            writeInt(if (specifications == null) 0 else 1)
            specifications?.apply{
                writeInt(size)
                forEach{ writeParcelable(it, flags) }
            }
            writeString(newFlag)
            writeInt(if (hasCustomize == null) 0 else 1)
            // A Boolean is stored as an int after its presence flag: true becomes 1 and false
            // becomes 0.
            hasCustomize?.run{ writeInt((if (this) 1 else 0)) }
            writeParcelable(productStatus, flags)
            writeString(earnStarRule)
            writeInt(if(isFreeGift == null) 0 else 1)
            isFreeGift?.run{ writeInt(if (this) 1 else 0) }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PickupProduct>
        = object : Parcelable.Creator<PickupProduct> {
            // Kotlin evaluates constructor arguments left to right, so the reads happen in the
            // order writeToParcel wrote the fields. In each conditional, the flag read comes
            // before the value read.
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(source: android.os.Parcel): PickupProduct
            = PickupProduct(
                source.readString(),
                source.readString(),
                if (0 == source.readInt()) null else source.readInt(),
                if (0 == source.readInt()) null else source.readInt(),
                source.readString(),
                source.readString(),
                source.readString(),
                if (0 == source.readInt()) null else source.readInt(),
                source.readString(),
                if (0 == source.readInt()) null else source.readInt(),
                if (0 == source.readInt()) null else source.readInt(),
                if (0 == source.readInt()) null else source.readInt(),
                if (0 == source.readInt()) null else source.readInt(),
                source.readString(),
                source.readString(),
                if (0 == source.readInt()) null else source.readInt(),
                source.readString(),
                source.readParcelable<PickupMediaInfo>(PickupProduct::class.java.classLoader),
                when (source.readInt()) { 0 -> null else -> MutableList(source.readInt()) { source.readParcelable<PickupAdditionWrapper>(PickupProduct::class.java.classLoader) } as List<PickupAdditionWrapper> },
                if (0 == source.readInt()) null else source.readInt(),
                when (source.readInt()) { 0 -> null else -> MutableList(source.readInt()) { source.readParcelable<PickupSpecificationWrapper>(PickupProduct::class.java.classLoader) } as List<PickupSpecificationWrapper> },
                source.readString(),
                if (0 == source.readInt()) null else 0 != source.readInt(),
                source.readParcelable<ProductStatus>(PickupProduct::class.java.classLoader),
                source.readString(),
                if (0 == source.readInt()) null else when (source.readInt()) {
                    // Any non-zero stored value is read back as true, which matches writeToParcel
                    // writing 1 for true.
                    0 -> false
                    else -> true
                }
            )

            // Each slot starts as null, as the Parcelable.Creator contract expects.
            override fun newArray(size: Int): Array<PickupProduct?>
            = arrayOfNulls(size)
        }
    }
}

/**
 * Null lists are skipped. The sorting happens in place on the lists this product already holds, so
 * nothing is returned.
 */
fun PickupProduct.sort() {
    specifications?.forEach { it.sort() }
    addExtra?.forEach{ it.sort() }
}

fun PickupSpecification.sort() {
    specifications?.forEach{ it.sort() }
}

fun PickupSpecificationWrapper.sort() {
    // The specifications list is sorted in place first. Then each PickupSpecification's own
    // specifications are sorted, so every nested level ends up ordered.
    Collections.sort(specifications ?: emptyList(), Comparator { p0, p1 ->  compareSpecifications(p0,p1)})
    (specifications ?: emptyList()).forEach{ it.sort() }
}

fun PickupAdditionWrapper.sort() {
    // extraList is reordered in place using the same rule: sequence ascending, nulls last.
    Collections.sort(extraList, Comparator { p0, p1 ->  compareAdditions(p0,p1)})
}

/**
 * 排序: entries without a sequence go last
 */
fun compareSpecifications(lhs: PickupSpecification, rhs: PickupSpecification): Int {
    // Take the sequences 3, null, 1: they sort to 1, 3, null. Two nulls compare as equal, and
    // Collections.sort is stable, so such entries keep their original relative order.
    return if (lhs.sequence == null && rhs.sequence == null) {
        0
    } else if (lhs.sequence != null && rhs.sequence == null) {
        -1
    } else if (lhs.sequence == null && rhs.sequence != null) {
        1
    } else {
        // Both sequences are known to be non-null in this branch, so these !! assertions cannot
        // throw here.
        lhs.sequence!!.compareTo(rhs.sequence!!)
    }
}

/**
 * 排序
 */
fun compareAdditions(lhs: PickupAddition, rhs: PickupAddition): Int {
    // This follows the same rule as compareSpecifications, applied to PickupAddition entries.
    return if (lhs.sequence == null && rhs.sequence == null) {
        0
    } else if (lhs.sequence != null && rhs.sequence == null) {
        -1
    } else if (lhs.sequence == null && rhs.sequence != null) {
        1
    } else {
        // Both sequences are non-null in this branch, so the safe call always yields a value and
        // the outer !! holds.
        lhs.sequence?.compareTo(rhs.sequence!!)!!
    }
}
