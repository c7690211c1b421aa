/*
 * Holds the reviewed delivery order returned by the server: prices, fees, coupons, promotions,
 * order options and assorted hints. Gson fills each field from the JSON key named in its
 * annotation. Android Parcelable support lets the object travel between components: the writer and
 * the reader process the same fields in the same fixed order. Each nullable slot is first marked
 * with an int, 0 for absent and 1 for present. Getters at the end derive coupon and promotion ids,
 * split order options by position, and choose fees, preferring the promotion preview values over
 * the plain prices.
 */
package com.jaldara.cn.delivery.common.model

import android.os.Parcel
import android.os.Parcelable
import ui.extensions.orZero
import com.google.gson.annotations.SerializedName
import com.jaldara.cn.drarovan.cart.model.response.PromotionStarsBonus
import com.jaldara.cn.drarovan.confirm.model.ActivityInactivePopup

/**
 * Every constructor field is nullable, because any JSON key may be missing. The var fields
 * (options, payment price, properties, distance, provider) can be reassigned after parsing, and
 * writeToParcel writes their value at the moment it is called.
 */
data class DeliveryReviewedOrder(
    /**
     * applyResponse
     */
    @SerializedName("applyResponse")
    val applyResponse: DeliveryApplyResponse?,
    /**
     * discount info
     */
    @SerializedName("bff_discount_info")
    val discountInfo: List<DeliveryDiscountInfo>?,
    /**
     * tableware price
     */
    @SerializedName("tableware_price")
    val tablewarePrice: Int?,
    /**
     * is submittable
     */
    @SerializedName("can_submit")
    val canSubmit: Int?,
    /**
     * coupons
     */
    @SerializedName("coupons")
    val coupons: List<DeliveryCoupon>?,
    /**
     * Current delivery fee.
     */
    @SerializedName("delivery_price")
    val deliveryPrice: Int?,
    /**
     * Estimated delivery time.
     */
    @SerializedName("delivery_time")
    val deliveryTime: String?,
    /**
     * Description of error
     */
    @SerializedName("err_description")
    val errDescription: String?,
    /**
     * Current package fee.
     */
    @SerializedName("package_price")
    val packagePrice: Int?,
    /**
     * Current order total without fees
     */
    @SerializedName("product_price")
    val productPrice: Int?,
    /**
     * List of products in cart
     */
    @SerializedName("products")
    val products: List<DeliveryProductInCart>?,
    /**
     * Promotion info
     */
    @SerializedName("promotion")
    val promotion: DeliveryPromotionInCart?,
    /**
     * Stars if user makes this order.
     */
    @SerializedName("stars_earned")
    val starsEarned: Int?,
    /**
     * StoreId
     */
    @SerializedName("store_id")
    val storeId: String?,
    /**
     * support compensation
     */
    @SerializedName("support_compensation")
    val supportCompensation: Int?,
    /**
     * BffCopywriting
     */
    @SerializedName("bff_copywriting")
    val bffCopywriting: BffCopywriting?,
    /**
     * containsBaverage
     */
    @SerializedName("contains_baverage")
    val containsBaverage: Boolean?,
    /**
     * containsFood
     */
    @SerializedName("contains_food")
    val containsFood: Boolean?,
    /**
     * bff options
     */
    @SerializedName("bff_options")
    var bffOptions: List<OrderNotes>?,
    /**
     * paymentPrice
     */
    @SerializedName("payment_price")
    var paymentPrice: Int?,
    /**
     * properties
     */
    @SerializedName("properties")
    var properties: Properties?,
    /**
     * bigOrderInfo
     */
    @SerializedName("big_order_info")
    val bigOrderInfo: DeliveryBigOrderInfo?,
    /**
     * bffSVCPayment
     */
    @SerializedName("bff_svc_payment")
    val bffSVCPayment: DeliverySVCPayment?,
    /**
     * compensation content
     */
    @SerializedName("compensation_content")
    val compensationContent: CompensationContent?,
    /**
     * stars bonus
     */
    @SerializedName("stars_bonus")
    val starsBonus: PromotionStarsBonus?,
    @SerializedName("bff_non_promotion_hint")
    val nonPromotionHint: String?,
    @SerializedName("srkit_error")
    val srKitError: String?,
    @SerializedName("non_block_error")
    val nonBlockError: NonBlockError?,
    @SerializedName("delivery_types")
    val deliveryType: DeliveryType?,
    /**
     * 距离
     */
    @SerializedName("distance")
    var distance: Float?,
    @SerializedName("deliveryProvider")
    var deliveryProvider: Int?,
    @SerializedName("gwp_activity")
    val gwpActivityModel: GwpActivityModel?,
    @SerializedName("gwp_inactive_popup")
    val gwpInactivePopup: GwpInactivePopup?,
    @SerializedName("gwp_qty")
    val gwpQty: Int?,
    // order最终总价
    @SerializedName("total_order_price")
    val totalOrderPrice: Int?,
    // 活动不可用弹窗内容
    @SerializedName("activity_inactive_popup")
    val activityInactivePopup: ActivityInactivePopup?,

    // 限购提示语
    @SerializedName("limitPurchaseHint")
    val limitPurchaseHint: List<String>?
) :
    Parcelable {
    // Android looks up a static field named CREATOR when it unparcels this type, and JvmField
    // exposes the property as that plain static field.
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DeliveryReviewedOrder> {
            // Kotlin evaluates constructor arguments left to right, so the order of the arguments
            // is the order of the reads, and it must match writeToParcel exactly. If one field is
            // added, moved or given a different encoding on only one side, every later read is
            // shifted and returns wrong values or fails.
            override fun createFromParcel(parcel: Parcel): DeliveryReviewedOrder {
                return DeliveryReviewedOrder(
                    parcel.let {
                        // The leading int is the presence mark written by writeToParcel. For
                        // example, if applyResponse was null, the writer wrote a single 0, this
                        // reads null, and the next int read is the discountInfo mark.
                        if (it.readInt() == 0) null else DeliveryApplyResponse.CREATOR.createFromParcel(it)
                    },
                    parcel.let {
                        if (it.readInt() == 0) null else {
                            // The writer puts the element count after the mark, so the reader
                            // knows how many elements follow. Each discount element is read with
                            // readParcelable to match writeParcelable on the writer side, and it
                            // needs a class loader to resolve the element class.
                            val size = parcel.readInt()
                            val list = ArrayList<DeliveryDiscountInfo>(size)
                            repeat(size) {
                                list.add(parcel.readParcelable(DeliveryReviewedOrder::class.java.classLoader))
                            }
                            list
                        }
                    },
                    parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                    parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                    parcel.let {
                        if (it.readInt() == 0) null else {
                            val size = parcel.readInt()
                            val list = ArrayList<DeliveryCoupon>(size)
                            repeat(size) {
                                // Unlike discountInfo, coupons are written with their own
                                // writeToParcel and carry no class name, so the element CREATOR
                                // must read them directly.
                                list.add(DeliveryCoupon.CREATOR.createFromParcel(parcel))
                            }
                            list
                        }
                    },
                    parcel.let {
                        if (it.readInt() == 0) null else it.readInt()
                    },
                    parcel.readString(),
                    parcel.readString(),
                    parcel.let {
                        if (it.readInt() == 0) null else it.readInt()
                    },
                    parcel.let {
                        if (it.readInt() == 0) null else it.readInt()
                    },
                    parcel.let {
                        if (it.readInt() == 0) null else {
                            val size = parcel.readInt()
                            val list = ArrayList<DeliveryProductInCart>(size)
                            repeat(size) {
                                list.add(DeliveryProductInCart.CREATOR.createFromParcel(parcel))
                            }
                            list
                        }
                    },
                    parcel.readInt().let {
                        if (it == 0) null else DeliveryPromotionInCart.createFromParcel(parcel)
                    },
                    parcel.readInt().let {
                        if (it == 0) null else parcel.readInt()
                    },
                    parcel.readString(),
                    parcel.let {
                        // supportCompensation comes after storeId, which is a plain string with no
                        // mark.
                        if (it.readInt() == 0) null else parcel.readInt()
                    },
                    parcel.let {
                        if (it.readInt() == 0) null else BffCopywriting.CREATOR.createFromParcel(it)
                    },
                    parcel.let {
                        // A boolean takes two ints: the presence mark and then 1 or 0. For
                        // example, containsBaverage = false is written as 1, 0 and read back as 0
                        // != 0, which is false.
                        if (it.readInt() == 0) null else it.readInt() != 0
                    },
                    parcel.let {
                        if (it.readInt() == 0) null else it.readInt() != 0
                    },
                    parcel.let {
                        if (it.readInt() == 0) null else {
                            val size = parcel.readInt()
                            // The bff options list uses the same count-then-elements layout as
                            // coupons.
                            val notes = ArrayList<OrderNotes>(size)
                            repeat(size) {
                                notes.add(OrderNotes.CREATOR.createFromParcel(parcel))
                            }
                            notes
                        }
                    },
                    parcel.let {
                        if (it.readInt() == 0) null else it.readInt()
                    },
                    parcel.let {
                        if (it.readInt() == 0) null else Properties.createFromParcel(it)
                    },
                    parcel.let { if (it.readInt() == 0) null else DeliveryBigOrderInfo.CREATOR.createFromParcel(it) },
                    parcel.readParcelable(DeliveryReviewedOrder::class.java.classLoader),
                    parcel.readParcelable(DeliveryReviewedOrder::class.java.classLoader),
                    parcel.readParcelable(DeliveryReviewedOrder::class.java.classLoader),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.let { if (it.readInt() == 0) null else NonBlockError.CREATOR.createFromParcel(it) },
                    parcel.let { if (it.readInt() == 0) null else DeliveryType.createFromParcel(it) },
                    parcel.let { if (it.readInt() == 0) null else it.readFloat() },
                    parcel.let { if (it.readInt() == 0) null else it.readInt() },
                    parcel.let { if (it.readInt() == 0) null else GwpActivityModel.CREATOR.createFromParcel(it) },
                    parcel.let { if (it.readInt() == 0) null else GwpInactivePopup.CREATOR.createFromParcel(it) },
                    parcel.let { if (it.readInt() == 0) null else it.readInt() },
                    parcel.let { if (it.readInt() == 0) null else it.readInt() },
                    parcel.readParcelable(DeliveryReviewedOrder::class.java.classLoader),
                    parcel.createStringArrayList()
                )
            }

            // Android uses this to allocate typed arrays of the parcelable, with every slot
            // starting as null.
            override fun newArray(size: Int): Array<DeliveryReviewedOrder?> {
                return arrayOfNulls(size)
            }
        }
    }

    // No file descriptors are written, so no special content flags apply.
    override fun describeContents(): Int {
        return 0
    }

    // Writes the fields in constructor order, mirroring CREATOR.createFromParcel step by step. Any
    // change here must be made in the same position over there.
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (applyResponse == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            applyResponse.writeToParcel(out, flags)
        }
        if (discountInfo == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The size goes before the elements so the reader can size its ArrayList and loop the
            // right number of times.
            out.writeInt(discountInfo.size)
            discountInfo.forEach {
                // writeParcelable also writes the element class name, which readParcelable on the
                // other side depends on.
                out.writeParcelable(it, flags)
            }
        }

        if (tablewarePrice == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(tablewarePrice)
        }

        if (canSubmit == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(canSubmit)
        }

        if (coupons == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(coupons.size)
            // Each coupon writes only its own content, with no class name, which matches the
            // CREATOR-based read.
            coupons.forEach { it.writeToParcel(out, flags) }
        }

        if (deliveryPrice == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(deliveryPrice)
        }

        // writeString handles null itself, so no presence mark is written for these two strings.
        out.writeString(deliveryTime)
        out.writeString(errDescription)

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

        if (products == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(products.size)
            products.forEach { it.writeToParcel(out, flags) }
        }

        if (promotion == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            promotion.writeToParcel(out, flags)
        }

        if (starsEarned == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(starsEarned)
        }

        out.writeString(storeId)


        if (supportCompensation == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(supportCompensation)
        }

        if (bffCopywriting == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            bffCopywriting.writeToParcel(out, flags)
        }

        if (containsBaverage == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // A boolean is written as an int value of 1 or 0 after the presence mark.
            out.writeInt(if (containsBaverage) 1 else 0)
        }

        if (containsFood == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (containsFood) 1 else 0)
        }

        // Mutable properties are read once into locals before writing
        val bffOptions = bffOptions
        // Kotlin cannot smart-cast a mutable property after a null check, so the null test and the
        // write both use the local copy.
        if (bffOptions == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(bffOptions.size)
            bffOptions.forEach { it.writeToParcel(out, flags) }
        }

        val paymentPrice = paymentPrice
        if (paymentPrice == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(paymentPrice)
        }
        val properties = properties
        if (properties == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            properties.writeToParcel(out, flags)
        }
        if (bigOrderInfo == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            bigOrderInfo.writeToParcel(out, flags)
        }
        // These three nullable objects rely on writeParcelable's own null handling instead of a
        // presence mark, and the reader uses readParcelable to match.
        out.writeParcelable(bffSVCPayment, flags)
        out.writeParcelable(compensationContent, flags)
        out.writeParcelable(starsBonus, flags)
        out.writeString(nonPromotionHint)
        out.writeString(srKitError)
        if (nonBlockError == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            nonBlockError.writeToParcel(out, flags)
        }

        if (deliveryType == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            deliveryType.writeToParcel(out, flags)
        }

        val distance = distance
        if (distance == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The float value is written after its mark, and the reader uses readFloat.
            out.writeFloat(distance)
        }

        val deliveryProvider = deliveryProvider
        if (deliveryProvider == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(deliveryProvider)
        }

        if (gwpActivityModel == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            gwpActivityModel.writeToParcel(out, flags)
        }

        if (gwpInactivePopup == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            gwpInactivePopup.writeToParcel(out, flags)
        }

        if (gwpQty == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(gwpQty)
        }

        if (totalOrderPrice == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(totalOrderPrice)
        }

        // The inactive-activity popup is written with writeParcelable and its null handling, with
        // no mark.
        out.writeParcelable(activityInactivePopup, flags)

        // A null hint list is written as a negative length, which createStringArrayList turns back
        // into null.
        out.writeStringList(limitPurchaseHint)
    }

    // Collects the ids of chosen coupons in list order, and a missing id becomes an empty string,
    // so the result has one entry per chosen coupon. For example, chosen "c1", an unchosen coupon
    // and a chosen coupon with no id give ["c1", ""]. A null coupon list gives an empty list.
    val couponsIds: List<String>
        get() {
            val list = mutableListOf<String>()
            coupons?.forEach {
                if (it.isChosen()) {
                    list.add(it.id ?: "")
                }
            }
            return list
        }

    // Gives one entry per matched promotion, with an empty string for a missing id. The result is
    // empty when the promotion or its matched list is null.
    val promotionIds: List<String>
        get() {
            val list = mutableListOf<String>()
            promotion?.matched?.forEach {
                list.add(it.id ?: "")
            }
            return list
        }

    // Walks the same matched list as promotionIds, so the two lists line up by index and have the
    // same length.
    val promotionActivityIds: List<String>
        get() {
            val list = mutableListOf<String>()
            promotion?.matched?.forEach {
                list.add(it.activityId ?: "")
            }
            return list
        }

    // Uses isFeasible, the same test as firstAvailableCoupon, so that method returns non-null
    // exactly when this returns true. A null coupon list gives false.
    fun hasAvailableCoupon(): Boolean {
        return coupons?.any { it.isFeasible() } ?: false
    }

    fun firstAvailableCoupon(): DeliveryCoupon? {
        return coupons?.firstOrNull { it.isFeasible() }
    }

    fun couponSize(): Int {
        // Counts every coupon whatever its state, and passes the nullable size through orZero.
        return coupons?.size.orZero()
    }

    fun couponAvailableSize(): Int {
        // Counts coupons by isAvailable, which is a different test from the isFeasible used by
        // hasAvailableCoupon, so the two results need not agree.
        return coupons?.filter { it.isAvailable() }?.size.orZero()
    }

    val subtotalDiscount: Int
        get() = promotion?.subtotalMatched?.firstDiscountValue ?: 0

    fun couponDiscount(): Int {
        // Reads the coupon discount from the promotion preview order, or 0 when any link in that
        // chain is null.
        return promotion?.previewOrder?.couponDiscount ?: 0
    }

    val topOptionListData: List<OrderNotes>
        get() = bffOptions?.filter {
            it.position != 1
        } ?: emptyList()

    val bottomOptionListData: List<OrderNotes>
        get() = bffOptions?.filter {
            it.position == 1
        } ?: emptyList()
    val total: Int
        get() = paymentPrice.orZero()

    val finalPackageFee: Int
        get() = promotion?.previewOrder?.packageFee ?: packagePrice.orZero()

    val finalDeliveryFee: Int
        get() = promotion?.previewOrder?.deliveryFee ?: deliveryPrice.orZero()

    val comboFlag: Int
        get() = promotion?.previewOrder?.comboFlag ?: 0

}
