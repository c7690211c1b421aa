/*
 * Holds the result of applying discounts to a pickup order. Gson fills it from JSON using the
 * SerializedName keys, and Android passes it between components as a Parcelable. writeToParcel
 * writes the fields in declaration order, and the CREATOR companion's createFromParcel reads them
 * back in that same order, so any field added or moved must change in both places. Nullable
 * numbers, booleans, lists and the star-and-coupon info object are each written after a 0/1
 * presence flag. Strings and the two single Parcelable fields rely on Parcel's own null handling
 * instead. userCoupons derives the chosen coupons from coupons on every read.
 */
package com.jaldara.cn.mop.common.entry

import com.jaldara.cn.common.model.mop.PickupActivityList
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator
import com.jaldara.cn.common.model.mop.PickupDiscountInfo
import com.jaldara.cn.drarovan.cart.model.response.PromotionStarsBonus
import com.jaldara.cn.drarovan.confirm.model.ActivityInactivePopup

/**
 * Each parameter maps to the JSON key in its SerializedName, and several property names differ
 * from their keys (srkit_error becomes srKitError, bff_discount_info becomes discountInfo), so
 * search by key when tracing a server field. Money amounts arrive as a mix of Int and String, and
 * nothing here converts between them.
 */
data class PickupApplyResponse(@SerializedName("activity_list") val activityList: List<PickupActivityList>?
                               , @SerializedName("amount_after_discount") val amountAfterDiscount: Int?
                               , @SerializedName("amount_before_discount") val amountBeforeDiscount: Int?
                               , @SerializedName("coupons") val coupons: List<PickupCoupons>?
                               , @SerializedName("delivery_discount_amount") val deliveryDiscountAmount: String?
                               , @SerializedName("delivery_fee") val deliveryFee: String?
                               , @SerializedName("discount_amount") val discountAmount: String?
                               , @SerializedName("order_lines") val orderLines: List<PickupOrderLinesResponse>?
                               , @SerializedName("star_num") val starNum: Float?
                               , @SerializedName("coupon_discount_amount") val couponDiscountAmount: Int?
                               , @SerializedName("star_discount_amount") val starDiscountAmount: Int?
                               , @SerializedName("promotion_discount_amount") val promotionDiscountAmount: Int?
                               , @SerializedName("total_price") val totalPrice: Int?
                               , @SerializedName("activity_product_discount_amount") val activityProductDiscountAmount: Int?
                               , @SerializedName("star_options") val starOptions: List<PickupStarOption>?
                               , @SerializedName("bff_star_and_coupon_info") val bffStarAndCouponInfo: PickupBffStarAndRewardInfo?
                               , @SerializedName("combo_discount_amount") val comboDiscountAmount: Int?
                               , @SerializedName("used_star_num") val usedStarNum: Int?
                               , @SerializedName("tableware_price") val tablewarePrice: Int?
                               , @SerializedName("stars_bonus") val starsBonus: PromotionStarsBonus?
                               , @SerializedName("srkit_error") val srKitError: String?
                               , @SerializedName("bff_discount_info") val discountInfo: List<PickupDiscountInfo>?
                               , @SerializedName("bff_non_promotion_hint") val nonPromotionHint: String?
                               , @SerializedName("total_order_price") val totalOrderPrice: Int?
                               , @SerializedName("has_retention_coupon") val hasRetentionCoupon: Boolean?
                               , @SerializedName("retention_coupon_status_tips") val retentionCouponStatusTips: String?
                               , @SerializedName("activity_inactive_popup") val activityInactivePopup: ActivityInactivePopup?
                               ) : Parcelable {

    // A new list is built on every access, holding only the coupons whose isChosen() returns true,
    // in their original order. It is never null: it comes back empty when coupons is null or
    // nothing is chosen.
    val userCoupons: List<PickupCoupons>
        get() = arrayListOf<PickupCoupons>().apply {
            // When coupons is null, run is skipped and the getter returns the empty list.
            coupons?.run {
                forEach {
                    if (it.isChosen()) {
                        add(it)
                    }
                }
            }
        }

  // Nullable values are written with a leading presence flag (0 = null, 1 = present)
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    // A list is written as the flag, then its size, then each element's own writeToParcel. For
    // example, two coupons write 1, 2 and then two coupon records, while a null list writes only
    // 0. The reader must use the same element type's creator, because no class name is stored.
    parcel.run {
      if (activityList == null) {
        writeInt(0)
      } else {
        writeInt(1)
        writeInt(activityList.size)
        activityList.forEach { it.writeToParcel(this, flags) }
      }
      if (amountAfterDiscount == null) {
        writeInt(0)
      } else {
        writeInt(1)
        writeInt(amountAfterDiscount)
      }
      if (amountBeforeDiscount == null) {
        writeInt(0)
      } else {
        writeInt(1)
        writeInt(amountBeforeDiscount)
      }
      if (coupons == null) {
        writeInt(0)
      } else {
        writeInt(1)
        writeInt(coupons.size)
        coupons.forEach { it.writeToParcel(this, flags) }
      }
      // These strings carry no extra flag, because writeString records null itself and readString
      // returns it.
      writeString(deliveryDiscountAmount)
      writeString(deliveryFee)
      writeString(discountAmount)
      if (orderLines == null) {
        writeInt(0)
      } else {
        writeInt(1)
        writeInt(orderLines.size)
        orderLines.forEach { it.writeToParcel(this, flags) }
      }
      if (starNum == null) {
        writeInt(0)
      } else {
        writeInt(1)
        // starNum is the only Float in the record and is read back with readFloat; mixing it up
        // with an int read would shift every later field.
        writeFloat(starNum)
      }
      if (couponDiscountAmount == null) {
        writeInt(0)
      } else {
        writeInt(1)
        writeInt(couponDiscountAmount)
      }
      if (starDiscountAmount == null) {
        writeInt(0)
      } else {
        writeInt(1)
        writeInt(starDiscountAmount)
      }
      if (promotionDiscountAmount == null) {
        writeInt(0)
      } else {
        writeInt(1)
        writeInt(promotionDiscountAmount)
      }
      if (totalPrice == null) {
        writeInt(0)
      } else {
        writeInt(1)
        writeInt(totalPrice)
      }

      if (activityProductDiscountAmount == null) {
        writeInt(0)
      } else {
        writeInt(1)
        writeInt(activityProductDiscountAmount)
      }

      if (starOptions == null) {
        writeInt(0)
      } else {
        writeInt(1)
        writeInt(starOptions.size)
        starOptions.forEach { it.writeToParcel(this, flags) }
      }

      if (bffStarAndCouponInfo == null) {
        writeInt(0)
      } else {
        writeInt(1)
        // Inside run, parcel and this are the same Parcel, so this object's bytes land right after
        // its flag.
        bffStarAndCouponInfo.writeToParcel(parcel, flags)
      }

      if (comboDiscountAmount == null) {
        writeInt(0)
      } else {
        writeInt(1)
        writeInt(comboDiscountAmount)
      }

      if (usedStarNum == null) {
        writeInt(0)
      } else {
        writeInt(1)
        writeInt(usedStarNum)
      }

      if (tablewarePrice == null) {
        writeInt(0)
      } else {
        writeInt(1)
        writeInt(tablewarePrice)
      }
      // writeParcelable stores the class name before the contents and handles null on its own.
      // That is why no presence flag precedes it here and why the reader passes a class loader.
      writeParcelable(starsBonus, flags)

      writeString(srKitError)
      
      if (discountInfo == null) {
        writeInt(0)
      } else {
        writeInt(1)
        writeInt(discountInfo.size)
        // Unlike the other lists, these elements go through writeParcelable, so each one carries
        // its class name and may be null. The reader therefore uses readParcelable for them rather
        // than a creator.
        discountInfo.forEach { writeParcelable(it, flags) }
      }
      writeString(nonPromotionHint)

      if (totalOrderPrice == null) {
        writeInt(0)
      } else {
        writeInt(1)
        writeInt(totalOrderPrice)
      }

      // The Boolean takes two ints: null writes 0, true writes 1 then 1, and false writes 1 then
      // 0.
      if(hasRetentionCoupon == null) {
        writeInt(0)
      } else {
        writeInt(1)
        writeInt(if (hasRetentionCoupon) 1 else 0)
      }

      writeString(retentionCouponStatusTips)
      // This is the last field written, so it is also the last one createFromParcel reads.
      writeParcelable(activityInactivePopup,flags)
    }
  }

  // Returning 0 declares that the parcel holds no special objects such as file descriptors.
  override fun describeContents(): Int {
    return 0
  }

  // Naming the companion CREATOR gives the class the static CREATOR field that the Parcelable
  // contract looks up.
  companion object CREATOR : Parcelable.Creator<PickupApplyResponse> {
    /**
     * The suppression covers the cast of discountInfo from a list of nullable items to the
     * declared non-null element type.
     */
    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(parcel: Parcel): PickupApplyResponse {
      // This class loader is handed to every readParcelable call so that the class names stored by
      // writeParcelable can be resolved.
      val loader = PickupApplyResponse::class.java.classLoader
      // Each flagged field reads its flag first and reads a value only when the flag is nonzero.
      // One missing or extra read here shifts every field after it.
      val activityList = if (parcel.readInt() == 0) null else {
        val size = parcel.readInt()
        ArrayList<PickupActivityList>(size).apply {
          // parcelableCreator returns the creator that kotlinx.parcelize generates for
          // PickupActivityList. It matches the direct writeToParcel calls on the writing side.
          repeat(size) { add(parcelableCreator<PickupActivityList>().createFromParcel(parcel)) }
        }
      }
      val amountAfterDiscount = if (parcel.readInt() == 0) null else parcel.readInt()
      val amountBeforeDiscount = if (parcel.readInt() == 0) null else parcel.readInt()
      val coupons = if (parcel.readInt() == 0) null else {
        val size = parcel.readInt()
        ArrayList<PickupCoupons>(size).apply {
          repeat(size) { add(PickupCoupons.CREATOR.createFromParcel(parcel)) }
        }
      }
      val deliveryDiscountAmount = parcel.readString()
      val deliveryFee = parcel.readString()
      val discountAmount = parcel.readString()
      val orderLines = if (parcel.readInt() == 0) null else {
        val size = parcel.readInt()
        ArrayList<PickupOrderLinesResponse>(size).apply {
          repeat(size) { add(PickupOrderLinesResponse.CREATOR.createFromParcel(parcel)) }
        }
      }
      val starNum = if (parcel.readInt() == 0) null else parcel.readFloat()
      val couponDiscountAmount = if (parcel.readInt() == 0) null else parcel.readInt()
      val starDiscountAmount = if (parcel.readInt() == 0) null else parcel.readInt()
      val promotionDiscountAmount = if (parcel.readInt() == 0) null else parcel.readInt()
      val totalPrice = if (parcel.readInt() == 0) null else parcel.readInt()
      val activityProductDiscountAmount = if (parcel.readInt() == 0) null else parcel.readInt()
      val starOptions = if (parcel.readInt() == 0) null else {
        val size = parcel.readInt()
        ArrayList<PickupStarOption>(size).apply {
          repeat(size) { add(PickupStarOption.CREATOR.createFromParcel(parcel)) }
        }
      }
      // The flag is checked first, then the nested object is rebuilt through its own CREATOR,
      // mirroring the direct write.
      val bffStarAndCouponInfo = if (parcel.readInt() == 0) null
        else PickupBffStarAndRewardInfo.CREATOR.createFromParcel(parcel)
      val comboDiscountAmount = if (parcel.readInt() == 0) null else parcel.readInt()
      val usedStarNum = if (parcel.readInt() == 0) null else parcel.readInt()
      val tablewarePrice = if (parcel.readInt() == 0) null else parcel.readInt()
      val starsBonus = parcel.readParcelable<PromotionStarsBonus>(loader)
      val srKitError = parcel.readString()
      val discountInfo = if (parcel.readInt() == 0) null else {
        val size = parcel.readInt()
        // The list is typed with nullable elements because readParcelable may return null. It is
        // cast to the declared type when the constructor is called.
        ArrayList<PickupDiscountInfo?>(size).apply {
          repeat(size) { add(parcel.readParcelable<PickupDiscountInfo>(loader)) }
        }
      }
      val nonPromotionHint = parcel.readString()
      val totalOrderPrice = if (parcel.readInt() == 0) null else parcel.readInt()
      // After a nonzero flag, any nonzero value decodes as true and 0 as false.
      val hasRetentionCoupon = if (parcel.readInt() == 0) null else parcel.readInt() != 0
      val retentionCouponStatusTips = parcel.readString()
      val activityInactivePopup = parcel.readParcelable<ActivityInactivePopup>(loader)
      // The arguments follow the constructor's parameter order, which differs from nothing but
      // must stay aligned with it, because they are positional.
      return PickupApplyResponse(activityList, amountAfterDiscount, amountBeforeDiscount, coupons,
          deliveryDiscountAmount, deliveryFee, discountAmount, orderLines, starNum, couponDiscountAmount,
          starDiscountAmount, promotionDiscountAmount, totalPrice, activityProductDiscountAmount, starOptions,
          bffStarAndCouponInfo, comboDiscountAmount, usedStarNum, tablewarePrice, starsBonus, srKitError,
          discountInfo as List<PickupDiscountInfo>?, nonPromotionHint, totalOrderPrice, hasRetentionCoupon,
          retentionCouponStatusTips, activityInactivePopup)
    }

    /**
     * The array starts filled with nulls; the Parcel machinery fills in its slots.
     */
    override fun newArray(size: Int): Array<PickupApplyResponse?> {
      return arrayOfNulls(size)
    }
  }
}
