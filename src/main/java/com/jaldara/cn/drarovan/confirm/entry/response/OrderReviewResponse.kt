/*
 * Holds the order-review payload that Gson fills from JSON by the serialized keys, and lets it
 * travel between Android components as a Parcelable. The helper methods derive coupon selections
 * and counts, voucher toggling, and changed or invalid product checks from the nullable lists,
 * treating a missing list as empty. writeToParcel and CREATOR.createFromParcel form one
 * hand-written wire format and must visit the fields in the same order. Each nullable object,
 * list, map or Boolean is preceded by an int flag, 0 for null and 1 for present, while plain
 * strings and string lists carry their own null marker. Any field added, removed or reordered has
 * to change in both methods and in the final constructor call.
 */
package com.jaldara.cn.drarovan.confirm.entry.response

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable
import app.delivery.voucher.VoucherFilter
import app.util2.intOrZero
import app.util2.isNotEmptyCollection
import app.util2.toBooleanOrFalse
import com.google.gson.annotations.SerializedName
import com.jaldara.cn.drarovan.cart.entry.response.CartProduct
import com.jaldara.cn.drarovan.cart.entry.response.Checkout
import com.jaldara.cn.drarovan.cart.entry.response.PromotionHint
import com.jaldara.cn.drarovan.cart.model.response.StarsBonus
import com.jaldara.cn.drarovan.confirm.model.ActivityInactivePopup
import com.jaldara.cn.drarovan.model.HintInfo

/**
 * Every property is nullable, so JSON that lacks a key leaves that property null. Three property
 * names differ from their JSON keys: gwp_activity, addCartRecommendProductsInfo and
 * changedProductAddCartProducts. The default values on promotion, cache, starOptions and
 * staffDiscountOptions apply only when Kotlin code calls the constructor and omits those
 * arguments.
 */
data class OrderReviewResponse(
    @SerializedName("orderInfo") val orderInfo: OrderInfo?,
    @SerializedName("coupons") val coupons: List<Coupon>?,
    @SerializedName("promotion") val promotion: Map<String, Any>? = null,
    @SerializedName("products") val products: List<CartProduct>?,
    @SerializedName("bffOptions") val bffOptions: List<OrderReviewOption>?,
    @SerializedName("compensationContent") val compensationContent: CompensationContent?,
    @SerializedName("starsBonus") val starsBonus: StarsBonus?,
    @SerializedName("feeAndDiscount") val feeAndDiscount: FeeAndDiscount?,
    @SerializedName("bffNonPromotionHint") val bffNonPromotionHint: String?,
    @SerializedName("srkit") val srkit: SrKit?,
    @SerializedName("retentionCouponStatusTips") val retentionCouponStatusTips: String?,
    @SerializedName("deliveryType") val deliveryType: DeliveryOptions?,
    @SerializedName("nonBlockError") val nonBlockError: HintInfo?,
    @SerializedName("activityInactivePopup") val activityInactivePopup: ActivityInactivePopup?,
    @SerializedName("addCartRecommendProductsInfo") val addCartRecommendProductsInfo: AddCartInfo?,
    @SerializedName("changedProducts") val changedProducts: List<CartProduct>?,
    @SerializedName("changedProductAddCartProducts") val changedAddCartProducts: List<CartProduct>?,
    @SerializedName("invalidProducts") val invalidProducts: List<CartProduct>?,
    @SerializedName("popupInvalidProducts") val popupInvalidProducts: List<CartProduct>?,
    @SerializedName("addCartPromotionInfo") val addCartPromotionInfo: ProductAddCartPromotionInfo?,
    @SerializedName("popup") val popup: CartPopup?,
    @SerializedName("gwp_activity") val gwpActivityModel: GwpActivityModel?,
    @SerializedName("promotionHint") val promotionHint: PromotionHint?,
    @SerializedName("cache") val cache: Map<String, Any?>? = null,
    @SerializedName("starOptions") val starOptions: List<StarOption>? = null,
    @SerializedName("staffDiscountOptions") val staffDiscountOptions: StaffDiscountOptions? = null,
    @SerializedName("couponAppliedHint") val couponAppliedHint: String?,
    @SerializedName("checkout") val checkout: Checkout?,
    @SerializedName("promotionTips") val promotionTips: List<String>?,
    @SerializedName("refreshStarsOnly") val refreshStarsOnly: Boolean?,
    @SerializedName("limitPurchaseHint") val limitPurchaseHint: List<String>?,
) : Parcelable {

    // Keeps only coupons in the CHOSEN state, in list order, and maps each one to its benefitId. A
    // null benefitId becomes an empty-string entry, so the result has one entry per chosen coupon.
    // For example, [CHOSEN(b1), FEASIBLE(b2), CHOSEN(null)] gives ["b1", ""]. A null coupon list
    // gives an empty list.
    fun selectedCouponBenefitIds(): List<String> {
        return coupons?.asSequence()?.filter {
            it.state == Coupon.CouponState.CHOSEN
        }?.map {
            it.benefitId ?: ""
        }?.toList() ?: listOf()
    }

    // Works the same way as selectedCouponBenefitIds but maps each chosen coupon to its id, so
    // both results line up index by index over the same filtered coupons.
    fun selectedCouponsIds(): List<String> {
        return coupons?.asSequence()?.filter {
            it.state == Coupon.CouponState.CHOSEN
        }?.map {
            it.id ?: ""
        }?.toList() ?: listOf()
    }

    // Counts coupons that are either CHOSEN or FEASIBLE. For example, [CHOSEN, FEASIBLE, FEASIBLE,
    // another state] gives 3. A null list yields a null size, which is passed to intOrZero.
    fun couponAvailableSize(): Int {
        return coupons?.filter {
            (it.state == Coupon.CouponState.CHOSEN) || (it.state == Coupon.CouponState.FEASIBLE)
        }?.size.intOrZero()
    }

    // Unlike couponAvailableSize, this considers only FEASIBLE coupons and ignores CHOSEN ones. It
    // returns null when the list is null or has no feasible coupon.
    fun firstAvailableCoupon(): Coupon? {
        return coupons?.firstOrNull { it.state == Coupon.CouponState.FEASIBLE }
    }

    // A list that holds only CHOSEN coupons returns false here. A null list gives a null result,
    // which is passed to toBooleanOrFalse.
    fun hasAvailableCoupon(): Boolean {
        return coupons?.any { it.state == Coupon.CouponState.FEASIBLE }.toBooleanOrFalse()
    }

    // Either source is enough: this response's own coupons, or the availableCoupons list inside
    // srkit.
    fun hasCoupons(): Boolean {
        return coupons.isNotEmptyCollection() || srkit?.availableCoupons.isNotEmptyCollection()
    }

    // Hands the voucher list from feeAndDiscount, plus an optional voucher and the isUsed flag, to
    // VoucherFilter.toggleVoucher and returns whatever that call produces. With no arguments, the
    // call passes a null voucher and isUsed = true.
    fun getUsedVoucherCodeList(voucher: Voucher? = null, isUsed: Boolean = true) =
        VoucherFilter.toggleVoucher(feeAndDiscount?.vouchers?.list, voucher, isUsed)

    // Null lists count as empty. The changedProducts entries come first, then the changed add-cart
    // products. For example, sizes 2 and 1 give a 3-element list.
    fun changedPromotionProducts() = changedProducts.orEmpty() + changedAddCartProducts.orEmpty()

    // Returns true if any of the invalid, changed or changed add-cart lists has elements.
    // popupInvalidProducts does not take part in this check.
    fun hasInvalidProducts() = invalidProducts.isNotEmptyCollection() || changedProducts.isNotEmptyCollection() || changedAddCartProducts.isNotEmptyCollection()

    // Returns 0 because no field needs the file-descriptor flag.
    override fun describeContents(): Int {
        return 0
    }

    // Writes the fields in constructor order. Every write here has a matching read at the same
    // position in createFromParcel, and a mismatch shifts all later reads.
    override fun writeToParcel(out: Parcel, flags: Int) {
        // Single nested objects use a presence flag followed by the object's own writeToParcel.
        // The reader checks the flag before calling that type's CREATOR.
        if (orderInfo == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            orderInfo.writeToParcel(out, flags)
        }
        // Lists are written as the presence flag, then the element count, then each element. The
        // reader uses the count to know how many elements to rebuild. An empty list writes 1 then
        // 0, which is distinct from null.
        if (coupons == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(coupons.size)
            for (v in coupons) {
                v.writeToParcel(out, flags)
            }
        }
        // Maps are written as the presence flag, then the entry count, then each key as a string
        // and each value with writeValue. writeValue records each value's type so readValue can
        // rebuild it, and it throws at runtime for a value type that Parcel cannot write.
        if (promotion == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(promotion.size)
            for (entry in promotion.entries) {
                out.writeString(entry.key)
                out.writeValue(entry.value)
            }
        }
        if (products == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(products.size)
            for (v in products) {
                v.writeToParcel(out, flags)
            }
        }
        if (bffOptions == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(bffOptions.size)
            for (v in bffOptions) {
                v.writeToParcel(out, flags)
            }
        }
        if (compensationContent == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            compensationContent.writeToParcel(out, flags)
        }
        if (starsBonus == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            starsBonus.writeToParcel(out, flags)
        }
        if (feeAndDiscount == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            feeAndDiscount.writeToParcel(out, flags)
        }
        // Plain strings have no separate flag because writeString records null itself. The reader
        // matches this with readString.
        out.writeString(bffNonPromotionHint)
        if (srkit == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            srkit.writeToParcel(out, flags)
        }
        // This value is read back into tips0 and passed as retentionCouponStatusTips.
        out.writeString(retentionCouponStatusTips)
        if (deliveryType == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            deliveryType.writeToParcel(out, flags)
        }
        if (nonBlockError == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            nonBlockError.writeToParcel(out, flags)
        }
        if (activityInactivePopup == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            activityInactivePopup.writeToParcel(out, flags)
        }
        if (addCartRecommendProductsInfo == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            addCartRecommendProductsInfo.writeToParcel(out, flags)
        }
        if (changedProducts == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(changedProducts.size)
            for (v in changedProducts) {
                v.writeToParcel(out, flags)
            }
        }
        if (changedAddCartProducts == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(changedAddCartProducts.size)
            for (v in changedAddCartProducts) {
                v.writeToParcel(out, flags)
            }
        }
        if (invalidProducts == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(invalidProducts.size)
            for (v in invalidProducts) {
                v.writeToParcel(out, flags)
            }
        }
        if (popupInvalidProducts == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(popupInvalidProducts.size)
            for (v in popupInvalidProducts) {
                v.writeToParcel(out, flags)
            }
        }
        if (addCartPromotionInfo == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            addCartPromotionInfo.writeToParcel(out, flags)
        }
        if (popup == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            popup.writeToParcel(out, flags)
        }
        if (gwpActivityModel == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            gwpActivityModel.writeToParcel(out, flags)
        }
        if (promotionHint == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            promotionHint.writeToParcel(out, flags)
        }
        // Uses the same map layout as promotion, but values may be null. writeValue accepts null
        // and readValue returns it.
        if (cache == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(cache.size)
            for (entry in cache.entries) {
                out.writeString(entry.key)
                out.writeValue(entry.value)
            }
        }
        if (starOptions == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(starOptions.size)
            for (v in starOptions) {
                v.writeToParcel(out, flags)
            }
        }
        if (staffDiscountOptions == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            staffDiscountOptions.writeToParcel(out, flags)
        }
        // Written with no flag, and read back by readString into couponAppliedHint0.
        out.writeString(couponAppliedHint)
        if (checkout == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            checkout.writeToParcel(out, flags)
        }
        // writeStringList records a null list itself, and createStringArrayList on the reading
        // side returns null for it.
        out.writeStringList(promotionTips)
        // A nullable Boolean takes two ints: the presence flag, then 1 or 0. For example, false
        // writes 1,0, true writes 1,1 and null writes only 0.
        if (refreshStarsOnly == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (refreshStarsOnly) 1 else 0)
        }
        // This is the last field written, so it must stay the last one read.
        out.writeStringList(limitPurchaseHint)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<OrderReviewResponse> = object : Parcelable.Creator<OrderReviewResponse> {
    
            // Reads the fields back in exactly the order writeToParcel wrote them. Each readInt()
            // == 0 check consumes a presence flag before the value it guards.
            override fun createFromParcel(parcel: Parcel): OrderReviewResponse {
                val orderInfo: OrderInfo?
                if (parcel.readInt() == 0) {
                    orderInfo = null
                } else {
                    orderInfo = OrderInfo.CREATOR.createFromParcel(parcel)
                }
                val coupons: List<Coupon>?
                if (parcel.readInt() == 0) {
                    coupons = null
                } else {
                    // Reads the element count, presizes the ArrayList with it, and then reads that
                    // many coupons.
                    val coupons0: Int = parcel.readInt()
                    val couponsList: ArrayList<Coupon> = ArrayList(coupons0)
                    repeat(coupons0) {
                        // Coupons are rebuilt through kotlinx.parcelize's parcelableCreator for
                        // the reified type, not through a CREATOR field. The element layout must
                        // therefore match what Coupon.writeToParcel produced.
                        couponsList.add(parcelableCreator<Coupon>().createFromParcel(parcel))
                    }
                    coupons = couponsList
                }
                val promotion: MutableMap<String, Any>?
                if (parcel.readInt() == 0) {
                    promotion = null
                } else {
                    val promotion0: Int = parcel.readInt()
                    // The LinkedHashMap keeps the entries in the order they were written. Values
                    // are read with this class's class loader so readValue can resolve Parcelable
                    // values.
                    val promotionMap: MutableMap<String, Any> = LinkedHashMap(promotion0)
                    repeat(promotion0) {
                        promotionMap[parcel.readString()] = parcel.readValue(OrderReviewResponse::class.java.classLoader)
                    }
                    promotion = promotionMap
                }
                val products: List<CartProduct>?
                if (parcel.readInt() == 0) {
                    products = null
                } else {
                    val products0: Int = parcel.readInt()
                    val productsList: ArrayList<CartProduct> = ArrayList(products0)
                    repeat(products0) {
                        productsList.add(CartProduct.CREATOR.createFromParcel(parcel))
                    }
                    products = productsList
                }
                val bffOptions: List<OrderReviewOption>?
                if (parcel.readInt() == 0) {
                    bffOptions = null
                } else {
                    val bffOptions0: Int = parcel.readInt()
                    val bffOptionsList: ArrayList<OrderReviewOption> = ArrayList(bffOptions0)
                    repeat(bffOptions0) {
                        bffOptionsList.add(OrderReviewOption.CREATOR.createFromParcel(parcel))
                    }
                    bffOptions = bffOptionsList
                }
                val compensationContent: CompensationContent?
                if (parcel.readInt() == 0) {
                    compensationContent = null
                } else {
                    compensationContent = CompensationContent.CREATOR.createFromParcel(parcel)
                }
                val starsBonus: StarsBonus?
                if (parcel.readInt() == 0) {
                    starsBonus = null
                } else {
                    starsBonus = StarsBonus.CREATOR.createFromParcel(parcel)
                }
                val feeAndDiscount: FeeAndDiscount?
                if (parcel.readInt() == 0) {
                    feeAndDiscount = null
                } else {
                    feeAndDiscount = FeeAndDiscount.CREATOR.createFromParcel(parcel)
                }
                // Takes the position of writeString(bffNonPromotionHint), which sits between
                // feeAndDiscount and srkit.
                val bffNonPromotionHint0: String?
                bffNonPromotionHint0 = parcel.readString()
                val srkit: SrKit?
                if (parcel.readInt() == 0) {
                    srkit = null
                } else {
                    srkit = SrKit.CREATOR.createFromParcel(parcel)
                }
                // Holds retentionCouponStatusTips, which was written right after srkit.
                val tips0: String?
                tips0 = parcel.readString()
                val deliveryType: DeliveryOptions?
                if (parcel.readInt() == 0) {
                    deliveryType = null
                } else {
                    deliveryType = DeliveryOptions.CREATOR.createFromParcel(parcel)
                }
                val nonBlockError: HintInfo?
                if (parcel.readInt() == 0) {
                    nonBlockError = null
                } else {
                    nonBlockError = HintInfo.CREATOR.createFromParcel(parcel)
                }
                val activityInactivePopup: ActivityInactivePopup?
                if (parcel.readInt() == 0) {
                    activityInactivePopup = null
                } else {
                    activityInactivePopup = ActivityInactivePopup.CREATOR.createFromParcel(
                        parcel
                    )
                }
                // Holds addCartRecommendProductsInfo and goes into that constructor slot.
                val addCartInfo: AddCartInfo?
                if (parcel.readInt() == 0) {
                    addCartInfo = null
                } else {
                    addCartInfo = AddCartInfo.CREATOR.createFromParcel(parcel)
                }
                val changedProducts: List<CartProduct>?
                if (parcel.readInt() == 0) {
                    changedProducts = null
                } else {
                    val changedProducts0: Int = parcel.readInt()
                    val changedProductsList: ArrayList<CartProduct> = ArrayList(changedProducts0)
                    repeat(changedProducts0) {
                        changedProductsList.add(CartProduct.CREATOR.createFromParcel(parcel))
                    }
                    changedProducts = changedProductsList
                }
                // Matches the changedAddCartProducts block, which the writer emits right after
                // changedProducts.
                val changedAddCartProducts: List<CartProduct>?
                if (parcel.readInt() == 0) {
                    changedAddCartProducts = null
                } else {
                    val changedAddCartProducts0: Int = parcel.readInt()
                    val changedAddCartProductsList: ArrayList<CartProduct> =
                        ArrayList(changedAddCartProducts0)
                    repeat(changedAddCartProducts0) {
                        changedAddCartProductsList.add(CartProduct.CREATOR.createFromParcel(parcel))
                    }
                    changedAddCartProducts = changedAddCartProductsList
                }
                val invalidProducts: List<CartProduct>?
                if (parcel.readInt() == 0) {
                    invalidProducts = null
                } else {
                    val invalidProducts0: Int = parcel.readInt()
                    val invalidProductsList: ArrayList<CartProduct> = ArrayList(invalidProducts0)
                    repeat(invalidProducts0) {
                        invalidProductsList.add(CartProduct.CREATOR.createFromParcel(parcel))
                    }
                    invalidProducts = invalidProductsList
                }
                // Rebuilt even though hasInvalidProducts does not read it, because the writer
                // always emits its block at this position.
                val popupInvalidProducts: List<CartProduct>?
                if (parcel.readInt() == 0) {
                    popupInvalidProducts = null
                } else {
                    val popupInvalidProducts0: Int = parcel.readInt()
                    val popupInvalidProductsList: ArrayList<CartProduct> =
                        ArrayList(popupInvalidProducts0)
                    repeat(popupInvalidProducts0) {
                        popupInvalidProductsList.add(CartProduct.CREATOR.createFromParcel(parcel))
                    }
                    popupInvalidProducts = popupInvalidProductsList
                }
                val addCartPromotionInfo: ProductAddCartPromotionInfo?
                if (parcel.readInt() == 0) {
                    addCartPromotionInfo = null
                } else {
                    addCartPromotionInfo = ProductAddCartPromotionInfo.CREATOR.createFromParcel(
                        parcel
                    )
                }
                val popup: CartPopup?
                if (parcel.readInt() == 0) {
                    popup = null
                } else {
                    popup = CartPopup.CREATOR.createFromParcel(parcel)
                }
                val gwpActivityModel: GwpActivityModel?
                if (parcel.readInt() == 0) {
                    gwpActivityModel = null
                } else {
                    gwpActivityModel = GwpActivityModel.CREATOR.createFromParcel(parcel)
                }
                val promotionHint: PromotionHint?
                if (parcel.readInt() == 0) {
                    promotionHint = null
                } else {
                    promotionHint = PromotionHint.CREATOR.createFromParcel(parcel)
                }
                val cache: MutableMap<String, Any?>?
                if (parcel.readInt() == 0) {
                    cache = null
                } else {
                    val cache0: Int = parcel.readInt()
                    // Same layout as the promotion map, but values may be null.
                    val cacheMap: MutableMap<String, Any?> = LinkedHashMap(cache0)
                    repeat(cache0) {
                        cacheMap[parcel.readString()] = parcel.readValue(OrderReviewResponse::class.java.classLoader)
                    }
                    cache = cacheMap
                }
                val starOptions: List<StarOption>?
                if (parcel.readInt() == 0) {
                    starOptions = null
                } else {
                    val starOptions0: Int = parcel.readInt()
                    val starOptionsList: ArrayList<StarOption> = ArrayList(starOptions0)
                    repeat(starOptions0) {
                        starOptionsList.add(StarOption.CREATOR.createFromParcel(parcel))
                    }
                    starOptions = starOptionsList
                }
                val staffDiscountOptions: StaffDiscountOptions?
                if (parcel.readInt() == 0) {
                    staffDiscountOptions = null
                } else {
                    // Like Coupon, this type is rebuilt through parcelableCreator rather than a
                    // CREATOR field.
                    staffDiscountOptions = parcelableCreator<StaffDiscountOptions>().createFromParcel(parcel)
                }
                val couponAppliedHint0: String?
                couponAppliedHint0 = parcel.readString()
                val checkout: Checkout?
                if (parcel.readInt() == 0) {
                    checkout = null
                } else {
                    checkout = Checkout.CREATOR.createFromParcel(parcel)
                }
                // Returns null when the writer passed a null list, so null is preserved.
                val promotionTips: ArrayList<String>?
                promotionTips = parcel.createStringArrayList()
                val refreshStarsOnly: Boolean?
                if (parcel.readInt() == 0) {
                    refreshStarsOnly = null
                } else {
                    // The second int holds the value, and any nonzero value reads as true.
                    refreshStarsOnly = parcel.readInt() != 0
                }
                val limitPurchaseHint: ArrayList<String>?
                limitPurchaseHint = parcel.createStringArrayList()
                // The arguments are positional and must follow the primary constructor's order.
                // tips0 fills retentionCouponStatusTips and addCartInfo fills
                // addCartRecommendProductsInfo, so reordering either the parameters or this call
                // would silently swap fields.
                return OrderReviewResponse(
                    orderInfo,
                    coupons,
                    promotion,
                    products,
                    bffOptions,
                    compensationContent,
                    starsBonus,
                    feeAndDiscount,
                    bffNonPromotionHint0,
                    srkit,
                    tips0,
                    deliveryType,
                    nonBlockError,
                    activityInactivePopup,
                    addCartInfo,
                    changedProducts,
                    changedAddCartProducts,
                    invalidProducts,
                    popupInvalidProducts,
                    addCartPromotionInfo,
                    popup,
                    gwpActivityModel,
                    promotionHint,
                    cache,
                    starOptions,
                    staffDiscountOptions,
                    couponAppliedHint0,
                    checkout,
                    promotionTips,
                    refreshStarsOnly,
                    limitPurchaseHint
                )
            }
    
            // Android uses this when it unparcels an array of this type. It returns a null-filled
            // array of the requested size for the framework to populate.
            override fun newArray(size: Int): Array<OrderReviewResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
