/*
 * Carries the fields of a promotion notification and flattens them into an Android Parcel. The
 * CREATOR rebuilds an equal object by reading the same seven values back in the order
 * writeToParcel wrote them.
 */
package com.jaldara.cn.account.common.extension

import android.os.Parcel
import android.os.Parcelable

class MiniPromotionNotificationEntity(var promotionId: String = "",
                                      var promotionType: String = "",
                                      var promotionCount: Int = 0,
                                      var notificationId: Int = 0,
                                      var notificationTitle: String = "",
                                      var alert: String = "",
                                      var foreground: Int = 0
) : Parcelable {
  /**
   * Boolean view over the integer foreground flag. Only 1 reads as true, and any other stored
   * value reads as false. Setting true stores 1 and setting false stores 0.
   */
  var isForeground: Boolean
    get() {
      return foreground == 1
    }
    @JvmName("setIsForeground")
    set(IsForeground:Boolean) {
      foreground = if(IsForeground) 1 else 0
    }
  companion object {
    @JvmField val CREATOR: Parcelable.Creator<MiniPromotionNotificationEntity> = MiniPromotionNotificationCreator()
    private class MiniPromotionNotificationCreator : Parcelable.Creator<MiniPromotionNotificationEntity> {
      override fun createFromParcel(source: Parcel): MiniPromotionNotificationEntity {
          // Reads string, string, int, int, string, string, int, in the order writeToParcel writes
          // them. Reordering either side shifts every later value. The non-null assertions hold
          // because only the non-null String properties are ever written.
          return MiniPromotionNotificationEntity(source.readString()!!,
                                                 source.readString()!!,
                                                 source.readInt(),
                                                 source.readInt(),
                                                 source.readString()!!,
                                                 source.readString()!!,
                                                 source.readInt())
      }
      override fun newArray(size: Int): Array<MiniPromotionNotificationEntity?>  = arrayOfNulls(size)
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(promotionId)
    dest.writeString(promotionType)
    dest.writeInt(promotionCount)
    dest.writeInt(notificationId)
    dest.writeString(notificationTitle)
    dest.writeString(alert)
    dest.writeInt(foreground)
  }
}
