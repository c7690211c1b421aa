/*
 * Holds one shopping-cart response for store pickup: Gson fills the fields from the JSON keys
 * named in each SerializedName, and the object travels between Android components as a Parcelable.
 * writeToParcel and CREATOR.createFromParcel must handle the fields in exactly the same order and
 * with the same encoding, because a Parcel carries no field names and is read back purely by
 * position. Most nullable values are preceded by a 0/1 presence int. A few helper methods then
 * compute values from the parsed cart: the total item count, promotion advice, stock availability
 * and the order lines sent back on the next request.
 */
package com.jaldara.cn.mop.common.entry

import android.os.Parcel
import android.os.Parcelable
import app.util2.intOrZero
import app.util2.toBooleanOrFalse
import com.google.gson.annotations.SerializedName
import com.jaldara.cn.common.model.mop.PickupDiscountInfo
import com.jaldara.cn.common.model.mop.PickupSecretRecipes
import com.jaldara.cn.drarovan.cart.model.AddCartPromotionInfo
import com.jaldara.cn.drarovan.cart.model.request.LastOrderLines
import com.jaldara.cn.drarovan.cart.model.request.PromotionAdviseInfo
import com.jaldara.cn.drarovan.cart.model.response.StarsBonus

/**
 * The constructor's parameter order is the order in which createFromParcel passes the values it
 * reads, so positions here, in the reader and in writeToParcel must stay aligned when a field is
 * added or moved.
 */
data class PickupShoppingCart(
    @SerializedName("bff_discount_info") val discountInfo: List<PickupDiscountInfo>?,
    @SerializedName("store_id") val storeId: String?,
    @SerializedName("current_prep_time") val prepTime: String?,
    @SerializedName("package_price") val packagePrice: Int?,
    @SerializedName("product_price") val productPrice: Int?,
    @SerializedName("total_price") val totalPrice: Int?,
    @SerializedName("bff_promotion_discount_amount") val bffPromotionDiscountAmount: Int?,
    @SerializedName("bff_combo_discount_amount") val comboDiscountAmount: Int?,
    @SerializedName("bff_activity_product_discount_amount") val bffActivityProductDiscountAmount: Int?,
    @SerializedName("secret_recipes") val secretRecipes: List<PickupSecretRecipes>?,
    @SerializedName("products") val products: List<PickupProductInCart>?,
    @SerializedName("add_cart_products") val addCartProducts: List<PickupProductInCart>?,
    @SerializedName("changed_products") val changedProducts: List<PickupProductInCart>?,
    @SerializedName("changed_product_add_cart_products") val changedProductAddCartProducts: List<PickupProductInCart>?,
    @SerializedName("mopPromotion") val promotion: PickupCartPromotion?,
    @SerializedName("bff_promotion_hint") val promotionHint: PromotionHint?,
    @SerializedName("bff_non_promotion_hint") val nonPromotionHint: String?,
    @SerializedName("add_cart_recommend_products") val recommendProducts: List<WhatsNewGroupModel>?,
    @SerializedName("add_cart_image") val addCartImage: String?,
    @SerializedName("add_cart_text") val addCartText: String?,
    @SerializedName("properties") val properties: Properties?,
    @SerializedName("current_prep_time_desc") val currentPrepTimeDesc: String?,
    @SerializedName("my_order") val myOrder: MyOrder?,
    @SerializedName("unavailable_products") val unavailableProducts: List<CartInfoUnavailableProduct>?,
    @SerializedName("slave_orders") val slaveOrders: List<MyOrder>?,
    @SerializedName("stars_bonus") val starsBonus: StarsBonus?,
    @SerializedName("invalid_products") val invalidProducts: List<PickupProductInCart>?,
    @SerializedName("add_cart_promotion_info") val addCartPromotionInfo: AddCartPromotionInfo?,
    @SerializedName("contains_food")
    val containsFood: Boolean?,
    @SerializedName("promotion_changed_tips")
    val promotionChangedTips: String?,
    @SerializedName("promotion_text")
    val promotionText: String?,
    @SerializedName("selected_coupons_used")
    val selectedCouponUsed: Boolean?,
    @SerializedName("use_coupon_tips")
    val useCouponTips: String?,
    @SerializedName("last_unused_coupons")
    val lastUnusedCoupons: List<String>?,
    @SerializedName("is_empty_cart")
    val isEmptyCart: Boolean?,
    @SerializedName("current_used_coupons")
    val currentUsedCoupons: List<String>?,
    @SerializedName("goodGiftCoupons")
    val goodGiftCoupons: List<String>?,
    @SerializedName("special_product_promotion_changed_tips")
    val specialProductPromotionChangedTips: String?
) : Parcelable {

    // Rebuilds a cart by reading values back in exactly the order writeToParcel wrote them; a read
    // that is out of place shifts every later value onto the wrong field.
    companion object CREATOR : Parcelable.Creator<PickupShoppingCart> {
        // Parcelable list entries are read as written and may be null
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): PickupShoppingCart {
            // Nullable values are preceded by a presence int: 0 means null and nothing else
            // follows, while any other value means the payload comes next. For example, totalPrice
            // = 350 is written as 1, 350, and null is written as 0 alone.
            return PickupShoppingCart(
                if(parcel.readInt() == 0) null
                else parcel.readInt().let { size -> ArrayList<PickupDiscountInfo?>(size).apply { repeat(size) {
                    // Entries of this list were written with writeParcelable, which records the
                    // element's class name, so this class's loader is passed to resolve that name.
                    // The unchecked cast turns the list of nullable entries into the declared type
                    // without checking the elements.
                    add(parcel.readParcelable(PickupShoppingCart::class.java.classLoader))
                } } } as List<PickupDiscountInfo>?,
                parcel.readString(),
                parcel.readString(),
                if(parcel.readInt() == 0) null else parcel.readInt(),
                if(parcel.readInt() == 0) null else parcel.readInt(),
                if(parcel.readInt() == 0) null else parcel.readInt(),
                if(parcel.readInt() == 0) null else parcel.readInt(),
                if(parcel.readInt() == 0) null else parcel.readInt(),
                if(parcel.readInt() == 0) null else parcel.readInt(),
                if(parcel.readInt() == 0) null
                else parcel.readInt().let { size -> ArrayList<PickupSecretRecipes?>(size).apply { repeat(size) {
                    add(parcel.readParcelable(PickupShoppingCart::class.java.classLoader))
                } } } as List<PickupSecretRecipes>?,
                if(parcel.readInt() == 0) null
                else parcel.readInt().let { size -> ArrayList<PickupProductInCart>(size).apply { repeat(size) {
                    // Product lists were written by calling each element's own writeToParcel
                    // without a class name, so they are read back through
                    // PickupProductInCart.CREATOR. The element count read just before sizes the
                    // loop.
                    add(PickupProductInCart.CREATOR.createFromParcel(parcel))
                } } },
                if(parcel.readInt() == 0) null
                else parcel.readInt().let { size -> ArrayList<PickupProductInCart>(size).apply { repeat(size) {
                    add(PickupProductInCart.CREATOR.createFromParcel(parcel))
                } } },
                if(parcel.readInt() == 0) null
                else parcel.readInt().let { size -> ArrayList<PickupProductInCart>(size).apply { repeat(size) {
                    add(PickupProductInCart.CREATOR.createFromParcel(parcel))
                } } },
                if(parcel.readInt() == 0) null
                else parcel.readInt().let { size -> ArrayList<PickupProductInCart>(size).apply { repeat(size) {
                    add(PickupProductInCart.CREATOR.createFromParcel(parcel))
                } } },
                if(parcel.readInt() == 0) null
                else PickupCartPromotion.CREATOR.createFromParcel(parcel),
                if(parcel.readInt() == 0) null
                else PromotionHint.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                if(parcel.readInt() == 0) null
                else parcel.readInt().let { size -> ArrayList<WhatsNewGroupModel?>(size).apply { repeat(size) {
                    add(parcel.readParcelable(PickupShoppingCart::class.java.classLoader))
                } } } as List<WhatsNewGroupModel>?,
                parcel.readString(),
                parcel.readString(),
                if(parcel.readInt() == 0) null
                else Properties.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                if(parcel.readInt() == 0) null
                else MyOrder.CREATOR.createFromParcel(parcel),
                if(parcel.readInt() == 0) null
                else parcel.readInt().let { size -> ArrayList<CartInfoUnavailableProduct>(size).apply { repeat(size) {
                    add(CartInfoUnavailableProduct.CREATOR.createFromParcel(parcel))
                } } },
                if(parcel.readInt() == 0) null
                else parcel.readInt().let { size -> ArrayList<MyOrder>(size).apply { repeat(size) {
                    add(MyOrder.CREATOR.createFromParcel(parcel))
                } } },
                parcel.readParcelable<StarsBonus>(PickupShoppingCart::class.java.classLoader),
                if(parcel.readInt() == 0) null
                else parcel.readInt().let { size -> ArrayList<PickupProductInCart>(size).apply { repeat(size) {
                    add(PickupProductInCart.CREATOR.createFromParcel(parcel))
                } } },
                parcel.readParcelable<AddCartPromotionInfo>(PickupShoppingCart::class.java.classLoader),
                if(parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                if(parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                parcel.createStringArrayList(),
                if(parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.createStringArrayList(),
                parcel.createStringArrayList(),
                parcel.readString()
            )
        }

        /**
         * Lets the framework allocate typed arrays when a whole array of carts is unparcelled;
         * every slot starts null.
         */
        override fun newArray(size: Int): Array<PickupShoppingCart?> {
            return arrayOfNulls(size)
        }
    }

    // No file descriptors are written, so no special content flags are reported.
    override fun describeContents(): Int {
        return 0
    }

    // Writes every field in constructor order, with the same encodings that createFromParcel
    // expects to read.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (this.discountInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size goes right after the presence flag so the reader knows how many elements to
            // consume; an empty list is written as 1, 0 and comes back empty, not null.
            parcel.writeInt(this.discountInfo.size)
            for (value in this.discountInfo) {
                // Each entry is written with its class name, which matches the readParcelable call
                // used for this list in createFromParcel.
                parcel.writeParcelable(value, flags)
            }
        }
        parcel.writeString(this.storeId)
        parcel.writeString(this.prepTime)
        if (this.packagePrice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(this.packagePrice)
        }
        if (this.productPrice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(this.productPrice)
        }
        if (this.totalPrice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(this.totalPrice)
        }
        if (this.bffPromotionDiscountAmount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(this.bffPromotionDiscountAmount)
        }
        if (this.comboDiscountAmount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(this.comboDiscountAmount)
        }
        if (this.bffActivityProductDiscountAmount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(this.bffActivityProductDiscountAmount)
        }
        if (this.secretRecipes == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(this.secretRecipes.size)
            for (value in this.secretRecipes) {
                parcel.writeParcelable(value, flags)
            }
        }
        if (this.products == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(this.products.size)
            for (value in this.products) {
                // Elements are written straight through their own writeToParcel with no
                // per-element null marker, which is why the reader calls
                // PickupProductInCart.CREATOR once per element.
                value.writeToParcel(parcel, flags)
            }
        }
        if (this.addCartProducts == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(this.addCartProducts.size)
            for (value in this.addCartProducts) {
                value.writeToParcel(parcel, flags)
            }
        }
        if (this.changedProducts == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(this.changedProducts.size)
            for (value in this.changedProducts) {
                value.writeToParcel(parcel, flags)
            }
        }
        if (this.changedProductAddCartProducts == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(this.changedProductAddCartProducts.size)
            for (value in this.changedProductAddCartProducts) {
                value.writeToParcel(parcel, flags)
            }
        }
        if (this.promotion == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The promotion's fields are written inline after the flag, so its length must match
            // what PickupCartPromotion.CREATOR reads.
            this.promotion.writeToParcel(parcel, flags)
        }
        if (this.promotionHint == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            this.promotionHint.writeToParcel(parcel, flags)
        }
        parcel.writeString(this.nonPromotionHint)
        if (this.recommendProducts == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(this.recommendProducts.size)
            for (value in this.recommendProducts) {
                parcel.writeParcelable(value, flags)
            }
        }
        parcel.writeString(this.addCartImage)
        parcel.writeString(this.addCartText)
        if (this.properties == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            this.properties.writeToParcel(parcel, flags)
        }
        parcel.writeString(this.currentPrepTimeDesc)
        if (this.myOrder == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            this.myOrder.writeToParcel(parcel, flags)
        }
        if (this.unavailableProducts == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(this.unavailableProducts.size)
            for (value in this.unavailableProducts) {
                value.writeToParcel(parcel, flags)
            }
        }
        if (this.slaveOrders == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(this.slaveOrders.size)
            for (value in this.slaveOrders) {
                value.writeToParcel(parcel, flags)
            }
        }
        // Unlike the other nested objects, starsBonus and addCartPromotionInfo go through
        // writeParcelable with no presence int, matching the readParcelable calls used for them in
        // the reader.
        parcel.writeParcelable(starsBonus, flags)

        if (this.invalidProducts == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(this.invalidProducts.size)
            for (value in this.invalidProducts) {
                value.writeToParcel(parcel, flags)
            }
        }
        parcel.writeParcelable(addCartPromotionInfo, flags)
        // Boolean encoding: 0 for null, otherwise 1 followed by 1 for true or 0 for false.
        if (containsFood == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(if(containsFood) 1 else 0)
        }
        parcel.writeString(promotionChangedTips)
        parcel.writeString(promotionText)
        if(selectedCouponUsed == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(if(selectedCouponUsed) 1 else 0)
        }
        parcel.writeString(useCouponTips)
        // writeStringList handles a null list itself, matching createStringArrayList on the read
        // side.
        parcel.writeStringList(lastUnusedCoupons)
        if(isEmptyCart == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(if(isEmptyCart) 1 else 0)
        }
        parcel.writeStringList(currentUsedCoupons)
        parcel.writeStringList(goodGiftCoupons)
        parcel.writeString(specialProductPromotionChangedTips)
    }

    // Adds the totalProductQty of myOrder to that of each slave order, with each value that may be
    // missing passed through intOrZero. For example, a main order of 3 with slave orders of 2 and
    // 1 gives 6. A null slaveOrders list adds nothing.
    fun getAllProductsNum() : Int {
        var productsNum = myOrder?.productInfo?.totalProductQty.intOrZero()
        slaveOrders?.forEach {
            productsNum += it.productInfo?.totalProductQty.intOrZero()
        }
        return productsNum
    }

    // Packs the promotion's advise info and coupon advise info into one request object; when
    // promotion is null, both arguments are null.
    fun getPromotionAdviseInfo() : PromotionAdviseInfo{
        return PromotionAdviseInfo(promotion?.adviseInfo, promotion?.couponAdviseInfo)
    }

    // Reports whether any product in products or addCartProducts is out of stock, treating a null
    // list as empty, so an empty cart returns false.
    fun hasUnavailableProductInCart() : Boolean {
        // The two lists are concatenated, so a product is checked once for each list it appears
        // in.
        val productInCart = (products?: emptyList()) + (addCartProducts?: emptyList())
        return productInCart.any {
            // A combo group counts as unavailable when the group itself is out of stock, or when
            // the null-safe check finds no combo product in stock. That check's result goes
            // through toBooleanOrFalse before being negated.
            if(it.isComboGroup()){
                !it.stockAvailable() || !it.comboProducts?.any {
                    it.stockAvailable()
                }.toBooleanOrFalse()
            } else {
                // A plain product is unavailable exactly when stockAvailable() returns false.
                !it.stockAvailable()
            }
        }
    }

    // Turns each order line of the current promotion into a LastOrderLines entry. It returns null
    // when promotion or its orderLines is null, and an empty list when orderLines is empty.
    fun lastOrderLines(): List<LastOrderLines>?{
        return this.promotion?.orderLines?.map {
            // The activity id, the discount amounts and the product's cart id are copied per line,
            // and the same cart-level lastUnusedCoupons list is attached to every entry.
            LastOrderLines(it.limitedActivityId, it.discountAmount, it.couponDiscountAmount, it.starDiscountAmount, it.product?.cartProductId, it.activityProductDiscountAmount, this.lastUnusedCoupons)
        }
    }
}
