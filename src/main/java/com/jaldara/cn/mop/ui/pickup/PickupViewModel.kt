/*
 * Backs the pickup menu screen. It holds the screen's LiveData and StateFlow state and sends cart,
 * coupon, combo, product-detail, store and time-list requests. Most cart calls build a
 * ShoppingCartRequestBody from four parts: the store selected in PickupStoreManager, the reserve
 * type and expect date from orderTimeRepository, and the SR kit info and cache read from
 * shoppingCartRepository. Coroutine requests run in viewModelScope through sendRequest, with
 * loadingState raised before and lowered after. Results go to callbacks, errorState, errorSubject
 * or reserveReloadState. Rx subscriptions are added to onClearedDisposables, and the group order
 * config subscription starts as soon as the object is built.
 */
package com.jaldara.cn.mop.ui.pickup

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.core.MainApplication
import androidx.lifecycle.map as mapValue
import app.util2.toBooleanOrFalse
import app.util2.toDoubleOrZero
import app.util2.intOrZero as toIntOrZero
import app.common.livedata.Event2
import app.mvvm.extension.resourceOf as fetchResource
import app.permission.hasLocationPermissions
import app.permission.isLocationServiceEnabled
import app.util3.combine4
import o.x.a.p0.c.promotion.PendingLiveData
import o.x.a.p0.f.combo.ComboRepository
import app.checkout.review.data.srkit.SrKitCheckedStateDao
import app.delivery.confirm.state.CartSource
import app.common.request.sendRequest
import app.store.cart.ShoppingCartRepository
import mop.cart.api.ShoppingCartService
import app.pickup.hint.TimeListApi
import app.pickup.hint.PurchaseHintSource
import app.mop.ui.PickupProductCustomizeModel
import app.mop.confirm.errors.MopDataManager
import app.pickup.reserve.ReserveTimeSelector
import app.mop.delivery.ui.observerOnNext
import com.jaldara.cn.mop.common.entry.PickupStoreListRequestBody
import com.jaldara.cn.mop.common.entry.CustomizationRequestBody
import com.jaldara.cn.drarovan.product.model.ComboCustomizationRequestBody
import app.pickup.customization.repo.PickupProductDataSource
import app.store.pickup.api.PickupStoreApi
import app.store.pickup.PickupStoreManager
import app.theme.ThemeRepository
import app.pickup.settings.PickupPreferences
import com.amap.api.location.AMapLocation
import com.jaldara.cn.baselib.network.data.Resource
import com.jaldara.cn.baselib.network.data.State
import com.jaldara.cn.common.model.CouponsBean
import com.jaldara.cn.common.model.HistoryOrderProduct
import com.jaldara.cn.drarovan.cart.entry.request.CartAddProduct
import com.jaldara.cn.drarovan.cart.entry.request.ShoppingCartRequestBody
import com.jaldara.cn.drarovan.cart.entry.response.CartProduct
import com.jaldara.cn.drarovan.cart.entry.response.ShoppingCart
import com.jaldara.cn.drarovan.common.entry.PurchaseHintWrapper
import com.jaldara.cn.drarovan.common.entry.request.ComboMenuRequest
import com.jaldara.cn.drarovan.confirm.entry.local.SrKitCheckedStateEntity
import com.jaldara.cn.drarovan.confirm.model.InactivePopupWrapper
import com.jaldara.cn.drarovan.model.AddExtra
import com.jaldara.cn.drarovan.model.FixedPriceComboRequest
import com.jaldara.cn.drarovan.model.FixedPriceComboResponse
import com.jaldara.cn.drarovan.model.MenuMarketingInfo
import com.jaldara.cn.drarovan.model.SrKitInfoRequest
import com.jaldara.cn.drarovan.model.TimeListResponse
import com.jaldara.cn.mop.base.BaseViewModel
import com.jaldara.cn.mop.common.entry.PickupComboData
import com.jaldara.cn.mop.group.entry.PickupGroupOrderConfig
import com.jaldara.cn.mop.product.entry.PickupCustomizationModel
import com.jaldara.cn.services.startup.ThemeEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * plasterer is used only while properties initialise, to read three tab themes.
 * mopConfigRepository supplies the purchase hint data and is destroyed in onCleared.
 */
class PickupViewModel(
    private val mopDataManager: MopDataManager,
    val reserveRepository: TimeListApi,
    val productRepository: PickupProductDataSource,
    private val storeRepository: PickupStoreApi,
    val orderTimeRepository: ReserveTimeSelector,
    val shoppingCartRepository: ShoppingCartRepository,
    val cartRepository: ShoppingCartService,
    private val srKitCheckedStateDao: SrKitCheckedStateDao,
    plasterer: ThemeRepository,
    private val mopConfigRepository: PurchaseHintSource
) : BaseViewModel() {

    var tabIndex: Int = 0

    var isSpecialMode = false

    /**
     * Starts at 0, and addCouponEnabled needs the count to be exactly 0, so coupons stay enabled
     * until something writes a non-zero count.
     */
    val selectedCountState = MutableLiveData(0)

    /**
     * Starts as "MOP_MENU" and only setScreenName replaces it; screenNameFlowRead and sourceName
     * expose the same flow read-only.
     */
    private val screenNameFlow = MutableStateFlow("MOP_MENU")
    var screenNameFlowRead: StateFlow<String> = screenNameFlow
        private set


    val pageState = MutableLiveData<PickupProductCustomizeModel>()
    val pageStateValue: LiveData<PickupProductCustomizeModel> = pageState

    private val loadingState = MutableLiveData<Boolean>()
    val toastState = MutableLiveData<String>()
    private val errorState = MutableLiveData<Throwable>()
    private val marketingState = MutableLiveData<MenuMarketingInfo>()
    private val couponsState = MutableLiveData<CouponsBean>()

    /**
     * loadReward reports failures here and not on errorLiveData, so a screen has to observe both
     * to see every error.
     */
    val errorSubject: io.reactivex.subjects.PublishSubject<Throwable> = io.reactivex.subjects.PublishSubject.create()

    val loadingLiveData: LiveData<Boolean> = loadingState
    val errorLiveData: LiveData<Throwable> = errorState
    val toastLiveData: LiveData<String> = toastState

    /**
     * A plain field with no link to screenNameFlow; setScreenName does not update it.
     */
    var currentScreenName: String = ""

    val marketingLiveData: LiveData<MenuMarketingInfo> = marketingState
    val couponsLiveData: LiveData<CouponsBean> = couponsState

    /**
     * A null count maps to 0 here.
     */
    val selectedCountLiveData: LiveData<Int> = selectedCountState.mapValue { it.toIntOrZero() }

    val groupOrderConfigState = MutableLiveData<PickupGroupOrderConfig>()

    /**
     * Each successful loadTimeList posts a fresh Event2 wrapper around the response.
     */
    val timeListState = MutableLiveData<Event2<TimeListResponse>>()

    /**
     * Theme keys are fixed strings, read once when the object is built.
     */
    val tabLineTheme: LiveData<ThemeEntity> = plasterer.getTheme("mop_menu_tab_line")
    val tabNormalTextTheme: LiveData<ThemeEntity> = plasterer.getTheme("mop_menu_tab_normal_text")
    val tabSelectedTextTheme: LiveData<ThemeEntity> = plasterer.getTheme("mop_menu_tab_selected_text")

    val menuFlagState = MutableLiveData<Boolean>()

    val comboListStateHolder = MutableLiveData<Event2<Pair<String, Boolean>>>()

    /**
     * In addCouponEnabled only the changes of this source matter; its value is ignored and
     * orderTimeRepository.isTomorrowOnly() is asked directly each time.
     */
    val reserveTimeLiveData: PendingLiveData = orderTimeRepository.getReserveState()

    /**
     * Converts the repository's cart flow to LiveData, so cartProducts, srKitInfoRequest consumers
     * and the screen all read the repository's cart and not a copy held here.
     */
    val cartLiveData: LiveData<ShoppingCart?> = shoppingCartRepository.cartFlow.asLiveData()
    val shoppingCart: LiveData<ShoppingCart?> get() = cartLiveData

    /** The screen name that a screen opened from the menu records as where it came from. */
    val sourceName: StateFlow<String> get() = screenNameFlowRead
    val comboListLiveData: LiveData<Event2<List<String>>> = shoppingCartRepository.promotionTips
    val purchaseHintLiveData: LiveData<Event2<PurchaseHintWrapper>> = mopConfigRepository.getHintData()

    /**
     * Starts at CartSource.NONE until setDialogState changes it.
     */
    private val dialogStateFlow = MutableStateFlow(CartSource.NONE)
    val dialogState: StateFlow<CartSource> = dialogStateFlow.asStateFlow()

    // Coupons can be added only with coupons available, the first tab selected, a store chosen and not tomorrow-only ordering
    val addCouponEnabled: MediatorLiveData<Boolean> = couponsLiveData.combine4(
        selectedCountState,
        PickupStoreManager.selectedStore,
        reserveTimeLiveData
    ) { coupons, count, store, _ ->
        coupons?.coupons?.size.toIntOrZero() > 0 && count == 0 && store != null && !orderTimeRepository.isTomorrowOnly()
    }

    /**
     * Starts false. In this class only updateInvalidProductState writes it, and that only ever
     * writes false.
     */
    val hasInvalidProductsState = MutableLiveData(false)

    private val popupVisibleState = MutableLiveData(false)
    val popupVisibleLiveData: LiveData<Boolean> = popupVisibleState

    private val dialogVisibleState = MutableLiveData(false)
    val dialogVisibleLiveData: LiveData<Boolean> = dialogVisibleState

    val inactivePopupState = MutableLiveData<InactivePopupWrapper>()
    val inactivePopupLiveData: LiveData<InactivePopupWrapper> = inactivePopupState

    /**
     * Set to true by addProductToCart when a cart error code passes isRetryableCode.
     */
    val reserveReloadState = MutableLiveData<Boolean>()
    val reserveReloadLiveData: LiveData<Boolean> = reserveReloadState

    /**
     * Runs after every property above it is initialised, so groupOrderConfigState already exists
     * when the subscription posts to it.
     */
    init {
        observeGroupOrderConfig()
    }

    /**
     * Recomputed on every read from the current cart value. A null cart or null product list gives
     * an empty list, and products whose isNotOriginalPricePromotionProduct is false are dropped.
     */
    val cartProducts: List<CartProduct>
        get() = cartLiveData.value?.products?.filter { it.isNotOriginalPricePromotionProduct }.orEmpty()

    /**
     * Read from the repository on each access, so every request body gets the SR kit state current
     * at the moment it is built.
     */
    val srKitInfoRequest: SrKitInfoRequest?
        get() = shoppingCartRepository.getSrKitInfoRequest()

    /**
     * Null while the repository cache holds no value; request bodies then carry a null cache.
     */
    val cacheMap: Map<String, Any?>?
        get() = shoppingCartRepository.cache.value

    fun setScreenName(screenName: String) {
        screenNameFlow.value = screenName
    }

    /**
     * Request errors are swallowed; the loading flag is still posted false once sendRequest
     * returns.
     */
    fun loadTimeList() {
        viewModelScope.launch {
            loadingState.postValue(true)
            sendRequest(
                onSuccess = { _, timeList: TimeListResponse ->
                    timeListState.postValue(Event2(timeList))
                },
                onError = { _, _, _, _ -> }
            ) {
                // The store is read inside the request block. With no store selected the id is
                // empty and both reserve flags are false.
                val store = PickupStoreManager.selectedStore.value
                reserveRepository.fetchTimeList(store?.id.orEmpty(), store?.canReserve.toBooleanOrFalse(), store?.canFutureReserve.toBooleanOrFalse())
            }
            loadingState.postValue(false)
        }
    }

    /**
     * Only SUCCESS and ERROR are handled; any other status changes nothing.
     */
    fun loadReward() {
        viewModelScope.launch {
            // A null result from fetchCoupons throws inside the block, so it never reaches
            // couponsState as a null success.
            val resource: Resource<CouponsBean> = fetchResource(Dispatchers.IO) { fetchCoupons() ?: throw IllegalStateException("no coupon service") }
            if (resource.status == State.SUCCESS) {
                couponsState.postValue(resource.data)
            } else if (resource.status == State.ERROR) {
                resource.throwable?.let { errorSubject.observerOnNext(it) }
            }
        }
    }

    /**
     * The outcome goes only to the optional callbacks. Neither errorState nor the cart state is
     * updated here.
     */
    fun addCoupon(coupons: List<String>?, onSuccess: ((ShoppingCart) -> Unit)?, onError: ((Throwable) -> Unit)?) {
        viewModelScope.launch {
            // viewModelScope runs on the main dispatcher, so setValue is allowed here and takes
            // effect at once, unlike postValue.
            loadingState.value = true
            sendRequest(
                onSuccess = { _, cart: ShoppingCart ->
                    onSuccess?.invoke(cart)
                },
                onError = { throwable, _, _, _ ->
                    onError?.invoke(throwable)
                }
            ) {
                cartRepository.addCoupons(ShoppingCartRequestBody(
                    storeId = PickupStoreManager.selectedStore.value?.id.orEmpty(),
                    reserveType = orderTimeRepository.resolveReserveType(),
                    expectDate = orderTimeRepository.getExpectDate(),
                    srkitInfo = srKitInfoRequest,
                    coupons = coupons,
                    cache = cacheMap
                ))
            }
            loadingState.value = false
        }
    }

    /**
     * With location services off or permissions missing, the store list is set to null and no
     * request is sent.
     */
    fun loadStoreByLocation(context: Context, city: String?) {
        val locationEnabled = isLocationServiceEnabled(context)
        if (locationEnabled && hasLocationPermissions(context)) {
            val location: AMapLocation? = MainApplication.instance.locationTracker.location
            // A missing location gives coordinates 0.0, 0.0, which are still sent.
            val latitude = location?.latitude.toDoubleOrZero()
            val longitude = location?.longitude.toDoubleOrZero()
            viewModelScope.launch {
                // onError is null, so a failed store request leaves the store list as it was.
                sendRequest(onSuccess = { _, stores -> PickupStoreManager.updateStoreList(stores) }, onError = null) {
                    storeRepository.fetchNearbyStoreList(
                        PickupStoreListRequestBody(latitude, longitude, diameter = 0, currentLatitude = latitude, currentLongitude = longitude)
                    )
                }
            }
        } else {
            PickupStoreManager.updateStoreList(null)
        }
    }

    /**
     * The callback receives unAvailableProducts unchanged, and only on success or on the
     * empty-list shortcut. On error it is not called, and the error goes to reserveReloadState or
     * errorState.
     */
    fun addProductToCart(
        request: ShoppingCartRequestBody,
        unAvailableProducts: List<CartProduct>,
        callback: (List<CartProduct>) -> Unit
    ) {
        val products = request.products
        // An empty, non-null product list returns before any request, and the loading flag is not
        // touched. A null list still sends the request.
        if (products != null && products.isEmpty()) {
            callback.invoke(unAvailableProducts)
            return
        }
        viewModelScope.launch {
            loadingState.postValue(true)
            // These lines overwrite the caller's request object. They run inside the coroutine, so
            // they use the reserve state at the moment the coroutine starts.
            request.reserveType = orderTimeRepository.resolveReserveType()
            request.expectDate = orderTimeRepository.getExpectDate()
            // The loading flag is lowered in both callbacks, not after sendRequest, so a caller
            // watching loading sees it drop before the callback runs.
            sendRequest(
                onSuccess = { _, _: ShoppingCart ->
                    loadingState.postValue(false)
                    callback.invoke(unAvailableProducts)
                },
                onError = { throwable, _, code, _ ->
                    loadingState.postValue(false)
                    if (isRetryableCode(code)) {
                        reserveReloadState.postValue(true)
                    } else {
                        errorState.postValue(throwable)
                    }
                }
            ) {
                cartRepository.addToCart(request)
            }
        }
    }

    /**
     * On success the product name is posted to toastState. On failure the throwable goes to
     * errorState. The other parameters are accepted but not read in this method.
     */
    fun addToOrder(
        request: ShoppingCartRequestBody,
        name: String?,
        image: String?,
        type: Int = 0,
        firstCategoryName: String = "",
        subCategoryName: String = "",
        isSpecial: Boolean? = null
    ) {
        // The reserve fields are written on the caller's request before the coroutine launches,
        // unlike addProductToCart.
        request.reserveType = orderTimeRepository.resolveReserveType()
        request.expectDate = orderTimeRepository.getExpectDate()
        viewModelScope.launch {
            loadingState.postValue(true)
            sendRequest(
                onSuccess = { _, _: ShoppingCart ->
                    toastState.postValue(name)
                },
                onError = { throwable, _, _, _ ->
                    errorState.postValue(throwable)
                }
            ) {
                cartRepository.addToCart(request)
            }
            loadingState.postValue(false)
        }
    }

    /**
     * Both lists are merged and each product is converted with quantity 0. For example, 2
     * removeProducts and a null batchRemoveProducts send 2 entries, each with quantity 0.
     */
    fun batchRemoveProducts(
        operationType: Int? = null,
        removeProducts: List<CartProduct>,
        batchRemoveProducts: List<CartProduct>?,
        onSuccess: ((ShoppingCart) -> Unit)?,
        onError: ((Throwable) -> Unit)? = null
    ) {
        viewModelScope.launch {
            loadingState.value = true
            // On success the caller's callback runs first, then invalid-product state is refreshed
            // from the returned cart.
            sendRequest(
                onSuccess = { _, cart: ShoppingCart ->
                    onSuccess?.invoke(cart)
                    updateInvalidProductState(cart)
                },
                onError = { throwable, _, _, _ ->
                    onError?.invoke(throwable)
                }
            ) {
                cartRepository.batchRemove(ShoppingCartRequestBody(
                    storeId = PickupStoreManager.selectedStore.value?.id.orEmpty(),
                    reserveType = orderTimeRepository.resolveReserveType(),
                    expectDate = orderTimeRepository.getExpectDate(),
                    srkitInfo = srKitInfoRequest,
                    products = (removeProducts + batchRemoveProducts.orEmpty()).map { it.convertToCartAddProduct(0) },
                    operationType = operationType,
                    cache = cacheMap
                ))
            }
            loadingState.value = false
        }
    }

    /**
     * The request is built before sendRequest, so it uses the store and reserve state at launch
     * time. Errors go to errorState and not to a callback.
     */
    fun clearGroupInfo(changedPromotionProducts: List<CartProduct>?, onSuccess: ((ShoppingCart) -> Unit)?) {
        viewModelScope.launch {
            loadingState.value = true
            val store = PickupStoreManager.selectedStore.value
            val body = ShoppingCartRequestBody(
                store?.id.orEmpty(),
                orderTimeRepository.resolveReserveType(),
                orderTimeRepository.getExpectDate(),
                srKitInfoRequest,
                cartProductIds = changedPromotionProducts?.map { it.groupId.orEmpty() },
                cache = cacheMap
            )
            sendRequest(
                onSuccess = { _, cart: ShoppingCart ->
                    onSuccess?.invoke(cart)
                    updateInvalidProductState(cart)
                },
                onError = { throwable, _, _, _ ->
                    errorState.postValue(throwable)
                }
            ) {
                cartRepository.clearGroupInfo(body)
            }
            loadingState.value = false
        }
    }

    /**
     * Uses getReserveType, not the resolveReserveType that the cart calls use. Failures are
     * dropped because onError is null.
     */
    fun fetchCombo(comboId: String, onSuccess: (PickupComboData) -> Unit) {
        viewModelScope.launch {
            loadingState.postValue(true)
            val store = PickupStoreManager.selectedStore.value
            val requestModel = ComboMenuRequest(store?.id.orEmpty(), comboId, orderTimeRepository.getReserveType())
            sendRequest(onSuccess = { _, combo: PickupComboData -> onSuccess.invoke(combo) }, onError = null) {
                mopDataManager.getComboMenu(requestModel)
            }
            loadingState.postValue(false)
        }
    }

    /**
     * Saves checked state 0 for this sku, stamped with the current time; no result is reported.
     */
    fun resetSrKitCheckState(sku: String) {
        viewModelScope.launch {
            srKitCheckedStateDao.saveCheckedState(SrKitCheckedStateEntity(sku, 0, System.currentTimeMillis()))
        }
    }

    /**
     * Copies history products into add requests, with missing ids and skus as empty strings and a
     * missing quantity as 0. Reserve type and expect date are filled in by addProductToCart.
     */
    fun reorder(reorderProducts: List<HistoryOrderProduct>, callback: (List<CartProduct>) -> Unit) {
        val addExtraProducts = reorderProducts.map {
            CartAddProduct(
                id = it.id.orEmpty(),
                specId = it.specId.orEmpty(),
                sku = it.sku.orEmpty(),
                specSku = it.specSku.orEmpty(),
                qty = it.qty.toIntOrZero(),
                activityId = it.activityId.orEmpty(),
                bffTags = it.bffTags,
                addExtra = it.addExtra?.map { extra ->
                    AddExtra(
                        id = extra.id.orEmpty(),
                        extraSku = extra.extraSku.orEmpty(),
                        qty = extra.qty.toIntOrZero()
                    )
                }
            )
        }
        val request = ShoppingCartRequestBody(
            PickupStoreManager.selectedStore.value?.id.orEmpty(),
            srkitInfo = srKitInfoRequest,
            products = addExtraProducts,
            operationType = ShoppingCartRequestBody.OperationType.ORDER_AGAIN.type,
            cache = cacheMap
        )
        // An empty reorderProducts gives an empty product list, so addProductToCart calls back at
        // once with an empty list and no request. The callback also posts loading false.
        addProductToCart(request, ArrayList()) { products ->
            loadingState.postValue(false)
            callback.invoke(products)
        }
    }

    /**
     * The product is sent with its quantity reduced by one and floored at 0. For example, quantity
     * 3 becomes 2, quantity 1 becomes 0, and a null quantity becomes 0 - 1 = -1, then 0. A null
     * product sends null products.
     */
    fun reduceProduct(
        product: CartProduct?,
        promotionProducts: List<CartProduct>,
        ignore: Boolean = false,
        onSuccess: ((ShoppingCart) -> Unit)?,
        onError: ((Throwable) -> Unit)? = null
    ) {
        viewModelScope.launch {
            loadingState.postValue(true)
            sendRequest(
                onSuccess = { _, cart: ShoppingCart ->
                    onSuccess?.invoke(cart)
                    updateInvalidProductState(cart)
                },
                onError = { throwable, _, _, _ ->
                    onError?.invoke(throwable)
                }
            ) {
                cartRepository.updateCart(ShoppingCartRequestBody(
                    storeId = PickupStoreManager.selectedStore.value?.id.orEmpty(),
                    reserveType = orderTimeRepository.resolveReserveType(),
                    expectDate = orderTimeRepository.getExpectDate(),
                    srkitInfo = srKitInfoRequest,
                    products = product?.let { listOf(it.convertToCartAddProduct((it.qty.toIntOrZero() - 1).coerceAtLeast(0))) },
                    batchRemoveCartProductIds = promotionProducts.map { it.convertToCartAddProduct(0).cartProductId.orEmpty() },
                    operationType = ShoppingCartRequestBody.OperationType.REDUCE.type,
                    cache = cacheMap
                ))
            }
            loadingState.postValue(false)
        }
    }

    /**
     * Failures are dropped because onError is null; the loading flag is still cleared afterwards.
     */
    fun fetchFixedPriceCombo(comboId: String, onSuccess: (FixedPriceComboResponse) -> Unit) {
        viewModelScope.launch {
            loadingState.postValue(true)
            val store = PickupStoreManager.selectedStore.value
            val requestModel = FixedPriceComboRequest(store?.id.orEmpty(), comboId)
            sendRequest(onSuccess = { _, combo: FixedPriceComboResponse -> onSuccess.invoke(combo) }, onError = null) {
                mopDataManager.getFixedPriceCombo(requestModel)
            }
            loadingState.postValue(false)
        }
    }

    /**
     * The call passes storeId first, then version and city, which is not the parameter order.
     * Errors are ignored, and the subscription is disposed with the other cleared disposables.
     */
    fun loadMarketingInfo(version: String, city: String, storeId: String) {
        onClearedDisposables.add(
            mopDataManager.getMenuMarketingInfo(storeId, version, city).subscribe({ info ->
                marketingState.postValue(info)
            }, {
            })
        )
    }

    /**
     * Unlike the other cart calls, invalid-product state is refreshed before the caller's
     * onSuccess runs.
     */
    fun removeCoupon(
        coupons: List<String>,
        operationType: Int? = null,
        onSuccess: () -> Unit = {},
        onError: ((Throwable) -> Unit)? = {}
    ) {
        viewModelScope.launch {
            loadingState.value = true
            sendRequest(
                onSuccess = { _, cart: ShoppingCart ->
                    updateInvalidProductState(cart)
                    onSuccess.invoke()
                },
                onError = { throwable, _, _, _ ->
                    onError?.invoke(throwable)
                }
            ) {
                cartRepository.removeCoupons(ShoppingCartRequestBody(
                    storeId = PickupStoreManager.selectedStore.value?.id.orEmpty(),
                    reserveType = orderTimeRepository.resolveReserveType(),
                    expectDate = orderTimeRepository.getExpectDate(),
                    srkitInfo = srKitInfoRequest,
                    coupons = coupons,
                    operationType = operationType,
                    cache = cacheMap
                ))
            }
            loadingState.value = false
        }
    }

    /**
     * The request uses the storeId passed in, but the city comes from the selected store and may
     * be null.
     */
    fun fetchProductDetail(
        productId: String,
        storeId: String,
        onSuccess: (com.google.gson.JsonObject, PickupCustomizationModel) -> Unit,
        onError: ((Throwable) -> Unit)?
    ) {
        viewModelScope.launch {
            loadingState.value = true
            customizationCall(onSuccess, onError) {
                productRepository.postCustomization(CustomizationRequestBody(storeId, productId, PickupStoreManager.selectedStore.value?.city, orderTimeRepository.getReserveType()))
            }
            loadingState.value = false
        }
    }

    /**
     * Here a missing city is sent as an empty string, unlike fetchProductDetail.
     */
    fun fetchSpecialProductDetail(
        productId: String,
        storeId: String,
        activityId: String,
        onSuccess: (com.google.gson.JsonObject, PickupCustomizationModel) -> Unit,
        onError: ((Throwable) -> Unit)?
    ) {
        viewModelScope.launch {
            loadingState.value = true
            customizationCall(onSuccess, onError) {
                productRepository.postCombo(ComboCustomizationRequestBody(storeId, activityId, productId, orderTimeRepository.getReserveType(), PickupStoreManager.selectedStore.value?.city.orEmpty()))
            }
            loadingState.value = false
        }
    }

    /**
     * The customization endpoints answer with the raw response; the model is its data.
     */
    private suspend fun customizationCall(
        onSuccess: (com.google.gson.JsonObject, PickupCustomizationModel) -> Unit,
        onError: ((Throwable) -> Unit)?,
        api: suspend () -> com.google.gson.JsonObject?
    ) {
        // CancellationException is rethrown so that cancelling viewModelScope ends the call
        // instead of being reported through onError.
        val response = try {
            api()
        } catch (e: kotlinx.coroutines.CancellationException) {
            throw e
        } catch (e: Exception) {
            onError?.invoke(e)
            return
        }
        try {
            // A new Gson parses the response's "data" member. A null response makes response!!
            // throw, so the caller gets onError. An exception thrown by onSuccess itself is also
            // caught and passed to onError.
            val model = com.google.gson.Gson().fromJson(response?.get("data"), PickupCustomizationModel::class.java)
            onSuccess(response!!, model)
        } catch (e: Exception) {
            onError?.invoke(e)
        }
    }

    /**
     * A missing expect date is sent as an empty string. Errors go to errorState, and on success
     * the callback runs before invalid-product state is refreshed.
     */
    fun syncCart(operationType: Int? = null, onSuccess: ((ShoppingCart) -> Unit)? = null) {
        viewModelScope.launch {
            shoppingCartRepository.syncCart(
                srKitInfo = srKitInfoRequest,
                reserveOrder = orderTimeRepository.resolveReserveType(),
                expectDate = orderTimeRepository.getExpectDate().orEmpty(),
                operationType = operationType,
                onError = { throwable: Throwable, _ ->
                    errorState.postValue(throwable)
                },
                onSuccess = { cart: ShoppingCart ->
                    onSuccess?.invoke(cart)
                    updateInvalidProductState(cart)
                }
            )
        }
    }

    /**
     * Called from init. Each further call adds another subscription to onClearedDisposables. Each
     * config received is posted and its mopTermsConfig is copied into PickupPreferences. Errors
     * are only printed.
     */
    fun observeGroupOrderConfig() {
        onClearedDisposables.add(
            mopDataManager.getGroupOrderConfig().subscribe({ config ->
                groupOrderConfigState.postValue(config)
                // Written on every emission, so PickupPreferences holds the most recent config's
                // terms.
                PickupPreferences.termsConfig = config.mopTermsConfig
            }, { throwable ->
                throwable.printStackTrace()
            })
        )
    }

    fun setDialogState(shouldTryOpenDialog: CartSource) {
        dialogStateFlow.value = shouldTryOpenDialog
    }

    fun setPopupVisible(visible: Boolean) {
        popupVisibleState.value = visible
    }

    fun setDialogVisible(visible: Boolean) {
        dialogVisibleState.value = visible
    }

    /**
     * Only clears the repository's menuSRKit; cart contents are not changed here.
     */
    fun clearShoppingCart() {
        shoppingCartRepository.menuSRKit = null
    }

    /**
     * Only asks the hint source to suppress its hint; nothing is reloaded here.
     */
    fun refreshMopConfig() {
        mopConfigRepository.suppressHint()
    }

    /**
     * Hands the cart to the repository; cartLiveData shows it only if the repository's cart flow
     * emits it.
     */
    fun saveCart(shoppingCart: ShoppingCart?) {
        shoppingCartRepository.updateShoppingCart(shoppingCart)
    }

    /**
     * Writes false when the cart is null or reports no invalid products, and otherwise leaves the
     * flag alone. For example, a null cart gives !false, so the flag is set to false.
     */
    fun updateInvalidProductState(shoppingCart: ShoppingCart? = null) {
        if (!shoppingCart?.hasInvalidProducts().toBooleanOrFalse()) {
            hasInvalidProductsState.value = false
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Destroys the hint source after the base class has finished its own cleanup.
        mopConfigRepository.destroy()
    }

    // Error codes after which the cart request is treated as recoverable
    fun isRetryableCode(code: Int): Boolean {
        // Used by addProductToCart to send these codes to reserveReloadState; any other code,
        // including 0, returns false.
        return code == 4110 || code == 4111 || code == 4103
    }
}
