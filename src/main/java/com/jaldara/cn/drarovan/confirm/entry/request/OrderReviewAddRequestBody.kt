/*
 * Holds one request's store, reservation, delivery, payment, coupon, star, product and location
 * fields. Gson maps it to JSON through the `@SerializedName` keys, and Android moves it between
 * components as a `Parcelable`. `writeToParcel` writes every constructor field in declaration
 * order, and `CREATOR.createFromParcel` reads them back in exactly the same order. Any change to a
 * field's position or encoding must be made in both places.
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
 * Every property overrides a member of `OrderReviewAddRequest`. Most JSON keys equal the property
 * names, but `retentionCouponCampaignId` and `retentionCouponQualificationCode` go out as
 * `campaignId` and `qualificationCode`.
 */
data class OrderReviewAddRequestBody(
  @SerializedName("storeId")
  override val storeId: String?,

  @SerializedName("reserveType")
  override val reserveType: Int,

  @SerializedName("expectDate")
  override val expectDate: String?,

  @SerializedName("srkitInfo")
  override val srkitInfo: SrKitInfoRequest?,

  @SerializedName("selectedCoupons")
  override val selectedCoupons: List<String>? = null,

  @SerializedName("plusType")
  override val plusType: Boolean = false,

  @SerializedName("deliveryProvider")
  override val deliveryProvider: Int? = null,

  @SerializedName("paymentMethod")
  override val paymentMethod: Int? = null,

  @SerializedName("deliveryType")
  override val deliveryType: Int? = null,

  @SerializedName("operationType")
  override val operationType: Int? = null,

  @SerializedName("street")
  override val street: String? = null,

  @SerializedName("consigneeAddress")
  override val consigneeAddress: String? = null,

  @SerializedName("latitude")
  override val latitude: String? = null,

  @SerializedName("longitude")
  override val longitude: String? = null,

  @SerializedName("distance")
  override val distance: Float? = null,

  @SerializedName("cache")
  override val cache: Map<String, Any>? = null,

  @SerializedName("selectedVouchers")
  override val selectedVouchers: List<String>? = null,

  @SerializedName("usedStarOptions")
  override val usedStarOptions: List<UsedStarOption>? = null,

  @SerializedName("campaignId")
  override val retentionCouponCampaignId: String? = null,

  @SerializedName("qualificationCode")
  override val retentionCouponQualificationCode: String? = null,

  @SerializedName("tableware")
  override val tableware: TablewareBody? = null,

  @SerializedName("useStaffDiscount")
  override val useStaffDiscount: Boolean? = null,

  @SerializedName("products")
  override val products: List<CartAddProduct>? = null,

  @SerializedName("mainProducts")
  override val mainProducts: List<MainProduct>? = null,

  @SerializedName("recommendationApplied")
  override val recommendationApplied: Boolean? = null,

  @SerializedName("city")
  override val city: String? = null,

  @SerializedName("experienceLevel")
  override val experienceLevel: String? = null,

  // Defaults to the ad code of the last known location, or empty when there is none
  @SerializedName("adCode")
  override val adCode: String? = MainApplication.instance.locationTracker.location?.adCode ?: ""
) : Parcelable, OrderReviewAddRequest {

  // Strings and string lists are written directly, because `Parcel` already encodes null for them.
  // Every other nullable field is written as a presence int (0 absent, 1 present) followed by the
  // value only when present. For example, `deliveryProvider = 3` writes 1 then 3, while null
  // writes only 0.
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(storeId)
    parcel.writeInt(reserveType)
    parcel.writeString(expectDate)
    // The nested object is written inline, with no class name, so the reader must call
    // `SrKitInfoRequest.CREATOR` directly rather than `readParcelable`.
    if (srkitInfo == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      srkitInfo.writeToParcel(parcel, flags)
    }
    parcel.writeStringList(selectedCoupons)
    // A non-null `Boolean` needs no presence flag, so it is stored as 1 or 0.
    parcel.writeInt(if (plusType) 1 else 0)
    if (deliveryProvider == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeInt(deliveryProvider)
    }
    if (paymentMethod == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeInt(paymentMethod)
    }
    if (deliveryType == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeInt(deliveryType)
    }
    if (operationType == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeInt(operationType)
    }
    parcel.writeString(street)
    parcel.writeString(consigneeAddress)
    parcel.writeString(latitude)
    parcel.writeString(longitude)
    if (distance == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeFloat(distance)
    }
    // The map is written as a flag, its entry count, then alternating key and value. Values must
    // be types that `Parcel.writeValue` can encode.
    if (cache == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeInt(cache.size)
      for ((key, value) in cache) {
        parcel.writeString(key)
        parcel.writeValue(value)
      }
    }
    parcel.writeStringList(selectedVouchers)
    // Each parcelable list is written as a flag, a count, then each element inline. The reader
    // must therefore know the element type and loop exactly count times.
    if (usedStarOptions == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeInt(usedStarOptions.size)
      for (option in usedStarOptions) {
        option.writeToParcel(parcel, flags)
      }
    }
    parcel.writeString(retentionCouponCampaignId)
    parcel.writeString(retentionCouponQualificationCode)
    if (tableware == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      tableware.writeToParcel(parcel, flags)
    }
    // A nullable `Boolean` takes two ints, a flag and then 1 or 0, so null, false and true stay
    // distinguishable. For example, false writes 1 then 0.
    if (useStaffDiscount == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeInt(if (useStaffDiscount) 1 else 0)
    }
    if (products == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeInt(products.size)
      for (product in products) {
        product.writeToParcel(parcel, flags)
      }
    }
    if (mainProducts == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeInt(mainProducts.size)
      for (product in mainProducts) {
        product.writeToParcel(parcel, flags)
      }
    }
    if (recommendationApplied == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeInt(if (recommendationApplied) 1 else 0)
    }
    parcel.writeString(city)
    parcel.writeString(experienceLevel)
    // `adCode` is the last field on both sides. On reading, the value is passed explicitly, so its
    // location-based default is not evaluated again.
    parcel.writeString(adCode)
  }

  // No file descriptors are written, so no content flags apply.
  override fun describeContents(): Int {
    return 0
  }

  // Naming the companion `CREATOR` exposes it as the static `CREATOR` field that Android looks up
  // to rebuild `Parcelable` objects.
  companion object CREATOR : Parcelable.Creator<OrderReviewAddRequestBody> {
    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(parcel: Parcel): OrderReviewAddRequestBody {
      // Kotlin evaluates these positional arguments left to right. Each presence `readInt` is
      // therefore consumed just before the value it guards, matching the write order.
      return OrderReviewAddRequestBody(
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else SrKitInfoRequest.CREATOR.createFromParcel(parcel),
        parcel.createStringArrayList(),
        parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readFloat(),
        if (parcel.readInt() == 0) {
          null
        } else {
          // The count read here sizes the map and bounds the loop that reads entries.
          val size = parcel.readInt()
          // `readString` returns a nullable `String`, so the map is built with nullable types and
          // cast afterwards. That is the unchecked cast suppressed above.
          val map = LinkedHashMap<String?, Any?>(size)
          repeat(size) {
            // Values are resolved with this class's class loader, so custom types inside
            // `readValue` can be found. Duplicate keys keep the later value.
            map[parcel.readString()] = parcel.readValue(OrderReviewAddRequestBody::class.java.classLoader)
          }
          map as Map<String, Any>
        },
        parcel.createStringArrayList(),
        if (parcel.readInt() == 0) {
          null
        } else {
          // `usedStarOptions` elements are read with `UsedStarOption.CREATOR`, mirroring their
          // inline writes.
          val size = parcel.readInt()
          val list = ArrayList<UsedStarOption>(size)
          repeat(size) {
            list.add(UsedStarOption.CREATOR.createFromParcel(parcel))
          }
          list
        },
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcelableCreator<TablewareBody>().createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) {
          null
        } else {
          // `CartAddProduct` elements come back in their original order, since `ArrayList`
          // preserves the order of insertion.
          val size = parcel.readInt()
          val list = ArrayList<CartAddProduct>(size)
          repeat(size) {
            list.add(CartAddProduct.CREATOR.createFromParcel(parcel))
          }
          list
        },
        if (parcel.readInt() == 0) {
          null
        } else {
          // `mainProducts` uses the same flag-count-elements layout as the other lists.
          val size = parcel.readInt()
          val list = ArrayList<MainProduct>(size)
          repeat(size) {
            list.add(MainProduct.CREATOR.createFromParcel(parcel))
          }
          list
        },
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
      )
    }

    /**
     * Returns a null-filled array of the requested size, for `Parcel` code that needs a typed
     * array.
     */
    override fun newArray(size: Int): Array<OrderReviewAddRequestBody?> {
      return arrayOfNulls(size)
    }
  }
}
