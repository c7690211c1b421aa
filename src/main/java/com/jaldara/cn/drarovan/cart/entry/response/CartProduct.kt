/*
 * Holds one cart product as read from JSON by Gson, including nested sub-products, and derives
 * flags from its numeric type code and its list of integer tags. Hand-written Parcel code lets it
 * pass between Android components: writeToParcel and CREATOR must handle the same fields in the
 * same order. A nullable field is written as a 1/0 presence flag followed by its value, and a list
 * as a flag, a count and then its elements. Sub-products are handled recursively, both when
 * parceling and when the product is turned into a CartAddProduct for an add-to-cart request.
 */
package com.jaldara.cn.drarovan.cart.entry.response

import android.os.Parcel
import android.os.Parcelable
import app.util2.dpToPx
import app.util2.intOrZero
import app.util2.isNotEmptyString
import app.util2.toBooleanOrFalse
import com.google.gson.annotations.SerializedName
import com.jaldara.cn.drarovan.cart.entry.request.CartAddProduct
import com.jaldara.cn.drarovan.model.AddExtra

data class CartProduct(
        @SerializedName("defaultImage") val defaultImage: String? = null,
        @SerializedName("name") val name: String? = null,
        @SerializedName("totalPrice") val totalPrice: Int? = null,
        @SerializedName("totalDiscountPrice") val totalDiscountPrice: Int? = null,
        @SerializedName("totalDiscountAmount") val totalDiscountAmount: Int? = null,
        @SerializedName("price") val price: Int? = null,
        @SerializedName("discountPrice") val discountPrice: Int? = null,
        @SerializedName("discountAmount") val discountAmount: Int? = null,
        @SerializedName("qty") val qty: Int? = null,
        @SerializedName("limitQty") val limitQty: Int? = null,
        @SerializedName("type") val type: Int? = null,
        @SerializedName("productStatus") val productStatus: ProductStatus? = null,
        @SerializedName("activityId") val activityId: String? = null,
        @SerializedName("activityName") val activityName: String? = null,
        @SerializedName("cartProductId") val cartProductId: String? = null,
        @SerializedName("label") val label: String? = null,
        @SerializedName("notice") val notice: String? = null,
        @SerializedName("discountInfo") val discountInfo: List<Fee>? = null,
        @SerializedName("addable") val addable: Boolean? = null,
        @SerializedName("subProducts") val subProducts: List<CartProduct>? = null,
        @SerializedName("coupons") val coupons: List<UsedCouponInfo>? = null,
        @SerializedName("optionalGroupConfig") val optionalGroupConfig: OptionalGroupConfig? = null,
        @SerializedName("productAddCart") val productAddCart: ProductAddCartConfig? = null,
        @SerializedName("groupProductType") val groupProductType: Int? = null,
        @SerializedName("isOptional") val isOptional: Boolean? = null,
        @SerializedName("groupId") val groupId: String? = null,
        @SerializedName("id") val id: String? = null,
        @SerializedName("sku") val sku: String? = null,
        @SerializedName("specId") val specId: String? = null,
        @SerializedName("specSku") val specSku: String? = null,
        @SerializedName("specName") val specName: String? = null,
        @SerializedName("specPrice") val specPrice: Int? = null,
        @SerializedName("addExtra") val addExtra: List<AddExtra>? = null,
        @SerializedName("packagePrice") val packagePrice: Int? = null,
        @SerializedName("activityType") val activityType: String? = null,
        @SerializedName("bffTags") val bffTags: List<Int>? = null,
        @SerializedName("specAttr") val specAttr: String? = null,
        @SerializedName("limitLabel") val limitLabel: String? = null,
        @SerializedName("discountTip") val discountTip: String? = null
) : Parcelable {

    // Each code is compared with the type field. Codes 3 to 6 are the combo kinds that productNum
    // counts by sub-products, and code 2 is the one hasCustomization checks.
    enum class ProductType(val type: Int) {
        NON_CUSTOMIZE(1),//非定制
        CUSTOMIZE(2),//定制
        COMBO1_5(3),//固定价格套餐
        COMBO2_0(4),//搭配价格套餐
        COMBO2_5(5),//超值搭配套餐
        GROUP_MEAL(6)//多人套餐
    }

    // Each value is compared with groupProductType, but only MAIN has a derived flag in this
    // class.
    enum class GroupProductType(val type: Int) {
        NON(0), MAIN(1), SUB(2)
    }

    // Each value is looked up in bffTags, so one product can carry several of these tags at the
    // same time.
    enum class BffTag(val type: Int) {
        SPECIAL_MENU(1),//特調
        ADD_CART(2),//+1商品
        FREE_GIFT(3),//赠品
        GIFT_WITH_PURCHASE(4),//加价购
        CAN_NOT_BUY_FULL_PRICE(5)//不可全价购买标签
    }

    // Is true only when type is 6. A null type gives false.
    val isCalleVio: Boolean
        get() = type == ProductType.GROUP_MEAL.type
    val isCombo: Boolean
        get() = type == ProductType.COMBO2_0.type
    val isFixedPriceCombo: Boolean
        get() = type == ProductType.COMBO1_5.type
    val isInexpensiveGroupProduct: Boolean
        get() = type == ProductType.COMBO2_5.type
    // Only codes 3, 4 and 5 are excluded, so a null type or type 6 both give true here. A type-6
    // product still counts its sub-products in productNum.
    val isNormalProduct: Boolean
        get() = !isFixedPriceCombo && !isCombo && !isInexpensiveGroupProduct
    val isMainProduct: Boolean
        get() = groupProductType == GroupProductType.MAIN.type

    fun hasCustomization(): Boolean = type == ProductType.CUSTOMIZE.type

    // When bffTags is null, contains evaluates to null before toBooleanOrFalse is applied to it.
    val isSpecial: Boolean
        get() = bffTags?.contains(BffTag.SPECIAL_MENU.type).toBooleanOrFalse()
    val isAddCartProduct: Boolean
        get() = bffTags?.contains(BffTag.ADD_CART.type).toBooleanOrFalse()
    val isFreeGift: Boolean
        get() = bffTags?.contains(BffTag.FREE_GIFT.type).toBooleanOrFalse()
    val isGwp: Boolean
        get() = bffTags?.contains(BffTag.GIFT_WITH_PURCHASE.type).toBooleanOrFalse()
    // For example, tags [2] with activityId "A1" and discountAmount 5 give true, because the
    // non-zero discount makes isOriginalPricePromotionProduct false.
    val isNotOriginalPricePromotionProduct: Boolean
        get() = isAddCartProduct && !isOriginalPricePromotionProduct
    // Because discountAmount is an Int?, a null amount is not equal to 0 and gives false. For
    // example, activityId "A1" with amount 0 and no tag 3 gives true.
    val isOriginalPricePromotionProduct: Boolean
        get() = !isFreeGift && activityId.isNotEmptyString() && discountAmount == 0
    val isAddable: Boolean
        get() = addable.toBooleanOrFalse()

    // A fixed-price combo with 3 sub-products returns 3. A combo whose subProducts is null goes
    // through intOrZero. Any other type returns 1.
    fun productNum(): Int =
            if (isCombo || isFixedPriceCombo || isCalleVio || isInexpensiveGroupProduct) subProducts?.size.intOrZero() else 1

    val itemMinHeight: Int
        get() {
            // An empty specAttr picks the 62dp height and a non-empty one picks 78dp. The pixel
            // value is truncated to Int.
            return (if (specAttr?.isEmpty().toBooleanOrFalse()) 62.dpToPx() else 78.dpToPx()).toInt()
        }

    // The write order here is the read order in CREATOR. Adding, removing or moving a field on one
    // side without the other shifts every later read. Strings are written directly because
    // writeString accepts null.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.defaultImage)
        dest.writeString(this.name)
        // Writes the presence flag first and then the value. For example, totalPrice 1500 writes 1
        // then 1500, and null writes only 0.
        dest.writeInt(totalPrice?.let { 1 } ?: 0)
        totalPrice?.apply { dest.writeInt(totalPrice) }
        dest.writeInt(totalDiscountPrice?.let { 1 } ?: 0)
        totalDiscountPrice?.apply { dest.writeInt(totalDiscountPrice) }
        dest.writeInt(totalDiscountAmount?.let { 1 } ?: 0)
        totalDiscountAmount?.apply { dest.writeInt(totalDiscountAmount) }
        dest.writeInt(price?.let { 1 } ?: 0)
        price?.apply { dest.writeInt(price) }
        dest.writeInt(discountPrice?.let { 1 } ?: 0)
        discountPrice?.apply { dest.writeInt(discountPrice) }
        dest.writeInt(discountAmount?.let { 1 } ?: 0)
        discountAmount?.apply { dest.writeInt(discountAmount) }
        dest.writeInt(qty?.let { 1 } ?: 0)
        qty?.apply { dest.writeInt(qty) }
        dest.writeInt(limitQty?.let { 1 } ?: 0)
        limitQty?.apply { dest.writeInt(limitQty) }
        dest.writeInt(type?.let { 1 } ?: 0)
        type?.apply { dest.writeInt(type) }
        dest.writeInt(productStatus?.let { 1 } ?: 0)
        // The nested object is written inline through its own writeToParcel with no class name.
        // That is why the reader calls ProductStatus.CREATOR directly.
        productStatus?.apply { productStatus.writeToParcel(dest, flags) }
        dest.writeString(this.activityId)
        dest.writeString(this.activityName)
        dest.writeString(this.cartProductId)
        dest.writeString(this.label)
        dest.writeString(this.notice)
        // A list is written as a flag, then its size, then each element. An empty list writes 1
        // then 0 and reads back as an empty list, not null.
        dest.writeInt(discountInfo?.let { 1 } ?: 0)
        discountInfo?.apply {
            dest.writeInt(this.size)
            this.forEach { it.writeToParcel(dest, flags) }
        }
        dest.writeInt(addable?.let { 1 } ?: 0)
        // The Boolean is written as 1 or 0 after its presence flag, so null, false and true all
        // survive the round trip.
        addable?.apply { dest.writeInt((if (addable) 1 else 0)) }
        dest.writeInt(subProducts?.let { 1 } ?: 0)
        // Each sub-product writes its full layout here, nested inside the parent's, through this
        // same method.
        subProducts?.apply {
            dest.writeInt(this.size)
            this.forEach { it.writeToParcel(dest, flags) }
        }
        dest.writeInt(coupons?.let { 1 } ?: 0)
        coupons?.apply {
            dest.writeInt(this.size)
            this.forEach { it.writeToParcel(dest, flags) }
        }
        dest.writeInt(optionalGroupConfig?.let { 1 } ?: 0)
        optionalGroupConfig?.apply { optionalGroupConfig.writeToParcel(dest, flags) }
        dest.writeInt(productAddCart?.let { 1 } ?: 0)
        productAddCart?.apply { productAddCart.writeToParcel(dest, flags) }
        dest.writeInt(groupProductType?.let { 1 } ?: 0)
        groupProductType?.apply { dest.writeInt(groupProductType) }
        dest.writeInt(isOptional?.let { 1 } ?: 0)
        isOptional?.apply { dest.writeInt((if (isOptional) 1 else 0)) }
        dest.writeString(this.groupId)
        dest.writeString(this.id)
        dest.writeString(this.sku)
        dest.writeString(this.specId)
        dest.writeString(this.specSku)
        dest.writeString(this.specName)
        dest.writeInt(specPrice?.let { 1 } ?: 0)
        specPrice?.apply { dest.writeInt(specPrice) }
        dest.writeInt(addExtra?.let { 1 } ?: 0)
        addExtra?.apply {
            dest.writeInt(this.size)
            this.forEach { it.writeToParcel(dest, flags) }
        }
        dest.writeInt(packagePrice?.let { 1 } ?: 0)
        packagePrice?.apply { dest.writeInt(packagePrice) }
        dest.writeString(this.activityType)
        dest.writeInt(bffTags?.let { 1 } ?: 0)
        bffTags?.apply {
            dest.writeInt(this.size)
            // Tag codes are plain ints, so they are written without any per-element object code.
            this.forEach { dest.writeInt(it) }
        }
        dest.writeString(this.specAttr)
        dest.writeString(this.limitLabel)
        dest.writeString(this.discountTip)
    }

    // Returns 0 because no file descriptors are written into the parcel.
    override fun describeContents() = 0

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where Android's Parcelable
         * mechanism looks for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<CartProduct> = object : Parcelable.Creator<CartProduct> {
            // Arguments are positional and Kotlin evaluates them left to right, so each read
            // consumes the parcel in the declared field order. For a Boolean, a stored value other
            // than 0 becomes true. Sub-products are rebuilt recursively through this same CREATOR.
            override fun createFromParcel(source: Parcel): CartProduct = CartProduct(
                    source.readString(),
                    source.readString(),
                    source.readInt().let { if (it == 0) null else source.readInt() },
                    source.readInt().let { if (it == 0) null else source.readInt() },
                    source.readInt().let { if (it == 0) null else source.readInt() },
                    source.readInt().let { if (it == 0) null else source.readInt() },
                    source.readInt().let { if (it == 0) null else source.readInt() },
                    source.readInt().let { if (it == 0) null else source.readInt() },
                    source.readInt().let { if (it == 0) null else source.readInt() },
                    source.readInt().let { if (it == 0) null else source.readInt() },
                    source.readInt().let { if (it == 0) null else source.readInt() },
                    source.readInt().let { if (it == 0) null else ProductStatus.CREATOR.createFromParcel(source) },
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readInt().let { if (it == 0) null else ArrayList<Fee>().apply { repeat(source.readInt()) { add(Fee.CREATOR.createFromParcel(source)) } } },
                    source.readInt().let { if (it == 0) null else source.readInt() != 0 },
                    source.readInt().let { if (it == 0) null else ArrayList<CartProduct>().apply { repeat(source.readInt()) { add(CartProduct.CREATOR.createFromParcel(source)) } } },
                    source.readInt().let { if (it == 0) null else ArrayList<UsedCouponInfo>().apply { repeat(source.readInt()) { add(UsedCouponInfo.CREATOR.createFromParcel(source)) } } },
                    source.readInt().let { if (it == 0) null else OptionalGroupConfig.CREATOR.createFromParcel(source) },
                    source.readInt().let { if (it == 0) null else ProductAddCartConfig.CREATOR.createFromParcel(source) },
                    source.readInt().let { if (it == 0) null else source.readInt() },
                    source.readInt().let { if (it == 0) null else source.readInt() != 0 },
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readInt().let { if (it == 0) null else source.readInt() },
                    source.readInt().let { if (it == 0) null else ArrayList<AddExtra>().apply { repeat(source.readInt()) { add(AddExtra.CREATOR.createFromParcel(source)) } } },
                    source.readInt().let { if (it == 0) null else source.readInt() },
                    source.readString(),
                    source.readInt().let { if (it == 0) null else ArrayList<Int>().apply { repeat(source.readInt()) { add(source.readInt()) } } },
                    source.readString(),
                    source.readString(),
                    source.readString()
            )

            // Returns an array of the requested size with every slot null.
            override fun newArray(size: Int): Array<CartProduct?> = arrayOfNulls(size)
        }
    }

    // Each explicit argument overrides this product's value for qty, specId, sku, specSku or
    // addExtra, and a null argument falls back to the stored value, so this method cannot clear a
    // field to null. For example, calling it with qty = 2 on a product with qty 1 and sku "S"
    // gives qty 2 and sku "S". Identity, activity, type, tags, specName and name are copied, while
    // prices, discounts and status are not passed on. Sub-products are converted with no
    // overrides, so each keeps its own qty and spec.
    fun convertToCartAddProduct(qty: Int? = null, specId: String? = null, sku: String? = null, specSku: String? = null, addExtra: List<AddExtra>? = null): CartAddProduct {
        return CartAddProduct(cartProductId = this.cartProductId, activityId = this.activityId, activityType = this.activityType, activityName = this.activityName, type = this.type, bffTags = bffTags, id = this.id, sku = sku
                ?: this.sku, specId = specId
                ?: this.specId, specSku = specSku
                ?: this.specSku, specName = this.specName, addExtra = addExtra
                ?: this.addExtra, qty = qty
                ?: this.qty, subProducts = this.subProducts?.map { it.convertToCartAddProduct() }, name = this.name)
    }
}
