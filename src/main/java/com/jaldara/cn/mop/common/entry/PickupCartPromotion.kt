/*
 * Holds promotion results for a pickup cart as Gson-mapped fields and makes them Parcelable so
 * they can travel through Android parcels. writeToParcel and the Parcel constructor must mirror
 * each other field by field. Nullable scalars and objects are stored as a 0/1 presence flag
 * followed by the value, lists as a flag, a size and then the elements, and the two info objects
 * go through writeParcelable. Derived getters read the first advise entry and look up matched
 * promotions by the key of their first discount.
 */
package com.jaldara.cn.mop.common.entry

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.jaldara.cn.drarovan.cart.model.response.AdviseInfo
import com.jaldara.cn.drarovan.cart.model.response.CouponAdviseInfo

data class PickupCartPromotion(
    val totalDiscountMPE: Int? = null,
    val previewOrder: PickupPreviewOrder? = null,
    val matched: List<PickupMatchedPromotion>? = null,
    val advise: List<PickupAdvisePromotion>? = null,
    @SerializedName("advise_info")
    val adviseInfo: AdviseInfo? = null,
    @SerializedName("coupon_advise_info")
    val couponAdviseInfo: CouponAdviseInfo? = null,
    @SerializedName("order_lines")
    val orderLines: List<PickupOrderLinesResponse>? = null
) : Parcelable {

    /**
     * Reads in exactly the order writeToParcel writes. A 0 flag yields null and skips the value,
     * so changing one side alone misreads every later field.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else PickupPreviewOrder.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else {
            mutableListOf<PickupMatchedPromotion>().apply {
                // Repeats for the count written before the elements, so a count of 0 gives an
                // empty list, which is distinct from a null list.
                repeat(parcel.readInt()) {
                    add(PickupMatchedPromotion.CREATOR.createFromParcel(parcel))
                }
            }
        },
        if (parcel.readInt() == 0) null else {
            mutableListOf<PickupAdvisePromotion>().apply {
                repeat(parcel.readInt()) {
                    add(PickupAdvisePromotion.CREATOR.createFromParcel(parcel))
                }
            }
        },
        parcel.readParcelable(PickupCartPromotion::class.java.classLoader),
        parcel.readParcelable(PickupCartPromotion::class.java.classLoader),
        if (parcel.readInt() == 0) null else {
            mutableListOf<PickupOrderLinesResponse>().apply {
                repeat(parcel.readInt()) {
                    add(PickupOrderLinesResponse.CREATOR.createFromParcel(parcel))
                }
            }
        }
    )

    /**
     * Only the first advise entry is used, and a null or empty list gives null.
     */
    private val subtotalAdvise
        get() = advise?.firstOrNull()

    /**
     * Falls back to 0 when there is no advise entry or it has no moreSubtotal. For example, advise
     * = [] gives 0.
     */
    val subtotalAdviseDiscount get() = subtotalAdvise?.moreSubtotal?.discount ?: 0

    val subtotalAdviseGap get() = subtotalAdvise?.moreSubtotal?.gap ?: 0

    /**
     * Returns the first matched entry whose first discount has this key. Entries with a null or
     * empty discount list never match.
     */
    val subtotalMatched
        get() = matched?.find {
            val key = it.discount?.getOrNull(0)?.key
            key == "order.pickup.subtotal"
        }

    val pickupMatched
        get() = matched?.find {
            val key = it.discount?.getOrNull(0)?.key
            key == "order.delivery_fee"
        }

    val packageMatched
        get() = matched?.find {
            val key = it.discount?.getOrNull(0)?.key
            key == "order.package_fee"
        }


    /**
     * Gives 0 when no matched entry carries the subtotal key.
     */
    val subtotalDiscount
        get() = subtotalMatched?.firstDiscountValue() ?: 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (totalDiscountMPE == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The flag written before the value lets the reader tell null from a real 0.
            parcel.writeInt(totalDiscountMPE)
        }
        if (previewOrder == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            previewOrder.writeToParcel(parcel, flags)
        }
        if (matched == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size comes before the elements so the reader's repeat knows how many to create.
            parcel.writeInt(matched.size)
            matched.forEach { it.writeToParcel(parcel, flags) }
        }
        if (advise == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(advise.size)
            advise.forEach { it.writeToParcel(parcel, flags) }
        }
        // No flag is written here because writeParcelable records null itself, matching
        // readParcelable in the constructor.
        parcel.writeParcelable(adviseInfo, flags)
        parcel.writeParcelable(couponAdviseInfo, flags)
        if (orderLines == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(orderLines.size)
            orderLines.forEach { it.writeToParcel(parcel, flags) }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PickupCartPromotion> = object : Parcelable.Creator<PickupCartPromotion> {
            override fun createFromParcel(parcel: Parcel): PickupCartPromotion {
                return PickupCartPromotion(parcel)
            }

            // Returns the null-filled typed array that the Creator contract expects.
            override fun newArray(size: Int): Array<PickupCartPromotion?> {
                return arrayOfNulls(size)
            }
        }
    }
}
