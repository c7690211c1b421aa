/*
 * Describes one product line in a delivery order, with its spec, quantity, extras, promotion and
 * pricing. It is read from JSON via the Gson names and carried across Android components as a
 * Parcelable. writeToParcel emits the fields in a fixed order, and the Parcel constructor reads
 * them back in that same order, nesting each DeliveryAddExtra's own parcel format. Any change to
 * one side must be mirrored in the other. convertToCartAddProduct turns the product into a cart
 * request and converts its extras to the drarovan model AddExtra.
 */
package com.jaldara.cn.delivery.common.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.jaldara.cn.drarovan.cart.entry.request.CartAddProduct
import java.util.UUID

data class DeliveryAddProduct (
    val id: String,
    @SerializedName("spec_id") val specId: String?,
    val sku: String,
    @SerializedName("spec_sku") val specSku: String,
    @SerializedName("spec_price") val specPrice: Int? = null,
    var qty: Int,
    @SerializedName("add_extra") val addExtra: List<DeliveryAddExtra>? = null,
    @SerializedName("product_promotion") val productPromotion: ProductPromotion? = null,
    @SerializedName("price") val price: Int? = null,
    @SerializedName("total_price") var totalPrice: Int? = null,
    @SerializedName("is_optional") var isOptional: Boolean? = null,
    @SerializedName("gwp_activity_id") val gwpActivityId: String? = null,
    @SerializedName("activity_id") var activityId: String? = null,
    @SerializedName("activity_name") var activityName: String? = null,
    @SerializedName("bff_tags") val bffTags: List<Int>? = null,
    @SerializedName("type") val type: Int? = null
) : Parcelable{
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<DeliveryAddProduct> = object : Parcelable.Creator<DeliveryAddProduct> {
            override fun createFromParcel(source: Parcel): DeliveryAddProduct = DeliveryAddProduct(source)
            override fun newArray(size: Int): Array<DeliveryAddProduct?> = arrayOfNulls(size)
        }
    }

    /**
     * type defaults to this product's type, but isOptional defaults to null rather than
     * this.isOptional, so callers must pass it explicitly to keep it.
     */
    fun convertToCartAddProduct(
        type: Int? = this.type,
        isOptional: Boolean? = null,
        gwpActivityId: String? = null
    ): CartAddProduct = CartAddProduct(
        activityId = this.activityId,
        activityName = this.activityName,
        type = type,
        bffTags = this.bffTags,
        id = this.id,
        sku = this.sku,
        specId = this.specId,
        specSku = this.specSku,
        addExtra = this.addExtra?.run {
            // A null addExtra stays null, and an empty list maps to an empty list.
            map { it.convertToAddExtraModel() }
        },
        qty = this.qty,
        isOptional = isOptional
    )

    /**
     * Only id, specId, specPrice, sku, qty and addExtra count here, so prices, promotion, activity
     * fields and tags are ignored. The list comparison uses DeliveryAddExtra.equals, which skips
     * extraName.
     */
    override fun equals(other: Any?): Boolean {
        if (other is DeliveryAddProduct) {
            return id == other.id
                    && specId == other.specId
                    && specPrice == other.specPrice
                    && sku == other.sku
                    && qty == other.qty
                    && addExtra == other.addExtra
        }
        return false
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + specId.hashCode()
        result = 31 * result + sku.hashCode()
        result = 31 * result + specPrice.hashCode()
        // qty is a var and part of the hash, so changing it on an instance already stored as a
        // HashMap key or HashSet element leaves that entry under the old hash.
        result = 31 * result + qty
        result = 31 * result + addExtra.hashCode()
        return result
    }

    override fun describeContents() = 0

    // Every nullable value is preceded by a presence flag (0 = null, 1 = value follows).
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(specId)
        dest.writeString(sku)
        dest.writeString(specSku)
        val specPrice = this.specPrice
        if (specPrice == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(specPrice)
        }
        // qty is a non-null Int, so it is written without a presence flag.
        dest.writeInt(qty)
        val addExtra = this.addExtra
        if (addExtra == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The list is written as flag, size, then each extra in order. For two extras that is
            // 1, 2, then the fields of both extras.
            dest.writeInt(addExtra.size)
            for (extra in addExtra) {
                extra.writeToParcel(dest, flags)
            }
        }
        val productPromotion = this.productPromotion
        if (productPromotion == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            productPromotion.writeToParcel(dest, flags)
        }
        val price = this.price
        if (price == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(price)
        }
        val totalPrice = this.totalPrice
        if (totalPrice == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(totalPrice)
        }
        val isOptional = this.isOptional
        if (isOptional == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // A Boolean takes two ints: null writes 0, true writes 1 then 1, and false writes 1
            // then 0. When read back, any nonzero second int becomes true.
            dest.writeInt(if (isOptional) 1 else 0)
        }
        // These strings are written without a flag because Parcel.writeString records null itself.
        dest.writeString(gwpActivityId)
        dest.writeString(activityId)
        dest.writeString(activityName)
        val bffTags = this.bffTags
        if (bffTags == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(bffTags.size)
            for (tag in bffTags) {
                dest.writeInt(tag)
            }
        }
        val type = this.type
        if (type == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(type)
        }
    }

    /**
     * The three !! reads require id, sku and specSku to have been written non-null, and a null
     * there throws NullPointerException during unparceling. Every flagged field is read as a flag
     * int, and the value follows only when that flag is nonzero.
     */
    constructor(source: Parcel) : this(
        source.readString()!!,
        source.readString(),
        source.readString()!!,
        source.readString()!!,
        if (source.readInt() == 0) null else source.readInt(),
        source.readInt(),
        if (source.readInt() == 0) null else {
            val size = source.readInt()
            // Each extra is read through DeliveryAddExtra's Parcel constructor, which consumes
            // exactly the ints and strings its writeToParcel wrote.
            ArrayList<DeliveryAddExtra>(size).apply {
                repeat(size) { add(DeliveryAddExtra.CREATOR.createFromParcel(source)) }
            }
        },
        if (source.readInt() == 0) null else ProductPromotion.CREATOR.createFromParcel(source),
        if (source.readInt() == 0) null else source.readInt(),
        if (source.readInt() == 0) null else source.readInt(),
        if (source.readInt() == 0) null else source.readInt() != 0,
        source.readString(),
        source.readString(),
        source.readString(),
        if (source.readInt() == 0) null else {
            val size = source.readInt()
            // Tags are read as a size followed by that many ints, matching the loop in
            // writeToParcel.
            ArrayList<Int>(size).apply {
                repeat(size) { add(source.readInt()) }
            }
        },
        if (source.readInt() == 0) null else source.readInt()
    )
}
