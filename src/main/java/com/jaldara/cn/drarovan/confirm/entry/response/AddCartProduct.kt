/*
 * Holds one product's price, stock, activity and tag data as read from JSON through Gson, and
 * turns it into a CartAddProduct request for adding to the cart. The class also writes itself to
 * an Android Parcel by hand and reads itself back through its CREATOR. The write side and the read
 * side must handle the fields in exactly the same order, because the parcel carries only raw
 * values and no field names. Each nullable Int and the tag list is stored behind a presence flag,
 * so null survives the round trip.
 */
package com.jaldara.cn.drarovan.confirm.entry.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.jaldara.cn.drarovan.cart.entry.request.CartAddProduct
import com.jaldara.cn.drarovan.model.AddExtra
import com.jaldara.cn.drarovan.product.model.CustomizationResult

data class AddCartProduct(
  @SerializedName("price") val price: Int?,
  @SerializedName("discountPrice") val discountPrice: Int?,
  @SerializedName("discountAmount") val discountAmount: Int?,
  @SerializedName("defaultImage") val defaultImage: String?,
  @SerializedName("id") val id: String?,
  @SerializedName("name") val name: String?,
  @SerializedName("sku") val sku: String?,
  @SerializedName("stock") val stock: Int?,
  @SerializedName("type") val type: Int?,
  @SerializedName("activityId") val activityId: String?,
  @SerializedName("activityType") val activityType: String?,
  @SerializedName("activityName") val activityName: String?,
  @SerializedName("bffTags") val bffTags: List<Int>?,
  @SerializedName("scenePicture") val scenePicture: String?
) : Parcelable {

  override fun describeContents(): Int {
    return 0
  }

  /**
   * Each nullable Int is written as a flag followed by its value: 0 alone for null, or 1 and then
   * the value, so a price of 250 becomes 1, 250. Strings go through writeString, which can store
   * null directly.
   */
  override fun writeToParcel(out: Parcel, flags: Int) {
    out.run {
      price?.let { writeInt(1); writeInt(it) } ?: writeInt(0)
      discountPrice?.let { writeInt(1); writeInt(it) } ?: writeInt(0)
      discountAmount?.let { writeInt(1); writeInt(it) } ?: writeInt(0)
      writeString(defaultImage)
      writeString(id)
      writeString(name)
      writeString(sku)
      stock?.let { writeInt(1); writeInt(it) } ?: writeInt(0)
      type?.let { writeInt(1); writeInt(it) } ?: writeInt(0)
      writeString(activityId)
      writeString(activityType)
      writeString(activityName)
      // The list is written as a flag, then its size, then each element, so [3, 7] becomes 1, 2,
      // 3, 7 and null becomes a single 0.
      bffTags?.let { writeInt(1); writeInt(it.size); it.forEach { writeInt(it) } } ?: writeInt(0)
      writeString(scenePicture)
    }
  }

  /**
   * productId and skuId replace the spec id and spec sku only when they are non-null. Otherwise
   * those fields fall back to this product's own id and sku, so a null productId with id "A" gives
   * specId "A". count is required and becomes qty.
   */
  fun convertToCartAddProduct(productId: String? = null, skuId: String? = null, addInList: List<AddExtra>? = null, addCartScenePic:String? = null, count: Int): CartAddProduct {
    return CartAddProduct(
        type = type,
        bffTags = bffTags,
        id = id,
        sku = sku,
        activityId = activityId,
        activityType = activityType,
        activityName = activityName,
        specId = productId ?: id,
        specSku = skuId ?: sku,
        addExtra = addInList,
        qty = count,
        addCartScenePic = addCartScenePic
    )
  }

  /**
   * The id, spec id and spec sku, add-ins and quantity all come from customizationResult. The sku,
   * activity fields, type and tags come from this product, so id and sku can come from different
   * sources.
   */
  fun convertToCartAddProduct(customizationResult: CustomizationResult, addCartScenePic:String? = null): CartAddProduct {
    return CartAddProduct(
      id = customizationResult.id,
      sku = sku,
      activityId = activityId,
      activityType = activityType,
      activityName = activityName,
      type = type,
      bffTags = bffTags,
      specId = customizationResult.specId,
      specSku = customizationResult.specSku,
      addExtra = customizationResult.addInList,
      qty = customizationResult.qty,
      addCartScenePic = addCartScenePic,
    )
  }

  companion object CREATOR : Parcelable.Creator<AddCartProduct> {
    /**
     * Reads fields in writeToParcel order. A flag of 0 yields null and reads nothing more. Any
     * other flag reads the next int as the value, or for the tags a size and then that many ints.
     */
    override fun createFromParcel(parcel: Parcel): AddCartProduct {
      return AddCartProduct(
          parcel.readInt().run { if(this == 0) null else parcel.readInt() },
          parcel.readInt().run { if(this == 0) null else parcel.readInt() },
          parcel.readInt().run { if(this == 0) null else parcel.readInt() },
          parcel.readString(),
          parcel.readString(),
          parcel.readString(),
          parcel.readString(),
          parcel.readInt().run { if(this == 0) null else parcel.readInt() },
          parcel.readInt().run { if(this == 0) null else parcel.readInt() },
          parcel.readString(),
          parcel.readString(),
          parcel.readString(),
          parcel.readInt()
              .run { if(this != 0) IntArray(parcel.readInt()) { parcel.readInt() } else null }?.toList() ,
          parcel.readString(),
      )
    }

    override fun newArray(size: Int): Array<AddCartProduct?> {
      return arrayOfNulls(size)
    }
  }
}
