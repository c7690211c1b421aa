/*
 * Models a product offered in a promotion popup, read from JSON by Gson and passed between Android
 * components as a Parcelable. It also holds a mutable quantity and a chosen customization. Three
 * conversion methods turn these into different add-to-cart request shapes. Equality is keyed on
 * the product id and the chosen customization only.
 */
package com.jaldara.cn.drarovan.confirm.entry.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.jaldara.cn.drarovan.cart.entry.request.CartAddProduct
import com.jaldara.cn.drarovan.cart.model.request.CartPromotionAddToCartRequestSubProduct
import com.jaldara.cn.drarovan.cart.model.response.PromotionProductCustomization
import com.jaldara.cn.drarovan.confirm.entry.request.InexpensiveRedeemAddProduct
import com.jaldara.cn.drarovan.model.AddExtra
import kotlinx.parcelize.Parcelize

@Parcelize
data class PromotionPopupProduct(val name: String?,
                                 val price: Int?,
                                 val sku: String?,
                                 val customization: List<PromotionProductCustomization>?,
                                 @SerializedName("discount_price")
                                 val discountPrice: Int?,
                                 @SerializedName("default_image")
                                 val defaultImage: String?,
                                 @SerializedName("product_id")
                                 val productId: String?,
                                 @SerializedName("activity_id")
                                 val activityId: String?,
                                 @SerializedName("activity_name")
                                 val activityName: String?,
                                 @SerializedName("default_extra")
                                 val defaultExtra: List<AddExtra>?,
                                 @SerializedName("activity_type")
                                 val activityType: String?,
                                 @SerializedName("single_discount_amount")
                                 val singleDiscountAmount: Int?,
                                 @SerializedName("is_free_gift")
                                 val isFreeGift: Boolean?
) : Parcelable, Cloneable {
    var qty: Int = 0

    /**
     * Like qty, this is lost across parcelling and copy(). It feeds the extras, the customization
     * name and equality.
     */
    var selectedCustomization: Customization? = null

    /**
     * Shallow field copy that keeps qty and selectedCustomization, which copy() would reset. Lists
     * and the customization object stay shared with the original.
     */
    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        return super.clone()
    }

    /**
     * Uses the given quantity, not qty. The product id fills both id and specId, the sku fills
     * both sku and specSku, and nulls become empty strings.
     */
    fun convertToCartPromotionProductRequest(quantity: Int): CartPromotionAddToCartRequestSubProduct {
        // The selected customization, if any, is appended to the default extras
        var addExtras: List<AddExtra>? = defaultExtra
        selectedCustomization?.convertToAddExtra()?.let {
            // Example: a null defaultExtra plus a customization giving X yields [X]. With neither,
            // addExtra stays null.
            addExtras = defaultExtra.orEmpty() + it
        }
        return CartPromotionAddToCartRequestSubProduct(
                id = this.productId.orEmpty(),
                specId = this.productId.orEmpty(),
                specSku = this.sku.orEmpty(),
                sku = this.sku.orEmpty(),
                qty = quantity,
                activityId = this.activityId.orEmpty(),
                activityName = this.activityName.orEmpty(),
                addExtra = addExtras?.map { it.convertToAddExtra() }
        )
    }

    /**
     * Always requests one unit, whatever qty holds, and sends the customization by name.
     */
    fun convertToInexpensiveRedeemAddProduct(): InexpensiveRedeemAddProduct =
            InexpensiveRedeemAddProduct(
                    id = this.productId.orEmpty(),
                    qty = 1,
                    specSku = this.sku.orEmpty(),
                    orgCartProductId = null,
                    sku = this.sku.orEmpty(),
                    specId = this.productId.orEmpty(),
                    groupProductType = 2,
                    addExtra = convertToAddExtra(this),
                    customization = this.selectedCustomization?.name,
                    activityId = this.activityId,
                    activityName = this.activityName
            )

    /**
     * Unlike the redeem variant, the quantity comes from qty.
     */
    fun convertToPickupAddProduct(): CartAddProduct = CartAddProduct(
        addExtra = convertToAddExtra(this),
        id = this.productId.orEmpty(),
        specId = this.productId.orEmpty(),
        sku = this.sku.orEmpty(),
        specSku = this.sku.orEmpty(),
        qty = this.qty,
        activityId = this.activityId,
        activityName = this.activityName
    )

    /**
     * Price, activity and other fields are ignored, so two items with null product ids and no
     * customization compare equal.
     */
    override fun equals(other: Any?): Boolean = other is PromotionPopupProduct
            && other.productId == this.productId
            && other.selectedCustomization == this.selectedCustomization
            && other.selectedCustomization?.code == this.selectedCustomization?.code

    /**
     * Built from the same fields as equals, so equal items hash alike. Null parts add 0.
     */
    override fun hashCode(): Int = productId.hashCode() +
            selectedCustomization.hashCode() +
            selectedCustomization?.code.hashCode()
}
