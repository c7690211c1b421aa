/*
 * Store detail that Gson fills from JSON and that Android can pass through a Parcel. writeToParcel
 * and createFromParcel must visit the fields in the same order, because a Parcel is read back
 * positionally. Nullable fields that are not strings get a leading 0/1 presence flag.
 */
package com.jaldara.cn.delivery.address.entry

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.HashMap

data class DeliveryStoreDetailModel(
    val address: String?,
    val city: String?,
    val id: String?,
    @SerializedName("is_open")
    val isOpen: Boolean?,
    val latitude: String?,
    val longitude: String?,
    val name: String?,
    @SerializedName("open_until")
    val openUntil: String?,
    val pictures: List<String>?,
    @SerializedName("weekly_business_time")
    val weeklyBusinessTime: HashMap<String, List<String>>?
) : Parcelable {
  override fun describeContents() = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(address)
    out.writeString(city)
    out.writeString(id)
    // A Boolean? has no direct Parcel form, so 0 marks null and 1 is followed by the value; for
    // example, false writes 1 then 0.
    if (isOpen == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      out.writeInt(if (isOpen) 1 else 0)
    }
    out.writeString(latitude)
    out.writeString(longitude)
    out.writeString(name)
    out.writeString(openUntil)
    out.writeStringList(pictures)
    // The map is written as a presence flag, then the entry count, then a key and a string list
    // for each entry; an empty map writes 1 then 0.
    if (weeklyBusinessTime == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      out.writeInt(weeklyBusinessTime.size)
      weeklyBusinessTime.forEach {
        out.writeString(it.key)
        out.writeStringList(it.value)
      }
    }
  }

  companion object CREATOR : Parcelable.Creator<DeliveryStoreDetailModel> {
    override fun createFromParcel(parcel: Parcel) : DeliveryStoreDetailModel {
      return DeliveryStoreDetailModel(
          parcel.readString(),
          parcel.readString(),
          parcel.readString(),
          if (parcel.readInt() == 0) null else parcel.readInt() != 0,
          parcel.readString(),
          parcel.readString(),
          parcel.readString(),
          parcel.readString(),
          parcel.createStringArrayList(),
          if (parcel.readInt() == 0) null else {
            val size = parcel.readInt()
            HashMap<String, List<String>>(size).apply {
              // Reads exactly size entries to match the count that was written; when size is 0,
              // the range 0..-1 is empty and no entries are read.
              for (i in 0..(size - 1)) {
                put(parcel.readString(), parcel.createStringArrayList())
              }
            }
          }
      )
    }

    override fun newArray(size: Int): Array<DeliveryStoreDetailModel?> {
      return arrayOfNulls(size)
    }

  }
}
