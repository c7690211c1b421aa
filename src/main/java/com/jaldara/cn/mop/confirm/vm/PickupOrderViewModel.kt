/*
 * Holds the state of the pickup order confirmation screen: each value the screen binds to is a
 * projection of the base class's orderReviewFlow(), exposed as LiveData or StateFlow. Cart,
 * coupon, tableware, staff-discount and SR kit changes go out as review, recommend, add, update,
 * clear-group or batch-remove requests. Every request body is built from the same shared state:
 * selected store, reserve type, expected date, used coupons, vouchers, star options, tableware,
 * staff-discount flag and review cache. A change to any of these therefore reaches the next
 * request sent. The init block also watches the flow to drop tableware the review no longer offers
 * and to rebuild the used coupons. Popups, dialogs and product selections reach the screen through
 * state flows, shared flows and LiveData.
 */
package com.jaldara.cn.mop.confirm.vm

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.StrikethroughSpan
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.core.MainApplication
import app.util2.dpToPx
import app.util2.getLocalizedString as getAppString
import app.util2.isNotEmptyCollection as isNotNullOrEmpty
import app.util2.toBooleanOrFalse as isTrue
import androidx.lifecycle.map as mapValue
import ui.extensions.orFalse
import ui.extensions.orZero
import com.jaldara.cn.baselib.network.data.Resource
import app.util3.combine2
import app.common.livedata.Event2
import app.delivery.confirm.state.CartPopupEvent
import app.sdk.core.drarovan.cart.popup.dialog.CartDialogModel
import app.sdk.core.drarovan.cart.popup.dialog.ReduceProductDialogModel
import app.sdk.core.drarovan.cart.popup.dialog.RemovePromotionDialogModel
import app.checkout.review.data.OrderReviewRepository
import app.checkout.review.data.srkit.SrKitCheckedStateDao
import app.common.request.sendRequest
import app.common.request.showErrorMessage as showToast
import app.store.cart.ShoppingCartRepository
import mop.cart.api.CartComboService as PromotionRepository
import com.jaldara.cn.mop.common.entry.ProductAddCartMenuRequest
import app.pickup.hint.PurchaseHintSource as MopConfigRepository
import app.mop.confirm.errors.MopDataManager
import app.pickup.reserve.ReserveTimeSelector as OrderTimeRepository
import app.mop.order.confirm.OrderConfirmRepository as OrderRepository
import order.pickup.usecase.PickupOrderUseCase as OrderUseCase
import o.x.a.q0.j0.staffdiscount.DescVisibility as StaffDiscountDescType
import o.x.a.q0.j0.staffdiscount.StaffDiscountViewParams as StaffDiscountUiState
import app.mop.common.format.PriceFormatter
import cn.taltatix.fmpaysdk.okhttp.FmPaymentManager
import com.jaldara.cn.baselib.network.data.DataException
import com.jaldara.cn.drarovan.cart.entry.request.CartAddProduct
import com.jaldara.cn.drarovan.cart.entry.request.ReserveType
import com.jaldara.cn.drarovan.cart.entry.response.CartProduct
import com.jaldara.cn.drarovan.cart.entry.response.Fee
import com.jaldara.cn.drarovan.cart.model.AddCartPromotionRequest
import com.jaldara.cn.drarovan.cart.model.CartPopupType
import com.jaldara.cn.drarovan.cart.model.extension.convertToAddCartPromotionProduct
import com.jaldara.cn.drarovan.cart.model.extension.convertToCartPopup
import com.jaldara.cn.drarovan.cart.model.extension.convertToPromotionStarsBonus
import com.jaldara.cn.drarovan.cart.model.response.StarsBonus
import com.jaldara.cn.drarovan.common.entry.PurchaseHintWrapper
import com.jaldara.cn.drarovan.confirm.entry.request.MainProduct
import com.jaldara.cn.drarovan.confirm.entry.request.OrderBatchRemoveRequestBody
import com.jaldara.cn.drarovan.confirm.entry.request.OrderClearGroupInfoRequestBody
import com.jaldara.cn.drarovan.confirm.entry.request.OrderReviewAddRequestBody
import com.jaldara.cn.drarovan.confirm.entry.request.OrderReviewBaseRequest
import com.jaldara.cn.drarovan.confirm.entry.request.OrderReviewRequestBody
import com.jaldara.cn.drarovan.confirm.entry.request.OrderReviewUpdateRequestBody
import com.jaldara.cn.drarovan.confirm.entry.request.TablewareBody
import com.jaldara.cn.drarovan.confirm.entry.response.AddCartProduct
import com.jaldara.cn.drarovan.confirm.entry.response.Coupon
import com.jaldara.cn.drarovan.confirm.entry.response.DiscountPopup
import com.jaldara.cn.drarovan.confirm.entry.response.InexpensiveRedeemMenuResponse
import com.jaldara.cn.drarovan.confirm.entry.response.OrderReviewOption
import com.jaldara.cn.drarovan.confirm.entry.response.OrderReviewResponse
import com.jaldara.cn.drarovan.confirm.entry.response.StaffDiscountOptions
import com.jaldara.cn.drarovan.confirm.entry.response.SubTotal
import com.jaldara.cn.drarovan.confirm.entry.response.Voucher
import com.jaldara.cn.drarovan.confirm.entry.uimodel.DiscountEntranceUiModel
import com.jaldara.cn.drarovan.product.model.CustomizationResult
import com.jaldara.cn.mop.R
import app.pickup.settings.PickupPreferences
import com.jaldara.cn.mop.common.entry.PickupComboGroup
import com.jaldara.cn.mop.store.entry.PickupStoreModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import androidx.lifecycle.ViewModel
import app.util2.toBooleanOrFalse
import app.store.pickup.PickupStoreManager
import app.common.request.buildDeviceData
import app.util3.PayChannel2
import com.jaldara.cn.drarovan.confirm.entry.request.OrderSubmitRequestBody
import com.jaldara.cn.drarovan.confirm.entry.request.OrderSubmitRequestNotes
import java.time.Instant
import com.jaldara.cn.baselib.network.data.ResponseCommonData
import com.jaldara.cn.drarovan.common.entry.request.ComboMenuRequest
import com.jaldara.cn.drarovan.confirm.entry.uimodel.mapToGetDiscountEntranceUiModels
import com.jaldara.cn.mop.common.entry.PickupComboData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.InternalCoroutinesApi

/**
 * Created through Factory, which supplies the payment manager and the initial review for each
 * screen. Everything else is injected and handed to PickupBaseOrderViewModel, except
 * promotionRepository, which this class also keeps for loading combo menus.
 */
@HiltViewModel
class PickupOrderViewModel @AssistedInject constructor(
    orderUseCase: OrderUseCase,
    internal val promotionRepository: PromotionRepository,
    @Assisted fmPaymentManager: FmPaymentManager,
    @Assisted orderReview: OrderReviewResponse?,
    orderRepository: OrderRepository,
    orderReviewRepository: OrderReviewRepository,
    shoppingCartRepository: ShoppingCartRepository,
    orderTimeRepository: OrderTimeRepository,
    mopDataManager: MopDataManager,
    srKitCheckedStateDao: SrKitCheckedStateDao,
    mopConfigRepository: MopConfigRepository
) : PickupBaseOrderViewModel(
    fmPaymentManager,
    orderUseCase,
    orderRepository,
    orderTimeRepository,
    shoppingCartRepository,
    orderReviewRepository,
    mopDataManager,
    srKitCheckedStateDao,
    mopConfigRepository,
    orderReview
) {

    /**
     * On the plain reduction path of reduceProduct this is recomputed each time: one cart line at
     * qty 1 sets it, while one line at qty 2, or two lines, clears it.
     */
    private var isLastProductRemoved = false
    /**
     * Set to true by removeInvalidProductsBeforeSubmit just before the batch remove is sent.
     */
    private var isInvalidProductsRemoved = false

    @AssistedFactory
    interface Factory {
        /**
         * The payment manager and the review handed in differ per screen. A null review means init
         * neither applies a review nor decides on a popup.
         */
        fun create(fmPaymentManager: FmPaymentManager, orderReview: OrderReviewResponse?): PickupOrderViewModel
    }

    /**
     * Promotion tips come straight from the repository rather than from the review flow.
     */
    val reviewMessages: SharedFlow<List<String?>?> = orderReviewRepository.getPromotionTips()

    /**
     * Like most values below, this is a projection of orderReviewFlow(): a null review gives a
     * null value, and asLiveData collects the flow only while the LiveData has active observers.
     */
    val products: LiveData<List<CartProduct>?> = orderReviewFlow().map { it?.products }.asLiveData()

    val addCartProducts: LiveData<List<AddCartProduct>?> =
        orderReviewFlow().map { it?.addCartRecommendProductsInfo?.products }.asLiveData()

    val orderTips: LiveData<String?> = orderReviewFlow().map { it?.bffNonPromotionHint }.asLiveData()

    val fees: LiveData<List<Fee>?> = orderReviewFlow().map { it?.feeAndDiscount?.additionalFees }.asLiveData()

    /**
     * Eagerly starts collecting when the view model is created, so the latest popup is held before
     * the screen subscribes; it starts as null.
     */
    val discountPopup: StateFlow<DiscountPopup?> = orderReviewFlow().map { it?.feeAndDiscount?.promotionOffer?.popup }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    val discountEntrances: LiveData<List<DiscountEntranceUiModel>?> =
        DiscountEntranceFlow(orderReviewFlow()).asLiveData()

    val subTotal: LiveData<SubTotal?> = SubTotalFlow(orderReviewFlow()).asLiveData()

    /**
     * The review's total order price; totalPriceText strikes it through when payPrice() is lower.
     */
    val originalTotalPrice: LiveData<Int?> = TotalPriceFlow(orderReviewFlow()).asLiveData()

    /** The price to pay, which the payment sheet's price bar shows beside the original total. */
    val bonusCount: LiveData<Int?> = payPrice()

    /**
     * Read by starsBonusTitle, starsBonusDescription and starsText, so all three follow the same
     * review.
     */
    val starsBonus: LiveData<StarsBonus?> = orderReviewFlow().map { it?.starsBonus }.asLiveData()

    /**
     * Unlike starsBonus, this comes from the repository's bonus flow, not from the review.
     */
    val promotionStarsBonus: LiveData<StarsBonus?> = orderReviewRepository.getBonusFlow().asLiveData()

    val starsBonusTitle: LiveData<String?> = starsBonus.mapValue { it?.title }

    val starsBonusDescription: LiveData<String?> = starsBonus.mapValue { it?.description }

    /**
     * Built from payPrice() and originalTotalPrice through buildTotalPriceText, so the label, pay
     * price and struck-through total stay in one CharSequence.
     */
    val totalPriceText: LiveData<CharSequence> =
        payPrice().combine2(originalTotalPrice) { payPrice: Int?, originalPrice: Int? ->
            buildTotalPriceText(payPrice, originalPrice)
        }

    /**
     * WhileSubscribed(5000) keeps the upstream running for five seconds after the last collector
     * leaves, so a collector that returns within that window does not restart it; the last value
     * stays in the StateFlow meanwhile.
     */
    val bffOptions: StateFlow<List<OrderReviewOption>?> = orderReviewFlow().map { it?.bffOptions }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)

    /**
     * Null until a review with order info arrives, so observers see no answer rather than false at
     * first.
     */
    val isOrderAvailable: LiveData<Boolean?> = orderReviewFlow().map { it?.orderInfo?.canSubmit }.asLiveData()

    val unavailableReason: LiveData<String?> = orderReviewFlow().map { it?.nonBlockError?.content }.asLiveData()

    val purchaseHint: LiveData<Event2<PurchaseHintWrapper>> = mopConfigRepository.getHintData()

    val remark: LiveData<String?> = orderReviewFlow().map { it?.couponAppliedHint }.asLiveData()

    val productCount: LiveData<Int?> = orderReviewFlow().map { it?.orderInfo?.productLineSize }.asLiveData()

    /** The agreement row's check box; the row shows while the pickup terms are not agreed yet. */
    val isAgreementChecked = MutableLiveData(false)

    /** The others row (the review's options, e.g. tableware) shows when the review has options. */
    val othersVisible: LiveData<Boolean> = OptionsNonEmptyFlow(orderReviewFlow()).asLiveData()

    val hintText: LiveData<String> = PromotionHintTextFlow(orderReviewFlow()).asLiveData()

    /**
     * Created once with the submit label; being exposed only as LiveData, nothing outside can
     * change it.
     */
    val submitButtonText: LiveData<String> = MutableLiveData(getAppString(R.string.submit))

    /** The recommended products' image, which the recommend row takes in its title slot. */
    val recommendTitle: LiveData<String?> = ImageFlow(orderReviewFlow()).asLiveData()

    /** The base stars the order earns, shown in the bottom bar beside the bonus title. */
    val starsText: LiveData<CharSequence?> = starsBonus.mapValue { BaseStarMapper(it) }

    /**
     * Reads the stored agreement flag at each call, so an agreement made after this view model was
     * created is seen.
     */
    fun isAgreementSigned(): Boolean = PickupPreferences.isTermsAgreed()

    /**
     * What the order would pay online without its vouchers (the payment price plus the vouchers'
     * discount): vouchers worth more than this are not given change for.
     */
    val svcThresholdLive: LiveData<Int?> = orderReviewFlow().map {
        // e.g. paymentPrice 30 with vouchers worth 10 gives 40. Missing vouchers count as 0, and a
        // missing payment price gives null whatever the vouchers.
        it?.orderInfo?.paymentPrice?.plus(it.feeAndDiscount?.vouchers?.voucherDiscountAmount ?: 0)
    }.asLiveData()

    /**
     * Both start unset (null); isTrue and orFalse read null as false, so staff discount counts as
     * not hidden and the language as not Chinese until the screen sets them.
     */
    private val isStaffDiscountHidden = MutableLiveData<Boolean>()
    private val isChineseLanguage = MutableLiveData<Boolean>()
    /**
     * Starts false so toggleStaffDiscountChecked always has a value to flip;
     * isStaffDiscountChecked feeds it into every request body built here.
     */
    private val _staffDiscountChecked = MutableLiveData(false)
    val staffDiscountChecked: LiveData<Boolean> = _staffDiscountChecked

    /**
     * Recomputed whenever the language or the staff-discount options change. Enabled options give
     * the default view params; otherwise a Chinese screen gets the Chinese description, and any
     * other screen gets the English one with a 10 dp value.
     */
    private val _staffDiscountUiState = MediatorLiveData<StaffDiscountUiState>().apply {
        fun update(isChinese: Boolean, options: StaffDiscountOptions) {
            value = if (options.enable.orFalse()) {
                StaffDiscountUiState()
            } else if (isChinese) {
                StaffDiscountUiState(descVisibility = StaffDiscountDescType.SHOW_CHINESE_DESC)
            } else {
                StaffDiscountUiState(10.dpToPx().toInt(), StaffDiscountDescType.SHOW_ENGLISH_DESC)
            }
        }
        // A language change alone does nothing until options exist.
        addSource(isChineseLanguage) { isChinese ->
            staffDiscountOptions().value?.let { update(isChinese.isTrue(), it) }
        }
        // Null options (hidden, tomorrow's order, or no review) are skipped, so the last view
        // params stay as they were.
        addSource(staffDiscountOptions()) { options ->
            if (options != null) {
                update(isChineseLanguage.value.isTrue(), options)
            }
        }
    }
    val staffDiscountViewParams: LiveData<StaffDiscountUiState> = _staffDiscountUiState

    /**
     * Holds the latest popup decision. A StateFlow skips a value equal to its current one, so a
     * second equal event, such as CartPopupNone twice, does not reach collectors again.
     */
    private val _popupUiState = MutableStateFlow<CartPopupEvent?>(null)
    val popupUiState: StateFlow<CartPopupEvent?> = _popupUiState.asStateFlow()

    /**
     * Internal so other code in the module can set it; the screen reads it through
     * inexpensiveRedeemMenu.
     */
    internal val _inexpensiveRedeemMenu = MutableStateFlow<InexpensiveRedeemMenuResponse?>(null)
    val inexpensiveRedeemMenu: StateFlow<InexpensiveRedeemMenuResponse?> = _inexpensiveRedeemMenu

    /**
     * No replay and no buffer: emit waits for current collectors, and a product emitted while no
     * one collects is dropped. The screen has to be collecting before an add-cart menu or combo
     * load finishes.
     */
    private val _selectedProductEvent = MutableSharedFlow<CartProduct>()
    val selectedProductEvent: SharedFlow<CartProduct> = _selectedProductEvent.asSharedFlow()

    /**
     * Set by OptionalComboSelector just before it emits the product, so a collector of
     * selectedProductEvent can read the matching group here.
     */
    private val _comboGroup = MutableStateFlow<PickupComboGroup?>(null)
    val comboGroup: StateFlow<PickupComboGroup?> = _comboGroup

    private val _cartChangedEvent = MutableLiveData<Any>()
    val cartChangedEvent: LiveData<Any> = _cartChangedEvent

    private val _popupEvent = MutableSharedFlow<CartPopupEvent>()
    val popupEvent: SharedFlow<CartPopupEvent> = _popupEvent.asSharedFlow()

    /** The confirmation the screen shows before a change that drops promotion products. */
    val cartDialog = MutableLiveData<CartDialogModel>()

    /**
     * Uses setValue, so it has to run on the main thread; reduceProduct and checkPromotionProducts
     * call it.
     */
    private fun showCartDialog(model: CartDialogModel) {
        cartDialog.value = model
    }

    init {
        // The review handed in (the checkout's) is the current order of the review cache.
        orderReview?.let { applyOrderReviewResponseFor(it) }
        // Only the review handed in decides the popup; reviews that arrive later through the flow
        // do not trigger this check.
        orderReview?.let { showPopupIfNeeded(it) }
        viewModelScope.launch {
            // Runs for the life of the view model. Each non-null review drops tableware the review
            // no longer offers and rebuilds usedCoupons from the coupons it marks as used.
            orderReviewFlow().collect { response ->
                if (response != null) {
                    clearTablewareIfUnsupported(response)
                    updateUsedCoupons(response.coupons)
                }
            }
        }
        // srKit() follows the review's srkit, becoming null when the review or its srkit is null.
        srKit().addSource(orderReviewFlow().asLiveData()) { srKit().value = it?.srkit }
        // Hiding sets the options to null at once. Setting hidden back to false does not restore
        // them; they come back only when the review source below runs again.
        staffDiscountOptions().addSource(isStaffDiscountHidden) {
            if (it == true) {
                staffDiscountOptions().value = null
            }
        }
        staffDiscountOptions().addSource(orderReviewFlow().asLiveData()) { response ->
            // Staff discount is not offered for tomorrow's orders or when explicitly hidden
            if (reserveType() != ReserveType.TOMORROW.type && !isStaffDiscountHidden.value.orFalse()) {
                staffDiscountOptions().value = response?.staffDiscountOptions
            } else {
                staffDiscountOptions().value = null
            }
        }
    }

    /**
     * The cases are checked in order. A breakfast redemption popup with a non-empty activity list
     * loads the promotion menu. A promotion recommend popup with products shows at once as
     * ShowCartPopupAlt. Anything else posts CartPopupNone.
     */
    private fun showPopupIfNeeded(orderReview: OrderReviewResponse) {
        val isBreakfastNormal = orderReview.addCartPromotionInfo?.activityList.isNotNullOrEmpty()
        if (isBreakfastNormal && orderReview.popup?.type == CartPopupType.BREAKFAST_REDEMPTION.type) {
            demoRedeem()
            return
        }
        if (orderReview.popup?.type == CartPopupType.PROMOTION_RECOMMEND.type && orderReview.popup?.popupProducts.isNotNullOrEmpty()) {
            // Shows the review's own popup, unlike the breakfast case, which builds its popup from
            // a fresh promotion request.
            updatePopupUiState(CartPopupEvent.ShowCartPopupAlt(orderReview.popup ?: return))
            return
        }
        updatePopupUiState(CartPopupEvent.CartPopupNone)
    }

    /**
     * Asks for add-cart promotion info and turns it into a cart popup. An empty product list and a
     * failed request both end in CartPopupNone.
     */
    private fun demoRedeem() {
        fetchAddCartPromotionInfo({ response ->
            val cartPopup = response.convertToCartPopup()
            // A null product list counts as empty here.
            if (cartPopup.popupProducts.isNullOrEmpty().not()) {
                updatePopupUiState(CartPopupEvent.ShowCartPopup(cartPopup))
            } else {
                updatePopupUiState(CartPopupEvent.CartPopupNone)
            }
        }, {
            updatePopupUiState(CartPopupEvent.CartPopupNone)
        })
    }

    /**
     * Read by every request builder here, so toggling the check box takes effect on the next
     * request sent; the toggle itself sends nothing.
     */
    override fun isStaffDiscountChecked(): Boolean = staffDiscountChecked.value.orFalse()

    /**
     * With tableware cleared, the next request body built here carries no tableware.
     */
    fun clearTableware() {
        tableware().value = null
    }

    fun resetStaffDiscountChecked() {
        _staffDiscountChecked.value = false
    }

    fun setChineseLanguage(isChinese: Boolean) {
        isChineseLanguage.value = isChinese
    }

    fun setStaffDiscountHidden(hidden: Boolean) {
        isStaffDiscountHidden.value = hidden
    }

    fun toggleStaffDiscountChecked() {
        _staffDiscountChecked.value = _staffDiscountChecked.value?.not()
    }

    /**
     * all() on an empty list is true, so a review whose options hold no tableware, or whose option
     * list is empty, clears the chosen tableware. A null option list leaves it as it is.
     */
    private fun clearTablewareIfUnsupported(response: OrderReviewResponse) {
        val withoutTableware = response.bffOptions?.all { it.tableware == null }
        if (withoutTableware.isTrue() && tableware().value != null) {
            clearTableware()
        }
    }

    /**
     * Writes the current review cache back to the cart repository; the same cache is also sent in
     * every request body built here.
     */
    fun saveReviewCache() {
        shoppingCartRepository.updateCache(reviewCacheHolder().cache.value)
    }

    /**
     * Emitting to a StateFlow does not suspend. Launching only moves the update into
     * viewModelScope, so nothing is emitted once that scope is cancelled.
     */
    private fun updatePopupUiState(uiState: CartPopupEvent) {
        viewModelScope.launch {
            _popupUiState.emit(uiState)
        }
    }

    /**
     * Passes a copy, so the next clear of usedCoupons() does not change the list the listeners
     * got. A null coupon list empties the used coupons.
     */
    private fun updateUsedCoupons(coupons: List<Coupon>?) {
        usedCoupons().clear()
        usedCoupons().addAll((coupons ?: listOf()).filter { it.isUsed() })
        notifyCouponsChanged(ArrayList(usedCoupons()))
    }

    /**
     * An out-of-range position gives a tableware body with a null value. The local tableware is
     * set only after the request returns, so if the request throws, the exception reaches the
     * caller and the old tableware stays.
     */
    suspend fun updateTablewareInfo(position: Int, quantity: Int, option: OrderReviewOption) {
        val tablewareBody = TablewareBody(quantity, option.tableware?.list?.getOrNull(position)?.value, position)
        val requestBody = buildReviewRequestBody(
            operationType = OrderReviewBaseRequest.OperationType.UPDATE_TABLEWARE,
            tableware = tablewareBody
        )
        // The same body goes through recommend or apply depending on recommendEnabled(), the same
        // split that submitReviewRequestOrSubmit makes.
        if (recommendEnabled().value) {
            reviewUseCase().recommend(requestBody)
        } else {
            reviewUseCase().apply(requestBody)
        }
        tableware().value = tablewareBody
    }

    fun refreshReview() {
        reviewOrder(OrderReviewBaseRequest.OperationType.REFRESH_AFTER_ERROR)
    }

    /**
     * Sends every used coupon except those with the removed coupon's id; e.g. used [a, b] with b
     * removed sends [a].
     */
    fun removeCoupon(coupon: Coupon, onSuccess: () -> Unit, onError: (Throwable) -> Unit) {
        val couponList = mutableListOf<Coupon>()
        couponList.addAll(usedCoupons().filterNot { it.id == coupon.id })
        reviewOrder(
            operationType = OrderReviewBaseRequest.OperationType.REDUCE_COUPONS,
            couponUsed = couponList,
            onSuccess = { onSuccess() },
            onError = { onError(it) }
        )
    }

    /**
     * Clears coupons and star options but keeps the current vouchers. Only messages that
     * resolveErrorMessage returns reach onError, so an unknown-error DataException calls nothing.
     */
    fun clearCoupons(
        onSuccess: ((OrderReviewResponse) -> Unit)? = null,
        onError: (String) -> Unit
    ) {
        reviewOrder(
            operationType = OrderReviewBaseRequest.OperationType.REDUCE_COUPONS,
            couponUsed = listOf(),
            couponsUsed = currentVouchers(),
            starOptions = listOf(),
            onSuccess = { onSuccess?.invoke(it) },
            onError = { throwable -> resolveErrorMessage(throwable)?.let { onError(it) } }
        )
    }

    /**
     * Shared by reduceProduct and the quantity buttons. The response is not passed on, and a
     * failure with a readable message shows as a toast.
     */
    private fun updateProduct(
        requestBody: OrderReviewUpdateRequestBody,
        onSuccess: () -> Unit = {}
    ) {
        viewModelScope.launch {
            // postValue hands the flag to the main thread; the flag goes back to false only after
            // sendRequest returns.
            isLoading.postValue(true)
            sendRequest(
                onSuccess = { _, it -> onSuccess() },
                onError = { throwable, _, _, _ -> resolveErrorMessage(throwable)?.let { showToast(it) } },
                api = {
                    reviewUseCase().update(requestBody)
                }
            )
            isLoading.postValue(false)
        }
    }

    /**
     * Adds the coupon only if no used coupon has its id, so tapping an applied coupon again
     * resends the same list.
     */
    fun addCoupon(
        coupon: Coupon,
        onSuccess: () -> Unit,
        onError: (Throwable) -> Unit
    ) {
        val couponList = mutableListOf<Coupon>()
        couponList.addAll(usedCoupons())
        if (usedCoupons().none { it.id == coupon.id }) {
            couponList.add(coupon)
        }
        reviewOrder(
            operationType = OrderReviewBaseRequest.OperationType.ADD_COUPONS,
            couponUsed = couponList,
            onSuccess = { onSuccess() },
            onError = { onError(it) }
        )
    }

    /**
     * Sends the group ids of the given promotion products, with missing ids as empty strings,
     * along with the current coupons, vouchers, tableware, staff-discount flag and cache. It takes
     * no callbacks, so success and failure handling are left to sendRequest's defaults.
     */
    fun clearPromotionProductsGroup(promotionProducts: List<CartProduct>) {
        val store: PickupStoreModel? = PickupStoreManager.getSelectedStore().value
        OrderClearGroupInfoRequestBody(
            false,
            null,
            null,
            reserveType(),
            usedCoupons().map { it.id ?: "" },
            OrderReviewBaseRequest.OperationType.REDUCE_PRODUCT.type,
            null,
            srKitInfoRequest(),
            null,
            null,
            null,
            null,
            store?.id,
            null,
            expectDate(),
            currentVouchers().mapNotNull { voucher -> voucher.code },
            null,
            null,
            null,
            tableware().value,
            isStaffDiscountChecked(),
            reviewCacheHolder().cache.value,
            promotionProducts.map { promotionProduct -> promotionProduct.groupId ?: "" },
            recommendEnabled().value,
            null,
            MainApplication.getInstance().session.customerId
        ).also {
            viewModelScope.launch {
                // setValue works here because viewModelScope runs on the main dispatcher.
                isLoading.value = true
                sendRequest(
                    api = {
                        reviewUseCase().clearGroupInfo(it)
                    }
                )
                isLoading.value = false
            }
        }
    }

    /**
     * With any non-original-price promotion product in the cart, reducing goes through
     * decreaseProductQuantity only when the reduced product is the sole such product; otherwise
     * the screen is asked to confirm first. Without such products, the line is sent with one less.
     */
    fun reduceProduct(product: CartProduct) {
        val comboPromotionProducts = products.value?.filter { it.isNotOriginalPricePromotionProduct } ?: listOf()
        if (comboPromotionProducts.isNotEmpty()) {
            // e.g. promotions [A]: reducing A leaves [] and goes straight on, while reducing B
            // leaves [A] and shows the dialog.
            val latestProduct = comboPromotionProducts.filterNot { it.cartProductId == product.cartProductId }
            if (latestProduct.isEmpty()) {
                decreaseProductQuantity(product)
            } else {
                showCartDialog(ReduceProductDialogModel(product, latestProduct))
            }
        } else {
            // e.g. qty 3 sends 2, and qty 1 or a null qty sends 0; the count never goes below
            // zero.
            val removeCount = (product.qty.orZero() - 1).coerceAtLeast(0)
            val addCartProducts = listOf(product.convertToCartAddProduct(removeCount))
            val body = buildUpdateRequestBody(
                OrderReviewBaseRequest.OperationType.REDUCE_PRODUCT,
                listOf(),
                addCartProducts
            )
            isLastProductRemoved = products.value?.size.orZero() == 1 && removeCount == 0
            updateProduct(body)
        }
    }

    /**
     * Reads the flow's current review directly, so the result is empty before any review arrives.
     */
    fun getNotOriginalPriceProducts(): List<CartProduct> {
        return orderReviewFlow().value?.products?.filter { cartProduct ->
            cartProduct.isNotOriginalPricePromotionProduct
        } ?: return listOf()
    }

    /**
     * Asks for confirmation only when dialogPopupSize is below cartSize and promotion products are
     * present. For example, 2 of 3 with one promotion product shows the dialog, and onContinue
     * gets that product's cart id only after the user confirms. Otherwise onContinue runs at once
     * with an empty list.
     */
    fun checkPromotionProducts(dialogPopupSize: Int, cartSize: Int, onContinue: (List<String>) -> Unit) {
        val promotionProducts: List<CartProduct> =
            products.value?.filter { cartProduct ->
                cartProduct.isNotOriginalPricePromotionProduct
            } ?: listOf()
        if (dialogPopupSize < cartSize && promotionProducts.isNotEmpty()) {
            // The ids are taken now, so the confirmation continues with the products seen at this
            // moment even if the review changes before the user answers.
            val cartProductIds = promotionProducts.map { it.cartProductId ?: "" }
            showCartDialog(RemovePromotionDialogModel(promotionProducts) {
                onContinue(cartProductIds)
            })
        } else {
            onContinue(listOf())
        }
    }

    /**
     * Callers use a null to skip their message: recommend turns it into an empty string, and the
     * other callers show or pass nothing.
     */
    private fun resolveErrorMessage(throwable: Throwable?): String? {
        // For composite failures the relevant cause is the second one
        val cause = if (throwable is io.reactivex.exceptions.CompositeException) {
            throwable.exceptions[1]
        } else {
            throwable
        }
        // A DataException whose type is "unknown error" yields null, so no toast is shown. Any
        // other cause gives its own message, which may itself be null.
        return if (cause is DataException && cause.type == "unknown error") null else cause?.message
    }

    /**
     * The defaults are read at call time, so tableware and vouchers are the current ones unless
     * the caller passes others. The request always goes through the recommend use case;
     * submitReviewRequestOrSubmit is what picks between this and reviewOrder.
     */
    fun recommend(
        operationType: OrderReviewBaseRequest.OperationType? = null,
        gmv: String? = null,
        authTokenId: String? = null,
        voucherReduceInfoRequest: TablewareBody? = tableware().value,
        selectedVouchers: List<Voucher> = currentVouchers(),
        redeemType: Int? = null,
        onSuccess: ((OrderReviewResponse) -> Unit)? = null,
        onError: (Throwable, String) -> Unit
    ) {
        // With no selected store the request still goes out, with a null store id.
        PickupStoreManager.getSelectedStore().value
            .let {
                OrderReviewRequestBody(
                    it?.id,
                    reserveType(),
                    expectDate(),
                    srKitInfoRequest(),
                    usedCoupons().map { it.id ?: "" },
                    false,
                    null,
                    redeemType,
                    null,
                    operationType?.type,
                    null,
                    null,
                    null,
                    null,
                    null,
                    selectedVouchers.mapNotNull { voucher -> voucher.code },
                    gmv,
                    authTokenId,
                    voucherReduceInfoRequest,
                    isStaffDiscountChecked(),
                    usedStarOptions(),
                    null,
                    reviewCacheHolder().cache.value,
                    null,
                    null,
                    null,
                    MainApplication.getInstance().session.customerId
                )
            }.also { reviewOrderRequest ->
                viewModelScope.launch {
                    isLoading.postValue(true)
                    sendRequest(
                        onSuccess = { _, it -> onSuccess?.invoke(it) },
                        onError = { throwable, _, _, _ -> onError(throwable, resolveErrorMessage(throwable) ?: "") },
                        api = {
                            reviewUseCase().recommend(reviewOrderRequest)
                        }
                    )
                    isLoading.postValue(false)
                }
            }
    }

    /**
     * Both lists are sent together, each product converted with quantity 0; a null cardProducts
     * adds nothing.
     */
    fun batchRemoveInvalidProducts(
        products: List<CartProduct>,
        cardProducts: List<CartProduct>?,
        onSuccess: (OrderReviewResponse) -> Unit = {}
    ) {
        PickupStoreManager.getSelectedStore().value
            .let {
                OrderBatchRemoveRequestBody(
                    it?.id,
                    false,
                    expectDate(),
                    reserveType(),
                    products.plus(cardProducts ?: listOf()).map { cartProduct ->
                        cartProduct.convertToCartAddProduct(0)
                    },
                    srKitInfoRequest(),
                    null,
                    null,
                    isStaffDiscountChecked(),
                    reviewCacheHolder().cache.value,
                    recommendEnabled().value,
                    null,
                    tableware().value,
                    currentVouchers().mapNotNull { voucher -> voucher.code },
                    usedStarOptions(),
                    usedCoupons().map { coupon -> coupon.id ?: "" },
                    null,
                    MainApplication.getInstance().session.customerId
                )
            }.also { batchRemoveRequestBody ->
                viewModelScope.launch {
                    isLoading.value = true
                    sendRequest(
                        onSuccess = { _, it -> onSuccess(it) },
                        api = {
                            reviewUseCase().batchRemove(batchRemoveRequestBody)
                        }
                    )
                    isLoading.value = false
                }
            }
    }

    /**
     * Only the first matching kind is handled, checked in the order normal, inexpensive group,
     * then combo. A product of none of these kinds is ignored, with no request and no tracking.
     * Tracking runs right after the load is launched, not after it finishes.
     */
    fun handlePromotionEntryClick(
        selectProduct: CartProduct,
        trackBreakfastPromotionEntryClick: () -> Unit,
        trackBreakfastEditEntryClick: () -> Unit,
        trackOptionalComboEntryClick: () -> Unit
    ) {
        when {
            selectProduct.isNormalProduct -> {
                addProductToCart(selectProduct)
                trackBreakfastPromotionEntryClick()
            }
            selectProduct.isInexpensiveGroupProduct -> {
                addProductToCart(selectProduct)
                trackBreakfastEditEntryClick()
            }
            selectProduct.isCombo -> {
                loadOptionalComboPool(selectProduct)
                trackOptionalComboEntryClick()
            }
        }
    }

    /**
     * onError is reached on both the review path and the recommend path.
     */
    fun submitReviewRequestOrSubmit(
        operationType: OrderReviewBaseRequest.OperationType,
        redeemType: Int? = null,
        gmv: String? = null,
        authTokenId: String? = null,
        selectedVouchers: List<Voucher> = currentVouchers(),
        voucherReduceInfoRequest: TablewareBody? = tableware().value,
        onSuccess: ((OrderReviewResponse) -> Unit)? = null,
        onError: (Throwable) -> Unit = {}
    ) {
        // recommend's second error argument, the resolved message, is dropped so both paths give
        // onError just the throwable. On the reviewOrder path, selectedVouchers become couponsUsed
        // and the tableware body becomes tableware.
        if (recommendEnabled().value) {
            recommend(
                operationType,
                gmv,
                authTokenId,
                voucherReduceInfoRequest,
                selectedVouchers,
                redeemType,
                { onSuccess?.invoke(it) },
                { throwable, _ -> onError(throwable) }
            )
        } else {
            reviewOrder(
                operationType = operationType,
                couponsUsed = selectedVouchers,
                tableware = voucherReduceInfoRequest,
                gmv = gmv,
                authTokenId = authTokenId,
                redeemType = redeemType,
                onSuccess = { onSuccess?.invoke(it) },
                onError = { onError(it) }
            )
        }
    }

    /**
     * quantity goes straight to convertToCartAddProduct; the rest of the body carries the current
     * store, coupons, vouchers and flags as buildAddRequestBody sets them.
     */
    fun addProductWithQuantity(
        operationType: OrderReviewBaseRequest.OperationType,
        product: AddCartProduct,
        quantity: Int,
        onSuccess: (OrderReviewResponse) -> Unit,
    ) {
        addProducts(
            buildAddRequestBody(
                operationType = operationType,
                products = listOf(product.convertToCartAddProduct(count = quantity))
            ), onSuccess
        )
    }

    /**
     * The new SR kit choice is saved to the cart repository before the review is sent. On failure
     * the saved choice is flipped back. onSuccess ignores the response.
     */
    fun updateSrKit(isChecked: Boolean, onSuccess: (() -> Unit)? = null) {
        // A null srKit() value saves null and still sends the review.
        val srKitRequest = srKit().value?.toSrKitRequest(isChecked)
        shoppingCartRepository.setSrKitInfo(srKitRequest)
        reviewOrder(
            operationType = if (isChecked) {
                OrderReviewBaseRequest.OperationType.ADD_SRKIT
            } else {
                OrderReviewBaseRequest.OperationType.REDUCE_SRKIT
            },
            onSuccess = { onSuccess?.invoke() },
            onError = {
                showToast(it.message ?: "")
                // Restore the previous checked state after a failed update
                shoppingCartRepository.setSrKitInfo(srKitRequest?.copy(choose = !isChecked))
            }
        )
    }

    /**
     * The product event is emitted only after the add-cart menu request succeeds.
     */
    private fun addProductToCart(product: CartProduct) {
        fetchAddCartMenu(product) {
            viewModelScope.launch {
                _selectedProductEvent.emit(product)
            }
        }
    }

    /**
     * Works like addProductWithQuantity, except the product line comes from the customization
     * result.
     */
    fun addCustomizedProduct(
        customizationResult: CustomizationResult,
        product: AddCartProduct,
        operationType: OrderReviewBaseRequest.OperationType,
        onSuccess: (OrderReviewResponse) -> Unit
    ) {
        addProducts(
            buildAddRequestBody(
                operationType = operationType,
                products = listOf(product.convertToCartAddProduct(customizationResult))
            ), onSuccess
        )
    }

    /**
     * Errors show a toast unless a handler is passed.
     */
    private fun addProducts(
        requestBody: OrderReviewAddRequestBody,
        onSuccess: (OrderReviewResponse) -> Unit = {},
        onError: (Throwable) -> Unit = { throwable -> resolveErrorMessage(throwable)?.let { showToast(it) } }
    ) {
        // Setting isLoading with setValue relies on viewModelScope's main dispatcher. The response
        // goes to onSuccess, and the default onError shows a toast only for a message that can be
        // resolved.
        viewModelScope.launch {
            isLoading.value = true
            sendRequest(
                onSuccess = { _, it -> onSuccess(it) },
                onError = { it, _, _, _ -> onError(it) },
                api = { reviewUseCase().add(requestBody) }
            )
            isLoading.value = false
        }
    }

    /**
     * The menu request is made by AddCartMenuContinuation; on success the result goes to
     * FetchAddCartMenuSuccess together with this view model and onSuccess.
     */
    private fun fetchAddCartMenu(selectedProduct: CartProduct, onSuccess: () -> Unit) {
        viewModelScope.launch {
            isLoading.postValue(true)
            sendRequest(
                onSuccess = FetchAddCartMenuSuccess(this@PickupOrderViewModel, onSuccess),
                api = { AddCartMenuContinuation(selectedProduct, this@PickupOrderViewModel)() }
            )
            isLoading.postValue(false)
        }
    }

    /**
     * The request is built inside the coroutine, so it reflects the review and cart as they are
     * when the coroutine starts. The error path drops the error details.
     */
    private fun fetchAddCartPromotionInfo(
        onSuccess: (InexpensiveRedeemMenuResponse) -> Unit,
        onError: () -> Unit
    ) {
        viewModelScope.launch {
            isLoading.postValue(true)
            val request = buildAddCartPromotionRequest()
            sendRequest(
                onSuccess = { _, it -> onSuccess(it) },
                onError = { _, _, _, _ -> onError() },
                api = { AddCartPromotionContinuation(this@PickupOrderViewModel, request)() }
            )
            isLoading.postValue(false)
        }
    }

    /**
     * On success, OptionalComboSelector sets the combo group and then emits the product.
     */
    private fun loadOptionalComboPool(product: CartProduct) {
        viewModelScope.launch {
            isLoading.postValue(true)
            sendRequest(
                onSuccess = OptionalComboSelector(product),
                api = { comboMenuLoad(product) }
            )
            isLoading.postValue(false)
        }
    }

    /** The tableware option still to be answered before a submit; the screen opens the tableware picker for it. */
    val tablewareOptionLive = MutableLiveData<OrderReviewOption?>()

    /** 0 while the review's checkout lets the order go on (or it names none), else the checkout's status. */
    val reviewCheckCode: Int
        get() = orderReviewFlow().value?.checkout?.takeUnless { it.status == null || it.reachOrderCondition() }?.status ?: 0

    /** The review holds no product that can no longer be ordered. */
    fun isProductsValid(): Boolean = orderReviewFlow().value?.invalidProducts.isNullOrEmpty()

    /**
     * Checks before submitting, as the delivery screen does: a tableware option that the member has
     * not answered (and whose preference is not "no need") goes to the tableware picker; otherwise
     * onValid runs.
     */
    fun validateOrder(review: OrderReviewResponse, onValid: () -> Unit) {
        // Only the first option holding tableware is checked; when it goes to the picker, onValid
        // does not run on this call.
        val tablewareOption = review.bffOptions?.firstOrNull { it.tableware != null }
        if (tablewareOption != null && tableware().value == null && tablewareOption.tableware?.preference?.value != 1) {
            tablewareOptionLive.value = tablewareOption
            return
        }
        onValid()
    }

    /** Submits the reviewed order with the checked option keys, paid through the chosen channel. */
    fun submitWithOptions(options: Collection<String>) = submitOrder(buildSubmitRequestBody(options))

    /** The submit request of the reviewed order for the selected store, with the member's data. */
    fun buildSubmitRequestBody(options: Collection<String>): OrderSubmitRequestBody {
        // Reads the session, the current review and the selected store once, so the body is a
        // snapshot taken at this call.
        val app = MainApplication.getInstance()
        val profile = app.session
        val review = orderReviewFlow().value
        val store = PickupStoreManager.selectedStore.value
        // Options without a key are left out. A tableware option sends the chosen tableware value,
        // or "0" when none is chosen. Any other option sends "1" if its key is in options, else
        // "0"; e.g. options {a} with keys a and b gives a=1, b=0.
        val notes = review?.bffOptions?.mapNotNull { option ->
            val key = option.key ?: return@mapNotNull null
            val value = if (option.tableware != null) tableware().value?.value?.toString() ?: "0" else if (options.contains(key)) "1" else "0"
            OrderSubmitRequestNotes(key, value)
        }
        // With no selected payment type the Alipay channel code is used. The timestamp is in epoch
        // seconds, and the consignee name joins last name then first name with no separator,
        // skipping nulls. Missing store fields become empty strings, except city, which stays
        // null.
        return OrderSubmitRequestBody(
            birthday = profile.birthday.orEmpty(),
            bffOptions = notes,
            storeId = store?.id.orEmpty(),
            paymentMethod = selectedPaymentType.value ?: PayChannel2.ALIPAY.code,
            timestamp = Instant.now().epochSecond.toString(),
            userDevice = buildDeviceData(app),
            cache = reviewCacheHolder().cache.value,
            expectDate = expectDate(),
            consigneeAddress = store?.address.orEmpty(),
            consigneePhone = profile.cellphone,
            consigneeName = listOfNotNull(profile.lastName, profile.firstName).joinToString(""),
            firstName = profile.firstName,
            lastName = profile.lastName,
            phone = profile.cellphone,
            gender = profile.gender,
            msrCardNo = null,
            latitude = store?.latitude?.toString().orEmpty(),
            longitude = store?.longitude?.toString().orEmpty(),
            useStaffDiscount = isStaffDiscountChecked(),
            usedStarOptions = usedStarOptions(),
            selectedCoupons = review?.selectedCouponsIds(),
            userName = profile.username,
            reserveType = reserveType(),
            srkitInfo = srKitInfoRequest(),
            paymentPrice = review?.orderInfo?.paymentPrice,
            city = store?.city
        )
    }

    /**
     * The flag is set before the request, so it is true even if the removal then fails.
     */
    fun removeInvalidProductsBeforeSubmit(
        products: List<CartProduct>,
        list: List<CartProduct>?,
        onSuccess: (OrderReviewResponse) -> Unit
    ) {
        isInvalidProductsRemoved = true
        batchRemoveInvalidProducts(products, list, onSuccess)
    }

    /**
     * e.g. qty 2 sends 3; a null qty sends 1.
     */
    fun increaseProductQuantity(product: CartProduct) {
        updateProduct(
            buildUpdateRequestBody(
                operationType = OrderReviewBaseRequest.OperationType.ADD_PRODUCT,
                batchRemoveCartProductIds = listOf(),
                addCartProducts = listOf(product.convertToCartAddProduct(product.qty.orZero() + 1))
            )
        )
    }

    /**
     * Every non-original-price promotion product is removed together with the reduction. A plain
     * product is also sent with one less, floored at 0. For a promotion product no add line is
     * sent, so it is only removed.
     */
    fun decreaseProductQuantity(product: CartProduct) {
        updateProduct(buildUpdateRequestBody(
            operationType = OrderReviewBaseRequest.OperationType.REDUCE_PRODUCT,
            batchRemoveCartProductIds = getNotOriginalPriceProducts().mapNotNull { it.cartProductId },
            addCartProducts = if (!product.isNotOriginalPricePromotionProduct) {
                listOf(
                    product.convertToCartAddProduct((product.qty.orZero() - 1).coerceAtLeast(0))
                )
            } else null
        ))
    }

    /**
     * Reads orderReviewFlow().value for each field, so those fields are null before any review
     * arrives. Store id and city become empty strings when no store is selected.
     */
    fun buildAddCartPromotionRequest(): AddCartPromotionRequest {
        val reserveType = reserveType()
        val store: PickupStoreModel? = PickupStoreManager.getSelectedStore().value
        val storeId = store?.id ?: ""
        val containsFood = shoppingCartRepository.cartFlow.value?.cartInfo?.containsFood
        val activityList = orderReviewFlow().value?.addCartPromotionInfo?.activityList
        val mainProductsQty = orderReviewFlow().value?.addCartPromotionInfo?.mainProductsQty
        val memberId = MainApplication.getInstance().session.customerId
        val promotionProducts = orderReviewFlow().value?.products?.map { it.convertToAddCartPromotionProduct() }
        val starsBonus = orderReviewFlow().value?.starsBonus?.convertToPromotionStarsBonus()
        val promotion = orderReviewFlow().value?.promotion
        val city = PickupStoreManager.getSelectedStore().value?.city ?: ""
        return AddCartPromotionRequest(
            reserveType,
            storeId,
            containsFood,
            activityList,
            mainProductsQty,
            memberId,
            promotionProducts,
            starsBonus,
            promotion,
            city
        )
    }

    /**
     * The label and pay price always appear; the original price follows, struck through, only when
     * pay is lower. Nulls count as 0 in that check, so a null original price never appears. For
     * example, pay 25 with original 30 gives the label, 25, then a struck-through 30.
     */
    private fun buildTotalPriceText(payPrice: Int?, originalPrice: Int?): CharSequence {
        val builder = SpannableStringBuilder()
        builder.append(getAppString(R.string.drarovan_bottom_total_price_bar_pay))
        builder.append(" ")
        // A null from the formatter becomes an empty string here.
        builder.append(PriceFormatter.formatYuanInteger(payPrice) ?: "")
        if (payPrice.orZero() < originalPrice.orZero()) {
            builder.append(" ")
            val span = StrikethroughSpan()
            val start = builder.length
            builder.append(PriceFormatter.formatYuanInteger(originalPrice))
            // The span covers only the appended original price, from its first character to the
            // end of the text.
            builder.setSpan(span, start, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        // Returns an immutable copy of the built text.
        return SpannedString(builder)
    }

    /**
     * Unlike the update and clear bodies, which send coupon ids, this body sends used coupons by
     * code, dropping any coupon without one. It also carries the store address (empty if none) and
     * the distance as a Float.
     */
    fun buildAddRequestBody(
        operationType: OrderReviewBaseRequest.OperationType,
        products: List<CartAddProduct>,
        mainProducts: List<MainProduct>? = null
    ): OrderReviewAddRequestBody {
        val store: PickupStoreModel? = PickupStoreManager.getSelectedStore().value
        return OrderReviewAddRequestBody(
            store?.id,
            reserveType(),
            expectDate(),
            srKitInfoRequest(),
            usedCoupons().mapNotNull { it.code },
            false,
            null,
            null,
            null,
            operationType.type,
            null,
            store?.address ?: "",
            null,
            null,
            store?.distance?.toFloat(),
            reviewCacheHolder().cache.value,
            currentVouchers().mapNotNull { it.code },
            usedStarOptions(),
            null,
            null,
            tableware().value,
            isStaffDiscountChecked(),
            products,
            mainProducts,
            recommendEnabled().value,
            null,
            MainApplication.getInstance().session.customerId
        )
    }

    /**
     * The store id becomes an empty string rather than null when no store is selected.
     * batchRemoveCartProductIds and addCartProducts go out together, so one request can both drop
     * promotion lines and change a quantity.
     */
    fun buildUpdateRequestBody(
        operationType: OrderReviewBaseRequest.OperationType,
        batchRemoveCartProductIds: List<String>,
        addCartProducts: List<CartAddProduct>?,
        mainProducts: List<MainProduct>? = null
    ): OrderReviewUpdateRequestBody {
        val store: PickupStoreModel? = PickupStoreManager.getSelectedStore().value
        return OrderReviewUpdateRequestBody(
            store?.id ?: "",
            reserveType(),
            expectDate(),
            srKitInfoRequest(),
            usedCoupons().map { it.id ?: "" },
            false,
            null,
            null,
            null,
            operationType.type,
            null,
            null,
            null,
            null,
            null,
            currentVouchers().mapNotNull { it.code },
            usedStarOptions(),
            null,
            null,
            tableware().value,
            isStaffDiscountChecked(),
            reviewCacheHolder().cache.value,
            addCartProducts,
            mainProducts,
            batchRemoveCartProductIds,
            recommendEnabled().value,
            null,
            MainApplication.getInstance().session.customerId
        )
    }


    // Picks the first optional combo group, then re-emits the product
    private inner class OptionalComboSelector(
        private val product: CartProduct
    ) : (String, PickupComboData) -> Unit {
        /**
         * firstOrNull gives null when no group is optional, so any previous group is replaced by
         * null rather than kept.
         */
        override fun invoke(key: String, comboData: PickupComboData) {
            _comboGroup.value = comboData.comboGroup?.firstOrNull {
                it.isOptional.toBooleanOrFalse()
            }
            viewModelScope.launch {
                _selectedProductEvent.emit(product)
            }
        }
    }

    /**
     * A cold flow: each collector runs its own mapping of upstream. A null review maps to an empty
     * list, so once discountEntrances has a value it is never null.
     */
    @OptIn(InternalCoroutinesApi::class)
    private class DiscountEntranceFlow(
        private val upstream: Flow<OrderReviewResponse?>
    ) : Flow<List<DiscountEntranceUiModel>> {
        override suspend fun collect(collector: FlowCollector<List<DiscountEntranceUiModel>>) {
            upstream.map { response ->
                response?.mapToGetDiscountEntranceUiModels().orEmpty()
            }.collect(collector)
        }
    }

    /**
     * Maps each review to its fee-and-discount subtotal; null when the review or its fee section
     * is null.
     */
    @OptIn(InternalCoroutinesApi::class)
    private class SubTotalFlow(
        private val upstream: Flow<OrderReviewResponse?>
    ) : Flow<SubTotal?> {
        override suspend fun collect(collector: FlowCollector<SubTotal?>) {
            upstream.map { response ->
                response?.feeAndDiscount?.subTotal
            }.collect(collector)
        }
    }

    /**
     * Maps each review to its order info's total order price.
     */
    @OptIn(InternalCoroutinesApi::class)
    private class TotalPriceFlow(
        private val upstream: Flow<OrderReviewResponse?>
    ) : Flow<Int?> {
        override suspend fun collect(collector: FlowCollector<Int?>) {
            upstream.map { response ->
                response?.orderInfo?.totalOrderPrice
            }.collect(collector)
        }
    }

    /**
     * Maps each review to its stars bonus, the same field that starsBonus reads.
     */
    @OptIn(InternalCoroutinesApi::class)
    private class StarsBonusFlow(
        private val upstream: Flow<OrderReviewResponse?>
    ) : Flow<StarsBonus?> {
        override suspend fun collect(collector: FlowCollector<StarsBonus?>) {
            upstream.map { response ->
                response?.starsBonus
            }.collect(collector)
        }
    }

    /**
     * Adapts a no-argument callback to the response-callback shape, ignoring the response; a null
     * callback makes it do nothing.
     */
    class SuccessCallback(
        private val onSuccess: (() -> Unit)?
    ) : (OrderReviewResponse) -> Unit {
        override fun invoke(it: OrderReviewResponse) {
            onSuccess?.invoke()
        }
    }

    /**
     * Adapts a response callback to the two-argument success shape, dropping the string key.
     */
    private class ReviewSuccessCallback(
        private val onSuccess: ((OrderReviewResponse) -> Unit)?
    ) : (String, OrderReviewResponse) -> Unit {
        override fun invoke(key: String, data: OrderReviewResponse) {
            onSuccess?.invoke(data)
        }
    }

    /**
     * A missing store id or activity id is sent as an empty string. The raw response is returned,
     * and sendRequest passes it on to OptionalComboSelector.
     */
    private suspend fun comboMenuLoad(product: CartProduct): ResponseCommonData<PickupComboData> {
        val request = ComboMenuRequest(
            (PickupStoreManager.selectedStore.value as PickupStoreModel?)?.id.orEmpty(),
            product.activityId.orEmpty(),
            reserveType()
        )
        return promotionRepository.fetchPickupCombo(request)
    }

    /**
     * Emits at once, with no menu request. Like every emit on this flow, it waits for active
     * collectors and is lost if there are none.
     */
    private suspend fun breakfastDialogMenu(product: CartProduct) {
        _selectedProductEvent.emit(product)
    }
}
