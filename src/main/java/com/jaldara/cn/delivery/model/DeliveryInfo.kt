/*
 * Carries one delivery order's rider, store and consignee details, with coordinates kept as
 * strings, and passes it between Android components as a Parcelable. writeToParcel and the
 * CREATOR's createFromParcel share one fixed field order, so a field added or moved in one must be
 * matched in the other. Nullable ints, the boolean and the two annotation objects each go out as a
 * 0/1 presence flag, with their value following only when the flag is 1. The location properties
 * report which coordinate pairs are present.
 */
package com.jaldara.cn.delivery.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.jaldara.cn.drarovan.model.BoxTemperature

data class DeliveryInfo(
    var orderId: String?,
    var channel: String?,
    var channelName: String?,
    var riderName: String?,
    var riderPhone: String?,
    var consigneeLatitude: String?,
    var consigneeLongitude: String?,
    var riderLongitude: String?,
    var riderLatitude: String?,
    var storeLatitude: String?,
    var storeLongitude: String?,
    var status: Int?,
    var distance: String?,
    var starsEarned: Int?,
    var estimation: Int?,
    @SerializedName("box_temperature")
    val boxTemperature: BoxTemperature?,
    @SerializedName("boxTemperatureAnnotation")
    val boxTemperatureAnnotation: BoxTemperatureAnnotation?,
    @SerializedName("isColdChain")
    val isColdChain: Boolean?,
    @SerializedName("statusAnnotation")
    val statusAnnotation: StatusAnnotation?
) : Parcelable {
  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<DeliveryInfo?> = object : Parcelable.Creator<DeliveryInfo?> {
      override fun createFromParcel(parcel: Parcel): DeliveryInfo {
        // Arguments are read in constructor order, which is also the write order. For status, a
        // flag of 0 yields null with no second read; otherwise the next int is the value.
        return DeliveryInfo(
          parcel.readString(),
          parcel.readString(),
          parcel.readString(),
          parcel.readString(),
          parcel.readString(),
          parcel.readString(),
          parcel.readString(),
          parcel.readString(),
          parcel.readString(),
          parcel.readString(),
          parcel.readString(),
          if (parcel.readInt() == 0) null else parcel.readInt(),
          parcel.readString(),
          if (parcel.readInt() == 0) null else parcel.readInt(),
          if (parcel.readInt() == 0) null else parcel.readInt(),
          parcel.readParcelable(DeliveryInfo::class.java.classLoader),
          if (parcel.readInt() == 0) null else BoxTemperatureAnnotation.CREATOR.createFromParcel(
            parcel
          ),
          if (parcel.readInt() == 0) null else parcel.readInt() != 0,
          if (parcel.readInt() != 0) StatusAnnotation.CREATOR.createFromParcel(parcel) else null
        )
      }

      // Fills the array with nulls, which is why the Creator is typed with nullable DeliveryInfo.
      override fun newArray(size: Int): Array<DeliveryInfo?> {
        return arrayOfNulls(size)
      }
    }
  }

  /**
   * True only when both the rider and the consignee pairs pass their null checks.
   */
  val isConsigneeAndRiderLocationOk: Boolean
    get() = isRiderLocationOk && isConsigneeLocationOk

  val isConsigneeAndStoreLocationOk: Boolean
    get() = isConsigneeLocationOk && isStoreLocationOk

  /**
   * Only null is tested, so any non-null string, including an empty one, counts as present.
   */
  val isConsigneeLocationOk: Boolean
    get() = consigneeLatitude != null && consigneeLongitude != null

  val isRiderAndStoreLocationOk: Boolean
    get() = isRiderLocationOk && isStoreLocationOk

  val isRiderLocationOk: Boolean
    get() = riderLatitude != null && riderLongitude != null

  val isStoreLocationOk: Boolean
    get() = storeLatitude != null && storeLongitude != null

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(orderId)
    out.writeString(channel)
    out.writeString(channelName)
    out.writeString(riderName)
    out.writeString(riderPhone)
    out.writeString(consigneeLatitude)
    out.writeString(consigneeLongitude)
    // Rider longitude goes before latitude, matching the constructor parameters that
    // createFromParcel fills in order.
    out.writeString(riderLongitude)
    out.writeString(riderLatitude)
    out.writeString(storeLatitude)
    out.writeString(storeLongitude)
    // For status = 3 this writes 1 and then 3; for null it writes only 0.
    if (status == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      out.writeInt(
        status!!
      )
    }
    out.writeString(distance)
    if (starsEarned == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      out.writeInt(
        starsEarned!!
      )
    }
    if (estimation == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      out.writeInt(
        estimation!!
      )
    }
    // writeParcelable stores the class name along with the data, and readParcelable uses
    // DeliveryInfo's class loader to rebuild it.
    out.writeParcelable(boxTemperature, flags)
    if (boxTemperatureAnnotation == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      boxTemperatureAnnotation.writeToParcel(out, flags)
    }
    if (isColdChain == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      // true is written as flag 1 then 1, and false as 1 then 0.
      out.writeInt(if (isColdChain) 1 else 0)
    }
    if (statusAnnotation == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      statusAnnotation.writeToParcel(out, flags)
    }
  }
}
