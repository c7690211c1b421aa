/*
 * Backs the pickup menu search screen: debounced hint words for the selected store, keyword
 * product search, popular words and history, plus the cart, coupon, customization, time-list and
 * store calls the screen makes from its results. Most request methods share one shape: launch in
 * viewModelScope, set hideShoppingBag to true, run sendRequest with handler objects, then set it
 * back to false once sendRequest returns. The selected store comes from PickupStoreManager and the
 * user location from MainApplication's tracker, and both are read when a method runs. Reserve
 * type, expect date, SR kit info and the cart cache are getters, so each request sees the current
 * values. The inherited keyword, searchWord, searchMode and lastKeyword drive the switch between
 * hint and search modes, and changeStore replays whichever mode is active.
 */
package com.jaldara.cn.mop.search.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.amap.api.maps.model.LatLng
import com.jaldara.cn.drarovan.cart.entry.request.ShoppingCartRequestBody
import com.jaldara.cn.drarovan.cart.entry.response.CartProduct
import com.jaldara.cn.drarovan.cart.entry.response.CouponSource
import com.jaldara.cn.drarovan.cart.entry.response.ShoppingCart
import com.jaldara.cn.drarovan.confirm.entry.local.SrKitCheckedStateEntity
import com.jaldara.cn.drarovan.model.TimeListResponse
import com.jaldara.cn.mop.common.entry.CustomizationParameter
import com.jaldara.cn.mop.common.entry.CustomizationRequestBody
import com.jaldara.cn.mop.common.entry.PickupProduct
import com.jaldara.cn.mop.common.entry.PickupStoreRequest
import com.jaldara.cn.mop.product.entry.PickupCustomizationModel
import com.jaldara.cn.mop.search.entry.MenuSearchResultData
import com.jaldara.cn.mop.search.entry.MenuSearchResultRequest
import com.google.gson.JsonObject
import app.core.MainApplication
import app.coroutine.DispatcherProvider
import app.util2.intOrZero
import app.util2.isNotEmptyString
import app.util2.toDoubleOrZero
import app.checkout.review.data.srkit.SrKitCheckedStateDao
import app.common.request.sendRequest
import app.common.request.sendRequestResponseJsonObject
import com.jaldara.cn.drarovan.search.model.MenuHintWord
import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import app.search.viewmodel.SearchMode
import app.search.viewmodel.SearchViewModel
import app.store.cart.ShoppingCartRepository
import mop.cart.api.ShoppingCartService
import app.pickup.hint.PurchaseHintSource
import app.pickup.hint.TimeListApi
import app.mop.confirm.errors.MopDataManager
import app.pickup.reserve.ReserveTimeSelector
import app.pickup.customization.repo.PickupProductDataSource
import app.search.repository.SearchRepository
import app.store.pickup.api.PickupStoreApi
import app.store.pickup.PickupStoreManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch

/**
 * dispatchers is used only through flowOn in the hint pipeline, which moves the LiveData-to-flow
 * bridge and the debounce onto that dispatcher; the mapLatest fetch runs in the collector's
 * context.
 */
class PickupSearchViewModel(
    dataManager: MopDataManager,
    internal val reserveRepository: TimeListApi,
    internal val searchRepository: SearchRepository,
    internal val cartRepository: ShoppingCartService,
    internal val productRepository: PickupProductDataSource,
    internal val storeRepository: PickupStoreApi,
    internal val shoppingCartRepository: ShoppingCartRepository,
    internal val orderTimeRepository: ReserveTimeSelector,
    private val srKitCheckedStateDao: SrKitCheckedStateDao,
    private val mopConfigRepository: PurchaseHintSource,
    dispatchers: DispatcherProvider
) : SearchViewModel() {

    companion object {
        // 无定位时使用的默认坐标
        @JvmField
        val DEFAULT_LOCATION = LatLng(31.17272557, 121.40523705)
    }

    val orderTimeState = orderTimeRepository.getReserveState()

    // 输入防抖后按当前门店请求联想词
    private val hintResult = searchWord.asFlow()
        .debounce(100).flowOn(dispatchers.dispatcher())
        .mapLatest {
            // The store is read when each debounced word arrives, not when the flow is built. With
            // no store or no store id the step yields null, mapNotNull drops it, and menuHintWords
            // keeps its previous list.
            val store = PickupStoreManager.selectedStore.value ?: return@mapLatest null
            val storeId = store.id ?: return@mapLatest null
            // mapLatest cancels a fetch still in flight when a newer word arrives, so only the
            // latest word's result reaches the mode switch below.
            val result = searchRepository.fetchHintWords(it, storeId)
            // The switch waits for the fetch to return and fires only for a non-empty keyword and
            // a word different from lastKeyword. For example, after "lat" has set HINT, a replay
            // of "lat" (as changeStore does) refetches hints but leaves searchMode alone.
            if (keyword.value?.length.intOrZero() > 0 && it != lastKeyword) {
                searchMode.value = SearchMode.HINT
                lastKeyword = it
            }
            result
        }
        .mapNotNull { it?.data }
        .asLiveData()

    val searchHistory = searchRepository.searchHistory

    val searchResult = MutableLiveData<MenuSearchResultData>()
    /**
     * A null result or a null product list counts as zero, so both give false; one product or more
     * gives true.
     */
    val hasSearchResult = searchResult.map { (it?.bffProducts?.size ?: 0) > 0 }

    /** The screen's empty state: neither products nor recommended products came back. */
    val searchResultEmpty: LiveData<Boolean> = Transformations.map(searchResult, NoSearchResultMapper())

    /**
     * asLiveData collects cartFlow only while this LiveData has an active observer, so its value
     * stays null until the first emission. notOriginalPricePromotionProducts and the cart state
     * both read that value.
     */
    val shoppingCart = shoppingCartRepository.cartFlow.asLiveData()

    val cartWarnings = shoppingCartRepository.promotionTips

    /**
     * Holds "mop_menu_search" until setSearchWord replaces it; it is exposed read-only through
     * searchWordFlow.
     */
    private val searchWord2 = MutableStateFlow<String>("mop_menu_search")
    val searchWordFlow: StateFlow<String> = searchWord2.asStateFlow()

    val purchaseHint = mopConfigRepository.getHintData()

    override val historyWords: LiveData<List<String>> = Transformations.map(searchHistory, HistoryKeywordMapper())

    override val suggestedWords: LiveData<List<String>> = Transformations.map(popularSearchWord, PopularWordsMapper())

    /**
     * Transformations.map observes hintResult only while menuHintWords is active. The
     * debounce-and-fetch pipeline therefore runs only while the screen observes the hint list.
     */
    override val menuHintWords: LiveData<List<MenuHintWord>> = Transformations.map(hintResult, HintWordsMapper())

    /**
     * This getter and the three that follow are evaluated on each access, so request bodies built
     * later pick up the repository's current SR kit info, cache, expect date and reserve type.
     */
    val srKitInfoRequest get() = shoppingCartRepository.getSrKitInfoRequest()

    val cacheMap get() = shoppingCartRepository.cache.value

    val expectDate
        get() = orderTimeRepository.getExpectDate()

    val reserveType get() = orderTimeRepository.resolveReserveType()

    /**
     * With no cart value yet, or a null product list, this yields an empty list rather than null.
     */
    val notOriginalPricePromotionProducts get() = shoppingCart.value?.products?.filter { it.isNotOriginalPricePromotionProduct }
        .orEmpty()

    /**
     * Each new instance starts the popular-words request immediately, with no error handler.
     */
    init {
        fetchSearchPopular()
    }

    fun fetchSearchPopular() {
        viewModelScope.launch {
            sendRequest(
                onSuccess = PopularWordsSuccessHandler(this@PickupSearchViewModel),
                onError = null
            ) {
                fetchPopularCoroutine(this@PickupSearchViewModel)
            }
        }
    }

    fun fetchSpecialProductCustomization(
        storeId: String,
        activityId: String?,
        productId: String,
        bffTags: List<Int>?,
        onSuccess: (JsonObject, PickupCustomizationModel) -> Unit,
        onError: ((Throwable) -> Unit)? = {}
    ) {
        viewModelScope.launch {
            // The bag is hidden from before the request until sendRequest returns, on both the
            // success and the error path.
            hideShoppingBag.value = true
            sendRequestResponseJsonObject(
                onSuccess = CustomizationSuccessHandler(onSuccess, onError),
                onError = CustomizationErrorHandler(onError)
            ) {
                // A null bffTags is sent as an empty list.
                SpecialCustomizationFetcher(productId, activityId, storeId, bffTags.orEmpty(), this@PickupSearchViewModel)()
            }
            hideShoppingBag.value = false
        }
    }

    /**
     * The same latitude and longitude strings fill both the first and the second coordinate pair,
     * and the single store id is wrapped in a one-element list.
     */
    internal fun createPickupStoreRequest(
        storeId: String,
        latitude: String,
        longitude: String
    ) = PickupStoreRequest(latitude, longitude, latitude, longitude, listOf(storeId))

    fun fetchProductCustomization(
        storeId: String,
        productId: String,
        onSuccess: (JsonObject, PickupCustomizationModel) -> Unit,
        onError: ((Throwable) -> Unit)? = {}
    ) {
        // The body is built before launch, so city and reserve type are taken at call time. city
        // is null when no store is selected. storeId comes from the argument, not from the
        // selected store.
        val store = PickupStoreManager.selectedStore.value
        val body = CustomizationRequestBody(
            storeId = storeId,
            productId = productId,
            city = store?.city,
            type = orderTimeRepository.getReserveType(),
            customizationParameter = CustomizationParameter()
        )
        viewModelScope.launch {
            hideShoppingBag.value = true
            sendRequestResponseJsonObject(
                onSuccess = ProductCustomizationSuccessHandler(onSuccess, onError),
                onError = ProductCustomizationErrorHandler(onError)
            ) {
                fetchCustomizationCoroutine(this@PickupSearchViewModel, body)
            }
            hideShoppingBag.value = false
        }
    }

    fun checkCartByDestinationStore(storeId: String, callback: ((List<CartProduct>) -> Unit)?) {
        viewModelScope.launch {
            hideShoppingBag.value = true
            sendRequest(
                onSuccess = CheckCartSuccessAction(callback),
                onError = CheckCartErrorAction(callback)
            ) {
                CheckCartCoroutine(this@PickupSearchViewModel, storeId)()
            }
            hideShoppingBag.value = false
        }
    }

    override fun reduceProductWithRemoveAddProducts(
        reduceProduct: CartProduct?,
        promotionProducts: List<CartProduct>,
        silent: Boolean,
        onSuccess: ((ShoppingCart) -> Unit)?,
        onError: ((Throwable) -> Unit)?
    ) {
        viewModelScope.launch {
            // Unlike the other methods, this one posts the flag, so observers receive each change
            // asynchronously on the main thread.
            hideShoppingBag.postValue(true)
            sendRequest(
                onSuccess = CartSuccessCallback(onSuccess, this@PickupSearchViewModel),
                onError = CartErrorCallback(onError, this@PickupSearchViewModel)
            ) {
                ReduceProductFetcher(this@PickupSearchViewModel, reduceProduct, promotionProducts)()
            }
            hideShoppingBag.postValue(false)
        }
    }

    fun getTimeList(onSuccess: (TimeListResponse) -> Unit) {
        viewModelScope.launch {
            hideShoppingBag.value = true
            sendRequest(
                onSuccess = TimeListSuccessHandler(onSuccess)
            ) {
                TimeListFetcher(this@PickupSearchViewModel)()
            }
            hideShoppingBag.value = false
        }
    }

    fun insertHistory(word: String) {
        // Null, empty or whitespace-only words such as "  " are never stored.
        if (word.isNullOrBlank()) return
        viewModelScope.launch {
            searchRepository.insertSearchHistory(word)
        }
    }

    fun clearMopConfig() {
        mopConfigRepository.suppressHint()
    }

    fun removeCoupon(
        couponCode: String,
        couponSource: CouponSource?
    ) {
        viewModelScope.launch {
            hideShoppingBag.value = true
            // Only CouponSource.SRKIT maps to the SR kit removal type; any other source, including
            // null, is treated as a user coupon. The same type goes to both the request and the
            // success handler.
            val type = if (couponSource == CouponSource.SRKIT) ShoppingCartRequestBody.RemoveCouponOperationType.SRKIT_COUPON.type else ShoppingCartRequestBody.RemoveCouponOperationType.USER_COUPON.type
            sendRequest(
                onSuccess = RemoveCouponSuccessHandler(this@PickupSearchViewModel, type)
            ) {
                RemoveCouponLambda(this@PickupSearchViewModel, couponCode, type)()
            }
            hideShoppingBag.value = false
        }
    }

    fun resetSrKitCheck(sku: String) {
        viewModelScope.launch {
            // Writes a record for the sku with 0 and the current wall-clock time. It runs in
            // viewModelScope, so the write is cancelled if the model is cleared first.
            srKitCheckedStateDao.saveCheckedState(SrKitCheckedStateEntity(sku, 0, System.currentTimeMillis()))
        }
    }

    fun searchProducts() {
        // A null or empty keyword, or no selected store, ends the call before anything is sent or
        // recorded. A null store id is sent as an empty string.
        if (keyword.value.isNullOrEmpty()) return
        val store = PickupStoreManager.selectedStore.value ?: return
        val lbs = MainApplication.instance.locationTracker.location
        viewModelScope.launch {
            hideShoppingBag.value = true
            // An unparsable store coordinate becomes 0.0. Without a location fix the user fields
            // fall back to DEFAULT_LOCATION.
            val searchRequest = MenuSearchResultRequest(
                storeId = store.id ?: "",
                content = keyword.value ?: "",
                storeLongitude = store.longitude.toDoubleOrZero().toString(),
                storeLatitude = store.latitude.toDoubleOrZero().toString(),
                userLongitude = (lbs?.longitude ?: DEFAULT_LOCATION.longitude).toString(),
                userLatitude = (lbs?.latitude ?: DEFAULT_LOCATION.latitude).toString(),
                reserveOrder = reserveType
            )
            sendRequest(
                onSuccess = SearchResultHandler(this@PickupSearchViewModel)
            ) {
                SearchProductsLambda(this@PickupSearchViewModel, searchRequest)()
            }
            hideShoppingBag.value = false
        }
        // History is written right away, outside the coroutine, whatever the search returns. A
        // keyword of only spaces is still searched but, through insertHistory's blank check, not
        // recorded.
        insertHistory(keyword.value ?: "")
    }

    fun syncCart(
        operationType: Int? = null,
        onSuccess: ((ShoppingCart?) -> Unit)? = null
    ) {
        // No hideShoppingBag toggling here. The getters are read when the coroutine starts, and a
        // null expectDate is sent as "".
        viewModelScope.launch {
            shoppingCartRepository.syncCart(
                srKitInfo = srKitInfoRequest,
                reserveOrder = reserveType,
                expectDate = expectDate.orEmpty(),
                operationType = operationType,
                onError = CartUpdateErrorAction(this@PickupSearchViewModel),
                onSuccess = CartUpdateSuccessAction(onSuccess, this@PickupSearchViewModel)
            )
        }
    }

    fun setSearchWord(screenName: String) {
        searchWord2.value = screenName
    }

    fun addProductToCart(
        request: ShoppingCartRequestBody,
        onSuccess: (() -> Unit)? = null,
        onError: (String) -> Unit = {}
    ) {
        viewModelScope.launch {
            hideShoppingBag.value = true
            sendRequest(
                onSuccess = AddToCartSuccessAction(this@PickupSearchViewModel, onSuccess),
                onError = AddToCartErrorAction(onError)
            ) {
                AddProductToCartCoroutine(this@PickupSearchViewModel, request)()
            }
            hideShoppingBag.value = false
        }
    }

    fun changeStore() {
        // In SEARCH mode the search reruns against whatever store is now selected. In HINT mode
        // the keyword is pushed back into searchWord so the hint pipeline refetches for the new
        // store. Any other mode, including null, does nothing.
        when (searchMode.value) {
            SearchMode.SEARCH -> searchProducts()
            SearchMode.HINT -> viewModelScope.launch {
                keyword.value?.let {
                    if (it.isNotEmptyString())
                        // Setting the same string again still counts as a new LiveData value, so
                        // it passes through the hint pipeline; lastKeyword then keeps the mode
                        // from being switched again.
                        searchWord.value = keyword.value ?: ""
                }
            }
            else -> Unit
        }
    }

    override fun batchRemoveProducts(
        operationType: Int?,
        removeProducts: List<CartProduct>,
        batchRemoveProducts: List<CartProduct>,
        onSuccess: (ShoppingCart) -> Unit,
        onError: ((Throwable) -> Unit)
    ) {
        viewModelScope.launch {
            hideShoppingBag.value = true
            sendRequest(
                onSuccess = BatchRemoveSuccessAction(onSuccess, this@PickupSearchViewModel),
                onError = BatchRemoveErrorAction(onError, this@PickupSearchViewModel)
            ) {
                BatchRemoveCoroutine(removeProducts, this@PickupSearchViewModel, operationType, batchRemoveProducts)()
            }
            hideShoppingBag.value = false
        }
    }

    fun fetchProductDetail(
        productId: String,
        storeId: String,
        onSuccess: (PickupProduct) -> Unit,
        onError: ((Throwable) -> Unit)? = {}
    ) {
        viewModelScope.launch {
            hideShoppingBag.value = true
            sendRequest(
                onSuccess = FetchProductSuccessHandler(onSuccess),
                onError = FetchProductErrorHandler(onError)
            ) {
                fetchProductCoroutine(this@PickupSearchViewModel, productId, storeId)
            }
            hideShoppingBag.value = false
        }
    }

    fun getStoreById(
        storeId: String,
        onSuccess: (() -> Unit)? = null,
        onError: (String) -> Unit = {},
    ) {
        // The location is captured before launch. Without a fix, both coordinates come from
        // DEFAULT_LOCATION.
        val location = MainApplication.instance.locationTracker.location
        val latitude = location?.latitude ?: DEFAULT_LOCATION.latitude
        val longitude = location?.longitude ?: DEFAULT_LOCATION.longitude
        viewModelScope.launch {
            hideShoppingBag.value = true
            sendRequest(
                onSuccess = StoreListSuccessHandler(onSuccess),
                onError = StoreListErrorHandler(onError)
            ) {
                StoreByIdFetcher(storeId, this@PickupSearchViewModel, latitude, longitude)()
            }
            hideShoppingBag.value = false
        }
    }

    fun clearGroupInfo(
        changedPromotionProducts: List<CartProduct>?,
        onSuccess: ((ShoppingCart) -> Unit)?,
        onError: ((Throwable) -> Unit)? = {}
    ) {
        viewModelScope.launch {
            hideShoppingBag.value = true
            val store = PickupStoreManager.selectedStore.value
            // Unlike fetchProductCustomization, this body is built inside the coroutine after the
            // bag is hidden. A null list gives null cartProductIds, and a product with no groupId
            // contributes "": groups g1 and null become ["g1", ""].
            val body = ShoppingCartRequestBody(
                store?.id.orEmpty(),
                reserveType,
                expectDate,
                srKitInfoRequest,
                cartProductIds = changedPromotionProducts?.map { it.groupId ?: "" },
                cache = cacheMap
            )
            sendRequest(
                onSuccess = CartUpdateSuccessHandler(this@PickupSearchViewModel, onSuccess),
                onError = CartUpdateErrorHandler(onError)
            ) {
                clearGroupInfoCoroutine(this@PickupSearchViewModel, body)
            }
            hideShoppingBag.value = false
        }
    }

    /** A cart that came back: the bag and the invalid-products tip follow it. */
    fun applyShoppingCart(cart: ShoppingCart?) {
        updateHideShoppingBagForInvalidProduct(cart)
        // The tip is only ever set to true here; a cart without invalid products leaves the flag
        // as it was.
        if (cart?.hasInvalidProducts() == true) showInvalidProductsTip.value = true
    }

    fun clearHistory() {
        // Runs in viewModelScope, so the delete is cancelled if the model is cleared before it
        // finishes.
        viewModelScope.launch {
            searchRepository.clearSearchHistory()
        }
    }
}
