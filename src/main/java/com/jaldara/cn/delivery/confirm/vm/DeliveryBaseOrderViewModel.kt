package com.jaldara.cn.delivery.confirm.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map as mapLive
import androidx.lifecycle.viewModelScope
import app.cart.api.ReserveSelector
import app.cart.api.ShoppingCartSync
import app.checkout.review.data.OrderReviewRepository
import app.checkout.review.data.srkit.SrKitCheckedStateDao
import app.common.request.safeRequest
import app.common.request.showErrorMessage
import app.delivery.cart.usecase.DeliveryOrderUseCase
import app.delivery.menu.repository.PurchaseHintManager
import app.delivery.session.PayMethodStore
import app.giftcard.cache.GiftCardRepository
import app.util3.PayChannel2
import cn.taltatix.fmpaysdk.okhttp.FmPaymentManager
import com.jaldara.cn.delivery.address.AddressManagement
import com.jaldara.cn.delivery.store.ModStoreManagement
import com.jaldara.cn.drarovan.confirm.entry.request.OrderReviewBaseRequest
import com.jaldara.cn.drarovan.confirm.entry.request.OrderReviewRequestBody
import com.jaldara.cn.drarovan.confirm.entry.request.TablewareBody
import com.jaldara.cn.drarovan.confirm.entry.response.Coupon
import com.jaldara.cn.drarovan.confirm.entry.response.OrderReviewResponse
import com.jaldara.cn.drarovan.confirm.entry.response.SrKit
import com.jaldara.cn.drarovan.confirm.entry.response.Voucher
import com.jaldara.cn.drarovan.confirm.model.PayWithCardDataWrapper
import com.jaldara.cn.drarovan.model.NotifyPaymentSuccessRequest
import com.jaldara.cn.drarovan.model.SrKitInfoRequest
import com.jaldara.cn.drarovan.payment.entry.SVCPayment
import com.jaldara.cn.services.giftcard.model.SvcModel
import java.util.Locale
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * Order review state shared by the delivery confirm-order view models: the reviewed order, the
 * chosen coupons, vouchers and tableware, and the review request built from the selected store,
 * address and reserve time. Written from what DeliveryOrderViewModel and the confirm screen call.
 */
abstract class DeliveryBaseOrderViewModel(
    private val orderUseCase: DeliveryOrderUseCase,
    val fmPaymentManager: FmPaymentManager,
    private val orderTimeRepository: ReserveSelector,
    private val shoppingCartRepository: ShoppingCartSync,
    private val orderReviewRepository: OrderReviewRepository,
    private val srKitCheckedStateDao: SrKitCheckedStateDao,
    private val modConfigRepository: PurchaseHintManager,
    orderReviewResponse: OrderReviewResponse?
) : ViewModel() {

    private val orderReviewState = MutableStateFlow(orderReviewResponse)
    private val loading = MutableLiveData(false)
    private val couponList = mutableListOf<Coupon>()
    private val voucherList = mutableListOf<Voucher>()
    private val tablewareState = MutableStateFlow<TablewareBody?>(null)
    private val srKitState = MutableStateFlow(orderReviewResponse?.srkit)
    private val pointsValue = MutableLiveData<Int?>()
    private val couponAppliedHint = MutableLiveData<Pair<String, Int>>()
    private var reviewJob: Job? = null

    /** The delivery mode the member picked on the screen (the review request's delivery type). */
    val deliveryMode = MutableLiveData<Int?>()

    /** Coupons chosen in the last review response. */
    val chosenCoupons = MutableLiveData<List<Coupon>>()

    /** The operation of the last review that succeeded, with the coupon it named (for the coupon toast). */
    val couponOperation = MutableLiveData<Pair<OrderReviewBaseRequest.OperationType, String?>>()

    /** (message, retry text) of the last failed request. */
    val errorMessage = MutableLiveData<Pair<String, String?>>()

    val orderReview: StateFlow<OrderReviewResponse?> get() = orderReviewState

    val tableware: StateFlow<TablewareBody?> get() = tablewareState

    /** The reserve time picked for the order (null: deliver now). */
    val reserveTime get() = orderTimeRepository.reserveState

    /** The vouchers that the reviewed order offers. */
    val vouchers: List<Voucher> get() = orderReviewState.value?.feeAndDiscount?.vouchers?.list.orEmpty()

    /** Promotion tips of the last review, null entries left out. */
    val promotionTipsFlow: Flow<List<String>?> = orderReviewRepository.getPromotionTips().map { it?.filterNotNull() }

    /** The amount to pay of the reviewed order, kept while the view model lives. */
    val payableAmount: StateFlow<Int?> = orderReviewState.map { it?.orderInfo?.paymentPrice }
        .stateIn(viewModelScope, SharingStarted.Eagerly, orderReviewResponse?.orderInfo?.paymentPrice)

    fun getOrderReviewState(): MutableStateFlow<OrderReviewResponse?> = orderReviewState

    fun isLoading(): MutableLiveData<Boolean> = loading

    fun setLoading(value: Boolean) {
        loading.value = value
    }

    fun getCouponList(): MutableList<Coupon> = couponList

    fun getVoucherList(): MutableList<Voucher> = voucherList

    fun getReserveState(): ReserveSelector = orderTimeRepository

    fun getTablewareState(): MutableStateFlow<TablewareBody?> = tablewareState

    /** The confirm page's cart cache: the one the review responses carry. */
    fun getCartCacheManager(): OrderReviewRepository = orderReviewRepository

    fun getShoppingCartRepository(): ShoppingCartSync = shoppingCartRepository

    fun getOrderUseCase(): DeliveryOrderUseCase = orderUseCase

    fun getSrKitRequest(): SrKitInfoRequest? = shoppingCartRepository.srKitRequest

    fun getSrKitState(): MutableStateFlow<SrKit?> = srKitState

    fun getPointsValue(): MutableLiveData<Int?> = pointsValue

    fun getDeliveryType(): Int? = deliveryMode.value

    fun getLocale2(): String = Locale.getDefault().toString()

    fun couponAppliedHintState(): MutableLiveData<Pair<String, Int>> = couponAppliedHint

    /** The review request that is running, cancelled when the member leaves the screen. */
    fun getOrderCanceller(): Job = reviewJob ?: Job()

    fun getPayAmount(): LiveData<Int?> = orderReviewState.map { it?.orderInfo?.paymentPrice }.asLiveData()

    fun srKitCheckedStateDao(): SrKitCheckedStateDao = srKitCheckedStateDao

    /** Stops the store's open-time purchase hint until the store changes. */
    fun clearPurchaseHint() {
        modConfigRepository.suppressHint()
    }

    /** Hands the coupons now chosen on to the screen. */
    fun selectedProductIdsState(coupons: List<Coupon>) {
        chosenCoupons.value = coupons
    }

    fun buildOrderReviewRequestBody(
        operation: OrderReviewBaseRequest.OperationType,
        coupons: List<Coupon> = couponList,
        vouchers: List<Voucher> = voucherList,
        tableware: TablewareBody? = tablewareState.value
    ): OrderReviewRequestBody {
        val store = ModStoreManagement.selectedStore.value
        val address = AddressManagement.selectedAddressLiveData.value
        return OrderReviewRequestBody(
            storeId = store?.id,
            reserveType = orderTimeRepository.reserveType,
            expectDate = orderTimeRepository.expectDate,
            srkitInfo = getSrKitRequest(),
            selectedCoupons = coupons.map { it.id ?: "" },
            deliveryType = getDeliveryType(),
            operationType = operation.type,
            consigneeAddress = address?.address,
            latitude = address?.latitude ?: "",
            longitude = address?.longitude ?: "",
            distance = store?.distance,
            selectedVouchers = vouchers.mapNotNull { it.code },
            tableware = tableware,
            paymentMethod = selectedPayType.value,
            cache = orderReviewRepository.cache.value,
            city = store?.city
        )
    }

    /** Stores a review response: the screen's state, the review cache and the chosen coupons. */
    fun updateReviewOrder(response: OrderReviewResponse) {
        orderReviewState.value = response
        srKitState.value = response.srkit
        orderReviewRepository.updateOrderReview(response)
        couponList.clear()
        response.coupons?.filterTo(couponList) { it.state == Coupon.CouponState.CHOSEN }
        selectedProductIdsState(ArrayList(couponList))
    }

    /**
     * Reviews the order again with the given coupons and vouchers. On success the response is
     * stored before onResponse runs; a failure goes to onError, or is shown when there is none.
     */
    fun updateOrderReview(
        couponMsg: String? = null,
        operation: OrderReviewBaseRequest.OperationType,
        coupons: List<Coupon> = couponList,
        vouchers: List<Voucher> = voucherList,
        onResponse: ((OrderReviewResponse) -> Unit)? = null,
        onError: ((Boolean, Throwable) -> Unit)? = null
    ) {
        val body = buildOrderReviewRequestBody(operation, coupons, vouchers)
        reviewJob = viewModelScope.launch {
            loading.value = true
            safeRequest(onSuccess = { response: OrderReviewResponse ->
                updateReviewOrder(response)
                couponOperation.value = operation to couponMsg
                onResponse?.invoke(response)
            }, onError = { error ->
                if (onError != null) onError(true, error) else showErrorMessage(error.message.orEmpty())
            }, call = { orderUseCase.apply(body) })
            loading.value = false
        }
    }

    /** The first review of the order when the screen opens: the cart as submitted. */
    suspend fun initOrderReview() {
        val body = buildOrderReviewRequestBody(OrderReviewBaseRequest.OperationType.SUBMIT_CART)
        loading.value = true
        safeRequest(onSuccess = { response: OrderReviewResponse -> updateReviewOrder(response) }, call = { orderUseCase.apply(body) })
        loading.value = false
    }

    /** Reviews the order again after the member leaves the coupon list. */
    fun refreshCoupons() {
        updateOrderReview(operation = OrderReviewBaseRequest.OperationType.REFRESH_AFTER_LEAVE_COUPON_LIST)
    }

    fun refreshOrderReview(operationType: OrderReviewBaseRequest.OperationType) {
        updateOrderReview(operation = operationType)
    }

    /** The member's stored-value cards that can pay, re-read from the gift-card cache on each change. */
    val svcCards: LiveData<List<SvcModel>> = GiftCardRepository.svcModelsLiveData.mapLive { GiftCardRepository.getAvailableSvcModels() }

    /** The stored-value card chosen in the payment sheet. */
    val selectedSvcCard = MutableLiveData<SvcModel?>()

    /** The chosen pay channel (PayChannel2 code), first the stored choice when the pay methods still offer it. */
    val selectedPayType = MutableLiveData<Int?>(PayMethodStore.getMatchingSelected())

    /** The stored-value payment's info dialog and H5 page of the last pay-method response (null until then). */
    val svcPayment = MutableLiveData<SVCPayment?>()

    /** A stored-value payment to confirm in the card sheet: the card and the submitted order. */
    val payWithCardEvent = MutableLiveData<PayWithCardDataWrapper>()

    /** The stored-value payment waiting in the card sheet; cleared when the sheet reports back. */
    val cardPaymentState = MutableLiveData<PayWithCardDataWrapper?>()

    /** The id of the order whose payment went through. */
    val paidOrderId = MutableLiveData<String>()

    /**
     * Set while the member changes the pay method and the review for it has not been asked yet (the
     * payment sheet clears it; the submit flow that would read it is not written yet).
     */
    private var paymentDirty = false

    fun setPaymentDirty(dirty: Boolean) {
        paymentDirty = dirty
    }

    /** True while a review request (such as the one for a new pay method) is running. */
    fun isPaymentRequestInProgress(): Boolean = reviewJob?.isActive == true

    /** Keeps the chosen pay channel; the review then asks for it (see buildOrderReviewRequestBody). */
    fun selectPayment(payType: Int) {
        selectedPayType.value = payType
    }

    /** A pay channel is chosen and, for stored value, a card too. */
    fun isPaymentReady(): Boolean {
        val payType = selectedPayType.value ?: return false
        return payType != PayChannel2.SVC.code || selectedSvcCard.value != null
    }

    /** Reports the paid order to the back end, then hands its id to the screen. */
    fun handlePaySuccess(orderId: String) {
        viewModelScope.launch {
            safeRequest(onSuccess = { _: String -> }, call = { orderUseCase.notifyPaymentSuccess(NotifyPaymentSuccessRequest(orderId)) })
            paidOrderId.value = orderId
        }
    }
}
