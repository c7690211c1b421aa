/*
 * Holds one promotion reward whose fields Gson fills from JSON by their serialized names, and
 * flattens it into an Android Parcel and back. writeToParcel and CREATOR.createFromParcel must
 * handle the fields in the same order. Each nullable Long or Boolean is preceded by an int flag, 0
 * for null and 1 for present, so the reader knows whether a value follows.
 */
package com.jaldara.cn.account.common.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.jaldara.cn.services.startup.Reservation

data class MiniPromotionReward(

        @SerializedName("rewardId")
        var rewardId: String? = null,

        @SerializedName("nameEn")
        var nameEn: String? = null,

        @SerializedName("nameZh")
        var nameZh: String? = null,

        @SerializedName("image")
        var image: String? = null,

        @SerializedName("rewardType")
        var rewardType: String? = null,

        @SerializedName("rewardRemaining")
        var rewardRemaining: Long? = null,

        @SerializedName("shouldShowRewardRemaining")
        var shouldShowRewardRemaining: Boolean? = null,

        @SerializedName("reservation")
        var reservation: Reservation? = null

) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, i: Int) {
        out.writeString(rewardId)
        out.writeString(nameEn)
        out.writeString(nameZh)
        out.writeString(image)
        out.writeString(rewardType)
        // A null rewardRemaining writes only the flag 0; a value of 5 writes 1 and then 5L.
        with(rewardRemaining) {
            if (this == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeLong(this)
            }
        }
        // The Boolean becomes two ints: true writes 1,1, false writes 1,0 and null writes just 0.
        with(shouldShowRewardRemaining) {
            if (this == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(if (this) 1 else 0)
            }
        }
        // The reservation is written as a nested Parcelable and read back below with this class's
        // class loader.
        out.writeParcelable(reservation, i)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MiniPromotionReward> = object : Parcelable.Creator<MiniPromotionReward> {
            override fun createFromParcel(parcel: Parcel): MiniPromotionReward {
                // The reads follow the write order exactly; reading one field too few or too many
                // would shift every later value.
                return MiniPromotionReward(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        if (parcel.readInt() == 0) {
                            null
                        } else {
                            parcel.readLong()
                        },
                        if (parcel.readInt() == 0) {
                            null
                        } else {
                            // Any nonzero stored int reads back as true.
                            parcel.readInt() != 0
                        },
                        parcel.readParcelable<Reservation>(
                                MiniPromotionReward::class.java.classLoader)
                )
            }

            // Returns an array of the requested size with every slot null.
            override fun newArray(size: Int): Array<MiniPromotionReward?> {
                return arrayOfNulls(size)
            }
        }
    }
}
