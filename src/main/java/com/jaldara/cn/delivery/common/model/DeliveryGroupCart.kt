/*
 * Wraps three optional nested models for a group cart and parcels each one behind an int presence
 * marker, so nulls survive a round trip. Reader and writer must keep the same order: info, cart,
 * status.
 */
package com.jaldara.cn.delivery.common.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DeliveryGroupCart(
    @SerializedName("group_order_info")
    val groupOrderInfo: GroupOrderInfo?,
    @SerializedName("cart_info")
    val cartInfo: DeliveryShoppingCart?,
    @SerializedName("group_order_status")
    val groupOrderStatus: GroupOrderStatus?
) : Parcelable {
  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<DeliveryGroupCart> =
        object : Parcelable.Creator<DeliveryGroupCart> {
          override fun createFromParcel(source: Parcel): DeliveryGroupCart =
              DeliveryGroupCart(
                  if (source.readInt() == 0) null else GroupOrderInfo.CREATOR.createFromParcel(source),
                  if (source.readInt() == 0) null else DeliveryShoppingCart.CREATOR.createFromParcel(source),
                  if (source.readInt() == 0) null else GroupOrderStatus.CREATOR.createFromParcel(source)
              )

          override fun newArray(size: Int): Array<DeliveryGroupCart?> = arrayOfNulls(size)
        }
  }

  override fun describeContents() = 0

  override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
    // Writes 0 for null, or 1 followed by the nested fields. For example, a null info writes only
    // 0, and the next int is cartInfo's marker.
    if (groupOrderInfo == null) writeInt(0) else {
      writeInt(1)
      groupOrderInfo.writeToParcel(this, flags)
    }
    if (cartInfo == null) writeInt(0) else {
      writeInt(1)
      cartInfo.writeToParcel(this, flags)
    }
    if (groupOrderStatus == null) writeInt(0) else {
      writeInt(1)
      groupOrderStatus.writeToParcel(this, flags)
    }
  }
}
