/*
 * Serves the delivery order-confirmation screen. It reads the latest order review from the base
 * class's getOrderReviewState() and exposes its fields as LiveData and flows. It also turns cart
 * actions (add or reduce products, coupons, vouchers, tableware, SR kit, batch removal) into
 * request bodies sent through the order use case or the menu repository. Every request body is
 * filled at call time from the shared ModStoreManagement and AddressManagement singletons and from
 * base-class state: reserve state, coupon and voucher lists, tableware and cart cache. Popups pass
 * through one StateFlow that is split by event type, and several small private Flow classes each
 * map the review to a single field.
 */
package com.jaldara.cn.delivery.confirm.vm

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.StrikethroughSpan
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.jaldara.cn.drarovan.confirm.model.InactivePopupWrapper
import kotlinx.coroutines.flow.mapNotNull
import androidx.lifecycle.MutableLiveData
import app.util3.PayChannel2
import androidx.lifecycle.asLiveData
import app.mop.common.format.formatYuanInteger
import app.pickup.settings.DeliveryStore
import androidx.lifecycle.viewModelScope
import cn.taltatix.fmpaysdk.okhttp.FmPaymentManager
import com.jaldara.cn.delivery.address.AddressManagement
import com.jaldara.cn.delivery.common.model.DeliveryComboData
import com.jaldara.cn.delivery.common.model.DeliveryComboGroup
import com.jaldara.cn.drarovan.common.entry.request.ComboMenuRequest
import com.jaldara.cn.delivery.store.ModStoreManagement
import com.jaldara.cn.mod.R
import com.jaldara.cn.drarovan.cart.entry.request.CartAddProduct
import com.jaldara.cn.drarovan.cart.entry.response.CartProduct
import com.jaldara.cn.drarovan.cart.model.AddCartPromotionRequest
import com.jaldara.cn.drarovan.cart.model.CartPopupType
import com.jaldara.cn.drarovan.cart.model.extension.convertToAddCartPromotionProduct
import com.jaldara.cn.drarovan.cart.model.extension.convertToCartPopup
import com.jaldara.cn.drarovan.cart.model.extension.convertToPromotionStarsBonus
import com.jaldara.cn.drarovan.common.entry.PurchaseHintWrapper
import com.jaldara.cn.drarovan.confirm.entry.request.MainProduct
import com.jaldara.cn.drarovan.confirm.entry.request.OrderBatchRemoveRequestBody
import com.jaldara.cn.drarovan.confirm.entry.request.OrderClearGroupInfoRequestBody
import com.jaldara.cn.drarovan.confirm.entry.request.OrderReviewAddRequestBody
import com.jaldara.cn.drarovan.confirm.entry.request.OrderReviewBaseRequest
import com.jaldara.cn.drarovan.confirm.entry.request.OrderReviewUpdateRequestBody
import com.jaldara.cn.drarovan.confirm.entry.request.TablewareBody
import com.jaldara.cn.drarovan.confirm.entry.response.AddCartProduct
import com.jaldara.cn.drarovan.confirm.entry.response.SrKit
import com.jaldara.cn.drarovan.confirm.entry.response.Coupon
import com.jaldara.cn.drarovan.confirm.entry.response.InexpensiveRedeemMenuResponse
import com.jaldara.cn.drarovan.confirm.entry.response.OrderReviewOption
import com.jaldara.cn.drarovan.confirm.entry.response.OrderReviewResponse
import com.jaldara.cn.drarovan.confirm.entry.response.Voucher
import com.jaldara.cn.drarovan.model.HintInfo
import app.cart.api.MenuRepository
import app.common.request.executeRequest
import app.common.request.showErrorMessage
import app.util2.parseColorOrNull
import com.jaldara.cn.drarovan.confirm.entry.response.DeliveryOptions
import com.jaldara.cn.drarovan.confirm.entry.response.GwpActivityModel
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch
import app.core.MainApplication
import app.util2.getLocalizedString as getAppString
import app.util2.isNotEmptyCollection
import app.util2.map2 as mapValue
import ui.extensions.orZero
import app.util2.toBooleanOrFalse
import app.util2.toBooleanOrTrue
import app.common.livedata.Event2
import app.util3.combine2
import app.delivery.menu.repository.PurchaseHintManager as ModConfigRepository
import app.mobile.main.delivery.product.model.CustomizationResult
import app.cart.api.ReserveSelector as OrderTimeRepository
import app.cart.api.ShoppingCartSync as ShoppingCartRepository
import app.delivery.cart.usecase.DeliveryOrderUseCase as OrderUseCase
import app.delivery.confirm.state.ProductRemoveReason as CartAction
import app.delivery.confirm.state.CartEvent
import app.delivery.confirm.state.CartPopupEvent
import app.common.request.safeRequest
import app.checkout.review.data.OrderReviewRepository
import app.checkout.review.data.srkit.SrKitCheckedStateDao
import app.delivery.voucher.VoucherFilter as VoucherHelper
import kotlinx.coroutines.flow.collect
import app.mop.common.format.PriceFormatter

/**
 * promotionRepository is the only dependency kept as a property here. It serves the menu, combo
 * and promotion fetches. Every other parameter goes straight to the base view model.
 */
class DeliveryOrderViewModel(
    private val promotionRepository: MenuRepository,
    orderUseCase: OrderUseCase,
    fmPaymentManager: FmPaymentManager,
    orderReviewResponse: OrderReviewResponse?,
    orderTimeRepository: OrderTimeRepository,
    shoppingCartRepository: ShoppingCartRepository,
    orderReviewRepository: OrderReviewRepository,
    srKitCheckedStateDao: SrKitCheckedStateDao,
    modConfigRepository: ModConfigRepository
) : DeliveryBaseOrderViewModel(orderUseCase, fmPaymentManager, orderTimeRepository, shoppingCartRepository, orderReviewRepository, srKitCheckedStateDao, modConfigRepository, orderReviewResponse) {

    /**
     * The review response is the one the search screen left in the page cache (null when none).
     */
    interface Factory {
        /**
         * Only the payment manager and the starting review are given per screen. Whatever
         * implements this interface supplies the remaining constructor parameters.
         */
        fun create(fmPaymentManager: FmPaymentManager, orderReviewResponse: OrderReviewResponse?): DeliveryOrderViewModel
    }

    /** The menu repository that the add-cart menu is fetched from. */
    fun getPromotionRepository(): MenuRepository = promotionRepository

    /**
     * Set by removeProduct: true when the review has exactly one product line and that line's
     * quantity is dropping to zero.
     */
    private var isLastCartItem = false
    /**
     * Set to true by batchRemoveProductsFromCart just before the batch request is built.
     */
    private var isBatchRemoving = false

    /**
     * Holds the cart product ids of the current review. A null review gives an empty list, and
     * products without an id are dropped. Eager sharing with a replay of 1 means a late subscriber
     * still gets the latest list at once.
     */
    val selectedProducts: SharedFlow<List<String>> = getOrderReviewState()
        .map { review -> review?.products?.mapNotNull { it.cartProductId }.orEmpty() }
        .shareIn(viewModelScope, SharingStarted.Eagerly, 1)

    val addCartProducts = getOrderReviewState().map { it?.addCartRecommendProductsInfo?.products }.asLiveData()

    val promotionHint = getOrderReviewState().map { it?.promotionHint }.asLiveData()

    /**
     * Filled only by fetchRedeemMenu's success callback. It stays at the last fetched menu until
     * the next fetch succeeds.
     */
    private val redeemMenuFlow = MutableStateFlow<InexpensiveRedeemMenuResponse?>(null)
    val redeemMenu: StateFlow<InexpensiveRedeemMenuResponse?> = redeemMenuFlow

    /**
     * Has no replay and no buffer, so a product emitted while nothing collects is dropped. Only
     * collectors active at emission see it.
     */
    private val selectedProductFlow = MutableSharedFlow<CartProduct>(0)
    val selectedProduct = selectedProductFlow.asSharedFlow()

    /**
     * Holds the first optional group found by loadOptionalComboPool, or null when the combo has
     * none.
     */
    private val comboGroupFlow = MutableStateFlow<DeliveryComboGroup?>(null)
    val comboGroup: StateFlow<DeliveryComboGroup?> = comboGroupFlow

    val products = getOrderReviewState().map { it?.products }.asLiveData()

    val reviewOptions = getOrderReviewState().map { it?.bffOptions }.asLiveData()

    /** The tableware options of the review: those placed at position 1 (the others stay in reviewOptions). */
    val tablewareOptions: LiveData<List<OrderReviewOption>?> =
        getOrderReviewState().map { it?.bffOptions?.filter { option -> option.position == 1 } }.asLiveData()
    /**
     * Unlike reviewOptions, this keeps its upstream subscription for 5 seconds after the last
     * collector leaves. It starts as null.
     */
    val reviewOptionsFlow = getOrderReviewState().map { it?.bffOptions }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)

    /**
     * Null while there is no review or the review has no orderInfo.
     */
    val submitEnabled = getOrderReviewState().map { it?.orderInfo?.canSubmit }.asLiveData()
    /**
     * Written by updateProduct's error path and by onDisabledSubmitClick. Cleared by clearHint.
     */
    private val hintFlow = MutableStateFlow<HintInfo?>(null)
    val hint: StateFlow<HintInfo?> = hintFlow
    val totalPrice = TotalPriceFlow(getOrderReviewState()).asLiveData()
    /** The price to pay, which the payment sheet shows beside the total before discounts. */
    val payPrice: LiveData<Int?> = getPayAmount()
    /**
     * A missing hint becomes an empty string, so observers never see null here.
     */
    val infoText = getOrderReviewState().map { it?.bffNonPromotionHint ?: "" }.asLiveData()
    val starsBonus = getOrderReviewState().map { it?.starsBonus }.asLiveData()
    /**
     * Empty string when the review has no stars bonus or the bonus has no title.
     */
    val couponText: LiveData<String> = starsBonus.mapValue { it?.title ?: "" }
    /**
     * Carries the stars bonus's bonusStar text, not a loading flag. It is empty when that text is
     * absent.
     */
    val updating: LiveData<String> = starsBonus.mapValue { it?.bonusStar ?: "" }
    val starsBonusSummary = orderReviewRepository.getBonusFlow().asLiveData()
    /**
     * Rebuilt from both prices through formatTotalPrice, so the struck-through total shows only
     * while the price to pay is lower.
     */
    val totalPriceText: LiveData<CharSequence> = payPrice.combine2(totalPrice) { payPrice: Int?, price: Int? ->
        formatTotalPrice(payPrice, price)
    }
    val purchaseHint: LiveData<Event2<PurchaseHintWrapper?>> = modConfigRepository.getPurchaseHints()
    val couponAppliedHint = getOrderReviewState().map { it?.couponAppliedHint }.asLiveData()
    val itemCount = getOrderReviewState().map { it?.products?.size }.asLiveData()
    val deliveryOptions = getOrderReviewState().map { it?.deliveryType }.asLiveData()
    val gwpActivity = getOrderReviewState().map { it?.gwpActivityModel }.asLiveData()

    init {
        getOrderReviewState().map { it?.srkit }.asLiveData()
    }

    val fees = AdditionalFeesFlow(getOrderReviewState()).asLiveData()
    /**
     * Eager sharing keeps the latest popup value from creation on, starting at null.
     */
    val discountPopups = PopupFlow(getOrderReviewState())
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)
    val discountEntrances = DiscountEntranceFlow(getOrderReviewState()).asLiveData()
    val subTotal = SubTotalFlow(getOrderReviewState()).asLiveData()

    /**
     * Written only through postPopupState. Because this is a StateFlow, posting an event equal to
     * the current one does not reach collectors again. The initial null matches neither popup
     * filter below.
     */
    private val popupStateFlow = MutableStateFlow<CartPopupEvent?>(null)
    val popupState = popupStateFlow.asStateFlow()

    /** The breakfast-redemption popup, once its promotion menu has products. */
    val promotionPopupFlow = popupState.filterIsInstance<CartPopupEvent.ShowCartPopup>().map { it.cartPopup }

    /** The recommended-products popup of the review response. */
    val recommendPopupFlow = popupState.filterIsInstance<CartPopupEvent.ShowCartPopupAlt>().map { it.cartPopup }

    private val actionFlow = MutableSharedFlow<CartAction>()
    val action = actionFlow.asSharedFlow()

    /** The cart confirmations the screen shows (invalid or removed promotion products). */
    val cartEvent = MutableLiveData<CartEvent>()

    /**
     * Uses setValue, so it must run on the main thread.
     */
    private fun showCartDialog(event: CartEvent) {
        cartEvent.value = event
    }

    /** Run by each collector of [deliveryTypeFlow] when a review carries a delivery type. */
    var onDeliveryTypeLoaded: () -> Unit = {}

    /**
     * The popup and coupon hint come from the starting response before the review state is
     * collected. The collection then lasts for the whole viewModelScope, and each non-null review
     * may clear the chosen tableware.
     */
    init {
        updatePopupFromResponse(orderReviewResponse)
        updateCouponHint(orderReviewResponse)

        viewModelScope.launch {
            getOrderReviewState().collect { response ->
                if (response != null) {
                    updateOrderReviewResponse(response)
                }
            }
        }
    }

    /**
     * Wraps one recommended product with the given count into an add request and sends it through
     * addProducts.
     */
    fun addCartProduct(
        operationType: OrderReviewBaseRequest.OperationType,
        product: AddCartProduct,
        count: Int,
        onSuccess: (OrderReviewResponse) -> Unit
    ) {
        addProducts(buildAddRequestBody(operationType, listOf(product.convertToCartAddProduct(count = count))), onSuccess)
    }

    /**
     * Takes a snapshot of the current store, address, reserve state, coupons, vouchers, tableware
     * and cart cache. A missing store or coordinate becomes an empty string. Coupons without an id
     * are sent as "", while vouchers without a code are dropped. For example, coupons [A, null-id]
     * become ["A", ""].
     */
    fun buildUpdateRequestBody(
        operationType: OrderReviewBaseRequest.OperationType,
        addList: List<CartAddProduct>?,
        batchRemoveCartProductIds: List<String>,
        promotionList: List<MainProduct>? = null
    ): OrderReviewUpdateRequestBody {
        // Read once, so storeId and plusType always come from the same store object.
        val store = ModStoreManagement.selectedStore.value
        return OrderReviewUpdateRequestBody(
            storeId = store?.id ?: "",
            reserveType = getReserveState().reserveType,
            expectDate = getReserveState().expectDate,
            srkitInfo = getSrKitRequest(),
            selectedCoupons = getCouponList().map { it.id ?: "" },
            plusType = store?.isPlus.toBooleanOrFalse(),
            operationType = operationType.type,
            latitude = (AddressManagement.selectedAddressLiveData.value?.latitude ?: ""),
            longitude = (AddressManagement.selectedAddressLiveData.value?.longitude ?: ""),
            selectedVouchers = getVoucherList().mapNotNull { it.code },
            tableware = getTablewareState().value,
            cache = getCartCacheManager().cache.value,
            products = addList,
            mainProducts = promotionList,
            batchRemoveCartProductIds = batchRemoveCartProductIds
        )
    }

    /**
     * Same snapshot as buildUpdateRequestBody, plus consignee address, street, delivery type,
     * delivery provider and store distance, and without a batch-removal list.
     */
    fun buildAddRequestBody(
        operationType: OrderReviewBaseRequest.OperationType,
        addList: List<CartAddProduct>?,
        promotionList: List<MainProduct>? = null
    ): OrderReviewAddRequestBody {
        val customer = AddressManagement.selectedAddressLiveData.value
        val store = ModStoreManagement.selectedStore.value
        return OrderReviewAddRequestBody(
            storeId = store?.id ?: "",
            consigneeAddress = customer?.address ?: "",
            street = customer?.addressName,
            deliveryType = getDeliveryType(),
            reserveType = getReserveState().reserveType,
            expectDate = getReserveState().expectDate,
            latitude = (AddressManagement.selectedAddressLiveData.value?.latitude ?: ""),
            longitude = (AddressManagement.selectedAddressLiveData.value?.longitude ?: ""),
            operationType = operationType.type,
            srkitInfo = getSrKitRequest(),
            selectedVouchers = getVoucherList().mapNotNull { it.code },
            selectedCoupons = getCouponList().map { coupon: Coupon -> coupon.id ?: "" },
            cache = getCartCacheManager().cache.value,
            tableware = getTablewareState().value,
            plusType = store?.isPlus.toBooleanOrFalse(),
            deliveryProvider = ModStoreManagement.getDeliveryProvider(getReserveState().reserveType),
            products = addList,
            mainProducts = promotionList,
            distance = store?.distance
        )
    }

    /**
     * The store id seen by the previous refreshStoreStatus call. It is null before the first call.
     */
    private var statusStoreId: String? = null

    /** Reviews the order again for the store's status once another store is selected (the first value is only noted). */
    fun refreshStoreStatus() {
        // Example: the first call with store A only records A. A later call with store B refreshes
        // the review and records B. Calling again with B does nothing. If the store becomes null
        // after A, that also refreshes, and the next non-null store is then only recorded.
        val storeId = ModStoreManagement.selectedStore.value?.id
        if (statusStoreId != null && storeId != statusStoreId) {
            refreshOrderReview(OrderReviewBaseRequest.OperationType.REFRESH_AFTER_CHANGED_STORE)
        }
        statusStoreId = storeId
    }

    fun cancelOrder() {
        getOrderCanceller().cancel()
    }

    /**
     * Builds a new list from the current coupons and appends the coupon only if no coupon with the
     * same id is already there. The shared coupon list is not mutated here.
     */
    fun addCoupon(coupon: Coupon, onSuccess: (OrderReviewResponse) -> Unit) {
        val coupons = arrayListOf<Coupon>()
        coupons.clear()
        coupons.addAll(getCouponList())
        if (getCouponList().none { it.id == coupon.id }) {
            coupons.add(coupon)
        }
        updateOrderReview(couponMsg = coupon.name ?: "", operation = OrderReviewBaseRequest.OperationType.ADD_COUPONS, coupons = coupons, onResponse = onSuccess)
    }

    /**
     * Like addCartProduct, but the product line comes from the customization result's data
     * combined with the recommended product.
     */
    fun addCustomizedProduct(
        operationType: OrderReviewBaseRequest.OperationType,
        product: AddCartProduct,
        customizationResult: CustomizationResult,
        onSuccess: (OrderReviewResponse) -> Unit
    ) {
        addProducts(buildAddRequestBody(operationType, listOf(customizationResult.data.convertToCartAddProduct(product = product))), onSuccess)
    }

    /**
     * The loading flag is set with value, which relies on viewModelScope running on the main
     * thread. It is cleared after safeRequest returns, whatever the outcome.
     */
    fun addProducts(
        requestBody: OrderReviewAddRequestBody,
        onSuccess: (OrderReviewResponse) -> Unit = {},
        onError: (Throwable) -> Unit = {}
    ) {
        viewModelScope.launch {
            isLoading().value = true
            safeRequest(onSuccess = { onSuccess(it) }, onError = { onError(it) }, call = {
                getOrderUseCase().add(requestBody)
            })
            isLoading().value = false
        }
    }

    // Clears the chosen tableware once no option offers tableware any more
    private fun updateOrderReviewResponse(response: OrderReviewResponse) {
        // Null options count as "no tableware" through toBooleanOrTrue, and an empty list also
        // passes all{}. So a review without options clears a chosen tableware, while one option
        // that carries tableware keeps it.
        val needClearTableware = response.bffOptions?.all { it.tableware == null }.toBooleanOrTrue()
        if (needClearTableware && getTablewareState().value != null) {
            clearTableware()
        }
    }

    /**
     * Picks one of three outcomes. A breakfast-redemption popup with activities fetches the
     * promotion menu and decides later. A recommend popup with products shows the alternate popup.
     * Anything else, a null response included, posts CartPopupNone.
     */
    fun updatePopupFromResponse(response: OrderReviewResponse?) {
        val isInexpensiveMenuPopup = response?.popup?.type == CartPopupType.BREAKFAST_REDEMPTION.type
        if (isInexpensiveMenuPopup && response?.addCartPromotionInfo?.activityList.isNotEmptyCollection()) {
            // The fetched menu is turned into a popup. An empty product list, or any fetch error,
            // ends in CartPopupNone rather than an empty popup.
            fetchAddCartPromotionInfo(
                onSuccess = { menuResponse ->
                    val popup = menuResponse.convertToCartPopup()
                    if (popup.popupProducts.isNullOrEmpty()) {
                        postPopupState(CartPopupEvent.CartPopupNone)
                    } else {
                        postPopupState(CartPopupEvent.ShowCartPopup(popup))
                    }
                },
                onError = {
                    postPopupState(CartPopupEvent.CartPopupNone)
                }
            )
            // Returns early so CartPopupNone is not posted while the menu fetch is still running.
            return
        }
        if (response?.popup?.type == CartPopupType.PROMOTION_RECOMMEND.type &&
            response?.popup?.popupProducts.isNotEmptyCollection()
        ) {
            postPopupState(CartPopupEvent.ShowCartPopupAlt(response?.popup ?: return))
            return
        }
        postPopupState(CartPopupEvent.CartPopupNone)
    }

    /**
     * The loading flag is posted because callers may not be on the main thread. A failure shows
     * its message in the hint bar, and onSuccess does not receive the response.
     */
    fun updateProduct(body: OrderReviewUpdateRequestBody, onSuccess: () -> Unit = {}) {
        viewModelScope.launch {
            isLoading().postValue(true)
            safeRequest(onSuccess = {
                onSuccess.invoke()
            }, onError = { responseError ->
                hintFlow.value = HintInfo(null, responseError.message, null)
            }, call = {
                getOrderUseCase().update(body)
            })
            isLoading().postValue(false)
        }
    }

    /**
     * A null product sends products as null, for a pure batch removal. chosenPromotionList becomes
     * the batch-removal ids.
     */
    fun updateProductInCart(product: CartAddProduct?, operation: Int, chosenPromotionList: List<String>? = null) {
        val store = ModStoreManagement.selectedStore.value
        val body = OrderReviewUpdateRequestBody(
            storeId = store?.id ?: "",
            reserveType = getReserveState().reserveType,
            expectDate = getReserveState().expectDate,
            srkitInfo = getSrKitRequest(),
            products = product?.let { listOf(it) },
            selectedCoupons = getCouponList().map { it.id ?: "" },
            plusType = store?.isPlus.toBooleanOrFalse(),
            latitude = (AddressManagement.selectedAddressLiveData.value?.latitude ?: ""),
            longitude = (AddressManagement.selectedAddressLiveData.value?.longitude ?: ""),
            selectedVouchers = getVoucherList().mapNotNull { it.code },
            tableware = getTablewareState().value,
            cache = getCartCacheManager().cache.value,
            operationType = operation,
            batchRemoveCartProductIds = chosenPromotionList
        )
        updateProduct(body)
    }

    /**
     * When the review has promotion-priced products (isNotOriginalPricePromotionProduct), removing
     * the last of them goes straight to removeProductDirect. Removing anything else first asks
     * through a dialog listing those that would remain. Example: promotions [P1] with product P1
     * gives a direct removal; product N gives the dialog with [P1]. Without promotion products,
     * the quantity simply drops by one.
     */
    fun removeProduct(product: CartProduct) {
        val promotionProducts = products.value?.filter {
            it.isNotOriginalPricePromotionProduct
        } ?: emptyList()
        if (promotionProducts.isNotEmpty()) {
            val remainList = promotionProducts.filter {
                it.cartProductId != product.cartProductId
            }
            if (remainList.isEmpty()) {
                removeProductDirect(product)
            } else {
                showCartDialog(CartEvent.ShowInvalidProductsWhenRemove(product, remainList))
            }
        } else {
            val operation = OrderReviewBaseRequest.OperationType.REDUCE_PRODUCT.type
            // A null quantity counts as zero, and the result never goes below zero: qty 1 gives 0,
            // and null gives max(-1, 0) = 0.
            val count = (product.qty.orZero() - 1).coerceAtLeast(0)

            val cartAddProduct = product.convertToCartAddProduct(
                qty = count
            )

            val list: List<CartProduct>? = products.value
            isLastCartItem = list?.size.orZero() == 1 && count == 0

            updateProductInCart(cartAddProduct, operation)
        }
    }

    /**
     * A promotion-priced product sends no product line. Any other product drops by one. In both
     * cases every promotion-priced product id in the review is sent as the batch-removal list, so
     * those products leave together.
     */
    fun removeProductDirect(
        product: CartProduct
    ) {
        val operation = OrderReviewBaseRequest.OperationType.REDUCE_PRODUCT.type
        val item = if (product.isNotOriginalPricePromotionProduct) {
            null
        } else {
            val count = (product.qty.orZero() - 1).coerceAtLeast(0)
            product.convertToCartAddProduct(
                qty = count
            )
        }
        val reviewProducts = getOrderReviewState().value?.products
        val removeList = (reviewProducts ?: emptyList()).asSequence()
            .filter { it.isNotOriginalPricePromotionProduct }
            .map { it.cartProductId ?: "" }
            .toList()
        updateProductInCart(item, operation, removeList)
    }

    /**
     * Runs AddCartMenuContinuation for the product under the loading flag. A null onError ignores
     * failures.
     */
    fun fetchAddCartMenu(
        cartProduct: CartProduct,
        onSuccess: (InexpensiveRedeemMenuResponse) -> Unit,
        onError: ((Throwable) -> Unit)?
    ) {
        viewModelScope.launch {
            isLoading().postValue(true)
            safeRequest(onSuccess = {
                onSuccess(it)
            }, onError = {
                onError?.invoke(it)
            }, call = {
                AddCartMenuContinuation(cartProduct, this@DeliveryOrderViewModel)()
            })
            isLoading().postValue(false)
        }
    }

    /**
     * The request is built inside the coroutine, so it reads the review and cart state at the time
     * the coroutine runs. The overload taking a prebuilt request shows no loading flag.
     */
    fun fetchAddCartPromotionInfo(onSuccess: (InexpensiveRedeemMenuResponse) -> Unit, onError: () -> Unit) {
        viewModelScope.launch {
            isLoading().postValue(true)
            val request = buildAddCartPromotionRequest()
            safeRequest(onSuccess = {
                onSuccess(it)
            }, onError = {
                onError.invoke()
            }, call = {
                promotionRepository.addCartPromotion(request)
            })
            isLoading().postValue(false)
        }
    }

    /**
     * A null quantity counts as zero, so the line is sent with qty 1.
     */
    fun addProductQuantity(product: CartProduct) {
        val operation = OrderReviewBaseRequest.OperationType.ADD_PRODUCT.type
        val count = product.qty.orZero() + 1
        val cartAddProduct = product.convertToCartAddProduct(
            qty = count
        )
        updateProductInCart(cartAddProduct, operation)
    }

    /**
     * Changed promotion products take precedence: when both kinds exist, only the
     * changed-promotion dialog is shown. Nothing is shown when neither exists.
     */
    fun updatePromotionPopup() {
        val changedPromotions = getOrderReviewState().value?.changedPromotionProducts() ?: emptyList()
        val invalidProducts = getOrderReviewState().value?.invalidProducts ?: emptyList()

        if (changedPromotions.isNotEmpty()) {
            showCartDialog(CartEvent.ShowInvalidPromotionProducts(changedPromotions))
        } else if (invalidProducts.isNotEmpty()) {
            showCartDialog(CartEvent.ShowInvalidProducts(invalidProducts, getOrderReviewState().value?.popupInvalidProducts ?: emptyList()))
        }
    }

    /**
     * A null cache is sent as an empty collection.
     */
    fun updateCartCache() {
        getShoppingCartRepository().updateCache(getCartCacheManager().cache.value.orEmpty())
    }

    /**
     * Blank or missing hints are ignored, so an earlier hint is not overwritten with nothing.
     */
    fun updateCouponHint(response: OrderReviewResponse?) {
        val hint = response?.couponAppliedHint
        if (!hint.isNullOrBlank()) {
            couponAppliedHintState().postValue(Pair(hint, R.drawable.ic_categories))
        }
    }

    /**
     * An index outside the option's tableware list sends a null value. The tableware state is
     * updated only after apply returns, so a thrown error leaves the previous choice in place.
     */
    suspend fun updateTableWareInfo(index: Int, tablewareId: Int, tablewareOption: OrderReviewOption) {
        val body = TablewareBody(
            tablewareId,
            tablewareOption.tableware?.list?.getOrNull(index)?.value,
            index
        )
        val requestBody = buildOrderReviewRequestBody(
            operation = OrderReviewBaseRequest.OperationType.UPDATE_TABLEWARE,
            coupons = getCouponList(),
            tableware = body
        )
        getOrderUseCase().apply(requestBody)
        getTablewareState().value = body
    }

    /**
     * The repository's SR kit request is set before the review call. On error its choose flag is
     * reverted to the opposite of isChecked. A null SR kit state sends a null request.
     */
    fun updateSrKit(isChecked: Boolean) {
        val value = getSrKitState().value
        val request = value?.toSrKitRequest(isChecked)

        getShoppingCartRepository().srKitRequest = request

        updateOrderReview(
            operation = if (isChecked) OrderReviewBaseRequest.OperationType.ADD_SRKIT else OrderReviewBaseRequest.OperationType.REDUCE_SRKIT,
            onError = { _: Boolean, error: Throwable ->
                getShoppingCartRepository().srKitRequest = request?.copy(choose = !isChecked)

                val msg = error.message ?: ""
                showErrorMessage(msg)
            }
        )
    }

    /**
     * Checks run in order and the first match wins. Normal and inexpensive-group products both
     * open the redeem menu, combos load the optional pool, and other products do nothing.
     */
    fun onSelectProductClick(
        selectProduct: CartProduct,
        trackBreakfastPromotionEntryClick: () -> Unit,
        trackBreakfastEditEntryClick: () -> Unit,
        trackOptionalComboEntryClick: () -> Unit
    ) {
        if (selectProduct.isNormalProduct) {
            fetchRedeemMenu(selectProduct)
            trackBreakfastPromotionEntryClick()
        } else if (selectProduct.isInexpensiveGroupProduct) {
            fetchRedeemMenu(selectProduct)
            trackBreakfastEditEntryClick()
        } else if (selectProduct.isCombo) {
            loadOptionalComboPool(selectProduct)
            trackOptionalComboEntryClick()
        }
    }

    /**
     * The menu is stored before the product is emitted, so a collector of selectedProduct reads
     * the new menu from redeemMenu. Failures are ignored.
     */
    fun fetchRedeemMenu(product: CartProduct) {
        fetchAddCartMenu(
            cartProduct = product,
            onSuccess = { redeemMenuResponse ->
                redeemMenuFlow.value = redeemMenuResponse
                viewModelScope.launch {
                    selectedProductFlow.emit(product)
                }
            },
            onError = null
        )
    }

    /**
     * A missing store id or activity id is sent as an empty string. A successful response with no
     * optional group stores null.
     */
    fun loadOptionalComboPool(product: CartProduct) {
        viewModelScope.launch {
            isLoading().postValue(true)
            safeRequest(
                onSuccess = { comboData: DeliveryComboData ->
                    comboGroupFlow.value = comboData.comboGroup?.firstOrNull { it.isOptional.toBooleanOrFalse() }
                },
                call = {
                    promotionRepository.getComboMenu(
                        ComboMenuRequest(ModStoreManagement.selectedStore.value?.id ?: "", product.activityId ?: "", null)
                    )
                }
            )
            isLoading().postValue(false)
        }
    }

    /**
     * The voucher list is derived from the vouchers listed in the current review, not from the
     * base class's voucher list. The flag true adds the voucher and false, in removeVoucher,
     * removes it.
     */
    fun addVoucher(voucher: Voucher, onSuccess: (OrderReviewResponse) -> Unit) {
        val vouchers = VoucherHelper.toggleVoucher(getOrderReviewState().value?.feeAndDiscount?.vouchers?.list, voucher, true)
        updateOrderReview(operation = OrderReviewBaseRequest.OperationType.ADD_VOUCHER, vouchers = vouchers, onResponse = onSuccess)
    }

    fun removeVoucher(voucher: Voucher, onSuccess: (OrderReviewResponse) -> Unit) {
        val vouchers = VoucherHelper.toggleVoucher(getOrderReviewState().value?.feeAndDiscount?.vouchers?.list, voucher, false)
        updateOrderReview(operation = OrderReviewBaseRequest.OperationType.REDUCE_VOUCHER, vouchers = vouchers, onResponse = onSuccess)
    }

    /**
     * Unlike addCoupon, this mutates the shared coupon list in place and removes every entry with
     * the coupon's id before the review call.
     */
    fun removeCoupon(coupon: Coupon, onSuccess: (OrderReviewResponse) -> Unit) {
        val itemList = getCouponList().iterator()
        while (itemList.hasNext()) {
            if (itemList.next().id == coupon.id) {
                itemList.remove()
            }
        }
        updateOrderReview(couponMsg = coupon.name ?: "", operation = OrderReviewBaseRequest.OperationType.REDUCE_COUPONS, onResponse = onSuccess)
    }

    /**
     * The products' group ids, not their cart product ids, go into cartProductIds, and a null
     * group id is sent as "". The delivery provider is taken from the store object, so a missing
     * store sends null.
     */
    fun clearPromotionProductsGroup(
        promotionProducts: List<CartProduct>
    ) {
        val store = ModStoreManagement.selectedStore.value
        val currentAddress = AddressManagement.selectedAddressLiveData.value

        val requestBody = OrderClearGroupInfoRequestBody(
            storeId = store?.id,
            plusType = store?.isPlus.toBooleanOrFalse(),
            expectDate = getReserveState().expectDate,
            reserveType = getReserveState().reserveType,
            srkitInfo = getSrKitRequest(),
            operationType = OrderReviewBaseRequest.OperationType.REDUCE_PRODUCT.type,
            consigneeAddress = currentAddress?.address,
            street = currentAddress?.addressName ?: "",
            longitude = (AddressManagement.selectedAddressLiveData.value?.longitude ?: ""),
            latitude = (AddressManagement.selectedAddressLiveData.value?.latitude ?: ""),
            cartProductIds = promotionProducts.map {
                it.groupId ?: ""
            },
            cache = getCartCacheManager().cache.value,
            tableware = getTablewareState().value,
            selectedVouchers = getVoucherList().mapNotNull { it.code },
            selectedCoupons = getCouponList().map { it.id ?: "" },
            deliveryProvider = store?.getDeliveryProvider(getReserveState().reserveType),
            distance = store?.distance
        )
        viewModelScope.launch {
            isLoading().value = true
            safeRequest(call = {
                getOrderUseCase().clearGroupInfo(requestBody)
            })
            isLoading().value = false
        }
    }

    /**
     * Marks a batch removal in progress before delegating to batchRemoveInvalidProducts.
     */
    fun batchRemoveProductsFromCart(
        products: List<CartProduct>,
        invalidProducts: List<CartProduct>?,
        onSuccess: (OrderReviewResponse) -> Unit
    ) {
        isBatchRemoving = true
        batchRemoveInvalidProducts(products, invalidProducts, onSuccess)
    }

    /**
     * Both lists are merged without removing duplicates, and each product is sent with qty 0. For
     * example, products [A] and invalid [B] send A and B at zero quantity. A null invalid list
     * adds nothing.
     */
    fun batchRemoveInvalidProducts(
        products: List<CartProduct>,
        invalidProducts: List<CartProduct>?,
        onSuccess: (OrderReviewResponse) -> Unit = {}
    ) {
        val store = ModStoreManagement.selectedStore.value
        val newList = products.toMutableList()
        newList.addAll(invalidProducts ?: emptyList())
        val requestBody = OrderBatchRemoveRequestBody(
            storeId = store?.id,
            plusType = store?.isPlus.toBooleanOrFalse(),
            expectDate = getReserveState().expectDate,
            reserveType = getReserveState().reserveType,
            products = newList.map {
                it.convertToCartAddProduct(qty = 0)
            },
            srkitInfo = getSrKitRequest(),
            longitude = (AddressManagement.selectedAddressLiveData.value?.longitude ?: ""),
            latitude = (AddressManagement.selectedAddressLiveData.value?.latitude ?: ""),
            cache = getCartCacheManager().cache.value,
            tableware = getTablewareState().value,
            selectedVouchers = getVoucherList().mapNotNull { it.code },
            selectedCoupons = getCouponList().map { it.id ?: "" },
            deliveryProvider = ModStoreManagement.getDeliveryProvider(getReserveState().reserveType),
            distance = store?.distance
        )
        viewModelScope.launch {
            isLoading().value = true
            safeRequest(onSuccess = { onSuccess(it) }, call = {
                getOrderUseCase().batchRemove(requestBody)
            })
            isLoading().value = false
        }
    }

    /**
     * Example: itemCount 2, totalCount 3, with promotion product P present, shows a dialog whose
     * confirm continues with [P's id]. If nothing is lost or no promotion product exists, it
     * continues at once with an empty list.
     */
    fun validateBeforeContinue(itemCount: Int, totalCount: Int, onContinue: (List<String>) -> Unit) {
        val promotionProducts = products.value?.filter {
            it.isNotOriginalPricePromotionProduct
        } ?: emptyList()

        if (itemCount < totalCount && promotionProducts.isNotEmpty()) {
            val promotionIds = promotionProducts.map { it.cartProductId ?: "" }
            showCartDialog(CartEvent.ShowBatchRemoveWhenUpdateNumber(promotionProducts) { onContinue(promotionIds) })
        } else {
            onContinue.invoke(emptyList())
        }
    }

    fun clearHint() {
        hintFlow.value = null
    }

    /**
     * Emitting into the StateFlow from a coroutine lets callbacks on any thread post a popup.
     */
    private fun postPopupState(event: CartPopupEvent) {
        viewModelScope.launch {
            popupStateFlow.emit(event)
        }
    }

    fun clearTableware() {
        getTablewareState().value = null
    }

    /**
     * Keeps the review products whose isNotOriginalPricePromotionProduct is true, the same set
     * removeProduct treats as promotion products. A missing review gives an empty list.
     */
    fun getNonPromotionProducts(): List<CartProduct> =
        getOrderReviewState().value?.products?.filter { it.isNotOriginalPricePromotionProduct } ?: emptyList()

    /**
     * Replaces the shared coupon list with only the CHOSEN coupons. A null list leaves it empty. A
     * copy, not the shared list, is handed to selectedProductIdsState.
     */
    private fun setCouponsFromList(couponList: List<Coupon>?) {
        getCouponList().clear()
        couponList?.forEach { coupon: Coupon ->
            if (coupon.state === Coupon.CouponState.CHOSEN) {
                getCouponList().add(coupon)
            }
        }
        selectedProductIdsState(ArrayList<Coupon>(getCouponList()))
    }

    /**
     * The arguments are positional, so their order must match AddCartPromotionRequest's
     * constructor. Every value is read from the current store, cart, session and review at call
     * time.
     */
    fun buildAddCartPromotionRequest(): AddCartPromotionRequest {
        return AddCartPromotionRequest(
            getReserveState().reserveType,
            ModStoreManagement.selectedStore.value?.id ?: "",
            getShoppingCartRepository().cartFlow.value?.cartInfo?.containsFood,
            getOrderReviewState().value?.addCartPromotionInfo?.activityList,
            getOrderReviewState().value?.addCartPromotionInfo?.mainProductsQty,
            MainApplication.getInstance().session.customerId,
            getOrderReviewState().value?.products?.map { it.convertToAddCartPromotionProduct() },
            getOrderReviewState().value?.starsBonus?.convertToPromotionStarsBonus(),
            getOrderReviewState().value?.promotion,
            ModStoreManagement.selectedStore.value?.city ?: ""
        )
    }

    /**
     * Example: pay 3000 and total 3500 give the pay label, a space, pay 3000's text, a space, then
     * 3500's text struck through. Null prices count as zero in the comparison, so a null pay with
     * a positive total still shows the struck total.
     */
    private fun formatTotalPrice(payPrice: Int?, totalPrice: Int?): CharSequence {
        val sb = SpannableStringBuilder()
        sb.append(getAppString(R.string.drarovan_bottom_total_price_bar_pay))
        sb.append(" ")
        sb.append(PriceFormatter.formatYuanInteger(payPrice) ?: "")
        if (payPrice.orZero() < totalPrice.orZero()) {
            sb.append(" ")
            val spannable = StrikethroughSpan()
            // The span starts after the separating space, so only the total's own text is struck
            // through.
            val nextLength = sb.length
            sb.append(PriceFormatter.formatYuanInteger(totalPrice) ?: "")
            sb.setSpan(spannable, nextLength, sb.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        return SpannedString(sb)
    }

    /**
     * Same source as addCartProducts, but as a cold flow that subscribes to the review state on
     * each collect.
     */
    val recommendProducts: Flow<List<AddCartProduct>?> =
        getOrderReviewState().map { it?.addCartRecommendProductsInfo?.products }

    /**
     * Each collect subscribes to the review state again, so every collector of this flow runs the
     * onDeliveryTypeLoaded callback on its own.
     */
    val deliveryTypeFlow: Flow<DeliveryOptions?> = DeliveryTypeFlow(getOrderReviewState(), this)

    /**
     * Cold: each collector subscribes to the review state anew and receives each review's GWP
     * activity, or null.
     */
    val gwpActivityFlow: Flow<GwpActivityModel?> = GwpActivityFlow(getOrderReviewState())

    /**
     * A missing hint or hint text is emitted as an empty string.
     */
    val promotionHintFlow: Flow<String> = PromotionHintFlow(getOrderReviewState())

    /**
     * A missing or unparsable background color is emitted as null.
     */
    val promotionColorFlow: Flow<Int?> = PromotionColorFlow(getOrderReviewState())

    /** The review's inactive-activity notice, shown once per review that carries one (no actions of its own). */
    val inactivePopup: LiveData<InactivePopupWrapper> = getOrderReviewState()
        .mapNotNull { it?.activityInactivePopup }
        .map { InactivePopupWrapper(it, {}, {}, false) }
        .asLiveData()

    /** What the chosen stored-value card lacks to pay the order, in cents (null while it covers it or none is chosen). */
    val svcShortfall: LiveData<Int?> = MediatorLiveData<Int?>().apply {
        // Example: balance 12.34 gives Math.round(1234.0) = 1234 cents. A payable of 1500 gives
        // 266, while a payable of 1000 gives -234, which takeIf turns into null. A missing card or
        // amount also gives null.
        val update = {
            val card = selectedSvcCard.value
            val payable = payableAmount.value
            value = if (card == null || payable == null) null
            else (payable - Math.round(card.balance * 100).toInt()).takeIf { it > 0 }
        }
        // Either source changing recomputes the value, so a new card and a new amount are handled
        // the same way.
        addSource(selectedSvcCard) { update() }
        addSource(payableAmount.asLiveData()) { update() }
    }

    /** The delivery-terms check box under the order (unchecked when the screen opens). */
    val agreementChecked = MutableLiveData(false)

    /**
     * A null value counts as unchecked, so the first toggle always sets true.
     */
    fun toggleTermsAgreement() {
        agreementChecked.value = agreementChecked.value != true
    }

    /** The terms row shows until the member has accepted the current delivery terms. */
    fun isAgreementVisible(): Boolean = !DeliveryStore.isDeliveryAllowed

    /** The review's checkout bubble, shown over the submit bar when it has text. */
    val bubbleText: LiveData<String> = CheckoutBubbleFlow(getOrderReviewState()).asLiveData()
    /**
     * Uses its own CheckoutBubbleFlow instance. It is true exactly when the bubble text is
     * non-empty.
     */
    val showBubble: LiveData<Boolean> = CheckoutBubbleFlow(getOrderReviewState()).map { it.isNotEmpty() }.asLiveData()

    /** The submit bar's label for an empty cart or a cart below the delivery price (else null). */
    val checkoutText: LiveData<String?> = CheckoutLabelFlow(getOrderReviewState()).asLiveData()

    /** The coupon tips under the order. */
    val tipText: LiveData<String?> = CouponTipsFlow(getOrderReviewState()).asLiveData()

    /** The recommend row's title image. */
    val recommendTitle: LiveData<String?> = ImageFlow(getOrderReviewState()).asLiveData()

    /** Whether the review holds the contactless options (position 1). */
    val showContactless: LiveData<Boolean> = PositionOneFlow(getOrderReviewState()).asLiveData()

    /** The order's price before discounts, shown when it is above the price to pay. */
    val originalPriceText: LiveData<String?> = getOrderReviewState().map { review ->
        val total = review?.orderInfo?.totalOrderPrice
        // Example: a total of 3500 and a pay of 3000 give 3500's formatted text. Equal prices, or
        // either one missing, give null.
        val pay = review?.orderInfo?.paymentPrice
        if (total != null && pay != null && total > pay) formatYuanInteger(total) else null
    }.asLiveData()

    /** The review's SR kit offer (null when the order has none). */
    val srKit: LiveData<SrKit?> = getSrKitState().asLiveData()

    /** A review that no longer carries the inactive-activity notice closes the one shown. */
    val inactivePopupDismissed: LiveData<Unit> = getOrderReviewState()
        .mapNotNull { if (it != null && it.activityInactivePopup == null) Unit else null }
        .asLiveData()

    /** The review's retention-coupon tips, shown as a toast. */
    val orderTipFlow: Flow<String> = CouponTipsFlow(getOrderReviewState()).mapNotNull { it?.takeIf(String::isNotEmpty) }

    /** A click on the disabled submit button shows why in the hint bar: the review's non-blocking error. */
    fun onDisabledSubmitClick() {
        // Does nothing when there is no review or no non-blocking error, so an existing hint
        // stays.
        orderReview.value?.nonBlockError?.let { hintFlow.value = it }
    }

    /** A stored-value card that lacks part of the amount is offered for recharge first (the screen submits again after). */
    override fun submitWithOptions(options: Collection<String>) {
        // Example: SVC chosen with a shortfall of 266 sets the card for recharge, and the
        // submission does not go on. Any other pay type, a missing card, or no shortfall goes to
        // the normal submit.
        val card = selectedSvcCard.value
        if (selectedPayType.value == PayChannel2.SVC.code && card != null && svcShortfall.value != null) {
            svcRechargeCard.value = card
        } else {
            super.submitWithOptions(options)
        }
    }

    /** Keeps the invalid products in the cart and reviews the order without them counting against it. */
    fun keepProducts(products: List<CartProduct>, invalidProducts: List<CartProduct>?, onSuccess: (OrderReviewResponse) -> Unit = {}) {
        // Sends the IGNORE_INVALID_PRODUCTS review operation. The given product lists are not
        // placed in any request here.
        updateOrderReview(operation = OrderReviewBaseRequest.OperationType.IGNORE_INVALID_PRODUCTS, onResponse = onSuccess)
    }

    /**
     * 选中的早餐兑换商品
     */
    fun loadRedeemBreakfastDialogMenu(product: CartProduct) {
        // Emits the product without fetching a menu, so redeemMenu keeps whatever menu it last
        // held.
        viewModelScope.launch {
            selectedProductFlow.emit(product)
        }
    }

    /**
     * A product without a cart product id contributes "".
     */
    fun getNotOriginalPriceProductIds(products: List<CartProduct>): List<String> {
        return products.asSequence()
                .filter { it.isNotOriginalPricePromotionProduct }
                .map { it.cartProductId ?: "" }
                .toList()
    }

    /**
     * Unlike the other overload, this takes a prebuilt request, shows no loading flag, and goes
     * through executeRequest. Any error just runs onError.
     */
    fun fetchAddCartPromotionInfo(
        requestBody: AddCartPromotionRequest,
        onSuccess: (InexpensiveRedeemMenuResponse) -> Unit,
        onError: () -> Unit
    ) {
        viewModelScope.launch {
            executeRequest(
                    onSuccess = { _, data: InexpensiveRedeemMenuResponse -> onSuccess(data) },
                    onError = { _, _, _, _ -> onError() },
                    block = { promotionRepository.addCartPromotion(requestBody) }
            )
        }
    }

    /**
     * 配送方式变化
     */
    @OptIn(InternalCoroutinesApi::class)
    private class DeliveryTypeFlow(private val upstream: Flow<OrderReviewResponse?>,
                                   private val viewModel: DeliveryOrderViewModel) : Flow<DeliveryOptions?> {
        /**
         * Each collect wraps the collector anew, so the callback runs once per collector for every
         * review.
         */
        override suspend fun collect(collector: FlowCollector<DeliveryOptions?>) {
            upstream.collect(DeliveryTypeFlowCollector(collector, viewModel))
        }

        private class DeliveryTypeFlowCollector(private val downstream: FlowCollector<DeliveryOptions?>,
                                                private val viewModel: DeliveryOrderViewModel) : FlowCollector<OrderReviewResponse?> {
            override suspend fun emit(value: OrderReviewResponse?) {
                val deliveryOptions =  value?.deliveryType
                // The callback fires before the value goes downstream, and it fires for every
                // review carrying a delivery type, repeats included. A review without one still
                // emits null but skips the callback.
                deliveryOptions?.let { viewModel.onDeliveryTypeLoaded() }
                downstream.emit(deliveryOptions)
            }
        }
    }

    /**
     * 满赠活动
     */
    @OptIn(InternalCoroutinesApi::class)
    private class GwpActivityFlow(private val upstream: Flow<OrderReviewResponse?>) : Flow<GwpActivityModel?> {
        override suspend fun collect(collector: FlowCollector<GwpActivityModel?>) {
            upstream.collect(GwpActivityFlowCollector(collector))
        }

        private class GwpActivityFlowCollector(private val downstream: FlowCollector<GwpActivityModel?>) : FlowCollector<OrderReviewResponse?> {
            /**
             * A null review or a review without the activity emits null.
             */
            override suspend fun emit(value: OrderReviewResponse?) {
                downstream.emit(value?.gwpActivityModel)
            }
        }
    }

    /**
     * 优惠文案
     */
    @OptIn(InternalCoroutinesApi::class)
    private class PromotionHintFlow(private val upstream: Flow<OrderReviewResponse?>) : Flow<String> {
        override suspend fun collect(collector: FlowCollector<String>) {
            upstream.collect(PromotionHintFlowCollector(collector))
        }

        private class PromotionHintFlowCollector(private val downstream: FlowCollector<String>) : FlowCollector<OrderReviewResponse?> {
            override suspend fun emit(value: OrderReviewResponse?) {
                // A null review, hint or hint text is emitted as an empty string, never null.
                downstream.emit(value?.promotionHint?.hintText ?: "")
            }
        }
    }

    /**
     * 优惠文案的背景色
     */
    @OptIn(InternalCoroutinesApi::class)
    private class PromotionColorFlow(private val upstream: Flow<OrderReviewResponse?>) : Flow<Int?> {
        override suspend fun collect(collector: FlowCollector<Int?>) {
            upstream.collect(PromotionColorFlowCollector(collector))
        }

        private class PromotionColorFlowCollector(private val downstream: FlowCollector<Int?>) : FlowCollector<OrderReviewResponse?> {
            override suspend fun emit(value: OrderReviewResponse?) {
                // A null review or hint, or a color string parseColorOrNull cannot read, is
                // emitted as null.
                val color = value?.promotionHint?.backgroundColor?.parseColorOrNull()
                downstream.emit(color)
            }
        }
    }
}
