/*
 * Holds the summary of a parlor room order, filled from JSON through Gson's SerializedName keys
 * and passed between components as a Parcelable. The parcel code is written by hand: writeToParcel
 * stores the seven nullable strings in declaration order, and CREATOR rebuilds the object by
 * reading them back in that same order.
 */
package com.jaldara.cn.home.revamp.ordercard.parlor

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ParlorPendingOrderModel(
  @SerializedName("id")
  val id: String?,

  @SerializedName("theme_group_name")
  val themeGroupName: String?,
  
  @SerializedName("reserve_time")
  val reserveTime: String?,

  @SerializedName("store_name")
  val storeName: String?,

  @SerializedName("store_address")
  val storeAddress: String?,

  @SerializedName("status")
  val status: String?,

  @SerializedName("statusIcon")
  var statusIcon: String?,
) : Parcelable {

  /**
   * This write order must match the positional reads in createFromParcel, so any new field needs
   * edits in both places.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(id)
    parcel.writeString(themeGroupName)
    parcel.writeString(reserveTime)
    parcel.writeString(storeName)
    parcel.writeString(storeAddress)
    parcel.writeString(status)
    parcel.writeString(statusIcon)
  }

  /**
   * Returns 0 because the model holds no file descriptors.
   */
  override fun describeContents(): Int {
    return 0
  }

  /**
   * Naming the companion CREATOR emits the static CREATOR field that Android's Parcelable lookup
   * expects.
   */
  companion object CREATOR : Parcelable.Creator<ParlorPendingOrderModel> {
    override fun createFromParcel(parcel: Parcel): ParlorPendingOrderModel {
      // The arguments are positional, so reordering the constructor parameters would silently swap
      // the values.
      return ParlorPendingOrderModel(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
      )
    }

    override fun newArray(size: Int): Array<ParlorPendingOrderModel?> {
      return arrayOfNulls(size)
    }
  }
}
