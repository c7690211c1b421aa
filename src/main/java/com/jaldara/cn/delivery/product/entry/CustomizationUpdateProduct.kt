/*
 * Packs an edited product into a Parcelable so it can be handed between Android components: its
 * id, price, request body, custom JSON, index and display strings. The nested body is written
 * inline into the same parcel instead of as a separate object. Because of that, the read order,
 * including the position of the body, has to match the write order exactly.
 */
package com.jaldara.cn.delivery.product.entry

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

import com.jaldara.cn.delivery.common.model.DeliveryUpdateProductBody

data class CustomizationUpdateProduct(
        val productId: String,
        val price: Int,
        val body: DeliveryUpdateProductBody,
        val customJson: String?,
        val index: Int,
        val tag: String?,
        val name: String?,
        val defaultImage: String?,
        val productInComboCartId: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(productId)
        parcel.writeInt(price)
        // The body writes its own fields directly into this parcel at this point. On read, its
        // creator must therefore consume them here, between price and customJson.
        body.writeToParcel(parcel, flags)
        parcel.writeString(customJson)
        parcel.writeInt(index)
        parcel.writeString(tag)
        parcel.writeString(name)
        parcel.writeString(defaultImage)
        parcel.writeString(productInComboCartId)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CustomizationUpdateProduct> {
            override fun createFromParcel(parcel: Parcel): CustomizationUpdateProduct {
                return CustomizationUpdateProduct(
                        productId = parcel.readString()!!,
                        price = parcel.readInt(),
                        body = parcelableCreator<DeliveryUpdateProductBody>().createFromParcel(parcel),
                        customJson = parcel.readString(),
                        index = parcel.readInt(),
                        tag = parcel.readString(),
                        name = parcel.readString(),
                        defaultImage = parcel.readString(),
                        productInComboCartId = parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<CustomizationUpdateProduct?> {
                return arrayOfNulls(size)
            }
        }
    }
}
