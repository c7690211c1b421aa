/*
 * Runs the delivery checkout screen: it shows an order's price breakdown, lets the user pick a
 * payment method and coupons, submits or resubmits the order, starts payment through the
 * FmPaymentManager SDK, and then polls the order status until payment is settled. Data comes in
 * through one of the two setData overloads: a reviewed order for a new checkout, or an unpaid
 * order for a retry. submit() passes through a chain of guards before calling submitNewOrder or
 * resubmitOrder. Either path then calls pay or payWithSvc, and then checkOrder. The mIsSubmitting
 * flag is shared by submit and reviewOrder so that only one request runs at a time.
 * setFmPaymentManager must be called before any payment path, because the manager is lateinit.
 */
package com.jaldara.cn.ui.delivery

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
import com.jaldara.cn.common.model.delivery.Coupon
import com.jaldara.cn.common.model.delivery.DeliveryOrder
import com.jaldara.cn.common.model.delivery.ReviewedOrder
import com.jaldara.cn.common.model.delivery.SubmitOrderRequest
import com.jaldara.cn.common.model.delivery.SubmittedOrder
import com.jaldara.cn.services.address.model.CustomerAddress
import com.jaldara.cn.common.realm.LiveRealmResultsData
import com.jaldara.cn.common.realm.SvcModel
import com.jaldara.cn.common.util.DateTimeUtil
import com.jaldara.cn.core.MobileApp
import com.jaldara.cn.core.base.BaseViewModel
import com.jaldara.cn.core.composite.GaEnum
import com.jaldara.cn.core.composite.GaProvider
import com.jaldara.cn.core.custom.delivery.set
import com.jaldara.cn.core.data.DataException
import com.jaldara.cn.core.data.DataManager
import com.jaldara.cn.core.extension.getOrderSettings
import com.jaldara.cn.core.extension.toGaProduct
import com.jaldara.cn.core.extension.updateDeliveryOrder
import com.jaldara.cn.core.util.AppPrefsUtil
import com.jaldara.cn.core.util.DeviceInfoUtil
import com.jaldara.cn.core.util.SentryUtil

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
import java.util.Date
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import org.threeten.bp.Instant

class DeliveryCheckoutViewModel @Inject constructor(
                    private val mRealm: Realm,
                    private val mDataManager: DataManager)
  : BaseViewModel(), GaProvider {

  /**
   * Each code is what selectedPayment holds and what is sent with submit and resubmit requests.
   * The declaration order of the constants plays no part in any of these calls.
   */
  enum class PaymentMethod(val code: Int) {
    SVC(4),
    WECHAT_PAY(2),
    ALIPAY(1),
    UNION_PAY(3);

    companion object {
      /**
       * Maps a payment code to the label used in checkout-step analytics. It throws for null or
       * for any code outside 1..4.
       */
      fun getName(code: Int?): String {
        return when (code) {
          1 -> "Alipay"
          2 -> "WeChat Pay"
          3 -> "Union Pay"
          4 -> "Example Gift Card"
          else -> throw IllegalArgumentException("")
        }
      }
    }
  }

  /**
   * Implemented by the screen. Every call from the view model goes through the nullable
   * mNavigator, so nothing happens if no navigator has been set.
   */
  interface Navigator {
    fun reload(card: SvcModel)

    fun gotoOrderHistory(orderId: String? = null, orderPrice: Int? = 0, payWay: Int? = -1, type: Int? = DeliveryHistoryFragment.Type.NORMAL.code)
    fun gotoCardCatalog()
    fun gotoInfo(key: String)
    fun close()
    fun renderMyOrder(reviewedOrder: ReviewedOrder)
    fun redeem()
    fun showRewardsAvailablePopup(rewardsAvailable: Int, singleAvailableCoupon: Coupon?)
    fun showRewards()
    fun payWithCard(cardId: String, order: SubmittedOrder)
  }

  /**
   * A var, because reloadCards swaps in a fresh query and moves mCardObserver onto it.
   */
  var cards: LiveRealmResultsData<SvcModel> = mDataManager.getGiftCards()
  val selectedCard = ObservableField<SvcModel>()
  val hasSVC = ObservableBoolean(false)

  /**
   * Starts at SVC. mCardObserver switches it to ALIPAY once the card query turns out to be empty.
   */
  val selectedPayment = ObservableField<Int?>(PaymentMethod.SVC.code)
  /**
   * Money fields hold integer amounts. mCheckReloadCallback divides total by 100 to compare it
   * with a card balance.
   */
  val subTotal = ObservableInt(0)
  val deliveryPrice = ObservableInt(0)
  val packageFee = ObservableInt(0)
  val packageDiscount = ObservableField<String>()
  val total = ObservableInt(0)
  val couponDiscount = ObservableInt(0)
  val couponSize = ObservableInt(0)
  val discount = ObservableInt(0)

  /**
   * Holds the pre-discount delivery price only when a discount applies, and 0 otherwise. For
   * example, a price of 800 with a discount of 300 gives deliveryOriginal 800 and deliveryPrice
   * 500.
   */
  val deliveryOriginal = ObservableInt(0)
  val packageOriginal = ObservableInt(0)
  val rewardsAll = ObservableInt(0)
  val rewardsAvailable = ObservableInt(0)
  val deliveryTime = ObservableField<Date>()
  val needReload = ObservableBoolean(false)
  val passCodeSet = ObservableBoolean(false)
  val cardFrozen = ObservableBoolean(false)
  var deliveryTimeIconFlag = ObservableBoolean(false)
  var deliveryFeeIconFlag = ObservableBoolean(false)
  var packageFeeIconFlag = ObservableBoolean(false)
  /** Set by the cart screen once the checkout panel has finished sliding in. */
  var animateFinish = false

  val showCardFrozen = PublishSubject.create<String>()
  val showSetupPassCodeReminder = PublishSubject.create<String>()
  val showWeChatNotInstalled = PublishSubject.create<Boolean>()
  val error = PublishSubject.create<String>()
  val isLoading = BehaviorSubject.create<Boolean>()
  val showOthers = ObservableBoolean(false)

  var selectedCoupons = mutableListOf<Coupon>()

  var isRewardsChecked = false

  private lateinit var mFmPaymentManager: FmPaymentManager
  /**
   * Becomes true only after the passcode status query succeeds. This keeps the setup reminder from
   * being shown when the status is unknown.
   */
  private var mCanShowSvcEnableReminder = false
  /**
   * Guards against overlapping submit and review requests. It is cleared on failures, when polling
   * ends, by doFinally in reviewOrder, and 500 ms after handing a card payment to the navigator.
   */
  private var mIsSubmitting = false
  private val mDisposables = CompositeDisposable()
  /**
   * Kept separate from mDisposables so that a terminal order status can stop the polling by
   * clearing this container alone.
   */
  private val mCheckOrderDisposable = CompositeDisposable()
  private var mNavigator: Navigator? = null

  private var mReviewedOrder: ReviewedOrder? = null
  private var mUnpaidOrder: DeliveryOrder? = null
  /**
   * Set only when a payment fails on OPPO or vivo devices. Nothing in this class reads it.
   */
  var payFail = false

  /**
   * Recomputes needReload whenever the payment method or the card changes. A reload is needed only
   * for SVC when the balance is below total/100. For example, total 4550 becomes 45.5, so a
   * balance of 40.0 needs a reload. With no card selected, the balance counts as 0.
   */
  private val mCheckReloadCallback = object : Observable.OnPropertyChangedCallback() {
    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
      needReload.set(selectedPayment.get() == PaymentMethod.SVC.code &&
              ((selectedCard.get()?.balance ?: 0.toDouble()) < (total.get() / 100.toFloat())))
    }
  }

  /**
   * An empty card list turns hasSVC off and moves the selection to Alipay. A non-empty list leaves
   * the current selection alone.
   */
  private val mCardObserver = Observer<RealmResults<SvcModel>> { result ->
    if (result != null) {
      hasSVC.set(!result.isEmpty())
      if (!hasSVC.get()) {
        selectedPayment.set(PaymentMethod.ALIPAY.code)
      }
    }
  }

  /**
   * The property callbacks are registered before the card observer. This way, a switch to Alipay
   * made by the observer also refreshes needReload. The initial SVC selection is reported to
   * analytics once here.
   */
  init {
    selectedPayment.addOnPropertyChangedCallback(mCheckReloadCallback)
    selectedCard.addOnPropertyChangedCallback(mCheckReloadCallback)
    cards.observeForever(mCardObserver)
    selectedPayment.get()?.let {
      onPaymentSet(it)
    }
  }

  fun setNavigator(navigator: Navigator) {
    mNavigator = navigator
  }

  /**
   * Both status queries start as soon as the manager arrives. Their results fill passCodeSet,
   * mCanShowSvcEnableReminder and cardFrozen, which submit() reads later.
   */
  fun setFmPaymentManager(fmPaymentManager: FmPaymentManager) {
    mFmPaymentManager = fmPaymentManager
    checkPassCodeSet()
    checkCardFrozen()
  }

  private fun checkPassCodeSet() {
    val instant = Instant.now()
    // The current epoch second is sent with the auth token. passCodeSet becomes true only when
    // onOff is "1". A failure forces it to false but leaves the reminder disabled.
    mFmPaymentManager.FMPassCodeStatus(1, "102", instant.epochSecond.toString(), mDataManager.getAuthToken(),
            object : IFmSVCCallback() {
              override fun onFmSVCPaySuccess(res: FmSVCPayResponse) {
                passCodeSet.set(res.onOff == "1")
                mCanShowSvcEnableReminder = true
              }

              override fun onFmSVCPayFail(errorMsg: FmSVCErrorMsg) {
                passCodeSet.set(false)
              }
            })
  }

  private fun checkCardFrozen() {
    val instant = Instant.now()
    // Only a successful reply changes cardFrozen, and isLock of "1" means frozen. On failure, the
    // earlier value is kept.
    mFmPaymentManager.FMPassCodeStatus(1, "103", instant.epochSecond.toString(), mDataManager.getAuthToken(),
            object : IFmSVCCallback() {
              override fun onFmSVCPaySuccess(res: FmSVCPayResponse) {
                cardFrozen.set(res.isLock == "1")
              }

              override fun onFmSVCPayFail(errorMsg: FmSVCErrorMsg) {
              }
            })
  }

  /**
   * Also used as the review callback after coupons change. It replaces mReviewedOrder, so a later
   * submit uses the re-reviewed order. couponSize is counted against the current selectedCoupons.
   */
  fun setData(reviewedOrder: ReviewedOrder) {
    mReviewedOrder = reviewedOrder
    rewardsAll.set(reviewedOrder.couponSize())
    rewardsAvailable.set(reviewedOrder.couponAvailableSize())

    subTotal.set(reviewedOrder.productPrice)
    total.set(reviewedOrder.total)
    couponDiscount.set(reviewedOrder.couponDiscount())
    couponSize.set(reviewedOrder.couponAppliedSize(selectedCoupons))
    discount.set(reviewedOrder.subtotalDiscount)

    if (reviewedOrder.deliveryDiscount > 0) {
      deliveryOriginal.set(reviewedOrder.deliveryPrice)
    } else {
      deliveryOriginal.set(0)
    }
    deliveryPrice.set(reviewedOrder.deliveryPrice - reviewedOrder.deliveryDiscount)

    if (reviewedOrder.packageDiscount > 0) {
      packageOriginal.set(reviewedOrder.packagePrice)
    } else {
      packageOriginal.set(0)
    }
    packageFee.set(reviewedOrder.packagePrice - reviewedOrder.packageDiscount)

    // An unparsable delivery time is ignored, and the previous deliveryTime value stays in place.
    try {
      deliveryTime.set(DateTimeUtil.parseDate2(reviewedOrder.deliveryTime))
    } catch (e: Exception) {
    }
  }

  /**
   * Used for paying an existing unpaid order. Discounts may be null and count as 0. Coupon and
   * reward counts are left unchanged.
   */
  fun setData(unpaidOrder: DeliveryOrder) {
    mUnpaidOrder = unpaidOrder
    subTotal.set(unpaidOrder.productPrice)
    total.set(unpaidOrder.totalPrice)
    discount.set(unpaidOrder.getSubtotalDiscount())

    if ((unpaidOrder.deliveryDiscount ?: 0) > 0) {
      deliveryOriginal.set(unpaidOrder.deliveryPrice)
    } else {
      deliveryOriginal.set(0)
    }
    deliveryPrice.set(unpaidOrder.deliveryPrice - (unpaidOrder.deliveryDiscount ?: 0))

    if ((unpaidOrder.packDiscount ?: 0) > 0) {
      packageOriginal.set(unpaidOrder.packageFee)
    } else {
      packageOriginal.set(0)
    }
    packageFee.set(unpaidOrder.packageFee - (unpaidOrder.packDiscount ?: 0))

    try {
      unpaidOrder.deliveryTime?.let { deliveryTime.set(it) }
    } catch (e: Exception) {
    }
  }

  /**
   * Each icon flag reflects whether its key exists in the order settings. The packaging discount
   * label is read only when the packagingFee entry exists, which makes the !! below hold.
   */
  fun initOrderSettings() {
    val json = app.getOrderSettings()
    deliveryTimeIconFlag.set(json["deliveryTime"] != null)
    deliveryFeeIconFlag.set(json["deliveryFee"] != null)
    packageFeeIconFlag.set(json["packagingFee"] != null)

    if (packageFeeIconFlag.get()) {
      val packagingFee = json["packagingFee"]
      packageDiscount.set(packagingFee!!["discountLabel"])
    }
  }

  /**
   * The analytics event is sent before the value changes. Setting the value triggers
   * mCheckReloadCallback.
   */
  fun selectPayment(code: Int) {
    onPaymentSet(code)
    selectedPayment.set(code)
  }

  /**
   * UNION_PAY and unknown codes send no event.
   */
  private fun onPaymentSet(code: Int) {
    when (code) {
      PaymentMethod.SVC.code -> sendGaEvent(GaEnum.delivery_payment_options_tap_to_select_svc_as_payment_option)
      PaymentMethod.WECHAT_PAY.code -> sendGaEvent(GaEnum.delivery_payment_options_tap_to_select_wechat_pay_as_payment_option)
      PaymentMethod.ALIPAY.code -> sendGaEvent(GaEnum.delivery_payment_options_tap_to_select_alipay_as_payment_option)
    }
  }

  /**
   * Marks the passcode as set and submits again, so submit() now skips the setup reminder.
   */
  fun passCodeDone() {
    passCodeSet.set(true)
    submit()
  }

  /**
   * The old query must lose its observer first. observeForever is not tied to a lifecycle, so the
   * old results would otherwise keep updating hasSVC.
   */
  fun reloadCards() {
    cards.removeObserver(mCardObserver)
    cards = mDataManager.getGiftCards()
    cards.observeForever(mCardObserver)
  }

  fun cancel() {
    mNavigator?.close()
  }

  /**
   * The guards run in order, and each one that fires ends the call: a submission in flight, an SVC
   * balance too low (open reload), a frozen SVC card, the one-time passcode reminder, WeChat
   * missing or unsupported, and unchecked available rewards. Only after all of them does the order
   * get submitted.
   */
  fun submit() {
    if (mIsSubmitting) return
    if (needReload.get()) {
      sendGaEvent(GaEnum.delivery_payment_options_tap_to_reload_svc)
      selectedCard.get()?.let {
        mNavigator?.reload(it)
      }
      return
    }
    if (selectedPayment.get() == PaymentMethod.SVC.code && cardFrozen.get()) {
      showCardFrozen.set("show")
      return
    }
    // The reminder is shown only once: the data manager records that it was shown, and it needs a
    // completed passcode status check.
    if (selectedPayment.get() == PaymentMethod.SVC.code && !passCodeSet.get() && !mDataManager.isSvcPassCodeEnableReminderShowed() && mCanShowSvcEnableReminder) {
      showSetupPassCodeReminder.set("show")
      mDataManager.setSvcPassCodeEnableReminderShowed()
      return
    }
    if (selectedPayment.get() == PaymentMethod.WECHAT_PAY.code) {
      if (!FmPaymentManager.wxAppInstalled() || !FmPaymentManager.wxAppSupportAPI()) {
        // The value sent tells the screen why: false means WeChat is not installed, true means it
        // is installed but does not support the needed API.
        showWeChatNotInstalled.set(FmPaymentManager.wxAppInstalled())
        return
      }
    }
    mReviewedOrder?.let {
      // isRewardsChecked must be set elsewhere, or this branch keeps stopping the submission. The
      // popup gets a single coupon only when exactly one reward is available.
      if (!isRewardsChecked && it.hasAvailableCoupon()) {
        if (AppPrefsUtil.isRewardsAvailablePopupAskAgain(app)) {
          val coupon = if (rewardsAvailable.get() > 1) null else it.firstAvailableCoupon()
          mNavigator?.showRewardsAvailablePopup(rewardsAvailable.get(), coupon)
        } else {
          mNavigator?.showRewards()
        }
        return
      }
      submitNewOrder(it)
      val availablePayment = PaymentMethod.getName(selectedPayment.get())
      val products = it.products.map { it.toGaProduct() }
      sendGaEECheckoutStep2Event(availablePayment, products)
      d("Checkout step 2")
    }
    mUnpaidOrder?.let {
      resubmitOrder(it)
      val availablePayment = PaymentMethod.getName(selectedPayment.get())
      val products = it.products.map { it.toGaProduct() }
      sendGaEECheckoutStep2Event(availablePayment, products)
      d("Checkout step 2")
    }
  }

  /**
   * Looks up the stores near the selected address and submits to the first one returned. If the
   * list is empty or the lookup fails, it falls back to the reviewed order's store. Each fallback
   * or mismatch is tracked together with the request JSON.
   */
  private fun submitNewOrder(reviewedOrder: ReviewedOrder) {
    mIsSubmitting = true
    val address = app.earth.selectedDeliveryAddress.value ?: throw Exception("Should never happen")

    // Only records the inconsistency. The submission still goes ahead.
    if (mDataManager.getCurrentStoreId() != reviewedOrder.storeId) {
      SentryUtil.trackMisMatchedStore(
        app,
        "inconsistent store",
        mDataManager.getCurrentStoreId(),
        reviewedOrder.storeId
      )
    }

    mDisposables.add(
            mDataManager.getNearbyStoreList(address.longitude ?: "", address.latitude ?: "")
                    .doOnSubscribe {
                      isLoading.set(true)
                    }
                    .doFinally {
                      isLoading.set(false)
                    }
                    .subscribe( {stores->
                      val storeId = stores.firstOrNull()?.id

                      if (storeId == null) {
                        val param = submitNewOrderSub(reviewedOrder.storeId, reviewedOrder, address)
                        SentryUtil.trackMisMatchedStore(
                          app,
                          "no store returned",
                          param,
                          reviewedOrder.storeId
                        )
                      } else {
                        val param = submitNewOrderSub(storeId, reviewedOrder, address)
                        if (storeId != reviewedOrder.storeId) {
                          SentryUtil.trackMisMatchedStore(
                            app,
                            "mismatched store",
                            param,
                            reviewedOrder.storeId
                          )
                        }
                      }
                    }, {_ ->
                      val param = submitNewOrderSub(reviewedOrder.storeId, reviewedOrder, address)
                      SentryUtil.trackMisMatchedStore(app, "store request fail", param, reviewedOrder.storeId)
                    })
    )
  }

  /**
   * Builds the request from the address, the user profile and the reviewed order's promotion and
   * coupon ids, then starts the submit call asynchronously. It returns the request as JSON for
   * tracking, before the call finishes. The payment method falls back to Alipay if none is
   * selected.
   */
  private fun submitNewOrderSub(storeId: String,
                                reviewedOrder: ReviewedOrder,
                                address: CustomerAddress
  ): String {

    val instant = Instant.now()
    val now = instant.epochSecond.toString()

    val request = SubmitOrderRequest(
      storeId,
      0,
      now,
      selectedPayment.get() ?: PaymentMethod.ALIPAY.code,
      address.phone ?: "",
      address.getEmailFullName(app.isChinese()),
      address.addressName ?: "",
      address.address,
      address.latitude ?: "",
      address.longitude ?: "",
      mDataManager.getUserFirstName(),
      mDataManager.getUserLastName(),
      mDataManager.getUserGender(),
      mDataManager.getUserBirthday(),
      mDataManager.getLiveMsrNumber(),
      reviewedOrder.promotionIds,
      reviewedOrder.couponsIds,
      reviewedOrder.promotionActivityIds,
      userDevice = DeviceInfoUtil.getSubmitOrderUserDeviceData(MobileApp.instance())
    )

    mDisposables.add(
            mDataManager.submitOrder(request)
                    .doOnSubscribe { isLoading.set(true) }
                    .doFinally { isLoading.set(false) }
                    .subscribe({ submittedOrder ->
                      sendCheckOutStep3Event(submittedOrder.orderId)
                      // On success, SVC goes to payWithSvc and every other method goes to the SDK
                      // through pay. mIsSubmitting stays true until payment or polling ends.
                      sendGaEvent(GaEnum.delivery_payment_options_successfully_submit_order)
                      mDataManager.setHasDeliveryOrder()
                      if (selectedPayment.get() != PaymentMethod.SVC.code) {
                        pay(submittedOrder)
                      } else {
                        payWithSvc(submittedOrder)
                      }
                    }, { err ->
                      sendGaEvent(GaEnum.delivery_payment_options_submit_order_unsuccessful)
                      // The flag is released so the user can try again.
                      mIsSubmitting = false

                      // Errors 1113, 1114 and 1115 become promotion-unmatched. Other
                      // DataExceptions are encoded by DeliveryCodeUtil. A socket timeout, even one
                      // wrapped one level deep inside a CompositeException, becomes
                      // payment-check-timeout.
                      if (err is DataException) {
                        when (err.type) {
                          "1113", "1114", "1115" -> {
                            error.set("promotion-unmatched")
                          }
                          else ->
                            error.set(DeliveryCodeUtil.encode(err))
                        }
                      } else if (isSocketTimeoutException(err)) {
                        error.set("payment-check-timeout")
                      } else {
                        error.set("delivery_code_unknown")
                      }
                    })
    )

    return Gson().toJson(request)
  }

  /**
   * Looks only at the top-level throwable and the direct members of a CompositeException. It does
   * not search nested causes.
   */
  private fun isSocketTimeoutException(t: Throwable): Boolean {
    if (t is SocketTimeoutException) return true
    if (t is CompositeException) {
      t.exceptions.forEach {
        if (it is SocketTimeoutException) {
          return true
        }
      }
      return false
    }
    return false
  }

  /**
   * couponSize is reset here because no review call follows.
   */
  fun resetCoupon() {
    selectedCoupons.clear()
    couponSize.set(0)
  }

  /**
   * Duplicates are detected by id. The order is then re-reviewed with the updated selection
   * through reviewOrder.
   */
  fun applyCoupon(coupon: Coupon, cb: (ReviewedOrder)->Unit) {
    if (!containsCoupon(coupon)) {
      selectedCoupons.add(coupon)
    }
    mReviewedOrder?.let { reviewOrder(it, cb) }
  }

  /**
   * Removes every entry with a matching id, then re-reviews the order.
   */
  fun removeCoupon(coupon: Coupon, cb: (ReviewedOrder)->Unit) {
    val iterator = selectedCoupons.iterator()
    while (iterator.hasNext()) {
      if (iterator.next().id == coupon.id) {
        iterator.remove()
      }
    }
    mReviewedOrder?.let { reviewOrder(it, cb) }
  }

  private fun containsCoupon(coupon: Coupon): Boolean {
    return selectedCoupons.any { it.id == coupon.id }
  }

  /**
   * Unlike containsCoupon, this relies on Coupon equality, not on the id.
   */
  fun isCouponApplied(coupon: Coupon): Boolean {
    return selectedCoupons.contains(coupon)
  }

  /**
   * Does nothing while a submission or review is running, or when no address is selected. In that
   * case cb is never called. On success, the order view is refreshed with setData, then cb, then
   * renderMyOrder, in that order.
   */
  private fun reviewOrder(reviewedOrder: ReviewedOrder,
                          cb: (ReviewedOrder) -> Unit
  ) {
    if (mIsSubmitting) {
      return
    }
    val address = app.earth.selectedDeliveryAddress.value
    if (address != null) {
      mIsSubmitting = true
      mDisposables.add(
              mDataManager.reviewOrder(
                      reviewedOrder.storeId,
                      0,
                      address.longitude ?: "",
                      address.latitude ?: "", selectedCoupons.map {it.id})
                      .doOnSubscribe { isLoading.set(true) }
                      .doFinally { isLoading.set(false); mIsSubmitting = false }
                      .subscribe({ order ->
                        setData(order)
                        cb(order)
                        mNavigator?.renderMyOrder(order)
                      }, { err ->
                        if (err is DataException) {
                          error.set(DeliveryCodeUtil.encode(err))
                        } else {
                          error.set("delivery_code_unknown")
                        }
                      }))
    }
  }

  /**
   * Retries payment for an existing order under the currently selected method. Success continues
   * down the same payment branches as a new order.
   */
  private fun resubmitOrder(unpaidOrder: DeliveryOrder) {
    mIsSubmitting = true
    mDisposables.add(
      mDataManager.resubmit(orderId = unpaidOrder.id,
        paymentMethod = selectedPayment.get() ?: PaymentMethod.ALIPAY.code)
        .doOnSubscribe {
          isLoading.set(true)
        }
        .doFinally {
          isLoading.set(false)
        }
        .subscribe({ submittedOrder ->
          sendGaEvent(GaEnum.delivery_payment_options_successfully_submit_order)
          if (selectedPayment.get() != PaymentMethod.SVC.code) {
            pay(submittedOrder)
          } else {
            payWithSvc(submittedOrder)
          }
        }, { err ->
          sendGaEvent(GaEnum.delivery_payment_options_submit_order_unsuccessful)
          mIsSubmitting = false

          if (err is DataException) {
            error.set(DeliveryCodeUtil.encode(err))
          } else {
            error.set("delivery_code_unknown")
          }
        })
    )
  }

  /**
   * Build.BRAND is compared exactly, so case matters.
   */
  fun isOppoVivo(): Boolean {
    return Build.BRAND == "OPPO" || Build.BRAND == "vivo"
  }

  /**
   * The order's meta is serialized to JSON for the SDK. Union Pay also sends the "00" mode, and
   * the other methods send null.
   */
  private fun pay(order: SubmittedOrder) {
    val paymentMethod = if (selectedPayment.get() == PaymentMethod.UNION_PAY.code) "00" else null
    val obj = Gson().toJson(order.meta)
    mFmPaymentManager.doPay(obj, paymentMethod, object : IFmCallback() {
      override fun onFmPaySuccess(response: FmPayResponse) {
        checkOrder(order.orderId)
      }

      // Every failure releases the submit guard and opens the order history. The listed error
      // codes skip the pay-fail message.
      override fun onFmPayFail(errorMsg: FmErrorMsg) {
        mIsSubmitting = false

        if (isOppoVivo()) {
          payFail = true
        }

        // these error codes show no pay-fail message
        when (errorMsg.errCode) {
          "2004", "3004", "6001" -> {}
          else -> error.set("pay-fail")
        }
        mNavigator?.gotoOrderHistory()
      }
    })
  }

  /**
   * Two ways to pay with SVC. If a passcode is set, the navigator collects it through payWithCard,
   * and the guard is released 500 ms later on the main thread. Otherwise the SDK pays directly
   * without a passcode. A missing partnerId is sent as 0, and a missing payment method code falls
   * back to the default shown here.
   */
  private fun payWithSvc(order: SubmittedOrder) {
    val partnerId = if (order.partnerId == null) 0 else order.partnerId
    // The SVC path is reached only with a selected card, so a missing card throws here.
    val cardId = selectedCard.get()?.id ?: throw Exception("should never happen")
    val prepayId = order.meta.responseData?.prePayId ?: ""
    val paymentFlagCode = order.meta.responseData?.paymentMethodCode ?: "20005"

    if (passCodeSet.get()) {
      mDisposables.add(Single.timer(500, TimeUnit.MILLISECONDS)
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe {
                mIsSubmitting = false
              })

      mNavigator?.payWithCard(cardId, order)
    } else {
      isLoading.set(true)
      mFmPaymentManager.FMPassCodePay(1, partnerId!!, cardId,
        prepayId, paymentFlagCode, "",
        order.orderId, mDataManager.getAuthToken(),
        DeviceInfoUtil.getFMPassCodeDeviceData(app),
        object: IFmSVCCallback() {
        override fun onFmSVCPaySuccess(res: FmSVCPayResponse) {
          isLoading.set(false)
          checkOrder(order.orderId)
        }

        override fun onFmSVCPayFail(errorMsg: FmSVCErrorMsg) {
          isLoading.set(false)
          mIsSubmitting = false
          // Code 222 marks the passcode as set and calls payWithSvc again, which then takes the
          // navigator path. Code 223 marks the card as frozen. Every failure except 222 ends in
          // the order history.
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
             error.set("pay-fail")
              mNavigator?.gotoOrderHistory()
            }
          }
        }
      })
    }
  }

  /**
   * Called once a card payment handled by the navigator has finished. It starts the same status
   * polling as an SDK success.
   */
  fun payDone(orderId: String) {
    checkOrder(orderId)
  }

  /**
   * This lives in mCheckOrderDisposable, so a terminal poll result that clears that container also
   * cancels this request if it is still pending.
   */
  private fun sendCheckOutStep3Event(orderId: String) {
    mCheckOrderDisposable.add(
                    mDataManager.getOrderDetail(orderId)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe( { order ->
                              val products = order.products.map { it.toGaProduct() }
                              sendGaEECheckoutStep3Event(products)
                              d("Checkout step 3")
                            }, { err ->
                              e(err)
                            })
    )
  }

  /**
   * Polls the order detail up to 7 times, 2 seconds apart, starting after 2 seconds, for about 14
   * seconds in total. A terminal status clears the disposable, which stops polling and runs
   * doFinally. If all 7 ticks pass without one, the completion handler reports
   * payment-check-timeout.
   */
  private fun checkOrder(orderId: String) {
    // The payment-success notice is sent once before polling begins, and again on timeout. Its
    // result is ignored.
    mDataManager.notifyPaymentSuccess(orderId).subscribe({}, {})
    mCheckOrderDisposable.add(io.reactivex.Observable.intervalRange(0, 7, 2, 2, TimeUnit.SECONDS)
            .doOnSubscribe { isLoading.set(true) }
            .doFinally { isLoading.set(false); mIsSubmitting = false }
            .subscribeOn(Schedulers.io())
            .flatMap { mDataManager.getOrderDetail(orderId).toObservable() }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe( { order ->
              when (order.orderStatus) {
                // Any paid or later status counts as success. The purchase is reported with the
                // cart's total quantity, the cart is synced, the order is saved to Realm, each
                // redeemed coupon is reported, and the history screen opens with the payment-done
                // dialog.
                DeliveryOrder.OrderStatus.PAYMENT_DONE.code, DeliveryOrder.OrderStatus.STORE_CONFIRMED.code, DeliveryOrder.OrderStatus.DELIVERING.code, DeliveryOrder.OrderStatus.COMPLETED.code -> {
                  ShoppingCartManager.getCart()?.products?.let { products ->
                    sendGaEEPurchaseEvent(order.id, products.map { it.toGaProduct() }, products.fold(0) { s, p ->
                      d("Checkout step 4 s $s")
                      s + p.qty
                    })
                  }
                  d("Checkout step 4")
                  sendGaEvent("Delivery", "Payment", "Delivery payment options - Successfully submit order")
                  ShoppingCartManager.syncCart()
                  mCheckOrderDisposable.clear()
                  mRealm.updateDeliveryOrder(order)
                  selectedCoupons.forEach { coupon ->
                    sendGaEvent(GaEnum.redeem_reward_reward_id_successful(coupon.benefitId))
                  }
                  mNavigator?.gotoOrderHistory(order.id, order.priceToCalculateStars(), order.payWay, DeliveryHistoryFragment.Type.SHOW_PAYMENT_DONE_DIALOG.code)
                }
                // Fraud cancellations open the fraud history view without an error message. Other
                // cancellations show order-cancelled.
                DeliveryOrder.OrderStatus.CANCELLED.code -> {
                  sendGaEvent("Delivery", "Payment", "Delivery payment options - Submit order unsuccessful")
                  mCheckOrderDisposable.clear()
                  if (order.cancelReason != DeliveryOrder.CancelReason.FRAUD_CANCELED.code) {
                    error.set("order-cancelled")
                    mNavigator?.gotoOrderHistory()
                  } else {
                    mNavigator?.gotoOrderHistory(type = DeliveryHistoryFragment.Type.FRAUD.code)
                  }
                }
                // still waiting; the next interval polls again
                DeliveryOrder.OrderStatus.WAITING_PAYMENT.code -> {}
              }
            }, { _ ->
              sendGaEvent("Delivery", "Payment", "Delivery payment options - Submit order unsuccessful")
              // A failed detail request ends polling at once and shows payment-check-fail instead
              // of retrying.
              error.set("payment-check-fail")
              mNavigator?.gotoOrderHistory()
            }, {
              sendGaEvent("Delivery", "Payment", "Delivery payment options - Submit order unsuccessful")
              mDataManager.notifyPaymentSuccess(orderId).subscribe({}, {})
              error.set("payment-check-timeout")
              mNavigator?.gotoOrderHistory()
            }))

  }

  /**
   * Navigator
   */
  fun browseCardCatalog() {
    mNavigator?.gotoCardCatalog()
  }

  /**
   * The analytics event is sent even when the matching icon flag is off, and in that case the info
   * screen is not opened. An unknown type throws.
   */
  fun checkInfo(type: String) {
    val key: String
    when (type) {
      "delivery-time" -> {
        sendGaEvent(GaEnum.delivery_payment_options_tap_to_view_delivery_time_terms)
        if (!deliveryTimeIconFlag.get()) return
        key = "deliveryTime"
      }
      "delivery-fee" -> {
        sendGaEvent(GaEnum.delivery_payment_options_tap_to_view_delivery_fee_legal_terms)
        if (!deliveryFeeIconFlag.get()) return
        key = "deliveryFee"
      }
      "package-fee" -> {
        sendGaEvent(GaEnum.delivery_payment_options_tap_to_view_packaging_fee_legal_terms)
        if (!packageFeeIconFlag.get()) return
        key = "packagingFee"
      }
      else -> throw RuntimeException("Info type not right: $type")
    }
    mNavigator?.gotoInfo(key)
  }

  fun close() {
    sendGaEvent(GaEnum.delivery_payment_options_tap_on_close_cta)
    mNavigator?.close()
  }

  /**
   * Does nothing when no rewards are available.
   */
  fun redeem() {
    if (rewardsAvailable.get() > 0) {
      mNavigator?.redeem()
    }
  }

  /**
   * The injected Realm is closed here. The card observer is removed by hand because observeForever
   * does not tie it to a lifecycle.
   */
  override fun onCleared() {
    super.onCleared()
    mRealm.close()
    mDisposables.clear()
    mCheckOrderDisposable.clear()
    cards.removeObserver(mCardObserver)
  }
}
