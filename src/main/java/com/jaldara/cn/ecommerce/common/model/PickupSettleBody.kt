/*
 * Holds a nullable pre-order id and store id that can be written to, and rebuilt from, an Android
 * Parcel.
 */
package com.jaldara.cn.ecommerce.common.model

import android.os.Parcel
import android.os.Parcelable

data class PickupSettleBody(
      val preOrderId: String? = null,
      val storeId: String? = null
) : Parcelable {
      companion object {
            @JvmField val CREATOR: Parcelable.Creator<PickupSettleBody> = object : Parcelable.Creator<PickupSettleBody> {
                  override fun createFromParcel(source: Parcel): PickupSettleBody = PickupSettleBody(
                        source.readString(),
                        source.readString()
                  )

                  override fun newArray(size: Int): Array<PickupSettleBody?> = arrayOfNulls(size)
            }
      }

      override fun describeContents() = 0

      /**
       * This order must match createFromParcel, which reads the strings back by position:
       * preOrderId first, then storeId.
       */
      override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(preOrderId)
            dest.writeString(storeId)
      }
}
