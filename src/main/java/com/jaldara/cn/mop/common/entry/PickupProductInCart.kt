/*
 * Holds one pickup-cart line item: Gson fills the fields from JSON keys named in the
 * SerializedName annotations, and the item can cross process or bundle boundaries as a
 * hand-written Parcelable. writeToParcel and the Parcel constructor must walk the fields in
 * exactly the same order. Nullable numbers, booleans and nested objects are written as a presence
 * flag (0 or 1) followed by the value only when the flag is 1. Nested combo and group products
 * reuse the same CREATOR, so a whole tree of items round-trips. The helper methods at the end turn
 * status codes, prices and option names into the flags, strings and heights the cart UI reads.
 */
package com.jaldara.cn.mop.common.entry

import com.jaldara.cn.common.model.mop.PickupAddExtraInCart
import android.os.Parcel
import android.os.Parcelable
import app.util2.dpToPx
import app.util2.intOrZero
import app.util2.isNotEmptyString
import app.util2.toBooleanOrFalse
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator
import com.jaldara.cn.common.model.mop.getPriceString
import com.jaldara.cn.drarovan.common.entry.response.ProductStatus
import com.jaldara.cn.drarovan.model.CouponDiscountInCart

/**
 * Only qty and isPromotionProduct are var, so they are the only fields that can change after
 * construction; the parcel code reads both through !! for that reason.
 */
data class PickupProductInCart(
        val id: String?,
        val name: String?,
        @SerializedName("cart_product_id")
        val cartProductId: String?,
        val channel: String?,
        @SerializedName("default_image")
        val defaultImage: String?,
        @SerializedName("failure_cause")
        val failureCause: String?,
        @SerializedName("name_en")
        val nameEn: String?,
        @SerializedName("package_price")
        val packagePrice: Int?,
        @SerializedName("price")
        val price: Int?,
        var qty: Int?,
        @SerializedName("bff_product_qty")
        val bffProductQty: Int? = 0,
        // original product price
        val singleProductPrice: Int?,
        val discountPrice: Int?,
        val sku: String?,
        @SerializedName("spec_id") val specId: String?,
        @SerializedName("spec_name") val specName: String?,
        @SerializedName("spec_name_en") val specNameEn: String?,
        @SerializedName("spec_price") val specPrice: Int?,
        @SerializedName("spec_sku") val specSku: String?,
        val status: Int?,
        val stock: Int?,
        val type: Int?,
        val unit: String?,
        @SerializedName("unit_en") val unitEn: String?,
        @SerializedName("add_extra") val addExtra: List<PickupAddExtraInCart>?,
        val newFlag: String? = null,
        @SerializedName("product_status")
        val productStatus: ProductStatus? = null,
        @SerializedName("start_preparing_when_arrive")
        val startPreparingWhenArrive: Int?,
        @SerializedName("start_preparing_when_arrive_notice")
        val startPreparingWhenArriveNotice: String?,
        @SerializedName("is_combo_group")
        val isCombo: Int?,
        @SerializedName("combo_id")
        val comboId: String?,
        @SerializedName("group_id")
        val groupId: String?,
        @SerializedName("group_qty")
        val groupQty: Int?,
        @SerializedName("group_name")
        val groupName: String?,
        @SerializedName("group_type")
        val groupType: Int?,
        @SerializedName("combo_status")
        val comboStatus: Int?,
        @SerializedName("combo_discount")
        val comboDiscount: Int?,
        @SerializedName("one_group_price")
        val oneGroupPrice: Int?,
        @SerializedName("combo_total_price")
        val comboTotalPrice: Int?,
        @SerializedName("combo_status_error")
        val comboStatusError: String?,
        @SerializedName("productPromotion")
        val productPromotion: ProductPromotion?,                 //是否有促销活动
        @SerializedName("addable")
        val addable: Int?,
        @SerializedName("combo_products")
        val comboProducts: List<PickupProductInCart>?,
        @SerializedName("coupon_discount")
        val couponDiscount: List<CouponDiscountInCart>?,
        @SerializedName("hasCustomize")
        val hasCustomize: Boolean?,
        @SerializedName("coffeeCard")
        val coffeeCard: Int?,
        @SerializedName("spec_attr")
        val defaultAttr: String?,

        @SerializedName("group_order_product_info")
        val groupOrderProductInfo: GroupOrderProductInfo?,

        @SerializedName("product_add_cart_activity_list")
        val productAddCartActivityList: List<String>?,

        //凑单活动商品的活动下标图标URL
        @SerializedName("product_add_cart_activity_images")
        val productAddCartActivityImages: List<String>?,

        //凑单组合商品的再减的URL
        @SerializedName("product_add_cart_promotion_img")
        val productAddCartPromotionImg: String?,

        //凑单组合商品的再减的描述"再减￥"
        @SerializedName("product_add_cart_promotion_str")
        val productAddCartPromotionStr: String?,

        //凑单组合商品的再减的商品购买说明, xx元购满足条件的任一商品均可参与再减优惠
        @SerializedName("product_add_cart_order_str")
        val productAddCartOrderStr: String?,

        //是否是凑单组合商品的主商品， true：是 false：否
        @SerializedName("is_product_add_cart_group")
        val isProductAddCartGroup: Boolean?,

        //凑单组合商品的再减的活动ID
        @SerializedName("activity_id")
        val activityId: String?,

        //凑单组合商品的再减的活动名
        @SerializedName("activity_name")
        val activityName: String?,

        //凑单组合商品的的再减额度
        @SerializedName("product_add_cart_discount")
        val productAddCartDiscount: Int?,

        //凑单组合商品的的再减价格
        @SerializedName("product_add_cart_discount_price")
        val productAddCartDiscountPrice: Int?,

        @SerializedName("products")
        val products: List<PickupProductInCart>?,

        // 是否是原商品
        @SerializedName("is_origin_product")
        val isOriginProduct: Boolean?,

        //是否固定价格
        @SerializedName("is_fixed_price_combo")
        val isFixedPriceCombo: Boolean?,

        @SerializedName("one_group_discounted_price")
        val onGroupDiscountedPrice: Int?,

        @SerializedName("single_product_discounted_price")
        val singleProductDiscountedPrice: Int?,

        @SerializedName("is_optional")
        val isOptional: Boolean?,

        @SerializedName("optional_group_config")
        val optionalGroupConfig: OptionalGroupConfig?,

        @SerializedName("is_free_gift")
        val isFreeGift: Boolean?,

        var isPromotionProduct: Boolean? = null,

        @SerializedName("bff_tags")
        val bffTags: List<Int>?,

        @SerializedName("activityId")
        val specialActivityId: String?,

        @SerializedName("limitLabel")
        val limitLabel: String?,

        @SerializedName("discountTip")
        val discountTip: String?,
) : Parcelable {

    // Arguments are positional and must follow the write order in writeToParcel one for one,
    // because a single skipped or extra read shifts every later field. For a nullable Int the flag
    // is read first: price 25 was written as 1 then 25 and reads back as 25. A null was written as
    // a lone 0, so takeIf yields null, run is skipped and no second int is consumed. Booleans use
    // the same pattern, and ?.let { it != 0 } turns the stored 1 or 0 back into true or false.
    constructor(source: Parcel) : this(
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readInt().takeIf { it != 0 }?.run { source.readInt() },
            source.readInt().takeIf { it != 0 }?.run { source.readInt() },
            source.readInt().takeIf { it != 0 }?.run { source.readInt() },
            source.readInt().takeIf { it != 0 }?.run { source.readInt() },
            source.readInt().takeIf { it != 0 }?.run { source.readInt() },
            source.readInt().takeIf { it != 0 }?.run { source.readInt() },
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readInt().takeIf { it != 0 }?.run { source.readInt() },
            source.readString(),
            source.readInt().takeIf { it != 0 }?.run { source.readInt() },
            source.readInt().takeIf { it != 0 }?.run { source.readInt() },
            source.readInt().takeIf { it != 0 }?.run { source.readInt() },
            source.readString(),
            source.readString(),
            source.readInt().takeIf { it != 0 }?.run {
                // Reads the element count that follows the flag, then rebuilds each extra straight
                // from its fields. This matches the writer, which calls each element's
                // writeToParcel with no class name in front.
                ArrayList<PickupAddExtraInCart>().apply {
                    for (i in 0 until source.readInt()) {
                        add(parcelableCreator<PickupAddExtraInCart>().createFromParcel(source))
                    }
                }
            },
            source.readString(),
            source.readParcelable<ProductStatus>(PickupProductInCart::class.java.classLoader),
            source.readInt().takeIf { it != 0 }?.run { source.readInt() },
            source.readString(),
            source.readInt().takeIf { it != 0 }?.run { source.readInt() },
            source.readString(),
            source.readString(),
            source.readInt().takeIf { it != 0 }?.run { source.readInt() },
            source.readString(),
            source.readInt().takeIf { it != 0 }?.run { source.readInt() },
            source.readInt().takeIf { it != 0 }?.run { source.readInt() },
            source.readInt().takeIf { it != 0 }?.run { source.readInt() },
            source.readInt().takeIf { it != 0 }?.run { source.readInt() },
            source.readInt().takeIf { it != 0 }?.run { source.readInt() },
            source.readString(),
            source.readInt().takeIf { it != 0 }?.run { ProductPromotion.CREATOR.createFromParcel(source) },
            source.readInt().takeIf { it != 0 }?.run { source.readInt() },
            source.readInt().takeIf { it != 0 }?.run {
                // comboProducts are items of this same class, so this read recurses through
                // CREATOR. Each child consumes its full field sequence before the next child
                // starts.
                ArrayList<PickupProductInCart>().apply {
                    for (i in 0 until source.readInt()) {
                        add(PickupProductInCart.CREATOR.createFromParcel(source))
                    }
                }
            },
            source.readInt().takeIf { it != 0 }?.run {
                // Unlike the other lists, coupon entries were written with writeParcelable, which
                // puts a class name before each entry. They must therefore be read with
                // readParcelable and this class loader, not with a CREATOR directly.
                ArrayList<CouponDiscountInCart>().apply {
                    for (i in 0 until source.readInt()) {
                        add(source.readParcelable<CouponDiscountInCart>(PickupProductInCart::class.java.classLoader))
                    }
                }
            },
            source.readInt().takeIf { it != 0 }?.run { source.readInt() }?.let { it != 0 },
            source.readInt().takeIf { it != 0 }?.run { source.readInt() },
            source.readString(),
            source.readInt().takeIf { it != 0 }?.run { GroupOrderProductInfo.CREATOR.createFromParcel(source) },
            source.createStringArrayList(),
            source.createStringArrayList(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readInt().takeIf { it != 0 }?.run { source.readInt() }?.let { it != 0 },
            source.readString(),
            source.readString(),
            source.readInt().takeIf { it != 0 }?.run { source.readInt() },
            source.readInt().takeIf { it != 0 }?.run { source.readInt() },
            source.readInt().takeIf { it != 0 }?.run {
                // products recurse through CREATOR in the same way as comboProducts, mirroring the
                // count-then-elements layout the writer uses.
                ArrayList<PickupProductInCart>().apply {
                    for (i in 0 until source.readInt()) {
                        add(PickupProductInCart.CREATOR.createFromParcel(source))
                    }
                }
            },
            source.readInt().takeIf { it != 0 }?.run { source.readInt() }?.let { it != 0 },
            source.readInt().takeIf { it != 0 }?.run { source.readInt() }?.let { it != 0 },
            source.readInt().takeIf { it != 0 }?.run { source.readInt() },
            source.readInt().takeIf { it != 0 }?.run { source.readInt() },
            source.readInt().takeIf { it != 0 }?.run { source.readInt() }?.let { it != 0 },
            source.readInt().takeIf { it != 0 }?.run { OptionalGroupConfig.CREATOR.createFromParcel(source) },
            source.readInt().takeIf { it != 0 }?.run { source.readInt() }?.let { it != 0 },
            source.readInt().takeIf { it != 0 }?.run { source.readInt() }?.let { it != 0 },
            source.readInt().takeIf { it != 0 }?.run {
                // bffTags holds a count followed by that many raw ints. An empty list keeps flag 1
                // with count 0 and comes back empty, not null.
                ArrayList<Int>().apply {
                    for (i in 0 until source.readInt()) {
                        add(source.readInt())
                    }
                }
            },
            source.readString(),
            source.readString(),
            source.readString()
    )

    // Any new field has to be added here and in the Parcel constructor at the same position, or
    // every later field will be read as the wrong one.
    override fun writeToParcel(dest: Parcel, flags: Int): Unit = with(dest) {
        writeString(id)
        writeString(name)
        writeString(cartProductId)
        writeString(channel)
        writeString(defaultImage)
        writeString(failureCause)
        writeString(nameEn)
        // Example of the nullable Int encoding: a null packagePrice writes just 0. A value of 1800
        // writes 1 then 1800.
        if (packagePrice == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(packagePrice)
        }
        if (price == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(price)
        }
        if (qty == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // qty is a var property, so Kotlin will not smart-cast it after the null check and the
            // !! is needed to get an Int.
            writeInt(qty!!)
        }
        if (bffProductQty == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(bffProductQty)
        }
        if (singleProductPrice == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(singleProductPrice)
        }
        if (discountPrice == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(discountPrice)
        }
        writeString(sku)
        writeString(specId)
        writeString(specName)
        writeString(specNameEn)
        if (specPrice == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(specPrice)
        }
        writeString(specSku)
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
        writeString(unit)
        writeString(unitEn)
        if (addExtra == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // The size is written before the elements so the reader knows how many creator calls
            // to make.
            writeInt(addExtra.size)
            addExtra.forEach {
                it.writeToParcel(dest, flags)
            }
        }
        writeString(newFlag)
        // writeParcelable encodes null on its own, so productStatus needs no presence flag, and
        // the reader uses readParcelable without one.
        writeParcelable(productStatus, flags)
        if (startPreparingWhenArrive == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(startPreparingWhenArrive)
        }
        writeString(startPreparingWhenArriveNotice)
        if (isCombo == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(isCombo)
        }
        writeString(comboId)
        writeString(groupId)
        if (groupQty == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(groupQty)
        }
        writeString(groupName)
        if (groupType == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(groupType)
        }
        if (comboStatus == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(comboStatus)
        }
        if (comboDiscount == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(comboDiscount)
        }
        if (oneGroupPrice == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(oneGroupPrice)
        }
        if (comboTotalPrice == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(comboTotalPrice)
        }
        writeString(comboStatusError)
        if (productPromotion == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // productPromotion is written without a class name, which is why the reader calls
            // ProductPromotion.CREATOR directly after the flag.
            productPromotion.writeToParcel(dest, flags)
        }
        if (addable == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(addable)
        }
        if (comboProducts == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // Each combo child writes its own complete field sequence, recursively including any
            // children it has.
            writeInt(comboProducts.size)
            comboProducts.forEach {
                it.writeToParcel(dest, flags)
            }
        }
        if (couponDiscount == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(couponDiscount.size)
            couponDiscount.forEach {
                // Each coupon goes through writeParcelable, which adds a class name per entry.
                // This layout differs from the other lists here and is matched by readParcelable
                // on the read side.
                writeParcelable(it, flags)
            }
        }
        if (hasCustomize == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // A Boolean takes two ints, the presence flag and then 1 for true or 0 for false, so
            // null, false and true each survive the round trip.
            writeInt(if (hasCustomize) 1 else 0)
        }

        if (coffeeCard == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(coffeeCard)
        }

        writeString(defaultAttr)

        if (groupOrderProductInfo == null) {
            writeInt(0)
        } else {
            writeInt(1)
            groupOrderProductInfo.writeToParcel(dest, flags)
        }

        // writeStringList records a null list itself, and createStringArrayList on the read side
        // returns null for it, so neither string list needs a presence flag.
        writeStringList(productAddCartActivityList)

        writeStringList(productAddCartActivityImages)

        writeString(productAddCartPromotionImg)

        writeString(productAddCartPromotionStr)

        writeString(productAddCartOrderStr)

        if (isProductAddCartGroup == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(if (isProductAddCartGroup) 1 else 0)
        }

        writeString(activityId)

        writeString(activityName)

        if (productAddCartDiscount == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(productAddCartDiscount)
        }

        if (productAddCartDiscountPrice == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(productAddCartDiscountPrice)
        }

        if (products == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(products.size)
            products.forEach {
                it.writeToParcel(dest, flags)
            }
        }

        if (isOriginProduct == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(if (isOriginProduct) 1 else 0)
        }

        if (isFixedPriceCombo == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(if (isFixedPriceCombo) 1 else 0)
        }

        if (onGroupDiscountedPrice == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(onGroupDiscountedPrice)
        }

        if (singleProductDiscountedPrice == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(singleProductDiscountedPrice)
        }

        if (isOptional == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(if (isOptional) 1 else 0)
        }

        if (optionalGroupConfig == null) {
            writeInt(0)
        } else {
            writeInt(1)
            optionalGroupConfig.writeToParcel(dest, flags)
        }

        if (isFreeGift == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(if (isFreeGift) 1 else 0)
        }

        if (isPromotionProduct == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // isPromotionProduct is a var, so it needs !! for the same smart-cast reason as qty.
            writeInt(if (isPromotionProduct!!) 1 else 0)
        }

        if (bffTags == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(bffTags.size)
            bffTags.forEach {
                writeInt(it)
            }
        }

        // These three strings are the last fields and must remain the last three reads in the
        // constructor.
        writeString(specialActivityId)
        writeString(limitLabel)
        writeString(discountTip)
    }

    // Returns 0 because nothing written here is a file descriptor.
    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PickupProductInCart> = object : Parcelable.Creator<PickupProductInCart> {
            // Delegates to the Parcel constructor. The same creator is also called recursively for
            // nested combo and group products.
            override fun createFromParcel(source: Parcel): PickupProductInCart = PickupProductInCart(source)
            override fun newArray(size: Int): Array<PickupProductInCart?> = arrayOfNulls(size)
        }
    }

    // Returns true only when a productStatus is present and its unavailable code is exactly 0. A
    // missing status counts as not available, which is the opposite of the default in
    // stockAvailable.
    fun available(): Boolean = productStatus?.run {
        unavailable == 0
    } ?: false

    fun comboChildPrice() = singleProductPrice.intOrZero()

    // Takes the lower of the discounted and original single-item prices, passing each through
    // intOrZero. With discounted 2800 and original 3200, the result is 2800.
    fun comboPrice() = Math.min(singleProductDiscountedPrice.intOrZero(), singleProductPrice.intOrZero())

    fun customizableCheck() = hasCustomize == true

    // Builds the option label from the spec name followed by each extra's name. A "/" goes in only
    // when the builder already has text and isNotEmptyString accepts the extra's name. With spec
    // "Large" and extras "Oat" and "Shot" the result is "Large/Oat/Shot". With no spec name, the
    // first extra starts the label with no leading slash.
    fun customization() = with(StringBuilder()) {
        specName?.let {
            append(it)
        }
        addExtra?.forEach {
            if (isNotEmpty() && isNotEmptyString(it.name)) append("/")
            append(it.name ?: "")
        }
        toString()
    }

    // Requires hasCustomize to be true, and neither unavailable nor outOfShelf may equal 1. A
    // missing productStatus passes that check, because null != 1. Combo groups must also have
    // comboStatus 1, and a null comboStatus is treated as 1.
    fun editable() = hasCustomize.toBooleanOrFalse() && (productStatus?.unavailable != 1 && productStatus?.outOfShelf != 1).let {
        if (isComboGroup()) {
            it && (comboStatus ?: 1) == 1
        } else it
    }

    // extra height is reserved for the activity labels row
    fun getItemMinHeight(): Int {
        // Reserves 56dp for the activity label row only when productAddCartActivityList has
        // entries.
        val activityHeight = if (productAddCartActivityList.isNullOrEmpty()) 0 else 56.dpToPx().toInt()
        // Uses a base of 62dp when there is no customization text and 78dp when there is. An item
        // with options and activity labels therefore gets 78 + 56 = 134dp.
        return (if (customization().isEmpty()) 62.dpToPx() else 78.dpToPx()).toInt() + activityHeight
    }

    fun getDiscountPriceStr() = discountPrice.intOrZero().getPriceString()

    fun getPreparingContent() = startPreparingWhenArriveNotice

    fun getTotalProductPaymentPrice() = singleProductPrice

    // A missing addable value is treated as addable; only a non-null value other than 1 blocks it.
    fun isAddable() = (addable ?: 1) == 1

    // Only type codes 5 and 6 count.
    fun isBeverageOrFood(): Boolean = type == 6 || type == 5

    // The match is exact and case-sensitive, so "new" or a null newFlag gives false.
    fun isNew() = "New" == newFlag

    // isFreeGift must be exactly false, so null fails. discountAmount must be exactly 0, so a null
    // promotion or a null amount also fails.
    fun isOriginalPricePromotionProduct() = isFreeGift == false && isNotEmptyString(productPromotion?.activityId) && productPromotion?.discountAmount == 0

    // Returns null rather than false when bffTags is missing, so callers have to handle all three
    // outcomes.
    fun isSpecial(): Boolean? = bffTags?.contains(1)

    // Stock of -1 is excluded on purpose, so it is never reported as out of inventory. Stock 0
    // gives true, stock 5 gives false, and stock -1 gives false.
    fun outOfInventory(): Boolean = stock.intOrZero() <= 0 && stock != -1

    // A missing productStatus is reported as on the shelf.
    fun outOfShelf(): Boolean = productStatus?.run {
        outOfShelf == 1
    } ?: false

    fun productPriceSummaryStr() = singleProductPrice.intOrZero().getPriceString()

    // The original price is shown only for items that are not the origin product, have a discount
    // price, and whose original price is above that discount price. For example, an original of
    // 3200 against a discount price of 2500 gives true.
    fun showInexpensiveOriginPrice(): Boolean = isOriginProduct == false && productAddCartDiscountPrice != null && inexpensiveOriginPrice() > productAddCartDiscountPrice.intOrZero()

    fun showPreparing() = startPreparingWhenArrive == 1

    // Any of unavailable, outOfShelf or extraUnavailable equal to 1 blocks the item, and a missing
    // productStatus counts as available. Combo groups additionally need comboStatus 1, with null
    // treated as 1, as in editable.
    fun stockAvailable() = (productStatus?.run { unavailable != 1 && outOfShelf != 1 && extraUnavailable != 1 } ?: true).let {
        if (isComboGroup()) {
            it && (comboStatus ?: 1) == 1
        } else it
    }

    fun isComboGroup() = isCombo == 1

    // Uses singleProductPrice when it is positive. Otherwise it falls back to price times qty, so
    // a single price of 0 with price 1500 and qty 2 yields 3000.
    fun inexpensiveOriginPrice() = if (singleProductPrice.intOrZero() > 0) {
        singleProductPrice.intOrZero()
    } else {
        price.intOrZero() * qty.intOrZero()
    }

}
