/*
 * Turns the repository's order-review stream into the state the coupon screen watches. The stream
 * is held as a state flow that starts at once and starts at null. The SR kit, coupon info, coupon
 * list, available coupons, choose flag and hints are derived from it as flows and LiveData.
 * Subclasses supply the actions and push their results into the mutable LiveData fields. Payment
 * code, tableware and the staff-discount choice are plain vars that restoreState can refill from a
 * saved Bundle.
 */
package app.drarovan.coupon.viewmodel

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.util2.getLocalizedStringWithArgs
import app.util2.intOrZero
import app.util2.isNotEmptyCollection
import app.util3.PayChannel2 as PayChannel
import app.delivery.voucher.VoucherFilter
import app.checkout.review.data.OrderReviewRepository
import com.jaldara.cn.drarovan.R
import com.jaldara.cn.drarovan.confirm.entry.request.OrderReviewBaseRequest
import com.jaldara.cn.drarovan.confirm.entry.request.TablewareBody
import com.jaldara.cn.drarovan.confirm.entry.request.UsedStarOption
import com.jaldara.cn.drarovan.confirm.entry.response.AvailableCoupon
import com.jaldara.cn.drarovan.confirm.entry.response.Coupon
import com.jaldara.cn.drarovan.confirm.entry.response.CouponInfo
import com.jaldara.cn.drarovan.confirm.entry.response.OrderReviewResponse
import com.jaldara.cn.drarovan.confirm.entry.response.SrKit
import com.jaldara.cn.drarovan.confirm.entry.response.Voucher
import com.jaldara.cn.drarovan.confirm.model.InactivePopupWrapper
import com.jaldara.cn.drarovan.model.HintInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn

/**
 * Subclasses decide how requests run, how coupons are applied and how the staff discount is
 * toggled; this base only exposes state derived from the repository.
 */
abstract class SrKitCouponsBaseViewModel(orderReviewRepository: OrderReviewRepository) : ViewModel() {

    /**
     * Starts as the ALIPAY code, and restoreState falls back to the same code when the key is
     * absent, so both paths agree on the default.
     */
    var paymentMethodCode = PayChannel.ALIPAY.code
    var tableware: TablewareBody? = null
    var useStaffDiscount = false

    // from order flow
    val orderReviewState = orderReviewRepository.order.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    // value of the order at construction time
    val orderReviewSnapshot: OrderReviewResponse? = orderReviewState.value

    /**
     * Starts as false and follows the repository's updating flow for the life of the view model
     * scope.
     */
    val processing = orderReviewRepository.getUpdatingFlow().stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /**
     * A null bundle changes nothing; a missing key gives the ALIPAY code, false, or a null
     * tableware, so the keys here must match the ones the state was saved under.
     */
    fun restoreState(savedInstanceState: Bundle?) {
        savedInstanceState?.let {
            paymentMethodCode = it.getInt("paymentMethodCode", PayChannel.ALIPAY.code)
            useStaffDiscount = it.getBoolean("useStaffDiscount", false)
            tableware = it.getParcelable("tableware")
        }
    }

    /* <--- loading state START ---> */

    val isLoading = MutableLiveData<Boolean>()
    /**
     * Subclasses wrap the given action with their own request handling, such as driving isLoading.
     */
    abstract fun requestAction(action: () -> Unit)

    /**
     * A read-only view of isLoading, so observers cannot set the loading state.
     */
    val loadingLiveData: LiveData<Boolean> = isLoading

    /* <--- loading state END ---> */


    /* <--- SrKitFlow START ---> */

    val srKitFlow: Flow<SrKit?> = orderReviewState.map { it?.srkit }
    /**
     * asLiveData collects the flow only while the LiveData has active observers.
     */
    val srKitLiveData: LiveData<SrKit?> = srKitFlow.asLiveData()

    /* <--- SrKitFlow END ---> */

    /* <--- CouponInfo START ---> */

    val couponInfoFlow: Flow<CouponInfo?> = orderReviewState.map { it?.feeAndDiscount?.couponInfo }
    /**
     * Null whenever the order, or its fee-and-discount block, is null.
     */
    val couponInfoLiveData: LiveData<CouponInfo?> = couponInfoFlow.asLiveData()

    /* <--- CouponInfo END ---> */

    /*<--- CouponList START ---->*/

    val couponListFlow: Flow<List<Coupon>?> = orderReviewState.map { it?.coupons }
    /**
     * Null while no order has arrived.
     */
    val couponListLiveData = couponListFlow.asLiveData()

    /*<--- CouponList END ---> */

    /* <--- AvailableCoupon START ---> */

    val availableCouponFlow: Flow<List<AvailableCoupon>?> = srKitFlow.map { it?.availableCoupons }
    /**
     * Null when either the SR kit or its coupon list is null.
     */
    val availableCouponLiveData: LiveData<List<AvailableCoupon>?> = availableCouponFlow.asLiveData()

    /* <--- AvailableCoupon END ---> */

    /* <--- Choose START ---> */

    val chooseFlow: Flow<Boolean?> = srKitFlow.map { it?.choose }
    /**
     * Copies each choose value from the SR kit; as a MediatorLiveData it can also be set directly
     * or given further sources.
     */
    val chooseLiveData = MediatorLiveData<Boolean?>().apply {
        addSource(chooseFlow.asLiveData()) {
            value = it
        }
    }

    /* <--- Choose END ---> */

    /* <--- HasAvailableCoupon START ---> */

    val hasAvailableCouponFlow: Flow<Boolean> = srKitFlow.map { it?.availableCoupons.isNotEmptyCollection() }
    /**
     * Built by calling isNotEmptyCollection on the available coupons, which are null whenever the
     * SR kit is null.
     */
    val hasAvailableCouponLiveData = hasAvailableCouponFlow.asLiveData()

    /* <--- HasAvailableCoupon END ---> */

    /* <--- HintInfo START ---> */

    val nonBlockHint = orderReviewState.map { it?.nonBlockError }.shareIn(viewModelScope, SharingStarted.Eagerly)

    /* <--- HintInfo END ---> */

    /*<--- PromotionTips START ---->*/

    val messages = orderReviewRepository.getPromotionTips()

    /*<--- PromotionTips END ---->*/

    /*<--- Vouchers START ---->*/

    val vouchers: List<Voucher> = VoucherFilter.toggleVoucher(orderReviewSnapshot?.feeAndDiscount?.vouchers?.list)

    /*<--- Vouchers END ---->*/

    /*<--- InactivePopup START ---> */

    val inactivePopupState = MutableLiveData<InactivePopupWrapper>()
    /**
     * A read-only view of inactivePopupState for observers.
     */
    val inactivePopupLiveData: LiveData<InactivePopupWrapper> = inactivePopupState

    /*<--- InactivePopup END ---> */

    /*<--- StaffDiscountFlag START ---> */

    val staffDiscountFlag = MutableLiveData<Boolean>()
    /**
     * A read-only view of staffDiscountFlag, which subclasses set.
     */
    val staffDiscountFlagLiveData: LiveData<Boolean> = staffDiscountFlag

    /**
     * Subclasses apply the toggle and update staffDiscountFlag.
     */
    abstract fun setStaffDiscountEnabled(enabled: Boolean)

    /*<--- StaffDiscountFlag END ---> */

    /*<--- CouponMessage START --->*/

    val couponMessage = MutableLiveData<String>()
    val couponMessageLiveData: LiveData<String> = couponMessage

    /**
     * Only ADD_COUPONS sets a message; other types leave couponMessage unchanged, and a null name
     * is passed as an empty string.
     */
    fun showCouponApplyMessage(operationType: OrderReviewBaseRequest.OperationType, couponName: String?) {
        if (operationType == OrderReviewBaseRequest.OperationType.ADD_COUPONS) {
            couponMessage.value = R.string.drarovan_coupon_apply.getLocalizedStringWithArgs(couponName ?: "")
        }
    }

    /*<--- CouponMessage END --->*/

    /*<--- Behavior START --->*/

    abstract fun applyCoupon(coupon: Coupon)

    /**
     * Recomputed on each read from the current state. For options whose usedQty is 2 and 0, one
     * UsedStarOption with qty 2 is returned. A null order or a null option list gives an empty
     * list.
     */
    val usedStarOptions: List<UsedStarOption>
        get() = orderReviewState.value?.starOptions?.asSequence()?.filter { it.usedQty.intOrZero() > 0 }?.map { UsedStarOption(it.starUnit, it.usedQty) }?.toList() ?: emptyList()

    /*<--- Behavior END ---->*/
}
