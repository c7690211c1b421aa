/*
 * Drives the delivery menu search screen: it searches the selected store's menu, feeds hint,
 * popular and history words to the base search view model, and runs the cart operations the screen
 * offers. A search or cart call is launched in viewModelScope, raises the shared loading flag, and
 * passes its result to a handler or callback that updates the LiveData the screen observes. Cart
 * results go through updateCart, and the shared cart repository's flow is exposed as cartRefresh,
 * from which promotion tips and usable promotion products are read. Purchase hints are observed
 * forever from the config repository in init, so onCleared must remove that observer.
 */
package com.jaldara.cn.delivery.search.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import app.analytics.tracking.AnalyticsTracker
import app.cart.api.CartRepository
import app.cart.api.ReserveSelector
import app.cart.api.ShoppingCartSync
import app.checkout.review.data.srkit.SrKitCheckedStateDao
import app.common.livedata.Event2
import app.common.request.safeRequest
import app.common.request.sendRequest
import app.core.MainApplication
import app.delivery.api.group.DeliveryGroupApi
import app.delivery.menu.repository.PurchaseHintManager
import app.delivery.menu.repository.TimeListSource
import app.delivery.product.repository.ProductRepository
import app.delivery.search.dao.SearchHistoryDao
import app.delivery.search.model.SearchScope
import app.search.viewmodel.SearchMode
import app.search.viewmodel.SearchViewModel
import com.jaldara.cn.delivery.address.AddressManagement
import com.jaldara.cn.delivery.common.model.MenuSearchResultData
import com.jaldara.cn.delivery.common.model.MenuSearchResultProduct
import com.jaldara.cn.delivery.common.model.MenuSearchResultRequest
import com.jaldara.cn.delivery.model.DeliveryStoreListByProductResponse
import com.jaldara.cn.delivery.search.data.HintWordRepository
import com.jaldara.cn.delivery.search.data.MenuSearchUseCase
import com.jaldara.cn.delivery.search.data.source.SearchHistoryEntity
import com.jaldara.cn.delivery.store.ModStoreManagement
import com.jaldara.cn.drarovan.cart.entry.request.ShoppingCartRequestBody
import com.jaldara.cn.drarovan.cart.entry.response.CartProduct
import com.jaldara.cn.drarovan.cart.entry.response.CouponSource
import com.jaldara.cn.drarovan.cart.entry.response.ShoppingCart
import com.jaldara.cn.drarovan.common.entry.PurchaseHintWrapper
import com.jaldara.cn.drarovan.confirm.entry.local.SrKitCheckedStateEntity
import com.jaldara.cn.drarovan.model.SrKitInfoRequest
import com.jaldara.cn.drarovan.search.model.MenuHintWord
import com.jaldara.cn.delivery.common.model.DeliveryProduct
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * The delivery menu search: keyword, hint words, popular words and history of [SearchViewModel],
 * the results of the selected store, and the cart operations the search screen makes on the
 * delivery cart (the same repositories as the delivery menu's view model).
 */
class DeliverySearchViewModel(
    internal val modDataManager: DeliveryGroupApi,
    internal val reserveRepository: TimeListSource,
    internal val productRepository: ProductRepository,
    internal val cartRepository: CartRepository,
    internal val shoppingCartRepository: ShoppingCartSync,
    internal val orderTimeRepository: ReserveSelector,
    private val srKitCheckedStateDao: SrKitCheckedStateDao,
    private val modConfigRepository: PurchaseHintManager,
    private val searchHistoryDao: SearchHistoryDao,
    internal val analytics: AnalyticsTracker,
    internal val menuSearchUseCase: MenuSearchUseCase,
    internal val keyword3Repository: HintWordRepository,
) : SearchViewModel() {

    private val loading = MutableLiveData(false)

    /**
     * Mutable inside the module and exposed below as a read-only StateFlow; it starts at the menu
     * search screen name until updateScreenName replaces it.
     */
    internal val screenNameFlow = MutableStateFlow("MOD_MENU_SEARCH")
    val screenName: StateFlow<String> = screenNameFlow

    /** How the current keyword was chosen (history, popular, input), for tracking. */
    val keywordLiveData = MutableLiveData<String>()
    val keyword2: LiveData<String> get() = keyword
    var lastHintWord: String? = null

    val searchResultData = MutableLiveData<MenuSearchResultData>()
    val menuSearchResultData: LiveData<MenuSearchResultData> get() = searchResultData
    /**
     * Each new search result is mapped to the scope of its products, so this stays null until the
     * first result arrives and searchSource reads EMPTY until then.
     */
    val needRefreshNearbyProduct: LiveData<SearchScope> = Transformations.map(searchResultData) { ProductTypeMapper().apply(it) }
    val isBFFProductExsit = MutableLiveData<Boolean>()
    val articleId = MutableLiveData<String>()
    val searchHintWord: LiveData<String> get() = popularSearchText
    val selectedAddress = AddressManagement.selectedAddressLiveData

    /** Where the shown products came from, handed to the customization screens as their source. */
    val searchSource: SearchScope get() = needRefreshNearbyProduct.value ?: SearchScope.EMPTY

    val selectedCartProduct = MutableLiveData<CartProduct?>()
    /**
     * The cart repository's flow as LiveData, so every cart the repository publishes reaches the
     * screen and the tips mapping below.
     */
    private val cartRefresh: LiveData<ShoppingCart?> = shoppingCartRepository.cartFlow.asLiveData()
    val tipsEvent: LiveData<Event2<List<String>?>> = Transformations.map(cartRefresh) { Event2(it?.promotionTips) }
    val purchaseHintEvent = MutableLiveData<Event2<PurchaseHintWrapper>>()

    /**
     * Content already handled is skipped; new content is wrapped in a fresh Event2 so this
     * screen's observers get their own single-use event.
     */
    private val purchaseHintObserver = androidx.lifecycle.Observer<Event2<PurchaseHintWrapper?>> { event ->
        event?.getContentIfNotHandled()?.let { purchaseHintEvent.value = Event2(it) }
    }

    init {
        // observeForever has no lifecycle owner, so the observer stays registered until onCleared
        // removes it.
        modConfigRepository.getPurchaseHints().observeForever(purchaseHintObserver)
    }

    override val suggestedWords: LiveData<List<String>> = Transformations.map(popularSearchWord) { PopularWordMapper().apply(it) }
    /**
     * Only the ten most recent history entries are read, and entries whose keyword maps to null
     * are dropped.
     */
    override val historyWords: LiveData<List<String>> =
        Transformations.map(searchHistoryDao.getRecentHistory(10)) { SearchHistoryKeywordMapper().apply(it).filterNotNull() }
    /**
     * Each keyword change starts a new liveData block through switchMap, and only the latest
     * keyword's block is forwarded; a null keyword is sent as an empty string and a missing
     * response gives an empty list.
     */
    override val menuHintWords: LiveData<List<MenuHintWord>> = Transformations.switchMap(keyword) { word ->
        liveData { emit(HintResultCoroutine(this@DeliverySearchViewModel, word.orEmpty())()?.data?.bffProducts.orEmpty()) }
    }

    /**
     * Read from the cart repository on every access, so each sync sends the current kit info.
     */
    val srKitInfoRequest: SrKitInfoRequest? get() = shoppingCartRepository.srKitInfo

    fun observeLoading(): MutableLiveData<Boolean> = loading
    fun observeCartRefresh(): LiveData<ShoppingCart?> = cartRefresh
    fun observeCartProductOperation(): LiveData<CartProduct?> = selectedCartProduct

    fun updateScreenName(name: String) {
        screenNameFlow.value = name
    }

    fun updateCart(data: ShoppingCart?) {
        updateHideShoppingBagForInvalidProduct(data)
        // The tip flag is only ever set to true here, never cleared.
        if (data?.hasInvalidProducts() == true) showInvalidProductsTip.value = true
    }

    fun fetchPopularWords() {
        viewModelScope.launch {
            sendRequest(onSuccess = PopularSearchSuccessHandler(this@DeliverySearchViewModel)) { fetchPopularSearchRequest() }
        }
    }

    fun doSearchByKeyword(keyword: String) {
        // The search history entry comes from the base keyword value, not from this argument, so
        // it is saved only if that value is not blank.
        recordSearchWord(keyword)
        searchByKeyword(keyword)
        onSearchNodeSearchingTriggered()
    }

    /** Searches the selected store's menu; nothing is sent without a keyword or a store. */
    fun searchByKeyword(keyword: String) {
        // The store is checked before the keyword, so with no selected store even a keyword such
        // as "latte" leaves articleId unchanged and sends nothing.
        val store = ModStoreManagement.selectedStore.value ?: return
        if (keyword.isEmpty()) return
        articleId.value = keyword
        val address = AddressManagement.selectedAddressLiveData.value
        // Missing store or address coordinates go out as empty strings; the reserve type is read
        // at the moment of the search.
        val request = MenuSearchResultRequest(
            store.id.orEmpty(), keyword, store.longitude.orEmpty(), store.latitude.orEmpty(),
            address?.longitude.orEmpty(), address?.latitude.orEmpty(), orderTimeRepository.reserveType
        )
        viewModelScope.launch {
            // sendRequest suspends until the call ends, so loading stays true for the whole
            // request.
            loading.value = true
            sendRequest(onSuccess = SearchResultHandler(this@DeliverySearchViewModel)) { searchProductsCall(request) }
            loading.value = false
        }
    }

    /** Saves the current keyword to the search history. */
    fun onSearchNodeSearchingTriggered() {
        val word = keyword.value
        // Null or blank keywords are not stored.
        if (word.isNullOrBlank()) return
        viewModelScope.launch { searchHistoryDao.insertHistory(SearchHistoryEntity(word)) }
    }

    fun clearAllSearchHistory() {
        viewModelScope.launch { searchHistoryDao.clearAll() }
    }

    /** A new store: the cart is fetched again and the last keyword searched there. */
    fun onStoreChanged() {
        fetchMenuData(ShoppingCartRequestBody.CartDetailOperationType.REFRESH_AFTER_CHANGED_STORE.type)
        // The re-search only runs when a keyword is set and not empty, and it runs against the
        // newly selected store.
        keyword.value?.takeIf { it.isNotEmpty() }?.let { searchByKeyword(it) }
    }

    fun fetchMenuData(operationType: Int) {
        viewModelScope.launch {
            loading.value = true
            shoppingCartRepository.syncCart(srKitInfoRequest = srKitInfoRequest, reserveType = orderTimeRepository.reserveType,
                expectDate = orderTimeRepository.expectDate, operationType = operationType, onSuccess = { updateCart(it) })
            loading.value = false
        }
    }

    fun removeCoupon(couponId: String, source: CouponSource?) {
        // Only a kit coupon source selects the kit coupon type; any other source, including null,
        // removes a user coupon.
        val type = if (source == CouponSource.SRKIT) ShoppingCartRequestBody.RemoveCouponOperationType.SRKIT_COUPON.type
        else ShoppingCartRequestBody.RemoveCouponOperationType.USER_COUPON.type
        viewModelScope.launch {
            loading.value = true
            sendRequest(onSuccess = RemoveCouponCartHandler(type, this@DeliverySearchViewModel)) { removeCouponCartCall(couponId, type) }
            loading.value = false
        }
    }

    fun resetSrKitCheckState(sku: String) {
        viewModelScope.launch {
            // Stores a checked state of 0 for the SKU, stamped with the current time.
            srKitCheckedStateDao.saveCheckedState(SrKitCheckedStateEntity(sku, 0, System.currentTimeMillis()))
        }
    }

    fun markPurchaseHintShown() {
        modConfigRepository.suppressHint()
    }

    /**
     * Suspends on the caller's coroutine rather than launching one, using the location known at
     * the call, and returns whatever sendRequest yields.
     */
    suspend fun fetchStoresByProduct(product: MenuSearchResultProduct): DeliveryStoreListByProductResponse? {
        loading.value = true
        val result = sendRequest(api = StoresByProductCoroutine(product, this, MainApplication.instance.locationTracker.location)::invoke)
        loading.value = false
        return result
    }

    /** The product's detail; the callback gets it and whether it is a special (activity) product. */
    fun fetchCustomizationData(
        productId: String, isSpecial: Boolean?, activityId: String?, bffTags: List<Int>?,
        callback: (DeliveryProduct?, Boolean) -> Unit
    ) {
        viewModelScope.launch {
            loading.value = true
            // The selected store id may be null when no store is selected; the callback only runs
            // when a product came back, so a failed request reaches the caller as silence, and a
            // null isSpecial is passed as false.
            val product = safeRequest { productRepository.fetchProductDetail(ModStoreManagement.selectedStore.value?.id, productId, null) }
            loading.value = false
            if (product != null) callback(product, isSpecial == true)
        }
    }

    /** Promotion products in the cart that keep a price other than the original one. */
    fun getUseAblePromotionProducts(): List<CartProduct> =
        cartRefresh.value?.products?.filter { it.isNotOriginalPricePromotionProduct }.orEmpty()

    /** The cart is fetched once more; [onPass] gets it when it has nothing to remove or change. */
    fun checkBeforeSubmit(onPass: (ShoppingCart?) -> Unit) {
        viewModelScope.launch {
            loading.value = true
            shoppingCartRepository.syncCart(srKitInfoRequest = srKitInfoRequest, reserveType = orderTimeRepository.reserveType,
                expectDate = orderTimeRepository.expectDate,
                operationType = ShoppingCartRequestBody.CartDetailOperationType.REFRESH_CART_AFTER_FROM_CONFIRM_PAGE.type,
                onSuccess = { cart ->
                    updateCart(cart)
                    if (cart?.hasInvalidProducts() != true && cart?.changedPromotionProducts().isNullOrEmpty()) onPass(cart)
                })
            loading.value = false
        }
    }

    fun removeInvalidProducts(products: List<CartProduct>, promotionProducts: List<CartProduct>, onSuccess: (ShoppingCart) -> Unit) {
        // A null cart id is passed through to the batch remove call.
        batchRemoveProducts(null, products, promotionProducts, onSuccess)
    }

    override fun reduceProductWithRemoveAddProducts(
        product: CartProduct?, addProducts: List<CartProduct>, silent: Boolean,
        onSuccess: ((ShoppingCart) -> Unit)?, onError: ((Throwable) -> Unit)?
    ) {
        viewModelScope.launch {
            // A silent call does not raise the loading flag, but it is still lowered when the call
            // ends.
            if (!silent) loading.value = true
            // A successful reduction updates the invalid-product state and republishes the cart
            // through the shared repository before the caller's callback runs.
            safeRequest(
                onSuccess = { cart: ShoppingCart ->
                    updateCart(cart)
                    shoppingCartRepository.updateShoppingCart(cart)
                    onSuccess?.invoke(cart)
                },
                onError = { onError?.invoke(it) ?: ShowErrorAction(it) },
                call = { cartRepository.reduceProducts(product?.convertToCartAddProduct(), addProducts.map { it.convertToCartAddProduct() }) }
            )
            loading.value = false
        }
    }

    override fun batchRemoveProducts(
        cartId: Int?, invalidProducts: List<CartProduct>, cartProducts: List<CartProduct>,
        onSuccess: (ShoppingCart) -> Unit, onError: (Throwable) -> Unit
    ) {
        viewModelScope.launch {
            loading.value = true
            sendRequest(
                onSuccess = BatchRemoveSuccessHandler(onSuccess, this@DeliverySearchViewModel),
                onError = BatchRemoveErrorHandler(onError, this@DeliverySearchViewModel)
            ) { cartRepository.batchRemoveProducts(invalidProducts, cartId, cartProducts) }
            loading.value = false
        }
    }

    override fun onCleared() {
        // The forever observer is removed before the base class clears, so the config repository
        // keeps no reference to this view model.
        modConfigRepository.getPurchaseHints().removeObserver(purchaseHintObserver)
        super.onCleared()
    }
}
