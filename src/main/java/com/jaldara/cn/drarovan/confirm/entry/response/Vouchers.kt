/*
 * Holds the voucher section of an order review response. Gson fills it from the named JSON keys,
 * and it travels between Android components as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel must handle the fields in exactly the same order. The nullable list and
 * Int fields are preceded by a presence flag, while strings are written directly.
 */
package com.jaldara.cn.drarovan.confirm.entry.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Vouchers(
    @SerializedName("title") override val title: String?,
    @SerializedName("backgroundColor") override val backgroundColor: String?,
    @SerializedName("list") val list: List<Voucher>?,
    @SerializedName("entranceText") override val entranceText: String?,
    @SerializedName("btnAvailable") override val btnAvailable: Int?,
    @SerializedName("errorMessage") val errorMessage: String?,
    @SerializedName("benefitStatus") override val benefitStatus: String?,
    @SerializedName("voucherDiscountAmount") val voucherDiscountAmount: Int?
) : Parcelable, EntranceItem {

    /**
     * This field order is the parcel format. Any added or reordered field must be matched in
     * createFromParcel, or every later read is misaligned.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(backgroundColor)
        // Nullable values are prefixed with a presence flag: 0 = null, 1 = present
        val list = this.list
        if (list == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The count comes before the elements so the reader knows how many Voucher entries to
            // rebuild, and each element writes itself. An empty list writes 1 then 0, so it reads
            // back as an empty list, not null.
            parcel.writeInt(list.size)
            for (voucher in list) {
                voucher.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(entranceText)
        val btnAvailable = this.btnAvailable
        if (btnAvailable == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(btnAvailable)
        }
        parcel.writeString(errorMessage)
        parcel.writeString(benefitStatus)
        val voucherDiscountAmount = this.voucherDiscountAmount
        if (voucherDiscountAmount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(voucherDiscountAmount)
        }
    }

    /**
     * Returns 0, so no special contents such as file descriptors are flagged.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Vouchers> {
            override fun createFromParcel(parcel: Parcel): Vouchers {
                val title = parcel.readString()
                val backgroundColor = parcel.readString()
                // A flag of 0 yields null and any other flag counts as present. In that case the
                // count is read, then that many Voucher objects are read through Voucher.CREATOR.
                val list = if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    val items = ArrayList<Voucher>(size)
                    repeat(size) {
                        items.add(Voucher.CREATOR.createFromParcel(parcel))
                    }
                    items
                }
                val entranceText = parcel.readString()
                // For example, flag 1 followed by 2 restores btnAvailable = 2. Flag 0 consumes no
                // further int, which keeps the next readString aligned.
                val btnAvailable = if (parcel.readInt() == 0) null else parcel.readInt()
                val errorMessage = parcel.readString()
                val benefitStatus = parcel.readString()
                val voucherDiscountAmount = if (parcel.readInt() == 0) null else parcel.readInt()
                return Vouchers(title, backgroundColor, list, entranceText, btnAvailable, errorMessage,
                        benefitStatus, voucherDiscountAmount)
            }

            // Parcelable.Creator requires this to build typed arrays, whose slots start null.
            override fun newArray(size: Int): Array<Vouchers?> {
                return arrayOfNulls(size)
            }
        }
    }

}
