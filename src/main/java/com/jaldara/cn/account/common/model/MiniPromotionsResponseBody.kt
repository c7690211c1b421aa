/*
 * Holds one mini-promotion read from JSON through Gson's SerializedName keys and passes it between
 * Android components as a Parcelable. writeToParcel writes the fields in declaration order. Each
 * list and map is preceded by its size, and the CREATOR reads everything back in exactly that
 * order, so the two methods must always change together. Rewards and the H5 detail use their own
 * Parcelable code.
 */
package com.jaldara.cn.account.common.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class MiniPromotionsResponseBody(
  @SerializedName("id")
  var id: String? = null,

  @SerializedName("nameEn")
  var nameEn: String? = null,

  @SerializedName("nameZh")
  var nameZh: String? = null,

  @SerializedName("startDate")
  var startDate: String? = null,

  @SerializedName("endDate")
  var endDate: String? = null,

  @SerializedName("status")
  var status: String? = null,

  @SerializedName("noReservationStatus")
  var noReservationStatus: String? = null,

  @SerializedName("rewards")
  var rewards: List<MiniPromotionReward?> = ArrayList(),

  @SerializedName("amount")
  var amount: Double? = null,

  @SerializedName("totalAmount")
  var totalAmount: Double? = null,

  @SerializedName("h5PromotionDetail")
  var h5PromotionDetail: H5PromotionDetail? = null,

  @SerializedName("saBase")
  var saBase: Map<String, Any>? = null,

  @SerializedName("saExpo")
  var saExpo: Map<String, Any>? = null,

  @SerializedName("saEvent")
  var saEvent: Map<String, Any>? = null
  ): Parcelable {
  override fun describeContents(): Int {
    return 0
  }

  // Each nullable value is preceded by a presence flag: 0 for null, 1 otherwise.
  @Suppress("UNCHECKED_CAST")
  override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
    writeString(id)
    writeString(nameEn)
    writeString(nameZh)
    writeString(startDate)
    writeString(endDate)
    writeString(status)
    writeString(noReservationStatus)
    // The count comes first so the reader knows how many flag-and-element pairs follow; for [r,
    // null] the stream is 2, 1, r's fields, 0.
    writeInt(rewards.size)
    rewards.forEach {
      if (it == null) {
        writeInt(0)
      } else {
        writeInt(1)
        it.writeToParcel(this, flags)
      }
    }
    // let returns Unit, which is non-null, so the elvis branch writes 0 only when amount is null;
    // an amount of 3.5 is written as 1 then 3.5.
    amount?.let { writeInt(1); writeDouble(it) } ?: writeInt(0)
    totalAmount?.let { writeInt(1); writeDouble(it) } ?: writeInt(0)
    h5PromotionDetail?.let { writeInt(1); it.writeToParcel(this, flags) } ?: writeInt(0)
    // writeValue accepts only types that Parcel can write, so every map value must be one of them;
    // the reader restores values with this class's class loader.
    saBase?.let { writeInt(1); writeInt(it.size); it.forEach { (k, v) -> writeString(k); writeValue(v) } } ?: writeInt(0)
    saExpo?.let { writeInt(1); writeInt(it.size); it.forEach { (k, v) -> writeString(k); writeValue(v) } } ?: writeInt(0)
    saEvent?.let { writeInt(1); writeInt(it.size); it.forEach { (k, v) -> writeString(k); writeValue(v) } } ?: writeInt(0)
  }

  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<MiniPromotionsResponseBody> {
      @Suppress("UNCHECKED_CAST")
      override fun createFromParcel(source: Parcel): MiniPromotionsResponseBody = with(source) {
        // Arguments are read in constructor order, matching writeToParcel; a size of 0 gives the
        // empty range 1..0, so an empty list or map comes back empty.
        MiniPromotionsResponseBody(
          readString(),
          readString(),
          readString(),
          readString(),
          readString(),
          readString(),
          readString(),
          (1..readInt()).map { when (readInt()) { 0 -> null; else -> MiniPromotionReward.CREATOR.createFromParcel(this) } },
          when(readInt()) { 0 -> null; else -> readDouble() },
          when(readInt()) { 0 -> null; else -> readDouble() },
          when (readInt()) { 0 -> null; else -> H5PromotionDetail.CREATOR.createFromParcel(this) },
          when(readInt()) { 0 -> null; else -> (1..readInt()).associate { Pair(readString(), readValue(MiniPromotionsResponseBody::class.java.classLoader)) } as Map<String, Any> },
          when(readInt()) { 0 -> null; else -> (1..readInt()).associate { Pair(readString(), readValue(MiniPromotionsResponseBody::class.java.classLoader)) } as Map<String, Any> },
          when(readInt()) { 0 -> null; else -> (1..readInt()).associate { Pair(readString(), readValue(MiniPromotionsResponseBody::class.java.classLoader)) } as Map<String, Any> }
        )
      }

      override fun newArray(size: Int): Array<MiniPromotionsResponseBody?> = arrayOfNulls(size)
    }
  }
}
