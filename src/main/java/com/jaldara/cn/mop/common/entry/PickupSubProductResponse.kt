/*
 * Carries a cart sub-product's id and its optional condiment list, read from JSON under Gson's
 * snake_case names and passed between Android components as a Parcelable. writeToParcel and
 * CREATOR must read and write the same fields in the same order: the id string, then a presence
 * flag, then the count and each condiment in turn.
 */
package com.jaldara.cn.mop.common.entry

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PickupSubProductResponse(@SerializedName("cart_product_id") val cartProductId: String?,
                             @SerializedName("condiment") val condiment: List<OrderLineCondiment>?) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(cartProductId)
        // A 0 flag marks a null list, so it comes back as null. An empty list writes 1 and then a
        // count of 0, so it comes back empty.
        if (condiment == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(condiment.size)
            condiment.forEach { it.writeToParcel(out, flags) }
        }
    }

    companion object {

        @JvmField @Suppress("unused")
        val CREATOR: Parcelable.Creator<PickupSubProductResponse> = object : Parcelable.Creator<PickupSubProductResponse> {

            override fun createFromParcel(parcel: Parcel) = PickupSubProductResponse(
                    cartProductId = parcel.readString(),
                    condiment = if (parcel.readInt() == 0) null else (0 until parcel.readInt()).map { OrderLineCondiment.CREATOR.createFromParcel(parcel) })

            override fun newArray(size: Int): Array<PickupSubProductResponse?> = arrayOfNulls(size)
        }
    }
}
