/*
 * Carries a promotion notification between Android components by flattening its fields into a
 * Parcel and rebuilding them through the CREATOR companion. writeToParcel and the Parcel
 * constructor must handle the same fields in the same order.
 */
package com.jaldara.cn.common.entity

import android.os.Parcel
import android.os.Parcelable

class MiniPromotionNotificationEntity() :Parcelable{
    var notificationId: Int = 0
    var notificationTitle: String =""
    var promotionId: String =""
    var promotionType: String =""
    var promotionCount: Int =0
    var alert: String =""
    /**
     * Stored as an Int, 1 for foreground and 0 otherwise, so it fits writeInt and readInt.
     */
    var foreground = 0
    val isForeground: Boolean
        get() = foreground == 1
    fun setIsForeground(isForeground: Boolean) {
        this.foreground = if (isForeground) 1 else 0
    }

    /**
     * Fields are read in exactly the order writeToParcel writes them, and changing one side
     * without the other misaligns every later value.
     */
    constructor(parcel: Parcel) : this() {
        promotionId = parcel.readString()
        promotionType = parcel.readString()
        promotionCount = parcel.readInt()
        notificationTitle = parcel.readString()
        alert = parcel.readString()
        notificationId = parcel.readInt()
        foreground = parcel.readInt()
    }


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(promotionId)
        parcel.writeString(promotionType)
        parcel.writeInt(promotionCount)
        parcel.writeString(notificationTitle)
        parcel.writeString(alert)
        parcel.writeInt(notificationId)
        parcel.writeInt(foreground)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MiniPromotionNotificationEntity> {
        override fun createFromParcel(parcel: Parcel): MiniPromotionNotificationEntity {
            return MiniPromotionNotificationEntity(parcel)
        }

        override fun newArray(size: Int): Array<MiniPromotionNotificationEntity?> {
            return arrayOfNulls(size)
        }
    }


}
