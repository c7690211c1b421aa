/*
 * Describes one product entry for a redeem flow, named for Gson by the snake_case keys and made
 * Parcelable. writeToParcel and createFromParcel share one layout: strings go in directly, while
 * each nullable Int and the extras list is preceded by a 0/1 presence flag, so both methods must
 * change together. convertToCartPromotionProductRequest maps the entry onto a cart promotion
 * sub-product, passing groupQty, not qty.
 */
package com.jaldara.cn.drarovan.confirm.entry.request

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.jaldara.cn.drarovan.cart.model.request.CartPromotionAddToCartRequestSubProduct
import com.jaldara.cn.drarovan.model.AddExtra

data class InexpensiveRedeemAddProduct(
        val id: String?,
        var qty: Int?,
        @SerializedName("spec_sku") var specSku: String?,
        @SerializedName("org_cart_product_id") val orgCartProductId: String?,
        var sku: String?,
        @SerializedName("spec_id") var specId: String?,
        @SerializedName("group_product_type") val groupProductType: Int?,
        @SerializedName("add_extra") var addExtra: List<AddExtra>?,
        @Transient var customization: String? = null,
        @SerializedName("activity_id") val activityId: String? = null,
        @SerializedName("activity_name") val activityName: String? = null,
        @SerializedName("activity_type") val activityType: String? = null,
        @SerializedName("single_discount_amount") val singleDiscountAmount: Int? = null,
        var groupQty: Int? = 1,
        @SerializedName("name") var name: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        // Presence flag, where 0 means null and 1 means an int follows; qty = 3 writes 1 then 3,
        // while qty = null writes only 0.
        if (qty == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(qty!!)
        }
        parcel.writeString(specSku)
        parcel.writeString(orgCartProductId)
        parcel.writeString(sku)
        parcel.writeString(specId)
        if (groupProductType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(groupProductType!!)
        }
        // A present list writes flag 1, its size, then each AddExtra through its own
        // writeToParcel; an empty list writes 1 then 0 and reads back as an empty list, not null.
        if (addExtra == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(addExtra!!.size)
            addExtra!!.forEach { it.writeToParcel(parcel, flags) }
        }
        // customization is parcelled even though @Transient keeps Gson from serializing it by
        // default.
        parcel.writeString(customization)
        parcel.writeString(activityId)
        parcel.writeString(activityName)
        parcel.writeString(activityType)
        if (singleDiscountAmount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // singleDiscountAmount is a val, so the null check smart-casts it; the var fields need
            // !! instead.
            parcel.writeInt(singleDiscountAmount)
        }
        if (groupQty == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(groupQty!!)
        }
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * A missing activity id or name becomes an empty string, and each extra is converted with
     * AddExtra.convertToAddExtra; a null addExtra stays null. qty, customization and the discount
     * are not passed.
     */
    fun convertToCartPromotionProductRequest(): CartPromotionAddToCartRequestSubProduct {
        return CartPromotionAddToCartRequestSubProduct(
                id,
                specId,
                sku,
                specSku,
                groupQty,
                activityId.orEmpty(),
                activityName.orEmpty(),
                addExtra?.map(AddExtra::convertToAddExtra)
        )
    }

    companion object CREATOR : Parcelable.Creator<InexpensiveRedeemAddProduct> {
        /**
         * Kotlin evaluates arguments left to right, so each guarded argument reads its flag before
         * its value, keeping the reads in step with writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel): InexpensiveRedeemAddProduct {
            return InexpensiveRedeemAddProduct(
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else mutableListOf<AddExtra>().apply {
                        // Reads the size written after the flag, then builds that many entries
                        // through AddExtra.CREATOR.
                        repeat(parcel.readInt()) {
                            add(AddExtra.CREATOR.createFromParcel(parcel))
                        }
                    },
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<InexpensiveRedeemAddProduct?> {
            return arrayOfNulls(size)
        }
    }
}
