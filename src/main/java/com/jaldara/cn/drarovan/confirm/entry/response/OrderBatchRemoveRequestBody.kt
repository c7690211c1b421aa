/*
 * Holds the fields of an order request (store, plus flag, expected date, reserve type, products,
 * optional kit info and an optional cache map), mapped to JSON names through Gson's
 * @SerializedName and passed between Android components as a Parcelable. The Parcel holds no field
 * names, so writeToParcel and the Parcel constructor must handle the fields in the same order.
 * CREATOR routes unparcelling to that constructor. Nullable objects and the map are preceded by an
 * int flag, 0 for null and 1 for present, while strings rely on Parcel's own null handling.
 */
package com.jaldara.cn.drarovan.confirm.entry.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.jaldara.cn.drarovan.cart.entry.request.CartAddProduct
import com.jaldara.cn.drarovan.model.SrKitInfoRequest
import java.util.LinkedHashMap

data class OrderBatchRemoveRequestBody(
    @SerializedName("storeId") val storeId: String?,
    @SerializedName("plusType") val plusType: Boolean = false,
    @SerializedName("expectDate") val expectDate: String?,
    @SerializedName("reserveType") val reserveType: Int,
    @SerializedName("products") val products: List<CartAddProduct>,
    @SerializedName("srkitInfo") val srkitInfo: SrKitInfoRequest?,
    @SerializedName("cache") val cache: Map<String, Any?>? = null
) : Parcelable {
    /**
     * The unchecked cast is needed because the map is built with String? keys but handed over as
     * Map<String, Any?>.
     */
    @Suppress("UNCHECKED_CAST")
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readInt(),
        arrayListOf<CartAddProduct>().apply {
            val size = parcel.readInt()
            (0 until size).forEach {
                add(CartAddProduct.CREATOR.createFromParcel(parcel))
            }
        },
        if (parcel.readInt() == 0) null else SrKitInfoRequest.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else LinkedHashMap<String?, Any?>().apply {
            // After a flag of 1, reads the entry count and then key/value pairs; LinkedHashMap
            // keeps entries in the order they were written, and readValue rebuilds each value with
            // this class's class loader.
            val size = parcel.readInt()
            (0 until size).forEach {
                put(parcel.readString(), parcel.readValue(OrderBatchRemoveRequestBody::class.java.classLoader))
            }
        } as Map<String, Any?>
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(storeId)
        // The Boolean is stored as 1 or 0 and read back with != 0.
        parcel.writeInt(if (plusType) 1 else 0)
        parcel.writeString(expectDate)
        parcel.writeInt(reserveType)
        parcel.writeInt(products.size)
        products.forEach {
            it.writeToParcel(parcel, flags)
        }
        if (srkitInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            srkitInfo.writeToParcel(parcel, flags)
        }
        // For a cache of two entries this writes 1, 2, key, value, key, value; for null it writes
        // only 0, which the constructor reads as null.
        if (cache == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(cache.size)
            cache.forEach { (key, value) ->
                parcel.writeString(key)
                // writeValue accepts only types Parcel knows how to marshal and throws at runtime
                // for any other value type.
                parcel.writeValue(value)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OrderBatchRemoveRequestBody> {
        override fun createFromParcel(parcel: Parcel): OrderBatchRemoveRequestBody {
            return OrderBatchRemoveRequestBody(parcel)
        }

        override fun newArray(size: Int): Array<OrderBatchRemoveRequestBody?> {
            return arrayOfNulls(size)
        }
    }
}
