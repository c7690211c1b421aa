/*
 * Holds one product's customization data, with property names mapped to JSON keys by Gson's
 * SerializedName, and lets it travel between Android components as a Parcelable. writeToParcel
 * writes every property in declaration order, and CREATOR.createFromParcel reads them back in that
 * same order, passing each value positionally to the constructor. The two methods must therefore
 * change together, field for field. Nullable numbers and booleans are written as a presence int (0
 * for null, 1 for set) followed by the value. Strings, string lists and nested Parcelables rely on
 * the Parcel methods' own null encoding.
 */
package com.jaldara.cn.mop.product.entry

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.jaldara.cn.drarovan.common.entry.response.ProductStatus
import com.jaldara.cn.drarovan.model.SpecialPromotionHint
import com.jaldara.cn.mop.common.entry.PickupMediaInfo

/**
 * Every property is nullable because any JSON key may be absent. iconUrls is the only var, so it
 * is the one property that can be reassigned after parsing.
 */
data class PickupCustomizationDataModel(
  val category: String?,
  @SerializedName("category_name")
  val categoryName: String?,
  @SerializedName("category_type")
  val categoryType: String?,
  val code: String?,
  @SerializedName("default_image")
  val defaultImage: String?,
  @SerializedName("extra_recommendation")
  val extraRecommendation: String?,
  @SerializedName("failure_cause")
  val failureCause: String?,
  val hasCustomize: Boolean?,
  @SerializedName("has_crosssell")
  val hasCrosssell: Int?,
  @SerializedName("has_upsell")
  val hasUpsell: Int?,
  val id: String?,
  @SerializedName("is_favorite")
  val isFavorite: Int?,
  val lang: String?,
  @SerializedName("media_info")
  val mediaInfo: PickupMediaInfo?,
  val name: String?,
  @SerializedName("new_flag")
  val newFlag: String?,
  val note: String?,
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
  @SerializedName("discount_price")
  val discountPrice: Int?,
  @SerializedName("unavailableMessage")
  val unavailableMessage: String?,
  @SerializedName("promotionHint")
  val promotionHint: SpecialPromotionHint?,
  @SerializedName("bff_tags")
  val bffTags: List<Int>?,
  @SerializedName("limitLabel")
  val limitLabel: String?,
  @SerializedName("limitedPurchase")
  val limitedPurchase: Boolean?,
  @SerializedName("usageLimit")
  val usageLimit: Int?
) : Parcelable {

  // Returns true only when productStatus is present and its unavailable flag is 0. A missing
  // productStatus counts as unavailable, and unavailable = 1 gives false.
  fun available(): Boolean = productStatus?.let { it.unavailable == 0 } ?: false
  // Same rule applied to outOfShelf: a null productStatus, or outOfShelf = 1, means the product is
  // not on the shelf.
  fun inShelf(): Boolean = productStatus?.let { it.outOfShelf == 0 } ?: false

  // Returns 0 to declare that the parcel carries no special objects such as file descriptors.
  override fun describeContents() = 0
  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(category)
    dest.writeString(categoryName)
    dest.writeString(categoryType)
    dest.writeString(code)
    dest.writeString(defaultImage)
    dest.writeString(extraRecommendation)
    dest.writeString(failureCause)
    // A nullable Boolean takes one int when null and two ints otherwise. For example, null writes
    // just 0, false writes 1 then 0, and true writes 1 then 1.
    if (hasCustomize == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      dest.writeInt(if (hasCustomize) 1 else 0)
    }
    if (hasCrosssell == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      dest.writeInt(hasCrosssell)
    }
    if (hasUpsell == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      dest.writeInt(hasUpsell)
    }
    dest.writeString(id)
    if (isFavorite == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      dest.writeInt(isFavorite)
    }
    dest.writeString(lang)
    // writeParcelable records a null marker for a missing mediaInfo, so no presence flag is
    // written here. The value is read back with this class's class loader.
    dest.writeParcelable(mediaInfo, flags)
    dest.writeString(name)
    dest.writeString(newFlag)
    dest.writeString(note)
    if (price == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      dest.writeInt(price)
    }
    dest.writeParcelable(productStatus, flags)
    if (sequence == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      dest.writeInt(sequence)
    }
    dest.writeString(sku)
    // writeStringList encodes a null list itself, and createStringArrayList on the read side turns
    // it back into null.
    dest.writeStringList(specificationList)
    if (status == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      dest.writeInt(status)
    }
    if (stock == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      dest.writeInt(stock)
    }
    if (type == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      dest.writeInt(type)
    }
    if (isFreeGift == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      dest.writeInt(if (isFreeGift) 1 else 0)
    }
    dest.writeStringList(iconUrls)
    dest.writeString(introduction)
    dest.writeString(tips)
    if (discountPrice == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      dest.writeInt(discountPrice)
    }
    dest.writeString(unavailableMessage)
    dest.writeParcelable(promotionHint, flags)
    // Written as a presence flag, then the count, then each element. For example, [3, 7] writes 1,
    // 2, 3, 7, while null writes only 0.
    if (bffTags == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      dest.writeInt(bffTags.size)
      bffTags.forEach { dest.writeInt(it) }
    }
    dest.writeString(limitLabel)

    // limitedPurchase and usageLimit are the last values in the stream. A new field appended after
    // them needs a matching read at the end of createFromParcel.
    if (limitedPurchase == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      dest.writeInt(if (limitedPurchase) 1 else 0)
    }

    if (usageLimit == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      dest.writeInt(usageLimit)
    }
  }

  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<PickupCustomizationDataModel> {
      // Kotlin evaluates constructor arguments left to right, so the order of the reads below is
      // the wire order. Each presence check consumes its flag int before the value int is read.
      override fun createFromParcel(source: Parcel): PickupCustomizationDataModel {
        return PickupCustomizationDataModel(
          source.readString(),
          source.readString(),
          source.readString(),
          source.readString(),
          source.readString(),
          source.readString(),
          source.readString(),
          if (source.readInt() == 0) null else (source.readInt() != 0),
          if (source.readInt() == 0) null else source.readInt(),
          if (source.readInt() == 0) null else source.readInt(),
          source.readString(),
          if (source.readInt() == 0) null else source.readInt(),
          source.readString(),
          source.readParcelable(PickupCustomizationDataModel::class.java.classLoader),
          source.readString(),
          source.readString(),
          source.readString(),
          if (source.readInt() == 0) null else source.readInt(),
          source.readParcelable(PickupCustomizationDataModel::class.java.classLoader),
          if (source.readInt() == 0) null else source.readInt(),
          source.readString(),
          source.createStringArrayList(),
          if (source.readInt() == 0) null else source.readInt(),
          if (source.readInt() == 0) null else source.readInt(),
          if (source.readInt() == 0) null else source.readInt(),
          if (source.readInt() == 0) null else (source.readInt() != 0),
          source.createStringArrayList(),
          source.readString(),
          source.readString(),
          if (source.readInt() == 0) null else source.readInt(),
          source.readString(),
          source.readParcelable(PickupCustomizationDataModel::class.java.classLoader),
          if (source.readInt() == 0) {
            null
          } else {
            // The element count follows the presence flag and also sizes the list's initial
            // capacity.
            val size = source.readInt()
            ArrayList<Int>(size).apply {
              repeat(size) {
                // Reads exactly size ints, mirroring the forEach in writeToParcel.
                add(source.readInt())
              }
            }
          },
          source.readString(),
          if (source.readInt() == 0) null else source.readInt() != 0,
          if (source.readInt() == 0) null else source.readInt()
        )
      }

      // Creates the typed, null-filled array that the Parcelable framework requires.
      override fun newArray(size: Int): Array<PickupCustomizationDataModel?> {
        return arrayOfNulls(size)
      }
    }
  }
}
