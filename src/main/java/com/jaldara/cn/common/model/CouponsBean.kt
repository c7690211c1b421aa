/*
 * Holds a list of coupons, a hasNext flag and an optional reward tip, read by Gson and sent
 * through Parcels; the private Parcel constructor reads fields back in the exact order
 * writeToParcel writes them.
 */
package com.jaldara.cn.common.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CouponsBean(
    @SerializedName("coupons")
    var coupons: List<CouponsEntity>? = null,
    @SerializedName("hasNext")
    var hasNext: Boolean?,
    @SerializedName("rewardTips")
    var rewardTips: String? = null
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        // A leading 1 or 0 marks present or null, so null and empty lists stay distinct; an empty
        // list writes 1 then size 0.
        if (coupons == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(coupons?.size ?: 0)
            for (item in coupons!!) {
                item.writeToParcel(out, flags)
            }
        }
        // Same presence flag, then the value: true writes 1,1, false writes 1,0, and null writes
        // only 0.
        if (hasNext == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (hasNext == true) 1 else 0)
        }
        out.writeString(this.rewardTips)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CouponsBean> = object : Parcelable.Creator<CouponsBean> {
            override fun createFromParcel(parcel: Parcel): CouponsBean {
                return CouponsBean(parcel)
            }

            override fun newArray(size: Int): Array<CouponsBean?> {
                return arrayOfNulls(size)
            }
        }
    }

    private constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) {
            null
        } else {
            val size = parcel.readInt()
            val tmp = ArrayList<CouponsEntity>(size)
            for (i in 0 until size) {
                // Each coupon is rebuilt by CouponsEntity's creator, which must consume exactly
                // what item.writeToParcel wrote.
                tmp.add(CouponsEntity.CREATOR.createFromParcel(parcel))
            }
            tmp
        },
        if (parcel.readInt() == 0) {
            null
        } else {
            parcel.readInt() != 0
        },
        parcel.readString()
    )
}
