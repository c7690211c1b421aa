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
import app.shared.core.base.livedata.combineLiveData
import app.common.livedata.Event2
import app.mvvm.extension.resourceOf as fetchResource
import app.permission.hasLocationPermissions
import o.x.a.p0.c.promotion.PendingLiveData
import o.x.a.p0.f.combo.ComboRepository
import app.checkout.review.data.srkit.SrKitCheckedStateDao
import app.delivery.confirm.state.CartSource
import app.shared.core.common.network.apiCall
import app.shared.core.common.network.apiCallWithResponse
import app.shared.core.mop.cart.ShoppingCartRepository
import mop.cart.api.ShoppingCartService
import app.mop.combo.delegate.PickupComboRequestDelegate
import app.shared.core.mop.config.repository.PickupStateSource
import app.pickup.hint.PurchaseHintSource
import app.mop.ui.PickupProductCustomizeModel
import com.jaldara.cn.mop.ui.pickup.CouponsFetcher
import app.mop.confirm.errors.MopDataManager
import app.pickup.reserve.ReserveTimeSelector
import app.shared.core.mop.data.rx.observerOnNext
import app.shared.core.mop.menu.state.PickupMenuState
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

class PickupViewModel(
    private val mopDataManager: MopDataManager,
    private val reserveRepository: PickupStateSource,
    private val productRepository: PickupProductDataSource,
    private val storeRepository: PickupStoreApi,
    private val orderTimeRepository: ReserveTimeSelector,
    private val shoppingCartRepository: ShoppingCartRepository,
    private val cartRepository: ShoppingCartService,
    private val srKitCheckedStateDao: SrKitCheckedStateDao,
    plasterer: ThemeRepository,
    private val mopConfigRepository: PurchaseHintSource
) : BaseViewModel() {

    var tabIndex: Int = 0

    var isSpecialMode = false

    val selectedCountState = MutableLiveData(0)

    private val screenNameFlow = MutableStateFlow("MOP_MENU")
    var screenNameFlowRead: StateFlow<String> = screenNameFlow
        private set

    /**
     * The delegate is created on the first combo request and then reused.
     */
    private val productApiLazy = lazy { PickupComboRequestDelegate(mopDataManager) }
    private val productApiInstance: ComboRepository<PickupComboData>
        get() = productApiLazy.value

    val pageState = MutableLiveData<PickupProductCustomizeModel>()
    val pageStateValue: LiveData<PickupProductCustomizeModel> = pageState

    private val loadingState = MutableLiveData<Boolean>()
    private val toastState = MutableLiveData<String>()
    private val errorState = MutableLiveData<Throwable>()
    private val marketingState = MutableLiveData<MenuMarketingInfo>()
    private val couponsState = MutableLiveData<CouponsBean>()

    val errorSubject: y.a.d0.b<Throwable> = y.a.d0.b.X()

    val loadingLiveData: LiveData<Boolean> = loadingState
    val errorLiveData: LiveData<Throwable> = errorState
    val toastLiveData: LiveData<String> = toastState

    var currentScreenName: String = ""

    val marketingLiveData: LiveData<MenuMarketingInfo> = marketingState
    val couponsLiveData: LiveData<CouponsBean> = couponsState

    /**
     * A null selected count is read as 0.
     */
    val selectedCountLiveData: LiveData<Int> = PickupMenuState.selectedCount().mapValue { it.toIntOrZero() }

    val groupOrderConfigState = MutableLiveData<PickupGroupOrderConfig>()

    val timeListState = MutableLiveData<Event2<TimeListResponse>>()

    val tabLineTheme: LiveData<ThemeEntity> = plasterer.getTheme("mop_menu_tab_line")
    val tabNormalTextTheme: LiveData<ThemeEntity> = plasterer.getTheme("mop_menu_tab_normal_text")
    val tabSelectedTextTheme: LiveData<ThemeEntity> = plasterer.getTheme("mop_menu_tab_selected_text")

    val menuFlagState = MutableLiveData<Boolean>()

    val comboListStateHolder = MutableLiveData<Event2<Pair<String, Boolean>>>()

    val reserveTimeLiveData: PendingLiveData = orderTimeRepository.getReserveTimeData()

    val cartLiveData: LiveData<ShoppingCart> = shoppingCartRepository.getCartFlow().asLiveData()
    val comboListLiveData: LiveData<Event2<List<String>>> = shoppingCartRepository.getCartFlow2()
    val purchaseHintLiveData: LiveData<Event2<PurchaseHintWrapper>> = mopConfigRepository.getHintData()

    private val dialogStateFlow = MutableStateFlow(CartSource.NONE)
    val dialogState: StateFlow<CartSource> = dialogStateFlow.asStateFlow()

    // Coupons can be added only with coupons available, the first tab selected, a store chosen and not tomorrow-only ordering
    val addCouponEnabled: MediatorLiveData<Boolean> = combineLiveData(
        couponsLiveData,
        selectedCountState,
        PickupStoreManager.selectedStore,
        reserveTimeLiveData
    ) { coupons, count, store, _ ->
        coupons?.coupons?.size.toIntOrZero() > 0 && count == 0 && store != null && !orderTimeRepository.isTomorrowOnly
    }

    val checkStatusState = MutableLiveData(false)

    private val popupVisibleState = MutableLiveData(false)
    val popupVisibleLiveData: LiveData<Boolean> = popupVisibleState

    private val dialogVisibleState = MutableLiveData(false)
    val dialogVisibleLiveData: LiveData<Boolean> = dialogVisibleState

    private val inactivePopupState = MutableLiveData<InactivePopupWrapper>()
    val inactivePopupLiveData: LiveData<InactivePopupWrapper> = inactivePopupState

    private val reserveReloadState = MutableLiveData<Boolean>()
    val reserveReloadLiveData: LiveData<Boolean> = reserveReloadState

    init {
        // The subscription starts when the ViewModel is constructed. The method is public, and
        // each further call adds another subscription.
        observeGroupOrderConfig()
    }

    /**
     * Original-price promotion products are excluded. The result is empty until the cart has a
     * value.
     */
    val cartProducts: List<CartProduct>
        get() = cartLiveData.value?.products?.filter { it.isNotOriginalPricePromotionProduct() }.orEmpty()

    val srKitInfoRequest: SrKitInfoRequest
        get() = shoppingCartRepository.getSrKitInfoRequest()

    /**
     * The cache is handed on to cart requests as an untyped map; the cast is not checked.
     */
    @Suppress("UNCHECKED_CAST")
    val cacheMap: Map<String, Any>?
        get() = shoppingCartRepository.cache.value as Map<String, Any>?

    fun setScreenName(screenName: String) {
        screenNameFlow.value = screenName
    }

    fun loadTimeList() {
        viewModelScope.launch {
            loadingState.postValue(true)
            // Time list errors are dropped without a message, but loading is still reset after
            // apiCall returns.
            apiCall(
                onSuccess = { timeList: TimeListResponse ->
                    timeListState.postValue(Event2(timeList))
                },
                onError = { _, _ -> }
            ) {
                reserveRepository.fetchTimeList()
            }
            loadingState.postValue(false)
        }
    }

    fun loadReward() {
        viewModelScope.launch {
            // The fetch runs on the IO dispatcher. Only SUCCESS and ERROR are handled. Errors go
            // to errorSubject, not errorState, so errorLiveData never sees them.
            val resource: Resource<CouponsBean> = fetchResource(Dispatchers.IO) { CouponsFetcher.fetch() }
            if (resource.status == State.SUCCESS) {
                couponsState.postValue(resource.data)
            } else if (resource.status == State.ERROR) {
                observerOnNext(errorSubject, resource.throwable)
            }
        }
    }

    fun addCoupon(coupons: List<String>?, onSuccess: ((ShoppingCart) -> Unit)?, onError: ((Throwable) -> Unit)?) {
        viewModelScope.launch {
            // The value is set directly rather than posted, which assumes this runs on the main
            // thread, as viewModelScope does by default.
            loadingState.value = true
            apiCall(
                onSuccess = { cart: ShoppingCart ->
                    onSuccess?.invoke(cart)
                },
                onError = { throwable, _ ->
                    onError?.invoke(throwable)
                }
            ) {
                mopDataManager.addCoupons(coupons)
            }
            loadingState.value = false
        }
    }

    fun loadStoreByLocation(context: Context, city: String?) {
        val locationEnabled = MainApplication.get().isLocationServiceOn()
        if (locationEnabled && hasLocationPermissions(context)) {
            // Without a last known location, both coordinates fall back to 0.0 and are still sent
            // with the city.
            val latitude = (MainApplication.get().getLocationManager().getLocation().value as AMapLocation?)?.latitude.toDoubleOrZero()
            val longitude = (MainApplication.get().getLocationManager().getLocation().value as AMapLocation?)?.longitude.toDoubleOrZero()
            viewModelScope.launch {
                PickupStoreManager.setNearbyStores(storeRepository.fetchNearbyStores(latitude, longitude, city))
            }
        } else {
            // Without location service or permission, no request is made and nearby stores are
            // cleared at once.
            PickupStoreManager.setNearbyStores(null)
        }
    }

    fun addProductToCart(
        request: ShoppingCartRequestBody,
        unAvailableProducts: List<CartProduct>,
        callback: (List<CartProduct>) -> Unit
    ) {
        val products = request.products
        // Only an explicitly empty product list short-circuits: the callback gets the unavailable
        // products at once, with no request and no loading state. A null list is still sent to the
        // server.
        if (products != null && products.isEmpty()) {
            callback.invoke(unAvailableProducts)
            return
        }
        viewModelScope.launch {
            loadingState.postValue(true)
            // Reserve type and expect date are stamped onto the request here, overwriting any
            // values the caller set. Reorder relies on this, since it builds its request without
            // them.
            request.reserveType = orderTimeRepository.currentReserveType()
            request.expectDate = orderTimeRepository.expectDate
            apiCall(
                onSuccess = { _: ShoppingCart ->
                    loadingState.postValue(false)
                    callback.invoke(unAvailableProducts)
                },
                onError = { throwable, code ->
                    loadingState.postValue(false)
                    if (isRetryableCode(code)) {
                        reserveReloadState.postValue(true)
                    } else {
                        errorState.postValue(throwable)
                    }
                }
            ) {
                shoppingCartRepository.addToCart(request)
            }
        }
    }

    fun addToOrder(
        request: ShoppingCartRequestBody,
        name: String?,
        image: String?,
        type: Int = 0,
        firstCategoryName: String = "",
        subCategoryName: String = "",
        isSpecial: Boolean? = null
    ) {
        // Unlike addProductToCart, reserve type and expect date are read before the coroutine
        // starts.
        request.reserveType = orderTimeRepository.currentReserveType()
        request.expectDate = orderTimeRepository.expectDate
        viewModelScope.launch {
            loadingState.postValue(true)
            apiCall(
                onSuccess = { _: ShoppingCart ->
                    toastState.postValue(name)
                },
                onError = { throwable, _ ->
                    errorState.postValue(throwable)
                }
            ) {
                shoppingCartRepository.addToCart(request)
            }
            loadingState.postValue(false)
        }
    }

    fun batchRemoveProducts(
        operationType: Int? = null,
        removeProducts: List<CartProduct>,
        batchRemoveProducts: List<CartProduct>?,
        onSuccess: ((ShoppingCart) -> Unit)?,
        onError: ((Throwable) -> Unit)? = null
    ) {
        viewModelScope.launch {
            loadingState.value = true
            apiCall(
                onSuccess = { cart: ShoppingCart ->
                    onSuccess?.invoke(cart)
                    updateInvalidProductState(cart)
                },
                onError = { throwable, _ ->
                    onError?.invoke(throwable)
                }
            ) {
                cartRepository.batchRemove(removeProducts, operationType, batchRemoveProducts)
            }
            loadingState.value = false
        }
    }

    fun clearGroupInfo(changedPromotionProducts: List<CartProduct>?, onSuccess: ((ShoppingCart) -> Unit)?) {
        viewModelScope.launch {
            loadingState.value = true
            // With no store selected, an empty store id is sent.
            val store = PickupStoreManager.selectedStore.value
            val body = ShoppingCartRequestBody(
                store?.id.orEmpty(),
                orderTimeRepository.currentReserveType(),
                orderTimeRepository.expectDate,
                srKitInfoRequest,
                excludes = changedPromotionProducts?.map { it.groupId.orEmpty() },
                cache = cacheMap
            )
            apiCall(
                onSuccess = { cart: ShoppingCart ->
                    onSuccess?.invoke(cart)
                    updateInvalidProductState(cart)
                },
                onError = { throwable, _ ->
                    errorState.postValue(throwable)
                }
            ) {
                cartRepository.clearGroupInfo(body)
            }
            loadingState.value = false
        }
    }

    fun fetchComboMenu(comboId: String, onSuccess: (PickupComboData) -> Unit) {
        viewModelScope.launch {
            loadingState.postValue(true)
            val comboRepository = productApiInstance
            val store = PickupStoreManager.selectedStore.value
            // This uses the reserveType property, where the cart requests use
            // currentReserveType().
            val requestModel = ComboMenuRequest(store?.id.orEmpty(), comboId, orderTimeRepository.reserveType)
            // A null combo result skips onSuccess without reporting anything, but loading is still
            // cleared.
            comboRepository.fetchComboMenu(requestModel)?.let {
                onSuccess.invoke(it)
            }
            loadingState.postValue(false)
        }
    }

    private fun resetSrKitCheckState(sku: String) {
        viewModelScope.launch {
            srKitCheckedStateDao.saveCheckedState(SrKitCheckedStateEntity(sku, 0, System.currentTimeMillis()))
        }
    }

    fun reorder(reorderProducts: List<HistoryOrderProduct>, callback: (List<CartProduct>) -> Unit) {
        // Missing history fields become empty strings and a quantity of 0 rather than being
        // dropped. Extras are mapped the same way, and a null extra list stays null.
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
                        sku = extra.extraSku.orEmpty(),
                        qty = extra.qty.toIntOrZero()
                    )
                }
            )
        }
        // The store id comes from the data manager, not from the selected store. Reserve type and
        // expect date are filled in later by addProductToCart.
        val request = ShoppingCartRequestBody(
            mopDataManager.getStoreId(),
            srKitInfo = srKitInfoRequest,
            products = addExtraProducts,
            operationType = ShoppingCartRequestBody.OperationType.ORDER_AGAIN.type,
            cache = cacheMap
        )
        addProductToCart(request, ArrayList(), callback)
        loadingState.postValue(false)
    }

    fun reduceProduct(
        product: CartProduct?,
        promotionProducts: List<CartProduct>,
        ignore: Boolean = false,
        onSuccess: ((ShoppingCart) -> Unit)?,
        onError: ((Throwable) -> Unit)? = null
    ) {
        viewModelScope.launch {
            loadingState.postValue(true)
            apiCall(
                onSuccess = { cart: ShoppingCart ->
                    onSuccess?.invoke(cart)
                    updateInvalidProductState(cart)
                },
                onError = { throwable, _ ->
                    onError?.invoke(throwable)
                }
            ) {
                shoppingCartRepository.reduceProduct(product, promotionProducts)
            }
            loadingState.postValue(false)
        }
    }

    fun fetchFixedPriceCombo(comboId: String, onSuccess: (FixedPriceComboResponse) -> Unit) {
        viewModelScope.launch {
            loadingState.postValue(true)
            val comboRepository = productApiInstance
            val store = PickupStoreManager.selectedStore.value
            val requestModel = FixedPriceComboRequest(store?.id.orEmpty(), comboId)
            // A null result skips onSuccess without reporting anything; loading is still cleared.
            comboRepository.fetchFixedPriceCombo(requestModel)?.let {
                onSuccess.invoke(it)
            }
            loadingState.postValue(false)
        }
    }

    fun loadMarketingInfo(version: String, city: String, storeId: String) {
        // The error handler is empty, so on failure marketingLiveData keeps its previous value.
        onClearedDisposables.b(
            mopDataManager.getMenuMarketingInfo(version, city, storeId).r({ info ->
                marketingState.postValue(info)
            }, {
            })
        )
    }

    fun removeCoupon(
        coupons: List<String>,
        operationType: Int? = null,
        onSuccess: () -> Unit = {},
        onError: ((Throwable) -> Unit)? = {}
    ) {
        viewModelScope.launch {
            loadingState.value = true
            apiCall(
                onSuccess = { cart: ShoppingCart ->
                    updateInvalidProductState(cart)
                    onSuccess.invoke()
                },
                onError = { throwable, _ ->
                    onError?.invoke(throwable)
                }
            ) {
                shoppingCartRepository.removeCoupons(coupons, operationType)
            }
            loadingState.value = false
        }
    }

    fun fetchProductDetail(
        productId: String,
        storeId: String,
        onSuccess: (o.m.d.n, PickupCustomizationModel) -> Unit,
        onError: ((Throwable) -> Unit)?
    ) {
        viewModelScope.launch {
            loadingState.value = true
            apiCallWithResponse(
                onSuccess = { response: o.m.d.n, model: PickupCustomizationModel ->
                    try {
                        onSuccess(response, model)
                    } catch (e: Exception) {
                        onError?.invoke(e)
                    }
                },
                onError = { throwable, _ ->
                    onError?.invoke(throwable)
                }
            ) {
                productRepository.fetchProductDetail(storeId, productId)
            }
            loadingState.value = false
        }
    }

    fun fetchSpecialProductDetail(
        productId: String,
        storeId: String,
        activityId: String,
        onSuccess: (o.m.d.n, PickupCustomizationModel) -> Unit,
        onError: ((Throwable) -> Unit)?
    ) {
        viewModelScope.launch {
            loadingState.value = true
            apiCallWithResponse(
                onSuccess = { response: o.m.d.n, model: PickupCustomizationModel ->
                    try {
                        onSuccess(response, model)
                    } catch (e: Exception) {
                        onError?.invoke(e)
                    }
                },
                onError = { throwable, _ ->
                    onError?.invoke(throwable)
                }
            ) {
                productRepository.fetchSpecialProductDetail(storeId, activityId, productId)
            }
            loadingState.value = false
        }
    }

    /**
     * No loading state is shown here. Reserve type and expect date are read when the coroutine
     * starts.
     */
    fun syncCart(operationType: Int? = null, onSuccess: ((ShoppingCart) -> Unit)? = null) {
        viewModelScope.launch {
            shoppingCartRepository.syncCart(
                srKitInfo = srKitInfoRequest,
                reserveType = orderTimeRepository.currentReserveType(),
                expectDate = orderTimeRepository.expectDate,
                operationType = operationType,
                onError = { throwable: Throwable ->
                    errorState.postValue(throwable)
                },
                onSuccess = { cart: ShoppingCart ->
                    onSuccess?.invoke(cart)
                    updateInvalidProductState(cart)
                }
            )
        }
    }

    fun observeGroupOrderConfig() {
        onClearedDisposables.b(
            mopDataManager.getGroupOrderConfig().r({ config ->
                groupOrderConfigState.postValue(config)
                // The terms config is persisted on every emission, not only the first.
                PickupPreferences.setTermsConfig(config.mopTermsConfig)
            }, {
                // On error, groupOrderConfigState keeps its last value.
                it.printStackTrace()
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

    fun clearShoppingCart() {
        // This only sets the menu SR kit to null; no cart request is made.
        shoppingCartRepository.setMenuSRKit(null)
    }

    fun refreshMopConfig() {
        mopConfigRepository.refresh()
    }

    fun saveCart(shoppingCart: ShoppingCart?) {
        shoppingCartRepository.updateShoppingCart(shoppingCart)
    }

    private fun updateInvalidProductState(shoppingCart: ShoppingCart? = null) {
        // A null cart counts as having no invalid products, so it also clears the check status.
        // When invalid products exist, the status is left as it was, not set to true.
        if (!shoppingCart?.hasInvalidProducts().toBooleanOrFalse()) {
            checkStatusState.value = false
        }
    }

    override fun onCleared() {
        super.onCleared()
        // The config repository is destroyed together with this ViewModel, so getHintData
        // observers stop receiving updates from it.
        mopConfigRepository.destroy()
    }

    // Error codes after which the cart request is treated as recoverable
    private fun isRetryableCode(code: Int): Boolean {
        // Any other code is posted to errorState by addProductToCart.
        return code == 4110 || code == 4111 || code == 4103
    }
}
