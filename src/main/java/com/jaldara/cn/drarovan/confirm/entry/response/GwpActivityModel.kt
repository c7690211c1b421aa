/*
 * Describes an activity item mapped by Gson (hint, image, name, prices, button text, add-cart
 * modal, activity id and free flag) and moves it through an Android Parcel. Strings are written
 * directly, while the Int, Boolean and GwpAddCartModal fields are each preceded by a 0/1 presence
 * int. The CREATOR reads the fields back in the same order that writeToParcel writes them, so both
 * must be edited together.
 */
package com.jaldara.cn.drarovan.confirm.entry.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class GwpActivityModel (

	@SerializedName("hint") val hint: String?,
	@SerializedName("image") val image: String?,
	@SerializedName("name") val name: String?,
	@SerializedName("price") val price: Int?,
	@SerializedName("discountPrice") val discountPrice: Int?,
	@SerializedName("tagImage") val tagImage: String?,
	@SerializedName("button") val button: String?,
	@SerializedName("addCartModal") val addCartModal: GwpAddCartModal?,
	@SerializedName("activityId") val activityId: String?,
	@SerializedName("isFreeGwpActivity") val isFreeGwpActivity: Boolean?
): Parcelable  {

	/**
	 * Describe the kinds of special objects contained in this Parcelable's
	 * marshaled representation
	 */
	override fun describeContents(): Int {
		return 0
	}

	/**
	 * Flatten this object in to a Parcel.
	 */
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(hint)
		parcel.writeString(image)
		parcel.writeString(name)
		val hasPrice = price == null
		if (hasPrice) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			// A present price of 500 is written as 1 then 500, while a null price is written as a
			// single 0.
			parcel.writeInt(price!!)
		}
		val hasDiscountPrice = discountPrice == null
		if (hasDiscountPrice) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(discountPrice!!)
		}
		parcel.writeString(tagImage)
		parcel.writeString(button)
		val hasAddCartModal = addCartModal == null
		if (hasAddCartModal) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			// GwpAddCartModal writes its own fields after the marker, and its CREATOR must read
			// exactly those fields.
			addCartModal?.writeToParcel(parcel, flags)
		}
		parcel.writeString(activityId)
		val hasFreeGwpActivity = isFreeGwpActivity == null
		if (hasFreeGwpActivity) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			// true is stored as 1 and false as 0 after the presence marker.
			parcel.writeInt((if (isFreeGwpActivity!!) 1 else 0))
		}
	}

	companion object {
		@JvmField val CREATOR = object: Parcelable.Creator<GwpActivityModel> {
			override fun createFromParcel(parcel: Parcel): GwpActivityModel {
				// Kotlin evaluates the arguments left to right, which keeps these reads aligned
				// with the write order.
				return GwpActivityModel(
						parcel.readString(),
						parcel.readString(),
						parcel.readString(),
						if (parcel.readInt() == 0) {
							null
						} else {
							parcel.readInt()
						},
						if (parcel.readInt() == 0) {
							null
						} else {
							parcel.readInt()
						},
						parcel.readString(),
						parcel.readString(),
						if (parcel.readInt() == 0) {
							null
						} else {
							GwpAddCartModal.CREATOR.createFromParcel(parcel)
						},
						parcel.readString(),
						if (parcel.readInt() == 0) {
							null
						} else {
							parcel.readInt() != 0
						})
			}

			override fun newArray(size: Int): Array<GwpActivityModel?> {
				return arrayOfNulls(size)
			}
		}
	}
}
