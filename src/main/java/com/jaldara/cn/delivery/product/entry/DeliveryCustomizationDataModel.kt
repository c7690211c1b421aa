/*
 * Holds one product entry as parsed from JSON through Gson's SerializedName keys, and carries it
 * between Android components as a Parcelable. The Parcel constructor reads fields in exactly the
 * order writeToParcel writes them, so the two must always be changed together. Nullable Ints,
 * Booleans, mediaInfo and bffTags are each framed by a leading 1/0 presence flag. Small helpers
 * derive availability, shelf state, a temperature hint and an analytics map from productStatus,
 * boxTemperature and the currently selected store.
 */
package com.jaldara.cn.delivery.product.entry

import android.os.Parcel
import android.os.Parcelable
import app.util2.intOrZero
import com.google.gson.annotations.SerializedName
import com.jaldara.cn.delivery.address.entry.DeliveryStoreModel
import com.jaldara.cn.delivery.common.model.MediaInfo
import com.jaldara.cn.delivery.store.ModStoreManagement
import com.jaldara.cn.drarovan.common.entry.response.ProductStatus
import com.jaldara.cn.drarovan.model.BoxTemperature
import com.jaldara.cn.drarovan.model.SpecialPromotionHint

/**
 * Every property is nullable, so callers must handle null for each of them; iconUrls is the only
 * var, and the last three properties carry purchase-limit data.
 */
data class DeliveryCustomizationDataModel(
    val category: String?,
    @SerializedName("category_name")
  val categoryName: String?,
    @SerializedName("category_type")
  val categoryType: String?,
  val code: String?,
    @SerializedName("default_image")
  val defaultImage: String?,
  val description: String?,
    @SerializedName("extra_recommendation")
  val extraRecommendation: String?,
  @SerializedName("failure_cause")
  val failureCause: String?,
    @SerializedName("has_crosssell")
  val hasCrosssell: Int?,
    @SerializedName("has_customization")
  val hasCustomization: Int?,
    @SerializedName("has_upsell")
  val hasUpsell: Int?,
  val id: String?,
    @SerializedName("media_info")
  val mediaInfo: MediaInfo?,
  val name: String?,
    @SerializedName("new_flag")
  val newFlag: String?,
  val price: Int?,
  @SerializedName("product_status")
  val productStatus: ProductStatus?,
  val sequence: Int?,
  val sku: String?,
    @SerializedName("specification_list")
  val specificationList: List<String>?,
  val status: Int?,
  val stock: Int?,
  val type: Int?,
    @SerializedName("is_free_gift")
  val isFreeGift: Boolean?,
    @SerializedName("icon_urls")
  var iconUrls: List<String>?,
  val introduction: String?,
  val tips: String?,
  val note: String?,
    @SerializedName("box_temperature")
  val boxTemperature: BoxTemperature?,
    @SerializedName("discount_price")
  val discountPrice: Int?,
  @SerializedName("unavailableMessage")
  val unavailableMessage: String?,
  @SerializedName("promotionHint")
  val promotionHint: SpecialPromotionHint?,
  @SerializedName("bff_tags")
  val bffTags: List<Int>?,

  @SerializedName("limitLabel")
  val limitLabel: String?,   //限购
  @SerializedName("limitedPurchase")
  val limitedPurchase: Boolean?,  //是否限制购买
  @SerializedName("usageLimit")
  val usageLimit: Int?,  //限购次数
) : Parcelable {
    // Reads fields back in writeToParcel's order: for a flagged field, a 0 flag yields null with
    // no value following, so price written as 1, 250 reads back as 250, while a lone 0 reads back
    // as null.
    constructor(parcel: Parcel) : this(
      category = parcel.readString(),
      categoryName = parcel.readString(),
      categoryType = parcel.readString(),
      code = parcel.readString(),
      defaultImage = parcel.readString(),
      description = parcel.readString(),
      extraRecommendation = parcel.readString(),
      failureCause = parcel.readString(),
      hasCrosssell = if (parcel.readInt() == 0) null else parcel.readInt(),
      hasCustomization = if (parcel.readInt() == 0) null else parcel.readInt(),
      hasUpsell = if (parcel.readInt() == 0) null else parcel.readInt(),
      id = parcel.readString(),
      mediaInfo = if (parcel.readInt() == 0) null else MediaInfo.CREATOR.createFromParcel(parcel),
      name = parcel.readString(),
      newFlag = parcel.readString(),
      price = if (parcel.readInt() == 0) null else parcel.readInt(),
      productStatus = parcel.readParcelable(DeliveryCustomizationDataModel::class.java.classLoader),
      sequence = if (parcel.readInt() == 0) null else parcel.readInt(),
      sku = parcel.readString(),
      specificationList = parcel.createStringArrayList(),
      status = if (parcel.readInt() == 0) null else parcel.readInt(),
      stock = if (parcel.readInt() == 0) null else parcel.readInt(),
      type = if (parcel.readInt() == 0) null else parcel.readInt(),
      isFreeGift = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
      iconUrls = parcel.createStringArrayList(),
      introduction = parcel.readString(),
      tips = parcel.readString(),
      note = parcel.readString(),
      boxTemperature = parcel.readParcelable(DeliveryCustomizationDataModel::class.java.classLoader),
      discountPrice = if (parcel.readInt() == 0) null else parcel.readInt(),
      unavailableMessage = parcel.readString(),
      promotionHint = parcel.readParcelable(DeliveryCustomizationDataModel::class.java.classLoader),
      bffTags = if (parcel.readInt() == 0) null else mutableListOf<Int>().apply {
        // The element count comes first, then that many ints; tags [3, 7] arrive as the flag 1,
        // then 2, 3, 7.
        repeat(parcel.readInt()) {
          add(parcel.readInt())
        }
      },
      limitLabel = parcel.readString(),
      limitedPurchase = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
      usageLimit = if (parcel.readInt() == 0) null else parcel.readInt(),
    )

  // Missing id, sku or name become empty strings, while the two status keys hold a Boolean when
  // productStatus exists and an empty string when it does not, so the map's values have mixed
  // types.
  fun analytics() =
    mapOf(
      "prod_id" to (id ?: ""),
      "sku_id" to (sku ?: ""),
      "prod_name" to (name ?: ""),

      "out_of_shelf" to (productStatus?.let { it.outOfShelf == 1 } ?: ""),
      "unavailable" to (productStatus?.let { it.unavailable == 1 } ?: ""),
      "in_stock" to stock.intOrZero,
      "store_id" to ((ModStoreManagement.selectedStore.value as DeliveryStoreModel?)?.id ?: ""),
    )

  // True only when productStatus is present and its unavailable value is 0; a null status or
  // unavailable = 1 both give false.
  fun available() = productStatus?.unavailable == 0

  // Same three-way logic as available(): a null productStatus counts as not on the shelf.
  fun inShelf() = productStatus?.outOfShelf == 0

  // Yields null rather than false when boxTemperature or its content is null, so callers see three
  // outcomes.
  fun isTempHint(): Boolean? = boxTemperature?.content?.isNotEmpty()

  // Adding, removing or reordering a write here without the same change in the Parcel constructor
  // shifts every later read and corrupts the object.
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(category)
    parcel.writeString(categoryName)
    parcel.writeString(categoryType)
    parcel.writeString(code)
    parcel.writeString(defaultImage)
    parcel.writeString(description)
    parcel.writeString(extraRecommendation)
    parcel.writeString(failureCause)
    // Presence framing: a single 0 for null, otherwise 1 followed by the value; the same pattern
    // repeats for the other nullable Ints below.
    if (hasCrosssell == null) parcel.writeInt(0) else {
      parcel.writeInt(1)
      parcel.writeInt(hasCrosssell)
    }
    if (hasCustomization == null) parcel.writeInt(0) else {
      parcel.writeInt(1)
      parcel.writeInt(hasCustomization)
    }
    if (hasUpsell == null) parcel.writeInt(0) else {
      parcel.writeInt(1)
      parcel.writeInt(hasUpsell)
    }
    parcel.writeString(id)
    // mediaInfo is written inline through its own writeToParcel and read back through
    // MediaInfo.CREATOR, so no class name goes into the parcel.
    if (mediaInfo == null) parcel.writeInt(0) else {
      parcel.writeInt(1)
      mediaInfo.writeToParcel(parcel, flags)
    }
    parcel.writeString(name)
    parcel.writeString(newFlag)
    if (price == null) parcel.writeInt(0) else {
      parcel.writeInt(1)
      parcel.writeInt(price)
    }
    // writeParcelable records null itself, so no extra flag is needed here, matching
    // readParcelable on the read side.
    parcel.writeParcelable(productStatus, flags)
    if (sequence == null) parcel.writeInt(0) else {
      parcel.writeInt(1)
      parcel.writeInt(sequence)
    }
    parcel.writeString(sku)
    // writeStringList records a null list itself and pairs with createStringArrayList in the
    // constructor.
    parcel.writeStringList(specificationList)
    if (status == null) parcel.writeInt(0) else {
      parcel.writeInt(1)
      parcel.writeInt(status)
    }
    if (stock == null) parcel.writeInt(0) else {
      parcel.writeInt(1)
      parcel.writeInt(stock)
    }
    if (type == null) parcel.writeInt(0) else {
      parcel.writeInt(1)
      parcel.writeInt(type)
    }
    // A Boolean takes two ints: the presence flag, then 1 for true or 0 for false.
    if (isFreeGift == null) parcel.writeInt(0) else {
      parcel.writeInt(1)
      parcel.writeInt(if (isFreeGift) 1 else 0)
    }
    parcel.writeStringList(iconUrls)
    parcel.writeString(introduction)
    parcel.writeString(tips)
    parcel.writeString(note)
    parcel.writeParcelable(boxTemperature, flags)
    if (discountPrice == null) parcel.writeInt(0) else {
      parcel.writeInt(1)
      parcel.writeInt(discountPrice)
    }
    parcel.writeString(unavailableMessage)
    parcel.writeParcelable(promotionHint, flags)
    // bffTags is written as a flag, the list size, then each element in order, matching the repeat
    // loop in the constructor.
    if (this.bffTags == null) parcel.writeInt(0) else {
      parcel.writeInt(1)
      parcel.writeInt(this.bffTags.size)
      this.bffTags.forEach {
        parcel.writeInt(it)
      }
    }
    parcel.writeString(this.limitLabel)
    if (this.limitedPurchase == null) parcel.writeInt(0) else {
      parcel.writeInt(1)
      parcel.writeInt(if (this.limitedPurchase!!) 1 else 0)
    }
    if (this.usageLimit == null) parcel.writeInt(0) else {
      parcel.writeInt(1)
      parcel.writeInt(this.usageLimit)
    }

  }

  override fun describeContents(): Int {
    return 0
  }

  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<DeliveryCustomizationDataModel> {
      override fun createFromParcel(parcel: Parcel): DeliveryCustomizationDataModel {
        return DeliveryCustomizationDataModel(parcel)
      }

      // Returns an array of nulls of the requested size, as Parcelable.Creator requires for typed
      // arrays.
      override fun newArray(size: Int): Array<DeliveryCustomizationDataModel?> {
        return arrayOfNulls(size)
      }
    }
  }
}
