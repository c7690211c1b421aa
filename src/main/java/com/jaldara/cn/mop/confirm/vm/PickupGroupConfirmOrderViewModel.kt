/*
 * Runs the confirm-and-pay screen of a group pickup order. It keeps the priced order, the coupon
 * and star state and the chosen payment method as observable fields and LiveData that the screen
 * binds to. A priced response comes in through the mReviewedOrder setter or through
 * couponSuccessCallback; each refreshes prices, coupon and star widgets and recharge need, and the
 * callback then reloads the payment methods. Submitting goes submit, submitNewOrder, then
 * onSubmitSuccess or onSubmitError; success leads to startPayment, which pays by SVC, by the FM
 * payment SDK or skips paying for zero amounts, and every path that pays ends in checkOrder
 * polling. isSubmitting and applyLocked stop double submits and repricing while a submit is in
 * flight, and failure paths clear them. bindFmPaymentManager must be called before any passcode,
 * frozen-card or payment call, because mFmPaymentManager is lateinit.
 */
package com.jaldara.cn.mop.confirm.vm

import android.os.Build
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import cn.taltatix.fmpaysdk.bean.FmErrorMsg
import cn.taltatix.fmpaysdk.bean.FmPayResponse
import cn.taltatix.fmpaysdk.bean.FmSVCErrorMsg
import cn.taltatix.fmpaysdk.bean.FmSVCPayResponse
import cn.taltatix.fmpaysdk.okhttp.FmPaymentManager
import cn.taltatix.fmpaysdk.okhttp.IFmCallback
import cn.taltatix.fmpaysdk.okhttp.IFmSVCCallback
import com.google.gson.Gson
import com.jaldara.cn.baselib.network.data.DataException
import com.jaldara.cn.common.model.mop.PickupDiscountInfo
import com.jaldara.cn.common.model.mop.PickupOrder
import com.jaldara.cn.drarovan.cart.model.response.PromotionStarsBonus
import com.jaldara.cn.drarovan.common.entry.PurchaseHintWrapper
import com.jaldara.cn.drarovan.confirm.entry.request.OrderSubmitRequestNotes
import com.jaldara.cn.drarovan.confirm.model.InactivePopupWrapper
import com.jaldara.cn.drarovan.model.NotifyPaymentSuccessRequest
import com.jaldara.cn.drarovan.model.TimeListResponse
import com.jaldara.cn.mop.R
import com.jaldara.cn.mop.base.BaseViewModel
import com.jaldara.cn.mop.common.entry.OrderNotes
import com.jaldara.cn.mop.common.entry.PickupAllotRequest
import com.jaldara.cn.mop.common.entry.PickupApplyRequest
import com.jaldara.cn.mop.common.entry.PickupApplyResponse
import com.jaldara.cn.mop.common.entry.PickupBffStarAndRewardInfo
import com.jaldara.cn.mop.common.entry.PickupBubbleInfo
import com.jaldara.cn.mop.common.entry.PickupCoupons
import com.jaldara.cn.mop.common.entry.PickupGroupOrderUnlockRequest
import com.jaldara.cn.mop.common.entry.PickupOrderDetailRequest
import com.jaldara.cn.mop.common.entry.PickupOrderLines
import com.jaldara.cn.mop.common.entry.PickupOrderLinesResponse
import com.jaldara.cn.mop.common.entry.PickupProductInCart
import com.jaldara.cn.mop.common.entry.PickupPromotionRecommendBody
import com.jaldara.cn.mop.common.entry.PickupReviewOrderRequest
import com.jaldara.cn.mop.common.entry.PickupReviewedOrder
import com.jaldara.cn.mop.common.entry.PickupSubmitOrderRequest
import com.jaldara.cn.mop.common.entry.PickupSubmittedOrder
import com.jaldara.cn.mop.common.entry.PickupUsedStarOption
import com.jaldara.cn.mop.common.entry.PickupVerifyCheckBody
import com.jaldara.cn.mop.common.entry.PickupVerifySendBody
import com.jaldara.cn.mop.common.entry.TablewareRequest
import com.jaldara.cn.mop.store.entry.PickupPreOrderConfig
import com.jaldara.cn.mop.store.entry.PickupStoreModel
import com.jaldara.cn.mop.ui.PickupCheckoutPaymentHolder
import com.jaldara.cn.services.giftcard.model.SvcModel
import com.jaldara.cn.services.model.SrkitShareDataHolder
import io.reactivex.Observable as RxObservable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.exceptions.CompositeException
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import java.time.Instant
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch
import o.x.a.appservice.AppServiceApi as AccountService
import app.analytics.tracking.AnalyticsContext
import app.core.MainApplication
import app.common.request.sendRequest
import app.common.livedata.Event2
import app.common.livedata.SingleEventLiveData
import app.util3.DeviceInfo2
import app.util3.PayChannel2
import app.util2.getLocalizedString as getString
import androidx.lifecycle.map
import ui.extensions.orFalse
import ui.extensions.orZero
import app.util2.toDoubleOrZero
import app.mop.common.format.PriceFormatter
import app.common.request.DrarovanLogger
import app.util3.PayChannelMapper
import app.common.request.showErrorMessage as showToast
import app.mop.pickup.MOPEntry
import app.mop.pickup.PaymentStatus2 as OrderResultAction
import app.mop.pickup.PickupCouponState
import app.store.cart.ShoppingCartRepository
import app.pickup.hint.PurchaseHintSource as IMopConfigRepository
import app.mop.order.mapper.toOrderLines as mapToOrderLines
import shared.app.core.mop.confirm.navigator.PickupGroupConfirmOrderNavigator
import app.mop.confirm.viewmodel.UiState
import app.mop.confirm.errors.MopDataManager
import app.mop.delivery.ui.observerOnNext as emit
import app.mop.delivery.ui.subjectOnNext as setState
import app.pickup.reserve.ReserveTimeSelector as OrderTimeRepository
import app.pickup.manager.GroupCartManager as GroupOrderHolder
import app.pickup.manager.UpsPaymentConfigManager as PaymentMethodHolder
import app.mop.tracking.PickupPaymentManager as PaymentSelector
import app.mop.tracking.PickupDataFactory as PickupDataProvider
import app.mop.tracking.MopEventTracker as PickupTracker
import o.x.a.order.type.OrderType2 as OrderTimeType
import o.x.a.order.type.isReserve as isReserveOrder
import app.store.pickup.api.PickupStoreApi as IStoreRepository
import app.store.pickup.PickupStoreManager as StoreHolder
import app.ordertime.picker.OrderTimePickerDialog
import app.shared.service.locator.ServiceLocator as ServiceRegistry

/**
 * Implements PickupCheckoutVm, so the shared payment section reads the amount, the SVC card list,
 * the SVC state and the selected method from this model through the overrides below, and reports
 * picks back through setSelectedPayMethod and refreshOrder.
 */
class PickupGroupConfirmOrderViewModel(
    internal val mopDataManager: MopDataManager,
    private val orderTimeRepository: OrderTimeRepository,
    private val shoppingCartRepository: ShoppingCartRepository,
    storeRepository: IStoreRepository,
    private val mopConfigRepository: IMopConfigRepository,
    stateHandle: SavedStateHandle
) : BaseViewModel(), PickupCheckoutPaymentHolder.PickupCheckoutVm {

    /**
     * The order lines from the latest priced response. Every apply, recommend and submit request
     * is built from them through mapToOrderLines, so each response must replace them before the
     * next request goes out; while null, the requests carry whatever mapToOrderLines makes of
     * null.
     */
    private var orderLines: List<PickupOrderLinesResponse>? = null

    // Remembers that SVC was wanted but had to be replaced for a reserved order
    var pendingSvcPayment: Boolean = false
    /**
     * Set in submitNewOrder and checked first by submit, so repeated taps are ignored. It is
     * cleared when the store is missing, on submit errors, on state codes 1110, 3011, 3012 and
     * 3013, on payment failure, when polling ends, on apply errors, and 500 ms after the SVC
     * passcode input opens.
     */
    private var isSubmitting: Boolean = false

    // Once the order is submitted no more promotion requests are sent
    private var applyLocked: Boolean = false
    /**
     * Becomes true only through refreshOrder. From then on userObserver calls updatePayment with
     * useDefault false, which keeps the user's current method instead of the stored default.
     */
    var isPaymentManuallySelected: Boolean = false
        private set
    /**
     * Used by checkCardFrozen, checkPassCodeSet, pay and payWithSvc; any of them called before
     * bindFmPaymentManager throws UninitializedPropertyAccessException.
     */
    private lateinit var mFmPaymentManager: FmPaymentManager
    /**
     * The coupon codes of the last apply request whose response was accepted in
     * handleApplyResponse; a response held behind an inactive-activity popup sets it only when the
     * user confirms.
     */
    var usedCouponIds: List<String>? = null
    private var mNavigator: PickupGroupConfirmOrderNavigator? = null
    /**
     * The slot chosen in the time picker; null means order now. applyPromotion with fromTimePicker
     * and submitNewOrder read its expectDate, and resetOrderTime clears it after every payment
     * outcome.
     */
    var timeSlot: OrderTimePickerDialog.PreOrderTime? = null
    private var mAnalyticsContext: AnalyticsContext? = null
    /**
     * Becomes true only after a successful passcode-status query, so submit shows the passcode
     * reminder only once that status is known.
     */
    private var passCodeStatusChecked: Boolean = false
    /**
     * The order returned by the submit call. Its id goes into analytics events and the verify-code
     * calls; startPayment pays it, and verifyCheck replaces it with the payment from the verify
     * response.
     */
    var currentOrder: PickupSubmittedOrder? = null
    /**
     * Comes from the verify block of the submit response or from sendVerifyCode; verifyCheck sends
     * it together with the entered code, using an empty string when it is null.
     */
    private var verifyCodeId: String? = null
    /**
     * Bubble popup texts from the latest response; showBubblePopup opens the dialog only when both
     * of them are non-empty.
     */
    var popupTitle: String? = null
    var popupDes: String? = null

    /**
     * Assigning a reviewed order hands its apply response to PickupCouponState first and then
     * copies the order's own prices, notes flag and order lines into the screen state. Assigning
     * null clears the discount list and the no-promotion hint but leaves the prices as they were.
     */
    var mReviewedOrder: PickupReviewedOrder? = null
        set(value) {
            field = value
            value?.applyResponse?.let {
                PickupCouponState.updateResponse(it)
            }
            discountInfoLive.value = field?.applyResponse?.discountInfo
            field?.let { order ->
                showPE.set(order.showPe == 1)
                // Prices are whole hundredths of a yuan; amount divides by 100.0, so a totalPrice
                // of 3250 reads as 32.5.
                totalPaymentAmountTempLive.value = order.totalPrice.orZero()
                originPriceLive.value = order.productPrice.orZero()
                orderDetailPriceLive.value = order.totalOrderPrice.orZero()
                hasOrderNotes.set(order.bffOptions?.isNotEmpty() ?: false)
                orderLines = order.applyResponse?.orderLines
            }
            field?.activityInactivePopup?.let {
                // A popup from a reviewed order is only displayed; both of its actions do nothing,
                // unlike the popups built in handleApplyResponse.
                inactivePopupLive.value = InactivePopupWrapper(it, {}, {}, false)
            }
            // With debounce false the recommend state only moves to 1, keeps 0 if it is already 0,
            // or becomes -1 when no recommendation exists (see bffAwardsDisplay).
            bffAwardsDisplay(field?.applyResponse?.bffStarAndCouponInfo, false)
            noPromotionLive.value = field?.nonPromotionHint ?: ""
        }

    /**
     * These three flags mirror PickupCouponState.selectedIndex: -1 hides the recommend button, 1
     * or 2 shows it, and 0 marks the recommended-coupon state, which also makes getOrderInfo call
     * the recommend endpoint.
     */
    val hideRecommendBtn = ObservableBoolean(true)
    val showRecommendBtn = ObservableBoolean(false)
    val showRecommendCoupon = ObservableBoolean(false)
    /**
     * Carries one-shot UI actions; so far only the bubble dialog is sent through it.
     */
    val actionLiveData = SingleEventLiveData<UiState>()
    /**
     * The SVC card list. userObserver watches it from init until onCleared, and svcListLive
     * exposes it to the payment section.
     */
    private val mUserLiveData: LiveData<List<SvcModel>> = mopDataManager.getSvcModelList()
    private val cardTotalCouponLive = MutableLiveData<Int>()
    val totalCouponNum: LiveData<Int> = cardTotalCouponLive
    val btnBapStarEnabledLive = ObservableBoolean(false)
    val btnCouponEnabledLive = ObservableBoolean(false)
    val starTextLive = ObservableField("")
    val couponTextLive = ObservableField("")
    val tagImageUrl = ObservableField("")
    val bubbleTextLive = ObservableField("")
    val bubbleMoreTextLive = ObservableField("")
    val bubbleInfoLive = ObservableField<PickupBubbleInfo>()
    /**
     * Emitted after a recommend or clear request succeeds; fetchRecommend passes its
     * shouldShowSnackBar argument and clearPromotion always sends false.
     */
    val showSnackBarEvent: PublishSubject<Boolean> = PublishSubject.create()
    val headerText = MutableLiveData<String>()
    val subHeaderText = MutableLiveData<String>()
    val noticeText = MutableLiveData<String>()
    val remarkText = MutableLiveData<String>()
    val footerText = MutableLiveData<String>()
    val usedStarNumLive = ObservableInt(0)
    val couponLive = ObservableField<List<PickupCoupons>>()
    val totalCouponLive = ObservableInt(0)
    val showPartyAdLive = ObservableBoolean(false)
    val partyAdUrlLive = ObservableField("")
    /**
     * The SVC card to pay with. A change to it or to selectedPayment recomputes needRecharge
     * through needRechargeCallback, and payWithSvc throws when it is null.
     */
    val selectedSvcCard = ObservableField<SvcModel?>()
    /**
     * True when the user holds at least one SVC card; it is exposed as paymentStates and passed to
     * resolvePaymentCode.
     */
    private val isCardEnable = ObservableBoolean(false)
    private val svcPaymentAvailable = ObservableBoolean(true)
    val timeListLive = MutableLiveData<TimeListResponse>()
    val tablewareDeliveryTypeLiveData = MutableLiveData<Pair<Int, TablewareRequest>>()
    /**
     * The selected pay channel code, compared against PayChannel2 codes. Where a request needs a
     * value and this is null, ALIPAY is sent.
     */
    val selectedPayment = ObservableField<Int?>()
    val toastEvent: PublishSubject<String> = PublishSubject.create()
    val payFailEvent: PublishSubject<String> = PublishSubject.create()
    /**
     * A BehaviorSubject, so a screen that subscribes late still gets the current loading state.
     */
    val loading: BehaviorSubject<Boolean> = BehaviorSubject.create()
    /**
     * True when SVC is selected and the card balance is below the order amount; submit then opens
     * the recharge page instead of submitting.
     */
    val needRecharge = ObservableBoolean(false)
    val passCodeEnabled = ObservableBoolean(false)
    val svcCardFrozen = ObservableBoolean(false)
    val showPE = ObservableBoolean(true)
    val svcFrozenEvent: PublishSubject<String> = PublishSubject.create()
    val passCodeReminderEvent: PublishSubject<String> = PublishSubject.create()
    val wxAppUnavailableEvent: PublishSubject<Boolean> = PublishSubject.create()
    val tipsVisibleLive = MutableLiveData<Boolean>()
    /**
     * The pre-order config held by StoreHolder; resetOrderTime takes the order-now title from it.
     */
    val mStoreListLive: LiveData<PickupPreOrderConfig?> = StoreHolder.preOrderConfig
    // The group order's store, whose name the confirm screen shows.
    val storeName: LiveData<String?> = GroupOrderHolder.storeLiveData.map { it?.name }

    /**
     * Kotlin runs property initializers and init blocks in textual order, so this block runs
     * before the fields declared below it exist and may only use constructor parameters.
     */
    init {
        orderTimeRepository.getReserveState()
    }

    private val disposables = CompositeDisposable()
    private val requestDisposables = CompositeDisposable()
    private val pollingDisposables = CompositeDisposable()
    val paymentHintVisible = ObservableBoolean(false)
    val hasOrderNotes = ObservableBoolean(false)
    /**
     * submitStateEvent carries the message for state codes 3012 and 3013, and verifyStateEvent the
     * message for 1110 and 3011; both wrap it in Event2 and are posted from onSubmitSuccess.
     */
    val submitStateEvent = MutableLiveData<Event2<String>>()
    val verifyStateEvent = MutableLiveData<Event2<String>>()
    val codeMessageLive = MutableLiveData<Pair<Int, String>>()
    /**
     * Posted by onSubmitError for codes 1107 and 1108, with the code and the products of the
     * rejected order, which are null when no order came back.
     */
    val mSendOrderFailContentLiveData = MutableLiveData<Event2<Pair<Int?, List<PickupProductInCart>?>>>()
    val submitLimitMessage = MutableLiveData<String>()
    val submitBlockedMessage = MutableLiveData<String>()
    val baseStarLive = ObservableField<String>()
    val bonusStarLive = ObservableField<String>()
    private val starsBonusLive = MutableLiveData<PromotionStarsBonus>()
    val starsBonus: MutableLiveData<PromotionStarsBonus> = starsBonusLive
    val discountInfoLive = MutableLiveData<List<PickupDiscountInfo>>()
    /**
     * Starts as order now; submitNewOrder maps its value to the submitted order type and
     * loadPaymentMethods uses it to tell reserved orders apart.
     */
    val orderTimeOption = MutableLiveData(OrderTimeType.OrderNow)
    val orderTimeTitle = MutableLiveData(getString(R.string.pickup_order_now))

    /**
     * A null list is ignored. A list sets whether SVC cards exist and re-runs updatePayment, with
     * the stored default unless the user has picked a method by hand.
     */
    private val userObserver = Observer<List<SvcModel>> {
        if (it != null) {
            isCardEnable.set(it.isNotEmpty())
            updatePayment(!isPaymentManuallySelected)
        }
    }

    val originPriceLive = MutableLiveData<Int>()
    /**
     * Starts at 0, so the updatePayment call in init sees a zero amount and selects ZERO_PAY until
     * a priced order arrives.
     */
    val totalPaymentAmountTempLive = MutableLiveData(0)
    val orderDetailPriceLive = MutableLiveData(0)
    val noPromotionLive = MutableLiveData<String>()
    private val retentionCouponStatusTipsLive = MutableLiveData<String>()
    val retentionCouponStatusTips: MutableLiveData<String> = retentionCouponStatusTipsLive
    private val experienceLevelPromotionTextLive = MutableLiveData<String>()
    val experienceLevelPromotionText: MutableLiveData<String> = experienceLevelPromotionTextLive
    private val inactivePopupLive = MutableLiveData<InactivePopupWrapper>()
    val inactivePopup: LiveData<InactivePopupWrapper> = inactivePopupLive
    /**
     * The apply request handed over under the key pickup_order_review_request; null when the saved
     * state does not hold one.
     */
    private val mApplyRequestInit: PickupApplyRequest? =
        stateHandle.get<PickupReviewOrderRequest>("pickup_order_review_request")?.applyRequest
    /**
     * Posted at the end of every payment-method reload in loadPaymentMethods so the screen can
     * redraw the payment section.
     */
    private val paymentRefreshedLive = MutableLiveData<Any>()
    val purchaseHint: LiveData<Event2<PurchaseHintWrapper>> = mopConfigRepository.getHintData()

    /**
     * The main path by which a priced response reaches the screen. It is registered with
     * PickupCouponState in init and removed in onCleared, and it updates stars, coupon lists,
     * recommend flags, awards, the party ad, prices, recharge need and order lines, then reloads
     * the payment methods.
     */
    private val couponSuccessCallback = object : PickupCouponState.PickupResponseListener {
        override fun onResponseUpdated(payBackResponse: PickupApplyResponse, debounce: Boolean) {
            setBonusStar(payBackResponse)
            if (payBackResponse == null) return
            // Only FEASIBLE coupons are listed, while the count shows CHOSEN ones; for coupon
            // states FEASIBLE, CHOSEN, CHOSEN the list holds one coupon and the count is 2. A null
            // coupon list gives an empty list and a count of 0.
            val couponListCopy = payBackResponse.coupons?.filter {
                it.state == "FEASIBLE"
            } ?: ArrayList()
            couponLive.set(couponListCopy)
            totalCouponLive.set(payBackResponse.coupons?.filter {
                it.state == "CHOSEN"
            }?.size.orZero())
            bffAwardsDisplay(payBackResponse.bffStarAndCouponInfo, debounce)
            retentionCouponStatusTipsLive.value = payBackResponse.retentionCouponStatusTips
            // Reads selectedIndex after bffAwardsDisplay has just updated it, so the three flags
            // follow the new state.
            hideRecommendBtn.set(PickupCouponState.selectedIndex == -1)
            val canShow = PickupCouponState.selectedIndex == 1 ||
                PickupCouponState.selectedIndex == 2
            showRecommendBtn.set(canShow)
            showRecommendCoupon.set(PickupCouponState.selectedIndex == 0)
            if (canShow) {
                // The exposure event is logged on each response that leaves the recommend button
                // visible, not only the first time.
                mAnalyticsContext?.trackEvent(
                    "apply_receommendation_expo",
                    mapOf("order_id" to (currentOrder?.orderId ?: ""))
                )
            }
            usedStarNumLive.set(payBackResponse.usedStarNum.orZero())
            payBackResponse.bffStarAndCouponInfo?.let { info ->
                info.starInfo?.let {
                    btnBapStarEnabledLive.set(it.isBtnAvailable())
                    starTextLive.set(it.starText ?: "")
                }
                info.couponInfo?.let {
                    // Posted rather than set, so totalCouponNum may change after the field updates
                    // around it.
                    cardTotalCouponLive.postValue(it.totalCouponNum.orZero())
                    btnCouponEnabledLive.set(it.isBtnAvailable)
                    couponTextLive.set(it.couponText ?: "")
                }
                bubbleInfoLive.set(info.bubbleInfo)
                bubbleTextLive.set(info.bubbleInfo?.bubbleText ?: "")
                bubbleMoreTextLive.set(info.bubbleInfo?.bubbleMoreText ?: "")
                popupTitle = info.bubbleInfo?.popupTitle ?: ""
                popupDes = info.bubbleInfo?.popupDescription ?: ""
                tagImageUrl.set(info.bubbleInfo?.tagImageUrl)
                experienceLevelPromotionTextLive.value = info.experienceLevelPromotionText
            }
            // Reset on every response; the checks below turn the ad back on only when they all
            // pass.
            showPartyAdLive.set(false)
            // Without any coupon the checkout ad of the running party is shown instead
            if (couponListCopy.isEmpty() && totalCouponLive.get() == 0) {
                val partyInfo = SrkitShareDataHolder.partyInfo
                if (partyInfo != null) {
                    val details = partyInfo.checkoutAd.firstOrNull()
                    // A missing first checkout ad counts as inactive; the image and the link are
                    // each applied only when present, but the ad flag is set either way.
                    if (details?.active ?: false) {
                        val imageUrl = details?.bffArtwork?.x2
                        val url = details?.url
                        if (imageUrl != null) {
                            mNavigator?.showPartyAd(imageUrl)
                        }
                        if (url != null) {
                            partyAdUrlLive.set(url)
                        }
                        showPartyAdLive.set(true)
                    }
                }
            }
            // These overwrite the prices that the mReviewedOrder setter copied, so the latest
            // response decides what is shown.
            totalPaymentAmountTempLive.value = payBackResponse.amountAfterDiscount.orZero()
            originPriceLive.value = payBackResponse.amountBeforeDiscount.orZero()
            orderDetailPriceLive.value = payBackResponse.totalOrderPrice.orZero()
            discountInfoLive.value = payBackResponse.discountInfo
            // Recomputed here because the amount has just changed, while needRechargeCallback only
            // reacts to payment and card changes.
            needRecharge.set(isBalanceInsufficient())
            mNavigator?.onApplyRefreshed()
            orderLines = payBackResponse.orderLines
            noPromotionLive.value = mReviewedOrder?.nonPromotionHint ?: ""
            // The available methods depend on the amount, so they are queried again after every
            // priced response.
            loadPaymentMethods()
        }
    }

    /**
     * Registered on both selectedPayment and selectedSvcCard, so switching method or card keeps
     * needRecharge current; removed from both in onCleared.
     */
    private val needRechargeCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            needRecharge.set(isBalanceInsufficient())
        }
    }

    /**
     * Every registration made here is undone in onCleared. The final updatePayment runs with the
     * initial amount of 0, so ZERO_PAY is selected at first.
     */
    init {
        selectedPayment.addOnPropertyChangedCallback(needRechargeCallback)
        selectedSvcCard.addOnPropertyChangedCallback(needRechargeCallback)
        mUserLiveData.observeForever(userObserver)
        PickupCouponState.addListener(couponSuccessCallback)
        updatePayment()
    }

    val paymentRefreshed: LiveData<Any>
        get() = paymentRefreshedLive

    fun setNavigator(navigator: PickupGroupConfirmOrderNavigator) {
        mNavigator = navigator
    }

    fun setAnalyticsContext(analyticsContext: AnalyticsContext) {
        mAnalyticsContext = analyticsContext
    }

    /**
     * Stores the SDK manager and at once queries passcode and frozen status; it must come before
     * any submit, because payment and these checks use the lateinit field.
     */
    fun bindFmPaymentManager(fmPaymentManager: FmPaymentManager) {
        mFmPaymentManager = fmPaymentManager
        checkPassCodeSet()
        checkCardFrozen()
    }

    /**
     * The payable amount in yuan: 3250 hundredths gives 32.5, and a null value gives 0.0.
     */
    override val amount: Double
        get() {
            val amount = totalPaymentAmountTempLive.value ?: return 0.0
            return amount / 100.0
        }

    override val paymentStates: ObservableBoolean get() = isCardEnable

    /**
     * Only marks the method as picked by hand; no request is sent, but later SVC list updates keep
     * the current selection.
     */
    override fun refreshOrder() {
        isPaymentManuallySelected = true
    }

    override val selectedPayMethodId: ObservableField<Int?> get() = selectedPayment

    fun onSvcCardClick() {
        mNavigator?.goToSvcCardPage()
    }

    override val foldStateLive: ObservableBoolean get() = paymentHintVisible

    override val svcListLive: LiveData<List<SvcModel>> get() = mUserLiveData

    override val svcEnabledState: ObservableBoolean get() = svcPaymentAvailable

    override val selectedSvc: ObservableField<SvcModel?> get() = selectedSvcCard

    /**
     * Does nothing without SVC payment info. An info dialog takes precedence over the H5 page, and
     * each needs both of its texts non-empty.
     */
    override fun notifySvcPicked() {
        val svcPayment = mReviewedOrder?.bffSVCPayment ?: return
        val information = svcPayment.information
        val h5 = svcPayment.h5
        if (information?.title?.isNotEmpty() == true && information.description?.isNotEmpty() == true) {
            mNavigator?.showSvcInfoDialog(information.title!!, information.description!!)
            return
        }
        if (h5?.title?.isNotEmpty() == true && h5.url?.isNotEmpty() == true) {
            mNavigator?.openH5(h5.title!!, h5.url!!)
        }
    }

    /**
     * && binds tighter than ||, so this reads (index is neither 2 nor 0) or force. Index 0 with
     * force false re-runs the recommendation without a snackbar, while index 1 or -1 re-applies
     * the promotion.
     */
    override fun reloadOrder(force: Boolean) {
        if (PickupCouponState.selectedIndex != 2 &&
            PickupCouponState.selectedIndex != 0 || force
        ) {
            applyPromotion()
        } else {
            fetchRecommend(false)
        }
    }

    override fun setSelectedPayMethod(payMethodId: Int) = selectPayment(payMethodId)

    /**
     * Clears pendingSvcPayment first, so loadPaymentMethods can set it again after choosing a
     * replacement. The code is stored in PaymentMethodHolder before the field is set, and setting
     * the field triggers needRechargeCallback.
     */
    fun selectPayment(type: Int) {
        pendingSvcPayment = false
        PaymentMethodHolder.setSelectedPaymentCode(type)
        onPaymentSelected(type)
        selectedPayment.set(type)
    }

    fun getExpectDate(): String? = orderTimeRepository.getExpectDate()

    fun getGroupOrderId(): String = GroupOrderHolder.getGroupOrderId() ?: ""

    private fun getStoreId(): String = GroupOrderHolder.storeId ?: ""

    /**
     * Maps the chosen slot to a type: no slot gives 0, a future slot gives 2 and any other slot
     * gives 1; a null isFuture counts as false.
     */
    fun getSelectedTimeType(): Int {
        val time = timeSlot
        return if (time == null) 0 else if (time.isFuture.orFalse()) 2 else 1
    }

    fun getOrderTimeType(): Int = orderTimeRepository.resolveReserveType()

    fun fetchPurchaseHint() {
        mopConfigRepository.getHintData()
    }

    fun checkPurchaseHint(show: Boolean, productIds: List<String>) {
        mopConfigRepository.updateLimitPurchaseHint(show, hintList = productIds)
    }

    /**
     * Both overloads post the star bonus and set the base and bonus star texts; a null argument
     * clears all three.
     */
    fun setBonusStar(newStarConfig: PickupApplyResponse?) {
        starsBonusLive.postValue(newStarConfig?.starsBonus)
        baseStarLive.set(newStarConfig?.starsBonus?.baseStar)
        bonusStarLive.set(newStarConfig?.starsBonus?.bonusStar)
    }

    fun setBonusStar(orderData: PickupReviewedOrder?) {
        starsBonusLive.postValue(orderData?.starsBonus)
        baseStarLive.set(orderData?.starsBonus?.baseStar)
        bonusStarLive.set(orderData?.starsBonus?.bonusStar)
    }

    /**
     * Moves PickupCouponState.selectedIndex. With no recommendation it becomes -1. With a
     * debounced response, index 0 or 2 becomes 2 and anything else 1; without debounce, 0 stays 0
     * and anything else becomes 1. So index 2 with debounce false becomes 1.
     */
    private fun bffAwardsDisplay(info: PickupBffStarAndRewardInfo?, debounce: Boolean) {
        if (info != null && info.isRecommendBtnAvailable) {
            if (debounce) {
                val clickCode = PickupCouponState.selectedIndex
                if (clickCode != 0 && clickCode != 2) {
                    PickupCouponState.selectedIndex = 1
                } else {
                    PickupCouponState.selectedIndex = 2
                }
            } else if (PickupCouponState.selectedIndex != 0) {
                PickupCouponState.selectedIndex = 1
            }
        } else {
            PickupCouponState.selectedIndex = -1
        }
    }

    /**
     * Returns the screen to order now after any payment outcome; the title falls back to the
     * built-in string when no pre-order config or title is present.
     */
    fun resetOrderTime() {
        timeSlot = null
        orderTimeOption.value = OrderTimeType.OrderNow
        orderTimeTitle.value = mStoreListLive.value?.pickupNowTitle ?: getString(R.string.pickup_order_now)
    }

    fun useRewards() {
        mNavigator?.goToRewards()
        mAnalyticsContext?.trackEvent(
            "use_rewards_click",
            mapOf(
                "order_id" to (currentOrder?.orderId ?: ""),
                "store_id" to (StoreHolder.getSelectedStore().value?.id ?: "")
            )
        )
    }

    fun useStars() {
        mNavigator?.goToStars()
        mAnalyticsContext?.trackEvent("use_stars_click", mapOf("order_id" to (currentOrder?.orderId ?: "")))
    }

    /**
     * The bubble dialog opens only when the latest response supplied both a popup title and a
     * description.
     */
    fun showBubblePopup() {
        if (!popupTitle.isNullOrEmpty() && !popupDes.isNullOrEmpty()) {
            actionLiveData.setEventValue(UiState.ShowBubbleDialog)
        }
    }

    /**
     * Does nothing while a submit is running, without a reviewed order, or without a navigator.
     * The checks run inside the navigator's checkBeforeSubmit callback in a fixed order, recharge,
     * frozen card, passcode reminder and WeChat availability, and the first that hits stops the
     * submit.
     */
    fun submit() {
        DrarovanLogger.logStep(
            "PickupPayment class:PickupConfirmOrderViewModel submit(),submitPickupOrder start ,mReviewedOrder == null?" +
                "${mReviewedOrder == null},mIsSubmitting:$isSubmitting ,mNavigator==null?${mNavigator == null}."
        )
        if (isSubmitting) return
        mReviewedOrder?.run {
            mNavigator?.checkBeforeSubmit {
                if (needRecharge.get()) {
                    DrarovanLogger.logStep("PickupPayment class:PickupConfirmOrderViewModel submit() needRecharge.")
                    val card = selectedSvcCard.get()
                    if (card != null) {
                        // Drops the first character of the formatted price and parses the rest;
                        // text that does not parse gives a null amount to the recharge page.
                        val amount = PriceFormatter.formatYuanInteger(totalPaymentAmountTempLive.value)
                            ?.substring(1)?.toDoubleOrNull()
                        mNavigator?.goToSvcRecharge(card, amount)
                    }
                    return@checkBeforeSubmit
                }
                if (selectedPayment.get() == PayChannel2.SVC.code && svcCardFrozen.get()) {
                    DrarovanLogger.logStep("PickupPayment class:PickupConfirmOrderViewModel submit() svc card frozen.")
                    svcFrozenEvent.emit("show")
                    return@checkBeforeSubmit
                }
                // The passcode reminder is shown once per session, since the session flag is set
                // before returning, and only after the passcode status query has succeeded.
                if (selectedPayment.get() == PayChannel2.SVC.code && !passCodeEnabled.get() &&
                    !MainApplication.getInstance().session.svcPassCodeEnableRemainderShowed && passCodeStatusChecked
                ) {
                    DrarovanLogger.logStep("PickupPayment class:PickupConfirmOrderViewModel submit() !svcPassCodeEnableRemainderShowed.")
                    passCodeReminderEvent.emit("show")
                    MainApplication.getInstance().session.svcPassCodeEnableRemainderShowed = true
                    return@checkBeforeSubmit
                }
                if (selectedPayment.get() == PayChannel2.WECHAT_PAY.code &&
                    !(FmPaymentManager.wxAppInstalled() && FmPaymentManager.wxAppSupportAPI())
                ) {
                    DrarovanLogger.logStep("PickupPayment class:PickupConfirmOrderViewModel submit() wxApp unavailable.")
                    // Carries whether WeChat is installed, so the screen can tell a missing app
                    // from one that is installed but fails the API support check.
                    wxAppUnavailableEvent.emit(FmPaymentManager.wxAppInstalled())
                    return@checkBeforeSubmit
                }
                submitNewOrder(this)
            }
        }
    }

    /**
     * Builds the submit request from the current coupon and star state, the order lines and the
     * selected time, then sends it. isSubmitting is set before the store check and cleared again
     * if the group order's store is missing.
     */
    private fun submitNewOrder(order: PickupReviewedOrder) {
        DrarovanLogger.logStep("PickupPayment class:PickupConfirmOrderViewModel submitNewOrder(),mIsSubmitting:$isSubmitting.")
        isSubmitting = true
        val store = GroupOrderHolder.storeLiveData.value
        if (store == null) {
            DrarovanLogger.logStep("PickupPayment class:PickupConfirmOrderViewModel submitNewOrder(),store is null.")
            isSubmitting = false
            return
        }
        // Only star options with a positive used quantity are submitted; a null quantity counts as
        // 0.
        val starOptions = ArrayList<PickupUsedStarOption>()
        PickupCouponState.applyResponse?.starOptions?.forEach { option ->
            if ((option.usedQty ?: 0) > 0) {
                starOptions.add(PickupUsedStarOption(option.starUnit, option.usedQty))
            }
        }
        val allotRequest = PickupAllotRequest(
            getStoreId(),
            "MOP",
            PickupCouponState.couponCodes,
            ArrayList(),
            "",
            "",
            mapToOrderLines(orderLines).toMutableList(),
            starOptions
        )
        // Tomorrow's reservation is sent as 2, today's as 1, and order now or any other value as
        // 0.
        val orderType = when (orderTimeOption.value) {
            OrderTimeType.OrderTomorrowReserve -> 2
            OrderTimeType.OrderTodayReserve -> 1
            else -> 0
        }
        // The expected date comes from the chosen slot and is null when ordering now.
        val request = buildSubmitRequest(store, order, allotRequest, orderType, timeSlot?.minute?.expectDate)
        PickupTracker.trackPayClick(starOptions.isNotEmpty(), PickupCouponState.couponCodes.isNotEmpty())
        DrarovanLogger.logStep("PickupPayment class:PickupConfirmOrderViewModel submitNewOrder(),submitPickupOrder start.")
        // From here on getOrderInfo, fetchPromotionApply and fetchPromotionRecommend start no new
        // request, so the priced order can't change under the submit. A failed submit or payment
        // clears the lock.
        applyLocked = true
        viewModelScope.launch {
            loading.setState(true)
            // A server error carries its code and the submitted order, so that 1107 and 1108 can
            // show its products; a thrown error comes with code 0.
            sendRequest(
                onSuccess = SubmittedOrderHandler(this@PickupGroupConfirmOrderViewModel),
                onError = SubmitErrorHandler.Group(this@PickupGroupConfirmOrderViewModel),
                api = SubmitOrderSuspend(this@PickupGroupConfirmOrderViewModel, request)
            )
            loading.setState(false)
        }
    }

    /**
     * Unlocks the group order, showing loading for the whole request; onSuccess may be null, in
     * which case success does nothing.
     */
    fun unlockGroupOrder(onSuccess: (() -> Unit)?) {
        val request = PickupGroupOrderUnlockRequest(GroupOrderHolder.getGroupOrderId() ?: "")
        requestDisposables.add(
            mopDataManager.unlockGroupOrder(request)
                .doOnSubscribe { loading.setState(true) }
                .doFinally { loading.setState(false) }
                .subscribe({
                    onSuccess?.invoke()
                }, { e ->
                    val cause = if (e is CompositeException) e.exceptions[1] else e
                    // For a CompositeException the second inner exception decides. A DataException
                    // of type "unknown error" is not shown; any other error toasts its message.
                    if (cause is DataException) {
                        if (cause.type != "unknown error" && e != null) {
                            cause.message?.let { toastEvent.emit(it) }
                        }
                    } else if (e != null) {
                        cause?.message?.let { toastEvent.emit(it) }
                    }
                })
        )
    }

    /**
     * Only SVC can be short. A missing card counts as a balance of 0.0, so any positive amount is
     * then short; a balance of 20.0 against 3250 hundredths (32.5) returns true.
     */
    private fun isBalanceInsufficient(): Boolean {
        val amount = PriceFormatter.formatYuanInteger(totalPaymentAmountTempLive.value)?.substring(1)?.toDoubleOrNull().toDoubleOrZero()
        if (selectedPayment.get() == PayChannel2.SVC.code) {
            val card = selectedSvcCard.get()
            if ((card?.balance ?: 0.0) < amount) {
                return true
            }
        }
        return false
    }

    /**
     * A zero amount forces ZERO_PAY, but a null amount does not, since the comparison fails.
     * Otherwise the stored default or the current choice goes through resolvePaymentCode; landing
     * on SVC re-applies the promotion, because the pay type is part of the apply request.
     */
    fun updatePayment(useDefault: Boolean = true) {
        if (totalPaymentAmountTempLive.value?.toFloat() == 0.0f) {
            selectPayment(PayChannel2.ZERO_PAY.code)
        } else {
            val preferred = if (useDefault) PaymentMethodHolder.getValidSelectedCode() else selectedPayment.get()
            val payment = PaymentSelector.resolvePaymentCode(preferred, isCardEnable.get())
            selectPayment(payment)
            if (payment == PayChannel2.SVC.code) {
                applyPromotion()
            }
        }
        paymentHintVisible.set(PaymentSelector.refreshFoldFlag())
        svcPaymentAvailable.set(PaymentSelector.isSvcPaymentEnabled())
    }

    /**
     * Returns null at once while the order is locked for submit. In the recommended-coupon state
     * it calls the recommend endpoint, otherwise the apply endpoint, and returns only the
     * response's data.
     */
    private suspend fun getOrderInfo(tablewareRequest: TablewareRequest?): PickupApplyResponse? {
        if (applyLocked) return null
        if (showRecommendCoupon.get()) {
            val body = PickupPromotionRecommendBody(
                mapToOrderLines(orderLines).toMutableList(),
                "MOP",
                getStoreId(),
                PickupCouponState.couponCodes,
                PickupCouponState.getUsedStarOptions(),
                tablewareRequest,
                selectedPayment.get() ?: PayChannel2.ALIPAY.code,
                getGroupOrderId(),
                orderTimeRepository.resolveReserveType(),
                orderTimeRepository.getExpectDate()
            )
            return mopDataManager.getPromotionRecommend(body).data
        }
        val request = PickupApplyRequest(
            getStoreId(),
            "MOP",
            PickupCouponState.couponCodes,
            "",
            mapToOrderLines(orderLines).toMutableList(),
            PickupCouponState.getUsedStarOptions(),
            tablewareRequest,
            selectedPayment.get() ?: PayChannel2.ALIPAY.code,
            getGroupOrderId(),
            null,
            orderTimeRepository.resolveReserveType(),
            orderTimeRepository.getExpectDate()
        )
        return mopDataManager.applyPickup(request).data
    }

    /**
     * reserve is taken before the asynchronous call, so the callback uses the order type from the
     * time of the request, not from when it answers.
     */
    private fun loadPaymentMethods() {
        val amount = (totalPaymentAmountTempLive.value ?: 0).toDouble()
        val reserve = if (isReserveOrder(orderTimeOption.value)) 1 else 0
        loading.setState(true)
        // The pay methods are queried for the order's amount; the list is kept whether or not the
        // query succeeds.
        PaymentMethodHolder.syncUpsPaymentConfig(useCase = amount.toInt()) {
            loading.setState(false)
            // A zero amount forces ZERO_PAY; a non-zero amount that still has ZERO_PAY selected
            // moves to the first available method.
            if (totalPaymentAmountTempLive.value?.toFloat() == 0.0f) {
                selectPayment(PayChannel2.ZERO_PAY.code)
            } else if (selectedPayment.get() == PayChannel2.ZERO_PAY.code) {
                selectPayment(PaymentSelector.getFirstPaymentCode(false))
            }
            // pendingSvcPayment is read before the reserve check below, so after switching from a
            // reserved order to order now SVC is restored. For a reserved order the check below
            // replaces SVC again and sets the flag for the next reload.
            if (pendingSvcPayment) {
                selectPayment(PayChannel2.SVC.code)
            }
            // Reserved orders can't be paid with SVC
            if (reserve == 1 && selectedPayment.get() == PayChannel2.SVC.code) {
                selectPayment(PaymentSelector.getFirstPaymentCode(false))
                pendingSvcPayment = true
            }
            paymentHintVisible.set(PaymentSelector.refreshFoldFlag())
            svcPaymentAvailable.set(PaymentSelector.isSvcPaymentEnabled())
            paymentRefreshedLive.postValue(Any())
        }
    }

    /**
     * For a coupon_apply action carrying an inactive-activity popup, the response is held back.
     * Confirming records the coupon codes and passes the response on, and the other action re-runs
     * applyPromotion instead. Any other response is recorded and passed on at once.
     */
    internal fun handleApplyResponse(
        action: String?,
        response: PickupApplyResponse,
        applyRequest: PickupApplyRequest,
        onSuccess: ((PickupApplyResponse) -> Unit)?
    ) {
        val popup = response.activityInactivePopup
        if (action == "coupon_apply" && popup != null) {
            inactivePopupLive.value = InactivePopupWrapper(
                popup,
                {
                    usedCouponIds = applyRequest.usedCoupons.toList()
                    onSuccess?.invoke(response)
                },
                { applyPromotion() }
            )
        } else {
            usedCouponIds = applyRequest.usedCoupons.toList()
            onSuccess?.invoke(response)
        }
    }

    /**
     * The tableware value is the item at position in the first option that has tableware, or
     * empty. While the order is locked getOrderInfo returns null and the screen is not updated,
     * but the tracking event is still sent.
     */
    suspend fun updateTableWareInfo(position: Int, tablewareType: Int, notes: OrderNotes) {
        val order = mReviewedOrder ?: return
        val value = order.bffOptions?.firstOrNull { it.tableware != null }
            ?.tableware?.tablewareItem?.getOrNull(position)?.value ?: ""
        val request = TablewareRequest(tablewareType, value)
        val response = getOrderInfo(request)
        if (response != null) {
            PickupCouponState.updateResponse(response)
            tablewareDeliveryTypeLiveData.value = position to request
        }
        val unitPrice = notes.tableware?.unitPrice ?: 0
        PickupTracker.trackTablewareCount(request.value, unitPrice > 0, tablewareType == 1)
    }

    /**
     * On success the payment from the verify response replaces currentOrder and payment starts; on
     * failure the error's message goes to the error callback, and nothing is reported when it has
     * none.
     */
    fun verifyCheck(code: String, error: (String) -> Unit, dismiss: () -> Unit) {
        requestDisposables.add(
            mopDataManager.checkVerifyCode(
                PickupVerifyCheckBody(currentOrder?.orderId ?: "", verifyCodeId ?: "", code)
            ).subscribe({
                currentOrder = it.payment
                startPayment()
            }, { e ->
                e?.message?.let { error(it) }
            })
        )
    }

    /**
     * Same rule as in unlockGroupOrder: for a CompositeException the second inner exception
     * decides, and a DataException of type "unknown error" is not shown.
     */
    private fun handleError(e: Throwable?) {
        val cause = if (e is CompositeException) e.exceptions[1] else e
        if (cause is DataException) {
            if (cause.type != "unknown error" && e != null) {
                cause.message?.let { toastEvent.emit(it) }
            }
        } else if (e != null) {
            cause?.message?.let { toastEvent.emit(it) }
        }
    }

    /**
     * Stores the new verify id and reopens the verify dialog; a failure toasts its message when
     * there is one.
     */
    fun sendVerifyCode(resetTimer: () -> Unit) {
        requestDisposables.add(
            mopDataManager.sendVerifyCode(PickupVerifySendBody(currentOrder?.orderId ?: ""))
                .subscribe({
                    verifyCodeId = it.verifyCodeId
                    mNavigator?.showVerifyCodeDialog()
                }, { e ->
                    e?.message?.let { toastEvent.emit(it) }
                })
        )
    }

    /**
     * With force, or for a reserved order, SVC is swapped for the first available method.
     * Otherwise a pending SVC wins: an order-now order with ALIPAY selected and pendingSvcPayment
     * true prices as SVC. Failing both, the selection is used, or ALIPAY when it is null.
     */
    fun getPaymentType(force: Boolean): Int {
        if ((force || isReserveOrder(orderTimeOption.value)) && selectedPayment.get() == PayChannel2.SVC.code) {
            return PaymentSelector.getFirstPaymentCode(false)
        }
        return if (!force && pendingSvcPayment) {
            PayChannel2.SVC.code
        } else {
            selectedPayment.get() ?: PayChannel2.ALIPAY.code
        }
    }

    /**
     * Build.BRAND is compared exactly, so a different spelling or case does not match.
     */
    fun isOppoOrVivo(): Boolean = Build.BRAND == "OPPO" || Build.BRAND == "vivo"

    /**
     * The timestamp is in epoch seconds. payWay is the method code of the first configured method
     * whose channel equals the selection, or null when none does. Notes skip tips; the tableware
     * note sends the last tableware request's value, and other notes send their checkbox default
     * as text, which is "null" when missing.
     */
    fun buildSubmitRequest(
        store: PickupStoreModel,
        order: PickupReviewedOrder,
        allotRequest: PickupAllotRequest,
        orderType: Int,
        expectDate: String?
    ): PickupSubmitOrderRequest {
        val storeId = store.id ?: ""
        val timestamp = Instant.now().epochSecond.toString()
        val payType = selectedPayment.get() ?: PayChannel2.ALIPAY.code
        val consigneePhone = MainApplication.getInstance().session.cellphone
        val address = store.address ?: ""
        val addressDetail = store.address ?: ""
        val latitude = (store.latitude ?: 0.0).toString()
        val longitude = (store.longitude ?: 0.0).toString()
        val firstName = MainApplication.getInstance().session.firstName
        val lastName = MainApplication.getInstance().session.lastName
        val gender = MainApplication.getInstance().session.gender
        val birthday = MainApplication.getInstance().session.birthday ?: ""
        // The tree keeps no live card number for the current version.
        val msrCardNo: String? = null
        val payWay = PaymentMethodHolder.payMethods.firstOrNull {
            PayChannelMapper.channelCodeOf(it.paymentMethodCode) == selectedPayment.get()
        }?.paymentMethodCode
        val promotionIds = order.promotionIds
        val pickupData = PickupDataProvider.buildPickupData(MainApplication.getInstance())
        val notes = mReviewedOrder?.bffOptions?.filter { !it.isTips() }?.map { notes ->
            if (notes.tableware != null) {
                OrderSubmitRequestNotes(
                    notes.key ?: "",
                    tablewareDeliveryTypeLiveData.value?.second?.value ?: ""
                )
            } else {
                OrderSubmitRequestNotes(notes.key ?: "", (notes.checkbox?.default).toString())
            }
        }
        return PickupSubmitOrderRequest(
            storeId, 0, timestamp, payType, consigneePhone, "", address, addressDetail, latitude, longitude,
            firstName, lastName, gender, birthday, msrCardNo, payWay, promotionIds, "",
            allotRequest, pickupData, notes, getGroupOrderId(), orderType, expectDate
        )
    }

    /**
     * Defaults are read from the current state at call time. The store id comes from StoreHolder's
     * selected store, whereas applyPromotion and clearPromotion use the group order's store id.
     */
    fun createApplyRequest(
        usedCoupons: List<String> = PickupCouponState.couponCodes,
        orderLineList: List<PickupOrderLines>? = mapToOrderLines(this.orderLines).toMutableList(),
        starOptions: List<PickupUsedStarOption>? = PickupCouponState.getUsedStarOptions(),
        tablewareRequest: TablewareRequest? = tablewareDeliveryTypeLiveData.value?.second,
        payType: Int? = selectedPayment.get() ?: PayChannel2.ALIPAY.code,
        extra: Int? = null,
        orderType: Int = getOrderTimeType(),
        expectDate: String? = getExpectDate()
    ): PickupApplyRequest {
        return PickupApplyRequest(
            (StoreHolder.getSelectedStore().value?.id ?: ""),
            "MOP",
            usedCoupons,
            "",
            orderLineList?.toMutableList(),
            starOptions,
            tablewareRequest,
            payType,
            getGroupOrderId(),
            extra,
            orderType,
            expectDate
        )
    }

    /**
     * Only when neither coupons nor stars are in use does it fetch a recommendation; if either
     * count is positive it opens the coupon page instead. Missing counts are treated as 0.
     */
    fun applyRecommendation() {
        mAnalyticsContext?.trackEvent(
            "apply_receommendation_click",
            mapOf("order_id" to (currentOrder?.orderId ?: ""))
        )
        val usedCouponNum = PickupCouponState.applyResponse
            ?.bffStarAndCouponInfo?.couponInfo?.usedCouponNum ?: 0
        if (usedCouponNum <= 0) {
            val usedStarNum = PickupCouponState.applyResponse
                ?.bffStarAndCouponInfo?.starInfo?.usedStarNum ?: 0
            if (usedStarNum <= 0) {
                fetchRecommend()
                return
            }
        }
        mNavigator?.goToCoupons()
    }

    /**
     * Codes 3001 and 3002 open the verify dialog and 3003 the limit dialog while isSubmitting
     * stays set; the verify result then continues the payment. A null order or a null state code
     * goes straight to payment.
     */
    internal fun onSubmitSuccess(order: PickupSubmittedOrder?) {
        DrarovanLogger.logStep(
            "PickupPayment class:PickupConfirmOrderViewModel submitNewOrder(),submitPickupOrder success,stateCode:" +
                "${order?.stateCode},orderId:${order?.orderId}."
        )
        currentOrder = order
        // State codes that need verification or a message stop the payment; anything else pays
        order?.stateCode?.let { stateCode ->
            verifyCodeId = order.verify?.verifyCodeId
            when (stateCode) {
                1110, 3011 -> {
                    isSubmitting = false
                    verifyStateEvent.postValue(Event2(order.stateMsg ?: ""))
                }
                3001, 3002 -> mNavigator?.showVerifyCodeDialog()
                3003 -> mNavigator?.showVerifyLimitDialog()
                3012, 3013 -> {
                    isSubmitting = false
                    submitStateEvent.postValue(Event2(order.stateMsg ?: ""))
                }
                else -> startPayment()
            }
        } ?: startPayment()
    }

    /**
     * Asks the SDK for the card lock state; "1" marks the card frozen and any other value clears
     * it. A failure is only logged and leaves the flag unchanged.
     */
    fun checkCardFrozen() {
        DrarovanLogger.logStep("PickupPaymentSVC class:PickupConfirmOrderViewModel checkCardFrozen().")
        mFmPaymentManager.FMPassCodeStatus(
            1,
            "103",
            Instant.now().epochSecond.toString(),
            DeviceInfo2.getDeviceUuid(),
            object : IFmSVCCallback() {
                override fun onFmSVCPayFail(errorMsg: FmSVCErrorMsg) {
                    DrarovanLogger.logStep("PickupPaymentSVC class:PickupConfirmOrderViewModel checkCardFrozen() onFmSVCPayFail errorMsg:$errorMsg.")
                }

                override fun onFmSVCPaySuccess(res: FmSVCPayResponse) {
                    DrarovanLogger.logStep("PickupPaymentSVC class:PickupConfirmOrderViewModel checkCardFrozen() onFmSVCPaySuccess isLock:${res.isLock}.")
                    svcCardFrozen.set(res.isLock == "1")
                }
            }
        )
    }

    /**
     * Clears both submit guards before routing by code, so the user can try again. A null code or
     * any code not listed toasts the message, or an empty text when the message is null.
     */
    internal fun onSubmitError(message: String?, code: Int?, order: PickupSubmittedOrder?) {
        DrarovanLogger.logStep("PickupPayment class:PickupConfirmOrderViewModel submitNewOrder(),submitPickupOrder error,code:$code,msg:$message.")
        isSubmitting = false
        applyLocked = false
        when {
            code == 70025 -> submitBlockedMessage.value = message
            code == 1106 -> payFailEvent.emit(app.getString(R.string.pickup_group_order_submit_exist_error))
            code == 1107 || code == 1108 -> mSendOrderFailContentLiveData.postValue(Event2(code to order?.products))
            code == 1012 -> submitLimitMessage.postValue(message)
            else -> showToast(message ?: "")
        }
    }

    /**
     * Tells the server the payment succeeded without observing the result, then polls.
     * intervalRange emits seven ticks starting after two seconds, so queries go out at about 2, 4
     * and so on up to 14 seconds.
     */
    private fun checkOrder(orderId: String) {
        DrarovanLogger.logStep("PickupPayment class:PickupConfirmOrderViewModel checkOrder().")
        mopDataManager.notifyPaymentSuccess(NotifyPaymentSuccessRequest(orderId)).subscribe()
        val nickname = MainApplication.getInstance().session.lastName + MainApplication.getInstance().session.firstName
        // Polls the order status up to seven times, two seconds apart
        pollingDisposables.add(
            RxObservable.intervalRange(0L, 7L, 2L, 2L, TimeUnit.SECONDS)
                .doOnSubscribe { loading.setState(true) }
                .doFinally {
                    loading.setState(false)
                    isSubmitting = false
                }
                .subscribeOn(Schedulers.io())
                .flatMap {
                    val request = PickupOrderDetailRequest(
                        orderId = orderId,
                        isPaySuccess = 1,
                        nickname = nickname,
                        storeId = StoreHolder.getSelectedStore().value?.id ?: "",
                        storeName = StoreHolder.getSelectedStore().value?.name ?: ""
                    )
                    mopDataManager.getPickupOrder(request)
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ order: PickupOrder ->
                    DrarovanLogger.logStep("PickupPayment class:PickupConfirmOrderViewModel checkOrder() success. orderStatus:${order?.orderStatus}.")
                    // A terminal status clears pollingDisposables, which stops later ticks and
                    // still runs doFinally, so loading and isSubmitting are reset. WAITING_PAYMENT
                    // and unknown statuses keep polling.
                    when (order.orderStatus) {
                        PickupOrder.OrderStatus.PAYMENT_DONE.code,
                        PickupOrder.OrderStatus.STORE_CONFIRMED.code,
                        PickupOrder.OrderStatus.DELIVERING.code,
                        PickupOrder.OrderStatus.COMPLETED.code -> {
                            pollingDisposables.clear()
                            mNavigator?.goToOrderDetail(
                                order,
                                order.priceToCalculateStars(),
                                order.payWay,
                                OrderResultAction.SHOW_PAYMENT_DONE_DIALOG.code
                            )
                            PickupTracker.trackPaySuccess(orderId)
                        }
                        PickupOrder.OrderStatus.CANCELLED.code -> {
                            pollingDisposables.clear()
                            if (order.cancelReason != PickupOrder.CancelReason.FRAUD_CANCELED.code) {
                                toastEvent.emit(app.getString(R.string.delivery_order_cancelled))
                                mNavigator?.goToOrderDetail(order, action = OrderResultAction.CANCELED.code)
                            } else {
                                mNavigator?.goToOrderDetail(order, action = OrderResultAction.FRAUD.code)
                            }
                        }
                        PickupOrder.OrderStatus.WAITING_PAYMENT.code -> {
                        }
                    }
                }, { e ->
                    DrarovanLogger.logStep("PickupPayment class:PickupConfirmOrderViewModel checkOrder() fail. orderStatus:${e?.message}.")
                    // A single failed query ends polling and opens the order detail without an
                    // order.
                    toastEvent.emit(app.getString(R.string.delivery_order_payment_check_fail))
                    mNavigator?.goToOrderDetail()
                }, {
                    // Reached only when all seven queries found no terminal status; the server is
                    // told about the payment once more before the timeout toast.
                    mopDataManager.notifyPaymentSuccess(NotifyPaymentSuccessRequest(orderId)).subscribe()
                    toastEvent.emit(app.getString(R.string.delivery_order_payment_check_timeout))
                    mNavigator?.goToOrderDetail()
                })
        )
    }

    /**
     * Marks the passcode as set, so the reminder check in submit is skipped, and submits again.
     */
    fun submitAfterPassCodeSet() {
        passCodeEnabled.set(true)
        submit()
    }

    /**
     * With fromTimePicker, the type and date come from the chosen slot instead of the repository.
     * Nothing is sent without a reviewed order. getPaymentType(false) lets a pending SVC be priced
     * as SVC. An error clears isSubmitting and toasts a DataException's message or the general
     * error.
     */
    fun applyPromotion(extra: Int? = null, fromTimePicker: Boolean = false, onComplete: (() -> Unit)? = null) {
        val orderType = if (fromTimePicker) getSelectedTimeType() else orderTimeRepository.resolveReserveType()
        val expectDate = if (fromTimePicker) {
            timeSlot?.minute?.expectDate
        } else {
            orderTimeRepository.getExpectDate()
        }
        if (mReviewedOrder != null) {
            val paymentType = getPaymentType(false)
            val request = PickupApplyRequest(
                getStoreId(),
                "MOP",
                PickupCouponState.couponCodes,
                "",
                mapToOrderLines(orderLines).toMutableList(),
                PickupCouponState.getUsedStarOptions(),
                tablewareDeliveryTypeLiveData.value?.second,
                paymentType,
                getGroupOrderId(),
                extra,
                orderType,
                expectDate
            )
            fetchPromotionApply(
                applyRequest = request,
                onSuccess = {
                    PickupCouponState.updateResponse(it)
                    onComplete?.invoke()
                },
                onError = {
                    isSubmitting = false
                    val message = if (it is DataException) {
                        it.message ?: getString(R.string.err_general)
                    } else {
                        getString(R.string.err_general)
                    }
                    toastEvent.emit(message)
                }
            )
        }
    }

    /**
     * UnionPay passes the channel string shown and other methods pass null. Without meta no
     * payment starts. On failure the time is reset and the guards cleared; the listed error codes
     * lead to the canceled order page, and any other code shows a pay-fail message.
     */
    fun pay(order: PickupSubmittedOrder) {
        DrarovanLogger.logStep("PickupPayment class:PickupConfirmOrderViewModel pay().")
        val channel = if (selectedPayment.get() == PayChannel2.UNION_PAY.code) "00" else null
        DrarovanLogger.logStep("PickupPayment class:PickupConfirmOrderViewModel pay() start doPay,order.meta == null?${order.meta == null}.")
        if (order.meta != null) {
            val payload = Gson().toJson(order.meta)
            mFmPaymentManager.doPay(payload, channel, object : IFmCallback() {
                override fun onFmPayFail(errorMsg: FmErrorMsg) {
                    DrarovanLogger.logStep("PickupPayment class:PickupConfirmOrderViewModel onFmPayFail(),errorMsg:$errorMsg.")
                    isSubmitting = false
                    applyLocked = false
                    if (isOppoOrVivo()) {
                        setPayFailRetry(true)
                    }
                    when (errorMsg.errCode) {
                        "2004", "3004", "3005", "6001" -> {
                            mNavigator?.goToOrderDetail(action = OrderResultAction.PAYMENT_CANCELED.code)
                            resetOrderTime()
                        }
                        else -> {
                            payFailEvent.emit(app.getString(R.string.delivery_pay_fail))
                            resetOrderTime()
                        }
                    }
                }

                // Success polls the order, clears the shopping cart and resets the time.
                override fun onFmPaySuccess(response: FmPayResponse) {
                    DrarovanLogger.logStep("PickupPayment class:PickupConfirmOrderViewModel onFmPaySuccess().")
                    checkOrder(order.orderId ?: "")
                    shoppingCartRepository.updateShoppingCart(null)
                    resetOrderTime()
                }
            })
        }
    }

    fun checkPaidOrder(orderId: String) {
        checkOrder(orderId)
    }

    /**
     * The card comes from the selected SVC card; a missing prePayId becomes empty, and a missing
     * method code falls back to the literal shown. With a passcode set, the input screen takes
     * over; otherwise the SDK pays without a passcode.
     */
    private fun payWithSvc(order: PickupSubmittedOrder) {
        DrarovanLogger.logStep("PickupPaymentSVC class:PickupConfirmOrderViewModel payWithSvc().")
        val partnerId = order.partnerId ?: 0
        val cardId = selectedSvcCard.get()?.id ?: throw Exception("should never happen")
        val prePayId = order.meta?.responseData?.prePayId ?: ""
        val paymentMethodCode = order.meta?.responseData?.paymentMethodCode ?: "20005"
        if (passCodeEnabled.get()) {
            DrarovanLogger.logStep("PickupPaymentSVC class:PickupConfirmOrderViewModel payWithSvc() passCode already set.")
            requestDisposables.add(
                Single.timer(500L, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { _ -> isSubmitting = false }
            )
            mNavigator?.showSvcPassCodeInput(cardId, order)
        } else {
            loading.setState(true)
            DrarovanLogger.logStep("PickupPaymentSVC class:PickupConfirmOrderViewModel payWithSvc() passCode set not yet.")
            mFmPaymentManager.FMPassCodePay(
                1,
                partnerId,
                cardId,
                prePayId,
                paymentMethodCode,
                "",
                order.orderId ?: "",
                DeviceInfo2.getDeviceUuid(),
                DeviceInfo2.createPassCodeDevice(app),
                object : IFmSVCCallback() {
                    override fun onFmSVCPayFail(errorMsg: FmSVCErrorMsg) {
                        DrarovanLogger.logStep("PickupPaymentSVC class:PickupConfirmOrderViewModel payWithSvc() onFmSVCPayFail ,errorMsg:$errorMsg.")
                        loading.setState(false)
                        isSubmitting = false
                        applyLocked = false
                        resetOrderTime()
                        when (errorMsg.errCode) {
                            203 -> {
                                toastEvent.emit(getString(R.string.drarovan_svc_card_balance_below_requested))
                                MOPEntry.get().accountService.startCardsJob(true)
                            }
                            // 222 marks the passcode as enabled and retries, which now takes the
                            // passcode-input branch above instead of looping here.
                            222 -> {
                                passCodeEnabled.set(true)
                                payWithSvc(order)
                            }
                            223 -> {
                                svcCardFrozen.set(true)
                                svcFrozenEvent.emit("show")
                            }
                            else -> {
                                toastEvent.emit(app.getString(R.string.delivery_pay_fail))
                                mNavigator?.goToOrderDetail(action = OrderResultAction.PAYMENT_CANCELED.code)
                            }
                        }
                    }

                    override fun onFmSVCPaySuccess(res: FmSVCPayResponse) {
                        DrarovanLogger.logStep("PickupPaymentSVC class:PickupConfirmOrderViewModel payWithSvc() onFmSVCPaySuccess.")
                        loading.setState(false)
                        checkOrder(order.orderId ?: "")
                        shoppingCartRepository.updateShoppingCart(null)
                        resetOrderTime()
                    }
                }
            )
        }
    }

    /**
     * Undoes every subscription and registration made in the init blocks and stops any running
     * polling or requests.
     */
    override fun onCleared() {
        super.onCleared()
        disposables.clear()
        requestDisposables.clear()
        pollingDisposables.clear()
        selectedPayment.removeOnPropertyChangedCallback(needRechargeCallback)
        selectedSvcCard.removeOnPropertyChangedCallback(needRechargeCallback)
        mUserLiveData.removeObserver(userObserver)
        PickupCouponState.removeListener(couponSuccessCallback)
        PaymentMethodHolder.clearCallback()
    }

    /**
     * Refreshes coupons through the account service when it is registered, then routes by the
     * selected method: SVC pays with the card, ZERO_PAY goes straight to polling, and anything
     * else, null included, goes to pay. Without a current order it only logs.
     */
    fun startPayment() {
        DrarovanLogger.logStep("PickupPayment class:PickupConfirmOrderViewModel payment().")
        ServiceRegistry.getService(AccountService::class.java, "key_account_service")
            ?.couponService?.refreshCoupons()
        currentOrder?.let { order ->
            DrarovanLogger.logStep("PickupPayment class:PickupConfirmOrderViewModel payment() selectedPayment is ${selectedPayment.get()}.")
            when (selectedPayment.get()) {
                PayChannel2.SVC.code -> payWithSvc(order)
                PayChannel2.ZERO_PAY.code -> checkOrder(order.orderId ?: "")
                else -> pay(order)
            }
        } ?: DrarovanLogger.logStep("PickupPayment class:PickupConfirmOrderViewModel payment() currentOrder is null.")
    }

    /**
     * Sends the current coupons without star options; success switches to the recommended-coupon
     * state (index 0), stores the response and the recommended coupon codes, and signals the
     * snackbar.
     */
    fun fetchRecommend(shouldShowSnackBar: Boolean = true) {
        if (mReviewedOrder != null) {
            val body = PickupPromotionRecommendBody(
                mapToOrderLines(orderLines).toMutableList(),
                "MOP",
                getStoreId(),
                PickupCouponState.couponCodes,
                null,
                tablewareDeliveryTypeLiveData.value?.second,
                selectedPayment.get() ?: PayChannel2.ALIPAY.code,
                getGroupOrderId(),
                orderTimeRepository.resolveReserveType(),
                orderTimeRepository.getExpectDate()
            )
            fetchPromotionRecommend(body, {
                PickupCouponState.selectedIndex = 0
                PickupCouponState.updateResponse(it)
                PickupCouponState.refreshCouponCodes(it.userCoupons)
                showSnackBarEvent.emit(shouldShowSnackBar)
            }, {
                handleError(it)
            })
        }
    }

    /**
     * onOff "1" enables the passcode. Only a successful answer marks the status as checked, so
     * after a failure submit never shows the passcode reminder.
     */
    fun checkPassCodeSet() {
        DrarovanLogger.logStep("PickupPaymentSVC class:PickupConfirmOrderViewModel checkPassCodeSet().")
        mFmPaymentManager.FMPassCodeStatus(
            1,
            "102",
            Instant.now().epochSecond.toString(),
            DeviceInfo2.getDeviceUuid(),
            object : IFmSVCCallback() {
                override fun onFmSVCPayFail(errorMsg: FmSVCErrorMsg) {
                    DrarovanLogger.logStep("PickupPaymentSVC class:PickupConfirmOrderViewModel checkPassCodeSet() onFmSVCPayFail, errorMsg:$errorMsg.")
                    passCodeEnabled.set(false)
                }

                override fun onFmSVCPaySuccess(res: FmSVCPayResponse) {
                    DrarovanLogger.logStep("PickupPaymentSVC class:PickupConfirmOrderViewModel checkPassCodeSet() onFmSVCPaySuccess, onOff:${res.onOff}.")
                    passCodeEnabled.set(res.onOff == "1")
                    passCodeStatusChecked = true
                }
            }
        )
    }

    override fun resetState() {
        paymentHintVisible.set(false)
    }

    /**
     * Re-prices with no coupons and no stars; success moves the recommend state to 1 and adopts
     * the returned coupon codes without a snackbar.
     */
    fun clearPromotion() {
        val request = PickupApplyRequest(
            getStoreId(),
            "MOP",
            emptyList(),
            "",
            mapToOrderLines(orderLines).toMutableList(),
            ArrayList(),
            tablewareDeliveryTypeLiveData.value?.second,
            selectedPayment.get() ?: PayChannel2.ALIPAY.code,
            getGroupOrderId(),
            null,
            orderTimeRepository.resolveReserveType(),
            orderTimeRepository.getExpectDate()
        )
        fetchPromotionApply(
            applyRequest = request,
            onSuccess = {
                PickupCouponState.selectedIndex = 1
                PickupCouponState.updateResponse(it)
                PickupCouponState.refreshCouponCodes(it.userCoupons)
                showSnackBarEvent.emit(false)
            },
            onError = {
                handleError(it)
            }
        )
    }

    /**
     * While the order is locked for submit it returns without calling either callback, so callers
     * get no error and the loading state does not change.
     */
    fun fetchPromotionApply(
        action: String? = null,
        applyRequest: PickupApplyRequest,
        onSuccess: ((PickupApplyResponse) -> Unit)?,
        onError: ((Throwable) -> Unit)? = null
    ) {
        if (applyLocked) return
        viewModelScope.launch {
            loading.setState(true)
            sendRequest(
                onSuccess = { _, response -> handleApplyResponse(action, response, applyRequest, onSuccess) },
                onError = { error, _, _, _ -> onError?.invoke(error) },
                api = FetchPromotionApplySuspend(this@PickupGroupConfirmOrderViewModel, applyRequest)
            )
            loading.setState(false)
        }
    }

    /**
     * Loads the pickup times for the group order's store, passing whether it can reserve and
     * reserve for the future, and a missing store counts as false for both. The list is published
     * only when data came back; loading is cleared either way.
     */
    fun selectTime() {
        viewModelScope.launch {
            loading.setState(true)
            val store = GroupOrderHolder.storeLiveData.value
            // Only code 100 gives a usable list. Any other code toasts its message.
            val data = sendRequest(onError = { _, message, _, _ -> toastEvent.emit(message) }) {
                mopDataManager.getTimeList(getStoreId(), store?.canReserve.orFalse(), store?.canFutureReserve.orFalse())
            }
            loading.setState(false)
            if (data != null) {
                timeListLive.value = data
            }
        }
    }

    /**
     * Unlike fetchPromotionApply, the response goes straight to onSuccess, with no
     * inactive-activity popup check and no recording of used coupons.
     */
    fun fetchPromotionRecommend(
        recommendBody: PickupPromotionRecommendBody,
        onSuccess: ((PickupApplyResponse) -> Unit)?,
        onError: ((Throwable) -> Unit)?
    ) {
        if (applyLocked) return
        viewModelScope.launch {
            loading.setState(true)
            sendRequest(
                onSuccess = { _, response -> onSuccess?.invoke(response) },
                onError = { error, _, _, _ -> onError?.invoke(error) },
                api = FetchPromotionRecommendSuspend(this@PickupGroupConfirmOrderViewModel, recommendBody)
            )
            loading.setState(false)
        }
    }

    fun setPayFailRetry(show: Boolean) {}

    fun onPaymentSelected(type: Int) {}
}
