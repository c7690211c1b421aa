/*
 * Holds the group coupon list and mirrors selection changes into the shared PickupCouponState
 * object. updateCouponSelection adds or removes the coupon in that shared state. If that change
 * then fails, onCouponError reverses it and publishes an error message. A successful apply resets
 * the selected index and refreshes the codes from the response. It then replaces this list and
 * stores the response in PickupCouponState.
 */
package com.jaldara.cn.mop.coupon.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.drarovan.coupon.viewmodel.ListViewModel
import app.mop.confirm.errors.MopDataManager
import app.mop.pickup.PickupCouponState
import app.util2.getLocalizedString
import com.jaldara.cn.baselib.network.data.DataException
import com.jaldara.cn.mop.R
import com.jaldara.cn.mop.common.entry.PickupApplyResponse
import com.jaldara.cn.mop.common.entry.PickupCoupons

class PickupGroupCouponViewModel(
    mopDataManager: MopDataManager
) : ListViewModel<PickupCoupons>() {
    private val mutableSelected = MutableLiveData<Boolean>()
    val selected: LiveData<Boolean> = mutableSelected

    private val mutableErrorMessage = MutableLiveData<String>()
    val errorMessage: LiveData<String> = mutableErrorMessage

    override fun findCouponByCode(code: String?): PickupCoupons? {
        // Matches on couponCode and returns null when the list is unset or nothing matches.
        return items.value?.find { it.couponCode == code }
    }

    // Undoes the selection change that failed and reports the error.
    fun onCouponError(coupon: PickupCoupons, selected: Boolean, throwable: Throwable) {
        // Here selected is the value the failed change tried to set, so true means the coupon was
        // added and must now be removed.
        if (selected) {
            PickupCouponState.removeCoupon(coupon)
        } else {
            PickupCouponState.addCoupon(coupon)
        }
        // Non-DataException errors, or a DataException with a null message, show the general error
        // string.
        mutableErrorMessage.value = (throwable as? DataException)?.message ?: getLocalizedString(R.string.err_general)
    }

    /**
     * Only PickupCouponState is changed here; this ViewModel's list and selected LiveData stay
     * untouched.
     */
    fun updateCouponSelection(coupon: PickupCoupons, selected: Boolean) {
        if (selected) {
            PickupCouponState.addCoupon(coupon)
        } else {
            PickupCouponState.removeCoupon(coupon)
        }
    }

    fun onApplySuccess(response: PickupApplyResponse) {
        // The user codes are refreshed before the list is replaced with response.coupons, and the
        // whole response is stored last.
        PickupCouponState.selectedIndex = 1
        PickupCouponState.refreshCouponCodes(response.userCoupons)
        setItems(response.coupons)
        PickupCouponState.updateResponse(response)
    }
}
