/*
 * Models one product line in a pickup cart, mapped by Gson from snake_case JSON keys and passed
 * between Android components as a Parcelable. Availability checks read the optional productStatus,
 * inventory checks read stock, and price strings come from getPriceString.
 */
package com.jaldara.cn.common.model.mop

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class PickupProductInCart(
  val id: String,
  val name: String,
  @SerializedName("cart_product_id") val cartProductId: String,
  val channel: String,
  @SerializedName("default_image") val defaultImage: String,
  @SerializedName("failure_cause") val failureCause: String,
  @SerializedName("name_en") val nameEn: String,
  @SerializedName("package_price") val packagePrice: Int,
  val price: Int,
  val qty: Int,
  val singleProductPrice: Int = 0,
  val sku: String,
  @SerializedName("spec_id") val specId: String,
  @SerializedName("spec_name") val specName: String,
  @SerializedName("spec_name_en") val specNameEn: String,
  @SerializedName("spec_price") val specPrice: Int,
  @SerializedName("spec_sku") val specSku: String,
  val status: Int,
  val stock: Int,
  val type: Int,
  val unit: String,
  @SerializedName("unit_en") val unitEn: String,
  @SerializedName("add_extra") val addExtra: List<PickupAddExtraInCart>?,
  val newFlag: String? = null,
  @SerializedName("product_status") val productStatus: ProductStatus? = null
) : Parcelable {
  /**
   * Replaces the generated data-class string with one that shows only singleProductPrice and qty.
   */
  override fun toString(): String =
    "PickupProductInCart(" +
      "singleProductPrice:${singleProductPrice}, " +
      "qty:${qty}" +
      ")"

  /**
   * A missing productStatus counts as unavailable.
   */
  fun available(): Boolean {
    if (productStatus == null) return false
    return productStatus.unavailable == 0
  }

  fun stockAvailable(): Boolean {
    return available() && !outOfShelf()
  }

  fun outOfShelf(): Boolean {
    if (productStatus == null) return false
    return productStatus.outOfShelf == 1
  }

  /**
   * A stock of -1 is excluded, so only 0 or other negative counts mean out of inventory.
   */
  fun outOfInventory() = stock <= 0 && stock != -1

  fun isNew() = newFlag == "New"

  fun productPriceSummaryStr() = getPriceString(singleProductPrice)

  /**
   * Integer division of singleProductPrice by qty, e.g. 1000 over 3 gives 333; a qty of 0 makes it
   * throw ArithmeticException.
   */
  fun productPriceStr() = getPriceString(singleProductPrice/qty)

  fun specPriceStr() = getPriceString(specPrice)

}
