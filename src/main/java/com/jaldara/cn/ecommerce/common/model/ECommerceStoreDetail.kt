/*
 * Holds one store's details, filled by Gson from the JSON keys named in each SerializedName and
 * passed between Android components as a Parcelable. It also derives display values: a distance
 * label from two coordinates, the business-hours text for a weekday taken from the weekly string
 * map, and whether a device location is within 3000 metres of the store. writeToParcel and
 * CREATOR.createFromParcel must handle the fields in exactly the same order. The nullable maps,
 * Int and Doubles are each preceded by a 0/1 presence flag, so adding or moving a field means
 * changing the constructor, the writer and the reader together.
 */
package com.jaldara.cn.ecommerce.common.model

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.amap.api.location.AMapLocation
import com.amap.api.maps.AMapUtils
import com.amap.api.maps.model.LatLng
import com.google.gson.annotations.SerializedName
import com.jaldara.cn.ecommerce.R
import java.math.RoundingMode
import java.text.DecimalFormat

/**
 * Every property is nullable with a null default, so callers must null-check. The parameter order
 * matters because createFromParcel passes its values by position.
 */
data class ECommerceStoreDetail(
  @SerializedName("address") val address: String? = null,
  @SerializedName("storePicture") val storePicture: String? = null,
  @SerializedName("back_tel") val backTel: String? = null,
  @SerializedName("businessTime") val businessTime: MutableList<String>? = null,
  @SerializedName("weeklyBusinessTime") val weeklyBusinessTime: HashMap<String, List<String>>? = null,
  @SerializedName("weeklyBusinessTimeStr") val weeklyBusinessTimeStr: HashMap<String, List<String>>? = null,
  @SerializedName("afterDayBusinessTime") val afterDayBusinessTime: MutableList<String>? = null,
  @SerializedName("todayCloseBusinessTime") val todayCloseBusinessTime: String? = null,
  @SerializedName("nextDayOpenBusinessTime") val nextDayOpenBusinessTime: String? = null,
  @SerializedName("business_status") val businessStatus: Int? = null,
  @SerializedName("channel") val channel: String? = null,
  @SerializedName("city") val city: String? = null,
  @SerializedName("completeAddress") val completeAddress: String? = null,
  @SerializedName("createDate") val createDate: String? = null,
  @SerializedName("distance") val distance: String? = null,
  @SerializedName("district") val district: String? = null,
  @SerializedName("in_business") val inBusiness: String? = null,
  @SerializedName("latitude") val latitude: Double? = null,
  @SerializedName("longitude") val longitude: Double? = null,
  @SerializedName("name") val name: String? = null,
  @SerializedName("online_status") val onlineStatus: String? = null,
  @SerializedName("opsChinaId") val opsChinaId: String? = null,
  @SerializedName("page_no") val pageNo: String? = null,
  @SerializedName("page_size") val pageSize: String? = null,
  @SerializedName("partnerId") val partnerId: String? = null,
  @SerializedName("phone") val phone: String? = null,
  @SerializedName("platform_store_id") val platformStoreId: String? = null,
  @SerializedName("province") val province: String? = null,
  @SerializedName("storeId") val storeId: String? = null,
  @SerializedName("sub_region") val subRegion: String? = null,
  @SerializedName("updateDate") val updateDate: String? = null,
  @SerializedName("zip_code") val zipCode: String? = null,
  @SerializedName("todayCloseBusinessTimeStr") val todayCloseBusinessTimeStr: String? = null
):Parcelable {

  // Measures the straight-line distance in metres between the two given points with AMapUtils; the
  // store's own coordinates are not used here. Above KM the result is in kilometres with one
  // decimal, for example 1234 m becomes 1.234 and is shown as "1.3" plus the km string. Otherwise
  // it is whole metres, for example 999.7 gives "999". Exactly 1000 is not greater than KM, so it
  // gives "1000" plus the m string.
  fun getDistanceTextByCalculation(ctx: Context, origin: LatLng, dest: LatLng): String {
    val calculatedDistance  = AMapUtils.calculateLineDistance(origin, dest)
    if (calculatedDistance > KM) {
      val df = DecimalFormat("#.#")
      // CEILING rounds up at the first decimal, so 1.21 km is shown as 1.3 and the label never
      // shows less than the computed distance.
      df.roundingMode = RoundingMode.CEILING
      return df.format(calculatedDistance / KM).toString() + ctx.getString(R.string.km)
    }
    // toInt truncates toward zero rather than rounding.
    return calculatedDistance.toInt().toString() + ctx.getString(R.string.m)
  }

  // Matches dayOfWeek exactly and case-sensitively against the lowercase names in the companion,
  // then returns the first string stored under that day's number key. A null or empty map gives
  // "N/A". A missing key makes getValue throw, and an empty list makes [0] throw; both are caught
  // and give "N/A". An unmatched name such as "Monday" gives "".
  fun getWeekOpenCloseTimeText(dayOfWeek: String, ctx: Context): String {
    return try {
      // isNullOrEmpty also smart-casts the map to non-null, which lets the getValue calls below
      // compile without further checks.
      if (weeklyBusinessTimeStr.isNullOrEmpty()) {
        "N/A"
      } else {
        // Keys of the weekly map are day numbers, Monday = "1" ... Sunday = "7"
        when (dayOfWeek) {
          MONDAY -> weeklyBusinessTimeStr.getValue(MONDAY_IDX)[0]
          TUESDAY -> weeklyBusinessTimeStr.getValue(TUESDAY_IDX)[0]
          WEDNESDAY -> weeklyBusinessTimeStr.getValue(WEDNESDAY_IDX)[0]
          THURSDAY -> weeklyBusinessTimeStr.getValue(THURSDAY_IDX)[0]
          FRIDAY -> weeklyBusinessTimeStr.getValue(FRIDAY_IDX)[0]
          SATURDAY -> weeklyBusinessTimeStr.getValue(SATURDAY_IDX)[0]
          SUNDAY -> weeklyBusinessTimeStr.getValue(SUNDAY_IDX)[0]
          else -> ""
        }
      }
    } catch (ignored: Exception) {
      "N/A"
    }
  }

  // True when the straight-line distance from the device location to the store is at most 3000
  // metres, with the boundary included, so exactly 3000.0 counts as walkable.
  fun isWalkable(location: AMapLocation): Boolean {
    val currentCoordinates = LatLng(location.latitude, location.longitude)
    val destinationCoordinates = LatLng(latitude ?: 0.0, longitude ?: 0.0)
    val calculatedDistance = AMapUtils.calculateLineDistance(destinationCoordinates, currentCoordinates).toDouble()
    return calculatedDistance <= 3000.0
  }

  // Each write here must line up with the read at the same position in createFromParcel; a
  // mismatch shifts every later field.
  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(address)
    out.writeString(storePicture)
    out.writeString(backTel)
    out.writeStringList(businessTime)
    // A null map is written as a single 0. Otherwise the writer puts a 1, then the entry count,
    // then each key followed by its string list. Entries go out in HashMap iteration order, which
    // is harmless because the reader rebuilds a HashMap.
    weeklyBusinessTime.let {
      if (it == null) out.writeInt(0) else {
        out.writeInt(1)
        out.writeInt(it.size)
        for (mutableEntry in it.entries) {
          out.writeString(mutableEntry.key)
          out.writeStringList(mutableEntry.value)
        }
      }
    }
    // Uses the same flag, count and key/list layout as weeklyBusinessTime.
    weeklyBusinessTimeStr.let {
      if (it == null) out.writeInt(0) else {
        out.writeInt(1)
        out.writeInt(it.size)
        for (mutableEntry in it.entries) {
          out.writeString(mutableEntry.key)
          out.writeStringList(mutableEntry.value)
        }
      }
    }
    out.writeStringList(afterDayBusinessTime)
    out.writeString(todayCloseBusinessTime)
    out.writeString(nextDayOpenBusinessTime)
    // Parcel has no nullable int, so a 0 flag marks null, and a 1 flag is followed by the value;
    // the reader checks the flag before reading the value.
    businessStatus.let {
      if (it == null) out.writeInt(0) else {
        out.writeInt(1)
        out.writeInt(it)
      }
    }
    out.writeString(channel)
    out.writeString(city)
    out.writeString(completeAddress)
    out.writeString(createDate)
    out.writeString(distance)
    out.writeString(district)
    out.writeString(inBusiness)
    // Latitude and longitude use the same flag scheme with a double payload, which keeps null
    // distinct from 0.0 across the parcel.
    latitude.let {
      if (it == null) out.writeInt(0) else {
        out.writeInt(1)
        out.writeDouble(it)
      }
    }
    longitude.let {
      if (it == null) out.writeInt(0) else {
        out.writeInt(1)
        out.writeDouble(it)
      }
    }
    out.writeString(name)
    out.writeString(onlineStatus)
    out.writeString(opsChinaId)
    out.writeString(pageNo)
    out.writeString(pageSize)
    out.writeString(partnerId)
    out.writeString(phone)
    out.writeString(platformStoreId)
    out.writeString(province)
    out.writeString(storeId)
    out.writeString(subRegion)
    out.writeString(updateDate)
    out.writeString(zipCode)
    out.writeString(todayCloseBusinessTimeStr)
  }

  // No file descriptors are written, so no content flags are reported.
  override fun describeContents(): Int = 0

  companion object {

    const val MONDAY_IDX = "1"
    const val TUESDAY_IDX = "2"
    const val WEDNESDAY_IDX = "3"
    const val THURSDAY_IDX = "4"
    const val FRIDAY_IDX = "5"
    const val SATURDAY_IDX = "6"
    const val SUNDAY_IDX = "7"

    /**
     * These lowercase names are what getWeekOpenCloseTimeText accepts; any other spelling falls to
     * its else branch.
     */
    const val MONDAY = "monday"
    const val TUESDAY = "tuesday"
    const val WEDNESDAY = "wednesday"
    const val THURSDAY = "thursday"
    const val FRIDAY = "friday"
    const val SATURDAY = "saturday"
    const val SUNDAY = "sunday"
    /**
     * Metres per kilometre as a Float, to match the Float returned by calculateLineDistance. It is
     * both the km/m switch-over threshold and the divisor.
     */
    const val KM = 1000.0f
    /**
     * JvmField exposes CREATOR as a static field, which Android requires so it can find a
     * Parcelable's creator by reflection.
     */
    @JvmField
    val CREATOR = object : Parcelable.Creator<ECommerceStoreDetail> {
      override fun createFromParcel(parcel: Parcel): ECommerceStoreDetail {
        // The arguments are read strictly in constructor order, and each read consumes exactly
        // what writeToParcel wrote for that field.
        return ECommerceStoreDetail(
          parcel.readString(),
          parcel.readString(),
          parcel.readString(),
          parcel.createStringArrayList(),
          if (parcel.readInt() == 0) null else {
            // The count written before the entries sets both the loop bound and the initial map
            // capacity.
            val numCollection = parcel.readInt()
            HashMap<String, List<String>>(numCollection).apply {
              for (i in 0 until numCollection) {
                put(parcel.readString(), parcel.createStringArrayList())
              }
            }
          },
          if (parcel.readInt() == 0) null else {
            val numCollection = parcel.readInt()
            HashMap<String, List<String>>(numCollection).apply {
              for (i in 0 until numCollection) {
                put(parcel.readString(), parcel.createStringArrayList())
              }
            }
          },
          parcel.createStringArrayList(),
          parcel.readString(),
          parcel.readString(),
          if (parcel.readInt() == 0) null else parcel.readInt(),
          parcel.readString(),
          parcel.readString(),
          parcel.readString(),
          parcel.readString(),
          parcel.readString(),
          parcel.readString(),
          parcel.readString(),
          if (parcel.readInt() == 0) null else parcel.readDouble(),
          if (parcel.readInt() == 0) null else parcel.readDouble(),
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
          parcel.readString(),
          parcel.readString()
        )
      }

      // Supplies a null-filled array of the requested size for Parcel code that reads arrays of
      // this type.
      override fun newArray(size: Int): Array<ECommerceStoreDetail?> {
        return arrayOfNulls(size)
      }
    }

  }

}
