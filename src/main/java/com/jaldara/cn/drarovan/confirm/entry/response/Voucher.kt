/*
 * Describes a voucher that Gson parses from the serialized names. It can be shown through the
 * coupon UI model and passed between components as a Parcelable. Nullable non-string fields are
 * written with presence flags, so the parcel constructor can rebuild them in the same order.
 */
package com.jaldara.cn.drarovan.confirm.entry.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.jaldara.cn.common.model.CouponType
import com.jaldara.cn.drarovan.coupon.entry.CouponUIModel

data class Voucher(
    @SerializedName("name") val name: String?,
    @SerializedName("benefitId") val benefitId: String?,
    @SerializedName("code") val code: String?,
    @SerializedName("status") val status: VoucherStatus?,
    @SerializedName("usageDescription") val usageDescription: String?,
    @SerializedName("balance") val balance: Int?,
    @SerializedName("image") val image: String?,
    @SerializedName("expiredText") val expiredText: String?,
    @SerializedName("exchangeable") val exchangeable: Boolean?,
    @SerializedName("reminder") val reminder: String?
) : Parcelable {

    /**
     * Maps the voucher into a CouponUIModel tagged with the voucher type. A null expiredText
     * becomes an empty string, status is passed as its string value, and three positional
     * arguments are left null.
     */
    fun convertToCouponUiModel(): CouponUIModel {
        return CouponUIModel(
            code,
            name,
            status?.value,
            this.image,
            expiredText ?: "",
            null,
            null,
            null,
            exchangeable,
            type = CouponType.VOUCHER.value,
            balance = balance,
            reminder = reminder
        )
    }

    /**
     * Only CHOSEN counts as used; FEASIBLE, NOT_FEASIBLE and a null status all return false.
     */
    fun isUsed(): Boolean {
        return status == VoucherStatus.CHOSEN
    }

    /**
     * Status is read back from its enum constant name through valueOf, and exchangeable is read
     * from an int where any nonzero value means true. Each value follows a 0/1 presence flag, so a
     * null balance, for example, uses up only one int.
     */
    private constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt().takeIf { it != 0 }?.run { VoucherStatus.valueOf(parcel.readString()!!) },
            parcel.readString(),
            parcel.readInt().takeIf { it != 0 }?.run { parcel.readInt() },
            parcel.readString(),
            parcel.readString(),
            parcel.readInt().takeIf { it != 0 }?.run { parcel.readInt() != 0 },
            parcel.readString()) {
    }

    /**
     * This must mirror the constructor's read order. Status is written by its enum name, not by
     * its value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(benefitId)
        parcel.writeString(code)
        if (status == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(status.name)
        }
        parcel.writeString(usageDescription)
        if (balance == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(balance)
        }
        parcel.writeString(image)
        parcel.writeString(expiredText)
        if (exchangeable == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (exchangeable) 1 else 0)
        }
        parcel.writeString(reminder)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Voucher> {
        override fun createFromParcel(parcel: Parcel): Voucher {
            return Voucher(parcel)
        }

        override fun newArray(size: Int): Array<Voucher?> {
            return arrayOfNulls(size)
        }
    }
}
