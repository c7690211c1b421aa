/*
 * Drives the pickup order confirmation screen: it shows the selected store and the discount
 * figures pushed by PickupApplyResponseManager, and it lets the user pick a payment method, stars
 * and packaging before submitting and paying. Observable fields feed data binding, while the
 * PublishSubject and BehaviorSubject members carry one-off events and the loading state to the
 * view. submit() runs a chain of guards, and then submitNewOrder() posts the order. The reply goes
 * to the external payment manager, to the SVC path, or straight to status polling for zero-price
 * orders. checkOrder() polls the order detail and hands the outcome to the PickupCartNavigator,
 * and setFmPaymentManager() must run before any payment call.
 */
package com.jaldara.cn.mop.ui

import androidx.lifecycle.Observer
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import android.os.Build

import cn.taltatix.fmpaysdk.bean.FmErrorMsg
import cn.taltatix.fmpaysdk.bean.FmPayResponse
import cn.taltatix.fmpaysdk.bean.FmSVCErrorMsg
import cn.taltatix.fmpaysdk.bean.FmSVCPayResponse
import cn.taltatix.fmpaysdk.okhttp.FmPaymentManager
import cn.taltatix.fmpaysdk.okhttp.IFmCallback
import cn.taltatix.fmpaysdk.okhttp.IFmSVCCallback

import com.google.gson.Gson
import com.jaldara.cn.R
import com.jaldara.cn.common.model.mop.PickupAllotRequest
import com.jaldara.cn.common.model.mop.PickupApplyRequest
import com.jaldara.cn.common.model.mop.PickupApplyResponse
import com.jaldara.cn.common.model.mop.PickupCoupons
import com.jaldara.cn.common.model.mop.PickupOrder
import com.jaldara.cn.common.model.mop.PickupOrderLines
import com.jaldara.cn.common.model.mop.PickupOrderReviewProduct
import com.jaldara.cn.common.model.mop.PickupProductInCart
import com.jaldara.cn.common.model.mop.PickupReviewedOrder
import com.jaldara.cn.common.model.mop.PickupStoreModel
import com.jaldara.cn.common.model.mop.PickupSubmitOrderRequest
import com.jaldara.cn.common.model.mop.PickupSubmittedOrder
import com.jaldara.cn.common.realm.SvcModel
import com.jaldara.cn.core.base.BaseViewModel
import com.jaldara.cn.core.composite.GaProvider
import com.jaldara.cn.core.data.DataException
import com.jaldara.cn.core.data.DataManager
import com.jaldara.cn.core.util.DeviceInfoUtil
import com.jaldara.cn.mop.PickupApplyResponseManager
import com.jaldara.cn.mop.PickupShoppingCartManager
import com.jaldara.cn.mop.core.custom.set
import com.jaldara.cn.mop.menu.activity.PickupActivity

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.exceptions.CompositeException
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import io.realm.Realm
import io.realm.RealmResults

import app.format.money.formatUpToTwoDecimals
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import org.threeten.bp.Instant

/**
 * Realm and DataManager are injected, and the view model registers itself with shared state (the
 * cards observer and the apply-response listener) in init. onCleared() is the only place that
 * undoes these registrations.
 */
class PickupConfirmOrderViewModel @Inject constructor(private val mRealm: Realm, private val mDataManager: DataManager) : BaseViewModel(), GaProvider {

    /**
     * Watched with observeForever in init rather than through a lifecycle owner, so mCardObserver
     * stays attached until onCleared() removes it.
     */
    val cards = mDataManager.getGiftCards()
    val prepTime = ObservableField<String>("")  //调货时间
    val nameField = ObservableField<String>("") //地址名字
    val addressField = ObservableField<String>("") //完整地址
    /**
     * Taken from star_num on each apply response, as opposed to userStarNum, which only changes
     * after a successful apply() or remove().
     */
    val starNum = ObservableInt(0)  //用户所有的星星数量（应该是总积分）
    val userStarNum = ObservableInt(0)    //用户用的星星数
    var coupons = ObservableField<List<PickupCoupons>>()
    /**
     * Holds only the coupons whose state is "FEASIBLE". coupons holds the full list from the same
     * response.
     */
    var usedCoupons = ObservableField<List<PickupCoupons>>()
    /**
     * Counted from PickupApplyResponseManager.getUseCoupons(), not from usedCoupons, so the two
     * sizes come from different sources.
     */
    var usedCouponsSize = ObservableInt(0)

    /**
     * Holds only the 500 ms timer in payWithSvc().
     */
    private val mDisposables = CompositeDisposable()
    /**
     * Kept apart so that clearing it stops status polling without touching the submit and
     * promotion requests in disposables.
     */
    private val mCheckOrderDisposable = CompositeDisposable()
    private var mNavigator: PickupCartNavigator? = null
    private var mReviewedOrder: PickupReviewedOrder? = null
    val selectedCard = ObservableField<SvcModel>()
    val hasSVC = ObservableBoolean(false)
    /**
     * Starts as SVC. mCardObserver switches it to ALIPAY when no cards exist, and the totalPrice
     * callback switches it to ZERO_PAY when the price becomes 0.
     */
    val selectedPayment = ObservableField<Int>(PaymentMethod.SVC.code)
    val error = PublishSubject.create<String>()
    val isLoading = BehaviorSubject.create<Boolean>()
    val needReload = ObservableBoolean(false)
    val passCodeSet = ObservableBoolean(false)
    val cardFrozen = ObservableBoolean(false)
    val showPe = ObservableBoolean(true)
    val showCardFrozen = PublishSubject.create<String>()
    val showSetupPassCodeReminder = PublishSubject.create<String>()
    val showWeChatNotInstalled = PublishSubject.create<Boolean>()
    /**
     * Set to true only on OPPO or vivo devices when the external payment fails; this class never
     * resets it.
     */
    var payFail = false
    val needPackage = ObservableBoolean(false) //是否需要外卖打包
    val totalPrice = ObservableField<String>("0")   //实付价格
    val rewardDiscount = ObservableInt(0)   //奖励优惠价格
    var rewardDiscountStr = ObservableField<String>("0")   //奖励优惠价格
    val starDiscount = ObservableInt(0) //星星优惠价格
    val disposables = CompositeDisposable() //用来统一管理下单和优惠方案的请求
    /**
     * Blocks a second submit() while an order is in flight. Every branch that ends a payment
     * attempt sets it back to false.
     */
    private var mIsSubmitting = false

    private lateinit var mFmPaymentManager: FmPaymentManager
    /**
     * Becomes true only after a successful pass code status query, so the setup reminder in
     * submit() never shows if that query failed or has not returned yet.
     */
    private var mCanShowSvcEnableReminder = false

    /**
     * Keeps hasSVC in line with the card list. An empty result forces ALIPAY, while a non-empty
     * one leaves the current choice unchanged. A null result is ignored.
     */
    private val mCardObserver = object : Observer<RealmResults<SvcModel>> {
        override fun onChanged(result: RealmResults<SvcModel>?) {
            result?.let {
                hasSVC.set(!result.isEmpty())
                if (!hasSVC.get()) {
                    selectPayment(PaymentMethod.ALIPAY.code)
                }
            }
        }
    }
    /**
     * Maps a new apply response onto the bound fields. Amounts arrive in hundredths and are
     * divided by 100 before formatting.
     */
    private val mApplyResponseListener = object : PickupApplyResponseManager.OnApplyResponseChangedListener {

        override fun onApplyResponseChanged(response: PickupApplyResponse?) {
            response?.run {
                starNum.set(this.star_num.toInt())
                usedCoupons.set(this.coupons.filter { it.state == "FEASIBLE" })
                this@PickupConfirmOrderViewModel.coupons.set(this.coupons)
                usedCouponsSize.set(PickupApplyResponseManager.getUseCoupons().size)
                // Example: amount_after_discount 1250 becomes 12.5 and shows as "12.5". A result
                // of 0 also triggers the ZERO_PAY switch through the totalPrice callback.
                totalPrice.set(getPriceString(this.amount_after_discount.toFloat() / 100.0f)) //实付款
                rewardDiscount.set(this.coupon_discount_amount ?: 0)    //优惠卷优惠金额
                rewardDiscountStr.set(getPriceString((this.coupon_discount_amount ?: 0).toFloat() / 100.0f))
                // Integer division, so a star discount of 250 hundredths is stored as 2.
                starDiscount.set((this.star_discount_amount ?: 0) / 100) //星星优惠金额

                // Recomputed here because mCheckReloadCallback only watches selectedPayment and
                // selectedCard, not totalPrice. Example: balance 10.0 with total "12.5" under SVC
                // sets needReload to true.
                needReload.set(
                        if (selectedPayment.get() == PaymentMethod.SVC.code)
                            (selectedCard.get()?.balance ?: 0.0) < (totalPrice.get()?.toDouble() ?: 0.0)
                        else
                            false)

                mNavigator?.updateProduct()
            }
        }

    }

    /**
     * With SVC selected and no card chosen, the balance counts as 0.0, so any positive total asks
     * for a reload. Other payment methods never need one.
     */
    private val mCheckReloadCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            needReload.set(
                    if (selectedPayment.get() == PaymentMethod.SVC.code)
                        (selectedCard.get()?.balance ?: 0.0) < (totalPrice.get()?.toDouble() ?: 0.0)
                    else
                        false)
        }

    }

    /**
     * The reload callbacks are attached before the cards observer. As a result, the payment change
     * made by mCardObserver already recomputes needReload.
     */
    init {
        selectedPayment.addOnPropertyChangedCallback(mCheckReloadCallback)
        selectedCard.addOnPropertyChangedCallback(mCheckReloadCallback)
        cards.observeForever(mCardObserver)
        selectedPayment.get()?.let {
            onPaymentSet(it)
        }
        (getApp().earth.selectionPickupStore.value as PickupStoreModel?)?.let {
            prepTime.set(getApp().getString(R.string.delivery_remaining_time, it.pretime))
            nameField.set(it.name)
            addressField.set(it.address)
        }
        PickupApplyResponseManager.addListener(mApplyResponseListener)

        // Any total that parses to 0.0, such as "0", selects ZERO_PAY. A non-numeric string would
        // throw NumberFormatException from toFloat().
        totalPrice.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                totalPrice.get()?.run {
                    if (this.toFloat() == 0.0f) selectPayment(PickupConfirmOrderViewModel.PaymentMethod.ZERO_PAY.code)
                }
            }
        })
    }

    /**
     * Stores the order that submit() and apply() depend on; both do nothing while it is null.
     * totalPrice comes from the order's totalPrice in hundredths, for example 3000 becomes "30".
     */
    fun setReviewOrder(reviewedOrder: PickupReviewedOrder?) {
        mReviewedOrder = reviewedOrder
        mReviewedOrder?.let {
            showPe.set(it.showPe == 1)
            totalPrice.set(getPriceString(it.totalPrice.toFloat() / 100.0f))
        }
        //直接返回的优惠方案先设置了,不再调用优惠方案接口
        mReviewedOrder?.applyResponse?.let {
            // Rebuilds the response with three arguments fixed at 0 and passes it to the shared
            // manager. From then on, getUseCoupons() and getOrderLines() reflect this order.
            PickupApplyResponseManager.updatePickupApplyResponse(PickupApplyResponse(
                    it.activity_list,
                    it.amount_after_discount,
                    it.amount_before_discount,
                    it.coupons,
                    it.delivery_discount_amount,
                    it.delivery_fee,
                    it.discount_amount,
                    it.order_lines,
                    it.star_num,
                    it.used_star_num,
                    0,
                    0,
                    0,
                    it.total_price))
        }
    }

    /**
     * onPaymentSet() runs before the field is set, so it sees the new code while selectedPayment
     * still holds the old one. Setting the field then fires mCheckReloadCallback.
     */
    fun selectPayment(code: Int) {
        onPaymentSet(code)
        selectedPayment.set(code)
    }

    //打包仔逻辑
    fun selectPackage() {
        needPackage.set(!needPackage.get())
    }

    /**
     * Also called once from init with the starting payment code.
     */
    private fun onPaymentSet(code: Int) {}

    /**
     * The code, not the enum name, is sent as the payment method in PickupSubmitOrderRequest.
     * Declaration order does not follow the numeric order.
     */
    enum class PaymentMethod(val code: Int) {

        SVC(4),
        WECHAT_PAY(2),
        ALIPAY(1),
        UNION_PAY(3),
        ZERO_PAY(7);

        companion object {
            /**
             * Only four codes have a name. Any other code, ZERO_PAY or null included, throws
             * IllegalArgumentException.
             */
            fun getName(code: Int?) = when (code) {
                ALIPAY.code -> "Alipay"
                WECHAT_PAY.code -> "WeChat Pay"
                UNION_PAY.code -> "Union Pay"
                SVC.code -> "Starbucks Gift Card"
                else -> throw IllegalArgumentException("")
            }
        }
    }

    fun browseCardCatalog() {
        mNavigator?.gotoCardCatalog()
    }

    fun selectStar() {
        mNavigator?.showSelectStar()
    }


    /**
     * Sets mIsSubmitting first, so repeated taps are ignored while the request runs. The whole
     * request is built only when a pickup store is selected.
     */
    private fun submitNewOrder(reviewedOrder: PickupReviewedOrder) {
        mIsSubmitting = true
        val np = if (needPackage.get()) 1 else 0
        (getApp().earth.selectionPickupStore.value as PickupStoreModel?)?.let {
            // Order lines are copied from the reviewed order's apply response, with line and
            // product amounts truncated to Int. If that response is missing, the list stays empty.
            val orderLines = arrayListOf<PickupOrderLines>()
            mReviewedOrder?.applyResponse?.let {
                it.order_lines?.forEach {
                    orderLines.add(PickupOrderLines(
                            it.qty,
                            it.product_type,
                            it.amount_after_discount.toInt(),
                            PickupOrderReviewProduct(
                                    it.product.sku,
                                    it.product.cart_product_id,
                                    it.product.price.toInt(),
                                    null
                            )))
                }
            }
            // Carries the coupons and star count currently held by PickupApplyResponseManager. The
            // order is therefore submitted with the last applied discount choice.
            val applyRequest = PickupAllotRequest(
                    mDataManager.getPickupStoreId(),
                    "MOP",
                    PickupApplyResponseManager.getUseCoupons(),
                    arrayListOf(),
                    userStarNum.get().toFloat(),
                    "",
                    "",
                    orderLines
            )
            // The timestamp is the current epoch second as a string. The payment falls back to
            // ALIPAY's code when no method is set, and the packaging flag is 1 or 0.
            val submitOrderRequest = PickupSubmitOrderRequest(
                    it.id,
                    0,
                    Instant.now().epochSecond.toString(),
                    selectedPayment.get() ?: PaymentMethod.ALIPAY.code,
                    mDataManager.getUserPhone(),
                    mDataManager.getUserFirstName(),
                    it.address,
                    it.address,
                    it.latitude.toString(),
                    it.longitude.toString(),
                    mDataManager.getUserFirstName(),
                    mDataManager.getUserLastName(),
                    mDataManager.getUserGender(),
                    mDataManager.getUserBirthday(),
                    mDataManager.getLiveMsrNumber(),
                    reviewedOrder.promotionIds,
                    "",
                    np,
                    applyRequest
            )
            disposables.add(mDataManager.submitPickupOrder(submitOrderRequest)
                    .doOnSubscribe {
                        isLoading.set(true)
                    }
                    .doFinally {
                        isLoading.set(false)
                    }
                    .subscribe({
                        // Routes by payment method. ZERO_PAY has nothing to pay, so it goes
                        // straight to status polling; SVC uses payWithSvc(); every other method
                        // goes through the external payment manager.
                        if (selectedPayment.get() != PaymentMethod.SVC.code) {
                            if (selectedPayment.get() != PaymentMethod.ZERO_PAY.code)
                                pay(it)
                            else
                                checkOrder(it.orderId)
                        } else {
                            payWithSvc(it)
                        }
                    }, {
                        // A failed submission unlocks submit() so the user can retry.
                        isLoading.set(false)
                        mIsSubmitting = false

                        // For a CompositeException the second inner exception decides the branch
                        // and gives the text shown.
                        val error = if (it is CompositeException) {
                            it.exceptions[1]
                        } else {
                            it
                        }

                        when (error) {
                            is DataException -> {
                                // A DataException of type "unknown error" is dropped silently.
                                // Every other error with a message is pushed to error.
                                when (error.type) {
                                    "unknown error" -> {
                                    }
                                    else -> error.message?.let { this.error.set(it) }
                                }
                            }
                            else -> error?.message?.let { this.error.set(it) }
                        }
                    }))
        }
    }

    /**
     * Must be called before submit() reaches pay() or payWithSvc(). Reading the lateinit manager
     * earlier throws UninitializedPropertyAccessException. It also starts both SVC status queries.
     */
    fun setFmPaymentManager(fmPaymentManager: FmPaymentManager) {
        this.mFmPaymentManager = fmPaymentManager
        checkPassCodeSet()
        checkCardFrozen()
    }

    private fun checkPassCodeSet() {
        // The callback may arrive after submit() has already run, so passCodeSet and
        // mCanShowSvcEnableReminder can change between taps.
        mFmPaymentManager.FMPassCodeStatus(
                1,
                "102",
                Instant.now().epochSecond.toString(),
                mDataManager.getAuthToken(), object : IFmSVCCallback() {

            override fun onFmSVCPaySuccess(res: FmSVCPayResponse) {
                // Only the exact string "1" counts as set.
                passCodeSet.set(res.onOff == "1")
                mCanShowSvcEnableReminder = true
            }

            override fun onFmSVCPayFail(errorMsg: FmSVCErrorMsg) {
                passCodeSet.set(false)
            }
        })
    }

    private fun checkCardFrozen() {
        // Same query call as checkPassCodeSet() with a different type argument. The result is read
        // from isLock instead of onOff.
        mFmPaymentManager.FMPassCodeStatus(
                1,
                "103",
                Instant.now().epochSecond.toString(),
                mDataManager.getAuthToken(),
                object : IFmSVCCallback() {

            override fun onFmSVCPaySuccess(res: FmSVCPayResponse) {
                cardFrozen.set(res.isLock == "1")
            }

            // A failed query leaves cardFrozen at its previous value.
            override fun onFmSVCPayFail(errorMsg: FmSVCErrorMsg) {

            }
        })
    }

    /**
     * Exact, case-sensitive comparison against the two brand strings.
     */
    fun isOppoVivo(): Boolean {
        return Build.BRAND == "OPPO" || Build.BRAND == "vivo"
    }

    private fun pay(order: PickupSubmittedOrder) {
        // Only UNION_PAY passes a pay way value; the other methods pass null.
        val payWay = if (selectedPayment.get() == PaymentMethod.UNION_PAY.code) {
            "00"
        } else {
            null
        }
        // The order's meta block is serialised to JSON and handed over unchanged as the payment
        // payload.
        val payload = Gson().toJson(order.meta)
        mFmPaymentManager.doPay(payload, payWay, object : IFmCallback() {

            override fun onFmPayFail(errorMsg: FmErrorMsg) {
                mIsSubmitting = false
                if (isOppoVivo()) {
                    payFail = true
                }
                // The three listed codes skip the failure message. Every failure, silent or not,
                // still leads to order history.
                when (errorMsg.errCode) {
                    "2004",
                    "3004",
                    "6001" -> {
                    }
                    else -> {
                        error.set(getApp().getString(R.string.delivery_pay_fail))
                    }
                }
                mNavigator?.gotoOrderHistory()
            }

            // Polling starts before the cart is cleared. The cart is emptied only on success, so a
            // failed payment keeps it.
            override fun onFmPaySuccess(response: FmPayResponse) {
                checkOrder(order.orderId)
                PickupShoppingCartManager.updateCart(null)
            }
        })
    }

    /**
     * Called when pass code setup finishes. With passCodeSet now true, the resubmit skips the
     * setup reminder, and payWithSvc() takes the navigator path.
     */
    fun passCodeDone() {
        passCodeSet.set(true)
        submit()
    }

    /**
     * Missing partner and prepay values fall back to 0 and "". Throws if no card is selected.
     */
    private fun payWithSvc(order: PickupSubmittedOrder) {
        val partnerId = order.partnerId ?: 0
        val cardId = selectedCard.get()?.id ?: throw Exception("should never happen")
        val farPayId = order.meta.responseData?.prePayId ?: ""
        val fmId = order.meta.responseData?.paymentMethodCode ?: "20005"
        if (passCodeSet.get()) {
            // With a pass code set, payment is handed to the navigator. The submit lock is
            // released 500 ms later on the main thread, which keeps quick double taps blocked for
            // that time.
            mDisposables.add(Single.timer(500, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { mIsSubmitting = false })
            mNavigator?.payWithCard(cardId, order)
        } else {
            isLoading.set(true)
            // Without a pass code, the card is charged directly with the device data. The result
            // arrives in the callback below.
            mFmPaymentManager.FMPassCodePay(
                    1,
                    partnerId,
                    cardId,
                    farPayId,
                    fmId,
                    "",
                    order.orderId,
                    mDataManager.getAuthToken(),
                    DeviceInfoUtil.getFMPassCodeDeviceData(getApp()),
                    object : IFmSVCCallback() {

                override fun onFmSVCPaySuccess(res: FmSVCPayResponse) {
                    isLoading.set(false)
                    checkOrder(order.orderId)
                    PickupShoppingCartManager.updateCart(null)
                }

                override fun onFmSVCPayFail(errorMsg: FmSVCErrorMsg) {
                    isLoading.set(false)
                    mIsSubmitting = false
                    // 222 marks the pass code as set and retries. The retry now takes the
                    // navigator branch, so it cannot loop. 223 marks the card frozen and shows the
                    // frozen notice.
                    when (errorMsg.errCode) {
                        222 -> {
                            passCodeSet.set(true)
                            payWithSvc(order)
                        }
                        223 -> {
                            cardFrozen.set(true)
                            showCardFrozen.set("show")
                            mNavigator?.gotoOrderHistory()
                        }
                        else -> {
                            error.set(getApp().getString(R.string.delivery_pay_fail))
                            mNavigator?.gotoOrderHistory()
                        }
                    }
                }
            })
        }
    }

    /**
     * Tells the server the payment succeeded, then polls the order detail. intervalRange(0, 7, 2,
     * 2) emits 7 ticks, the first after 2 s and then every 2 s, so the last request starts at 14
     * s.
     */
    private fun checkOrder(orderId: String) {
        // Fire-and-forget. This subscription is not held in any CompositeDisposable, and its
        // errors are ignored.
        mDataManager.notifyPickupPaymentSuccess(orderId).subscribe({}, {})
        mCheckOrderDisposable.add(io.reactivex.Observable.intervalRange(0, 7, 2, 2, TimeUnit.SECONDS)
                .doOnSubscribe { isLoading.set(true) }
                .doFinally {
                    // doFinally also runs when the subscription is disposed by clear(), so the
                    // loading state and submit lock are released on every way out of polling.
                    isLoading.set(false)
                    mIsSubmitting = false
                }
                .subscribeOn(Schedulers.io())
                .flatMap { mDataManager.getPickupOrderDetail(orderId).toObservable() }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Statuses not listed here leave the poll running until the next tick.
                    when (it.orderStatus) {
                        PickupOrder.OrderStatus.PAYMENT_DONE.code,
                        PickupOrder.OrderStatus.STORE_CONFIRMED.code,
                        PickupOrder.OrderStatus.DELIVERING.code,
                        PickupOrder.OrderStatus.COMPLETED.code -> {
                            // Clearing disposes the poll, so no further detail requests are made
                            // after a settled status.
                            mCheckOrderDisposable.clear()
                            mNavigator?.gotoOrderHistory(it, it.priceToCalculateStars(), it.payWay,
                                    PickupActivity.Type.SHOW_PAYMENT_DONE_DIALOG.code)
                        }
                        PickupOrder.OrderStatus.CANCELLED.code -> {
                            mCheckOrderDisposable.clear()
                            // A fraud cancel goes to history with the FRAUD type and no error
                            // text. Any other cancel shows the cancelled message first.
                            if (it.cancelReason != PickupOrder.CancelReason.FRAUD_CANCELED.code) {
                                error.set(getApp().getString(R.string.delivery_order_cancelled))
                                mNavigator?.gotoOrderHistory()
                            } else {
                                mNavigator?.gotoOrderHistory(type = PickupActivity.Type.FRAUD.code)
                            }
                        }
                    }
                }, {
                    // The first failed detail request ends polling with the check-failed message.
                    error.set(getApp().getString(R.string.delivery_order_payment_check_fail))
                    mNavigator?.gotoOrderHistory()
                }, {
                    // Completion means none of the 7 polls found a settled status. The success
                    // notice is sent again before the timeout message.
                    mDataManager.notifyPickupPaymentSuccess(orderId).subscribe({}, {})
                    error.set(getApp().getString(R.string.delivery_order_payment_check_timeout))
                    mNavigator?.gotoOrderHistory()
                }))
    }

    /**
     * The guards run in a fixed order: an in-flight submit, a needed reload, a frozen SVC card,
     * the one-time pass code reminder, and missing WeChat support. Only when all of them pass is
     * the order submitted.
     */
    fun submit() {
        if (mIsSubmitting) {
            return
        }

        // When a reload is needed but no card is selected, nothing happens.
        if (needReload.get()) {
            selectedCard.get()?.let {
                mNavigator?.reload(it)
            }
            return
        }

        if (selectedPayment.get() == PaymentMethod.SVC.code && cardFrozen.get()) {
            showCardFrozen.set("show")
            return
        }

        // The reminder shows at most once, because the shown flag is stored. This branch returns
        // without submitting, so the user must tap again.
        if (selectedPayment.get() == PaymentMethod.SVC.code &&
                !passCodeSet.get() &&
                !mDataManager.isSvcPassCodeEnableReminderShowed() &&
                mCanShowSvcEnableReminder
        ) {
            showSetupPassCodeReminder.set("show")
            mDataManager.setSvcPassCodeEnableReminderShowed()
        } else {
            // The event carries wxAppInstalled(). false means the app is missing, and true means
            // it is installed but its API check failed.
            if (selectedPayment.get() == PaymentMethod.WECHAT_PAY.code &&
                    (!FmPaymentManager.wxAppInstalled() || !FmPaymentManager.wxAppSupportAPI())) {
                showWeChatNotInstalled.set(FmPaymentManager.wxAppInstalled())
            } else {
                mReviewedOrder?.let { submitNewOrder(it) }
            }
        }
    }

    private fun getPriceString(price: Float): String {
        // At most two decimals, trailing zeros dropped: 12.0 shows as "12", 12.5 as "12.5" and
        // 12.05 as "12.05".
        return price.formatUpToTwoDecimals()
    }

    //设置该单使用的星星
    fun setUseStar(useStar: Float) {
        // Thin wrapper over apply().
        apply(useStar)
    }

    //申请优惠价格
    fun apply(useStar: Float) {
        // Does nothing until setReviewOrder() has stored an order. The request reuses the coupons
        // and order lines held by PickupApplyResponseManager.
        if (mReviewedOrder != null) {
            val promotionApplyRequest = PickupApplyRequest(mDataManager.getPickupStoreId(),
                    "MOP",
                    useStar,
                    PickupApplyResponseManager.getUseCoupons(),
                    "",
                    PickupApplyResponseManager.getOrderLines())
            disposables.add(mDataManager.getPromotionApply(promotionApplyRequest)
                    .doOnSubscribe { isLoading.set(true) }
                    .doFinally { isLoading.set(false) }
                    .subscribe({
                        // The star count is truncated for the bound field, so 2.9 becomes 2, while
                        // the manager keeps the Float value.
                        userStarNum.set(useStar.toInt())
                        PickupApplyResponseManager.updateStarNum(useStar)
                        PickupApplyResponseManager.updatePickupApplyResponse(it)
                    }, {
                        mIsSubmitting = false
                        // Errors here are not unwrapped from CompositeException, unlike in
                        // remove() and submitNewOrder().
                        when (it) {
                            is DataException -> {
                                if (it.type != "unknown error") it.message?.let { msg -> error.set(msg) }
                            }
                            else -> it.message?.let { msg -> error.set(msg) }
                        }
                    })
            )
        }
    }

    //不使用星星，重新申请优惠价格
    fun remove() {
        // Same request as apply() but with 0 stars. On success, both userStarNum and the manager's
        // star count reset to 0.
        if (mReviewedOrder != null) {
            val promotionApplyRequest = PickupApplyRequest(mDataManager.getPickupStoreId(),
                    "MOP",
                    0.0f,
                    PickupApplyResponseManager.getUseCoupons(),
                    "",
                    PickupApplyResponseManager.getOrderLines())
            disposables.add(mDataManager.getPromotionApply(promotionApplyRequest)
                    .doOnSubscribe { isLoading.set(true) }
                    .doFinally { isLoading.set(false) }
                    .subscribe({
                        userStarNum.set(0)
                        PickupApplyResponseManager.updateStarNum(0.0f)
                        PickupApplyResponseManager.updatePickupApplyResponse(it)
                    }, {
                        mIsSubmitting = false

                        val error = if (it is CompositeException) {
                            it.exceptions[1]
                        } else {
                            it
                        }

                        when (error) {
                            is DataException -> {
                                when (error.type) {
                                    "unknown error" -> {
                                    }
                                    else -> error.message?.let { this.error.set(it) }
                                }
                            }
                            else -> error?.message?.let { this.error.set(it) }
                        }
                    }))
        }
    }

    fun close() {
        mNavigator?.close()
    }

    /**
     * Navigation calls made while no navigator is set are skipped through the safe calls.
     */
    fun setNavigator(navigator: PickupCartNavigator) {
        mNavigator = navigator
    }

    fun showRewards() {
        mNavigator?.showRewards()
    }

    /**
     * Entry point for payments finished outside this class, for example after payWithCard(). It
     * starts the same status polling.
     */
    fun payDone(orderId: String) {
        checkOrder(orderId)
    }

    /**
     * Undoes the init registrations. Without removeObserver, the forever observer would keep this
     * view model reachable. clean() also resets the shared PickupApplyResponseManager state.
     */
    override fun onCleared() {
        super.onCleared()
        disposables.clear()
        mDisposables.clear()
        mCheckOrderDisposable.clear()
        cards.removeObserver(mCardObserver)
        PickupApplyResponseManager.removeListener(mApplyResponseListener)
        PickupApplyResponseManager.clean()
    }

    /**
     * This view model moves between screens only through this interface.
     */
    interface PickupCartNavigator {
        // 修改支付方式
        fun showPayment()
        // 添加新卡
        fun gotoCardCatalog()
        // 关闭页面
        fun close()
        // 查看奖励
        fun showRewards()
        // 选择stars
        fun showSelectStar()
        // 更新产品的优惠展示
        fun updateProduct()
        // 重新加载
        fun reload(card: SvcModel)
        //使用星礼卡付款
        fun payWithCard(cardId: String, order: PickupSubmittedOrder)
        //跳转到订单详情页面
        fun gotoOrderHistory(order: PickupOrder? = null,
                             orderPrice: Int? = 0,
                             payWay: Int? = -1,
                             type: Int? = PickupActivity.Type.NORMAL.code)

        fun goProduct(productInCart: PickupProductInCart)
        fun showUnavailableProducts(products: List<PickupProductInCart>)
    }
}
