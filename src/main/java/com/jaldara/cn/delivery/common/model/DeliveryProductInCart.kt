/*
 * Carries one cart line for delivery ordering, as parsed from JSON through Gson field names, and
 * passes it between Android components as a Parcelable. Prices arrive as integers and are divided
 * by 100 only when turned into display strings. The query methods reduce nullable flags to
 * booleans, each with its own default for a missing value. Combo rows and promotion groups nest
 * further instances in comboProducts and products, and both parcel methods recurse into them.
 * writeToParcel and CREATOR.createFromParcel must list the fields in the same order, because the
 * parcel holds no field names.
 */
package com.jaldara.cn.delivery.common.model

import android.os.Parcel
import android.os.Parcelable
import app.util2.dpToPx
import ui.extensions.orZero
import app.util2.isNotEmptyString
import app.mop.common.format.PriceFormatter
import com.google.gson.annotations.SerializedName
import com.jaldara.cn.baseui.product.model.ProductCouponDiscountModel
import com.jaldara.cn.drarovan.model.CouponDiscountInCart
import java.text.DecimalFormat

/**
 * Nearly every property is nullable and defaults to null, so a sparse JSON object still parses.
 * limitLabel and discountTip have no default, so every direct constructor call must pass them. qty
 * and comboProducts are var and can be changed in place after parsing. isPromotionProduct has no
 * SerializedName, so Gson matches it by its Kotlin field name; it is still written to and read
 * from the parcel.
 */
data class DeliveryProductInCart(
    @SerializedName("add_extra")
    val addExtra: List<DeliveryOrderAddExtra>? = null,

    @SerializedName("cart_product_id")
    val cartProductId: String? = null,

    @SerializedName("default_image")
    val defaultImage: String? = null,

    @SerializedName("failure_cause")
    val failureCause: String? = null,

    @SerializedName("id")
    val id: String? = null,

    @SerializedName("sku")
    val sku: String? = null,

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("price")
    val price: Int? = null,

    @SerializedName("spec_id")
    val specId: String? = null,

    @SerializedName("spec_sku")
    val specSku: String? = null,

    @SerializedName("spec_name")
    val specName: String? = null,

    @SerializedName("spec_price")
    val specPrice: Int? = null,

    @SerializedName("qty")
    var qty: Int? = null,

    @SerializedName("status")
    val status: Int? = null,

    @SerializedName("stock")
    val stock: Int? = null,

    @SerializedName("type")
    val type: Int? = null,

    @SerializedName("unit")
    val unit: String? = null,

    @SerializedName("bff_product_qty")
    val bffProductQty: Int? = null,

    @SerializedName("single_product_price")
    val singleProductPrice: Int? = null,

    @SerializedName("discount_price")
    val discountPrice: Int? = null,

    @SerializedName("has_customization")
    val hasCustomization: Int? = null,

    // status
    @SerializedName("product_status")
    val productStatus: DeliveryProductStatusInCart? = null,

    // combo
    @SerializedName("is_combo_group")
    val isComboGroup: Int? = null,

    @SerializedName("combo_id")
    val comboId: String? = null,

    @SerializedName("group_id")
    val groupId: String? = null,

    @SerializedName("group_qty")
    val groupQty: Int? = null,

    @SerializedName("group_name")
    val groupName: String? = null,

    @SerializedName("group_type")
    val groupType: Int? = null,

    @SerializedName("combo_status")
    val comboStatus: Int? = null,

    @SerializedName("combo_discount")
    val comboDiscount: Int? = null,

    @SerializedName("one_group_price")
    val oneGroupPrice: Int? = null,

    @SerializedName("combo_total_price")
    val comboTotalPrice: Int? = null,

    @SerializedName("combo_status_error")
    val comboStatusError: String? = null,

    @SerializedName("combo_products")
    var comboProducts: List<DeliveryProductInCart>? = null,

    // promotion 促销
    @SerializedName("product_promotion")
    val productPromotion: ProductPromotion? = null,

    @SerializedName("addable")
    val addable: Int? = null,

    @SerializedName("coupon_discount")
    val couponDiscount: List<CouponDiscountInCart>? = null,

    @SerializedName("starbucks_member_id")
    val starbucksMemberId: String? = null,

    @SerializedName("customer_id")
    val customerId: String? = null,

    @SerializedName("group_order_product_info")
    val groupOrderProductInfo: GroupOrderProductInfo? = null,

    @SerializedName("product_add_cart_activity_list")
    val productAddCartActivityList: List<String>? = null,
    @SerializedName("product_add_cart_activity_images")
    val productAddCartActivityImages: List<String>? = null,

    @SerializedName("product_add_cart_promotion_img")
    val productAddCartPromotionImg: String? = null,
    @SerializedName("product_add_cart_promotion_str")
    val productAddCartPromotionStr: String? = null,
    @SerializedName("product_add_cart_order_str")
    val productAddCartOrderStr: String? = null,

    @SerializedName("is_product_add_cart_group")
    val isProductAddCartGroup: Boolean? = null,
    @SerializedName("activity_id")
    val activityId: String? = null,

    @SerializedName("activity_name")
    val activityName: String? = null,

    @SerializedName("product_add_cart_discount")
    val productAddCartDiscount: Int? = null,
    @SerializedName("product_add_cart_discount_price")
    val productAddCartDiscountPrice: Int? = null,

    @SerializedName("products")
    val products: List<DeliveryProductInCart>? = null,

    @SerializedName("is_origin_product")
    val isOriginProduct: Boolean? = null, //是否原价产品
    @SerializedName("is_fixed_price_combo")
    val isFixedPriceCombo: Boolean? = null, //是否一口价组合

    @SerializedName("one_group_discounted_price")
    val onGroupDiscountedPrice: Int? = null, //一组折扣后金额

    @SerializedName("single_product_discounted_price")
    val singleProductDiscountedPrice: Int? = null, //每件商品折扣后金额

    @SerializedName("is_optional")
    val isOptional: Boolean? = null,
    @SerializedName("optional_group_config")
    val optionalGroupConfig: OptionalGroupConfig? = null, //组合项商品配置
    @SerializedName("is_gwp")
    val isGwp: Boolean? = null, //是否为赠品活动(GWP)
    @SerializedName("gwp_tag")
    val gwpTag: String? = null, //赠品活动(GWP)标签

    @SerializedName("inactivate_gwp_when_minus")
    val inactivateGwpWhenMinus: Boolean? = null, //减购物车数据时，是否失效赠品活动(GWP)
    @SerializedName("is_free_gift")
    val isFreeGift: Boolean? = null, //是否满赠活动
    @SerializedName("package_price")
    val packagePrice: Int? = null, //包装费
    var isPromotionProduct: Boolean? = null,
    @SerializedName("bff_tags")
    val bffTags: List<Int>? = null,

    @SerializedName("limitLabel")
    val limitLabel: String?,

    @SerializedName("discountTip")
    val discountTip: String?

) : Parcelable {

    // A missing price becomes 0, and the value is divided by 100 as a float. The "0.##" pattern
    // keeps at most two decimals and drops trailing zeros: 2850 gives "28.5", 3000 gives "30" and
    // null gives "0".
    fun productPriceSummaryStr(): String {
        return DecimalFormat("0.##").format(singleProductPrice.orZero() / 100f)
    }

    // Formatted the same way as productPriceSummaryStr, but from discountPrice: 1999 gives
    // "19.99".
    fun getDiscountPriceStr(): String {
        return DecimalFormat("0.##").format(discountPrice.orZero() / 100f)
    }

    // True only when groupType is exactly 1, so a null groupType gives false.
    fun isCalleVio(): Boolean {
        return groupType == 1
    }

    // Only type codes 5 and 6 count as editable, and a null type is never editable.
    fun editable(): Boolean {
        return type == 6 || type == 5
    }

    // availability
    fun stockAvailable(): Boolean {
        // A missing productStatus passes both status checks. A combo fails only when comboStatus
        // is present and not 1; a null comboStatus is treated as 1. For example, a combo with
        // comboStatus 2 is unavailable even if its productStatus flags are clear.
        return productStatus?.unavailable != 1 && productStatus?.outOfShelf != 1
                && !(isCombo() && (comboStatus ?: 1) != 1)
    }

    // All three conditions must hold. isFreeGift must be exactly false, so a null isFreeGift makes
    // the result false, and so does a null discountAmount.
    fun isOriginalPricePromotionProduct(): Boolean {
        return productPromotion?.activityId.isNotEmptyString() &&
                productPromotion?.discountAmount == 0 &&
                isFreeGift == false
    }

    // Unlike stockAvailable, a missing productStatus yields false here, because null is not equal
    // to 0.
    fun available() = productStatus?.unavailable == 0

    // Only an outOfShelf value of exactly 1 counts, and a null productStatus gives false.
    fun outOfShelf() = productStatus?.outOfShelf == 1

    // The value -1 is excluded from the "sold out" case. Tracing: stock 0 gives true, stock 5
    // gives false, stock -1 gives false, and a null stock becomes 0 through orZero, so it gives
    // true.
    fun outOfInventory() = stock.orZero() <= 0 && stock != -1

    // Same as singleProductPrice, with null read as 0. No quantity or discount is applied here.
    val totalProductPaymentPrice
        get() = singleProductPrice.orZero()

    // Row height grows when a customization line or an activity list is shown
    fun getItemMinHeight(): Int {
        // The 56 dp is added only when the activity list has at least one entry.
        val activityExpand = if (productAddCartActivityList.isNullOrEmpty()) 0 else 56.dpToPx().toInt()
        // The base is 62 dp with no customization text and 78 dp with it. Each part is truncated
        // to Int on its own, so a row with both comes to 78 dp plus 56 dp, which is 134 dp in
        // pixels.
        return (if (customization().isEmpty()) 62.dpToPx() else 78.dpToPx()).toInt() + activityExpand
    }

    // special
    fun isNew(): Boolean {
        // Always false, whatever the data holds.
        return false
    }

    fun isSpecial(): Boolean? {
        // Returns null, not false, when bffTags is absent, so callers must handle all three
        // states. Tag 1 anywhere in the list gives true.
        return bffTags?.contains(1)
    }

    fun customizableCheck(): Boolean {
        // Only the value 1 enables customization; null and any other number give false.
        return hasCustomization == 1
    }

    // promotion
    fun showInexpensiveOriginPrice(): Boolean {
        // isOriginProduct must be exactly false, and a discount price must be present. For
        // example, singleProductPrice 0, price 1500 and qty 2 give an origin price of 3000;
        // against a productAddCartDiscountPrice of 2500 the result is true.
        return isOriginProduct == false && productAddCartDiscountPrice != null && inexpensiveOriginPrice() > productAddCartDiscountPrice.orZero()
    }

    fun inexpensiveOriginPrice(): Int {
        // A positive singleProductPrice wins. Otherwise the value falls back to price times qty,
        // because the elvis operator binds looser than the multiplication. A zero or negative
        // singleProductPrice therefore triggers the fallback, and a null price or qty makes that
        // fallback 0.
        return singleProductPrice.orZero().takeIf { it > 0 } ?: price.orZero() * qty.orZero()
    }

    fun customization(): String {
        // Builds text such as "Grande/Oat/Syrup": specName first, then each extra's name.
        // getItemMinHeight relies on whether this text is empty.
        return buildString {
            specName?.let { append(it) }
            addExtra?.forEach {
                // A slash goes in only when something is already written and the next name passes
                // isNotEmptyString. So when specName is null, the first extra starts the text with
                // no leading slash.
                if (isNotEmpty() && it.name.isNotEmptyString()) {
                    append("/")
                }
                // A null name adds nothing because of orEmpty.
                append(it.name.orEmpty())
            }
        }
    }

    // Same as comboTotalPrice, with null read as 0.
    val totalComboPaymentPrice
        get() = comboTotalPrice.orZero()

    fun isAddable(): Boolean {
        // A missing addable defaults to 1, so items are addable unless the server sends another
        // value, for example 0.
        return (addable ?: 1) == 1
    }

    fun toCouponDiscountInCartList(): List<CouponDiscountInCart> {
        // Gives callers a list that is never null: an absent couponDiscount becomes an empty list.
        return couponDiscount ?: emptyList()
    }

    fun comboPrice(): Int {
        // Takes the smaller of the two values, so the discounted price never shows above the
        // single price. For example, 1800 and 2000 give 1800, and 2200 and 2000 give 2000. A null
        // discounted price becomes 0, and so does the result.
        return singleProductDiscountedPrice.orZero().coerceAtMost(singleProductPrice.orZero())
    }

    fun comboChildPrice(): Int {
        // The undiscounted singleProductPrice, with null read as 0.
        return singleProductPrice.orZero()
    }

    fun productCouponDiscounts(): List<ProductCouponDiscountModel>? {
        // Returns null when couponDiscount is absent. Entries with a null, zero or negative amount
        // are dropped before mapping.
        return couponDiscount?.filter { it.amount.orZero() > 0 }?.map {
            // A null coupon name, or a null result from formatNegativeYuanInteger, becomes an
            // empty string in the model.
            ProductCouponDiscountModel(
                it.name ?: "",
                PriceFormatter.formatNegativeYuanInteger(it.amount) ?: ""
            )
        }
    }

    // Only the value 1 marks a combo. Because stockAvailable checks comboStatus only when this is
    // true, non-combo rows ignore comboStatus.
    fun isCombo(): Boolean {
        return isComboGroup == 1
    }

    companion object {
        @JvmField
        final val CREATOR: Parcelable.Creator<com.jaldara.cn.delivery.common.model.DeliveryProductInCart> =
            object : Parcelable.Creator<com.jaldara.cn.delivery.common.model.DeliveryProductInCart> {
                // The arguments are passed by position to the constructor, so their order must
                // match the property order. Each nullable scalar is preceded by a flag int (0
                // means null). Booleans are stored as 0 or 1 and read back with != 0. Each list is
                // stored as a flag, then a size, then its items.
                override fun createFromParcel(source: android.os.Parcel): com.jaldara.cn.delivery.common.model.DeliveryProductInCart {
                    return com.jaldara.cn.delivery.common.model.DeliveryProductInCart(
                        if (source.readInt() == 0) null else source.let { parcel ->
                            val addExtraListSize = parcel.readInt()
                            // The list is created with the read size as its capacity, and then
                            // filled one item at a time.
                            ArrayList<com.jaldara.cn.delivery.common.model.DeliveryOrderAddExtra>(
                                addExtraListSize
                            ).apply {
                                // Each extra was written with writeParcelable, which stores the
                                // class name with it. So it is read with readParcelable and this
                                // class's loader, and a null item here throws through !!.
                                for (index in 0 until addExtraListSize) {
                                    add(
                                        parcel.readParcelable(
                                            com.jaldara.cn.delivery.common.model.DeliveryProductInCart::class.java.classLoader
                                        )!!
                                    )
                                }
                            }
                        },
                        source.readString(),
                        source.readString(),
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
                        source.readString(),
                        if (source.readInt() == 0) null else source.readInt(),
                        if (source.readInt() == 0) null else source.readInt(),
                        if (source.readInt() == 0) null else source.readInt(),
                        if (source.readInt() == 0) null else source.readInt(),
                        if (source.readInt() == 0) null else com.jaldara.cn.delivery.common.model.DeliveryProductStatusInCart.CREATOR.createFromParcel(
                            source
                        ),
                        if (source.readInt() == 0) null else source.readInt(),
                        source.readString(),
                        source.readString(),
                        if (source.readInt() == 0) null else source.readInt(),
                        source.readString(),
                        if (source.readInt() == 0) null else source.readInt(),
                        if (source.readInt() == 0) null else source.readInt(),
                        if (source.readInt() == 0) null else source.readInt(),
                        if (source.readInt() == 0) null else source.readInt(),
                        if (source.readInt() == 0) null else source.readInt(),
                        source.readString(),
                        if (source.readInt() == 0) null else source.let { parcel ->
                            val comboProductsListSize = parcel.readInt()
                            // Combo children were written with writeToParcel directly, with no
                            // class name. So they are read back by calling this same CREATOR
                            // recursively, once for each child.
                            ArrayList<com.jaldara.cn.delivery.common.model.DeliveryProductInCart>(
                                comboProductsListSize
                            ).apply {
                                // The loop runs once per child, and each nested item reads its own
                                // nested lists in turn.
                                for (index in 0 until comboProductsListSize) {
                                    add(
                                        com.jaldara.cn.delivery.common.model.DeliveryProductInCart.CREATOR.createFromParcel(
                                            parcel
                                        )
                                    )
                                }
                            }
                        },
                        if (source.readInt() == 0) null else com.jaldara.cn.delivery.common.model.ProductPromotion.CREATOR.createFromParcel(
                            source
                        ),
                        if (source.readInt() == 0) null else source.readInt(),
                        if (source.readInt() == 0) null else source.let { parcel ->
                            val couponDiscountListSize = parcel.readInt()
                            // Coupon entries mirror addExtra: each was written with
                            // writeParcelable and is read back with readParcelable, with !! on the
                            // result.
                            ArrayList<com.jaldara.cn.drarovan.model.CouponDiscountInCart>(
                                couponDiscountListSize
                            ).apply {
                                // One readParcelable per coupon, following the size read just
                                // above.
                                for (index in 0 until couponDiscountListSize) {
                                    add(
                                        parcel.readParcelable(
                                            com.jaldara.cn.delivery.common.model.DeliveryProductInCart::class.java.classLoader
                                        )!!
                                    )
                                }
                            }
                        },
                        source.readString(),
                        source.readString(),
                        if (source.readInt() == 0) null else com.jaldara.cn.delivery.common.model.GroupOrderProductInfo.CREATOR.createFromParcel(
                            source
                        ),
                        source.createStringArrayList(),
                        source.createStringArrayList(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        if (source.readInt() == 0) null else source.readInt() != 0,
                        source.readString(),
                        source.readString(),
                        if (source.readInt() == 0) null else source.readInt(),
                        if (source.readInt() == 0) null else source.readInt(),
                        if (source.readInt() == 0) null else source.let { parcel ->
                            val productsListSize = parcel.readInt()
                            // Grouped products use the same recursive pattern as comboProducts.
                            ArrayList<com.jaldara.cn.delivery.common.model.DeliveryProductInCart>(
                                productsListSize
                            ).apply {
                                // One recursive createFromParcel call per grouped product.
                                for (index in 0 until productsListSize) {
                                    add(
                                        com.jaldara.cn.delivery.common.model.DeliveryProductInCart.CREATOR.createFromParcel(
                                            parcel
                                        )
                                    )
                                }
                            }
                        },
                        if (source.readInt() == 0) null else source.readInt() != 0,
                        if (source.readInt() == 0) null else source.readInt() != 0,
                        if (source.readInt() == 0) null else source.readInt(),
                        if (source.readInt() == 0) null else source.readInt(),
                        if (source.readInt() == 0) null else source.readInt() != 0,
                        if (source.readInt() == 0) null else com.jaldara.cn.delivery.common.model.OptionalGroupConfig.CREATOR.createFromParcel(
                            source
                        ),
                        if (source.readInt() == 0) null else source.readInt() != 0,
                        source.readString(),
                        if (source.readInt() == 0) null else source.readInt() != 0,
                        if (source.readInt() == 0) null else source.readInt() != 0,
                        if (source.readInt() == 0) null else source.readInt(),
                        if (source.readInt() == 0) null else source.readInt() != 0,
                        if (source.readInt() == 0) null else ArrayList<Int>().also { array ->
                            (0 until source.readInt()).map { array.add(source.readInt()) }
                        },
                        source.readString(),
                        source.readString()
                    )
                }

                // Part of the Parcelable.Creator contract: returns an array of the requested size,
                // filled with nulls.
                override fun newArray(size: Int): Array<com.jaldara.cn.delivery.common.model.DeliveryProductInCart?> {
                    return arrayOfNulls(size)
                }
            }
    }

    // Returns 0 because no file descriptors are written to the parcel.
    override fun describeContents(): Int = 0

    // Every write here pairs with one read in createFromParcel, in the same position. To add a
    // field, insert it at the matching place in both methods and in the constructor order, or
    // every later value will be read from the wrong position.
    override fun writeToParcel(dest: android.os.Parcel, flags: Int) {
        // Writes the presence flag first. The size and items follow only when addExtra is not
        // null, so a null list takes up a single int.
        dest.writeInt(if (addExtra == null) 0 else 1)
        addExtra?.let { nonNullAddExtra ->
            dest.writeInt(nonNullAddExtra.size)
            nonNullAddExtra.forEach {
                // writeParcelable stores each extra's class name before its data, which is why the
                // reader needs a class loader.
                dest.writeParcelable(it, flags)
            }
        }
        dest.writeString(cartProductId)
        dest.writeString(defaultImage)
        dest.writeString(failureCause)
        dest.writeString(id)
        dest.writeString(sku)
        dest.writeString(name)
        // The pattern for nullable Int fields: a 0/1 flag, and then the value only when the flag
        // is 1.
        dest.writeInt(if (price == null) 0 else 1)
        price?.let { nonNullPrice -> dest.writeInt(nonNullPrice) }
        dest.writeString(specId)
        dest.writeString(specSku)
        dest.writeString(specName)
        dest.writeInt(if (specPrice == null) 0 else 1)
        specPrice?.let { nonNullSpecPrice -> dest.writeInt(nonNullSpecPrice) }
        dest.writeInt(if (qty == null) 0 else 1)
        qty?.let { nonNullQty -> dest.writeInt(nonNullQty) }
        dest.writeInt(if (status == null) 0 else 1)
        status?.let { nonNullStatus -> dest.writeInt(nonNullStatus) }
        dest.writeInt(if (stock == null) 0 else 1)
        stock?.let { nonNullStock -> dest.writeInt(nonNullStock) }
        dest.writeInt(if (type == null) 0 else 1)
        type?.let { nonNullType -> dest.writeInt(nonNullType) }
        dest.writeString(unit)
        dest.writeInt(if (bffProductQty == null) 0 else 1)
        bffProductQty?.let { nonNullBffProductQty -> dest.writeInt(nonNullBffProductQty) }
        dest.writeInt(if (singleProductPrice == null) 0 else 1)
        singleProductPrice?.let { nonNullSingleProductPrice -> dest.writeInt(nonNullSingleProductPrice) }
        dest.writeInt(if (discountPrice == null) 0 else 1)
        discountPrice?.let { nonNullDiscountPrice -> dest.writeInt(nonNullDiscountPrice) }
        dest.writeInt(if (hasCustomization == null) 0 else 1)
        hasCustomization?.let { nonNullHasCustomization -> dest.writeInt(nonNullHasCustomization) }
        dest.writeInt(if (productStatus == null) 0 else 1)
        // The nested status writes its own fields right after its flag. The reader calls the
        // matching CREATOR directly, with no class name in between.
        productStatus?.writeToParcel(dest, flags)
        dest.writeInt(if (isComboGroup == null) 0 else 1)
        isComboGroup?.let { nonNullIsComboGroup -> dest.writeInt(nonNullIsComboGroup) }
        dest.writeString(comboId)
        dest.writeString(groupId)
        dest.writeInt(if (groupQty == null) 0 else 1)
        groupQty?.let { nonNullGroupQty -> dest.writeInt(nonNullGroupQty) }
        dest.writeString(groupName)
        dest.writeInt(if (groupType == null) 0 else 1)
        groupType?.let { nonNullGroupType -> dest.writeInt(nonNullGroupType) }
        dest.writeInt(if (comboStatus == null) 0 else 1)
        comboStatus?.let { nonNullComboStatus -> dest.writeInt(nonNullComboStatus) }
        dest.writeInt(if (comboDiscount == null) 0 else 1)
        comboDiscount?.let { nonNullComboDiscount -> dest.writeInt(nonNullComboDiscount) }
        dest.writeInt(if (oneGroupPrice == null) 0 else 1)
        oneGroupPrice?.let { nonNullOneGroupPrice -> dest.writeInt(nonNullOneGroupPrice) }
        dest.writeInt(if (comboTotalPrice == null) 0 else 1)
        comboTotalPrice?.let { nonNullComboTotalPrice -> dest.writeInt(nonNullComboTotalPrice) }
        dest.writeString(comboStatusError)
        dest.writeInt(if (comboProducts == null) 0 else 1)
        // Each child writes itself in place, without a flag for the child itself. So a list can
        // hold no null entries, and the count written before the children is the number the reader
        // will loop over.
        comboProducts?.let { nonNullComboProducts ->
            dest.writeInt(nonNullComboProducts.size)
            nonNullComboProducts.forEach { it.writeToParcel(dest, flags) }
        }
        dest.writeInt(if (productPromotion == null) 0 else 1)
        productPromotion?.writeToParcel(dest, flags)
        dest.writeInt(if (addable == null) 0 else 1)
        addable?.let { nonNullAddable -> dest.writeInt(nonNullAddable) }
        dest.writeInt(if (couponDiscount == null) 0 else 1)
        couponDiscount?.let { nonNullCouponDiscount ->
            dest.writeInt(nonNullCouponDiscount.size)
            // Coupons are written with writeParcelable, to match the readParcelable calls in the
            // reader.
            nonNullCouponDiscount.forEach { dest.writeParcelable(it, flags) }
        }
        dest.writeString(starbucksMemberId)
        dest.writeString(customerId)
        dest.writeInt(if (groupOrderProductInfo == null) 0 else 1)
        groupOrderProductInfo?.writeToParcel(dest, flags)
        // The string lists have no separate flag here. Android's writeStringList records a null
        // list itself, and createStringArrayList gives back null for it.
        dest.writeStringList(productAddCartActivityList)
        dest.writeStringList(productAddCartActivityImages)
        dest.writeString(productAddCartPromotionImg)
        dest.writeString(productAddCartPromotionStr)
        dest.writeString(productAddCartOrderStr)
        dest.writeInt(if (isProductAddCartGroup == null) 0 else 1)
        // Booleans take two ints, a presence flag and then 1 or 0. So true, false and null all
        // survive the round trip.
        isProductAddCartGroup?.let { nonNullIsProductAddCartGroup -> dest.writeInt(if (nonNullIsProductAddCartGroup) 1 else 0) }
        dest.writeString(activityId)
        dest.writeString(activityName)
        dest.writeInt(if (productAddCartDiscount == null) 0 else 1)
        productAddCartDiscount?.let { nonNullProductAddCartDiscount -> dest.writeInt(nonNullProductAddCartDiscount) }
        dest.writeInt(if (productAddCartDiscountPrice == null) 0 else 1)
        productAddCartDiscountPrice?.let { nonNullProductAddCartDiscountPrice -> dest.writeInt(nonNullProductAddCartDiscountPrice) }
        dest.writeInt(if (products == null) 0 else 1)
        products?.let { nonNullProducts ->
            dest.writeInt(nonNullProducts.size)
            // Grouped products recurse the same way as comboProducts.
            nonNullProducts.forEach { it.writeToParcel(dest, flags) }
        }
        dest.writeInt(if (isOriginProduct == null) 0 else 1)
        isOriginProduct?.let { nonNullIsOriginProduct -> dest.writeInt(if (nonNullIsOriginProduct) 1 else 0) }
        dest.writeInt(if (isFixedPriceCombo == null) 0 else 1)
        isFixedPriceCombo?.let { nonNullIsFixedPriceCombo -> dest.writeInt(if (nonNullIsFixedPriceCombo) 1 else 0) }
        dest.writeInt(if (onGroupDiscountedPrice == null) 0 else 1)
        onGroupDiscountedPrice?.let { nonNullOnGroupDiscountedPrice -> dest.writeInt(nonNullOnGroupDiscountedPrice) }
        dest.writeInt(if (singleProductDiscountedPrice == null) 0 else 1)
        singleProductDiscountedPrice?.let { nonNullSingleProductDiscountedPrice -> dest.writeInt(nonNullSingleProductDiscountedPrice) }
        dest.writeInt(if (isOptional == null) 0 else 1)
        isOptional?.let { nonNullIsOptional -> dest.writeInt(if (nonNullIsOptional) 1 else 0) }
        dest.writeInt(if (optionalGroupConfig == null) 0 else 1)
        optionalGroupConfig?.writeToParcel(dest, flags)
        dest.writeInt(if (isGwp == null) 0 else 1)
        isGwp?.let { nonNullIsGwp -> dest.writeInt(if (nonNullIsGwp) 1 else 0) }
        dest.writeString(gwpTag)
        dest.writeInt(if (inactivateGwpWhenMinus == null) 0 else 1)
        inactivateGwpWhenMinus?.let { nonNullInactivateGwpWhenMinus -> dest.writeInt(if (nonNullInactivateGwpWhenMinus) 1 else 0) }
        dest.writeInt(if (isFreeGift == null) 0 else 1)
        isFreeGift?.let { nonNullIsFreeGift -> dest.writeInt(if (nonNullIsFreeGift) 1 else 0) }
        dest.writeInt(if (packagePrice == null) 0 else 1)
        packagePrice?.let { nonNullPackagePrice -> dest.writeInt(nonNullPackagePrice) }
        // isPromotionProduct is the field set outside JSON parsing, and it keeps its value across
        // parceling.
        dest.writeInt(if (isPromotionProduct == null) 0 else 1)
        isPromotionProduct?.let { nonNullIsPromotionProduct -> dest.writeInt(if (nonNullIsPromotionProduct) 1 else 0) }
        dest.writeInt(if (bffTags == null) 0 else 1)
        // Tags are written as a size and then the raw ints. The reader reads the size once and
        // then appends that many ints.
        bffTags?.let { nonNullBffTags ->
            dest.writeInt(nonNullBffTags.size)
            nonNullBffTags.forEach { dest.writeInt(it) }
        }
        dest.writeString(limitLabel)
        // discountTip is the last value the reader consumes. Anything written after it would be
        // ignored unless createFromParcel is extended in the same position.
        dest.writeString(discountTip)
    }
}
