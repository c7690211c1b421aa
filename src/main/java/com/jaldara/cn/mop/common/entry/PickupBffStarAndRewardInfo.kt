/*
 * Holds star, coupon, bubble and recommend-button data for pickup and passes it between Android
 * components as a Parcelable. writeToParcel and CREATOR.createFromParcel must agree on one field
 * order. Each nullable object is preceded by an int flag, 0 for null and 1 for present. The nested
 * types then write and read their own fields inline in the same parcel.
 */
package com.jaldara.cn.mop.common.entry

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PickupBffStarAndRewardInfo(@SerializedName("recommend_btn_available") val recommendBtnAvailable: Int?,
                                      @SerializedName("star_info") val starInfo: PickupStarInfo?,
                                      @SerializedName("coupon_info") val couponInfo: PickupCouponInfo?,
                                      @SerializedName("bubble_info") val bubbleInfo: PickupBubbleInfo?,
                                      @SerializedName("experience_level_promotion_text") val experienceLevelPromotionText: String?) : Parcelable {
    // The recommend button is available only when the server sends 1
    val isRecommendBtnAvailable: Boolean
        get() = recommendBtnAvailable == 1

    /**
     * Example: with recommendBtnAvailable = 1 and starInfo = null, the parcel starts 1, 1, 0. The
     * reader sees the first flag, takes the value 1, then sees 0 and skips the star data.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (recommendBtnAvailable == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(recommendBtnAvailable)
        }
        if (starInfo == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            starInfo.writeToParcel(out, flags)
        }
        if (couponInfo == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            couponInfo.writeToParcel(out, flags)
        }
        if (bubbleInfo == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            bubbleInfo.writeToParcel(out, flags)
        }
        // No flag is needed here because writeString records null itself and readString returns
        // it.
        out.writeString(experienceLevelPromotionText)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PickupBffStarAndRewardInfo> = object : Parcelable.Creator<PickupBffStarAndRewardInfo> {
            override fun createFromParcel(parcel: Parcel): PickupBffStarAndRewardInfo {
                // Kotlin evaluates the arguments left to right, so each flag read is followed
                // directly by its value read, matching the write order.
                return PickupBffStarAndRewardInfo(
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        if (parcel.readInt() == 0) null else PickupStarInfo.CREATOR.createFromParcel(parcel),
                        if (parcel.readInt() == 0) null else PickupCouponInfo.CREATOR.createFromParcel(parcel),
                        if (parcel.readInt() == 0) null else PickupBubbleInfo.CREATOR.createFromParcel(parcel),
                        parcel.readString())
            }

            override fun newArray(size: Int): Array<PickupBffStarAndRewardInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
