/*
 * Holds one reward as Gson reads it from JSON through the SerializedName keys, and moves it
 * between Android components as a Parcel. writeToParcel and CREATOR.createFromParcel must handle
 * the same fields in the same order, because the parcel carries no field names. RewardArtworks and
 * Reservation write their own fields inline into the same parcel, right after a presence flag.
 */
package com.jaldara.cn.common.model

import com.jaldara.cn.services.startup.Reservation
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Reward(
        @SerializedName("nameZh")
        var nameZh: String? = null,
        @SerializedName("nameEn")
        var nameEn: String? = null,
        @SerializedName("image")
        var image: String? = null,
        @SerializedName("artworks")
        var artworks: RewardArtworks? = null,
        @SerializedName("rewardType")
        var rewardType: String? = null,
        @SerializedName("rewardRemaining")
        var rewardRemaining: Long? = null,
        @SerializedName("shouldShowRewardRemaining")
        var shouldShowRewardRemaining: Boolean? = null,
        @SerializedName("reservation")
        var reservation: Reservation? = null
) : Parcelable {

    /**
     * Naming the companion CREATOR makes Kotlin emit a static CREATOR field on Reward, which is
     * the field Android looks up when it rebuilds the object.
     */
    companion object CREATOR : Parcelable.Creator<Reward> {
        override fun createFromParcel(parcel: Parcel): Reward {
            // Reads in the order written: three strings, flagged artworks, rewardType, then
            // flagged Long, Boolean and reservation; for example rewardRemaining 5 is stored as 1
            // then 5L and read back as 5.
            return Reward(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else RewardArtworks.CREATOR.createFromParcel(parcel),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else Reservation.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<Reward?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeString(nameZh)
            writeString(nameEn)
            writeString(image)
            // Nullable values are written as a presence flag followed by the value
            val artworks = this@Reward.artworks
            if (artworks == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // No length or end marker follows, so the nested reader must consume exactly what
                // this writes.
                artworks.writeToParcel(this, flags)
            }
            writeString(rewardType)
            val rewardRemaining = this@Reward.rewardRemaining
            if (rewardRemaining == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeLong(rewardRemaining)
            }
            val shouldShowRewardRemaining = this@Reward.shouldShowRewardRemaining
            if (shouldShowRewardRemaining == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // A Boolean takes two ints: true is 1,1, false is 1,0 and null is a single 0.
                writeInt(if (shouldShowRewardRemaining) 1 else 0)
            }
            val reservation = this@Reward.reservation
            if (reservation == null) {
                writeInt(0)
            } else {
                writeInt(1)
                reservation.writeToParcel(this, flags)
            }
        }
    }
}
