/*
 * Models a delivery product parsed from JSON by Gson field names and passed between Android
 * components as a Parcelable. writeToParcel and CREATOR.createFromParcel handle the same fields in
 * the same order, and each nullable number is preceded by a presence flag, so any field change
 * must be made in both. Helper methods derive the display price, stock and shelf checks, a
 * cart-add conversion and an analytics map.
 */
package com.jaldara.cn.delivery.common.model

import android.os.Parcel
import android.os.Parcelable
import app.mop.common.format.PriceFormatter
import app.util2.intOrZero
import com.google.gson.annotations.SerializedName
import com.jaldara.cn.delivery.store.ModStoreManagement
import com.jaldara.cn.drarovan.common.entry.response.ProductStatus

data class DeliveryProduct(@SerializedName("id") val id: String?,
                           @SerializedName("sku") val sku: String?,
                           @SerializedName("name") val name: String?,
                           @SerializedName("price") val price: Int?,
                           @SerializedName("description") val description: String?,
                           @SerializedName("default_attr") val defaultAttr: String?,
                           @SerializedName("default_image") val defaultImage: String?,
                           @SerializedName("has_crosssell") val hasCrossSell: Int?,
                           @SerializedName("has_upsell") val hasUpSell: Int?,
                           @SerializedName("media_info") val mediaInfo: MediaInfo?,
                           @SerializedName("status") val status: Int?,
                           @SerializedName("stock") val stock: Int?,
                           @SerializedName("stock_limit") val stockLimit: Int?,
                           @SerializedName("type") val type: Int?,
                           @SerializedName("has_customization") val hasCustomization: Int?,
                           @SerializedName("product_status") val productStatus: ProductStatus?,
                           @SerializedName("bff_is_new") val bffIsNew: Int?,
                           @SerializedName("earn_star_rule") val earnStarRule: String?,
                           @SerializedName("is_free_gift") val isFreeGift: Boolean?) : Parcelable {

  companion object {
    /**
     * Reads fields in exactly the order writeToParcel writes them. A leading int of 0 means the
     * value was null; otherwise the value follows, so a price of 12 arrives as 1 then 12, and a
     * null price as a single 0.
     */
    @JvmField val CREATOR = object : Parcelable.Creator<DeliveryProduct> {
      // productStatus goes through readParcelable, which carries its own null marker. isFreeGift
      // comes back true for any nonzero stored int.
      override fun createFromParcel(source: Parcel): DeliveryProduct = DeliveryProduct(
        source.readString(),
        source.readString(),
        source.readString(),
        if (source.readInt() == 0) null else source.readInt(),  // price
        source.readString(),
        source.readString(),
        source.readString(),
        if (source.readInt() == 0) null else source.readInt(),  // hasCrossSell
        if (source.readInt() == 0) null else source.readInt(),  // hasUpSell
        if (source.readInt() == 0) null else MediaInfo.CREATOR.createFromParcel(source),
        if (source.readInt() == 0) null else source.readInt(),  // status
        if (source.readInt() == 0) null else source.readInt(),  // stock
        if (source.readInt() == 0) null else source.readInt(),  // stockLimit
        if (source.readInt() == 0) null else source.readInt(),  // type
        if (source.readInt() == 0) null else source.readInt(),  // hasCustomization
        source.readParcelable<ProductStatus>(DeliveryProduct::class.java.classLoader),  // productStatus
        if (source.readInt() == 0) null else source.readInt(),  // bffIsNew
        source.readString(),
        if (source.readInt() == 0) null else source.readInt() != 0  // isFreeGift
      )

      override fun newArray(size: Int): Array<DeliveryProduct?> = arrayOfNulls(size)
    }
  }

  // Only an exact 1 counts, so null or any other number means not customizable.
  fun customizable(): Boolean {
    return hasCustomization == 1
  }

  // Returns an empty string when price is null, zero or negative; otherwise the integer goes to
  // PriceFormatter.
  fun getProductPrice(): String {
    return (if (price != null && price > 0) PriceFormatter.formatYuanInteger(price) else null)
            ?: ""
  }

  fun isNew(): Boolean {
    return bffIsNew == 1
  }

  // The -1 exclusion makes a stock of -1 return false, while 0 or -3 return true and 5 returns
  // false.
  fun outOfInventory(): Boolean {
    // A stock of -1 means the stock is not limited
    return if (stock.intOrZero() <= 0 && stock != -1) {
      true
    } else {
      false
    }
  }

  fun outOfShelf(): Boolean {
    return productStatus?.outOfShelf == 1
  }

  fun outOfStock(): Boolean {
    return productStatus?.unavailable == 1
  }

  // True unless either status flag is exactly 1, so a missing productStatus counts as available.
  // The stock count is not checked here.
  fun stockAvailable(): Boolean {
    return !outOfStock() && !outOfShelf()
  }

  // A missing id or sku becomes an empty string for the non-null arguments. price is passed both
  // as a zero-defaulted Int and as the raw nullable value.
  fun toDeliveryAddProduct(): DeliveryAddProduct {
    return DeliveryAddProduct(
            id ?: "",
            id,
            sku ?: "",
            sku ?: "",
            price.intOrZero(),
            1,
            null,
            price = price
    )
  }

  override fun describeContents() = 0

  // Each nullable int writes 0 alone for null, or 1 followed by the value. mediaInfo writes its
  // own fields after its flag.
  override fun writeToParcel(dest: Parcel, flags: Int) {
    with(dest) {
      writeString(id)
      writeString(sku)
      writeString(name)
      if (price == null) {
        writeInt(0)
      } else {
        writeInt(1)
        writeInt(price)
      }
      writeString(description)
      writeString(defaultAttr)
      writeString(defaultImage)
      if (hasCrossSell == null) {
        writeInt(0)
      } else {
        writeInt(1)
        writeInt(hasCrossSell)
      }
      if (hasUpSell == null) {
        writeInt(0)
      } else {
        writeInt(1)
        writeInt(hasUpSell)
      }
      if (mediaInfo == null) {
        writeInt(0)
      } else {
        writeInt(1)
        mediaInfo.writeToParcel(this, flags)
      }
      if (status == null) {
        writeInt(0)
      } else {
        writeInt(1)
        writeInt(status)
      }
      if (stock == null) {
        writeInt(0)
      } else {
        writeInt(1)
        writeInt(stock)
      }
      if (stockLimit == null) {
        writeInt(0)
      } else {
        writeInt(1)
        writeInt(stockLimit)
      }
      if (type == null) {
        writeInt(0)
      } else {
        writeInt(1)
        writeInt(type)
      }
      if (hasCustomization == null) {
        writeInt(0)
      } else {
        writeInt(1)
        writeInt(hasCustomization)
      }
      writeParcelable(productStatus, flags)
      if (bffIsNew == null) {
        writeInt(0)
      } else {
        writeInt(1)
        writeInt(bffIsNew)
      }
      writeString(earnStarRule)
      if (isFreeGift == null) {
        writeInt(0)
      } else {
        writeInt(1)
        // The Boolean is stored as 1 or 0 after the presence flag.
        writeInt(if (isFreeGift!!) 1 else 0)
      }
    }
  }
}

/**
 * Missing ids become empty strings and the status flags become Booleans. The store id is read from
 * the store currently selected in ModStoreManagement at call time.
 */
fun DeliveryProduct.analytics(): Map<String, Any> {
  val store = ModStoreManagement.selectedStore.value
  val productStatus = productStatus
  return mapOf(
          "prod_id" to (id ?: ""),
          "sku_id" to (sku ?: ""),
          "out_of_shelf" to (productStatus?.outOfShelf == 1),
          "unavailable" to (productStatus?.unavailable == 1),
          "in_stock" to stock.intOrZero(),
          "store_id" to (store?.id ?: "")
  )
}
