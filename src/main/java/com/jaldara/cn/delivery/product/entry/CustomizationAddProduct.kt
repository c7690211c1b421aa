/*
 * Immutable Parcelable record carrying a product id, an integer price, a nested
 * DeliveryAddProductBody and optional text such as customization JSON, tag, name and image.
 * writeToParcel flattens the fields into one stream in a fixed order, and CREATOR rebuilds an
 * instance by reading that stream back in the same order.
 */
package com.jaldara.cn.delivery.product.entry

import android.os.Parcel
import android.os.Parcelable

import com.jaldara.cn.delivery.common.model.DeliveryAddProductBody

data class CustomizationAddProduct(val productId: String,
                                   val price: Int,
                                   val body: DeliveryAddProductBody,
                                   val customJson: String?,
                                   val index: Int,
                                   val tag: String?,
                                   val name:String?,
                                   val defaultImage: String?,
                                   val productInComboCartId: String? = null) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(productId)
        out.writeInt(price)
        // The nested body is written inline, with no type header, so the reader has to call
        // DeliveryAddProductBody.CREATOR directly at this same point in the stream.
        body.writeToParcel(out, flags)
        out.writeString(customJson)
        out.writeInt(index)
        out.writeString(tag)
        out.writeString(name)
        out.writeString(defaultImage)
        // Written even when null, so the reader can always consume one string here, including for
        // older callers that rely on the null default.
        out.writeString(productInComboCartId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CustomizationAddProduct> = object : Parcelable.Creator<CustomizationAddProduct> {
            override fun createFromParcel(parcel: Parcel): CustomizationAddProduct {
                // Reads mirror the writes one for one: string, int, nested body, string, int, then
                // four strings. Reordering either side shifts every field that follows.
                return CustomizationAddProduct(
                        parcel.readString(), parcel.readInt(), DeliveryAddProductBody.CREATOR.createFromParcel(parcel),
                        parcel.readString(), parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString())
            }

            override fun newArray(size: Int): Array<CustomizationAddProduct?> {
                return arrayOfNulls(size)
            }
        }
    }
}
