/*
 * Holds a reviewed pickup order as read from JSON by Gson and passed between Android components as
 * a Parcelable. It carries prices as raw integers plus products, promotion data and hints.
 * Computed getters turn these into display values by dividing by 100, and they read discounts from
 * the promotion's matched entries. writeToParcel and CREATOR.createFromParcel must walk the fields
 * in the same order with the same presence flags, because the parcel holds only values in
 * sequence, with no field names.
 */
package com.jaldara.cn.mop.common.entry

import android.os.Parcel
import android.os.Parcelable
import app.util2.intOrZero
import com.google.gson.annotations.SerializedName
import com.jaldara.cn.common.model.mop.PickupDiscountInfo
import com.jaldara.cn.common.model.mop.PickupSVCPayment
import com.jaldara.cn.drarovan.cart.model.response.PromotionStarsBonus
import com.jaldara.cn.drarovan.confirm.model.ActivityInactivePopup

data class PickupReviewedOrder(
    @SerializedName("can_submit")
    val canSubmit:Int?,
    @SerializedName("delivery_price")
    val deliveryPrice:Int?,
    @SerializedName("delivery_time")
    val deliveryTime: String?,
    @SerializedName("package_price")
    val packagePrice:Int?,
    @SerializedName("product_price")
    val productPrice:Int?,
    @SerializedName("products")
    val products:List<PickupProductInCart>?,
    @SerializedName("store_id")
    val storeId: String?,
    @SerializedName("total_price")
    val totalPrice:Int?,
    @SerializedName("stars_earned")
    val starsEarned: Int?,
    @SerializedName("bff_options")
    var bffOptions: List<OrderNotes>?,
    @SerializedName("err_description")
    val errDescription: String?,
    @SerializedName("promotion")
    var promotion: PickupCartPromotion?,
    @SerializedName("applyResponse")
    val applyResponse: PickupApplyResponse?,
    @SerializedName("bff_svc_payment")
    val bffSVCPayment: PickupSVCPayment?,
    @SerializedName("show_pe")
    val showPe: Int?,
    @SerializedName("stars_bonus")
    val starsBonus: PromotionStarsBonus?,
    @SerializedName("bff_discount_info")
    val discountInfo: List<PickupDiscountInfo>?,
    @SerializedName("bff_non_promotion_hint")
    val nonPromotionHint: String?,
    @SerializedName("total_order_price")
    val totalOrderPrice: Int?,
    @SerializedName("activity_inactive_popup")
    val activityInactivePopup: ActivityInactivePopup?,
    @SerializedName("limitPurchaseHint")
    val limitPurchaseHint: List<String>?
) : Parcelable {
  // Integer division drops the remainder: a productPrice of 1999 shows as 19.
  val productDisplayPrice : Int
    get() =  productPrice.intOrZero().div(100)
  // Uses the first discount value of the pickup match, or 0 when the promotion or match is absent;
  // unlike displaySubtotalDiscount, this value is not divided by 100.
  val deliveryDiscount : Int
    get() =  promotion?.pickupMatched?.firstDiscountValue()?:0
  val packageDiscount : Int
    get() =  promotion?.packageMatched?.firstDiscountValue()?:0
  val displayTotal : Int
    get() = total.div(100)
  val displaySubtotalDiscount : Int
    get() = subtotalDiscount.div(100)
  private val subtotalDiscount : Int
    get() = promotion?.subtotalMatched?.firstDiscountValue()?:0
  // The promotion's preview total wins over totalPrice: a preview total of 2500 with totalPrice
  // 3000 gives 2500, so displayTotal is 25. totalPrice is used only when the promotion, preview or
  // preview total is null.
  private val total : Int
    get() = promotion?.previewOrder?.total?:totalPrice.intOrZero()

  // Builds a new list each call, with one entry per matched promotion in the same order. A null id
  // becomes an empty string, and the list is empty when the promotion or its matched list is null.
  val promotionIds : List<String>
    get() {
      val list = mutableListOf<String>()
      for (promo in promotion?.matched?: mutableListOf()){
        list.add(promo.id?:"")
      }
      return  list
    }
  // Prints only the fields up to applyResponse, skipping bffOptions and every field declared after
  // applyResponse.
  override fun toString(): String {
    return "PickupReviewedOrder(canSubmit=$canSubmit, deliveryPrice=$deliveryPrice, deliveryTime='$deliveryTime', packagePrice=$packagePrice, productPrice=$productPrice, products=$products, storeId='$storeId', totalPrice=$totalPrice, starsEarned=$starsEarned, errDescription=$errDescription, promotion=$promotion, applyResponse=$applyResponse)"
  }

  override fun describeContents(): Int {
    return 0
  }

  // Each nullable Int is written as a flag, 0 for null or 1 followed by the value. A field added
  // or moved here must change at the same position in createFromParcel, or every later read is
  // shifted.
  override fun writeToParcel(out: Parcel, flags: Int) {
    if (canSubmit == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      out.writeInt(canSubmit)
    }
    if (deliveryPrice == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      out.writeInt(deliveryPrice)
    }
    out.writeString(deliveryTime)
    if (packagePrice == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      out.writeInt(packagePrice)
    }
    if (productPrice == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      out.writeInt(productPrice)
    }
    // A present list is written as flag, size, then each element through its own writeToParcel. No
    // class name is stored, so the reader must use the matching element CREATOR.
    if (products == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      out.writeInt(products.size)
      for (item in products) {
        item.writeToParcel(out, flags)
      }
    }
    out.writeString(storeId)
    if (totalPrice == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      out.writeInt(totalPrice)
    }
    if (starsEarned == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      out.writeInt(starsEarned)
    }
    // bffOptions is a var, so Kotlin cannot smart-cast the property itself; the local copy lets
    // the null check make it non-null below.
    val bffOptions = this.bffOptions
    if (bffOptions == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      out.writeInt(bffOptions.size)
      for (item in bffOptions) {
        item.writeToParcel(out, flags)
      }
    }
    out.writeString(errDescription)
    if (promotion == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      promotion?.writeToParcel(out, flags)
    }
    if (applyResponse == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      applyResponse?.writeToParcel(out, flags)
    }
    // writeParcelable stores the class name and handles null itself, so these fields need no
    // presence flag and are read back with readParcelable.
    out.writeParcelable(bffSVCPayment, flags)
    if (showPe == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      out.writeInt(showPe)
    }
    out.writeParcelable(starsBonus, flags)
    if (discountInfo == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      out.writeInt(discountInfo.size)
      for (item in discountInfo) {
        // Unlike products, discount entries are written with writeParcelable, so the reader must
        // read each with readParcelable, not with a CREATOR.
        out.writeParcelable(item, flags)
      }
    }
    out.writeString(nonPromotionHint)
    if (totalOrderPrice == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      out.writeInt(totalOrderPrice)
    }
    out.writeParcelable(activityInactivePopup, flags)
    // writeStringList accepts null, and createStringArrayList returns null for it, so no flag is
    // used.
    out.writeStringList(limitPurchaseHint)
  }


  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<PickupReviewedOrder> {
      override fun createFromParcel(parcel: Parcel): PickupReviewedOrder {
        // Reads in exactly the writeToParcel order. For a flagged Int, the written values 1, 500
        // give 500, while a written 0 gives null and the value read is skipped.
        return PickupReviewedOrder(
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else mutableListOf<PickupProductInCart>().apply {
              val size = parcel.readInt()
              for (i in 0 until size) {
                add(PickupProductInCart.CREATOR.createFromParcel(parcel))
              }
            },
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else mutableListOf<OrderNotes>().apply {
              val size = parcel.readInt()
              for (i in 0 until size) {
                add(OrderNotes.CREATOR.createFromParcel(parcel))
              }
            },
            parcel.readString(),
            if (parcel.readInt() == 0) null else PickupCartPromotion.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else PickupApplyResponse.CREATOR.createFromParcel(parcel),
            parcel.readParcelable(PickupReviewedOrder::class.java.classLoader),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readParcelable(PickupReviewedOrder::class.java.classLoader),
            if (parcel.readInt() == 0) null else mutableListOf<PickupDiscountInfo>().apply {
              val size = parcel.readInt()
              for (i in 0 until size){
                add(parcel.readParcelable(PickupReviewedOrder::class.java.classLoader))
              }
            },
            parcel.readString(),
            if(parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readParcelable(PickupReviewedOrder::class.java.classLoader),
            parcel.createStringArrayList()
        )
      }

      // Backs Parcel's creation of typed arrays of this class, which start with all slots null.
      override fun newArray(size: Int): Array<PickupReviewedOrder?> {
        return arrayOfNulls(size)
      }
    }
  }
}
