/*
 * Request body for an order call, holding the store, product list, reservation, location, payment,
 * discount and delivery choices. Gson maps each field to its JSON name, and the class also
 * implements Parcelable by hand. The parcel constructor reads values in exactly the order
 * writeToParcel writes them. Any field added or moved must change in both places at the same
 * position, or every later value is misread.
 */
package com.jaldara.cn.drarovan.confirm.entry.request

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable
import app.core.MainApplication
import com.google.gson.annotations.SerializedName
import com.jaldara.cn.drarovan.cart.entry.request.CartAddProduct
import com.jaldara.cn.drarovan.model.SrKitInfoRequest

/**
 * When adCode is not passed, its default reads the tracker's current location at construction time
 * and falls back to an empty string if there is no location.
 */
data class OrderBatchRemoveRequestBody(
  @SerializedName("storeId")
  val storeId: String?,
  @SerializedName("plusType")
  val plusType: Boolean = false,
  @SerializedName("expectDate")
  val expectDate: String?,
  @SerializedName("reserveType")
  val reserveType: Int,
  @SerializedName("products")
  val products: List<CartAddProduct>,
  @SerializedName("srkitInfo")
  val srkitInfo: SrKitInfoRequest?,
  @SerializedName("longitude")
  val longitude: String? = null,
  @SerializedName("latitude")
  val latitude: String? = null,
  @SerializedName("useStaffDiscount")
  val useStaffDiscount: Boolean? = null,
  @SerializedName("cache")
  val cache: Map<String, Any>? = null,
  @SerializedName("recommendationApplied")
  val recommendationApplied: Boolean? = null,
  @SerializedName("paymentMethod")
  val paymentMethod: Int? = null,
  @SerializedName("tableware")
  val tableware: TablewareBody? = null,
  @SerializedName("selectedVouchers")
  val selectedVouchers: List<String>? = null,
  @SerializedName("usedStarOptions")
  val usedStarOptions: List<UsedStarOption>? = null,
  @SerializedName("selectedCoupons")
  val selectedCoupons: List<String>? = null,
  @SerializedName("city")
  val city: String? = null,
  @SerializedName("experienceLevel")
  val experienceLevel: String? = null,
  @SerializedName("adCode")
  val adCode: String? = MainApplication.instance.locationTracker.location?.adCode ?: "",
  @SerializedName("deliveryProvider")
  val deliveryProvider: Int? = null,
  @SerializedName("distance")
  val distance: Float? = null
): Parcelable {

  // Rebuilds the object from a parcel in write order: nullable non-string values start with an int
  // flag (0 means null), and lists start with their size. For example, a products size of 2 reads
  // two CartAddProduct entries next.
  constructor(parcel: Parcel) : this(
    parcel.readString(),
    parcel.readInt() != 0,
    parcel.readString(),
    parcel.readInt(),
    List(parcel.readInt()) { CartAddProduct.CREATOR.createFromParcel(parcel) },
    if (parcel.readInt() != 0) {
      SrKitInfoRequest.CREATOR.createFromParcel(parcel)
    } else null,
    parcel.readString(),
    parcel.readString(),
    if (parcel.readInt() != 0) {
      parcel.readInt() != 0
    } else null,
    if (parcel.readInt() != 0) {
      // The map is stored as a size followed by key/value pairs. LinkedHashMap keeps the pairs in
      // the order they were written.
      val size = parcel.readInt()
      @Suppress("UNCHECKED_CAST")
      (LinkedHashMap<String?, Any?>(size).apply {
        repeat(size) {
          // readValue needs a class loader to rebuild parcelable or serializable values, so it
          // uses this class's loader.
          this[parcel.readString()] = parcel.readValue(OrderBatchRemoveRequestBody::class.java.classLoader)
        }
      } as Map<String, Any>)
    } else null,
    if (parcel.readInt() != 0) {
      parcel.readInt() != 0
    } else null,
    if (parcel.readInt() != 0) {
      parcel.readInt()
    } else null,
    if (parcel.readInt() != 0) {
      parcelableCreator<TablewareBody>().createFromParcel(parcel)
    } else null,
    parcel.createStringArrayList(),
    if (parcel.readInt() != 0) {
      // The flag is followed by the element count, then that many UsedStarOption records.
      List(parcel.readInt()) { UsedStarOption.CREATOR.createFromParcel(parcel) }
    } else null,
    parcel.createStringArrayList(),
    parcel.readString(),
    parcel.readString(),
    parcel.readString(),
    if (parcel.readInt() != 0) {
      parcel.readInt()
    } else null,
    if (parcel.readInt() != 0) {
      parcel.readFloat()
    } else null
  )

  override fun describeContents(): Int {
    return 0
  }

  // Mirrors the parcel constructor step by step. A flag of 1 is written only before values that
  // follow it.
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(storeId)
    parcel.writeInt(if (plusType) 1 else 0)
    parcel.writeString(expectDate)
    parcel.writeInt(reserveType)
    // The size goes before the elements so the reader knows how many CartAddProduct records to
    // read.
    parcel.writeInt(products.size)
    products.forEach { it.writeToParcel(parcel, flags) }
    if (srkitInfo == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      srkitInfo.writeToParcel(parcel, flags)
    }
    parcel.writeString(longitude)
    parcel.writeString(latitude)
    if (useStaffDiscount == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeInt(if (useStaffDiscount) 1 else 0)
    }
    if (cache == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      // Every value goes through writeValue, so each one must be a type Parcel can marshal.
      parcel.writeInt(cache.size)
      cache.forEach {
        parcel.writeString(it.key)
        parcel.writeValue(it.value)
      }
    }
    if (recommendationApplied == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeInt(if (recommendationApplied) 1 else 0)
    }
    if (paymentMethod == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeInt(paymentMethod)
    }
    if (tableware == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      tableware.writeToParcel(parcel, flags)
    }
    // writeStringList writes -1 for a null list, which createStringArrayList reads back as null,
    // so this field needs no separate flag.
    parcel.writeStringList(selectedVouchers)
    if (usedStarOptions == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeInt(usedStarOptions.size)
      usedStarOptions.forEach { it.writeToParcel(parcel, flags) }
    }
    parcel.writeStringList(selectedCoupons)
    parcel.writeString(city)
    parcel.writeString(experienceLevel)
    // adCode is written explicitly, so unparceling restores the sent value rather than reading the
    // location again.
    parcel.writeString(adCode)
    if (deliveryProvider == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeInt(deliveryProvider)
    }
    if (distance == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeFloat(distance)
    }
  }

  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<OrderBatchRemoveRequestBody> {
      override fun createFromParcel(parcel: Parcel): OrderBatchRemoveRequestBody {
        return OrderBatchRemoveRequestBody(parcel)
      }

      override fun newArray(size: Int): Array<OrderBatchRemoveRequestBody?> {
        return arrayOfNulls(size)
      }
    }
  }
}
