/*
 * Holds a popup title and a list of Fee entries mapped by Gson, and copies both through an Android
 * Parcel. writeToParcel writes the title, then a 0 (null) or 1 (present) marker, then the count
 * and each Fee. The Parcel constructor reads in that same order, so the two must be changed
 * together.
 */
package com.jaldara.cn.drarovan.confirm.entry.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.jaldara.cn.drarovan.cart.entry.response.Fee

data class DiscountPopup (

        @SerializedName("title") val title: String?,
		@SerializedName("feeInfo") val feeInfo: List<Fee>?
): Parcelable  {
	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(data: Parcel, flags: Int) {
		data.writeString(title)
		val hasFeeInfo = feeInfo == null
		if (hasFeeInfo) {
			data.writeInt(0)
		}
		else {
			data.writeInt(1)
			// After the marker come the size and then each Fee, so two fees are written as 1, 2,
			// fee, fee.
			data.writeInt(feeInfo?.size ?: 0)
			feeInfo?.forEach {
				it.writeToParcel(data, flags)
			}
		}
	}

	constructor(parcel: Parcel): this (
			parcel.readString(),
			if (parcel.readInt() == 0) {
				null
			}
			else {
				val size = parcel.readInt()
				ArrayList<Fee>(size).also { list ->
					(0 until size).forEach {
						list.add(Fee.CREATOR.createFromParcel(parcel))
					}
				}
			}
	)

	companion object {
		@JvmField val CREATOR = object : Parcelable.Creator<DiscountPopup> {
			override fun createFromParcel(parcel: Parcel) = DiscountPopup(parcel)
			override fun newArray(size: Int) = arrayOfNulls<DiscountPopup>(size)
		}
	}
}
