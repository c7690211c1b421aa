/*
 * Carries a startup reward's image, Chinese and English names, type, remaining stock with its
 * display flag, and reservation details. Gson fills it from JSON by the listed field names, and it
 * is passed between Android components as a Parcelable. writeToParcel and CREATOR.createFromParcel
 * must handle the same fields in the same order.
 */
package com.jaldara.cn.services.startup

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * @param image 图片地址
 * @param nameZh 名称中文
 * @param nameEn 名称英文
 * @param rewardType reward类型
 * @param rewardRemaining 库存数量
 * @param shouldShowRewardRemaining 是否需要显示库存数量
 * @param reservation 预约信息
 */
data class Reward(@SerializedName("image")
                  var image: String? = null,
                  @SerializedName("nameZh")
                  var nameZh: String? = null,
                  @SerializedName("nameEn")
                  var nameEn: String? = null,
                  @SerializedName("rewardType")
                  var rewardType: String? = null,
                  @SerializedName("rewardRemaining")
                  var rewardRemaining: Long? = null,
                  @SerializedName("shouldShowRewardRemaining")
                  var shouldShowRewardRemaining: Boolean? = null,
                  @SerializedName("reservation")
                  var reservation: Reservation? = null) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(image)
        dest.writeString(nameZh)
        dest.writeString(nameEn)
        dest.writeString(rewardType)
        // Nullable numbers and the nested object are each preceded by an int flag, 0 for null and
        // 1 for present, because writeLong and writeInt cannot carry null. The value itself
        // follows only when the flag is 1.
        dest.writeInt(if (rewardRemaining == null) 0 else 1)
        rewardRemaining?.apply { dest.writeLong(this) }
        dest.writeInt(if (shouldShowRewardRemaining == null) 0 else 1)
        // The Boolean is stored as an int after its flag, 1 for true and 0 for false, and
        // createFromParcel turns any non-zero int back into true.
        shouldShowRewardRemaining?.apply { dest.writeInt((if (this) 1 else 0)) }
        dest.writeInt(if (reservation == null) 0 else 1)
        // The Reservation writes its own fields inline after the flag, using the same flags
        // argument, and Reservation.CREATOR reads them back from that position.
        reservation?.apply { this.writeToParcel(dest, flags) }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Reward> = object : Parcelable.Creator<Reward> {
            // Reads by position in constructor order, and each readInt flag decides whether the
            // next value is read at all. Skipping a flag check would shift every later read.
            override fun createFromParcel(source: Parcel): Reward = Reward(
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            if (source.readInt() == 0) null else source.readLong(),
            if (source.readInt() == 0) null else source.readInt() != 0,
            if (source.readInt() == 0) null else Reservation.CREATOR.createFromParcel(source)
            )
            override fun newArray(size: Int): Array<Reward?> = arrayOfNulls(size)
        }
    }
}
