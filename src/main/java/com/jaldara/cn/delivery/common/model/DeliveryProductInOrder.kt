/*
 * Models one product line of a delivery order, filled from JSON through the Gson keys, and can be
 * passed between Android components as a Parcelable. Helper methods work out display strings, the
 * discount that applies, and stock and availability flags from the raw nullable fields. In the
 * Parcel form, each nullable number, flag or nested object is written as a presence int (0 for
 * null, 1 for present) followed by its value. Each list is written as a presence int, then its
 * size, then its elements. The private Parcel constructor must read the fields in exactly the
 * order that writeToParcel writes them, which is also the order of the constructor parameters, so
 * adding or moving a field means changing all three together.
 */
package com.jaldara.cn.delivery.common.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.text.DecimalFormat

/**
 * Combo groups carry nested products of this same type in comboProducts and products, so reading
 * and writing them recurses. Those two lists and a few flags are var, so they can be reassigned
 * after parsing.
 */
data class DeliveryProductInOrder(
    @SerializedName("add_extra") val addExtra: List<DeliveryOrderAddExtra>?,
    @SerializedName("default_image") val defaultImage: String?,
    @SerializedName("id") val id: String?,
    @SerializedName("sku") val sku: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("price") val price: Int?,
    @SerializedName("spec_id") val specId: String?,
    @SerializedName("spec_sku") val specSku: String?,
    @SerializedName("spec_name") val specName: String?,
    @SerializedName("spec_price") val specPrice: Int?,
    @SerializedName("qty") val qty: Int?,
    @SerializedName("stock") val stock: Int?,
    @SerializedName("single_product_price") val singleProductPrice: Int?,
    @SerializedName("totalQuantityPrice") val totalQuantityPrice: Int?,
    @SerializedName("product_status") val productStatus: DeliveryOrderProductStatus?,
    @SerializedName("product_discount") val productDiscount: Int?,
    @SerializedName("product_discount_text") val productDiscountText: String?,
    @SerializedName("bff_combo_applied_text") val bffComboAppliedText: String?,
    @SerializedName("coupons") val coupons: List<DeliveryCouponDiscountInOrder>?,
    @SerializedName("combo_count") val comboCount: Int?,
    @SerializedName("is_combo_group") val isComboGroup: Int?,
    @SerializedName("combo_products") var comboProducts: List<DeliveryProductInOrder>?,
    @SerializedName("products") var products: List<DeliveryProductInOrder>?,
    @SerializedName("combo_discount") var comboDiscount: Int?,
    @SerializedName("can_reorder") var canReorder: Int?,
    @SerializedName("is_product_add_cart_group") var isProductAddCartGroup: Boolean?,
    @SerializedName("is_origin_product") val isOriginProduct: Boolean?,
    @SerializedName("product_add_cart_discount") val productAddCartDiscount: Int?,
    @SerializedName("is_srkit") val isSrKit: Boolean?,
    @SerializedName("srkit_coupon_hint") val srKitHint: SrKitCouponHint?,
    @SerializedName("srkit_discount_info") val srKitDiscountInfo: String?,
    @SerializedName("srkitNo") val srKitNo: String?,
    @SerializedName("is_fixed_price_combo") val isFixedPriceCombo: Boolean?,
    @SerializedName("is_gwp") val isGwp: Boolean?,
    @SerializedName("gwp_tag") val gwpTag: String?,
    @SerializedName("is_free_gift") val isFreeGift: Boolean?,
    @SerializedName("package_price") val packagePrice: Int?,
    @SerializedName("drinking_tips") val drinkingTips: DrinkingTips?,
    @SerializedName("discountInfo") val discountInfo: List<DeliveryDiscountInfo>?
) : Parcelable {
    // Falls back to 0 when singleProductPrice is null; totalQuantityPrice is not used here.
    fun getTotalPrice() = singleProductPrice ?: 0

    // Only an exact true picks productAddCartDiscount; a false or null flag falls through to
    // comboDiscount, and either result may be null.
    fun getConsiderDiscount() =
        when {
            isProductAddCartGroup == true -> { productAddCartDiscount }
            else -> { comboDiscount }
        }

    // Divides by 100 as a float and formats with at most two decimals, dropping trailing zeros:
    // 1250 gives "12.5", 1200 gives "12", and null gives "0".
    fun getProductAddCartDiscountStr(): String {
        val fPrice = (productAddCartDiscount ?: 0) / 100f
        return DecimalFormat("0.##").format(fPrice)
    }

    // Same formatting for productDiscount; 399 gives "3.99".
    fun getProductDiscountStr(): String {
        val fPrice = (productDiscount ?: 0) / 100f
        return DecimalFormat("0.##").format(fPrice)
    }

    // A null productStatus counts as not available, because null == 0 is false.
    fun available(): Boolean {
        return productStatus?.unavailable == 0
    }

    // Extra names are joined with newlines, and a null name becomes an empty line. A non-empty
    // specName always comes first followed by a newline, so specName "Large" with no extras gives
    // "Large\n". The result is never null despite the nullable return type.
    fun combineSpecAndExtra(): String? {
        val combineExtra: String? = addExtra?.joinToString(separator = "\n") { it.name.orEmpty() }
        specName?.takeIf { it.isNotEmpty() }?.let {
            return "$it\n${combineExtra.orEmpty()}"
        }
        return combineExtra.orEmpty()
    }

    // Slash-separated form of the same data. Without extras it returns specName unchanged, which
    // can be null. With specName "Large" and extras "Oat" and "Shot" it gives "Large/Oat/Shot"; a
    // blank specName gives "Oat/Shot".
    fun customization(): String? {
        return if (addExtra.isNullOrEmpty()) {
            specName
        } else {
            val prefix = if (specName.isNullOrBlank()) {
                ""
            } else {
                "$specName/"
            }
            addExtra.joinToString("/", prefix = prefix) { extra -> extra.name.orEmpty() }
        }
    }

    // The combo flag is an int, and only the value 1 counts.
    fun isCombo() = isComboGroup == 1
    // A null stock is mapped to -1, and -1 is excluded, so missing stock never reads as out of
    // inventory. For example, 0 and -3 give true, while null and -1 give false.
    fun outOfInventory() = (stock ?: -1).let { it <= 0 && it != -1 }
    fun outOfShelf() = productStatus?.outOfShelf == 1
    // Returns -1 when qty is missing.
    fun qty() = qty ?: -1
    // Needs both a status with unavailable == 0 and a shelf flag other than 1; a null
    // productStatus gives false.
    fun stockAvailable(): Boolean = available() && !outOfShelf()

    // Each argument consumes the Parcel in sequence. A nullable slot first reads its presence int,
    // and only a non-zero flag reads the value that follows, so one misplaced read shifts every
    // later field.
    @SuppressLint("ParcelClassLoader")
    @Suppress("UNCHECKED_CAST")
    private constructor(source: Parcel) : this(
        if (source.readInt() == 0) null else mutableListOf<DeliveryOrderAddExtra>().apply {
            repeat(source.readInt()) {
                add(DeliveryOrderAddExtra.CREATOR.createFromParcel(source))
            }
        },
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        if (source.readInt() == 0) null else source.readInt(),
        source.readString(),
        source.readString(),
        source.readString(),
        if (source.readInt() == 0) null else source.readInt(),
        if (source.readInt() == 0) null else source.readInt(),
        if (source.readInt() == 0) null else source.readInt(),
        if (source.readInt() == 0) null else source.readInt(),
        if (source.readInt() == 0) null else source.readInt(),
        if (source.readInt() == 0) null else DeliveryOrderProductStatus.CREATOR.createFromParcel(source),
        if (source.readInt() == 0) null else source.readInt(),
        source.readString(),
        source.readString(),
        if (source.readInt() == 0) null else mutableListOf<DeliveryCouponDiscountInOrder?>().apply {
            // Coupons are written with writeParcelable, which stores the class name before the
            // content, so they must be read back with readParcelable rather than through a
            // CREATOR. That call returns nullable elements, hence the list type and the unchecked
            // cast.
            repeat(source.readInt()) {
                add(source.readParcelable<DeliveryCouponDiscountInOrder>(DeliveryProductInOrder::class.java.classLoader))
            }
        } as List<DeliveryCouponDiscountInOrder>,
        if (source.readInt() == 0) null else source.readInt(),
        if (source.readInt() == 0) null else source.readInt(),
        if (source.readInt() == 0) null else mutableListOf<DeliveryProductInOrder>().apply {
            repeat(source.readInt()) {
                // Nested combo products are rebuilt by recursing into this class's own CREATOR.
                add(DeliveryProductInOrder.CREATOR.createFromParcel(source))
            }
        },
        if (source.readInt() == 0) null else mutableListOf<DeliveryProductInOrder>().apply {
            repeat(source.readInt()) {
                add(DeliveryProductInOrder.CREATOR.createFromParcel(source))
            }
        },
        if (source.readInt() == 0) null else source.readInt(),
        if (source.readInt() == 0) null else source.readInt(),
        if (source.readInt() == 0) null else source.readInt() != 0,
        if (source.readInt() == 0) null else source.readInt() != 0,
        if (source.readInt() == 0) null else source.readInt(),
        if (source.readInt() == 0) null else source.readInt() != 0,
        if (source.readInt() == 0) null else SrKitCouponHint.CREATOR.createFromParcel(source),
        source.readString(),
        source.readString(),
        if (source.readInt() == 0) null else source.readInt() != 0,
        if (source.readInt() == 0) null else source.readInt() != 0,
        source.readString(),
        if (source.readInt() == 0) null else source.readInt() != 0,
        if (source.readInt() == 0) null else source.readInt(),
        if (source.readInt() == 0) null else DrinkingTips.CREATOR.createFromParcel(source),
        if (source.readInt() == 0) null else mutableListOf<DeliveryDiscountInfo>().apply {
            repeat(source.readInt()) {
                add(DeliveryDiscountInfo.CREATOR.createFromParcel(source))
            }
        }
    )

    override fun describeContents() = 0

    // Writes the fields in constructor-parameter order, using the same presence-int scheme that
    // the Parcel constructor expects.
    override fun writeToParcel(out: Parcel, flags: Int): Unit = with(out) {
        if (addExtra == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(addExtra.size)
            // Each element writes itself inline with no class name, matching the
            // CREATOR.createFromParcel reads on the other side.
            addExtra.forEach { it.writeToParcel(this, flags) }
        }
        writeString(defaultImage)
        writeString(id)
        writeString(sku)
        writeString(name)
        if (price == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(price)
        }
        writeString(specId)
        writeString(specSku)
        writeString(specName)
        if (specPrice == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(specPrice)
        }
        if (qty == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(qty)
        }
        if (stock == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(stock)
        }
        if (singleProductPrice == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(singleProductPrice)
        }
        if (totalQuantityPrice == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(totalQuantityPrice)
        }
        if (productStatus == null) {
            writeInt(0)
        } else {
            writeInt(1)
            productStatus.writeToParcel(this, flags)
        }
        if (productDiscount == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(productDiscount)
        }
        writeString(productDiscountText)
        writeString(bffComboAppliedText)
        if (coupons == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(coupons.size)
            // Unlike the other lists, coupons go through writeParcelable, so the class name is
            // stored with each element; the reader's readParcelable depends on this.
            coupons.forEach { writeParcelable(it, flags) }
        }
        if (comboCount == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(comboCount)
        }
        if (isComboGroup == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(isComboGroup)
        }
        if (comboProducts == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // The !! is needed because a var property cannot be smart-cast after the null check.
            writeInt(comboProducts!!.size)
            comboProducts!!.forEach { it.writeToParcel(this, flags) }
        }
        if (products == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(products!!.size)
            products!!.forEach { it.writeToParcel(this, flags) }
        }
        if (comboDiscount == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(comboDiscount!!)
        }
        if (canReorder == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(canReorder!!)
        }
        if (isProductAddCartGroup == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // A Boolean is stored as 1 for true and 0 for false, after its presence flag.
            writeInt(if (isProductAddCartGroup == true) 1 else 0)
        }
        if (isOriginProduct == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(if (isOriginProduct == true) 1 else 0)
        }
        if (productAddCartDiscount == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(productAddCartDiscount)
        }
        if (isSrKit == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(if (isSrKit == true) 1 else 0)
        }
        if (srKitHint == null) {
            writeInt(0)
        } else {
            writeInt(1)
            srKitHint.writeToParcel(this, flags)
        }
        writeString(srKitDiscountInfo)
        writeString(srKitNo)
        if (isFixedPriceCombo == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(if (isFixedPriceCombo == true) 1 else 0)
        }
        if (isGwp == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(if (isGwp == true) 1 else 0)
        }
        writeString(gwpTag)
        if (isFreeGift == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(if (isFreeGift == true) 1 else 0)
        }
        if (packagePrice == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(packagePrice)
        }
        if (drinkingTips == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // DrinkingTips writes its own fields inline, and the reader calls DrinkingTips.CREATOR
            // directly after the presence flag.
            drinkingTips.writeToParcel(this, flags)
        }
        if (discountInfo == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(discountInfo.size)
            // discountInfo is the last field written, so it must also stay the last argument read
            // in the Parcel constructor.
            discountInfo.forEach { it.writeToParcel(this, flags) }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DeliveryProductInOrder> =
            object : Parcelable.Creator<DeliveryProductInOrder> {
                override fun createFromParcel(source: Parcel): DeliveryProductInOrder = DeliveryProductInOrder(source)
                // Returns an array of nulls of the requested size for the Parcel framework to
                // fill.
                override fun newArray(size: Int): Array<DeliveryProductInOrder?> = arrayOfNulls(size)
            }
    }
}
