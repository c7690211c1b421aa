/*
 * ViewModel for a combo-meal screen that checks each suggested product against the selected store,
 * fetches promotion pricing for the chosen combo, and then adds the combo to the cart or edits it
 * there. When it is built it saves the current reserve type and date, then resets the reserve
 * selection. The screen registers a Navigator, and the order button hands control back to the
 * screen through addToCart. Cart writes run in a coroutine through sendRequest. Product-detail and
 * promotion lookups are Rx-style subscriptions kept in onClearedDisposables. Both addCart and
 * fetchProductByStore drive the same loading flag.
 */
package com.jaldara.cn.delivery.ui.meal

import androidx.lifecycle.LiveData
import com.jaldara.cn.delivery.address.AddressManagement
import com.jaldara.cn.delivery.address.entry.DeliveryStoreModel
import com.jaldara.cn.delivery.base.BaseViewModel
import com.jaldara.cn.delivery.common.model.DeliveryCalleVioAdviseProduct
import com.jaldara.cn.delivery.common.model.DeliveryCalleVioMenuDetailResponse
import com.jaldara.cn.delivery.common.model.DeliveryCalleVioPromotionInfoComboProduct
import com.jaldara.cn.delivery.common.model.DeliveryCalleVioPromotionInfoRequest
import com.jaldara.cn.delivery.common.model.DeliveryCalleVioPromotionInfoResponse
import com.jaldara.cn.delivery.common.model.DeliveryProduct
import com.jaldara.cn.delivery.common.model.PromotionHint
import com.jaldara.cn.delivery.store.ModStoreManagement
import com.jaldara.cn.mod.R
import com.jaldara.cn.drarovan.cart.entry.request.CartAddProduct
import com.jaldara.cn.drarovan.cart.entry.request.ShoppingCartRequestBody
import com.jaldara.cn.drarovan.cart.entry.response.CartProduct
import com.jaldara.cn.drarovan.cart.entry.response.ShoppingCart
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.cart.api.CartRepository
import app.cart.api.ReserveSelector
import app.cart.api.ShoppingCartSync
import app.delivery.api.group.DeliveryGroupApi
import app.delivery.geo.formatYuan
import app.delivery.menu.repository.TimeListSource
import app.delivery.callevio.adapter.Dismissible
import app.common.request.sendRequest
import o.x.a.appservice.AppServiceApi
import app.shared.service.locator.ServiceLocator
import app.util2.getColorValue
import app.util2.intOrZero
import ui.extensions.orFalse

class CalleVioViewModel(
        private val mDataManager: DeliveryGroupApi,
        private val shoppingCartRepository: ShoppingCartSync,
        private val orderTimeRepository: ReserveSelector,
        private val cartRepository: CartRepository,
        reserveRepository: TimeListSource,
        private val stateHandle: SavedStateHandle,
) : BaseViewModel() {

    /**
     * Callbacks the screen supplies; the ViewModel holds only one at a time, and without one every
     * navigation call is skipped.
     */
    interface Navigator : Dismissible {
        fun goBack()
        fun addToCart()
    }

    /**
     * Stays null until setNavigator is called, so closeNavigator, goBack and onOrderButtonClick do
     * nothing before then.
     */
    private var navigator: Navigator? = null

    /**
     * Binding fields updated with set, which takes effect at once on the calling thread; in this
     * class the four price fields are written only by onPromotionInfoResponse.
     */
    val titleData = ObservableField<String>()
    val comboTextData = ObservableField<String>()
    val originalPriceData = ObservableField<String?>()
    val discountPriceData = ObservableField<String?>()
    val amountData = ObservableField<String>()
    val hasDiscountData = ObservableField<Boolean>()
    val errorTextData = ObservableField<String>()

    /**
     * Colour values resolved once, when the ViewModel is created.
     */
    val primaryColorData = MutableLiveData(getColorValue(R.color.baseui_white_100_primary))
    val secondaryColorData = MutableLiveData(getColorValue(R.color.baseui_white_12))
    val tertiaryColorData = MutableLiveData(getColorValue(R.color.baseui_white_50))

    private val loadingData = MutableLiveData<Boolean>()

    private val errorMessageData = MutableLiveData<String?>()
    private val adviseProductData = MutableLiveData<DeliveryCalleVioAdviseProduct?>()
    private val promotionHintData = MutableLiveData<PromotionHint?>()

    /**
     * Both flags start as true; onAdviseProductResponse only ever posts false to them, and only in
     * its out-of-shelf or out-of-stock branch.
     */
    private val outOfShelfData = MutableLiveData(true)
    private val outOfStockData = MutableLiveData(true)

    val loadingLiveData: LiveData<Boolean> get() = loadingData
    val errorMessageLiveData: LiveData<String?> get() = errorMessageData

    val outOfShelfLiveData: LiveData<Boolean> get() = outOfShelfData
    val outOfStockLiveData: LiveData<Boolean> get() = outOfStockData

    val adviseProductLiveData: LiveData<DeliveryCalleVioAdviseProduct?> get() = adviseProductData
    val promotionHintLiveData: LiveData<PromotionHint?> get() = promotionHintData

    /**
     * Filled in init from orderTimeRepository before resetReserve runs, so they keep the values
     * from before this screen opened.
     */
    val reserveType: Int
    val expectDate: String

    /**
     * Either the GROUP_MEAL_SOURCE argument or GROUP_MEAL_MENU; the value GROUP_MEAL_CART switches
     * addCart from adding to updating.
     */
    val source: String

    /** The selected delivery store's id, empty with none. */
    private val mealStoreId: String get() = ModStoreManagement.selectedStore.value?.id.orEmpty()

    /**
     * Read fresh from orderTimeRepository on each access, unlike the reserveType snapshot taken in
     * init.
     */
    val reserveTypeValue get() = orderTimeRepository.reserveBadge

    /**
     * Current cart lines from the sync repository's flow, or an empty list while it holds no cart.
     */
    fun getSelectedProducts(): List<CartProduct> {
        return shoppingCartRepository.cartFlow.value?.products ?: emptyList()
    }

    /**
     * Builds one cart request from the selected store, the selected address, the live reserve
     * time, redeemed coupons and the given lines; removeProducts become batch removals in the same
     * request.
     */
    fun addCart(
            comboProducts: MutableList<CartAddProduct>,
            removeProducts: MutableList<CartProduct>?,
            onSuccess: ((ShoppingCart?) -> Unit)? = null,
            onError: ((Throwable?) -> Unit)? = null
    ) {
        viewModelScope.launch {
            // postValue goes through the main thread; the flag is posted false only after
            // sendRequest has returned.
            loadingData.postValue(true)
            sendRequest(
                    api = {
                        val selectedStore = ModStoreManagement.selectedStore.value as DeliveryStoreModel?
                        val storeId = selectedStore?.id ?: ""
                        val isPlus = selectedStore?.isPlus.orFalse()
                        val deliveryProvider = ModStoreManagement.getDeliveryProvider(orderTimeRepository.reserveType)
                        val request = shoppingCartRepository.srKitRequest
                        val latitude = AddressManagement.selectedAddressLiveData.value?.latitude ?: ""
                        val longitude = AddressManagement.selectedAddressLiveData.value?.longitude ?: ""
                        val operationType = if (source == "GROUP_MEAL_CART") ShoppingCartRequestBody.OperationType.EDIT.type else null
                        val spCache = shoppingCartRepository.cache.value
                        val couponCodes = ServiceLocator.get(AppServiceApi::class.java, "key_account_service")
                                ?.couponService?.getRedeemedCouponCodes() ?: emptyList()
                        val removeProductIds = removeProducts?.map {
                            // A cart line with no id is still sent, as an empty string, so the
                            // list keeps one entry per removed product.
                            it.cartProductId ?: ""
                        }
                        val requestBody = ShoppingCartRequestBody(
                                storeId = storeId,
                                reserveType = orderTimeRepository.reserveType,
                                expectDate = orderTimeRepository.expectDate,
                                srkitInfo = request,
                                products = comboProducts,
                                coupons = couponCodes,
                                operationType = operationType,
                                plusType = isPlus,
                                deliveryProvider = deliveryProvider,
                                batchRemoveCartProductIds = removeProductIds,
                                latitude = latitude,
                                longitude = longitude,
                                cache = spCache)
                        // Opened from the cart: edit the existing combo; otherwise add a new one.
                        if (source == "GROUP_MEAL_CART") {
                            cartRepository.updateCart(requestBody)
                        } else {
                            cartRepository.addToCart(requestBody)
                        }
                    },
                    onSuccess = { _, data: ShoppingCart ->
                        shoppingCartRepository.updateShoppingCart(data)
                        ServiceLocator.get(AppServiceApi::class.java, "key_account_service")
                                ?.couponService
                                ?.refreshCoupons()
                        onSuccess?.invoke(data)
                    },
                    onError = { e, _, _, _ ->
                        errorMessageData.postValue(e.message)
                        onError?.invoke(e)
                    })
            // Runs on both the success and the error path, so the loading flag is cleared after
            // either outcome.
            loadingData.postValue(false)
        }
    }

    /**
     * Sums qty over every adviseProduct of every product in every combo group; for example, groups
     * holding advise quantities 1 and 2 give 3, and null groups or lists add nothing.
     */
    fun countMealProducts(calleVioMenu: DeliveryCalleVioMenuDetailResponse): Int {
        var count = 0
        calleVioMenu.comboGroup?.forEach { group ->
            group.products?.forEach { product ->
                product.adviseProducts?.forEach {
                    // Each qty is converted with intOrZero before it is added.
                    count += it.qty.intOrZero()
                }
            }
        }
        return count
    }

    /**
     * Counts only the subProducts' quantities; the quantity of a top-level CartAddProduct is not
     * added.
     */
    fun countSubProducts(comboProducts: MutableList<CartAddProduct>): Int {
        var count = 0
        comboProducts.forEach { product ->
            product.subProducts?.forEach {
                count += it.qty.intOrZero()
            }
        }
        return count
    }

    /**
     * Delegates to Dismissible.close on the registered navigator.
     */
    fun closeNavigator() {
        navigator?.close()
    }

    fun setNavigator(navigator: Navigator) {
        this.navigator = navigator
    }

    fun goBack() {
        navigator?.goBack()
    }

    /** The order button (its binding's click): the screen sends the chosen products. */
    fun onOrderButtonClick() {
        navigator?.addToCart()
    }

    /**
     * The loading flag set here is cleared through hideLoading in doFinally, not in the result
     * handlers.
     */
    fun fetchProductByStore(comboId: String, product: DeliveryCalleVioAdviseProduct?, qty: Int) {
        // Both result paths rely on doFinally to post false, so an error still clears the flag.
        loadingData.postValue(true)
        // An empty string goes out as the product id when product is null; the store id and
        // reserve badge are read at call time.
        onClearedDisposables.add(mDataManager.getProductDetail(
                product?.id ?: "", comboId, mealStoreId, reserveTypeValue)
                .doFinally { hideLoading() }
                .subscribe(
                        { onAdviseProductResponse(product, qty, it) },
                        ::onAdviseProductError
                ))
    }

    /**
     * No loading flag is set here; the result only updates the price fields and the promotion
     * hint.
     */
    fun fetchPromotionInfo(comboProducts: MutableList<DeliveryCalleVioPromotionInfoComboProduct>) {
        // reserveOrder takes the live repository reserveType, not the snapshot taken in init.
        onClearedDisposables.add(mDataManager.getMealPromotionInfo(DeliveryCalleVioPromotionInfoRequest(
                        storeId = mealStoreId,
                        comboProducts = comboProducts,
                        reserveOrder = orderTimeRepository.reserveType
                ))
                .doFinally(::onSubscribeNoop)
                .subscribe(
                        ::onPromotionInfoResponse,
                        ::onPromotionInfoError
                ))
    }

    private fun hideLoading() {
        loadingData.postValue(false)
    }

    private fun onSubscribeNoop() {
    }

    /**
     * amountData gets the raw after-discount value, while the two price fields get it formatted
     * through formatYuan.
     */
    private fun onPromotionInfoResponse(response: DeliveryCalleVioPromotionInfoResponse) {
        promotionHintData.postValue(response.promotionHint)
        amountData.set(response.amountAfterDiscount.toString())
        discountPriceData.set(response.amountAfterDiscount?.formatYuan())
        originalPriceData.set(response.amountBeforeDiscount?.formatYuan())
        // Compares the two amounts; for example, 30 after and 35 before gives true, and two equal
        // amounts give false.
        hasDiscountData.set(response.amountAfterDiscount != response.amountBeforeDiscount)
    }

    private fun onPromotionInfoError(e: Throwable) {
    }

    /**
     * Only the first matching case runs, so a product that is both out of shelf and out of stock
     * updates only the shelf flag.
     */
    private fun onAdviseProductResponse(product: DeliveryCalleVioAdviseProduct?, qty: Int, data: DeliveryProduct) {
        when {
            // Inside this branch outOfShelf() is true, so the posted value is false.
            data.outOfShelf() -> {
                outOfShelfData.postValue(!data.outOfShelf())
            }
            // Inside this branch outOfStock() is true, so the posted value is false.
            data.outOfStock() -> {
                outOfStockData.postValue(!data.outOfStock())
            }
            else -> {
                // An available product gets the requested qty written onto the passed object
                // itself, which is then posted to observers.
                if (product != null) {
                    product.qty = qty
                    adviseProductData.postValue(product)
                }
            }
        }
    }

    /**
     * Shares errorMessageData with addCart's error path, so observers see the latest message from
     * either one.
     */
    private fun onAdviseProductError(e: Throwable) {
        errorMessageData.postValue(e.message)
    }

    /**
     * The reserveType and expectDate snapshots are taken before the reserve time is reset. Later reads through
     * orderTimeRepository may return other values. A missing GROUP_MEAL_SOURCE argument is treated
     * as opening from the menu.
     */
    init {
        // Property initializers above have already run, so orderTimeRepository is usable here.
        reserveType = orderTimeRepository.reserveType
        expectDate = orderTimeRepository.expectDate.orEmpty()
        // Must come after the two reads above, or the saved values would be the reset ones.
        orderTimeRepository.resetReserve()
        source = stateHandle.get<String>("GROUP_MEAL_SOURCE") ?: "GROUP_MEAL_MENU"
    }
}
