/*
 * Holds the shopping-cart response that Gson fills from JSON keys named in each @SerializedName,
 * and lets it travel between Android components as a Parcelable. The Parcel constructor reads
 * fields in exactly the order writeToParcel writes them, so both sides have to be changed
 * together. Most nullable fields go out as a 0/1 presence int followed by their own Parcelable
 * data, and lists also carry a size. Three helper methods then answer questions about the cart,
 * such as whether it can be shown and which products changed.
 */
package com.jaldara.cn.drarovan.cart.entry.response

import android.os.Parcel
import android.os.Parcelable
import app.util2.isNotEmptyCollection
import com.google.gson.annotations.SerializedName
import com.jaldara.cn.drarovan.cart.model.response.StarsBonus
import com.jaldara.cn.drarovan.confirm.entry.response.SrKit
import com.jaldara.cn.drarovan.confirm.model.ActivityInactivePopup

/**
 * Every constructor parameter is nullable. Only cache has a default of null, so Kotlin callers
 * must pass every other field explicitly.
 */
data class ShoppingCart(

    @SerializedName("cartInfo")
    val cartInfo: CartInfo?,

    @SerializedName("products")
    val products: MutableList<CartProduct>?,

    @SerializedName("feeInfo")
    val feeInfo: FeeInfo?,

    @SerializedName("promotionHint")
    val promotionHint: PromotionHint?,

    @SerializedName("couponHint")
    val couponHint: CouponHint?,

    @SerializedName("starsBonus")
    val starsBonus: StarsBonus?,

    @SerializedName("checkout")
    val checkout: Checkout?,

    @SerializedName("changedProducts")
    val changedProducts: MutableList<CartProduct>?,

    @SerializedName("changedProductAddCartProducts")
    val changedAddCartProducts: MutableList<CartProduct>?,

    @SerializedName("invalidProducts")
    val invalidProducts: MutableList<CartProduct>?,

    @SerializedName("popupInvalidProducts")

    val popupInvalidProducts: MutableList<CartProduct>?,

    @SerializedName("secretRecipe")
    val secretRecipe: SecretRecipe?,

    @SerializedName("cache")
    val cache: Map<String, Any?>? = null,

    @SerializedName("packageFee")
    val packageFee: PackageFee?,

    @SerializedName("srkit")
    val srkit: SrKit?,

    @SerializedName("selectedCouponsUsed")
    val selectedCouponsUsed: Boolean?,

    @SerializedName("goodGiftCoupons")
    val goodGiftCoupons: MutableList<String>?,

    @SerializedName("promotionTips")
    val promotionTips: MutableList<String>?,

    @SerializedName("activityInactivePopup")
    val activityInactivePopup: ActivityInactivePopup?,

    @SerializedName("srkitChosePopup")
    val srkitChosePopup: SrkitChosePopup?,

    @SerializedName("limitPurchaseHint")
    val limitPurchaseHint: MutableList<String>?

) : Parcelable {
    // Reads each field in declaration order, so it mirrors writeToParcel field for field. A 0
    // presence int yields null; otherwise the nested CREATOR or the loop reads the value. Any
    // mismatch in order shifts every later read.
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else CartInfo.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else MutableList(parcel.readInt()) { CartProduct.CREATOR.createFromParcel(parcel) },
        if (parcel.readInt() == 0) null else FeeInfo.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else PromotionHint.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else CouponHint.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else StarsBonus.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else Checkout.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else MutableList(parcel.readInt()) { CartProduct.CREATOR.createFromParcel(parcel) },
        if (parcel.readInt() == 0) null else MutableList(parcel.readInt()) { CartProduct.CREATOR.createFromParcel(parcel) },
        if (parcel.readInt() == 0) null else MutableList(parcel.readInt()) { CartProduct.CREATOR.createFromParcel(parcel) },
        if (parcel.readInt() == 0) null else MutableList(parcel.readInt()) { CartProduct.CREATOR.createFromParcel(parcel) },
        if (parcel.readInt() == 0) null else SecretRecipe.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else mutableMapOf<String, Any?>().also { map ->
            val size = parcel.readInt()
            // Rebuilds the map from size, then key/value pairs. readValue uses this class's
            // loader, so values must be types that Parcel.writeValue can write and that this
            // loader can resolve.
            for (i in 0 until size) {
                map[parcel.readString()!!] = parcel.readValue(ShoppingCart::class.java.classLoader)
            }
        },
        if (parcel.readInt() == 0) null else PackageFee.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else SrKit.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.createStringArrayList(),
        parcel.createStringArrayList(),
        if (parcel.readInt() == 0) null else ActivityInactivePopup.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else SrkitChosePopup.CREATOR.createFromParcel(parcel),
        parcel.createStringArrayList()

    )

    // Writes fields in the same order the Parcel constructor reads them.
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (cartInfo == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            cartInfo.writeToParcel(out, flags)
        }
        // List layout is flag, size, then each item. For example, two products write 1, 2, item,
        // item, while a null list writes only 0. An empty list writes 1, 0 and reads back as an
        // empty list, not null.
        if (products == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(products.size)
            products.forEach { item ->
                item.writeToParcel(out, flags)
            }
        }
        if (feeInfo == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            feeInfo.writeToParcel(out, flags)
        }
        if (promotionHint == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            promotionHint.writeToParcel(out, flags)
        }
        if (couponHint == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            couponHint.writeToParcel(out, flags)
        }
        if (starsBonus == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            starsBonus.writeToParcel(out, flags)
        }
        if (checkout == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            checkout.writeToParcel(out, flags)
        }
        if (changedProducts == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(changedProducts.size)
            changedProducts.forEach { item ->
                item.writeToParcel(out, flags)
            }
        }
        if (changedAddCartProducts == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(changedAddCartProducts.size)
            changedAddCartProducts.forEach { item ->
                item.writeToParcel(out, flags)
            }
        }
        if (invalidProducts == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(invalidProducts.size)
            invalidProducts.forEach { item ->
                item.writeToParcel(out, flags)
            }
        }
            // Writes only the presence flag for null, or flag, size and items otherwise, the same
            // layout as the other product lists.
            if (popupInvalidProducts == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(popupInvalidProducts.size)
                popupInvalidProducts.forEach { item ->
                    item.writeToParcel(out, flags)
                }
        }
        if (secretRecipe == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            secretRecipe.writeToParcel(out, flags)
        }
        // Writes the map as flag, size, then writeString key and writeValue value for each entry.
        // The constructor reads the same sequence back.
        if (cache == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(cache.size)
            cache.forEach {
                out.writeString(it.key)
                out.writeValue(it.value)
            }
        }
        if (packageFee == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            packageFee.writeToParcel(out, flags)
        }
        if (srkit == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            srkit.writeToParcel(out, flags)
        }
        // The Boolean takes two ints when set: true writes 1, 1, false writes 1, 0, and null
        // writes just 0. This keeps the three states distinct.
        if (selectedCouponsUsed == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (selectedCouponsUsed) 1 else 0)
        }
        // These string lists get no separate presence flag, because writeStringList marks null by
        // itself and createStringArrayList returns null for it.
        out.writeStringList(goodGiftCoupons)
        out.writeStringList(promotionTips)
        if (activityInactivePopup == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            activityInactivePopup.writeToParcel(out, flags)
        }
        if (srkitChosePopup == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            srkitChosePopup.writeToParcel(out, flags)
        }
        out.writeStringList(limitPurchaseHint)
    }

    // Returns 0 because none of the written fields is declared as a file descriptor.
    override fun describeContents(): Int {
        return 0
    }

    // Returns true when products passes isNotEmptyCollection or when srkit is non-null. A cart
    // with no products can therefore still be shown if srkit is present.
    fun canShowCart(): Boolean {
        return products.isNotEmptyCollection() || srkit != null
    }

    // Returns true if any of invalidProducts, changedProducts or changedAddCartProducts passes
    // isNotEmptyCollection. This means changed products count as invalid here too.
    fun hasInvalidProducts(): Boolean {
        return invalidProducts.isNotEmptyCollection() || changedProducts.isNotEmptyCollection() || changedAddCartProducts.isNotEmptyCollection()
    }

    // Concatenates the two changed lists into a new list, treating null as empty. For example,
    // changedProducts [A, B] and a null changedAddCartProducts give [A, B].
    fun changedPromotionProducts(): List<CartProduct> {
        return (changedProducts ?: emptyList()) + (changedAddCartProducts ?: emptyList())
    }

    // The companion is named CREATOR so that Android's Parcelable lookup finds it as the static
    // CREATOR field. It delegates to the Parcel constructor.
    companion object CREATOR : Parcelable.Creator<ShoppingCart> {
        override fun createFromParcel(parcel: Parcel): ShoppingCart {
            return ShoppingCart(parcel)
        }

        /**
         * Returns an array of the requested size filled with nulls, which Parcel fills when it
         * reads typed arrays.
         */
        override fun newArray(size: Int): Array<ShoppingCart?> {
            return arrayOfNulls(size)
        }
    }
}
