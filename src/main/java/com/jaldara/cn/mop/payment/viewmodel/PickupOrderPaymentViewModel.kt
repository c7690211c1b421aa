/*
 * Drives the payment step for a pickup order that was already placed but not yet paid.
 * submitPayment passes the order through gates for a short card balance, a locked card and a
 * one-time passcode reminder, and then resubmitOrder sends the reservation again with the chosen
 * channel. The response either opens a risk dialog, whose verification path later calls payment(),
 * or goes to payment() at once, which splits into a stored-value card payment (payWithSvc) or a
 * third-party SDK payment (pay). After any payment succeeds, checkOrder polls the order status and
 * handleGotoHistory passes the result to onPaySuccess and the navigator. setFmPayManager must be
 * called before any query or payment, and setOnPaySuccess before a paid, fraud or cancelled order
 * arrives.
 */
package com.jaldara.cn.mop.payment.viewmodel

import android.os.Build
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import cn.taltatix.fmpaysdk.bean.FmErrorMsg
import cn.taltatix.fmpaysdk.bean.FmPayResponse
import cn.taltatix.fmpaysdk.bean.FmSVCErrorMsg
import cn.taltatix.fmpaysdk.bean.FmSVCPayResponse
import cn.taltatix.fmpaysdk.okhttp.FmPaymentManager
import cn.taltatix.fmpaysdk.okhttp.IFmCallback
import cn.taltatix.fmpaysdk.okhttp.IFmSVCCallback
import com.google.gson.Gson
import com.jaldara.cn.baselib.network.data.DataException
import com.jaldara.cn.common.model.mop.PickupOrder
import com.jaldara.cn.common.model.mop.PickupPendingOrderModel
import com.jaldara.cn.drarovan.model.NotifyPaymentSuccessRequest
import com.jaldara.cn.mop.R
import com.jaldara.cn.mop.base.BaseViewModel
import com.jaldara.cn.mop.common.entry.PickupOrderDetailRequest
import com.jaldara.cn.mop.common.entry.PickupResubmitRequest
import com.jaldara.cn.mop.common.entry.PickupSubmittedOrder
import com.jaldara.cn.mop.common.entry.PickupVerifyCheckBody
import com.jaldara.cn.mop.common.entry.PickupVerifySendBody
import com.jaldara.cn.mop.ui.PickupCheckoutPaymentHolder
import com.jaldara.cn.services.giftcard.model.SvcModel
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.exceptions.CompositeException
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import app.core.MainApplication
import app.util2.getLocalizedString
import app.util2.toDoubleOrZero
import app.util3.DeviceInfo2
import app.util3.PayChannel2 as PayChannel
import app.mop.common.format.formatYuanInteger
import app.common.request.DrarovanLogger
import app.common.request.PayMethodHelper
import app.mop.pickup.PaymentStatus2 as CouponState
import app.mop.pickup.MOPEntry
import app.mop.pickup.PickupCouponState
import app.store.cart.ShoppingCartRepository
import app.mop.tracking.MopEventTracker
import app.mop.tracking.PickupDataFactory as PickupDataHelper
import app.mop.tracking.PickupPaymentManager
import app.mop.confirm.errors.MopDataManager
import app.mop.delivery.ui.subjectOnNext as behaviorOnNext
import app.mop.delivery.ui.observerOnNext
import app.pickup.manager.UpsPaymentConfigManager
import app.store.pickup.PickupStoreManager
import java.time.Instant
import java.util.concurrent.TimeUnit
import androidx.databinding.Observable as BindingObservable

/**
 * Implements PickupCheckoutVm, so the shared checkout payment holder reads the amount, selection,
 * card and fold state from this class.
 */
class PickupOrderPaymentViewModel(
    private val mopDataManager: MopDataManager,
    private val shoppingCartRepository: ShoppingCartRepository
) :
    BaseViewModel(), PickupCheckoutPaymentHolder.PickupCheckoutVm {

    /**
     * Guard that makes submitPayment return at once while true; it is set when the resubmit
     * request is subscribed and cleared again by every end path of resubmit, polling and payment.
     */
    private var mIsSubmitting = false
    /**
     * Source of the amount, the price for the balance check and the reservation id for resubmit;
     * while null, submitPayment passes every gate and then does nothing.
     */
    private var mUnpaidOrder: PickupPendingOrderModel? = null
    /**
     * Latest resubmit response; payment(), verifyMfaCode and resendMfaCode all read its order id,
     * with an empty string when it is null.
     */
    private var currentOrder: PickupSubmittedOrder? = null
    /**
     * Verification id taken from the resubmit response or from a resend, and sent back with the
     * typed code.
     */
    private var mVerifyId: String? = null
    /**
     * Once set, later card-list changes keep the current selection instead of reloading the stored
     * one.
     */
    private var mPrivateAlertShowed = false
    /**
     * Reading this before setOnPaySuccess throws UninitializedPropertyAccessException, and the
     * success branch of handleGotoHistory reads it even when the order is null.
     */
    private lateinit var onPaySuccess: (PickupOrder) -> Unit
    private var navigator: PickupOrderPaymentNavigator? = null
    /**
     * Set only when an SDK payment fails on an OPPO or vivo device; this class never clears it.
     */
    var needRefreshOnResume = false
    /**
     * Must be assigned through setFmPayManager before queryPassCodeStatus, queryCardLockStatus,
     * pay or payWithSvc run.
     */
    private lateinit var mFmPaymentManager: FmPaymentManager
    /**
     * Becomes true only on a successful passcode-status reply, so the reminder in submitPayment is
     * never shown while the status is unknown.
     */
    private var passCodeStatusLoaded = false

    override val svcListLive: LiveData<List<SvcModel>> = mopDataManager.getSvcModelList()
    private val storeName = ObservableField("")
    private val storeAddress = ObservableField("")
    /**
     * Holds the currently selected stored-value card, not a list; it is exposed as selectedSvc.
     */
    val svcList = ObservableField<SvcModel?>()
    override val svcEnabledState = ObservableBoolean(false)
    override val paymentStates = ObservableBoolean(true)
    /**
     * SVC is only the starting value; the init block replaces it at once with the resolved stored
     * choice.
     */
    val selectedPayment = ObservableField<Int?>(PayChannel.SVC.code)
    val errorMessageEvent: PublishSubject<String> = PublishSubject.create()
    /**
     * A BehaviorSubject, so a screen that subscribes late still receives the latest loading state.
     */
    val loadingEvent: BehaviorSubject<Boolean> = BehaviorSubject.create()
    /**
     * When true, submitPayment opens the reload flow instead of paying.
     */
    val needReloadSvc = ObservableBoolean(false)
    /**
     * Whether the card passcode switch is on; payWithSvc uses it to choose between the navigator's
     * card flow and a direct SDK payment.
     */
    val passCodeWroted = ObservableBoolean(false)
    /**
     * Set from the lock query or from SDK error 223; while true, an SVC submit shows the
     * frozen-card event instead of paying.
     */
    val unavailableSvcWasRemoved = ObservableBoolean(false)
    val cardFrozenEvent: PublishSubject<String> = PublishSubject.create()
    val setPassCodeReminderEvent: PublishSubject<String> = PublishSubject.create()
    val showPayErrorEvent: PublishSubject<Boolean> = PublishSubject.create()
    private val compositeSubscription = CompositeDisposable()
    private val mTimerDisposables = CompositeDisposable()
    /**
     * A null list is ignored; an empty list disables SVC, and the selection is then resolved
     * again.
     */
    private val onSvcListChanged = Observer<List<SvcModel>> { list ->
        if (list != null) {
            svcEnabledState.set(!list.isEmpty())
            refreshPaymentMethods(!isPrivateAlertShowed())
        }
    }
    val isDoubleFolded = ObservableBoolean(false)
    // Shows the star-wallet entry of the payment sheet (fragment_pickup_order_payment binds it); off until set.
    val showDiscountsInPaymentList = ObservableBoolean(false)

    // 选中储值卡余额不足订单金额时需要充值
    private val onSvcListChanged2 = object : BindingObservable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: BindingObservable?, propertyId: Int) {
            // The first character of the formatted price is dropped before parsing, and unparsable
            // or null text counts as 0. For example, a formatted "¥36" would give 36.0, and a
            // selected card with a balance of 20.0 would then set needReloadSvc to true.
            val totalPrice = formatYuanInteger(mUnpaidOrder?.totalPrice)?.substring(1)?.toDoubleOrNull().toDoubleOrZero()
            // A card with a null balance counts as 0, so it is short for any positive price; this
            // is recomputed only when the selection or the card changes.
            needReloadSvc.set(
                selectedPayment.get() == PayChannel.SVC.code &&
                        svcList.get()?.balance.toDoubleOrZero() < totalPrice
            )
        }
    }

    init {
        // Registered before refreshPaymentMethods() so that the selection set by refresh also recomputes
        // needReloadSvc.
        selectedPayment.addOnPropertyChangedCallback(onSvcListChanged2)
        svcList.addOnPropertyChangedCallback(onSvcListChanged2)
        // observeForever is not tied to a lifecycle, so onCleared must remove this observer. If
        // svcListLive already holds a list, the observer runs here at once, before the refreshPaymentMethods()
        // below.
        svcListLive.observeForever(onSvcListChanged)
        // The store name and address are read once here, and nothing else in this class sets them.
        val storeModel = PickupStoreManager.getSelectedStore().value
        if (storeModel != null) {
            storeName.set(storeModel.name ?: "")
            storeAddress.set(storeModel.address ?: "")
        }
        // Uses the default true, so the first selection comes from the stored payment config.
        refreshPaymentMethods()
    }

    /**
     * The total is divided by 100; for example, 3600 gives 36.0, and no pending order gives 0.0.
     */
    override val amount: Double
        get() = mUnpaidOrder?.totalPrice?.let { it / 100.0 } ?: 0.0

    override val selectedPayMethodId: ObservableField<Int?>
        get() = selectedPayment

    override val selectedSvc: ObservableField<SvcModel?>
        get() = svcList

    override val foldStateLive: ObservableBoolean
        get() = isDoubleFolded

    /**
     * Storing a new order does not recompute needReloadSvc; only a change of selection or card
     * does.
     */
    fun setPendingOrder(pendingOrderModel: PickupPendingOrderModel?) {
        mUnpaidOrder = pendingOrderModel
    }

    /**
     * Both status queries start as soon as the manager arrives, which fills passCodeWroted,
     * passCodeStatusLoaded and unavailableSvcWasRemoved before the user pays.
     */
    fun setFmPayManager(fmPaymentManager: FmPaymentManager) {
        mFmPaymentManager = fmPaymentManager
        queryPassCodeStatus()
        queryCardLockStatus()
    }

    fun setNavigator(navigator: PickupOrderPaymentNavigator) {
        this.navigator = navigator
    }

    fun setOnPaySuccess(onPaySuccess: (PickupOrder) -> Unit) {
        this.onPaySuccess = onPaySuccess
    }

    fun submitPayment() {
        DrarovanLogger.logStep("PickupPayment class:PickupOrderPaymentViewModel submit() mIsSubmitting:$mIsSubmitting ,mUnpaidOrder == null?:${mUnpaidOrder == null}.")
        if (mIsSubmitting) {
            return
        }
        // The balance check runs first. If no card is selected it still returns, but without
        // opening the reload flow; the amount drops the first character of symbolTotalPrice before
        // parsing.
        if (needReloadSvc.get()) {
            svcList.get()?.let { svc ->
                val amount = mUnpaidOrder?.symbolTotalPrice?.substring(1)?.toDoubleOrNull()
                navigator?.reloadSvcCard(svc, amount)
            }
            DrarovanLogger.logStep("PickupPayment class:PickupOrderPaymentViewModel submit() needReload.")
            return
        }
        if (selectedPayment.get() == PayChannel.SVC.code && unavailableSvcWasRemoved.get()) {
            DrarovanLogger.logStep("PickupPayment class:PickupOrderPaymentViewModel submit() cardFrozen.")
            cardFrozenEvent.observerOnNext("show")
            return
        }
        // The reminder is shown once per session flag and only when the passcode is known to be
        // off; returning here means payment resumes only through a new tap or onSvcPassCodeSet.
        if (selectedPayment.get() == PayChannel.SVC.code && !passCodeWroted.get() &&
            !MainApplication.instance.session.svcPassCodeEnableRemainderShowed && passCodeStatusLoaded
        ) {
            DrarovanLogger.logStep("PickupPayment class:PickupOrderPaymentViewModel submit() mCanShowSvcEnableReminder.")
            setPassCodeReminderEvent.observerOnNext("show")
            MainApplication.instance.session.svcPassCodeEnableRemainderShowed = true
            return
        }
        mUnpaidOrder?.let {
            resubmitOrder(it)
        }
    }

    fun refreshPaymentMethods(useStoredSelection: Boolean = true) {
        // true takes the stored choice from UpsPaymentConfigManager and false keeps the current
        // one. Either is then resolved against svcEnabledState.
        val paymentCode = if (useStoredSelection) {
            UpsPaymentConfigManager.getValidSelectedCode()
        } else {
            selectedPayment.get()
        }
        // PickupPaymentManager maps the wanted code, together with whether any card exists, to the
        // code that is actually selected; setting it recomputes needReloadSvc.
        selectedPayment.set(PickupPaymentManager.resolvePaymentCode(paymentCode, svcEnabledState.get()))
        isDoubleFolded.set(PickupPaymentManager.folded)
        paymentStates.set(PickupPaymentManager.hasSvcPayment())
    }

    // 查询储值卡锁定状态
    fun queryCardLockStatus() {
        // A lock flag of "1" marks the card unavailable. A failure leaves the previous value
        // unchanged.
        mFmPaymentManager.FMPassCodeStatus(1, "103", Instant.now().epochSecond.toString(), DeviceInfo2.getDeviceUuid(), object : IFmSVCCallback() {
            override fun onFmSVCPaySuccess(res: FmSVCPayResponse) {
                unavailableSvcWasRemoved.set(res.isLock == "1")
            }

            override fun onFmSVCPayFail(errorMsg: FmSVCErrorMsg) {}
        })
    }

    // 通知支付成功后轮询订单状态
    fun checkOrder(orderId: String) {
        DrarovanLogger.logStep("PickupPayment class:PickupOrderPaymentViewModel checkOrder().")
        // This notification is fire-and-forget and is not added to any disposable, so onCleared
        // does not cancel it.
        mopDataManager.notifyPaymentSuccess(NotifyPaymentSuccessRequest(orderId))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe()
        // Last name and first name are joined without a separator.
        val name = app.session.lastName + app.session.firstName
        // intervalRange(0, 7, 2, 2) emits 0 through 6, the first after 2 s and then every 2 s, so
        // the status is polled at most 7 times over about 14 s; flatMap lets a slow request
        // overlap the next one.
        mTimerDisposables.add(Observable.intervalRange(0L, 7L, 2L, 2L, TimeUnit.SECONDS)
            .doOnSubscribe {
                DrarovanLogger.logStep("PickupPayment class:PickupOrderPaymentViewModel checkOrder() doOnSubscribe().")
                loadingEvent.behaviorOnNext(true)
            }
            .doFinally {
                DrarovanLogger.logStep("PickupPayment class:PickupOrderPaymentViewModel checkOrder() doFinally().")
                loadingEvent.behaviorOnNext(false)
                // doFinally also runs when mTimerDisposables.clear() disposes the chain, so a
                // terminal status still turns loading off and releases the submit guard.
                mIsSubmitting = false
            }
            .subscribeOn(Schedulers.io())
            .flatMap {
                DrarovanLogger.logStep("PickupPayment class:PickupOrderPaymentViewModel checkOrder() flatMap(),times:$it.")
                mopDataManager.getPickupOrder(
                    PickupOrderDetailRequest(
                        orderId = orderId,
                        isPaySuccess = 1,
                        nickname = name,
                        storeId = PickupStoreManager.getSelectedStore().value?.id ?: "",
                        storeName = PickupStoreManager.getSelectedStore().value?.name ?: ""
                    )
                )
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { order ->
                    DrarovanLogger.logStep("PickupPayment class:PickupOrderPaymentViewModel checkOrder() success orderStatus:${order.orderStatus}.")
                    // Only these terminal statuses stop polling early; clearing the timers
                    // disposes the chain, so onComplete is not reached.
                    when (order.orderStatus) {
                        PickupOrder.OrderStatus.PAYMENT_DONE.code,
                        PickupOrder.OrderStatus.STORE_CONFIRMED.code,
                        PickupOrder.OrderStatus.DELIVERING.code,
                        PickupOrder.OrderStatus.COMPLETED.code -> {
                            mTimerDisposables.clear()
                            // The success type makes handleGotoHistory call onPaySuccess before
                            // navigating.
                            handleGotoHistory(order, order.priceToCalculateStars(), order.payWay, CouponState.SHOW_PAYMENT_DONE_DIALOG.code)
                            MopEventTracker.trackPaySuccess(orderId)
                        }
                        PickupOrder.OrderStatus.CANCELLED.code -> {
                            mTimerDisposables.clear()
                            // A fraud cancellation routes to history with the fraud type and no
                            // toast; any other cancel reason shows the cancelled message first.
                            if (order.cancelReason == PickupOrder.CancelReason.FRAUD_CANCELED.code) {
                                handleGotoHistory(order, type = CouponState.FRAUD.code)
                            } else {
                                errorMessageEvent.observerOnNext(app.getString(R.string.delivery_order_cancelled))
                                handleGotoHistory(order, type = CouponState.CANCELED.code)
                            }
                        }
                        // A waiting order, like any status not listed, leaves polling running
                        // until the next tick.
                        PickupOrder.OrderStatus.WAITING_PAYMENT.code -> {
                        }
                    }
                },
                { e ->
                    DrarovanLogger.logStep("PickupPayment class:PickupOrderPaymentViewModel checkOrder() fail msg:${e?.message}.")
                    // For a CompositeException the second wrapped exception decides the branch
                    // and gives the text shown.
                    val cause = if (e is CompositeException) e.exceptions[1] else e
                    if (cause is DataException) {
                        DrarovanLogger.logStep("PickupPayment class:PickupOrderPaymentViewModel checkOrder() fail type:${cause.type}.")
                        if (cause.type != "unknown error") {
                            cause.message?.let { errorMessageEvent.observerOnNext(it) }
                        }
                    } else {
                        cause?.message?.let { errorMessageEvent.observerOnNext(it) }
                    }
                    // Any polling error, shown or suppressed, ends at history with the navigator's
                    // default arguments.
                    navigator?.gotoOrderHistory()
                },
                {
                    DrarovanLogger.logStep("PickupPayment class:PickupOrderPaymentViewModel checkOrder() onComplete.")
                    // Reached only when all 7 polls finish without a terminal status: payment
                    // success is reported once more, the timeout message is shown, and the plain
                    // NORMAL navigation follows.
                    mopDataManager.notifyPaymentSuccess(NotifyPaymentSuccessRequest(orderId)).subscribe()
                    errorMessageEvent.observerOnNext(app.getString(R.string.delivery_order_payment_check_timeout))
                    handleGotoHistory()
                }
            ))
    }

    fun verifyMfaCode(code: String, error: (String) -> Unit, dismiss: () -> Unit) {
        // A correct code continues straight into payment() with currentOrder; a failure passes its
        // message to the caller's error callback.
        compositeSubscription.add(
            mopDataManager.checkVerifyCode(PickupVerifyCheckBody(currentOrder?.orderId ?: "", mVerifyId ?: "", code))
                .subscribe({
                    payment()
                }, {
                    it?.message?.let { message -> error.invoke(message) }
                })
        )
    }

    fun onPrivateAlertShowed() {
        mPrivateAlertShowed = true
    }

    fun resendMfaCode(resetTimer: () -> Unit) {
        // A new verification id replaces the old one, and the low-risk dialog is shown again for
        // entry.
        compositeSubscription.add(
            mopDataManager.sendVerifyCode(PickupVerifySendBody(currentOrder?.orderId ?: ""))
                .subscribe({ response ->
                    mVerifyId = response.verifyCodeId
                    navigator?.showLowRiskDialog()
                }, {
                    it?.message?.let { message -> errorMessageEvent.observerOnNext(message) }
                })
        )
    }

    // 查询支付密码开关状态
    fun queryPassCodeStatus() {
        // On failure the passcode counts as off, but passCodeStatusLoaded stays false, which keeps
        // the reminder gate closed.
        mFmPaymentManager.FMPassCodeStatus(1, "102", Instant.now().epochSecond.toString(), DeviceInfo2.getDeviceUuid(), object : IFmSVCCallback() {
            override fun onFmSVCPayFail(errorMsg: FmSVCErrorMsg) {
                passCodeWroted.set(false)
            }

            override fun onFmSVCPaySuccess(res: FmSVCPayResponse) {
                passCodeWroted.set(res.onOff == "1")
                passCodeStatusLoaded = true
            }
        })
    }

    fun closePayment() {
        navigator?.close()
    }

    fun onStarWalletClick() {
        navigator?.goToGiftCardCatalog()
    }

    override fun resetState() {
        isDoubleFolded.set(false)
    }

    /**
     * Runs after a new method is stored: the stored choice is kept and resolved again against the
     * card list.
     */
    override fun refreshOrder() {
        // false keeps the current selection instead of the stored one.
        refreshPaymentMethods(false)
    }

    /**
     * The pending order is already priced, so a change of method has no order to reload here.
     */
    override fun reloadOrder(withSvc: Boolean) {}

    fun isPrivateAlertShowed(): Boolean = mPrivateAlertShowed

    fun onPayClick() {
        submitPayment()
    }

    override fun notifySvcPicked() {
        navigator?.showSvcInfo()
    }

    /**
     * For the success, fraud and cancelled types, the order, when present, is first handed to
     * onPaySuccess. Every type ends in navigator.gotoOrderHistory with the same arguments, so a
     * call with no arguments uses the NORMAL type and only navigates.
     */
    fun handleGotoHistory(
        order: PickupOrder? = null,
        cmd: Int? = 0,
        backToHomePageCountDown: Int? = -1,
        type: Int? = CouponState.NORMAL.code
    ) {
        DrarovanLogger.logStep("PickupPayment class:" + PickupOrderPaymentViewModel::class.simpleName + " handleGotoHistory() type:" + type + "  order == null?" + (order == null) + ".")
        when (type) {
            CouponState.SHOW_PAYMENT_DONE_DIALOG.code -> {
                order?.let {
                    onPaySuccess.invoke(it)
                }
                // Reads onPaySuccess.hashCode() even without an order, so this branch needs
                // setOnPaySuccess to have run.
                DrarovanLogger.logStep(
                    "PickupPayment class:" + PickupOrderPaymentViewModel::class.simpleName +
                            " handleGotoHistory() -- showPaymentDoneDialog ,onPaySuccess isInitialized:" + ::onPaySuccess.isInitialized +
                            ",onPaySuccess.hashCode:" + onPaySuccess.hashCode()
                )
            }
            CouponState.FRAUD.code, CouponState.CANCELED.code -> {
                order?.let {
                    onPaySuccess.invoke(it)
                }
            }
        }
        navigator?.gotoOrderHistory(order, cmd, backToHomePageCountDown, type)
    }

    /**
     * Build.BRAND is compared exactly and case-sensitively against these two values.
     */
    fun isOppoOrVivo(): Boolean = Build.BRAND == "OPPO" || Build.BRAND == "vivo"

    /**
     * Both disposable sets are cleared so that polling and pending requests stop, and the forever
     * observer must be removed here because no lifecycle removes it.
     */
    override fun onCleared() {
        super.onCleared()
        compositeSubscription.clear()
        mTimerDisposables.clear()
        svcListLive.removeObserver(onSvcListChanged)
        PickupCouponState.reset()
        UpsPaymentConfigManager.clearCallback()
    }

    override fun setSelectedPayMethod(payType: Int) {
        // onPaymentSelected has an empty body; setting selectedPayment then recomputes
        // needReloadSvc through the property callback.
        onPaymentSelected(payType)
        selectedPayment.set(payType)
    }

    fun onSvcPassCodeSet() {
        // The passcode counts as on from here, and submitPayment runs every gate again before
        // resubmitting.
        passCodeWroted.set(true)
        submitPayment()
    }

    fun pay(order: PickupSubmittedOrder) {
        DrarovanLogger.logStep("PickupPayment class:PickupOrderPaymentViewModel pay(),order.meta == null?${order.meta == null}.")
        // The fixed value is passed as the SDK's utm argument only for UNION_PAY; every other
        // channel passes null.
        val utm: String? = if (selectedPayment.get() == PayChannel.UNION_PAY.code) "00" else null
        // Without meta, no payment starts and no callback runs.
        if (order.meta != null) {
            val payInfo = Gson().toJson(order.meta)
            DrarovanLogger.logStep("PickupPayment class:PickupOrderPaymentViewModel pay() doPay start.")
            mFmPaymentManager.doPay(payInfo, utm, object : IFmCallback() {
                override fun onFmPayFail(errorMsg: FmErrorMsg) {
                    DrarovanLogger.logStep("PickupPayment class:PickupOrderPaymentViewModel pay() doPay onFmPayFail,errorMsg:$errorMsg.")
                    mIsSubmitting = false
                    if (isOppoOrVivo()) {
                        needRefreshOnResume = true
                    }
                    // These error codes go to history without the failure toast; every other
                    // failure shows it first.
                    when (errorMsg.errCode) {
                        "2004", "3004", "3005", "6001" -> {
                            handleGotoHistory()
                            return
                        }
                    }
                    errorMessageEvent.observerOnNext(app.getString(R.string.delivery_pay_fail))
                    handleGotoHistory()
                }

                override fun onFmPaySuccess(response: FmPayResponse) {
                    DrarovanLogger.logStep("PickupPayment class:PickupOrderPaymentViewModel pay() doPay onFmPaySuccess.")
                    // A successful SDK payment starts status polling and empties the cart.
                    checkOrder(order.orderId ?: "")
                    shoppingCartRepository.updateShoppingCart(null)
                }
            })
        }
    }

    fun onSvcPaySuccess(orderId: String) {
        checkOrder(orderId)
    }

    fun payWithSvc(order: PickupSubmittedOrder) {
        DrarovanLogger.logStep("PickupPaymentSVC class:PickupOrderPaymentViewModel payWithSvc().")
        val partnerId = order.partnerId ?: 0
        // A missing selected card throws here; submitPayment sends SVC payments this way only when
        // SVC is the selected channel.
        val svcId = svcList.get()?.id ?: throw Exception("should never happen")
        val prePayId = order.meta?.responseData?.prePayId ?: ""
        // The fallback method code is used when the prepay response carries none.
        val paymentMethodCode = order.meta?.responseData?.paymentMethodCode ?: "20005"
        // With the passcode on, the navigator runs the card payment, and the submit guard is
        // released 500 ms later on the main thread.
        if (passCodeWroted.get()) {
            DrarovanLogger.logStep("PickupPaymentSVC class:PickupOrderPaymentViewModel payWithSvc() passCode already set.")
            compositeSubscription.add(
                Single.timer(500L, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { _ ->
                        mIsSubmitting = false
                    }
            )
            navigator?.payWithCard(svcId, order)
        } else {
            DrarovanLogger.logStep("PickupPaymentSVC class:PickupOrderPaymentViewModel payWithSvc() passCode set not yet.")
            loadingEvent.behaviorOnNext(true)
            // With the passcode off, the SDK pays directly with the card, order and device data,
            // and loading is shown until it replies.
            mFmPaymentManager.FMPassCodePay(
                1, partnerId, svcId, prePayId,
                paymentMethodCode, "", order.orderId ?: "", DeviceInfo2.getDeviceUuid(), DeviceInfo2.createPassCodeDevice(app),
                object : IFmSVCCallback() {
                    override fun onFmSVCPayFail(errorMsg: FmSVCErrorMsg) {
                        DrarovanLogger.logStep("PickupPaymentSVC class:PickupOrderPaymentViewModel payWithSvc() onFmSVCPayFail, errorMsg:$errorMsg.")
                        loadingEvent.behaviorOnNext(false)
                        mIsSubmitting = false
                        when (errorMsg.errCode) {
                            // A short balance shows the message and refreshes the cards, and the
                            // user stays on the sheet.
                            203 -> {
                                errorMessageEvent.observerOnNext(getLocalizedString(R.string.drarovan_svc_card_balance_below_requested))
                                MOPEntry.get().accountService.startCardsJob(true)
                            }
                            222 -> {
                                // Marking the passcode as on makes the retry take the navigator
                                // branch, so this recursion happens at most once.
                                passCodeWroted.set(true)
                                payWithSvc(order)
                            }
                            223 -> {
                                unavailableSvcWasRemoved.set(true)
                                cardFrozenEvent.observerOnNext("show")
                                // A frozen card also blocks later SVC submits through
                                // unavailableSvcWasRemoved.
                                handleGotoHistory()
                            }
                            else -> {
                                errorMessageEvent.observerOnNext(app.getString(R.string.delivery_pay_fail))
                                handleGotoHistory()
                            }
                        }
                    }

                    override fun onFmSVCPaySuccess(res: FmSVCPayResponse) {
                        DrarovanLogger.logStep("PickupPaymentSVC class:PickupOrderPaymentViewModel payWithSvc() onFmSVCPaySuccess.")
                        loadingEvent.behaviorOnNext(false)
                        checkOrder(order.orderId ?: "")
                    }
                }
            )
        }
    }

    fun payment() {
        DrarovanLogger.logStep("PickupPayment class:PickupOrderPaymentViewModel payment() currentOrder == null?${currentOrder == null}.")
        currentOrder?.let {
            // The channel is read at call time, so a change between resubmit and verification
            // changes the payment path.
            if (selectedPayment.get() == PayChannel.SVC.code) {
                payWithSvc(it)
            } else {
                pay(it)
            }
        }
    }

    fun resubmitOrder(order: PickupPendingOrderModel) {
        MopEventTracker.trackPayClick()
        DrarovanLogger.logStep("PickupPayment class:PickupOrderPaymentViewModel resubmitOrder().")
        val reservationId = order.id
        // The !! throws if no payment channel is selected.
        val payChannelCode = selectedPayment.get()!!
        val partnerOrderId = order.storeId ?: ""
        val payChannelName = PayMethodHelper.findPromotionTag(UpsPaymentConfigManager.payMethods, selectedPayment.get())
        val data = PickupDataHelper.buildPickupData(MainApplication.instance)
        val request = PickupResubmitRequest(reservationId, payChannelCode, partnerOrderId, payChannelName, data)
        onClearedDisposables.add(
            mopDataManager.resubmitOrder(request)
                .doOnSubscribe {
                    mIsSubmitting = true
                    loadingEvent.behaviorOnNext(true)
                }
                .doFinally {
                    mIsSubmitting = false
                    loadingEvent.behaviorOnNext(false)
                }
                .subscribe({ submitted ->
                    DrarovanLogger.logStep("PickupPayment class:PickupOrderPaymentViewModel resubmitOrder() resubmitPickupOrder success,stateCode:${submitted.stateCode}.")
                    currentOrder = submitted
                    // stateCode 3001 or 3002 opens the low-risk dialog and 3003 the high-risk one,
                    // and both wait for verification before paying. Any other code, or a null one,
                    // pays at once.
                    submitted.stateCode?.let { stateCode ->
                        mVerifyId = submitted.verify?.verifyCodeId
                        when (stateCode.toInt()) {
                            3001, 3002 -> navigator?.showLowRiskDialog()
                            3003 -> navigator?.showHighRiskDialog()
                            else -> payment()
                        }
                    } ?: payment()
                }, { e ->
                    DrarovanLogger.logStep("PickupPayment class:PickupOrderPaymentViewModel resubmitOrder() resubmitPickupOrder fail,msg:${e?.message}.")
                    mIsSubmitting = false
                    // Errors are handled as in checkOrder, but without navigation, so the user
                    // stays on the sheet and can retry.
                    val cause = if (e is CompositeException) e.exceptions[1] else e
                    if (cause is DataException) {
                        DrarovanLogger.logStep("PickupPayment class:PickupOrderPaymentViewModel resubmitOrder() resubmitPickupOrder fail,type:${cause.type}.")
                        if (cause.type != "unknown error") {
                            cause.message?.let { errorMessageEvent.observerOnNext(it) }
                        }
                    } else {
                        cause?.message?.let { errorMessageEvent.observerOnNext(it) }
                    }
                })
        )
    }

    fun onPaymentSelected(payType: Int) {}

    /**
     * Implemented by the screen. The gotoOrderHistory defaults match those of handleGotoHistory,
     * so a call without arguments means plain navigation.
     */
    interface PickupOrderPaymentNavigator {
        fun gotoOrderHistory(
            order: PickupOrder? = null,
            cmd: Int? = 0,
            backToHomePageCountDown: Int? = -1,
            type: Int? = CouponState.NORMAL.code
        )

        fun reloadSvcCard(card: SvcModel, amount: Double?)

        fun close()


        fun goToGiftCardCatalog()

        fun showSvcInfo()

        fun showLowRiskDialog()

        fun payWithCard(cardId: String, order: PickupSubmittedOrder)

        fun showHighRiskDialog()
    }
}
