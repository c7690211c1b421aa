/*
 * Groups up to four optional promotion advice objects under Gson keys for a request: a general and
 * a shipping variant of AdviseInfo, and the same pair for CouponAdviseInfo. Each one is parcelled
 * behind an int presence flag. The CREATOR reads the flags and bodies in the same fixed order that
 * writeToParcel uses, so the two sides must change together.
 */
package com.jaldara.cn.drarovan.cart.model.request

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.jaldara.cn.drarovan.cart.model.response.AdviseInfo
import com.jaldara.cn.drarovan.cart.model.response.CouponAdviseInfo

class PromotionAdviseInfo(
    @SerializedName("advise_info") val adviseInfo: AdviseInfo? = null,
    @SerializedName("coupon_advise_info") val couponAdviseInfo: CouponAdviseInfo? = null,
    @SerializedName("advise_info_for_ship") val adviseInfoForShip : AdviseInfo? = null,
    @SerializedName("coupon_advise_info_for_ship") val couponAdviseInfoForShip : CouponAdviseInfo? = null
) : Parcelable {

    override fun describeContents() = 0

    // Each value is preceded by a flag: 1 when present, 0 when null.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The let block ends with writeToParcel's Unit result, which is non-null. The elvis
        // lambda, invoked by the trailing (), therefore runs only when the field is null.
        adviseInfo?.let { dest.writeInt(1); adviseInfo.writeToParcel(dest, flags) } ?: {
            dest.writeInt(0)
        }()
        couponAdviseInfo?.let { dest.writeInt(1); couponAdviseInfo.writeToParcel(dest, flags) } ?: {
            dest.writeInt(0)
        }()
        adviseInfoForShip?.let { dest.writeInt(1); adviseInfoForShip.writeToParcel(dest, flags) } ?: {
            dest.writeInt(0)
        }()
        couponAdviseInfoForShip?.let { dest.writeInt(1); couponAdviseInfoForShip.writeToParcel(dest, flags) } ?: {
            dest.writeInt(0)
        }()
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PromotionAdviseInfo> =
            object : Parcelable.Creator<PromotionAdviseInfo> {
                // A flag of 0 gives null, and any other value hands the Parcel to the nested
                // creator. For example, with only couponAdviseInfoForShip set, the reads see 0, 0
                // and 0, then 1 followed by that object's body.
                override fun createFromParcel(source: Parcel): PromotionAdviseInfo =
                    PromotionAdviseInfo(
                        source.readInt().let { if (it == 0) null else AdviseInfo.CREATOR.createFromParcel(source) },
                        source.readInt().let { if (it == 0) null else CouponAdviseInfo.CREATOR.createFromParcel(source) },
                        source.readInt().let { if (it == 0) null else AdviseInfo.CREATOR.createFromParcel(source) },
                        source.readInt().let { if (it == 0) null else CouponAdviseInfo.CREATOR.createFromParcel(source) }
                    )

                override fun newArray(size: Int): Array<PromotionAdviseInfo?> =
                    arrayOfNulls(size)
            }
    }
}
