package com.jaldara.cn.mop.common.entry

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * A sub product of an order line in the review request (OrderLineMapper builds it from the
 * response's PickupSubProductResponse): its cart product id and condiments, parcelled the same way.
 */
data class PickSubProduct(@SerializedName("cart_product_id") val cartProductId: String?,
                          @SerializedName("condiment") val condiment: List<OrderLineCondiment>?) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(cartProductId)
        // 0 for a null list; otherwise 1, the size and the items.
        if (condiment == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(condiment.size)
            condiment.forEach { it.writeToParcel(out, flags) }
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<PickSubProduct> = object : Parcelable.Creator<PickSubProduct> {

            override fun createFromParcel(parcel: Parcel) = PickSubProduct(
                    cartProductId = parcel.readString(),
                    condiment = if (parcel.readInt() == 0) null else (0 until parcel.readInt()).map { OrderLineCondiment.CREATOR.createFromParcel(parcel) })

            override fun newArray(size: Int): Array<PickSubProduct?> = arrayOfNulls(size)
        }
    }
}
