/*
 * Holds one coupon parsed from JSON through the Gson field names, and lets it pass between Android
 * components as a Parcelable. writeToParcel and CREATOR.createFromParcel must walk the fields in
 * the same order. Strings are written directly, and each nullable number, the Boolean and the
 * nested artworks object are preceded by a 1/0 presence flag. The state string drives the
 * isAvailable, isChosen and isFeasible checks, and convertToCouponUiModel hands a subset of the
 * fields to the coupon screen model.
 */
package com.jaldara.cn.delivery.common.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.jaldara.cn.drarovan.coupon.entry.CouponUIModel

data class DeliveryCoupon(
    @SerializedName("code")
    val code: String?,
    @SerializedName("discount")
    val discount: Int?,
    @SerializedName("expires")
    val expires: String?,
    @SerializedName("expired_text")
    val expiredText: String?,
    @SerializedName("id")
    val id: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("state")
    val state: String?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("artworks")
    val artworks: DeliveryArtworks?,
    @SerializedName("benefit_id")
    val benefitId: String?,
    @SerializedName("image")
    val image: String?,
    @SerializedName("total_available_qty")
    val totalAvailableQty: Int?,
    @SerializedName("total_used_qty")
    val totalUsedQty: Int?,
    @SerializedName("remained_qty")
    val remainedQty: Int?,
    @SerializedName("exchangeable")
    val exchangeable: Boolean?
): Parcelable {
    // consts
    companion object {
        /**
         * State values are compared exactly and case-sensitively, so "chosen" or a null state
         * matches neither constant.
         */
        private const val CHOSEN = "CHOSEN"
        private const val FEASIBLE = "FEASIBLE"

        @JvmField
        val CREATOR = object : Parcelable.Creator<DeliveryCoupon> {
            // Reads fields in the exact order writeToParcel wrote them, and each flagged field
            // reads its value only when the flag is nonzero, so a null discount consumes one int
            // and a discount of 15 consumes two (1, then 15).
            override fun createFromParcel(parcel: Parcel) = DeliveryCoupon(
              code = parcel.readString(),
              discount = if (parcel.readInt() != 0) parcel.readInt() else null,
              expires = parcel.readString(),
              expiredText = parcel.readString(),
              id = parcel.readString(),
              name = parcel.readString(),
              state = parcel.readString(),
              type = parcel.readString(),
              artworks = if (parcel.readInt() != 0) DeliveryArtworks.CREATOR.createFromParcel(parcel) else null,
              benefitId = parcel.readString(),
              image = parcel.readString(),
              totalAvailableQty = if (parcel.readInt() != 0) parcel.readInt() else null,
              totalUsedQty = if (parcel.readInt() != 0) parcel.readInt() else null,
              remainedQty = if (parcel.readInt() != 0) parcel.readInt() else null,
              exchangeable = if (parcel.readInt() != 0) parcel.readInt() != 0 else null
            )

            override fun newArray(size: Int): Array<DeliveryCoupon?> = arrayOfNulls(size)
        }
    }

    /**
     * Drops discount, expires, id and artworks; a null expiredText becomes an empty string, while
     * the other nullable fields pass through as null.
     */
    fun convertToCouponUiModel(): CouponUIModel {
        return CouponUIModel(
          code = code,
          name = name,
          state = state,
          image = image,
          expiredDateStr = expiredText.orEmpty(),
          totalAvailableQty = totalAvailableQty,
          totalUsedQty = totalUsedQty,
          remainedQty = remainedQty,
          exchangeable = exchangeable,
          benefitId = benefitId,
          type = type,
        )
    }

    /**
     * True only for the CHOSEN or FEASIBLE state; any other state, or null, gives false.
     */
    fun isAvailable() = state == CHOSEN || state == FEASIBLE

    fun isChosen() = state == CHOSEN

    fun isFeasible() = state == FEASIBLE

    override fun describeContents() = 0

    /**
     * Any change to the field order or flag encoding here must be mirrored in createFromParcel, or
     * every later field is read from the wrong position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        if (discount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(discount)
        }
        parcel.writeString(expires)
        parcel.writeString(expiredText)
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(state)
        parcel.writeString(type)
        if (artworks == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The nested object writes itself into the same parcel right after its flag, and the
            // reader hands the parcel to DeliveryArtworks.CREATOR at that same point.
            artworks.writeToParcel(parcel, flags)
        }
        parcel.writeString(benefitId)
        parcel.writeString(image)
        if (totalAvailableQty == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(totalAvailableQty)
        }
        if (totalUsedQty == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(totalUsedQty)
        }
        if (remainedQty == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(remainedQty)
        }
        if (exchangeable == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The Boolean is stored as an int after its flag, so true gives 1, 1 and false gives
            // 1, 0, and the reader turns the second int back with != 0.
            parcel.writeInt(if (exchangeable) 1 else 0)
        }
    }
}
