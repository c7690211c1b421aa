/*
 * Holds one product line of a pickup order, filled by Gson from JSON (several keys accept both a
 * camelCase and a snake_case name) and passed between Android components as a Parcelable. Prices
 * and discounts are integers in hundredths that the helper methods divide by 100 and format with
 * "0.##". Several int flags count as true only when they equal 1. writeToParcel and
 * CREATOR.createFromParcel must handle the fields in exactly the same order. Each nullable number,
 * boolean, object or list is preceded by a presence int (0 for null, 1 otherwise), and each list
 * also by its size.
 */
package com.jaldara.cn.common.model.mop

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.text.DecimalFormat

/**
 * createFromParcel passes its values to this constructor by position, so the parameter order is
 * part of the parcel format. Swapping two parameters of the same type would still compile but
 * would assign values to the wrong fields.
 */
class PickupProductInOrder(
  @SerializedName("id") var id: String?,
  @SerializedName("name") var name: String?,
  @SerializedName("code") var code: String?,
  @SerializedName("qty") var qty: Int?,
  @SerializedName("price") var price: Int?,
  @SerializedName("stock") var stock: Int?,
  @SerializedName("status") var status: Int?,
  @SerializedName(value = "defaultImage", alternate = ["default_image"])
  var defaultImage: String?,
  @SerializedName(value = "packagePrice", alternate = ["package_price"])
  var packagePrice: Int?,
  @SerializedName(value = "specId", alternate = ["spec_id"]) var specId: String?,
  @SerializedName(value = "specName", alternate = ["spec_name"]) var specName: String?,
  @SerializedName("enProductName") var enProductName: String?,
  @SerializedName("enSpecificationName") var enSpecificationName: String?,
  @SerializedName("totalQuantityPrice") var totalQuantityPrice: Int?,
  @SerializedName(value = "addExtra", alternate = ["add_extra"])
  var addExtra: List<PickupAddExtraInOrder>?,
  @SerializedName("starPromotionPrice") var starPromotionPrice: Int?,
  @SerializedName("starsNum") var starsNum: Float?,
  @SerializedName("coupons") var coupons: List<Coupons>?,
  @SerializedName("is_combo_group") val isComboGroup: Int?,
  @SerializedName("combo_products") var comboProducts: List<PickupProductInOrder>?,
  @SerializedName("products") var products: List<PickupProductInOrder>?,
  @SerializedName("combo_discount") var comboDiscount: Int?,
  @SerializedName("product_status") val productStatus: ProductStatus?,
  @SerializedName("start_preparing_when_arrive") val startPreparingWhenArrive: Int?,
  @SerializedName("start_preparing_when_arrive_notice") val startPreparingWhenArriveNotice: String?,
  @SerializedName("productDiscountText") val productText: String?,
  @SerializedName("productDiscount") val productDiscount: Int?,
  @SerializedName("spec_price") var specPrice: Int?,
  @SerializedName("singleProductPrice") var singleProductPrice: Int?,
  @SerializedName("is_srkit") val isSrkit: Boolean?,
  @SerializedName("srkit_coupon_hint") val srkitHint: SrkitCouponHint?,
  @SerializedName("srkit_discount_info") val srkitDiscountInfo: String?,
  @SerializedName("srkitNo") val srkitNo: String?,
  @SerializedName("is_product_add_cart_group") var isProductAddCartGroup: Boolean?,
  @SerializedName("is_origin_product") val isOriginProduct: Boolean?,
  @SerializedName("product_add_cart_discount") val productAddCartDiscount: Int?,
  @SerializedName("coffeeCard") val coffeeCard: Int?,
  @SerializedName("productType") val productType: Int?,
  @SerializedName("is_fixed_price_combo") val isFixedPriceCombo: Boolean?,
  @SerializedName("can_reorder") val canReorder: Boolean?,
  @SerializedName("is_free_gift") val isFreeGift: Boolean?,
  @SerializedName("discountInfo") val discountInfo: List<PickupDiscountInfo>?
) : Parcelable{
  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<PickupProductInOrder> = object : Parcelable.Creator<PickupProductInOrder>{
      override fun newArray(size: Int): Array<PickupProductInOrder?> {
        return arrayOfNulls(size)
      }

      // Kotlin evaluates arguments left to right, so in each `if (source.readInt() == 0) null else
      // source.readInt()` the presence marker is read first. The value is read only when the
      // marker is nonzero. Strings are read without a marker because writeString and readString
      // carry null themselves.
      override fun createFromParcel(source: Parcel): PickupProductInOrder {
        // Booleans come back as a marker followed by 1 or 0, and `readInt() != 0` turns that int
        // back into true or false. Every read here must line up one to one with a write in
        // writeToParcel.
        return PickupProductInOrder(
          source.readString(),
          source.readString(),
          source.readString(),
          if(source.readInt() == 0) null else source.readInt(),
          if(source.readInt() == 0) null else source.readInt(),
          if(source.readInt() == 0) null else source.readInt(),
          if(source.readInt() == 0) null else source.readInt(),
          source.readString(),
          if(source.readInt() == 0) null else source.readInt(),
          source.readString(),
          source.readString(),
          source.readString(),
          source.readString(),
          if(source.readInt() == 0) null else source.readInt(),
          if(source.readInt() == 0 ) null else ArrayList<PickupAddExtraInOrder>().apply {
            (0 until source.readInt()).forEach{
              // Extras are written by calling each item's own writeToParcel, with no class-name
              // header, so each one is rebuilt directly through its CREATOR.
              add(PickupAddExtraInOrder.CREATOR.createFromParcel(source))
            }
          },
          if(source.readInt() == 0) null else source.readInt(),
          if(source.readInt() == 0) null else source.readFloat(),
          if(source.readInt() == 0) null else ArrayList<Coupons>().apply {
            (0 until source.readInt()).forEach {
              add(Coupons.CREATOR.createFromParcel(source))
            }
          },
          if(source.readInt() == 0) null else source.readInt(),
          if(source.readInt() == 0) null else ArrayList<PickupProductInOrder>().apply {
            (0 until source.readInt()).forEach{
              // Combo products were written with writeParcelable, which puts a class-name header
              // before the content. They must therefore be read with readParcelable and this
              // class's loader; calling CREATOR directly here would put the parcel out of step.
              add(source.readParcelable(PickupProductInOrder::class.java.classLoader))
            }
          },
          if(source.readInt() == 0) null else ArrayList<PickupProductInOrder>().apply {
            (0 until source.readInt()).forEach{
              add(source.readParcelable(PickupProductInOrder::class.java.classLoader))
            }
          },
          if(source.readInt() == 0) null else source.readInt(),
          if(source.readInt() == 0) null else ProductStatus.CREATOR.createFromParcel(source),
          if(source.readInt() == 0) null else source.readInt(),
          source.readString(),
          source.readString(),
          if(source.readInt() == 0) null else source.readInt(),
          if(source.readInt() == 0) null else source.readInt(),
          if(source.readInt() == 0) null else source.readInt(),
          if(source.readInt() == 0) null else source.readInt() != 0,
          if(source.readInt() == 0) null else SrkitCouponHint.CREATOR.createFromParcel(source),
          source.readString(),
          source.readString(),
          if(source.readInt() == 0) null else source.readInt() != 0,
          if(source.readInt() == 0) null else source.readInt() != 0,
          if(source.readInt() == 0) null else source.readInt(),
          if(source.readInt() == 0) null else source.readInt(),
          if(source.readInt() == 0) null else source.readInt(),
          if(source.readInt() == 0) null else source.readInt() != 0,
          if(source.readInt() == 0) null else source.readInt() != 0,
          if(source.readInt() == 0) null else source.readInt() != 0,
          if(source.readInt() == 0) null else ArrayList<PickupDiscountInfo>().apply {
            (0 until source.readInt()).forEach{
              // discountInfo is the last field read, matching the last write in writeToParcel. A
              // new field appended here must also be appended there.
              add(PickupDiscountInfo.CREATOR.createFromParcel(source))
            }
          }
        )
      }
    }

  }

  // Joins the extra names with newlines and puts the spec name on its own first line when it is
  // not empty. Example: spec "Large" with extras "Oat" and "Shot" gives "Large\nOat\nShot". When
  // addExtra is null the result is "".
  fun combineSpecAndExtra(): String {
    return addExtra?.joinToString(separator = "\n" ,transform = {it.name.orEmpty()})
      ?.let {specName.isNullOrEmpty().let { n -> if (n) it else "$specName\n$it" }  }.orEmpty()
  }

  // With no extras, returns specName unchanged, which may be null. Otherwise it joins the extra
  // names with "/" and prefixes "spec/" when the spec is not blank. Example: "Large" with extras
  // "Oat" and "Shot" gives "Large/Oat/Shot", and a blank spec gives "Oat/Shot".
  fun customization(): String? {
    return if (addExtra.isNullOrEmpty()) {
      specName
    } else {
      addExtra?.joinToString(prefix = (if (specName.isNullOrBlank()) "" else specName.orEmpty() + "/"),
          transform = {it.name.orEmpty()}, separator = "/" )
    }
  }

  // True only when the flag equals exactly 1; null or any other value gives false.
  fun getPreparing() = startPreparingWhenArrive == 1

  fun getPreparingContent() = startPreparingWhenArriveNotice

  // The add-to-cart discount is used only when isProductAddCartGroup is true. A null or false flag
  // falls back to comboDiscount.
  fun getConsiderDiscount(): Int? {
    return if (isProductAddCartGroup == true) {
      productAddCartDiscount
    } else {
      comboDiscount
    }
  }

  // Converts hundredths to a short decimal: 1250 gives "12.5", 1200 gives "12", and null gives
  // "0". DecimalFormat follows the default locale, so the decimal separator can differ.
  fun getComboDiscountStr(): String {
    return DecimalFormat("0.##").format((comboDiscount ?: 0) / 100F)
  }

  fun getProductDiscountStr(): String {
    return DecimalFormat("0.##").format((productDiscount ?: 0) / 100F)
  }

  fun getProductAddCartDiscountStr(): String {
    return DecimalFormat("0.##").format((productAddCartDiscount ?: 0) / 100F)
  }

  // Uses price, not specPrice, and prefixes the yuan sign: 990 gives "¥9.9".
  fun getSpecePrice(): String = "¥" + DecimalFormat("0.##").format((price ?: 0) / 100F)

  // Formats the total for the whole quantity: 2400 gives "¥24".
  fun getYuanPrice(): String {
    return "¥" + DecimalFormat("0.##").format((totalQuantityPrice ?: 0) / 100F)
  }

  fun isCoffeeCard(): Boolean {
    return coffeeCard == 1
  }

  fun isCombo(): Boolean {
    return isComboGroup == 1
  }

  // A stock of -1 is excluded, so it never counts as out of stock. Other values at or below zero
  // do, and null is treated as 0. Examples: 0 gives true, 5 gives false, -1 gives false, null
  // gives true.
  fun outOfInventory(): Boolean {
    return (stock ?: 0) <= 0 && stock != -1
  }

  fun outOfShelf(): Boolean {
    return productStatus?.outOfShelf == 1
  }

  // Per-unit price from the line total. singleProductPrice 3000 with qty 2 gives 3000 / 100 / 2 =
  // 15, shown as "15". A null qty divides by 1.
  fun productPriceStr(): String {
    return DecimalFormat("0.##").format((singleProductPrice ?: 0) / 100F / (qty ?: 1))
  }

  // Same per-unit split as productPriceStr, applied to specPrice: 1000 with qty 4 gives "2.5".
  fun specPriceStr(): String {
    return DecimalFormat("0.##").format((specPrice ?: 0) / 100F / (qty ?: 1))
  }

  // Depends only on productStatus, so a product can count as available here even when
  // outOfInventory() is true.
  fun stockAvailable(): Boolean {
    return !unAvailable() && !outOfShelf()
  }

  fun unAvailable(): Boolean {
    return productStatus?.unavailable == 1
  }

  // Returns 0 because no file descriptors are written into the parcel.
  override fun describeContents(): Int {
    return 0
  }

  // The write order below defines the parcel layout that createFromParcel reads back field by
  // field.
  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(this.id)
    dest.writeString(this.name)
    dest.writeString(this.code)
    // The presence-marker pattern: 0 alone for null, or 1 followed by the value. The same pattern
    // repeats for each nullable non-string field.
    if (this.qty == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      dest.writeInt(this.qty!!)
    }

    if (this.price == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      dest.writeInt(this.price!!)
    }

    if (this.stock == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      dest.writeInt(this.stock!!)
    }

    if (this.status == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      dest.writeInt(this.status!!)
    }

    dest.writeString(this.defaultImage)

    if (this.packagePrice == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      dest.writeInt(this.packagePrice!!)
    }

    dest.writeString(this.specId)
    dest.writeString(this.specName)
    dest.writeString(this.enProductName)
    dest.writeString(this.enSpecificationName)
    if (this.totalQuantityPrice == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      dest.writeInt(this.totalQuantityPrice!!)
    }

    if (this.addExtra == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      // The size goes first so the reader knows how many items to rebuild. Each item then writes
      // itself with no class header, matching the CREATOR-based read.
      dest.writeInt(this.addExtra!!.size)
      this.addExtra!!.forEach {
        it.writeToParcel(dest, flags )
      }
    }

    if (this.starPromotionPrice == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      dest.writeInt(this.starPromotionPrice!!)
    }

    if (this.starsNum == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      // starsNum is the only Float field, so it is written with writeFloat and read back with
      // readFloat.
      dest.writeFloat(this.starsNum!!)
    }

    if (this.coupons == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      dest.writeInt(this.coupons!!.size)
      this.coupons!!.forEach {
        it.writeToParcel(dest, flags)
      }
    }

    if (this.isComboGroup == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      dest.writeInt(this.isComboGroup!!)
    }

    if (this.comboProducts == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      dest.writeInt(this.comboProducts!!.size)
      this.comboProducts!!.forEach {
        // writeParcelable writes a class-name header before each nested product, and this
        // recursion serializes nested combo products in turn.
        dest.writeParcelable(it, flags)
      }
    }

    if (this.products == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      dest.writeInt(this.products!!.size)
      this.products!!.forEach {
        dest.writeParcelable(it, flags)
      }
    }

    if (this.comboDiscount == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      dest.writeInt(this.comboDiscount!!)
    }

    if (this.productStatus == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      // The nested status writes its own fields after the marker and is read back through
      // ProductStatus.CREATOR.
      this.productStatus!!.writeToParcel(dest, flags)
    }

    if (this.startPreparingWhenArrive == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      dest.writeInt(this.startPreparingWhenArrive!!)
    }

    // Strings are written directly, with no marker, in the same spots where the reader calls
    // readString.
    dest.writeString(this.startPreparingWhenArriveNotice)
    dest.writeString(this.productText)
    if (this.productDiscount == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      dest.writeInt(this.productDiscount!!)
    }

    if (this.specPrice == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      dest.writeInt(this.specPrice!!)
    }

    if (this.singleProductPrice == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      dest.writeInt(this.singleProductPrice!!)
    }

    if (this.isSrkit == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      // A non-null Boolean is stored as the marker 1 followed by 1 for true or 0 for false.
      dest.writeInt(if (this.isSrkit!!) 1 else 0)
    }

    if (this.srkitHint == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      this.srkitHint!!.writeToParcel(dest, flags)
    }

    dest.writeString(this.srkitDiscountInfo)
    dest.writeString(this.srkitNo)
    if (this.isProductAddCartGroup == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      dest.writeInt(if (this.isProductAddCartGroup!!) 1 else 0)
    }

    if (this.isOriginProduct == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      dest.writeInt(if (this.isOriginProduct!!) 1 else 0)
    }

    if (this.productAddCartDiscount == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      dest.writeInt(this.productAddCartDiscount!!)
    }

    if (this.coffeeCard == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      dest.writeInt(this.coffeeCard!!)
    }

    if (this.productType == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      dest.writeInt(this.productType!!)
    }

    if (this.isFixedPriceCombo == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      dest.writeInt(if (this.isFixedPriceCombo!!) 1 else 0)
    }

    if (this.canReorder == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      dest.writeInt(if (this.canReorder!!) 1 else 0)
    }

    if (this.isFreeGift == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      dest.writeInt(if (this.isFreeGift!!) 1 else 0)
    }

    // This is the final field written. Any field added later must be written here and read at the
    // same place in createFromParcel.
    if (this.discountInfo == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      dest.writeInt(this.discountInfo!!.size)
      this.discountInfo!!.forEach {
        it.writeToParcel(dest, flags)
      }
    }

  }
}
