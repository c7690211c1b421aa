package app.mop.pickup

import com.jaldara.cn.mop.common.entry.PickupApplyResponse
import com.jaldara.cn.mop.common.entry.PickupCoupons
import com.jaldara.cn.mop.common.entry.PickupOrderLines
import com.jaldara.cn.mop.common.entry.PickupUsedStarOption

/**
 * Mutable state container for pickup coupon selections and the latest apply response.
 */
object PickupCouponState {
    /**
     * Process-wide singleton: every screen reads and changes the same selections.
     */
    var applyResponse: PickupApplyResponse? = null
        private set
    var coupons: MutableList<PickupCoupons> = mutableListOf()
        private set
    /**
     * Kept free of duplicates by addCouponCode. Direct writes to this list skip that check.
     */
    val couponCodes = mutableListOf<String>()
    val orderLines = mutableListOf<PickupOrderLines>()
    /**
     * -1 is both the initial value and the value restored by reset.
     */
    var selectedIndex = -1
    private val responseListeners = mutableListOf<PickupResponseListener>()

    /**
     * Adds the listener.
     *
     * @param listener PickupResponseListener.
     */
    fun addListener(listener: PickupResponseListener) {
        responseListeners.add(listener)
    }

    /**
     * Adds the coupon.
     *
     * @param coupon PickupCoupons.
     */
    fun addCoupon(coupon: PickupCoupons) {
        // A coupon without a code is stored as an empty string.
        addCouponCode(coupon.couponCode ?: "")
    }

    /**
     * Adds the coupon code.
     *
     * @param couponCode String.
     */
    fun addCouponCode(couponCode: String) {
        if (!couponCodes.contains(couponCode)) {
            couponCodes.add(couponCode)
        }
    }

    /**
     * Updates the response.
     *
     * @param response PickupApplyResponse.
     * @param isPremium Boolean.
     */
    fun updateResponse(response: PickupApplyResponse, isPremium: Boolean = false) {
        applyResponse = response
        // Listeners run before coupons and couponCodes are updated, so during the callback they
        // still see the previous selection.
        responseListeners.forEach { it.onResponseUpdated(response, isPremium) }
        // Holds the response's own list, not a copy.
        coupons = applyResponse?.coupons as MutableList<PickupCoupons>? ?: mutableListOf()
        if (coupons.isEmpty()) {
            couponCodes.clear()
        } else {
            // Codes of CHOSEN coupons are added to the existing codes; codes already held are
            // never removed here.
            coupons.filter { it.state == "CHOSEN" }.forEach { addCoupon(it) }
        }
    }

    /**
     * Resets this object.
     */
    fun reset() {
        coupons.clear()
        couponCodes.clear()
        orderLines.clear()
        selectedIndex = -1
        // Listeners are kept, so they stay registered across resets.
        applyResponse = null
    }

    /**
     * Executes removeCoupon.
     *
     * @param coupon PickupCoupons.
     */
    fun removeCoupon(coupon: PickupCoupons) {
        val code = coupon.couponCode
        // A null code is ignored, so an empty-string entry from a code-less coupon stays.
        if (code != null && couponCodes.contains(code)) {
            couponCodes.remove(code)
        }
    }

    /**
     * Returns the used star options.
     *
     * @return List<PickupUsedStarOption>.
     */
    fun getUsedStarOptions(): List<PickupUsedStarOption> {
        val list = mutableListOf<PickupUsedStarOption>()
        applyResponse?.starOptions?.forEach { option ->
            if ((option.usedQty ?: 0) > 0) {
                list.add(
                    PickupUsedStarOption(
                        starUnit = option.starUnit,
                        qty = option.usedQty
                    )
                )
            }
        }
        return list
    }

    /**
     * Executes refreshCouponCodes.
     *
     * @param freshCoupons List<PickupCoupons>.
     */
    fun refreshCouponCodes(freshCoupons: List<PickupCoupons>) {
        // Replaces the whole set. Duplicate codes in freshCoupons collapse to one entry.
        couponCodes.clear()
        freshCoupons.forEach { addCouponCode(it.couponCode ?: "") }
    }

    /**
     * Removes the listener.
     *
     * @param listener PickupResponseListener.
     */
    fun removeListener(listener: PickupResponseListener) {
        responseListeners.remove(listener)
    }

    interface PickupResponseListener {
        fun onResponseUpdated(response: PickupApplyResponse, isPremium: Boolean)
    }
}
