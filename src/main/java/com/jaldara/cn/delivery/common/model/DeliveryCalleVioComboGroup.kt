/*
 * Holds a combo group parsed by Gson and passes it between Android components as a Parcelable. Its
 * helpers filter products by stock state and advise quantities, but only when isReplicate is 1.
 * writeToParcel and CREATOR.createFromParcel must keep the same field order, with a 0 or 1 flag
 * written ahead of each nullable non-string field.
 */
package com.jaldara.cn.delivery.common.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class DeliveryCalleVioComboGroup(
    @SerializedName("limit_qty")
    val limitQty: Int?,
    @SerializedName("products")
    val products: List<DeliveryCalleVioProduct>?,
    @SerializedName("minus_enable")
    val minusEnable: Boolean?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("is_replicate")
    val isReplicate: Int?
) : Parcelable {

    /**
     * Keeps a product when at least one of its advise products has qty above 0 (null counts as 0)
     * and the product's stockAvailable() is false. When isReplicate is not 1, the whole list comes
     * back unfiltered, and it may be null.
     */
    fun getDefaultCartAdviseProducts(): List<DeliveryCalleVioProduct>? {
        return if (isShowFoodMore()) {
            return products?.filter { product ->
                (product.adviseProducts?.filter { advise ->
                    (advise.qty ?: 0) > 0 && !product.stockAvailable()
                }?.size ?: 0) > 0
            }
        } else products
    }

    /**
     * Keeps a product when at least one of its advise products has qty 0 or null, or when the
     * product's stockAvailable() is true. For example, advise qty 2 on a product whose
     * stockAvailable() is false is dropped. Returns null when isReplicate is not 1.
     */
    fun getUnAvailableAdviseProducts(): List<DeliveryCalleVioProduct>? {
        return if (isShowFoodMore()) {
            return products?.filter { product ->
                (product.adviseProducts?.filter { advise ->
                    !((advise.qty ?: 0) != 0 && !product.stockAvailable())
                }?.size ?: 0) > 0
            }
        } else null
    }


    /**
     * True when at least one product's stockAvailable() returns false, and false for a null or
     * empty list.
     */
    fun isAvailableProducts() = (products?.filter { !it.stockAvailable() }?.size ?: 0) > 0

    fun isDrink() = (products?.filter { it.isDrink() }?.size ?: 0) > 0

    /**
     * Null, 0 or any value other than 1 gives false.
     */
    fun isShowFoodMore() = isReplicate != null && isReplicate == 1

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DeliveryCalleVioComboGroup> {
            override fun createFromParcel(parcel: Parcel): DeliveryCalleVioComboGroup =
                DeliveryCalleVioComboGroup(
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else ArrayList<DeliveryCalleVioProduct>().apply {
                        repeat(parcel.readInt()) {
                            add(DeliveryCalleVioProduct.CREATOR.createFromParcel(parcel))
                        }
                    },
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt()
                )

            override fun newArray(size: Int): Array<DeliveryCalleVioComboGroup?> =
                arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    /**
     * For example, limitQty 3 writes 1 then 3, and null writes only 0. The list writes its flag,
     * then its size, then each product in order, which is how CREATOR reads it back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int): Unit = parcel.run {
        if (limitQty == null) writeInt(0)
        else {
            writeInt(1)
            writeInt(limitQty)
        }
        if (products == null) writeInt(0)
        else {
            writeInt(1)
            writeInt(products.size)
            products.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        if (minusEnable == null) writeInt(0)
        else {
            writeInt(1)
            writeInt(if (minusEnable) 1 else 0)
        }
        writeString(title)
        if (isReplicate == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(isReplicate)
        }
    }

}
