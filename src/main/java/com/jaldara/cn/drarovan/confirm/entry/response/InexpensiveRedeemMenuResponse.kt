/*
 * Describes a redeem-menu response that Gson parses and that passes between Android components as
 * a Parcelable, plus a helper that turns a popup product's extras into AddExtra items. The
 * response writes and reads its fields by hand in one fixed order, with an int presence flag
 * before each nullable field. Nested objects are delegated to their own writeToParcel and CREATOR.
 * Two computed properties take tracking values from the list config first and from the promotion
 * second.
 */
package com.jaldara.cn.drarovan.confirm.entry.response

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.jaldara.cn.drarovan.cart.model.response.CartPopupPromotion
import com.jaldara.cn.drarovan.model.AddExtra

const val CATEGORY_DRINK = "Beverage"
const val CATEGORY_FOD = "Food"

/**
 * Builds the list by copying id, name, extraSku and qty from each product.defaultExtra entry into
 * an AddExtra. It then appends one AddExtra built from selectedCustomization when that is set. For
 * example, two default extras plus a customization give three items, with the customization last.
 */
fun convertToAddExtra(product: PromotionPopupProduct): List<AddExtra>? {
    val defaultExtras = product.defaultExtra?.map { extra ->
        AddExtra(extra.id, extra.name, extra.extraSku, extra.qty)
    }
    // Without a selected customization the mapped defaults are returned as they are, which is null
    // when defaultExtra is null.
    val customization = product.selectedCustomization ?: return defaultExtras
    // The selected customization is appended after the default extras
    val extras = defaultExtras?.toList() ?: emptyList()
    return extras + AddExtra(customization.id, customization.name, customization.code, customization.defaultCount)
}

data class InexpensiveRedeemMenuResponse(
    val type: Int?,

    @SerializedName("add_qty_limit")
    val addQtyLimit: Int?,

    @SerializedName("popup_products")
    val popupProducts: List<PromotionPopupProduct>?,

    @SerializedName("activity_product_list")
    val activityProductList: List<InexpensiveRedeemProduct>?,

    @SerializedName("product_list_config")
    val productListConfig: InexpensiveRedeemConfig?,

    val promotion: CartPopupPromotion?
) : Parcelable {

    /**
     * Takes abGroup from productListConfig and falls back to the promotion when the config is null
     * or has no abGroup. trackAbKey below follows the same rule for abKey.
     */
    val trackAbGroup: String?
        get() = productListConfig?.abGroup ?: promotion?.abGroup

    val trackAbKey: String?
        get() = productListConfig?.abKey ?: promotion?.abKey

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<InexpensiveRedeemMenuResponse> {

            override fun createFromParcel(parcel: Parcel): InexpensiveRedeemMenuResponse {
                // Reads must mirror writeToParcel field for field. A 0 flag means null and nothing
                // else follows for that field; any other flag means the value comes next.
                val type = if (parcel.readInt() == 0) null else parcel.readInt()
                val addQtyLimit = if (parcel.readInt() == 0) null else parcel.readInt()
                // A list arrives as flag, element count, then that many elements, so an empty list
                // that was written reads back as an empty list rather than null.
                val popupProducts = if (parcel.readInt() == 0) null else ArrayList<PromotionPopupProduct>().apply {
                    val size = parcel.readInt()
                    repeat(size) {
                        add(parcelableCreator<PromotionPopupProduct>().createFromParcel(parcel))
                    }
                }
                val activityProductList = if (parcel.readInt() == 0) null else ArrayList<InexpensiveRedeemProduct>().apply {
                    val size = parcel.readInt()
                    repeat(size) {
                        add(InexpensiveRedeemProduct.CREATOR.createFromParcel(parcel))
                    }
                }
                val productListConfig = if (parcel.readInt() == 0) null else InexpensiveRedeemConfig.CREATOR.createFromParcel(parcel)
                val promotion = if (parcel.readInt() == 0) null else CartPopupPromotion.CREATOR.createFromParcel(parcel)

                return InexpensiveRedeemMenuResponse(
                    type, addQtyLimit, popupProducts, activityProductList, productListConfig, promotion
                )
            }

            override fun newArray(size: Int): Array<InexpensiveRedeemMenuResponse?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            if (type == null) writeInt(0) else {
                writeInt(1)
                writeInt(type)
            }
            if (addQtyLimit == null) writeInt(0) else {
                writeInt(1)
                writeInt(addQtyLimit)
            }
            if (popupProducts == null) writeInt(0) else {
                writeInt(1)
                writeInt(popupProducts.size)
                popupProducts.forEach { it.writeToParcel(out, flags) }
            }
            if (activityProductList == null) writeInt(0) else {
                writeInt(1)
                writeInt(activityProductList.size)
                activityProductList.forEach { it.writeToParcel(out, flags) }
            }
            if (productListConfig == null) writeInt(0) else {
                writeInt(1)
                productListConfig.writeToParcel(out, flags)
            }
            if (promotion == null) writeInt(0) else {
                writeInt(1)
                promotion.writeToParcel(out, flags)
            }
        }
    }
}
