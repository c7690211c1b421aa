/*
 * Carries additional fees, promotion offer, star, coupon, voucher, recommend-button flag and
 * subtotal values mapped by Gson, and moves them through an Android Parcel. writeToParcel emits
 * each field in declaration order behind a 0 (null) or 1 (present) int marker. The Parcel
 * constructor reads the markers and values back in exactly that order. A field that is added or
 * reordered must be changed in both places, or every later read is misaligned.
 */
package com.jaldara.cn.drarovan.confirm.entry.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.jaldara.cn.drarovan.cart.entry.response.Fee

data class FeeAndDiscount (

	@SerializedName("additionalFees") val additionalFees: List<Fee>?,
	@SerializedName("promotionOffer") val promotionOffer: PromotionOffer?,
	@SerializedName("starInfo") val starInfo: StarInfo?,
	@SerializedName("couponInfo") val couponInfo: CouponInfo?,
	@SerializedName("vouchers") val vouchers: Vouchers?,
	@SerializedName("recommendBtnAvailable") val recommendBtnAvailable: Boolean?,
	@SerializedName("subTotal") val subTotal: SubTotal?
): Parcelable  {
	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(data: Parcel, flags: Int) {
		val hasFees = additionalFees == null
		if (hasFees) {
			data.writeInt(0)
		}
		else {
			data.writeInt(1)
			// The list is written as its size followed by each Fee, so three fees give 1, 3, then
			// three Fee records.
			data.writeInt(additionalFees?.size ?: 0)
			additionalFees?.forEach {
				it.writeToParcel(data, flags)
			}
		}
		val hasPromotionOffer = promotionOffer == null
		if (hasPromotionOffer) {
			data.writeInt(0)
		}
		else {
			data.writeInt(1)
			promotionOffer?.writeToParcel(data, flags)
		}
		val hasStartInfo = starInfo == null
		if (hasStartInfo) {
			data.writeInt(0)
		}
		else {
			data.writeInt(1)
			starInfo?.writeToParcel(data, flags)
		}
		val hasCounponInfo = couponInfo == null
		if (hasCounponInfo) {
			data.writeInt(0)
		}
		else {
			data.writeInt(1)
			couponInfo?.writeToParcel(data, flags)
		}
		val hasVouchers = vouchers == null
		if (hasVouchers) {
			data.writeInt(0)
		}
		else {
			data.writeInt(1)
			vouchers?.writeToParcel(data, flags)
		}
		val hasRecommendBtnAvailable = recommendBtnAvailable == null
		if (hasRecommendBtnAvailable) {
			data.writeInt(0)
		}
		else {
			data.writeInt(1)
			// The Boolean becomes a second int, so true is stored as 1, 1 and false as 1, 0; the
			// !! holds because the null case took the other branch.
			data.writeInt(if (recommendBtnAvailable!!) 1 else 0)
		}
		val hasSubTotal = subTotal == null
		if (hasSubTotal) {
			data.writeInt(0)
		}
		else {
			data.writeInt(1)
			subTotal?.writeToParcel(data, flags)
		}
	}

	constructor(parcel: Parcel): this (
			if (parcel.readInt() == 0) {
				null
			}
			else {
				// The count is read first and presizes the list; each Fee creator must consume
				// exactly what Fee.writeToParcel wrote.
				val size = parcel.readInt()
				ArrayList<Fee>(size).also {
					0.until(size).forEach { _ ->
						it.add(Fee.CREATOR.createFromParcel(parcel))
					}
				}
			},
			if (parcel.readInt() == 0) {
				null
			}
			else {
				PromotionOffer.CREATOR.createFromParcel(parcel)
			},
			if (parcel.readInt() == 0) {
				null
			}
			else {
				StarInfo.CREATOR.createFromParcel(parcel)
			},
			if (parcel.readInt() == 0) {
				null
			}
			else {
				CouponInfo.CREATOR.createFromParcel(parcel)
			},
			if (parcel.readInt() == 0) {
				null
			}
			else {
				Vouchers.CREATOR.createFromParcel(parcel)
			},
			if (parcel.readInt() == 0) {
				null
			}
			else {
				// Any nonzero int reads back as true.
				parcel.readInt() != 0
			},
			if (parcel.readInt() == 0) {
				null
			}
			else {
				SubTotal.CREATOR.createFromParcel(parcel)
			}
	)

	companion object {
		@JvmField val CREATOR = object: Parcelable.Creator<FeeAndDiscount> {
			override fun createFromParcel(parcel: Parcel) = FeeAndDiscount(parcel)
			override fun newArray(size: Int) = arrayOfNulls<FeeAndDiscount>(size)
		}
	}
}
