/*
 * Holds one delivery cart snapshot: Gson fills the constructor properties by their serialized JSON
 * names, and the helper methods derive values from that data. The derived values are promotion
 * advice, per-product coupon data, the previous order lines, a stock check, a group-order count
 * and a formatted price. The class can also move between Android components as a Parcel.
 * writeToParcel writes the fields in one fixed order, and CREATOR.createFromParcel must read them
 * back in exactly that order. Any field added to the constructor therefore needs a matching write
 * and read at the same position in both methods.
 */
package com.jaldara.cn.delivery.common.model

import android.os.Parcel
import kotlinx.parcelize.parcelableCreator
import android.os.Parcelable
import app.util2.toBooleanOrFalse
import com.google.gson.annotations.SerializedName
import com.jaldara.cn.drarovan.cart.model.AddCartPromotionInfo
import com.jaldara.cn.drarovan.cart.model.request.LastOrderLines
import com.jaldara.cn.drarovan.cart.model.request.PromotionAdviseInfo
import com.jaldara.cn.drarovan.cart.model.response.StarsBonus
import com.jaldara.cn.drarovan.model.CartProductAndCouponInfo
import java.text.DecimalFormat

data class DeliveryShoppingCart(
  @SerializedName("bff_discount_info")
  val discountInfo: List<DeliveryDiscountInfo>?,
  @SerializedName("package_price")
  val packagePrice: Int?,
  @SerializedName("product_price")
  val productPrice: Int?,
  @SerializedName("total_price")
  val totalPrice: Int?,
  @SerializedName("products")
  val products: List<DeliveryProductInCart>?,
  @SerializedName("promotion")
  val promotion: DeliveryPromotionInCart?,
  @SerializedName("store_id")
  val storeId: String?,
  @SerializedName("support_compensation")
  val supportCompensation: Int?,
  @SerializedName("payment_price")
  val paymentPrice: Int?,
  @SerializedName("big_order_info")
  val bigOrderInfo: DeliveryBigOrderInfo?,
  @SerializedName("properties")
  val properties: Properties?,
  @SerializedName("add_cart_products")
  val addCartProducts: List<DeliveryProductInCart>?,
  @SerializedName("changed_products")
  val changedProducts: List<DeliveryProductInCart>?,
  @SerializedName("changed_product_add_cart_products")
  val changedProductAddCartProducts: List<DeliveryProductInCart>?,
  @SerializedName("add_cart_recommend_products")
  val recommendProducts: List<DeliveryRecommendModel>,
  @SerializedName("add_cart_image")
  val addCartImage: String?,
  @SerializedName("bff_promotion_hint")
  val promotionHint: PromotionHint?,
  @SerializedName("bff_non_promotion_hint")
  val nonPromotionHint: String?,
  @SerializedName("add_cart_text")
  val addCartText: String?,
  @SerializedName("compensation_content")
  val compensationContent: CompensationContent?,
  @SerializedName("my_order")
  val myOrder: MyOrder?,
  @SerializedName("slave_orders")
  val slaveOrders: List<MyOrder>?,
  @SerializedName("unavailable_products")
  val unavailableProducts: List<CartInfoUnavailableProduct>?,
  @SerializedName("stars_bonus")
  val starsBonus: StarsBonus?,
  @SerializedName("mod_plus_min_product_num")
  val plusMinProductNum: Int?,
  @SerializedName("invalid_products")
  val invalidProducts: List<DeliveryProductInCart>?,
  @SerializedName("delivery")
  val delivery: CartDelivery?,
  @SerializedName("gwp_activity")
  val gwpActivityModel: GwpActivityModel?,
  @SerializedName("gwp_inactivate_hint")
  val gwpInactivateHint: String?,
  @SerializedName("gwp_menu_popup")
  val gwpMenuPopup: GwpMenuPopup?,
  @SerializedName("bff_gwp_promotion_hint")
  val bffGwpPromotionHint: BffGwpPromotionHint?,
  @SerializedName("add_cart_promotion_info")
  val addCartPromotionInfo: AddCartPromotionInfo?,
  @SerializedName("contains_food")
  val containsFood: Boolean?,
  @SerializedName("promotion_changed_tips")
  val promotionChangedTips: String?,
  @SerializedName("promotion_text")
  val promotionText: String?,
  @SerializedName("selected_coupons_used")
  val selectedCouponUsed: Boolean?,
  @SerializedName("use_coupon_tips")
  val useCouponTips: String?,
  @SerializedName("last_unused_coupons")
  val lastUnusedCoupons: List<String>?,
  @SerializedName("is_empty_cart")
  val isEmptyCart: Boolean?,
  @SerializedName("current_used_coupons")
  val currentUsedCoupons: List<String>?,
  @SerializedName("goodGiftCoupons")
  val goodGiftCoupons: List<String>?,
  @SerializedName("special_product_promotion_changed_tips")
  val specialProductPromotionChangedTips : String?
) : Parcelable {
  // Bundles the four advice fields of promotion into one request object. When promotion is null
  // the result is still a non-null object, with all four values null.
  fun getPromotionAdviseInfo(): PromotionAdviseInfo {
    return PromotionAdviseInfo(
        promotion?.adviseInfo,
        promotion?.couponAdviseInfo,
        promotion?.adviseInfoForShip,
        promotion?.couponAdviseInfoForShip
    )
  }

  // Reads productPrice as a count of hundredths and prefixes the yuan sign. "0.##" keeps at most
  // two decimals and drops trailing zeros, so 1250 gives "¥12.5", 1200 gives "¥12" and 1999 gives
  // "¥19.99".
  val groupOrderPriceFormattingString: String
    get() {
      // A missing price renders as "¥0" instead of throwing.
      if (productPrice == null) {
        return "¥0"
      }

      return "¥" + DecimalFormat("0.##").format(productPrice / 100.0f)
    }

  // Skips combo products and pairs each remaining cartProductId with a fresh mutable copy of its
  // couponDiscount list, so callers can edit it without touching the cart. Returns null when
  // products is null, and an empty list when every product is a combo.
  fun getProductsAndCouponsInfo() = products?.filter { !it.isCombo() }?.map { CartProductAndCouponInfo(it.cartProductId, it.couponDiscount?.toMutableList()) }

  // Maps each promotion order line to a LastOrderLines entry. Every entry carries the same
  // cart-level lastUnusedCoupons list. Returns null if promotion or its orderLines is null.
  fun lastOrderLines(): List<LastOrderLines>? = promotion?.orderLines?.map {
    LastOrderLines(
        it.limitedActivityId, it.discountAmount, it.couponDiscountAmount, it.starDiscountAmount, it.product?.cartProductId,
        it.activityProductDiscountAmount, lastUnusedCoupons)
  }

  // Checks products and addCartProducts together and returns at the first unavailable item. A cart
  // with neither list, or with only empty lists, reports false.
  fun hasUnavailableProductInCart(): Boolean {
    val productsToCheck = (products ?: emptyList()) + (addCartProducts ?: emptyList())
    productsToCheck.forEach { cartProduct ->
      if (cartProduct.isCombo()) {
        // With an empty comboProducts list, any() returns false, so the combo is reported as
        // unavailable even if the combo itself is in stock.
        val hasAnyComboProductAvailable = cartProduct.comboProducts?.any { it.stockAvailable() }.toBooleanOrFalse()
        // A combo counts as unavailable when the combo itself is out of stock, or when not one of
        // its components is in stock. One available component is enough to keep it.
        if (!cartProduct.stockAvailable() || !hasAnyComboProductAvailable) {
          return true
        }
      } else {
        if (!cartProduct.stockAvailable()) {
          return true
        }
      }
    }
    return false
  }

  // Counts the current user's order as one when present, plus every slave order. For example,
  // myOrder set with two slaveOrders gives 3, and myOrder null with slaveOrders null gives 0.
  val groupOrderTotalOrdersNum: Int
    get() = (if (myOrder != null) 1 else 0) + (slaveOrders?.size ?: 0)

  override fun describeContents(): Int {
    return 0
  }

  // Each nullable Int, nested object and list is preceded by a presence int: 0 means null and
  // nothing else follows, 1 means the value follows. Lists then write their size and each element.
  // Fields written with writeString, writeParcelable or writeStringList have no flag, because
  // those Parcel calls encode null themselves.
  override fun writeToParcel(dest: Parcel, flags: Int) {
    if (this.discountInfo == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      dest.writeInt(this.discountInfo.size)
      for (i in this.discountInfo) {
        // writeParcelable also records the element's class name, so the reader must use
        // readParcelable here. The product lists instead call writeToParcel directly and are read
        // back through CREATOR.createFromParcel.
        dest.writeParcelable(i, flags)
      }
    }
    if (this.packagePrice == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      dest.writeInt(this.packagePrice)
    }
    if (this.productPrice == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      dest.writeInt(this.productPrice)
    }
    if (this.totalPrice == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      dest.writeInt(this.totalPrice)
    }
    if (this.products == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      dest.writeInt(this.products.size)
      for (i in this.products) {
        i.writeToParcel(dest, flags)
      }
    }
    if (this.promotion == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      this.promotion.writeToParcel(dest, flags)
    }
    // writeString encodes a null storeId itself, so no presence flag is written.
    dest.writeString(this.storeId)
    if (this.supportCompensation == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      dest.writeInt(this.supportCompensation)
    }
    if (this.paymentPrice == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      dest.writeInt(this.paymentPrice)
    }
    if (this.bigOrderInfo == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      this.bigOrderInfo.writeToParcel(dest, flags)
    }
    if (this.properties == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      this.properties.writeToParcel(dest, flags)
    }
    if (this.addCartProducts == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      dest.writeInt(this.addCartProducts.size)
      for (i in this.addCartProducts) {
        i.writeToParcel(dest, flags)
      }
    }
    if (this.changedProducts == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      dest.writeInt(this.changedProducts.size)
      for (i in this.changedProducts) {
        i.writeToParcel(dest, flags)
      }
    }
    if (this.changedProductAddCartProducts == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      dest.writeInt(this.changedProductAddCartProducts.size)
      for (i in this.changedProductAddCartProducts) {
        i.writeToParcel(dest, flags)
      }
    }
    // recommendProducts is declared non-null, so only its size is written, with no presence flag.
    // The reader at the matching position expects exactly this.
    dest.writeInt(this.recommendProducts.size)
    for (i in this.recommendProducts) {
      dest.writeParcelable(i, flags)
    }
    dest.writeString(this.addCartImage)
    if (this.promotionHint == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      this.promotionHint.writeToParcel(dest, flags)
    }
    dest.writeString(this.nonPromotionHint)
    dest.writeString(this.addCartText)
    // compensationContent goes through writeParcelable, which handles null on its own. Unlike the
    // flagged fields, no presence int precedes it.
    dest.writeParcelable(this.compensationContent, flags)
    if (this.myOrder == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      // Written without a class name. The reader rebuilds it through the creator obtained by
      // parcelableCreator<MyOrder>().
      myOrder.writeToParcel(dest, flags)
    }
    if (this.slaveOrders == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      dest.writeInt(this.slaveOrders.size)
      for (i in this.slaveOrders) {
        i.writeToParcel(dest, flags)
      }
    }
    if (this.unavailableProducts == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      dest.writeInt(this.unavailableProducts.size)
      for (i in this.unavailableProducts) {
        i.writeToParcel(dest, flags)
      }
    }
    // starsBonus, like compensationContent, is written with writeParcelable and has no presence
    // flag.
    dest.writeParcelable(starsBonus, flags)
    if (this.plusMinProductNum == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      dest.writeInt(this.plusMinProductNum)
    }
    if (invalidProducts == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      dest.writeInt(this.invalidProducts.size)
      for (i in this.invalidProducts) {
        i.writeToParcel(dest, flags)
      }
    }
    if (delivery == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      delivery.writeToParcel(dest, flags)
    }
    if (gwpActivityModel == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      gwpActivityModel.writeToParcel(dest, flags)
    }
    dest.writeString(this.gwpInactivateHint)
    if (gwpMenuPopup == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      gwpMenuPopup.writeToParcel(dest, flags)
    }
    if (bffGwpPromotionHint == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      bffGwpPromotionHint.writeToParcel(dest, flags)
    }
    // addCartPromotionInfo, like compensationContent, is written with writeParcelable and has no
    // presence flag.
    dest.writeParcelable(this.addCartPromotionInfo, flags)
    if (containsFood == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      // A nullable Boolean takes two ints: the presence flag, then 1 for true or 0 for false. The
      // reader turns any non-zero second int into true.
      dest.writeInt(if (containsFood) 1 else 0)
    }
    dest.writeString(promotionChangedTips)
    dest.writeString(promotionText)
    if (this.selectedCouponUsed == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      dest.writeInt(if (this.selectedCouponUsed) 1 else 0)
    }
    dest.writeString(this.useCouponTips)
    // writeStringList writes -1 for a null list, and createStringArrayList on the reading side
    // returns null for it. A null list and an empty list therefore both survive the round trip.
    dest.writeStringList(this.lastUnusedCoupons)
    if (this.isEmptyCart == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      dest.writeInt(if (this.isEmptyCart) 1 else 0)
    }
    dest.writeStringList(this.currentUsedCoupons)
    dest.writeStringList(this.goodGiftCoupons)
    dest.writeString(this.specialProductPromotionChangedTips)
  }

  // True when at least one entry in products reports isCalleVio. False when products is null or
  // empty, and addCartProducts is not consulted.
  fun isCalleVio(): Boolean {
    return this.products?.any { it.isCalleVio() } ?: false
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<DeliveryShoppingCart> = object : Parcelable.Creator<DeliveryShoppingCart> {
      // Reads every field into a local first, in the same order writeToParcel wrote them, and only
      // then calls the constructor. If one read is out of step, every later read lands on the
      // wrong bytes.
      override fun createFromParcel(source: Parcel): DeliveryShoppingCart {
        val discountInfo =
            if (source.readInt() == 0) {
              null
            } else {
              val size = source.readInt()
              val list = ArrayList<DeliveryDiscountInfo>(size)
              for (i in 0 until size) {
                // readParcelable needs a class loader that can see DeliveryDiscountInfo in order
                // to resolve the class name written at this position. This class's own loader is
                // used for that.
                list += source.readParcelable<DeliveryDiscountInfo>(DeliveryShoppingCart::class.java.classLoader)
              }
              list
            }
        val packagePrice =
            if (source.readInt() == 0) {
              null
            } else {
              source.readInt()
            }
        val productPrice =
            if (source.readInt() == 0) {
              null
            } else {
              source.readInt()
            }
        val totalPrice =
            if (source.readInt() == 0) {
              null
            } else {
              source.readInt()
            }
        val products =
            if (source.readInt() == 0) {
              null
            } else {
              val size = source.readInt()
              val list = ArrayList<DeliveryProductInCart>(size)
              for (i in 0 until size) {
                // The elements were written with writeToParcel and carry no class name, so they
                // are read straight through the element type's CREATOR.
                list += DeliveryProductInCart.CREATOR.createFromParcel(source)
              }
              list
            }
        val promotion =
            if (source.readInt() == 0) {
              null
            } else {
              DeliveryPromotionInCart.CREATOR.createFromParcel(source)
            }
        val storeId = source.readString()
        val supportCompensation =
            if (source.readInt() == 0) {
              null
            } else {
              source.readInt()
            }
        val paymentPrice =
            if (source.readInt() == 0) {
              null
            } else {
              source.readInt()
            }
        val bigOrderInfo =
            if (source.readInt() == 0) {
              null
            } else {
              DeliveryBigOrderInfo.CREATOR.createFromParcel(source)
            }
        val properties =
            if (source.readInt() == 0) {
              null
            } else {
              Properties.CREATOR.createFromParcel(source)
            }
        val addCartProducts =
            if (source.readInt() == 0) {
              null
            } else {
              val size = source.readInt()
              val list = ArrayList<DeliveryProductInCart>(size)
              for (i in 0 until size) {
                list += DeliveryProductInCart.CREATOR.createFromParcel(source)
              }
              list
            }
        val changedProducts =
            if (source.readInt() == 0) {
              null
            } else {
              val size = source.readInt()
              val list = ArrayList<DeliveryProductInCart>(size)
              for (i in 0 until size) {
                list += DeliveryProductInCart.CREATOR.createFromParcel(source)
              }
              list
            }
        val changedProductAddCartProducts =
            if (source.readInt() == 0) {
              null
            } else {
              val size = source.readInt()
              val list = ArrayList<DeliveryProductInCart>(size)
              for (i in 0 until size) {
                list += DeliveryProductInCart.CREATOR.createFromParcel(source)
              }
              list
            }
        // No presence flag is read here, matching the bare size that writeToParcel writes for the
        // non-null recommendProducts.
        val recommendSize = source.readInt()
        val recommendProducts = ArrayList<DeliveryRecommendModel>(recommendSize).apply {
          repeat(recommendSize) {
            add(source.readParcelable(DeliveryShoppingCart::class.java.classLoader))
          }
        }
        val addCartImage = source.readString()
        val promotionHint =
            if (source.readInt() == 0) {
              null
            } else {
              PromotionHint.CREATOR.createFromParcel(source)
            }
        val nonPromotionHint = source.readString()
        val addCartText = source.readString()
        // Mirrors the writeParcelable call for compensationContent. A null written there comes
        // back as null here.
        val compensationContent = source.readParcelable<CompensationContent>(DeliveryShoppingCart::class.java.classLoader)
        val myOrder =
            if (source.readInt() == 0) {
              null
            } else {
              // parcelableCreator obtains MyOrder's Parcelable creator from its reified type. This
              // matches the direct writeToParcel call used when writing.
              parcelableCreator<MyOrder>().createFromParcel(source)
            }
        val slaveOrders =
            if (source.readInt() == 0) {
              null
            } else {
              val size = source.readInt()
              val list = ArrayList<MyOrder>(size)
              for (i in 0 until size) {
                list += parcelableCreator<MyOrder>().createFromParcel(source)
              }
              list
            }
        val unavailableProducts =
            if (source.readInt() == 0) {
              null
            } else {
              val size = source.readInt()
              val list = ArrayList<CartInfoUnavailableProduct>(size)
              for (i in 0 until size) {
                list += CartInfoUnavailableProduct.CREATOR.createFromParcel(source)
              }
              list
            }
        val starsBonus = source.readParcelable<StarsBonus>(DeliveryShoppingCart::class.java.classLoader)
        val plusMinProductNum =
            if (source.readInt() == 0) {
              null
            } else {
              source.readInt()
            }
        val invalidProducts =
            if (source.readInt() == 0) {
              null
            } else {
              val size = source.readInt()
              val list = ArrayList<DeliveryProductInCart>(size)
              for (i in 0 until size) {
                list += DeliveryProductInCart.CREATOR.createFromParcel(source)
              }
              list
            }
        val delivery =
            if (source.readInt() == 0) {
              null
            } else {
              CartDelivery.CREATOR.createFromParcel(source)
            }
        val gwpActivityModel =
            if (source.readInt() == 0) {
              null
            } else {
              GwpActivityModel.CREATOR.createFromParcel(source)
            }
        val gwpInactivateHint = source.readString()
        val gwpMenuPopup =
            if (source.readInt() == 0) {
              null
            } else {
              GwpMenuPopup.CREATOR.createFromParcel(source)
            }
        val bffGwpPromotionHint =
            if (source.readInt() == 0) {
              null
            } else {
              BffGwpPromotionHint.CREATOR.createFromParcel(source)
            }
        // Mirrors the writeParcelable call for addCartPromotionInfo, which carries no presence
        // flag.
        val addCartPromotionInfo = source.readParcelable<AddCartPromotionInfo>(DeliveryShoppingCart::class.java.classLoader)
        val containsFood =
            if (source.readInt() == 0) {
              null
            } else {
              // The presence flag was non-zero, so the next int holds the Boolean value.
              source.readInt() != 0
            }
        val promotionChangedTips = source.readString()
        val promotionText = source.readString()
        val selectedCouponUsed =
            if (source.readInt() == 0) {
              null
            } else {
              source.readInt() != 0
            }
        val useCouponTips = source.readString()
        // Mirrors writeStringList: the -1 length written for a null list produces null here.
        val lastUnusedCoupons = source.createStringArrayList()
        val isEmptyCart =
            if (source.readInt() == 0) {
              null
            } else {
              source.readInt() != 0
            }
        val currentUsedCoupons = source.createStringArrayList()
        val goodGiftCoupons = source.createStringArrayList()
        val specialProductPromotionChangedTips = source.readString()
        // Arguments are positional, so their order must follow the constructor declaration, not
        // the parcel order. The two orders happen to be identical.
        return DeliveryShoppingCart(
            discountInfo, packagePrice, productPrice, totalPrice,
            products, promotion, storeId,
            supportCompensation, paymentPrice, bigOrderInfo, properties, addCartProducts,
            changedProducts, changedProductAddCartProducts, recommendProducts, addCartImage,
            promotionHint, nonPromotionHint, addCartText, compensationContent, myOrder,
            slaveOrders, unavailableProducts, starsBonus, plusMinProductNum, invalidProducts,
            delivery, gwpActivityModel, gwpInactivateHint, gwpMenuPopup, bffGwpPromotionHint,
            addCartPromotionInfo, containsFood, promotionChangedTips, promotionText,
            selectedCouponUsed, useCouponTips,
            lastUnusedCoupons, isEmptyCart, currentUsedCoupons, goodGiftCoupons,
            specialProductPromotionChangedTips
        )
      }

      // Used by the platform when unparcelling arrays; every slot starts as null.
      override fun newArray(size: Int): Array<DeliveryShoppingCart?> {
        return arrayOfNulls(size)
      }
    }
  }
}
