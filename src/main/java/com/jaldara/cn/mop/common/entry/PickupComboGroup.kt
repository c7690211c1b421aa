/*
 * Holds one combo group, parsed by Gson from the JSON keys below and passed between Android
 * components as a Parcelable: a category of products with a quantity limit, an optional flag, and
 * background and empty-state texts and images. writeToParcel and CREATOR.createFromParcel must
 * handle the fields in exactly the same order. Each product is written inline through its own
 * writeToParcel and read back through PickupComboProduct.CREATOR, so those two must stay symmetric
 * as well.
 */
package com.jaldara.cn.mop.common.entry

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class PickupComboGroup constructor(
    @SerializedName("limit_qty") val limitQty: Int?,
    @SerializedName("categoryType") val categoryType: String?,
    @SerializedName("products") val products: List<PickupComboProduct>?,
    @SerializedName("category_name") val categoryName: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("is_optional") val isOptional: Boolean?,
    @SerializedName("background_image") val backgroundImage: String?,
    @SerializedName("empty_title") val emptyTitle: String?,
    @SerializedName("empty_image") val emptyImage: String?
) : Parcelable {

  /**
   * Exact, case-sensitive match: a null categoryType or "food" gives false.
   */
  fun isFood(): Boolean = categoryType == "Food"

  override fun describeContents(): Int = 0

  // Nullable values are written with a leading presence flag (0 = null, 1 = present).
  override fun writeToParcel(out: Parcel, flags: Int) {
    if (limitQty == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      out.writeInt(limitQty)
    }
    out.writeString(categoryType)
    if (products == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      // The count goes before the items so the reader knows how many to read. An empty list writes
      // 1 then 0 and comes back as an empty list, not null.
      out.writeInt(products.size)
      for (product in products) {
        product.writeToParcel(out, flags)
      }
    }
    out.writeString(categoryName)
    out.writeString(title)
    if (isOptional == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      // A Boolean is stored as two ints: true writes 1,1; false writes 1,0; null writes a single
      // 0.
      out.writeInt(if (isOptional) 1 else 0)
    }
    out.writeString(backgroundImage)
    out.writeString(emptyTitle)
    out.writeString(emptyImage)
  }

  companion object CREATOR : Parcelable.Creator<PickupComboGroup> {
    override fun createFromParcel(parcel: Parcel): PickupComboGroup {
      // The condition reads the flag before the value is read. A flag of 0 consumes only one int.
      val limitQty = if (parcel.readInt() == 0) null else parcel.readInt()
      val categoryType = parcel.readString()
      val products = if (parcel.readInt() == 0) {
        null
      } else {
        val size = parcel.readInt()
        // The list is presized to the count written at the matching step.
        ArrayList<PickupComboProduct>(size).apply {
          repeat(size) {
            add(PickupComboProduct.CREATOR.createFromParcel(parcel))
          }
        }
      }
      val categoryName = parcel.readString()
      val title = parcel.readString()
      // Same flag meaning as limitQty: nonzero means a value follows. The second int is 1 for true
      // and 0 for false.
      val isOptional = if (parcel.readInt() != 0) parcel.readInt() != 0 else null
      val backgroundImage = parcel.readString()
      val emptyTitle = parcel.readString()
      val emptyImage = parcel.readString()
      return PickupComboGroup(
          limitQty,
          categoryType,
          products,
          categoryName,
          title,
          isOptional,
          backgroundImage,
          emptyTitle,
          emptyImage
      )
    }

    override fun newArray(size: Int): Array<PickupComboGroup?> {
      return arrayOfNulls(size)
    }
  }
}
