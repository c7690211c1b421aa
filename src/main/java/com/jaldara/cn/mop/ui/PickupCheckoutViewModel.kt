/*
 * Drives the checkout screen for an unpaid pickup order. It keeps the payment choice, the selected
 * gift card and the store details in data-binding fields, resubmits the order with the chosen
 * payment code, and then pays through the payment SDK or through the card passcode flow. After
 * that it polls the server until the order reaches a settled status. Callbacks on selectedPayment
 * and selectedCard keep needReload current, and one-shot UI events go out through PublishSubjects.
 * Call setNavigator, setData and setFmPaymentManager before submit, and use mIsSubmitting to block
 * a second submit while one is in flight.
 */
package com.jaldara.cn.mop.ui

import android.arch.lifecycle.Observer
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
import com.jaldara.cn.common.model.mop.PickupCoupons
import com.jaldara.cn.common.model.mop.PickupOrder
import com.jaldara.cn.common.model.mop.PickupProductInCart
import com.jaldara.cn.common.model.mop.PickupResubmitRequest
import com.jaldara.cn.common.model.mop.PickupSubmittedOrder
import com.jaldara.cn.common.realm.LiveRealmResultsData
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

import java.net.SocketTimeoutException
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import org.threeten.bp.Instant

class PickupCheckoutViewModel @Inject constructor(
    private val mRealm: Realm,
    private val mDataManager: DataManager
) : BaseViewModel(), GaProvider {

  /**
   * code is the numeric value sent in the resubmit request and compared against selectedPayment,
   * which stores the raw Int rather than the enum.
   */
  enum class PaymentMethod(val code: Int) {
    SVC(4), // 礼品卡支付
    WECHAT_PAY(2), // 微信支付
    ALIPAY(1),
    UNION_PAY(3); // 银联支付

    companion object {
      /**
       * Accepts a nullable code, but null or any value outside 1 to 4 throws
       * IllegalArgumentException.
       */
      fun getName(code: Int?): String {
        return when (code) {
          1 -> "Alipay"
          2 -> "WeChat Pay"
          3 -> "Union Pay"
          4 -> "Starbucks Gift Card"
          else -> throw IllegalArgumentException("")
        }
      }
    }
  }

  /**
   * Registered with observeForever in init, so onCleared must remove mCardObserver.
   */
  val cards: LiveRealmResultsData<SvcModel>

  val prepTime : ObservableField<String> = ObservableField("")
  val nameField : ObservableField<String> = ObservableField("")
  val addressField : ObservableField<String> = ObservableField("")

  val starNum : ObservableInt = ObservableInt(0)
  val userStarNum : ObservableInt = ObservableInt(0)

  var coupons: ObservableField<List<PickupCoupons>> = ObservableField()
  var usedCoupons: ObservableField<List<PickupCoupons>> = ObservableField()

  val selectedCard = ObservableField<SvcModel>()
  val hasSVC = ObservableBoolean(false)
  /**
   * Starts at the SVC code (4), so card payment is the default until the card observer sees no
   * cards.
   */
  val selectedPayment = ObservableField<Int>(PaymentMethod.SVC.code)
  val error : PublishSubject<String> = PublishSubject.create()

  /**
   * A BehaviorSubject, so a subscriber that arrives late still gets the latest loading state.
   */
  private val isLoading : BehaviorSubject<Boolean> = BehaviorSubject.create()
  fun isLoading() = isLoading

  /**
   * True only when paying by card and the card balance is below the order total; submit then opens
   * the reload flow instead of paying.
   */
  val needReload = ObservableBoolean(false)

  val passCodeSet = ObservableBoolean(false)
  val cardFrozen = ObservableBoolean(false)

  val showCardFrozen : PublishSubject<String> = PublishSubject.create()
  val showSetupPassCodeReminder : PublishSubject<String> = PublishSubject.create()
  val showWeChatNotInstalled: PublishSubject<Boolean> = PublishSubject.create()

  /**
   * lateinit: any passcode query or payment made before setFmPaymentManager throws
   * UninitializedPropertyAccessException.
   */
  private lateinit var mFmPaymentManager: FmPaymentManager

  private val mDisposables = CompositeDisposable()
  /**
   * Kept apart from mDisposables so polling can be stopped with clear() on a final status without
   * cancelling other work.
   */
  private val mCheckOrderDisposable = CompositeDisposable()

  private var mUnpaidOrder: PickupOrder? = null

  fun setData(unpaidOrder: PickupOrder?) {
    mUnpaidOrder = unpaidOrder
  }

  init {
    cards = mDataManager.giftCards
  }

  private val mCheckReloadCallback = object: Observable.OnPropertyChangedCallback() {
    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
      // totalPrice is divided by 100, so 2550 becomes 25.5, and a balance of 20.0 gives true. With
      // no card the balance counts as 0.0. This only recomputes when the payment or card changes,
      // not when setData is called.
      needReload.set(
          if (selectedPayment.get() == PaymentMethod.SVC.code) {
            (selectedCard.get()?.balance ?: 0.0) < (mUnpaidOrder?.totalPrice ?: 0) / 100f
          } else {
            false
          }
      )
    }
  }

  private val mCardObserver = object : Observer<RealmResults<SvcModel>> {
    // Null results are ignored. An empty list sets hasSVC false and switches the payment to the
    // Alipay code, which also recomputes needReload.
    override fun onChanged(results: RealmResults<SvcModel>?) {
      results?.let {
        hasSVC.set(it.isNotEmpty())
        if (!hasSVC.get()) {
          selectPayment(PaymentMethod.ALIPAY.code)
        }
      }
    }
  }

  /**
   * Kotlin runs initializers in declaration order, so this block must stay below both callbacks;
   * moved above them, it would register uninitialized (null) objects.
   */
  init {
    selectedPayment.addOnPropertyChangedCallback(mCheckReloadCallback)
    selectedCard.addOnPropertyChangedCallback(mCheckReloadCallback)
    cards.observeForever(mCardObserver)

    selectedPayment.get()?.let { onPaymentSet(it) }

    // Copies the selected store's name and address once; later changes to the selection are not
    // reflected here.
    val store = getApp().getEarth().getSelectionPickupStore().value
    store?.let {
      nameField.set(it.name)
      addressField.set(it.address)
    }
  }

  fun selectPayment(code: Int) {
    onPaymentSet(code)
    // Setting the field fires mCheckReloadCallback.
    selectedPayment.set(code)
  }

  private fun onPaymentSet(code: Int) {
  }

  fun browseCardCatalog() {
    mNavigator?.gotoCardCatalog()
  }


  private fun resubmitOrder(unpaidOrder: PickupOrder) {
    // The !! operators require a non-null order id and payment code and throw otherwise.
    val request = PickupResubmitRequest(unpaidOrder.id!!, selectedPayment.get()!!, unpaidOrder.storeId)

    onClearedDisposables.add(
        mDataManager.resubmitPickupOrder(request)
            .doOnSubscribe { mIsSubmitting = true }
            .doOnDispose { mIsSubmitting = false }
            .subscribe({ order ->
              if (selectedPayment.get() != PaymentMethod.SVC.code) {
                pay(order)
              } else {
                // Card payment goes through payWithSvc; every other code goes through the SDK's
                // doPay.
                payWithSvc(order)
              }
            }, { e ->
              mIsSubmitting = false
              // A CompositeException is unwrapped to its second inner exception. A DataException
              // of type "unknown error" shows no message.
              val exception = if (e is CompositeException) e.exceptions[1] else e
              if (exception is DataException) {
                if (exception.type != "unknown error") {
                  exception.message?.let { error.set(it) }
                }
              } else {
                exception?.message?.let { error.set(it) }
              }
            })
    )
  }



  /**
   * Setting the manager immediately starts both the passcode-status and card-freeze queries.
   */
  fun setFmPaymentManager(fmPaymentManager: FmPaymentManager) {
    mFmPaymentManager = fmPaymentManager
    checkPassCodeSet()
    checkCardFrozen()
  }

  /**
   * Becomes true only after a successful passcode-status query, so submit never shows the setup
   * reminder while that status is unknown.
   */
  private var mCanShowSvcEnableReminder = false

  private fun checkPassCodeSet() {
    // Query "102" reports the passcode switch, and onOff "1" counts as set. On failure the
    // passcode is treated as not set.
    mFmPaymentManager.FMPassCodeStatus(1, "102",
        Instant.now().epochSecond.toString(), mDataManager.authToken, object : IFmSVCCallback {
      override fun onFmSVCPaySuccess(res: FmSVCPayResponse) {
        passCodeSet.set("1" == res.onOff)
        mCanShowSvcEnableReminder = true
      }

      override fun onFmSVCPayFail(errorMsg: FmSVCErrorMsg) {
        passCodeSet.set(false)
      }
    })
  }

  private fun checkCardFrozen() {
    // Query "103" reports the lock state. On failure cardFrozen keeps its current value.
    mFmPaymentManager.FMPassCodeStatus(1, "103",
        Instant.now().epochSecond.toString(), mDataManager.authToken, object: IFmSVCCallback {
      override fun onFmSVCPaySuccess(res: FmSVCPayResponse) {
        cardFrozen.set("1" == res.isLock)
      }

      override fun onFmSVCPayFail(errorMsg: FmSVCErrorMsg) {
      }
    })
  }

  fun isOppoVivo() = (Build.BRAND == "OPPO" || Build.BRAND == "vivo")

  /**
   * Set on pay failure for the two brands checked by isOppoVivo; nothing in this class reads it.
   */
  var payFail = false

  private fun pay(order: PickupSubmittedOrder) {
    // Union Pay passes "00" as the pay type; the other methods pass null.
    val payType = if (selectedPayment.get() == PickupConfirmOrderViewModel.PaymentMethod.UNION_PAY.code) "00" else null
    val payJsonStr = Gson().toJson(order.meta)
    mFmPaymentManager.doPay(payJsonStr, payType, object : IFmCallback {
      override fun onFmPaySuccess(data: FmPayResponse) {

        // The SDK result alone does not mark the order paid; checkOrder confirms it with the
        // server. The cart is emptied at the same time.
        checkOrder(order.orderId)

        PickupShoppingCartManager.updateCart(null)
      }

      override fun onFmPayFail(data: FmErrorMsg) {
        mIsSubmitting = false
        if (isOppoVivo()) {
          payFail = true
        }

        // The listed codes skip the error message, but the user is still sent to order history.
        when (data.errCode) {
          "2004", "3004", "6001" -> {}
          else -> error.set(getApp().getString(R.string.delivery_pay_fail))
        }

        mNavigator?.gotoOrderHistory()
      }
    })
  }

  /**
   * Called once passcode setup finishes. It marks the passcode set and retries submit.
   */
  fun passCodeDone() {
    passCodeSet.set(true)
    submit()
  }

  /**
   * With a passcode set, payment moves to the navigator's card screen, which later calls payDone.
   * Without one, it pays directly through FMPassCodePay. Throws if no card is selected.
   */
  private fun payWithSvc(order: PickupSubmittedOrder) {
    val partnerId = order.partnerId ?: 0
    val cardId = selectedCard.get()?.id ?: throw Exception("should never happen")
    val prePayId = order.meta.responseData?.prePayId ?: ""
    val paymentMethodCode = order.meta.responseData?.paymentMethodCode ?: "20005"

    when {
      passCodeSet.get() -> {
        // mIsSubmitting is cleared 500 ms after the handoff, on the main thread.
        mDisposables.add(
            Single.timer(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { _ ->
                  mIsSubmitting = false
                }
        )

        mNavigator?.payWithCard(cardId, order)
      }
      else -> {
        isLoading.set(true)
        mFmPaymentManager.FMPassCodePay(1, partnerId, cardId,
            prePayId, paymentMethodCode, "", order.orderId, mDataManager.authToken, DeviceInfoUtil.getFMPassCodeDeviceData(getApp()),
            object : IFmSVCCallback {
              override fun onFmSVCPaySuccess(res: FmSVCPayResponse) {
                isLoading.set(false)

                checkOrder(order.orderId)

                PickupShoppingCartManager.updateCart(null)
              }

              override fun onFmSVCPayFail(errorMsg: FmSVCErrorMsg) {
                isLoading.set(false)
                mIsSubmitting = false

                when(errorMsg.errCode) {
                  // Code 222 marks the passcode as set and reruns payWithSvc, which then takes the
                  // navigator branch.
                  222 -> {
                    passCodeSet.set(true)
                    payWithSvc(order)
                  }
                  // 卡冻结
                  223 -> {
                    // Besides the dialog, marking the card frozen makes later submits with SVC
                    // show the frozen notice instead of paying.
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
  }


  // Polls the order status up to 7 times, every 2 seconds, until the payment is settled.
  private fun checkOrder(orderId: String?) {
    // Notifies the server first; its result and any error are ignored.
    mDataManager.notifyPickupPaymentSuccess(orderId).subscribe({}, {})

    // intervalRange(0, 7, 2, 2) emits 0 to 6: the first poll comes after 2 s, then one every 2 s,
    // the last at about 14 s. doFinally runs on completion, on error and on clear().
    mCheckOrderDisposable.add(
        io.reactivex.Observable.intervalRange(0, 7, 2, 2, TimeUnit.SECONDS)
            .doOnSubscribe { isLoading.set(true) }
            .doFinally {
              isLoading.set(false)
              mIsSubmitting = false
            }
            .subscribeOn(Schedulers.io())
            .flatMap { mDataManager.getPickupOrderDetail(orderId).toObservable() }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ order ->
              when (order.orderStatus) {
                // Still unpaid, so no action is taken and the next tick polls again.
                PickupOrder.OrderStatus.WAITING_PAYMENT.code -> {}
                PickupOrder.OrderStatus.PAYMENT_DONE.code, PickupOrder.OrderStatus.STORE_CONFIRMED.code, PickupOrder.OrderStatus.DELIVERING.code, PickupOrder.OrderStatus.COMPLETED.code -> {
                  // clear() stops the remaining ticks, and doFinally then turns loading off and
                  // resets mIsSubmitting.
                  mCheckOrderDisposable.clear()
                  mNavigator?.gotoOrderHistory(order.id, order.priceToCalculateStars(), order.payWay, PickupActivity.Type.SHOW_PAYMENT_DONE_DIALOG.code)
                }
                PickupOrder.OrderStatus.CANCELLED.code -> {
                  mCheckOrderDisposable.clear()
                  // A fraud cancellation goes to history with the FRAUD type and no error message;
                  // any other cancellation shows the cancelled message.
                  if(order.cancelReason == PickupOrder.CancelReason.FRAUD_CANCELED.code) {
                    mNavigator?.gotoOrderHistory(type = PickupActivity.Type.FRAUD.code)
                  } else {
                    error.set(getApp().getString(R.string.delivery_order_cancelled))
                    mNavigator?.gotoOrderHistory()
                  }
                }
              }
            }, { e ->
              val exception = if (e is CompositeException) e.exceptions[1] else e
              if (exception is DataException) {
                if (exception.type != "unknown error") {
                  exception.message?.let { error.set(it) }
                }
              } else {
                exception?.message?.let { error.set(it) }
              }
              // Any polling error ends polling and sends the user to order history.
              mNavigator?.gotoOrderHistory()
            }, {
              // Runs only if all seven polls finished without a final status. It notifies the
              // server again and reports a timeout.
              mDataManager.notifyPickupPaymentSuccess(orderId).subscribe({}, {})

              error.set(getApp().getString(R.string.delivery_order_payment_check_timeout))
              mNavigator?.gotoOrderHistory()
            })
    )
  }

  private fun isSocketTimeoutException(t: Throwable): Boolean {
    return when (t) {
      is SocketTimeoutException -> true
      is CompositeException -> (t as CompositeException).exceptions.map { it is SocketTimeoutException }.contains(true)
      else -> false
    }
  }

  /**
   * Set when the resubmit is subscribed. It is reset on resubmit error or dispose, on pay failure,
   * 500 ms after the card handoff, or when polling ends.
   */
  private var mIsSubmitting = false

  /**
   * The checks run in order: in-flight guard, reload, frozen card, passcode reminder, then
   * resubmit.
   */
  fun submit() {
    if (mIsSubmitting) {
      return
    }

    if (needReload.get()) {
      selectedCard.get()?.let {
        mNavigator?.reload(it)
      }
      return
    }

    // A frozen card blocks only card payment; other methods go ahead.
    if (selectedPayment.get() != PaymentMethod.SVC.code || !cardFrozen.get()) {
      // The reminder is shown at most once, using a persisted flag. That tap returns without
      // submitting, and the next tap submits.
      if (selectedPayment.get() == PaymentMethod.SVC.code
          && !passCodeSet.get()
          && !mDataManager.isSvcPassCodeEnableReminderShowed()
          && mCanShowSvcEnableReminder) {
        showSetupPassCodeReminder.set("show")
        mDataManager.setSvcPassCodeEnableReminderShowed()
        return
      }

      // With no unpaid order set, submit does nothing further.
      mUnpaidOrder?.let {
        resubmitOrder(it)
      }
    } else {
      showCardFrozen.set("show")
    }
  }

  private var mNavigator: Navigator? = null

  fun close() {
    mNavigator?.close()
  }

  /**
   * Takes the concrete fragment and stores it as a Navigator.
   */
  fun setNavigator(navigator: PickupCheckoutFragment) {
    mNavigator = navigator
  }

  /**
   * Entry point after the external card payment screen finishes; it starts server polling.
   */
  fun payDone(orderId: String) {
    checkOrder(orderId)
  }

  private fun getPriceString(price: Float): String {
    return if (0.0 == price % 1.0)
      String.format("%.0f", price)
    else
      String.format("%.1f", price)
  }

  interface Navigator {
    fun goProduct(productInCart: PickupProductInCart)
    fun close()
    /**
     * The defaults open plain order history with no order, price 0 and payWay -1.
     */
    fun gotoOrderHistory(orderId: String? = null, orderPrice: Int? = 0, payWay: Int? = -1, type: Int? = PickupActivity.Type.NORMAL.code)
    fun gotoCardCatalog()

    fun payWithCard(cardId: String, order: PickupSubmittedOrder)

    fun reload(card: SvcModel)
  }

  override fun onCleared() {
    super.onCleared()
    mDisposables.clear()
    mCheckOrderDisposable.clear()
    // Removes the forever observer, which would otherwise keep this view model referenced after it
    // is cleared.
    cards.removeObserver(mCardObserver)
    PickupApplyResponseManager.clean()
  }

}
