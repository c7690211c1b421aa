/*
 * Wraps a DeliveryAddProduct with a customization string so both can travel through one Parcel.
 * writeToParcel writes the product first and then the string, and CREATOR reads them back in that
 * same order, so the two must change together.
 */
package com.jaldara.cn.delivery.inexpensive.redeem.entry

import android.os.Parcel
import android.os.Parcelable

import com.jaldara.cn.delivery.common.model.DeliveryAddProduct

data class DeliveryAddProductWrapper(
    val product: DeliveryAddProduct,
    val customization: String
    ) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DeliveryAddProductWrapper> {
            override fun createFromParcel(parcel: Parcel): DeliveryAddProductWrapper {
                return DeliveryAddProductWrapper(
                    DeliveryAddProduct.CREATOR.createFromParcel(parcel),
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<DeliveryAddProductWrapper?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        product.writeToParcel(this, flags)
        writeString(customization)
    }

    override fun describeContents(): Int {
        return 0
    }

}
