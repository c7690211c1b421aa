/*
 * Holds one pending order's data, filled from JSON by Gson through the serialized names, and
 * flattens it into an Android Parcel and back. The secondary constructor reads fields in exactly
 * the order writeToParcel writes them, so the two must change together. Nullable Ints, the product
 * list and ShareInfo each carry a leading 0/1 presence flag, while strings rely on Parcel's own
 * null handling. Nested products and ShareInfo delegate to their own parcel code.
 */
package com.jaldara.cn.ecommerce.common.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Only prefixLatestPickupTime has no default, so Kotlin callers must always pass it, even as null.
 */
data class ECommercePendingOrderModel(
  @SerializedName("fulfilmentStatus") val fulfilmentStatus: Int? = null,
  @SerializedName("acceptDate") val acceptDate: String? = null,
  @SerializedName("lastPayTime") val lastPayTime: String? = null,
  @SerializedName("cancelDate") val cancelDate: String? = null,
  @SerializedName("pickupUrl") val pickupUrl: String? = null,
  @SerializedName("channel") val channel: String? = null,
  @SerializedName("prefixLatestPickupTime") val prefixLatestPickupTime: String?,
  @SerializedName("latestPickupTime") val latestPickupTime: String? = null,
  @SerializedName("latestPickupTimeDesc") val latestPickupTimeDesc: String? = null,
  @SerializedName("reserveMakeTime") val reserveMakeTime: String? = null,
    @SerializedName("storeId") val storeId: String? = null,
  @SerializedName("statusIcon") val statusIcon: String? = null,
  @SerializedName("homeCardStatus") val homeCardStatus: String? = null,
  @SerializedName("products") val products: List<OrderCardProduct>? = null,
  @SerializedName("makeFinishDate") val makeFinishDate: String? = null,
  @SerializedName("storeName") val storeName: String? = null,
  @SerializedName("storeAddress") val storeAddress: String? = null,
  @SerializedName("finishDate") val finishDate: String? = null,
  @SerializedName("pickupCode") val pickupCode: String? = null,
  @SerializedName("orderCode") val orderCode: String? = null,
  @SerializedName("expectDate") val expectDate: String? = null,
  @SerializedName("status") val status: Int? = null,
  @SerializedName("payDate") val payDate: String? = null,
  @SerializedName("createDate") val createDate: String? = null,
  @SerializedName("shareInfo") val shareInfo: ShareInfo? = null
) : Parcelable {
  // Nullable values are preceded by a 0/1 presence flag
  constructor(parcel: Parcel) : this(
      if (parcel.readInt() == 0) null else parcel.readInt(),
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
      parcel.readString(),
      if (parcel.readInt() == 0) null else {
        // Reached only after a presence flag of 1; the size written next drives how many products
        // are read back.
        val size = parcel.readInt()
        val list = ArrayList<OrderCardProduct>(size)
        var i = 0
        // With size 0 the loop never runs, giving an empty list rather than null, so an empty list
        // survives the round trip distinct from a missing one.
        while (i != size) {
          // Each product reads its own fields in sequence, so the parcel position advances past it
          // before the next read.
          list.add(OrderCardProduct.CREATOR.createFromParcel(parcel))
          i++
        }
        list
      },
      parcel.readString(),
      parcel.readString(),
      parcel.readString(),
      parcel.readString(),
      parcel.readString(),
      parcel.readString(),
      parcel.readString(),
      if (parcel.readInt() == 0) null else parcel.readInt(),
      parcel.readString(),
      parcel.readString(),
      if (parcel.readInt() == 0) null else ShareInfo.CREATOR.createFromParcel(parcel))

  // Write order here is the read order of the Parcel constructor; inserting or swapping a field on
  // one side only shifts every later read onto the wrong data.
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    if (fulfilmentStatus == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeInt(fulfilmentStatus)
    }
    parcel.writeString(acceptDate)
    parcel.writeString(lastPayTime)
    parcel.writeString(cancelDate)
    parcel.writeString(pickupUrl)
    parcel.writeString(channel)
    parcel.writeString(prefixLatestPickupTime)
    parcel.writeString(latestPickupTime)
    parcel.writeString(latestPickupTimeDesc)
    parcel.writeString(reserveMakeTime)
    parcel.writeString(storeId)
    parcel.writeString(statusIcon)
    parcel.writeString(homeCardStatus)
    // For a two-item list this writes 1, then 2, then each product's fields; for null it writes a
    // single 0 and nothing else.
    if (products == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeInt(products.size)
      for (product in products) {
        product.writeToParcel(parcel, flags)
      }
    }
    parcel.writeString(makeFinishDate)
    parcel.writeString(storeName)
    parcel.writeString(storeAddress)
    parcel.writeString(finishDate)
    parcel.writeString(pickupCode)
    parcel.writeString(orderCode)
    parcel.writeString(expectDate)
    // A 0 flag makes the reader skip reading a value, so a null status stays null instead of
    // becoming 0.
    if (status == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeInt(status)
    }
    parcel.writeString(payDate)
    parcel.writeString(createDate)
    // ShareInfo is the final field, so its bytes end this object's section of the parcel.
    if (shareInfo == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      shareInfo.writeToParcel(parcel, flags)
    }
  }

  // Returning 0 declares no special objects, such as file descriptors, in the flattened form.
  override fun describeContents(): Int {
    return 0
  }

  // Android looks up this CREATOR to rebuild instances when unparcelling.
  companion object CREATOR : Parcelable.Creator<ECommercePendingOrderModel> {
    override fun createFromParcel(parcel: Parcel): ECommercePendingOrderModel {
      return ECommercePendingOrderModel(parcel)
    }

    /**
     * The array starts with every slot null, for the framework to fill.
     */
    override fun newArray(size: Int): Array<ECommercePendingOrderModel?> {
      return arrayOfNulls(size)
    }
  }
}
