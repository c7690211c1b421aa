/*
 * Bundles an optional product, a type string, an optional callback and a customization id into a
 * Parcelable so they can be passed between Android components together. writeToParcel and
 * createFromParcel handle the four fields in the same order.
 */
package com.jaldara.cn.ecommerce.common.model

import android.os.Parcel
import android.os.Parcelable

import java.io.Serializable

data class ECommerceDeliveryCustomizationData(
        val data: ECommerceProduct? = null,
        val type: String? = null,
        val callback: ((Any?) -> Unit)? = null,
        val customizedId: String = ""
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeParcelable(data, flags)
        writeString(type)
        // The callback only crosses the parcel as a Serializable object; any other is written as null.
        writeSerializable(callback as? Serializable)
        writeString(customizedId)
    }

    companion object CREATOR : Parcelable.Creator<ECommerceDeliveryCustomizationData> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): ECommerceDeliveryCustomizationData = with(parcel) {
            // Reads the fields in the order writeToParcel wrote them; the non-null assertion on
            // customizedId holds for data written by this class, because that property is a
            // non-null String.
            ECommerceDeliveryCustomizationData(
                    readParcelable(ECommerceDeliveryCustomizationData::class.java.classLoader),
                    readString(),
                    readSerializable() as ((Any?) -> Unit)?,
                    readString()!!
            )
        }

        override fun newArray(size: Int): Array<ECommerceDeliveryCustomizationData?> = arrayOfNulls(size)
    }
}
