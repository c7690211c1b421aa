/*
 * Holds the state and checkout logic for confirming a delivery order, built on the payment view
 * model. The reviewedOrder value feeds derived LiveData that the screen observes, such as option
 * flags, coupon counts, product totals and the gift activity. isSubmitBlocked can post a tableware
 * prompt, and submitPayment either prompts about unused coupons or passes the order to the
 * subclass's placeOrder. Subclasses supply the steps that place orders, apply or select coupons
 * and reload. A timer reloads the order after five minutes until the view model is cleared.
 */
package com.jaldara.cn.delivery.confirm.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.common.livedata.Event2
import app.util2.getLocalizedString
import app.util2.intOrZero
import app.util2.map2
import app.cart.api.ReserveSelector
import app.cart.api.ShoppingCartSync
import app.delivery.api.group.DeliveryGroupApi
import app.analytics.mod.ModAnalytics
import app.mop.mod.model.OrderType2
import app.common.request.DrarovanLogger
import app.pickup.settings.DeliveryStore
import com.jaldara.cn.delivery.common.model.DeliveryCoupon
import com.jaldara.cn.delivery.store.ModStoreManagement
import com.jaldara.cn.delivery.common.model.DeliveryReviewedOrder
import com.jaldara.cn.delivery.common.model.OrderNotes
import com.jaldara.cn.delivery.common.model.TablewareRequest
import com.jaldara.cn.mod.R
import com.jaldara.cn.drarovan.cart.model.response.PromotionStarsBonus
import com.jaldara.cn.services.model.SrkitShareDataHolder
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

abstract class DeliveryBaseConfirmOrderViewModel(
    modDataManager: DeliveryGroupApi,
    shoppingCartRepository: ShoppingCartSync,
    orderTimeRepository: ReserveSelector
) : DeliveryBasePaymentViewModel(
    modDataManager, shoppingCartRepository, orderTimeRepository
) {
    private val className = this::class.java.simpleName

    val reviewedOrder = MutableLiveData<DeliveryReviewedOrder>()

    val promotionStarsBonus = MutableLiveData<PromotionStarsBonus>()
    val baseStar = promotionStarsBonus.map2 { it?.baseStar }
    val bonusStar = promotionStarsBonus.map2 { it?.bonusStar }

    open val progressVisible: LiveData<Boolean> = MutableLiveData(false)
    val statusText = MutableLiveData<String>()
    val subtitle = MutableLiveData<String>()
    val intEvent = MediatorLiveData<Int>()
    val orderTiming = MutableLiveData<OrderType2>(OrderType2.OrderNow)
    val deliveryButtonLabel = MutableLiveData<String>(getLocalizedString(R.string.deliver_now))
    val addressLabel = MutableLiveData<String>()
    val submitEnabled = MutableLiveData(false)
    val tablewareRequest = MutableLiveData<TablewareRequest>()
    val orderSubmitEvent = MutableLiveData<Event2<Pair<Boolean, OrderNotes>>>()
    val reviewWarning = MutableLiveData<Pair<Int, String>>()
    /**
     * Null when there is no order or no top option list, and true only when that list has at least
     * one entry; hasBottomOptions follows the same rule.
     */
    val hasTopOptions = reviewedOrder.map2 { it?.topOptionListData?.isEmpty()?.not() }
    val hasBottomOptions = reviewedOrder.map2 { it?.bottomOptionListData?.isEmpty()?.not() }
    val couponSelection = MutableLiveData<Pair<Int, DeliveryCoupon?>>()
    val couponPromptVisible = MutableLiveData<Boolean>()
    val checkoutAdImage = MutableLiveData<String>("")
    val couponDialogData = MutableLiveData<Pair<String, String>>()
    val availableCoupons = mutableListOf<DeliveryCoupon>()
    val checkoutAdVisible = MutableLiveData<Boolean>(false)
    val checkoutAdUrl = MutableLiveData<String>("")
    val couponCount = reviewedOrder.map2 { it?.let { intOrZero(it.couponSize()) } }
    val availableCouponCount = reviewedOrder.map2 { it?.couponAvailableSize() }
    val selectedCouponCount = MutableLiveData<Int>(0)
    val selectedIds = hashSetOf<String>()
    val toastMessage2 = MutableLiveData<String>()
    val loadingIndicatorVisible = MutableLiveData<Boolean>(false)
    var selectionFlags: Pair<Boolean, Boolean> = Pair(false, false)
    var reviewedCouponIndex = MutableLiveData<Int>()
    val deliveryType = reviewedOrder.map2 { order -> order?.deliveryType }
    val shareEvent = MutableLiveData<Event2<Pair<String, String>>>()
    var refreshCartJob: Job? = null
    /**
     * Five minutes, so 300000 ms.
     */
    val cartRefreshIntervalMillis = TimeUnit.MINUTES.toMillis(5L)

    /**
     * When true, submitPayment skips both coupon prompts and places the order directly.
     */
    var couponDismissed = false

    val alertData = MutableLiveData<Pair<String, String>>()
    val gwpActivityModel = reviewedOrder.map2 { it?.gwpActivityModel }
    val errorMessage = MutableLiveData<String>()

    // Read by the group confirm binding (activity_delivery_base_group_confirm_order): the products
    // counted in the reviewed order, the big-order limit, the order-type icon and the app bar's action.
    val myOrderCount = reviewedOrder.map2 { order -> order?.products?.sumOf { intOrZero(it.qty) } }
    val myOrderLimitCount = reviewedOrder.map2 { it?.bigOrderInfo?.remainAllowProductQty }
    /**
     * Recomputed whenever the selected store changes, always passing null as the first argument to
     * the icon mapper.
     */
    val orderTypeImage = ModStoreManagement.selectedStore.map2 {
        DeliveryOrderTimeViewModel.OrderNowIconMapper.resolveIcon(null, it)
    }
    val cartAppBarActionText = MutableLiveData<String>()

    /**
     * Blocks only when three things hold: the order has a tableware option, no tableware choice is
     * held locally, and the server preference is not "1". For example, preference "0" with
     * tablewareRequest null posts Event2(true, options) and returns true, while preference "1"
     * returns false.
     */
    override fun isSubmitBlocked(): Boolean {
        val options = reviewedOrder.value?.bffOptions?.firstOrNull { it.tableware != null }
        val isTableWareRequired = options != null
        val isTableWareDismissed = tablewareRequest.value == null
        val isTableWareSelected = options?.tableware?.tablewarePreference?.value?.toIntOrNull() == 1
        return if (isTableWareRequired && isTableWareDismissed && isTableWareSelected.not()) {
            options?.let {
                orderSubmitEvent.postValue(Event2(Pair(true, it)))
            }
            DrarovanLogger.logStep("DeliveryPayment class:$className submitOrder() return.")
            true
        } else false
    }

    override fun submitPayment() {
        DrarovanLogger.logStep("DeliveryPayment class:$className submitOrder().")
        // With no reviewed order nothing happens, and the analytics event is not sent either.
        val ro = reviewedOrder.value ?: return
        ModAnalytics.trackCouponsAvailable(ro.couponsIds.isNotEmpty())
        // Coupon prompts appear only when coupons are available and the user has not dismissed
        // them; the saved ask-again setting decides between the selection prompt and the simpler
        // prompt.
        if (!couponDismissed && ro.hasAvailableCoupon()) {
            if (DeliveryStore.rewardsAvailablePopupAskAgain) {
                // Unselected available coupons: for example, 3 available and 1 selected gives 2,
                // so no single coupon is suggested; 2 available and 1 selected gives 1, so the
                // first available coupon is sent. A count of 0 or less also sends the first
                // coupon.
                val count = intOrZero(availableCouponCount.value) - intOrZero(selectedCouponCount.value)
                val coupon = if (count > 1) null else ro.firstAvailableCoupon()
                couponSelection.postValue(Pair(count, coupon))
            } else {
                couponPromptVisible.postValue(true)
            }
        } else {
            placeOrder(ro)
        }
    }

    abstract fun placeOrder(reviewedOrder: DeliveryReviewedOrder)
    abstract fun applyCoupon(coupon: DeliveryCoupon, onComplete: (DeliveryReviewedOrder) -> Unit)
    abstract fun selectCoupon(coupon: DeliveryCoupon, onComplete: (DeliveryReviewedOrder) -> Unit)
    abstract suspend fun updateTablewarePreference(id: Int, preference: Int, options: OrderNotes)
    abstract fun reloadApply(
        currentApplyId: Boolean = true,
        success: (DeliveryReviewedOrder) -> Unit = {},
        error: ((Boolean, Throwable?) -> Unit)? = null
    )

    /**
     * availableCoupons ends up holding only the coupons marked as chosen, and selectedCouponCount
     * is set to their number. Null coupons give an empty list and 0. The value is set directly,
     * not posted, so the call must run on the main thread.
     */
    fun updateCoupons(reviewedOrder: DeliveryReviewedOrder) {
        availableCoupons.clear()
        reviewedOrder.coupons?.forEach {
            if (it.isChosen()) availableCoupons.add(it)
        }
        selectedCouponCount.value = availableCoupons.size
    }

    // Reloads the order after a fixed interval, replacing any pending reload.
    fun startRefreshCartTimer() {
        // Cancelling first leaves at most one pending reload.
        refreshCartJob?.cancel()
        refreshCartJob = viewModelScope.launch {
            delay(cartRefreshIntervalMillis)
            // Passes false for currentApplyId and uses the default callbacks, so success and
            // failure are not handled here.
            reloadApply(false)
        }
    }

    fun loadCheckoutAd() {
        // Hidden first, so a stale ad disappears whenever the conditions below fail.
        checkoutAdVisible.postValue(false)
        // Both counts must be exactly 0. A null count, which happens before any reviewed order
        // arrives, fails this check.
        val isAbleToShowCheckoutAd = availableCouponCount.value == 0 && selectedCouponCount.value == 0
        if (isAbleToShowCheckoutAd.not()) return
        // Only the first checkout ad from the shared party info is considered.
        val partyAd = SrkitShareDataHolder.partyInfo?.checkoutAd?.firstOrNull()
        if (partyAd?.active == true) {
            val x2Url = partyAd.bffArtwork?.x2
            val adUrl = partyAd.url
            // Image and link are posted only when present, so a missing field keeps its earlier
            // value.
            if (x2Url != null) {
                checkoutAdImage.postValue(x2Url)
            }
            if (adUrl != null) {
                checkoutAdUrl.postValue(adUrl)
            }
            checkoutAdVisible.postValue(true)
        }
    }

    fun reportError(show: Boolean, error: Throwable?) {
        if (show) {
            // checkOrderError comes from the parent class; when show is false the error is
            // dropped.
            checkOrderError.postValue(error)
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Stops a pending reload so reloadApply does not run after clearing.
        refreshCartJob?.cancel()
    }
}
