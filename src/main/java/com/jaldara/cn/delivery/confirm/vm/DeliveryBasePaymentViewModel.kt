/*
 * Runs the payment step of delivery checkout: it keeps pay-method, SVC card, pass code and loading
 * state in LiveData for observers, and drives payment through FmPaymentManager. submit() runs a
 * chain of guards and then hands off to the subclass's submitPayment, while payment() sends the
 * current order to payWithSvc, checkOrder or pay according to the selected channel. Successful SDK
 * callbacks lead to checkOrder, which polls the order detail and ends by posting HistoryParams
 * through handleGotoHistory. initPaymentManager must run before anything that touches the lateinit
 * mFmPaymentManager, and mIsSubmitting is the shared re-entry lock that failure paths and the end
 * of polling reset.
 */
package com.jaldara.cn.delivery.confirm.vm

import android.os.Build
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import cn.taltatix.fmpaysdk.bean.FmErrorMsg
import cn.taltatix.fmpaysdk.bean.FmPayResponse
import cn.taltatix.fmpaysdk.bean.FmSVCErrorMsg
import cn.taltatix.fmpaysdk.bean.FmSVCPayResponse
import cn.taltatix.fmpaysdk.okhttp.FmPaymentManager
import cn.taltatix.fmpaysdk.okhttp.IFmCallback
import cn.taltatix.fmpaysdk.okhttp.IFmSVCCallback
import com.google.gson.Gson
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.jaldara.cn.delivery.base.BaseViewModel
import com.jaldara.cn.delivery.common.model.DeliveryDiscountInfo
import com.jaldara.cn.delivery.common.model.DeliveryOrderData
import com.jaldara.cn.delivery.common.model.DeliverySubmittedOrder
import com.jaldara.cn.delivery.common.model.DeliveryVerifyCheckBody
import com.jaldara.cn.delivery.common.model.DeliveryVerifyCheckResponse
import com.jaldara.cn.delivery.common.model.DeliveryVerifySendBody
import com.jaldara.cn.delivery.common.model.DeliveryVerifySendResponse
import com.jaldara.cn.delivery.model.DeliveryOrderDetailRequest
import com.jaldara.cn.delivery.store.ModStoreManagement
import com.jaldara.cn.mod.R
import com.jaldara.cn.drarovan.cart.model.Action
import com.jaldara.cn.drarovan.model.NotifyPaymentSuccessRequest
import com.jaldara.cn.services.giftcard.model.SvcModel
import com.jaldara.cn.services.model.PayMethod
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.shared.service.locator.ServiceLocator
import app.di.singleton.ServiceProvider
import o.x.a.appservice.AppServiceApi
import app.util3.DeviceInfo2
import app.core.MainApplication
import app.util2.toBooleanOrFalse
import app.util2.toDoubleOrZero
import app.util3.PayChannel2 as PayChannel
import app.common.request.DrarovanLogger
import app.common.request.dataExceptionFromResId
import app.common.request.executeRequest
import app.cart.api.ReserveSelector
import app.cart.api.ShoppingCartSync
import app.delivery.confirm.viewmodel.HistoryParams
import app.delivery.confirm.viewmodel.PayWithCardParams
import app.delivery.api.group.DeliveryGroupApi
import app.delivery.geo.getSharedCache
import app.delivery.session.PayMethodStore
import app.analytics.mod.DeviceInfoHelper
import app.analytics.mod.ModAnalytics
import app.mop.common.format.PriceFormatter
import delivery.PaymentResultType
import app.giftcard.cache.GiftCardRepository
import java.time.Instant
import java.util.concurrent.TimeUnit

/**
 * Subclasses supply isSubmitBlocked and submitPayment; modDataManager serves order, pay-method and
 * verification requests, and the cart and reserve repositories supply the arguments for each cart
 * sync.
 */
@NBSInstrumented
@Suppress("UNUSED_ANONYMOUS_PARAMETER")
abstract class DeliveryBasePaymentViewModel(
    private val modDataManager: DeliveryGroupApi,
    private val shoppingCartRepository: ShoppingCartSync,
    private val orderTimeRepository: ReserveSelector
) : BaseViewModel() {
    // The coupon chosen for this payment; cleared once a card payment ends. The order-time
    // repository that held it in the older version has no coupon state.
    val couponState = MutableLiveData<Any?>()

    // Payment manager
    lateinit var mFmPaymentManager: FmPaymentManager
    //Is commit order
    var mIsSubmitting = false

    /**
     * Holds only the polling subscriptions from checkOrder, kept apart from onClearedDisposables
     * so that clearing it stops polling without touching the other requests.
     */
    private val disposables = CompositeDisposable()

    //Generated order
    var currentOrder: DeliverySubmittedOrder? = null

    /**
     * Filled by a successful sendVerifyCode and sent back by verifyCheckCode; an empty string is
     * sent if no code was sent yet.
     */
    var mVerificationId: String? = null

    // set once the pass code switch state of the SVC card has been fetched
    var mCanShowSvcEnableReminder = false

    // SVC Card list to use
    val svcCardList: LiveData<List<SvcModel>>

    /**
     * payWithSvc throws when this is null, so an SVC payment needs a card chosen first; each
     * change also recomputes reloadTrigger.
     */
    val selectedSvcCard = MutableLiveData<SvcModel>()

    // Currently selected pay method
    val selectedPayMethod = MutableLiveData<Int>()

    /**
     * Holds isSvcBalanceInsufficient(), recomputed on each change of selectedPayMethod or
     * selectedSvcCard; MediatorLiveData only listens to its sources while it has an active
     * observer, so without one this value is not refreshed before submit() reads it.
     */
    val reloadTrigger = MediatorLiveData<Boolean>()

    // For SVC card
    val passCodeSet = MutableLiveData<Boolean>(false) // Pass code enabled or not
    /**
     * Set from the lock flag in checkSvcPassCodeStatus and by error 223 in payWithSvc; submit()
     * blocks SVC payment while it is true.
     */
    val svcSuspended = MutableLiveData<Boolean>(false) // Frozen or not

    //Cart discount list
    val cartDiscountList = MutableLiveData<List<DeliveryDiscountInfo>>()
    //the index of pay method
    val payMethodIndex = MutableLiveData(0)
    /**
     * Its value is formatted as a price in isSvcBalanceInsufficient and used as the amount due
     * there; changing it alone does not recompute reloadTrigger.
     */
    val selectedTimeSlot = MutableLiveData<Int>()
    //The default pay method
    val defaultPayMethodIndex = MutableLiveData(0)

    //loading status
    val isLoading = MutableLiveData<Boolean>(false)
    //order failure message
    val checkOrderError = MutableLiveData<Throwable>()
    //Toast messsage
    val toastMessage = MutableLiveData<Throwable>()
    val paymentTip = MutableLiveData<String>()
    val passCodeText = MutableLiveData<String>()
    val payMessage = MutableLiveData<String>()
    val svcVerifyState = MutableLiveData<Boolean>()
    //verification code was sent
    val verifyCodeSent = MutableLiveData<Boolean>()
    //transaction result
    val paymentResultLive = MutableLiveData<HistoryParams>()
    //Get orderID livedata
    val orderIdLive = MutableLiveData<String>()
    //Request the payment page with svc card
    val svcPaymentRequest = MutableLiveData<PayWithCardParams>()
    //show balance of svc card is not enough tip
    val svcCardToReload = MutableLiveData<SvcModel>()
    /**
     * This tip and enableReminderTip carry the literal "show" purely as a signal to observers.
     */
    val cardFrozenTip = MutableLiveData<String>()
    val enableReminderTip = MutableLiveData<String>()
    /**
     * Receives FmPaymentManager.wxAppInstalled(): false means WeChat is missing, true means it is
     * installed but its API is not supported.
     */
    val wxNotInstalledLive = MutableLiveData<Boolean>()
    /**
     * True when the shared cache holds a "deliveryTime" entry at construction time; it is not
     * updated later in this class.
     */
    val deliveryTimeAvailable = MutableLiveData<Boolean>()
    val timeSlotText = MutableLiveData<String>()
    val payHintText = MutableLiveData<String>()
    val reserveTimeText = MutableLiveData<String>("")
    val deliveryHintText = MutableLiveData<String>("")
    //only oppo vivo
    var mBrandPayFailFlag = false

    init {
        // Each emission of the repository LiveData is ignored in value and replaced by a fresh
        // read of the available SVC models.
        svcCardList = GiftCardRepository.svcModelsLiveData.map { GiftCardRepository.getAvailableSvcModels() }
        val cache = app.getSharedCache()
        // postValue, so observers see this value only after the main thread processes it.
        deliveryTimeAvailable.postValue(cache["deliveryTime"] != null)
        // Both sources recompute the same flag, so a change of either channel or card keeps the
        // balance check current.
        reloadTrigger.addSource(selectedPayMethod) { onSelectedPayMethodChanged(it) }
        reloadTrigger.addSource(selectedSvcCard) { onSvcCardChanged(it) }
    }

    /**
     * The card argument is unused; the check rereads selectedSvcCard.value itself.
     */
    private fun onSvcCardChanged(it: SvcModel?) {
        reloadTrigger.value = isSvcBalanceInsufficient()
    }

    /**
     * Turns loading on when polling starts.
     */
    private fun onCheckOrderSubscribe(disposable: Disposable) {
        DrarovanLogger.logStep("DeliveryPayment class:DeliveryBasePaymentViewModel checkOrder() doOnSubscribe().")
        isLoading.postValue(true)
    }

    /**
     * doFinally runs on completion, error and disposal alike, so clearing disposables also hides
     * loading and releases the submit lock.
     */
    private fun onCheckOrderFinally() {
        DrarovanLogger.logStep("DeliveryPayment class:DeliveryBasePaymentViewModel checkOrder() doFinally().")
        isLoading.postValue(false)
        mIsSubmitting = false
    }

    /**
     * The tick index is only logged; each tick issues an independent request, and flatMap delivers
     * responses in the order they finish rather than the order sent.
     */
    private fun requestOrderDetail(orderId: String, it: Long): Observable<DeliveryOrderData> {
        DrarovanLogger.logStep("DeliveryPayment class:DeliveryBasePaymentViewModel checkOrder() flatMap(),times:$it.")
        return modDataManager.getOrderDetail(DeliveryOrderDetailRequest(orderId)).toObservable()
    }

    /**
     * Called for every poll response. Four statuses count as paid and end polling with a
     * payment-done result; CANCELLED ends polling with a fraud or cancel result; WAITING_PAYMENT
     * and any other status do nothing, so polling goes on. Example: WAITING_PAYMENT on all seven
     * ticks leaves the stream to complete, and onCheckOrderComplete reports a timeout.
     */
    private fun onCheckOrderSuccess(orderId: String, orderData: DeliveryOrderData) {
        DrarovanLogger.logStep("DeliveryPayment class:DeliveryBasePaymentViewModel checkOrder() success orderStatus:${orderData.status?.orderStatus}.")
        val status = orderData.status?.orderStatus
        val isPaymentSuccess =
            status == DeliveryOrderData.OrderStatus.PAYMENT_DONE.code ||
                    status == DeliveryOrderData.OrderStatus.STORE_CONFIRMED.code ||
                    status == DeliveryOrderData.OrderStatus.DELIVERING.code ||
                    status == DeliveryOrderData.OrderStatus.COMPLETED.code
        // On success the cart is synced again and analytics record step 4 before the result is
        // posted.
        if (isPaymentSuccess) {
            onEvent("Checkout step 4")
            ModAnalytics.trackPaySuccess(orderId)
            viewModelScope.launch {
                shoppingCartRepository.syncCart(
                    Action.NORMAL, null,
                    orderTimeRepository.reserveType,
                    orderTimeRepository.expectDate.orEmpty()
                )
            }
            // Cleared before posting the result so later ticks cannot post a second result; this
            // also means onCheckOrderComplete never runs for this stream.
            disposables.clear()
            handleGotoHistory(
                orderId = orderData.id,
                orderPrice = orderData.priceToCalculateStars(),
                payWay = orderData.payment?.payWay,
                type = PaymentResultType.SHOW_PAYMENT_DONE_DIALOG.code,
                order = orderData
            )
        } else if (status == DeliveryOrderData.OrderStatus.CANCELLED.code ||
            status == DeliveryOrderData.OrderStatus.WAITING_PAYMENT.code
        ) {
            // WAITING_PAYMENT passes the outer test but not this one, so it is the case that keeps
            // polling.
            if (status == DeliveryOrderData.OrderStatus.CANCELLED.code) {
                disposables.clear()
                val cancelReason = orderData.status?.cancelReason
                val fraudCancelCode = DeliveryOrderData.CancelReason.FRAUD_CANCELED.code
                // Only a cancel reason equal to the fraud code gives the FRAUD result; a null or
                // other reason gives a toast and the CANCELED result.
                if (cancelReason != null && cancelReason == fraudCancelCode) {
                    handleGotoHistory(type = PaymentResultType.FRAUD.code, order = orderData)
                } else {
                    toastMessage.postValue(dataExceptionFromResId(R.string.delivery_order_cancelled))
                    handleGotoHistory(type = PaymentResultType.CANCELED.code, order = orderData)
                }
            }
        }
    }

    /**
     * flatMap passes any failed order-detail request to here, which ends the whole poll; the
     * result is posted with only default HistoryParams.
     */
    private fun onCheckOrderError(e: Throwable?) {
        DrarovanLogger.logStep("DeliveryPayment class:DeliveryBasePaymentViewModel checkOrder() error,msg:${e?.message}.")
        checkOrderError.postValue(e)
        handleGotoHistory()
    }

    /**
     * The timer value is ignored; this only releases the submit lock after the SVC pass-code page
     * has been requested.
     */
    private fun onPassCodeTimeout(it: Long) {
        mIsSubmitting = false
    }

    /**
     * Reached only when all seven ticks pass without a terminal status: the server is notified
     * once more with both outcomes ignored, a timeout toast is shown, and the result carries just
     * the order id.
     */
    private fun onCheckOrderComplete(orderId: String) {
        DrarovanLogger.logStep("DeliveryPayment class:DeliveryBasePaymentViewModel checkOrder() onComplete.")
        modDataManager.notifyPaymentSuccess(NotifyPaymentSuccessRequest(orderId)).subscribe({}, {})
        toastMessage.postValue(dataExceptionFromResId(R.string.delivery_order_payment_check_timeout))
        handleGotoHistory(orderId = orderId)
    }

    /**
     * Refreshes coupons and starts a cart sync before paying, then dispatches on the selected
     * channel; nothing is paid when currentOrder is null.
     */
    fun payment(isRepayment: Boolean = false, isUseReward: Boolean = false) {
        DrarovanLogger.logStep("DeliveryPayment class:DeliveryBasePaymentViewModel payment()currentOrder == null?${currentOrder == null} selectedPayment:${selectedPayMethod.value}.")
        //refresh coupons
        ServiceLocator.getService(AppServiceApi::class.java, "key_account_service")?.couponService?.refreshCoupons()
        //sync cart
        viewModelScope.launch {
            shoppingCartRepository.syncCart(
                Action.NORMAL, null,
                orderTimeRepository.reserveType,
                orderTimeRepository.expectDate.orEmpty()
            )
        }
        modDataManager.clear()
        currentOrder?.let {
            // SVC goes through the card SDK, ZERO_PAY skips the SDK and goes straight to polling,
            // and every other value, null included, goes to pay.
            if (selectedPayMethod.value == PayChannel.SVC.code) {
                payWithSvc(it, isRepayment, isUseReward)
            } else if (selectedPayMethod.value == PayChannel.ZERO_PAY.code) {
                checkOrder(it.orderId ?: "", isRepayment, isUseReward)
            } else {
                pay(it, isRepayment, isUseReward)
            }
        }
    }

    /**
     * Loading is toggled only when requestPaymentInfo was called with isDialog true.
     */
    private fun showLoadingIfNeeded(showLoading: Boolean) {
        if (showLoading) {
            isLoading.postValue(true)
        }
    }

    private fun hideLoadingIfNeeded(showLoading: Boolean) {
        if (showLoading) {
            isLoading.postValue(false)
        }
    }

    /**
     * Keeps only acceptable methods and stores them in PayMethodStore with the highest sort first;
     * the callback runs on error too, so callers go on either way and the store keeps its previous
     * list after a failure.
     */
    private fun onPayMethodsLoaded(
        callback: (() -> Unit)?,
        payMethodsResponse: List<PayMethod>
    ) {
        DrarovanLogger.logStep("Delivery class:DeliveryBasePaymentViewModel requestPaymentInfo() getPayMethod success.")
        val allPayMethods = payMethodsResponse.filter { it.isAcceptablePaymentMethod() }
        PayMethodStore.payMethods = allPayMethods.sortedByDescending { it.sort }
        callback?.invoke()
    }

    private fun onPayMethodsError(callback: (() -> Unit)?, e: Throwable?) {
        DrarovanLogger.logStep("Delivery class:DeliveryBasePaymentViewModel requestPaymentInfo() getPayMethod error, message:${e?.message}")
        callback?.invoke()
    }

    /**
     * The response's payment replaces currentOrder, and payment() then runs the whole dispatch
     * again with it.
     */
    private fun onVerifyCheckSuccess(checkResponse: DeliveryVerifyCheckResponse) {
        currentOrder = checkResponse.payment
        payment()
    }

    /**
     * The error callback is skipped when the throwable or its message is null.
     */
    private fun onVerifyCheckError(onError: (String) -> Unit, e: Throwable?) {
        e?.message?.let(onError)
    }

    /**
     * The stored id is what verifyCheckCode later sends with the user's code.
     */
    private fun onVerifySendSuccess(sendResponse: DeliveryVerifySendResponse) {
        mVerificationId = sendResponse.verifyCodeId
        verifyCodeSent.postValue(true)
    }

    private fun onVerifySendError(e: Throwable?) {
        checkOrderError.postValue(e)
    }

    private fun onSelectedPayMethodChanged(it: Int?) {
        reloadTrigger.value = isSvcBalanceInsufficient()
    }

    /**
     * Every path that leaves the payment step goes through here; subclasses may override it.
     * Defaults are order price 0, payWay -1 and the NORMAL type, and postValue lets it be called
     * from any thread.
     */
    open fun handleGotoHistory(
        orderId: String? = null,
        orderPrice: Int? = 0,
        payWay: Int? = -1,
        type: Int? = PaymentResultType.NORMAL.code,
        order: DeliveryOrderData? = null
    ) {
        paymentResultLive.postValue(
            HistoryParams(
                orderId = orderId,
                orderPrice = orderPrice,
                payWay = payWay,
                type = type,
                order = order
            )
        )
    }

    /**
     * Only SVC can be insufficient; every other channel returns false. A null or unparsable
     * formatted amount becomes 0.0, so nothing is ever short, and a null or unparsable balance
     * becomes 0.0. Example: an amount that parses to 25.0 against a balance of "20" gives 20.0 <
     * 25.0, so true.
     */
    fun isSvcBalanceInsufficient(): Boolean {
        // drop the first character of the formatted amount before parsing it
        val formatYuanInteger = PriceFormatter.formatYuanInteger(selectedTimeSlot.value)
        val reservationTime = formatYuanInteger?.substring(1)?.toDoubleOrNull().toDoubleOrZero()
        if (selectedPayMethod.value == PayChannel.SVC.code) {
            val selectedCardBalance = selectedSvcCard.value?.balance.toDoubleOrZero()
            return selectedCardBalance < reservationTime
        }
        return false
    }

    /**
     * On success only the lock flag is read: "1" marks the card suspended and anything else clears
     * it; a failure leaves svcSuspended as it was.
     */
    fun checkSvcPassCodeStatus() {
        mFmPaymentManager.FMPassCodeStatus(
            1,
            "103",
            Instant.now().epochSecond.toString(),
            DeviceInfo2.getDeviceUuid(),
            object : IFmSVCCallback() {
                override fun onFmSVCPaySuccess(res: FmSVCPayResponse) {
                    svcSuspended.postValue(res.isLock == "1")
                }

                override fun onFmSVCPayFail(errorMsg: FmSVCErrorMsg) {
                }
            })
    }

    /**
     * Exact, case-sensitive match on Build.BRAND.
     */
    fun isOppoOrVivo(): Boolean {
        return Build.BRAND == "OPPO" || Build.BRAND == "vivo"
    }

    /**
     * First notifies the server that payment happened, ignoring both outcomes, then starts
     * polling. intervalRange(0, 7, 2, 2, SECONDS) emits 0 to 6 at 2, 4, …, 14 seconds. A second
     * call adds a second independent poll to the same disposables.
     */
    fun checkOrder(orderId: String, isRepayment: Boolean, isUseReward: Boolean) {
        DrarovanLogger.logStep("DeliveryPayment class:DeliveryBasePaymentViewModel checkOrder().")
        modDataManager.notifyPaymentSuccess(NotifyPaymentSuccessRequest(orderId))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({}, {})
        // poll the order status every 2 seconds, at most 7 times
        val checkOrderObservable =
            Observable.intervalRange(0L, 7L, 2L, 2L, TimeUnit.SECONDS)
                .doOnSubscribe { onCheckOrderSubscribe(it) }
                .doFinally { onCheckOrderFinally() }
                .subscribeOn(Schedulers.io())
                .flatMap { requestOrderDetail(orderId, it) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { onCheckOrderSuccess(orderId, it) },
                    { onCheckOrderError(it) },
                    { onCheckOrderComplete(orderId) }
                )
        // Tracked so onCheckOrderSuccess and onCleared can stop it.
        disposables.add(checkOrderObservable)
    }

    /**
     * Marks the pass code as set, so payWithSvc takes the pay-with-card page branch instead of
     * calling FMPassCodePay.
     */
    fun onPaySubmit() {
        passCodeSet.postValue(true)
        submit()
    }

    /**
     * Sends order.meta to the SDK as Gson JSON; "00" is passed only for UNION_PAY and null for
     * every other channel.
     */
    fun pay(order: DeliverySubmittedOrder, isRepayment: Boolean, isUseReward: Boolean) {
        DrarovanLogger.logStep("DeliveryPayment class:DeliveryBasePaymentViewModel pay() selectedPayment:${selectedPayMethod.value}.")
        val unionFlag = if (selectedPayMethod.value == PayChannel.UNION_PAY.code) "00" else null
        mFmPaymentManager.doPay(
            NBSGsonInstrumentation.toJson(Gson(), order.meta),
            unionFlag,
            object : IFmCallback() {
                // Releases the submit lock and notes the failure on OPPO or vivo. Codes 6001,
                // 2004, 3004 and 3005 show no toast, while any other code or a null code shows the
                // generic failure toast. Then the coupon is cleared and the order id is posted.
                override fun onFmPayFail(errorMsg: FmErrorMsg) {
                    DrarovanLogger.logStep("DeliveryPayment class:DeliveryBasePaymentViewModel pay() doPay onFmPayFail,errorMsg:$errorMsg.")
                    mIsSubmitting = false
                    if (isOppoOrVivo()) {
                        mBrandPayFailFlag = true
                    }
                    if (errorMsg.errCode != null) {
                        when (errorMsg.errCode) {
                            "6001", "2004", "3004", "3005" -> {
                                // no toast for these error codes
                            }
                            else -> {
                                //支付失败
                                toastMessage.postValue(dataExceptionFromResId(R.string.delivery_pay_fail))
                            }
                        }
                    } else {
                        //支付失败
                        toastMessage.postValue(dataExceptionFromResId(R.string.delivery_pay_fail))
                    }
                    // setValue, which LiveData only allows on the main thread.
                    couponState.value = null
                    orderIdLive.postValue(order.orderId)
                }

                // mIsSubmitting stays true here; onCheckOrderFinally releases it once polling
                // ends.
                override fun onFmPaySuccess(response: FmPayResponse) {
                    DrarovanLogger.logStep("DeliveryPayment class:DeliveryBasePaymentViewModel pay() doPay onFmPaySuccess.")
                    checkOrder(order.orderId ?: "", isRepayment, isUseReward)
                    couponState.value = null
                }

            })
    }

    /**
     * Public entry that polls exactly as checkOrder does.
     */
    fun checkOrderAfterPay(orderId: String, isRepayment: Boolean, isUseReward: Boolean) {
        checkOrder(orderId, isRepayment, isUseReward)
    }

    /**
     * Called by submit() only after every guard has passed.
     */
    abstract fun submitPayment()

    /**
     * With the pass code set, this posts PayWithCardParams for an observer to open the card
     * payment page and frees the lock after 500 ms. Otherwise it pays directly through
     * FMPassCodePay, with partnerId defaulting to 0, prePayId to "" and the method code to
     * "20005".
     */
    fun payWithSvc(order: DeliverySubmittedOrder, isRepayment: Boolean, isUseReward: Boolean) {
        DrarovanLogger.logStep("DeliveryPaymentSVC class:DeliveryBasePaymentViewModel payWithSvc().")
        val paymentMode = order.partnerId ?: 0
        // Throws when no card is selected; payment() does not catch it.
        val cardId = selectedSvcCard.value?.id ?: throw Exception("should never happen")
        val prepaymentId = order.meta?.responseData?.prePayId ?: ""
        val paymentMethodCode = order.meta?.responseData?.paymentMethodCode ?: "20005"
        if (passCodeSet.value.toBooleanOrFalse()) {
            DrarovanLogger.logStep("DeliveryPaymentSVC class:DeliveryBasePaymentViewModel payWithSvc() passCode already set.")
            // Added to onClearedDisposables so the timer is disposed with the view model.
            onClearedDisposables.add(Single.timer(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe ({ onPassCodeTimeout(it)
                }
                ))
            svcPaymentRequest.postValue(PayWithCardParams(cardId, order, isRepayment, isUseReward))
        } else {
            DrarovanLogger.logStep("DeliveryPaymentSVC class:DeliveryBasePaymentViewModel payWithSvc() passCode set not yet.")
            isLoading.postValue(true)
            mFmPaymentManager.FMPassCodePay(
                1,
                paymentMode,
                cardId,
                prepaymentId,
                paymentMethodCode,
                "",
                order.orderId,
                DeviceInfo2.getDeviceUuid(),
                DeviceInfoHelper.buildPassCodeDevice(app),
                object : IFmSVCCallback() {
                    // Every failure hides loading, releases the lock and clears the coupon before
                    // branching on the code.
                    override fun onFmSVCPayFail(errorMsg: FmSVCErrorMsg) {
                        DrarovanLogger.logStep("DeliveryPaymentSVC class:DeliveryBasePaymentViewModel payWithSvc() FMPassCodePay onFmSVCPayFail,errorMsg:$errorMsg.")
                        isLoading.postValue(false)
                        mIsSubmitting = false
                        couponState.value = null
                        when (errorMsg.errCode) {
                            // Code 203 shows the low-balance toast and asks the account service to
                            // reload cards.
                            203 -> {
                                toastMessage.postValue(
                                    dataExceptionFromResId(R.string.drarovan_svc_card_balance_below_requested)
                                )
                                ServiceLocator.getService(AppServiceApi::class.java, "key_account_service")?.startCardsJob(true)
                            }
                            // retry with the pass code enabled
                            222 -> {
                                // setValue updates the value synchronously, so the recursive call
                                // below sees true and takes the page branch, which makes no
                                // further SDK call; with postValue it would still read false and
                                // call FMPassCodePay again.
                                passCodeSet.value = true
                                payWithSvc(order, isRepayment, isUseReward)
                            }
                            // Code 223 marks the card suspended so later submits stop at the
                            // frozen check.
                            223 -> {
                                // card frozen
                                svcSuspended.postValue(true)
                                cardFrozenTip.postValue("show")
                            }
                            else -> {
                                toastMessage.postValue(
                                    dataExceptionFromResId(R.string.delivery_pay_fail)
                                )
                            }
                        }
                    }

                    // Success hides the SDK loading and starts polling, which shows its own
                    // loading.
                    override fun onFmSVCPaySuccess(res: FmSVCPayResponse) {
                        DrarovanLogger.logStep("DeliveryPaymentSVC class:DeliveryBasePaymentViewModel payWithSvc() FMPassCodePay onFmSVCPaySuccess.")
                        isLoading.postValue(false)
                        checkOrder(order.orderId ?: "", isRepayment, isUseReward)
                        couponState.value = null
                    }
                })
        }
    }

    /**
     * On success passCodeSet follows the on/off flag, with "1" meaning set, and the reminder is
     * allowed; a failure treats the pass code as not set and leaves the reminder disallowed.
     */
    fun checkSvcCardOnOff() {
        mFmPaymentManager.FMPassCodeStatus(
            1,
            "102",
            Instant.now().epochSecond.toString(),
            DeviceInfo2.getDeviceUuid(),
            object : IFmSVCCallback() {
                override fun onFmSVCPaySuccess(res: FmSVCPayResponse) {
                    passCodeSet.postValue(res.onOff == "1")
                    mCanShowSvcEnableReminder = true
                }

                override fun onFmSVCPayFail(errorMsg: FmSVCErrorMsg) {
                    passCodeSet.postValue(false)
                }
            })
    }

    /**
     * Pickup is sent as 1 or 0; isDialog decides whether this request shows loading, and the
     * callback runs on success and failure alike.
     */
    fun requestPaymentInfo(
        orderPrice: Int,
        reservePickupTime: String? = null,
        isPickUpOrder: Boolean = false,
        giftOrderFlag: Boolean? = null,
        isDialog: Boolean = true,
        callback: (() -> Unit)? = null
    ) {
        onClearedDisposables.add(
            modDataManager
                .getPayMethod(
                    orderPrice,
                    reservePickupTime,
                    if (isPickUpOrder) 1 else 0,
                    giftOrderFlag
                )
                .doOnSubscribe { showLoadingIfNeeded(isDialog) }
                .doFinally { hideLoadingIfNeeded(isDialog) }
                .subscribe(
                    { onPayMethodsLoaded(callback, it) },
                    { onPayMethodsError(callback, it) }
                )
        )
    }

    /**
     * Must be called before submit, pay, payWithSvc or either status query; it also fills
     * passCodeSet and svcSuspended.
     */
    fun initPaymentManager(fmPaymentManager: FmPaymentManager) {
        mFmPaymentManager = fmPaymentManager
        checkSvcCardOnOff()
        checkSvcPassCodeStatus()
    }

    /**
     * Guards in order: submit lock, subclass block, low SVC balance (asks for a reload), frozen
     * card, one-time pass code reminder, WeChat availability, then submitPayment. This method only
     * reads mIsSubmitting and never sets it.
     */
    fun submit() {
        DrarovanLogger.logStep("DeliveryPayment class:DeliveryBasePaymentViewModel submit() mIsSubmitting:${mIsSubmitting}.")
        if (mIsSubmitting) {
            return
        }
        if (isSubmitBlocked()) {
            return
        }
        // A stale or null reloadTrigger counts as false.
        if (reloadTrigger.value.toBooleanOrFalse()) {
            DrarovanLogger.logStep("DeliveryPayment class:DeliveryBasePaymentViewModel submit() needReload, selected card id:${selectedSvcCard.value?.id}.")
            selectedSvcCard.value?.let { svcCardToReload.postValue(it) }
            return
        }
        if (selectedPayMethod.value == PayChannel.SVC.code && svcSuspended.value.toBooleanOrFalse()) {
            DrarovanLogger.logStep("DeliveryPayment class:DeliveryBasePaymentViewModel submit() cardFrozen.")
            cardFrozenTip.postValue("show")
            return
        }
        if (selectedPayMethod.value == PayChannel.SVC.code
            && !passCodeSet.value.toBooleanOrFalse()
            && !MainApplication.instance.session.svcPassCodeEnableRemainderShowed
            && mCanShowSvcEnableReminder
        ) {
            DrarovanLogger.logStep("DeliveryPayment class:DeliveryBasePaymentViewModel submit() mCanShowSvcEnableReminder.")
            enableReminderTip.postValue("show")
            MainApplication.instance.session.svcPassCodeEnableRemainderShowed = true
            return
        }
        if (selectedPayMethod.value == PayChannel.WECHAT_PAY.code
            && (!FmPaymentManager.wxAppInstalled() || !FmPaymentManager.wxAppSupportAPI())
        ) {
            DrarovanLogger.logStep("DeliveryPayment class:DeliveryBasePaymentViewModel submit() wxApp unavailable.")
            wxNotInstalledLive.postValue(FmPaymentManager.wxAppInstalled())
            return
        }
        submitPayment()
    }

    /**
     * Fire-and-forget within viewModelScope, so it is cancelled when the view model is cleared.
     */
    fun syncCart(action: Action) {
        viewModelScope.launch {
            shoppingCartRepository.syncCart(
                action, null,
                orderTimeRepository.reserveType,
                orderTimeRepository.expectDate.orEmpty()
            )
        }
    }

    /**
     * Checked by submit() after the re-entry guard; true stops submission silently.
     */
    abstract fun isSubmitBlocked(): Boolean

    /**
     * Missing order or verification ids are sent as empty strings; on success payment() runs again
     * with the returned order.
     */
    fun verifyCheckCode(code: String, error: (String) -> Unit, dismiss: () -> Unit) {
        val body = DeliveryVerifyCheckBody(
            orderId = currentOrder?.orderId ?: "",
            verifyCodeId = mVerificationId ?: "",
            verifyCode = code
        )
        onClearedDisposables.add(
            modDataManager.checkVerifyCode(body).subscribe(
                { onVerifyCheckSuccess(it) },
                { onVerifyCheckError(error, it) })
        )
    }

    /**
     * Empty order id when currentOrder is null; success stores the verification id and posts
     * verifyCodeSent.
     */
    fun sendVerifyCode(resetTimer: () -> Unit) {
        val body = DeliveryVerifySendBody(
            orderId = currentOrder?.orderId ?: ""
        )
        onClearedDisposables.add(modDataManager.sendVerifyCode(body)
            .subscribe({ onVerifySendSuccess(it) }, { onVerifySendError(it) }))
    }

    /**
     * Runs in GlobalScope, so it outlives the view model, and onComplete is invoked from the
     * coroutine rather than the main thread. It may receive null, and loading hides only after the
     * callback returns.
     */
    fun getOrderDetailAfterPaymentDone(orderId: String, onComplete: (DeliveryOrderData?) -> Unit) {
        isLoading.postValue(true)
        GlobalScope.launch {
            DrarovanLogger.logStep("DeliveryPayment class:${this::class.simpleName} launch getOrderDetailAfterPaymentDone()")
            val orderData = executeRequest {
                modDataManager.getOrderDetailAsync(
                    DeliveryOrderDetailRequest(
                        orderId = orderId,
                        storeId = ModStoreManagement.selectedStore.value?.id ?: "",
                        storeName = ModStoreManagement.selectedStore.value?.name ?: ""
                    )
                )
            }
            onComplete(orderData)
            isLoading.postValue(false)
        }
    }

    /**
     * setValue, so call on the main thread; it also recomputes reloadTrigger through its source.
     */
    fun selectPayMethod(it: Int) {
        selectedPayMethod.value = it
    }

    /**
     * Stops any running order poll, which through doFinally also resets loading and the submit
     * lock.
     */
    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
