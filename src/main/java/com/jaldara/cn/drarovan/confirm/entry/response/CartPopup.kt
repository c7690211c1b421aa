/*
 * Describes a cart popup: its type, a quantity limit, two product lists, a list config and a
 * promotion, parsed by Gson and made Parcelable. Because Int?, List and nested objects cannot be
 * written as plain nullable strings, every field is written as a presence flag first, then its
 * content. The Parcel constructor reads the fields back in the same order, and its read sequence
 * must match writeToParcel one for one. The tracking getters combine the config and the promotion
 * to give a single A/B group and key.
 */
package com.jaldara.cn.drarovan.confirm.entry.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.jaldara.cn.drarovan.cart.model.response.CartPopupPromotion

data class CartPopup(
    @SerializedName("type") val type: Int?,
    @SerializedName("addQtyLimit") val addQtyLimit: Int?,
    @SerializedName("popupProducts") val popupProducts: List<PopupProduct>?,
    @SerializedName("activityProductList") val activityProductList: List<ActivityProduct>?,
    @SerializedName("productListConfig") val productListConfig: ProductListConfig?,
    @SerializedName("promotion") val promotion: CartPopupPromotion?
) : Parcelable {

    /**
     * Takes the config's abGroup and falls back to the promotion's if the config is missing or its
     * abGroup is null.
     */
    val trackAbGroup: String?
        get() {
            return productListConfig?.abGroup ?: promotion?.abGroup
        }

    /**
     * Same fallback as trackAbGroup, applied to abKey.
     */
    val trackAbKey: String?
        get() {
            return productListConfig?.abKey ?: promotion?.abKey
        }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * For each field a flag is read first, where 0 means null. For example, type = 3 is stored as
     * 1, 3 and is read back as 3, while a null type is stored as 0 alone.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt().run {
            if (this == 0) null else parcel.readInt()
        },
        parcel.readInt().run {
            if (this == 0) null else parcel.readInt()
        },
        ArrayList<PopupProduct>().run {
            val flag = parcel.readInt()
            if (flag != 0) {
                val size: Int = parcel.readInt()
                for (i in 0 until size) {
                    add(PopupProduct.CREATOR.createFromParcel(parcel))
                }
            }
            // When the flag is 0, the empty ArrayList built here is dropped and null is passed
            // instead.
            if (flag == 0) null else this
        },
        ArrayList<ActivityProduct>().run {
            val flag = parcel.readInt()
            if (flag != 0) {
                val size: Int = parcel.readInt()
                for (i in 0 until size) {
                    add(ActivityProduct.CREATOR.createFromParcel(parcel))
                }
            }
            if (flag == 0) null else this
        },
        parcel.readInt().run {
            // Nested objects have no size prefix: their own CREATOR reads exactly what their
            // writeToParcel wrote.
            if (this == 0) null else ProductListConfig.CREATOR.createFromParcel(parcel)
        },
        parcel.readInt().run {
            if (this == 0) null else CartPopupPromotion.CREATOR.createFromParcel(parcel)
        }
    ) {
    }

    /**
     * Write order must match the constructor's read order: type, addQtyLimit, popupProducts,
     * activityProductList, productListConfig, promotion.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (type == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(type)
        }

        if (addQtyLimit == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(addQtyLimit)
        }

        if (popupProducts == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(popupProducts.size)
            // Elements are written without any class marker, so the reader must decode them with
            // PopupProduct's CREATOR.
            popupProducts.forEach { it.writeToParcel(parcel, flags) }
        }

        if (activityProductList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(activityProductList.size)
            activityProductList.forEach { it.writeToParcel(parcel, flags) }
        }

        if (productListConfig == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The nested object writes its own fields right after the flag. This only works if its
            // CREATOR reads them back in the same order.
            productListConfig.writeToParcel(parcel, flags)
        }

        if (promotion == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            promotion.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<CartPopup> {
        override fun createFromParcel(parcel: Parcel): CartPopup {
            return CartPopup(parcel)
        }

        override fun newArray(size: Int): Array<CartPopup?> {
            return arrayOfNulls(size)
        }
    }
}
