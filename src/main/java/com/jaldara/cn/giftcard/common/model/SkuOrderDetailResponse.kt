/*
 * Parcelable pair of an order detail and its product, flattened one after the other into the same
 * parcel with no marker between them. createFromParcel must read SkuOrderDetail first and then
 * SkuOrderDetailProduct, matching the write order here.
 */
package com.jaldara.cn.giftcard.common.model

import android.os.Parcel
import android.os.Parcelable

data class SkuOrderDetailResponse(
	val orderDetail: SkuOrderDetail,
	val product: SkuOrderDetailProduct
) : Parcelable {

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		with(parcel) {
			orderDetail.writeToParcel(parcel, flags)
			product.writeToParcel(parcel, flags)
		}
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object {
		@JvmField
		val CREATOR = object : Parcelable.Creator<SkuOrderDetailResponse> {
			override fun createFromParcel(parcel: Parcel) =
				SkuOrderDetailResponse(
					orderDetail = SkuOrderDetail.CREATOR.createFromParcel(parcel),
					product = SkuOrderDetailProduct.CREATOR.createFromParcel(parcel)
				)

			override fun newArray(size: Int): Array<SkuOrderDetailResponse?> {
				return arrayOfNulls(size)
			}
		}
	}
}
