/*
 * Request body for the pickup ready-to-pay step, holding the products, the store ID and the
 * coordinates as strings. It is Parcelable so it can be passed between Android components. The
 * product list is written as a presence flag, a count and each element, then read back in that
 * order before the three strings.
 */
package com.jaldara.cn.ecommerce.common.model

import android.os.Parcel
import android.os.Parcelable

data class ECommercePickupReadyToPayBody(
    val products: List<PickUpProductPreBody>? = null, //商品信息
    val storeId: String? = null, //门店ID
    val longitude: String? = null, //经度
    val latitude: String? = null //纬度
): Parcelable{
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<ECommercePickupReadyToPayBody> = object : Parcelable.Creator<ECommercePickupReadyToPayBody> {
            // The list is built with nullable elements because readParcelable may return null,
            // then cast to the declared type.
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(source: Parcel): ECommercePickupReadyToPayBody = ECommercePickupReadyToPayBody(
                // a presence flag comes first, then the element count
                source.readInt().let {
                    if (it == 0) null else {
                        val size = source.readInt()
                        ArrayList<PickUpProductPreBody?>(size).apply { repeat(size) { this.add(source.readParcelable<PickUpProductPreBody>(ECommercePickupReadyToPayBody::class.java.classLoader)) } }
                    }
                } as List<PickUpProductPreBody>?,
                source.readString(),
                source.readString(),
                source.readString()
            )

            override fun newArray(size: Int): Array<ECommercePickupReadyToPayBody?> = arrayOfNulls(size)

        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            if (products == null) {
                writeInt(0)
            } else {
                // An empty list is written as 1 then 0 and reads back as an empty list, unlike
                // null, which is a lone 0.
                writeInt(1)
                writeInt(products.size)
                for (element in products) {
                    writeParcelable(element, flags)
                }
            }
            writeString(storeId)
            writeString(longitude)
            writeString(latitude)
        }
    }
}
