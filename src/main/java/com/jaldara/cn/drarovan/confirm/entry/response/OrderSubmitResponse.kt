/*
 * Carries the result of submitting an order as Gson maps it: an order id and a pay order id,
 * payment meta data, a verify response, a partner id and three nullable lists of CartProduct. As a
 * Parcelable, writeToParcel and CREATOR.createFromParcel must keep the same field order and
 * encoding. Strings are written directly. Nullable objects and ints get a 0/1 flag before their
 * data. Each list gets a flag, then its size, then its items.
 */
package com.jaldara.cn.drarovan.confirm.entry.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.jaldara.cn.drarovan.cart.entry.response.CartProduct
import com.jaldara.cn.common.model.SubmittedOrder.PaymentData as PaymentMetaData

data class OrderSubmitResponse(
    @SerializedName("orderId")
    val orderId: String?,
    @SerializedName("meta")
    val meta: PaymentMetaData?,
    @SerializedName("verify")
    val verify: VerifySendResponse?,
    @SerializedName("payOrderId")
    val payOrderId: String?,
    @SerializedName("partnerId")
    val partnerId: Int?,
    // 购物车商品
    @SerializedName("products")
    val products: List<CartProduct>?,
    // 下单失败的商品
    @SerializedName("invalidProducts")
    val invalidProducts: List<CartProduct>?,
    // 提示框里面的无效商品
    @SerializedName("popupInvalidProducts")
    val popupInvalidProducts: List<CartProduct>?
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<OrderSubmitResponse> {
            override fun createFromParcel(parcel: Parcel): OrderSubmitResponse {
                return OrderSubmitResponse(
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else PaymentMetaData.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else VerifySendResponse.CREATOR.createFromParcel(parcel),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else ArrayList<CartProduct>().apply {
                        // For a present list, the size is read next and that many CartProduct
                        // items follow. For example, a two-item list is written as 1, 2, item,
                        // item. An empty list is written as 1, 0 and reads back as an empty
                        // ArrayList, not null.
                        repeat(parcel.readInt()) { add(CartProduct.CREATOR.createFromParcel(parcel)) }
                    },
                    if (parcel.readInt() == 0) null else ArrayList<CartProduct>().apply {
                        repeat(parcel.readInt()) { add(CartProduct.CREATOR.createFromParcel(parcel)) }
                    },
                    if (parcel.readInt() == 0) null else ArrayList<CartProduct>().apply {
                        repeat(parcel.readInt()) { add(CartProduct.CREATOR.createFromParcel(parcel)) }
                    }
                )
            }

            override fun newArray(size: Int): Array<OrderSubmitResponse?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(orderId)
        if (meta == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // meta is written through its own writeToParcel rather than writeParcelable, so no
            // class name goes into the parcel, and the reader calls PaymentMetaData.CREATOR
            // directly.
            meta.writeToParcel(parcel, flags)
        }
        if (verify == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            verify.writeToParcel(parcel, flags)
        }
        parcel.writeString(payOrderId)
        if (partnerId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(partnerId)
        }
        // The flag is written on its own, and the size and items only inside let. A null list
        // therefore leaves a single 0 in the parcel, which matches the reader's flag check.
        parcel.writeInt(if (products == null) 0 else 1)
        products?.let {
            parcel.writeInt(it.size)
            it.forEach { item ->
                item.writeToParcel(parcel, flags)
            }
        }
        parcel.writeInt(if (invalidProducts == null) 0 else 1)
        invalidProducts?.let {
            parcel.writeInt(it.size)
            it.forEach { item ->
                item.writeToParcel(parcel, flags)
            }
        }
        parcel.writeInt(if (popupInvalidProducts == null) 0 else 1)
        popupInvalidProducts?.let {
            parcel.writeInt(it.size)
            it.forEach { item ->
                item.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
