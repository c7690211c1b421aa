/*
 * Models a pickup product that may contain nested component products. Gson fills it from JSON
 * using the serialized names, and it travels between Android components as a Parcelable. The
 * Parcel constructor and writeToParcel form a pair: a Parcel carries no field names, so both must
 * handle the same fields in the same order. Nullable numbers and booleans are stored as a presence
 * int (1 or 0), followed by the value only when it is present. The availability helpers look only
 * at the nested ProductStatus.
 */
package com.jaldara.cn.mop.common.entry

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.jaldara.cn.drarovan.common.entry.response.ProductStatus

/**
 * The Parcel constructor passes values to this primary constructor by position, so reordering
 * these parameters also changes which parcel value lands in which field.
 */
data class PickupComboProduct(
        @SerializedName("id")
        val id: String?,
        @SerializedName("sku")
        val sku: String?,
        @SerializedName("name")
        val name: String?,
        @SerializedName("code")
        val code: String?,
        @SerializedName("newFlag")
        var newFlag: String?,
        @SerializedName("has_upsell")
        var hasUpSell: Int?,
        @SerializedName("has_crosssell")
        var hasCrossSell: Int?,
        @SerializedName("default_image")
        var defaultImage: String?,
        @SerializedName("media_info")
        var mediaInfo: PickupMediaInfo?,
        @SerializedName("sequence")
        val sequence: Int?,
        @SerializedName("status")
        val status: Int?,
        @SerializedName("stock")
        val stock: Int?,
        @SerializedName("stockLimit")
        val stockLimit: Int?,
        @SerializedName("type")
        val type: Int?,
        @SerializedName("description")
        var description: String?,
        @SerializedName("product_des")
        var desc: String?,
        @SerializedName("note")
        var note: String?,
        @SerializedName("is_favorite")
        var isFavorite: Int?,
        @SerializedName("failure_cause")
        var failureCause: String?,
        @SerializedName("default_attr")
        val defaultAttr: String?,
        @SerializedName("price")
        val price: Int?,
        @SerializedName("discount_price")
        val discountPrice: Int?,
        @SerializedName("defaultPrice")
        var defaultPrice: Int?,
        @SerializedName("bff_is_new")
        val bffIsNew: Int?,
        @SerializedName("hasCustomize")
        val hasCustomization: Boolean?,
        @SerializedName("products")
        val products: List<PickupComboProduct>?,
        @SerializedName("add_extra")
        var addExtra: List<PickupAdditionWrapper>?,
        @SerializedName("specifications")
        var specifications: List<PickupSpecificationWrapper>?,
        @SerializedName("product_status")
        val productStatus: ProductStatus?,
        @SerializedName("is_free_gift")
        val isFreeGift: Boolean?
) : Parcelable {
    // Each `if (parcel.readInt() != 0)` first consumes the presence flag and reads the value only
    // when the flag is set. For stock = 5 the parcel holds 1, 5, and for stock = null it holds
    // just 0. A single misread flag shifts every field after it.
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() != 0) parcel.readInt() else null,
            if (parcel.readInt() != 0) parcel.readInt() else null,
            parcel.readString(),
            parcel.readParcelable(PickupComboProduct::class.java.classLoader),
            if (parcel.readInt() != 0) parcel.readInt() else null,
            if (parcel.readInt() != 0) parcel.readInt() else null,
            if (parcel.readInt() != 0) parcel.readInt() else null,
            if (parcel.readInt() != 0) parcel.readInt() else null,
            if (parcel.readInt() != 0) parcel.readInt() else null,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() != 0) parcel.readInt() else null,
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() != 0) parcel.readInt() else null,
            if (parcel.readInt() != 0) parcel.readInt() else null,
            if (parcel.readInt() != 0) parcel.readInt() else null,
            if (parcel.readInt() != 0) parcel.readInt() else null,
            if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
            // nested products are written inline by writeToParcel, so they are read back through the creator
            if (parcel.readInt() != 0) ArrayList<PickupComboProduct>().apply {
                // The repeat count is the size written after the flag, so an empty list comes back
                // as an empty list (flag 1, size 0) rather than null.
                repeat(parcel.readInt()) {
                    add(CREATOR.createFromParcel(parcel))
                }
            } else null,
            if (parcel.readInt() != 0) ArrayList<PickupAdditionWrapper>().apply {
                repeat(parcel.readInt()) {
                    add(parcel.readParcelable(PickupComboProduct::class.java.classLoader))
                }
            } else null,
            if (parcel.readInt() != 0) ArrayList<PickupSpecificationWrapper>().apply {
                repeat(parcel.readInt()) {
                    add(parcel.readParcelable(PickupComboProduct::class.java.classLoader))
                }
            } else null,
            parcel.readParcelable(PickupComboProduct::class.java.classLoader),
            if (parcel.readInt() != 0) parcel.readInt() != 0 else null
    ) {
    }

    // With a null productStatus this is false, because a null unavailable value does not equal 0.
    fun available() = productStatus?.unavailable == 0
    // Uses an exact, case-sensitive match, so null or "new" gives false.
    fun isNew() = "New" == newFlag

    // True only when productStatus is present and its outOfShelf value is exactly 0.
    fun outOfShelf(): Boolean = productStatus?.outOfShelf == 0

    // True only when productStatus is present and both its unavailable and outOfShelf values are
    // 0.
    fun stockAvailable(): Boolean {
        return available() && outOfShelf()
    }

    // Returns 0 because none of the written fields carry file descriptors.
    override fun describeContents(): Int = 0

    // Inside run, `this` is dest for the whole body, including the let and forEach lambdas below.
    override fun writeToParcel(dest: Parcel, flags: Int): Unit = dest.run {
        writeString(id)
        writeString(sku)
        writeString(name)
        writeString(code)
        writeString(newFlag)
        // writeInt returns Unit, not null, so the elvis branch runs only when the field itself is
        // null. In that case only the 0 flag is written.
        hasUpSell?.let {
            writeInt(1)
            writeInt(it)
        } ?: writeInt(0)
        hasCrossSell?.let {
            writeInt(1)
            writeInt(it)
        } ?: writeInt(0)
        writeString(defaultImage)
        // A null mediaInfo is written as a null marker, and readParcelable in the constructor
        // turns it back into null.
        writeParcelable(mediaInfo, flags)
        sequence?.let {
            writeInt(1)
            writeInt(it)
        } ?: writeInt(0)
        status?.let {
            writeInt(1)
            writeInt(it)
        } ?: writeInt(0)
        stock?.let {
            writeInt(1)
            writeInt(it)
        } ?: writeInt(0)
        stockLimit?.let {
            writeInt(1)
            writeInt(it)
        } ?: writeInt(0)
        type?.let {
            writeInt(1)
            writeInt(it)
        } ?: writeInt(0)
        writeString(description)
        writeString(desc)
        writeString(note)
        isFavorite?.let {
            writeInt(1)
            writeInt(it)
        } ?: writeInt(0)
        writeString(failureCause)
        writeString(defaultAttr)
        price?.let {
            writeInt(1)
            writeInt(it)
        } ?: writeInt(0)
        discountPrice?.let {
            writeInt(1)
            writeInt(it)
        } ?: writeInt(0)
        defaultPrice?.let {
            writeInt(1)
            writeInt(it)
        } ?: writeInt(0)
        bffIsNew?.let {
            writeInt(1)
            writeInt(it)
        } ?: writeInt(0)
        // The boolean follows its flag as 1 or 0, which keeps three states apart: null (0), false
        // (1, 0) and true (1, 1).
        hasCustomization?.let {
            writeInt(1)
            writeInt(if (it) 1 else 0)
        } ?: writeInt(0)
        // Each child appends its own fields to this same parcel, with no class header, so the
        // nesting can go to any depth.
        products?.let {
            writeInt(1)
            writeInt(it.size)
            it.forEach { item ->
                item.writeToParcel(this, flags)
            }
        } ?: writeInt(0)
        // Wrapper elements go through writeParcelable, which records their class. The constructor
        // resolves them with readParcelable using this class's loader.
        addExtra?.let {
            writeInt(1)
            writeInt(it.size)
            it.forEach { item ->
                writeParcelable(item, flags)
            }
        } ?: writeInt(0)
        specifications?.let {
            writeInt(1)
            writeInt(it.size)
            it.forEach { item ->
                writeParcelable(item, flags)
            }
        } ?: writeInt(0)
        // Must stay second to last, matching the readParcelable call that comes just before the
        // isFreeGift read in the constructor.
        writeParcelable(productStatus, flags)
        isFreeGift?.let {
            writeInt(1)
            writeInt(if (it) 1 else 0)
        } ?: writeInt(0)
    }

    // Naming the companion CREATOR exposes the static field Android looks up when it unparcels
    // this type. newArray returns an array of the requested size filled with nulls.
    companion object CREATOR : Parcelable.Creator<PickupComboProduct> {
        override fun createFromParcel(parcel: Parcel): PickupComboProduct {
            return PickupComboProduct(parcel)
        }

        override fun newArray(size: Int): Array<PickupComboProduct?> {
            return arrayOfNulls(size)
        }
    }
}
