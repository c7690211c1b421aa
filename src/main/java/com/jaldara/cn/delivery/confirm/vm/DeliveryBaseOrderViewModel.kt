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
import app.common.request.executeRequest
import app.common.request.safeRequest
import com.jaldara.cn.delivery.model.DeliveryOrderDetailRequest
import com.jaldara.cn.delivery.common.model.DeliveryOrderData
import app.shared.service.locator.ServiceLocator
import app.delivery.nav.DeliveryNavigator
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
import com.jaldara.cn.drarovan.payment.entry.PaymentExtend
import com.jaldara.cn.drarovan.payment.entry.PaymentMethodRequest
import com.jaldara.cn.drarovan.payment.entry.SVCPayment
import com.jaldara.cn.services.giftcard.model.SvcModel
import java.util.Locale
import app.common.livedata.Event2
import app.common.request.buildDeviceData
import app.core.MainApplication
import app.pickup.settings.DeliveryStore
import cn.taltatix.fmpaysdk.bean.FmErrorMsg
import cn.taltatix.fmpaysdk.bean.FmPayResponse
import cn.taltatix.fmpaysdk.okhttp.IFmCallback
import com.google.gson.Gson
import com.jaldara.cn.delivery.common.model.DeliveryDiscountInfo
import com.jaldara.cn.drarovan.confirm.entry.request.OrderSubmitRequestBody
import com.jaldara.cn.drarovan.confirm.entry.request.OrderSubmitRequestNotes
import com.jaldara.cn.drarovan.confirm.entry.request.VerifyCheckRequestBody
import com.jaldara.cn.drarovan.confirm.entry.request.VerifySendRequestBody
import com.jaldara.cn.drarovan.confirm.entry.response.OrderReviewOption
import com.jaldara.cn.drarovan.confirm.entry.response.OrderSubmitResponse
import java.io.IOException
import java.time.Instant
import kotlinx.coroutines.flow.MutableSharedFlow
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

    fun getLocale(): String = Locale.getDefault().toString()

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
        reviewJob?.cancel()
        reviewJob = viewModelScope.launch {
            loading.value = true
            safeRequest(onSuccess = { response: OrderReviewResponse ->
                updateReviewOrder(response)
                couponOperation.value = operation to couponMsg
                onResponse?.invoke(response)
            }, onError = { error ->
                if (onError != null) onError(true, error) else showErrorMessage(error.message.orEmpty())
            }, call = { orderUseCase.apply(body) })
            if (reviewJob === coroutineContext[Job]) loading.value = false
        }
    }

    /** The first review of the order when the screen opens: the cart as submitted. */
    suspend fun initOrderReview() {
        val body = buildOrderReviewRequestBody(OrderReviewBaseRequest.OperationType.SUBMIT_CART)
        loading.value = true
        safeRequest(onSuccess = { response: OrderReviewResponse -> updateReviewOrder(response) }, onError = { error -> orderReviewError.value = error }, call = { orderUseCase.apply(body) })
        loading.value = false
        orderInitialized.value = true
    }

    /** Reviews the order again after the member leaves the coupon list. */
    fun refreshCoupons() {
        updateOrderReview(operation = OrderReviewBaseRequest.OperationType.REFRESH_AFTER_LEAVE_COUPON_LIST)
    }

    fun refreshOrderReview(operationType: OrderReviewBaseRequest.OperationType) {
        updateOrderReview(operation = operationType)
    }

    /** The member's stored-value cards that can pay, re-read from the gift-card cache on each change; none is null (the sheet picks the first). */
    val svcCards: LiveData<List<SvcModel>?> = GiftCardRepository.svcModelsLiveData.mapLive { GiftCardRepository.getAvailableSvcModels().ifEmpty { null } }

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

    /** Asks the payment service for the pay methods it offers this order (ordering's partner, as the legacy call); they replace PayMethodStore's list and svcPayment. */
    fun requestPaymentInfo() {
        val request = PaymentMethodRequest(4, 1464, "YOUR_PAYMENT_APP_ID", PaymentExtend(payableAmount.value ?: 0), ModStoreManagement.selectedStore.value?.id.orEmpty())
        viewModelScope.launch {
            executeRequest(onSuccess = PaymentMethodSuccessHandler(this@DeliveryBaseOrderViewModel), onError = PaymentMethodErrorHandler, block = { PaymentMethodCall(this@DeliveryBaseOrderViewModel, request)() })
        }
    }

    /** Keeps the chosen pay channel; the review then asks for it (see buildOrderReviewRequestBody). */
    fun selectPayment(payType: Int) {
        selectedPayType.value = payType
    }

    /** For stored value a card is chosen too; no choice yet is Alipay, as the sheet and the submit take it. */
    fun isPaymentReady(): Boolean {
        val payType = selectedPayType.value ?: PayChannel2.ALIPAY.code
        return payType != PayChannel2.SVC.code || selectedSvcCard.value != null
    }

    /**
     * Reports the paid order to the back end, hands its id to the screen (the home opens with it), then
     * opens the payment-done screen with the order's detail.
     */
    fun handlePaySuccess(orderId: String) {
        viewModelScope.launch {
            safeRequest(onSuccess = { _: String -> }, call = { orderUseCase.notifyPaymentSuccess(NotifyPaymentSuccessRequest(orderId)) })
            paidOrderId.value = orderId
            safeRequest(onSuccess = { order: DeliveryOrderData ->
                ServiceLocator.getService(DeliveryNavigator::class.java, "modApiService")?.launchPaymentDoneActivity(order)
            }, call = { orderUseCase.getDeliveryOrderDetail(DeliveryOrderDetailRequest(orderId)) })
        }
    }

    /** True once the first review of the screen has come back (or failed). */
    val orderInitialized = MutableLiveData<Boolean>()

    /** A submit that failed for want of a network connection. */
    val networkError = MutableLiveData<Boolean>()

    /** The submitted order needs the member's verify code (low risk) or is blocked (high risk). */
    val lowRiskEvent = MutableLiveData<Boolean>()
    val highRiskEvent = MutableLiveData<Boolean>()

    /** The stored-value card chosen to pay is frozen. */
    val cardFrozenEvent = MutableLiveData<Unit>()

    /** The stored-value payment asks the member to set a pass code first. */
    val passCodeReminderEvent = MutableLiveData<Unit>()

    /** The order is paid: the screen opens its detail. */
    val payResult = MutableLiveData<PayResult>()

    /** Coupons the member could still apply before submitting: (how many, the single one when only one). */
    val rewardsAvailableEvent = MutableLiveData<Pair<Int, Coupon?>>()

    /** Open the coupon list instead of asking (the member chose not to be asked again). */
    val openCouponEvent = MutableLiveData<Unit>()

    /** A tableware choice is still needed before submitting: (scroll to it, the tableware option). */
    val openTablewareEvent = MutableLiveData<Event2<Pair<Boolean, OrderReviewOption>>>()

    /** Show the stars bonus details. */
    val starsBonusEvent = MutableSharedFlow<Unit>()

    /** The discounts of the order (the unpaid order's price carries them; the review response has none). */
    val discountList = MutableLiveData<List<DeliveryDiscountInfo>?>()

    /** The first review failed: the screen answers by its code (1022 retry or back to the cart, 10002 a notice). */
    val orderReviewError = MutableLiveData<Throwable>()

    /** A submit that the server refused (1908 closes the screen). */
    val submitError = MutableLiveData<Throwable>()

    /** Messages for the screen's dialogs: confirm reviews again / closing reviews again (and, for the refresh ones, goes back to the cart). */
    val errorMessageWithRetry = MutableLiveData<String>()
    val reviewErrorMessage = MutableLiveData<String>()
    val alertMessage = MutableLiveData<String?>()
    val refreshErrorMessage = MutableLiveData<String?>()
    val errorDialogFlow = MutableSharedFlow<String?>()

    /** A link the screen opens through the deep-link router. */
    val linkUrl = MutableLiveData<String>()

    /** The payment's verification failed: the screen goes back to the cart with that code. */
    val paymentVerificationFailed = MutableLiveData<Unit>()

    /** The chosen stored-value card lacks part of the amount: the screen offers its recharge, then submits again. */
    val svcRechargeCard = MutableLiveData<SvcModel>()

    /** The answer to the last submit. */
    var submitResponse: OrderSubmitResponse? = null
        private set

    private var couponPageOpened = false
    internal var verifyCodeId: String? = null

    /** The paid order as the screen hands it to the order detail. */
    data class PayResult(
        val orderId: String?,
        val orderType: Int? = null,
        val callFleetFlag: Int? = null,
        val showServiceMode: Int? = null,
        val orderData: com.jaldara.cn.delivery.common.model.DeliveryOrderData? = null
    )

    /** Once the member has seen the coupon list, submitting no longer stops to offer coupons. */
    fun setCouponPageOpened(opened: Boolean) {
        couponPageOpened = opened
    }

    /** A reviewed order that the server lets submit. */
    fun isOrderReady(): Boolean = orderReviewState.value?.orderInfo?.canSubmit != false && orderReviewState.value != null

    /**
     * Checks before submitting, as the group confirm screen does: a tableware option that the member
     * has not answered (and whose preference is not "no need") opens the tableware dialog; unused
     * coupons are offered once (the dialog, or the coupon list when the member asked not to be
     * asked again); otherwise onValid runs.
     */
    fun validateOrder(review: OrderReviewResponse, onValid: () -> Unit) {
        val tablewareOption = review.bffOptions?.firstOrNull { it.tableware != null }
        if (tablewareOption != null && tablewareState.value == null && tablewareOption.tableware?.preference?.value != 1) {
            openTablewareEvent.value = Event2(Pair(true, tablewareOption))
            return
        }
        if (!couponPageOpened && review.hasAvailableCoupon()) {
            if (DeliveryStore.rewardsAvailablePopupAskAgain) {
                val count = review.couponAvailableSize() - couponList.size
                rewardsAvailableEvent.value = Pair(count, if (count > 1) null else review.firstAvailableCoupon())
            } else {
                openCouponEvent.value = Unit
            }
            return
        }
        onValid()
    }

    /** The submit request of the reviewed order, the checked option keys and the member's data. */
    private fun buildSubmitRequestBody(options: Collection<String>): OrderSubmitRequestBody {
        val app = MainApplication.getInstance()
        val profile = app.session
        val review = orderReviewState.value
        val store = ModStoreManagement.selectedStore.value
        val address = AddressManagement.selectedAddressLiveData.value
        val tableware = tablewareState.value
        val notes = review?.bffOptions?.mapNotNull { option ->
            val key = option.key ?: return@mapNotNull null
            val value = if (option.tableware != null) tableware?.value?.toString() ?: "0" else if (options.contains(key)) "1" else "0"
            OrderSubmitRequestNotes(key, value)
        }
        return OrderSubmitRequestBody(
            birthday = profile.birthday.orEmpty(),
            bffOptions = notes,
            storeId = store?.id.orEmpty(),
            paymentMethod = selectedPayType.value ?: PayChannel2.ALIPAY.code,
            timestamp = Instant.now().epochSecond.toString(),
            userDevice = buildDeviceData(app),
            cache = orderReviewRepository.cache.value,
            expectDate = orderTimeRepository.expectDate,
            consigneeAddress = address?.address.orEmpty(),
            consigneePhone = address?.phone.orEmpty(),
            consigneeName = listOfNotNull(address?.emailLastName, address?.emailFirstName).joinToString(""),
            firstName = profile.firstName,
            lastName = profile.lastName,
            phone = profile.cellphone,
            gender = profile.gender,
            msrCardNo = null,
            latitude = address?.latitude.orEmpty(),
            longitude = address?.longitude.orEmpty(),
            addressId = address?.addressId,
            distance = store?.distance,
            selectedCoupons = review?.selectedCouponsIds(),
            userName = profile.username,
            reserveType = orderTimeRepository.reserveType,
            srkitInfo = getSrKitRequest(),
            paymentPrice = payableAmount.value,
            city = store?.city
        )
    }

    /**
     * Submits the reviewed order. A verify-code answer (3001/3002) asks for the code, 3003 blocks
     * the payment; otherwise the order is paid: nothing to pay, the stored-value card sheet, or the
     * payment SDK for the chosen channel.
     */
    open fun submitWithOptions(options: Collection<String>) {
        val body = buildSubmitRequestBody(options)
        viewModelScope.launch {
            loading.value = true
            safeRequest(onSuccess = { response: OrderSubmitResponse ->
                submitResponse = response
                verifyCodeId = response.verify?.verifyCodeId
                when (response.verify?.stateCode) {
                    3001, 3002 -> lowRiskEvent.value = true
                    3003 -> highRiskEvent.value = true
                    else -> payOrder(response)
                }
            }, onError = { error ->
                if (error is IOException) networkError.value = true else submitError.value = error
            }, call = { orderUseCase.submitOrder(body) })
            loading.value = false
        }
    }

    private fun payOrder(order: OrderSubmitResponse) {
        val orderId = order.orderId.orEmpty()
        when {
            payableAmount.value == 0 -> handlePaySuccess(orderId)
            selectedPayType.value == PayChannel2.SVC.code -> {
                val card = selectedSvcCard.value ?: return
                payWithCardEvent.value = PayWithCardDataWrapper(card.id, order, false, false)
            }
            else -> {
                val unionFlag = if (selectedPayType.value == PayChannel2.UNION_PAY.code) "00" else null
                fmPaymentManager.doPay(Gson().toJson(order.meta), unionFlag, object : IFmCallback() {
                    override fun onFmPaySuccess(response: FmPayResponse) {
                        handlePaySuccess(orderId)
                    }

                    override fun onFmPayFail(errorMsg: FmErrorMsg) {
                        errorMessage.value = Pair(errorMsg.errMsg.orEmpty(), null)
                    }
                })
            }
        }
    }

    /** Asks for a new verify code for the submitted order. */
    fun resendMfaCode() {
        val orderId = submitResponse?.orderId.orEmpty()
        viewModelScope.launch {
            executeRequest(onSuccess = VerifySendSuccessHandler(this@DeliveryBaseOrderViewModel), block = { orderUseCase.verifySend(VerifySendRequestBody(orderId)) })
        }
    }

    /** Checks the member's verify code; a passed check pays the order it answers with. */
    fun verifyMfaCode(code: String, error: (String) -> Unit) {
        val orderId = submitResponse?.orderId.orEmpty()
        viewModelScope.launch {
            executeRequest(onSuccess = VerifyCheckSuccessHandler(this@DeliveryBaseOrderViewModel), onError = { e, _, _, _ -> e.message?.let(error) }, block = { orderUseCase.verifyCheck(VerifyCheckRequestBody(orderId, verifyCodeId.orEmpty(), code)) })
        }
    }

    /** The order that a passed verify check answers with replaces the submitted one; without one the submitted order stays. */
    fun updatePayment(payment: OrderSubmitResponse?) {
        if (payment != null) submitResponse = payment
    }

    /** Goes on with the submitted order once its verify code passed: it is paid. */
    fun refreshOrder() {
        submitResponse?.let { payOrder(it) }
    }
}
