package com.jaldara.cn.mop.confirm.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import app.checkout.review.data.OrderReviewRepository
import app.checkout.review.data.srkit.SrKitCheckedStateDao
import app.mop.confirm.errors.MopDataManager
import app.mop.pickup.PaymentStatus2
import app.store.cart.ShoppingCartRepository
import app.pickup.hint.PurchaseHintSource as MopConfigRepository
import app.pickup.reserve.ReserveTimeSelector as OrderTimeRepository
import app.mop.order.confirm.OrderConfirmRepository as OrderRepository
import order.pickup.usecase.PickupOrderUseCase as OrderUseCase
import cn.taltatix.fmpaysdk.okhttp.FmPaymentManager
import com.jaldara.cn.common.model.mop.PickupOrder
import com.jaldara.cn.drarovan.confirm.entry.request.TablewareBody
import com.jaldara.cn.drarovan.confirm.entry.response.Coupon
import com.jaldara.cn.drarovan.confirm.entry.response.OrderReviewResponse
import com.jaldara.cn.drarovan.confirm.entry.response.OrderSubmitResponse
import com.jaldara.cn.drarovan.confirm.entry.response.SrKit
import com.jaldara.cn.drarovan.confirm.entry.response.StaffDiscountOptions
import com.jaldara.cn.drarovan.confirm.entry.response.Voucher
import com.jaldara.cn.drarovan.confirm.model.InactivePopupWrapper
import com.jaldara.cn.drarovan.payment.entry.SVCPayment
import androidx.lifecycle.viewModelScope
import app.common.request.sendRequest
import app.core.MainApplication
import app.store.pickup.PickupStoreManager
import com.jaldara.cn.drarovan.confirm.entry.request.OrderReviewBaseRequest
import com.jaldara.cn.drarovan.confirm.entry.request.OrderReviewRequestBody
import com.jaldara.cn.drarovan.confirm.entry.request.UsedStarOption
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import com.google.gson.Gson
import cn.taltatix.fmpaysdk.bean.FmErrorMsg
import cn.taltatix.fmpaysdk.bean.FmPayResponse
import cn.taltatix.fmpaysdk.okhttp.IFmCallback
import com.jaldara.cn.drarovan.confirm.entry.request.OrderSubmitRequestBody
import com.jaldara.cn.mop.R
import com.jaldara.cn.services.giftcard.model.SvcModel
import app.common.request.DrarovanLogger
import app.common.request.dataExceptionFromResId
import app.util3.PayChannel2
import app.giftcard.cache.GiftCardRepository
import app.util2.map2

/**
 * State shared by the pickup confirm-order view models: the reviewed order (held by
 * orderReviewRepository), the coupons, vouchers, tableware, staff-discount and SR-kit choices that
 * go into each review request, and the events the confirm screen observes.
 */
abstract class PickupBaseOrderViewModel(
    val fmPaymentManager: FmPaymentManager,
    val orderUseCase: OrderUseCase,
    val orderRepository: OrderRepository,
    val orderTimeRepository: OrderTimeRepository,
    val shoppingCartRepository: ShoppingCartRepository,
    val orderReviewRepository: OrderReviewRepository,
    val mopDataManager: MopDataManager,
    val srKitCheckedStateDao: SrKitCheckedStateDao,
    val mopConfigRepository: MopConfigRepository,
    val orderReview: OrderReviewResponse?
) : ViewModel() {

    /**
     * Defaults are those of the screen's order-result navigation. type holds a PaymentStatus2 code.
     */
    data class HistoryParams(
        val orderId: String? = null,
        val orderPrice: Int? = 0,
        val payWay: Int? = -1,
        val type: Int? = PaymentStatus2.NORMAL.code,
        val order: PickupOrder? = null
    )

    /**
     * A stored-value card payment waiting for the screen's pass-code sheet.
     */
    data class PayWithCardParams(val cardId: String, val order: OrderSubmitResponse)

    val isLoading = MutableLiveData(false)
    val historyEvent = MutableLiveData<HistoryParams>()
    val couponsChanged = MutableLiveData<List<Coupon>>()

    var submitResponse: OrderSubmitResponse? = null
    var lastOrderId: String? = null

    private val usedCouponList = mutableListOf<Coupon>()
    private val selectedVouchers = MutableLiveData<List<Voucher>>(emptyList())
    private val tablewareLive = MutableLiveData<TablewareBody?>()
    private val staffDiscountOptionsLive = MediatorLiveData<StaffDiscountOptions?>()
    private val srKitLive = MediatorLiveData<SrKit?>()
    private val recommendEnabledState = MutableStateFlow(false)
    private val svcPaymentState = MutableLiveData<SVCPayment?>()
    private val cardReminderFlag = MutableLiveData<Boolean>()
    private val inactivePopupEvent = MutableLiveData<InactivePopupWrapper>()

    abstract fun isStaffDiscountChecked(): Boolean

    /**
     * Review requests (apply, recommend, update, add, batch remove, clear group) go through the
     * order use case.
     */
    fun reviewUseCase(): OrderUseCase = orderUseCase

    fun reserveType(): Int = orderTimeRepository.resolveReserveType()

    fun expectDate(): String? = orderTimeRepository.getExpectDate()

    private val reviewState: StateFlow<OrderReviewResponse?> =
        orderReviewRepository.order.stateIn(viewModelScope, SharingStarted.Eagerly, orderReview)

    /** The latest review (the one the screen was opened with until the repository has another). */
    fun orderReviewFlow(): StateFlow<OrderReviewResponse?> = reviewState

    /**
     * Stores a review response as the current order; every review flow collector sees it.
     */
    fun applyOrderReviewResponseFor(reviewOrder: OrderReviewResponse?) {
        orderReviewRepository.updateOrderReview(reviewOrder)
    }

    /**
     * The coupons applied to the current review; the list is edited in place.
     */
    fun usedCoupons(): MutableList<Coupon> = usedCouponList

    fun notifyCouponsChanged(coupons: List<Coupon>) {
        couponsChanged.value = coupons
    }

    fun currentVouchers(): List<Voucher> = selectedVouchers.value.orEmpty()

    fun tableware(): MutableLiveData<TablewareBody?> = tablewareLive

    fun staffDiscountOptions(): MediatorLiveData<StaffDiscountOptions?> = staffDiscountOptionsLive

    fun srKit(): MediatorLiveData<SrKit?> = srKitLive

    fun payPrice(): LiveData<Int?> = orderReviewFlow().map { it?.orderInfo?.paymentPrice }.asLiveData()

    /**
     * The review cache travels with each request; the repository holds it.
     */
    fun reviewCacheHolder(): OrderReviewRepository = orderReviewRepository

    fun srKitInfoRequest() = shoppingCartRepository.getSrKitInfoRequest()

    fun recommendEnabled(): StateFlow<Boolean> = recommendEnabledState

    fun peekSvcPaymentState(): MutableLiveData<SVCPayment?> = svcPaymentState

    fun peekCardReminderFlag(): MutableLiveData<Boolean> = cardReminderFlag

    fun peekInactivePopupEvent(): MutableLiveData<InactivePopupWrapper> = inactivePopupEvent

    /** The star options of the current review that hold a used quantity, as a review request sends them. */
    fun usedStarOptions(): List<UsedStarOption>? =
        orderReviewFlow().value?.starOptions?.filter(UsedStarOptionFilter)?.map(UsedStarOptionMapper)

    /**
     * The review request of the selected store with the screen's current choices; the arguments
     * replace the coupons, vouchers, star options or tableware for this request.
     */
    fun buildReviewRequestBody(
        operationType: OrderReviewBaseRequest.OperationType,
        couponUsed: List<Coupon> = usedCoupons(),
        couponsUsed: List<Voucher> = currentVouchers(),
        starOptions: List<UsedStarOption>? = usedStarOptions(),
        tableware: TablewareBody? = tableware().value,
        gmv: String? = null,
        authTokenId: String? = null,
        redeemType: Int? = null
    ) = OrderReviewRequestBody(
        PickupStoreManager.getSelectedStore().value?.id,
        reserveType(),
        expectDate(),
        srKitInfoRequest(),
        couponUsed.map { it.id ?: "" },
        false,
        null,
        redeemType,
        null,
        operationType.type,
        null,
        null,
        null,
        null,
        null,
        couponsUsed.mapNotNull { it.code },
        gmv,
        authTokenId,
        tableware,
        isStaffDiscountChecked(),
        starOptions,
        null,
        reviewCacheHolder().cache.value,
        null,
        recommendEnabled().value,
        null,
        MainApplication.getInstance().session.customerId
    )

    /** Sends the review request through the use case, which stores the reviewed order. */
    fun reviewOrder(
        operationType: OrderReviewBaseRequest.OperationType,
        couponUsed: List<Coupon> = usedCoupons(),
        couponsUsed: List<Voucher> = currentVouchers(),
        starOptions: List<UsedStarOption>? = usedStarOptions(),
        tableware: TablewareBody? = tableware().value,
        gmv: String? = null,
        authTokenId: String? = null,
        redeemType: Int? = null,
        onSuccess: ((OrderReviewResponse) -> Unit)? = null,
        onError: (Throwable) -> Unit = {}
    ) {
        val body = buildReviewRequestBody(operationType, couponUsed, couponsUsed, starOptions, tableware, gmv, authTokenId, redeemType)
        viewModelScope.launch {
            isLoading.value = true
            sendRequest(
                onSuccess = { _, it -> onSuccess?.invoke(it) },
                onError = { throwable, _, _, _ -> onError(throwable) }
            ) { reviewUseCase().apply(body) }
            isLoading.value = false
        }
    }

    // Submit and payment: submitOrder sends the order; SubmitSuccessHandler and SubmitErrorHandler
    // relay the answer, relayPayment pays the submitted order and checkOrderById polls its status
    // (CheckOrderCollector, CheckOrderSuccessHandler, CheckOrderErrorHandler) until historyEvent
    // names the result.
    private var submitting = false
    /** The chosen pay method; none at first, which the pay sheet's observer still hears, so it lists the methods. */
    val selectedPaymentType = MutableLiveData<Int?>(null)
    val selectedSvcCard = MutableLiveData<SvcModel?>()
    /** The member's stored-value cards that can pay; none (null) for a member without a card. */
    val svcCardsLive: LiveData<List<SvcModel>?> =
        GiftCardRepository.svcModelsLiveData.map2 { GiftCardRepository.getAvailableSvcModels().ifEmpty { null } }
    val errorEvent = MutableLiveData<Throwable>()
    val passwordResetEvent = MutableLiveData<Unit>()
    val submitErrorLive = MutableLiveData<String>()
    val orderErrorLive = MutableLiveData<String>()
    val tipLive = MutableLiveData<String>()
    val payFailLive = MutableLiveData<String>()
    /** The verify state code (3001/3002: code to enter, 3003: limit reached) of a submit that needs one. */
    val verifyCodeEvent = MutableLiveData<Int>()
    val payWithCardEvent = MutableLiveData<PayWithCardParams>()

    val isSubmitting: Boolean get() = submitting

    /** A pay method is chosen, and a card when it is the stored-value card. */
    fun isPaymentValid(): Boolean = selectedPaymentType.value != null &&
        (selectedPaymentType.value != PayChannel2.SVC.code || selectedSvcCard.value != null)

    fun setSelectedPaymentType(type: Int) {
        selectedPaymentType.value = type
    }

    fun setSubmitting(value: Boolean) {
        submitting = value
    }

    /** Sends the order once; a second call while one is under way does nothing. */
    fun submitOrder(request: OrderSubmitRequestBody) {
        if (submitting) return
        setSubmitting(true)
        isLoading.value = true
        viewModelScope.launch {
            sendRequest(
                onSuccess = SubmitSuccessHandler(this@PickupBaseOrderViewModel),
                onError = SubmitErrorHandler(this@PickupBaseOrderViewModel),
                api = SubmitOrderCall(this@PickupBaseOrderViewModel, request)::invoke
            )
        }
    }

    fun applySubmitResponse(response: OrderSubmitResponse?) {
        submitResponse = response
    }

    /**
     * State codes that need verification or a message stop the payment (1110/3011 and 3012/3013
     * end the attempt); anything else pays.
     */
    fun relaySubmitSuccess(response: OrderSubmitResponse) {
        DrarovanLogger.logStep("PickupPayment class:PickupBaseOrderViewModel submit success,stateCode:${response.verify?.stateCode},orderId:${response.orderId}.")
        applySubmitResponse(response)
        val verify = response.verify
        lastOrderId = verify?.verifyCodeId
        when (verify?.stateCode) {
            1110, 3011 -> endSubmit { orderErrorLive.value = verify.stateMsg.orEmpty() }
            3012, 3013 -> endSubmit { tipLive.value = verify.stateMsg.orEmpty() }
            3001, 3002, 3003 -> endSubmit { verifyCodeEvent.value = verify.stateCode }
            else -> relayPayment()
        }
    }

    private fun endSubmit(show: () -> Unit) {
        setSubmitting(false)
        isLoading.value = false
        show()
    }

    fun relaySubmitError(message: String, code: Int) {
        DrarovanLogger.logStep("PickupPayment class:PickupBaseOrderViewModel submit error,code:$code,msg:$message.")
        submitErrorLive.value = message
    }

    /** Pays the submitted order through the selected channel. */
    fun relayPayment() {
        val order = submitResponse ?: return endSubmit {}
        when (selectedPaymentType.value) {
            PayChannel2.ZERO_PAY.code -> checkOrderById(order.orderId.orEmpty())
            PayChannel2.SVC.code -> endSubmit {
                // The screen's pass-code sheet pays with the card and then checks the order.
                selectedSvcCard.value?.let { payWithCardEvent.value = PayWithCardParams(it.id, order) }
            }
            else -> pay(order)
        }
    }

    private fun pay(order: OrderSubmitResponse) {
        val channel = if (selectedPaymentType.value == PayChannel2.UNION_PAY.code) "00" else null
        fmPaymentManager.doPay(Gson().toJson(order.meta), channel, object : IFmCallback() {
            override fun onFmPayFail(errorMsg: FmErrorMsg) {
                DrarovanLogger.logStep("PickupPayment class:PickupBaseOrderViewModel onFmPayFail(),errorMsg:$errorMsg.")
                endSubmit {}
                when (errorMsg.errCode) {
                    "2004", "3004", "3005", "6001" ->
                        historyEvent.value = HistoryParams(order.orderId, type = PaymentStatus2.PAYMENT_CANCELED.code)
                    else -> payFailLive.value = MainApplication.getInstance().getString(R.string.delivery_pay_fail)
                }
            }

            override fun onFmPaySuccess(response: FmPayResponse) {
                checkOrderById(order.orderId.orEmpty())
            }
        })
    }

    /**
     * Reports the payment, then polls the order's status (every 2 s, 7 times); a final status ends
     * the polling, none after the last poll is the timeout.
     */
    fun checkOrderById(orderId: String) {
        isLoading.value = true
        viewModelScope.launch {
            sendRequest(onError = null, api = CheckOrderNotifyPayment(this@PickupBaseOrderViewModel, orderId)::invoke)
            try {
                CheckOrderPollCoroutine().run(CheckOrderCollector(this@PickupBaseOrderViewModel, this, orderId))
                errorEvent.value = dataExceptionFromResId(R.string.delivery_order_payment_check_timeout)
                historyEvent.value = HistoryParams(orderId)
            } finally {
                isLoading.value = false
                setSubmitting(false)
            }
        }
    }

    fun relayHandleOrderStatus(scope: CoroutineScope, order: PickupOrder, orderId: String) {
        when (order.orderStatus) {
            PickupOrder.OrderStatus.PAYMENT_DONE.code,
            PickupOrder.OrderStatus.STORE_CONFIRMED.code,
            PickupOrder.OrderStatus.DELIVERING.code,
            PickupOrder.OrderStatus.COMPLETED.code -> {
                historyEvent.value = HistoryParams(orderId, order.priceToCalculateStars(), order.payWay,
                    PaymentStatus2.SHOW_PAYMENT_DONE_DIALOG.code, order)
                scope.cancel()
            }
            PickupOrder.OrderStatus.CANCELLED.code -> {
                val fraud = order.cancelReason == PickupOrder.CancelReason.FRAUD_CANCELED.code
                if (!fraud) errorEvent.value = dataExceptionFromResId(R.string.delivery_order_cancelled)
                historyEvent.value = HistoryParams(orderId,
                    type = if (fraud) PaymentStatus2.FRAUD.code else PaymentStatus2.CANCELED.code, order = order)
                scope.cancel()
            }
            // Still waiting: the polling goes on.
        }
    }

    fun verifyMfaCode(code: String, error: (String) -> Unit) {
        viewModelScope.launch {
            sendRequest(onSuccess = VerifyCheckSuccessHandler(this@PickupBaseOrderViewModel),
                onError = VerifyCheckErrorHandler(error)) { verifyCheckCoroutine(code) }
        }
    }

    fun resendMfaCode() {
        viewModelScope.launch {
            sendRequest(onSuccess = VerifySendSuccessHandler(this@PickupBaseOrderViewModel),
                onError = VerifySendErrorHandler(this@PickupBaseOrderViewModel)) { verifySendCoroutine() }
        }
    }
}
