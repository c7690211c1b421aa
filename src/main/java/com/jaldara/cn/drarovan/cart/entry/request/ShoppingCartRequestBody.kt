/*
 * Holds the fields of a shopping-cart request, named for JSON through Gson's SerializedName, and
 * lets the object pass between Android components as a Parcelable. writeToParcel emits every field
 * in declaration order, and the Parcel constructor reads them back in that same order, so the two
 * must change together. Nullable values the Parcel cannot mark on its own are preceded by an int
 * flag, 0 for null and 1 for present. Lists and the map also carry their size after that flag.
 */
package com.jaldara.cn.drarovan.cart.entry.request

import android.os.Parcel
import android.os.Parcelable
import app.core.MainApplication
import com.google.gson.annotations.SerializedName
import com.jaldara.cn.drarovan.model.SrKitInfoRequest

data class ShoppingCartRequestBody(
  @SerializedName("storeId") val storeId: String? = null,
  @SerializedName("reserveType") var reserveType: Int = 0,
  @SerializedName("expectDate") var expectDate: String? = null,
  @SerializedName("srkitInfo") val srkitInfo: SrKitInfoRequest? = null,
  @SerializedName("srkitInfos") val srkitInfos: List<SrKitInfoRequest?>? = null,
  @SerializedName("products") val products: List<CartAddProduct?>? = null,
  @SerializedName("coupons") val coupons: List<String>? = null,
  @SerializedName("operationType") val operationType: Int? = null,
  @SerializedName("plusType") val plusType: Boolean = false,
  @SerializedName("deliveryProvider") val deliveryProvider: Int? = null,
  @SerializedName("batchRemoveCartProductIds") val batchRemoveCartProductIds: List<String>? = null,
  @SerializedName("cartProductIds") val cartProductIds: List<String>? = null,
  @SerializedName("latitude") val latitude: String? = null,
  @SerializedName("longitude") val longitude: String? = null,
  @SerializedName("cache") val cache: Map<String, Any?>? = null,
  @SerializedName("city") val city: String? = null,
  // Defaults to the area code of the last known location, or "" when there is none
  @SerializedName("adCode") val adCode: String? = MainApplication.instance.locationTracker.location?.adCode
    ?: "",
  @SerializedName("updateType") val updateType: Int? = null
) : Parcelable {
  enum class OperationType constructor(val type: Int) {
    EDIT(1),
    ADD(2),
    REDUCE(3),
    ORDER_AGAIN(4),
    REFRESH_AFTER_ERROR(5);
  }

  enum class RemoveCouponOperationType constructor(val type: Int) {
    USER_COUPON(1),
    SRKIT_COUPON(2);
  }

  enum class CartDetailOperationType constructor(val type: Int) {
    REFRESH_CART_AFTER_FROM_CONFIRM_PAGE(1),
    FIRST_CART_REQUEST(4),
    REFRESH_AFTER_CHANGED_STORE(24);
  }

  /**
   * Each argument is read in the order writeToParcel wrote it. adCode is taken from the parcel
   * here, so its location-based default is not evaluated when unparceling.
   */
  constructor(parcel: Parcel) : this(
    parcel.readString(),
    parcel.readInt(),
    parcel.readString(),
    if (parcel.readInt() == 0) null else SrKitInfoRequest.CREATOR.createFromParcel(parcel),
    if (parcel.readInt() == 0) null else arrayListOf<SrKitInfoRequest?>().apply {
      // The size int follows the presence flag, and each element carries its own 0/1 flag. For
      // example, [a, null] is read as size 2, then flag 1 plus a's data, then flag 0.
      repeat(parcel.readInt()) {
        this.add(if (parcel.readInt() == 0) null else SrKitInfoRequest.CREATOR.createFromParcel(parcel))
      }
    },
    if (parcel.readInt() == 0) null else arrayListOf<CartAddProduct?>().apply {
      repeat(parcel.readInt()) {
        this.add(if (parcel.readInt() == 0) null else CartAddProduct.CREATOR.createFromParcel(parcel))
      }
    },
    parcel.createStringArrayList(),
    if (parcel.readInt() == 0) null else parcel.readInt(),
    parcel.readInt() != 0,
    if (parcel.readInt() == 0) null else parcel.readInt(),
    parcel.createStringArrayList(),
    parcel.createStringArrayList(),
    parcel.readString(),
    parcel.readString(),
    if (parcel.readInt() == 0) null else linkedMapOf<String, Any?>().apply {
      repeat(parcel.readInt()) {
        // Keys are never null on the write side because the map's key type is non-null String.
        // readValue uses this class's loader to resolve any parcelable values.
        this[parcel.readString()!!] = parcel.readValue(ShoppingCartRequestBody::class.java.classLoader)
      }
    },
    parcel.readString(),
    parcel.readString(),
    if (parcel.readInt() == 0) null else parcel.readInt()
  )

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.apply {
    writeString(storeId)
    writeInt(reserveType)
    writeString(expectDate)
    // The flag is written first so the reader knows whether the nested object's data follows;
    // without it, a null would shift every later read.
    if (srkitInfo == null) {
      writeInt(0)
    } else {
      writeInt(1)
      srkitInfo.writeToParcel(parcel, flags)
    }
    if (srkitInfos == null) {
      writeInt(0)
    } else {
      writeInt(1)
      writeInt(srkitInfos.size)
      srkitInfos.forEach {
        if (it == null) {
          writeInt(0)
        } else {
          writeInt(1)
          it.writeToParcel(parcel, flags)
        }
      }
    }
    if (products == null) {
      writeInt(0)
    } else {
      writeInt(1)
      writeInt(products.size)
      products.forEach {
        if (it == null) {
          writeInt(0)
        } else {
          writeInt(1)
          it.writeToParcel(parcel, flags)
        }
      }
    }
    writeStringList(coupons)
    if (operationType == null) {
      writeInt(0)
    } else {
      writeInt(1)
      writeInt(operationType)
    }
    // The Boolean is stored as an int, 1 for true, and read back as any nonzero value.
    writeInt(if (plusType) 1 else 0)
    if (deliveryProvider == null) {
      writeInt(0)
    } else {
      writeInt(1)
      writeInt(deliveryProvider)
    }
    writeStringList(batchRemoveCartProductIds)
    writeStringList(cartProductIds)
    writeString(latitude)
    writeString(longitude)
    if (cache == null) {
      writeInt(0)
    } else {
      writeInt(1)
      writeInt(cache.size)
      // Each entry is written as key then value. writeValue tags the value's type so readValue can
      // restore it, and it throws on values of unsupported types.
      cache.forEach {
        writeString(it.key)
        writeValue(it.value)
      }
    }
    writeString(city)
    writeString(adCode)
    if (updateType == null) {
      writeInt(0)
    } else {
      writeInt(1)
      writeInt(updateType)
    }
    }
  }

  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<ShoppingCartRequestBody> {
      override fun createFromParcel(parcel: Parcel): ShoppingCartRequestBody {
        return ShoppingCartRequestBody(parcel)
      }

      // Returns an all-null array of the requested size.
      override fun newArray(size: Int): Array<ShoppingCartRequestBody?> {
        return arrayOfNulls(size)
      }
    }
  }
}
