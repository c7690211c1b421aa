/*
 * Holds one pending parlor order that Gson fills from snake_case JSON keys, and passes it between
 * Android components as a Parcelable. writeToParcel and CREATOR must treat the fields in the same
 * order.
 */
package com.jaldara.cn.account.order.entry.history.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ParlorPendingOrderModel(

  @SerializedName("id")
  val id: String?,

  @SerializedName("theme_group_name")
  val themeGroupName: String?,

  @SerializedName("reserve_time")
  val reserveTime : String?,

  @SerializedName("store_name")
  val storeName : String?,

  @SerializedName("store_address")
  val storeAddress : String?,

  @SerializedName("status")
  val status : String?

) : Parcelable {

  /**
   * Writes the six strings in constructor order. createFromParcel reads them back by position, so
   * adding or reordering a field means changing both methods.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(id)
    parcel.writeString(themeGroupName)
    parcel.writeString(reserveTime)
    parcel.writeString(storeName)
    parcel.writeString(storeAddress)
    parcel.writeString(status)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<ParlorPendingOrderModel> {
    override fun createFromParcel(parcel: Parcel): ParlorPendingOrderModel {
      // Arguments are evaluated left to right, so each readString here matches one write. A null
      // that was written comes back as null.
      return ParlorPendingOrderModel(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString())
    }

    override fun newArray(size: Int): Array<ParlorPendingOrderModel?> {
      return arrayOfNulls(size)
    }
  }
}
