/*
 * Backs a delivery menu screen: it loads menu categories for the selected store, or a pre-order or
 * no-store variant, and exposes loading, empty, error, toast and app state as LiveData. The
 * categories LiveData is the shared state. internalFetchMenu writes it, resetMenu clears it, and
 * cartQuantities and categoriesFlow read it. cartQuantities joins it with the cart flow to work
 * out quantities per product and per subcategory. Combo fetches go through a lazily built combo
 * repository. Adding a fixed-price combo chains two API calls: fetch the combo, then add it to the
 * cart. navigator must be assigned before refresh runs.
 */
package com.jaldara.cn.delivery.ui.menu

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.jaldara.cn.delivery.address.AddressManagement
import com.jaldara.cn.delivery.base.BaseViewModel
import com.jaldara.cn.delivery.common.model.DeliveryComboData
import com.jaldara.cn.delivery.common.model.DeliveryMenuCategoriesWrapper
import com.jaldara.cn.delivery.common.model.DeliveryMenuCategory
import com.jaldara.cn.delivery.common.model.DeliveryMenuProduct
import com.jaldara.cn.delivery.common.model.DeliveryMenuResponseData
import com.jaldara.cn.delivery.model.DeliveryStoreListByProductResponse
import com.jaldara.cn.delivery.model.StoreListByProductRequestBody
import com.jaldara.cn.delivery.store.ModStoreManagement
import com.jaldara.cn.mod.R
import com.jaldara.cn.drarovan.cart.entry.response.CartProduct
import com.jaldara.cn.drarovan.cart.entry.response.ShoppingCart
import com.jaldara.cn.drarovan.common.entry.request.ComboMenuRequest
import com.jaldara.cn.drarovan.common.entry.request.SrKitOnMenuInfoRequest
import com.jaldara.cn.drarovan.common.entry.response.MenuSRKit
import com.jaldara.cn.drarovan.model.FixedPriceComboRequest
import com.jaldara.cn.drarovan.model.FixedPriceComboResponse
import com.jaldara.cn.drarovan.model.MenuSRKitDetail
import com.jaldara.cn.drarovan.model.MenuScene
import com.jaldara.cn.drarovan.model.SrKitInfoRequest
import kotlinx.coroutines.launch
import o.x.a.appservice.AppServiceApi
import app.core.MainApplication
import app.util2.getLocalizedString
import app.util2.isNotEmptyString
import app.util2.map2
import app.util3.combine2
import app.logging.LogSink
import app.permission.hasLocationPermissions
import app.cart.api.CartRepository
import app.cart.api.ReserveSelector
import app.cart.api.ShoppingCartSync
import app.delivery.combo.delegate.DeliveryFetchComboRequestDelegate
import app.delivery.api.group.DeliveryGroupApi
import lib.platform.core.delivery.data.request.toShoppingCartRequestBody
import app.delivery.menu.search.ProductIndexFinder
import app.delivery.coupon2.CouponApi
import app.analytics.mod.CnyAnnouncementPrefs
import o.x.a.p0.f.combo.ComboRepository
import lib.platform.core.order.network.callApi
import app.shared.service.locator.ServiceLocator

/**
 * Every network call goes through the injected repositories, and menu and combo responses are
 * turned into LiveData updates or callbacks.
 */
class DeliveryMenuViewModel(
    private val srKitRepository: CouponApi,
    private val modDataManager: DeliveryGroupApi,
    private val shoppingCartRepository: ShoppingCartSync,
    private val orderTimeRepository: ReserveSelector,
    private val cartRepository: CartRepository
) : BaseViewModel(), LogSink {
    /**
     * Cart flow turned into LiveData so it can be combined with categories in cartQuantities.
     */
    val cartLiveData = shoppingCartRepository.cartFlow.asLiveData()
    /**
     * Built on first use, wrapping modDataManager, so nothing is created until a combo is fetched.
     */
    private val comboRepository: ComboRepository<DeliveryComboData> by lazy { DeliveryFetchComboRequestDelegate(modDataManager) }
    /**
     * Set only on the main thread through value, by internalFetchMenu and resetMenu.
     */
    private val categories = MutableLiveData<DeliveryMenuCategoriesWrapper>()
    private val loadingState = MutableLiveData<Boolean>()
    private val emptyMenuState = MutableLiveData<Boolean>()
    private val errorState = MutableLiveData<Throwable>()
    /**
     * Written in init and in refresh from CnyAnnouncementPrefs.
     */
    private val appStateFlag = MutableLiveData<Boolean>()

    val isLoading: LiveData<Boolean>
        get() = loadingState

    val emptyMenu: LiveData<Boolean>
        get() = emptyMenuState

    val categoriesLiveData: LiveData<DeliveryMenuCategoriesWrapper>
        get() = categories

    val errorMessages: LiveData<Throwable>
        get() = errorState

    /**
     * Set true by showNoStoreMenu and reset to false by fetchMenu.
     */
    val noStoreFlag = MutableLiveData<Boolean>()
    val toastMessage = MutableLiveData<String>()

    // name and default image of the combo product just added to the cart
    val productNameAndImage = MutableLiveData<Pair<String?, String?>>()

    val appState: LiveData<Boolean>
        get() = appStateFlag

    /**
     * Takes the SR kit SKU list from the cart sync repository as it stands now.
     */
    fun getSrKitInfo(): SrKitInfoRequest = shoppingCartRepository.getSRKitSKUList()

    /**
     * The default storeId is evaluated at each call and falls back to an empty string when no
     * store is selected. onSuccess runs only when the repository returns a non-null combo. The
     * loading flag is cleared either way, using postValue.
     */
    fun fetchComboMenu(
            comboId: String, name: String,
            storeId: String = ModStoreManagement.selectedStore.value?.id ?: "",
            srKitInfoRequest: SrKitOnMenuInfoRequest? = null,
            onSuccess: (DeliveryComboData) -> Unit
    ) {
        viewModelScope.launch {
            loadingState.postValue(true)
            // The standard combo request carries the expected time, not the date and reserve type
            // used by the fixed-price request.
            comboRepository.fetchComboMenu(
                    ComboMenuRequest(
                            storeId,
                            comboId,
                            orderTimeRepository.getExpectTime(),
                            srKitInfoRequest
                    ),
                    name
            )?.let {
                onSuccess(it)
            }
            loadingState.postValue(false)
        }
    }

    /**
     * Same flow as fetchComboMenu, but the request carries the expected date and reserve type from
     * orderTimeRepository.
     */
    fun fetchFixedPriceCombo(
            comboId: String, name: String,
            storeId: String = ModStoreManagement.selectedStore.value?.id ?: "",
            srKitInfo: SrKitOnMenuInfoRequest? = null,
            onSuccess: (FixedPriceComboResponse) -> Unit
    ) {
        viewModelScope.launch {
            loadingState.postValue(true)
            comboRepository.fetchFixedPriceCombo(
                    FixedPriceComboRequest(
                            storeId,
                            comboId,
                            orderTimeRepository.getExpectDate(),
                            orderTimeRepository.getReserveType(),
                            srKitInfo
                    ),
                    name
            )?.let {
                onSuccess(it)
            }
            loadingState.postValue(false)
        }
    }

    /**
     * Flags the no-store state, then loads with type 2 and the no-store scene. internalFetchMenu
     * sends that scene to getMenuList, so no store id is needed.
     */
    fun showNoStoreMenu() {
        noStoreFlag.value = true
        internalFetchMenu(type = 2, scene = MenuScene.NO_STORE_MENU.scene)
    }

    /**
     * Sets loading through value, so it must be called on the main thread. onSuccess runs only
     * when callApi yields a non-null detail.
     */
    fun fetchMenuSRKitDetail(sku: String, onSuccess: (MenuSRKitDetail) -> Unit) {
        viewModelScope.launch {
            loadingState.value = true
            callApi { -> srKitRepository.loadMenuDetail(sku = sku) }?.let {
                onSuccess(it)
            }
            loadingState.value = false
        }
    }

    /**
     * Runs in the caller's coroutine and sets LiveData through value, so callers must be on the
     * main thread.
     */
    suspend fun getStoresByProductId(product: DeliveryMenuProduct): DeliveryStoreListByProductResponse? {
        loadingState.value = true
        val address = AddressManagement.selectedAddressLiveData.value
        val location = MainApplication.app().locationTracker.value
        // Each coordinate comes from the selected address if there is one, then from the tracked
        // location as a string, else an empty string.
        val result = callApi {
            with(product) {
                modDataManager.fetchStoreListByProduct(
                        StoreListByProductRequestBody(
                                id,
                                sku,
                                orderTimeRepository.getReserveType(),
                                orderTimeRepository.getExpectDate(),
                                AddressManagement.selectedAddressLiveData.value?.longitude
                                        ?: location?.longitude?.toString() ?: "",
                                AddressManagement.selectedAddressLiveData.value?.latitude
                                        ?: location?.latitude?.toString() ?: "",
                                ModStoreManagement.selectedStore.value?.id,
                                2
                        )
                )
            }
        }
        // Cleared after callApi returns, so a null result still ends the loading state.
        loadingState.value = false
        return result
    }

    /**
     * Counts products across every subcategory. With subcategories of 3 and 0 products the sum is
     * 3, so the result is true. With no categories loaded the sum is 0, so the result is false.
     */
    fun hasProducts(): Boolean {
        return (categories.value?.categories?.sumOf {
            it.subCategories?.sumOf { category ->
                category.products?.size ?: 0
            } ?: 0
        } ?: 0) > 0
    }

    /**
     * Either a location permission or a selected address is enough.
     */
    fun hasLocationOrAddress(context: Context): Boolean =
            hasLocationPermissions(context) || AddressManagement.selectedAddressLiveData.value != null

    /**
     * Clears pending work in onClearedDisposables and the no-store flag before loading. When only
     * future orders are allowed, it requests type 4 with the pre-order scene; otherwise it sends a
     * null type with the normal menu scene.
     */
    fun fetchMenu(id: String, targetProductIdOfNeedScroll: String?, onSuccess: ((Boolean) -> Unit)?, onComplete: () -> Unit) {
        onClearedDisposables.clear()
        noStoreFlag.value = false
        loadingState.value = true
        val type: Int?
        val scene: Int
        if (orderTimeRepository.isFutureOnly()) {
            type = 4
            scene = MenuScene.PRE_ORDER_MENU.scene
        } else {
            type = null
            scene = MenuScene.MENU.scene
        }
        internalFetchMenu(
                id = id,
                type = type,
                targetProductIdOfNeedScroll = targetProductIdOfNeedScroll,
                scene = scene,
                conSuccess = onSuccess,
                onComplete = onComplete
        )
    }

    /**
     * Shared loader for fetchMenu and showNoStoreMenu. The scene decides the endpoint, and the
     * response replaces categories.
     */
    private fun internalFetchMenu(
            id: String? = null,
            type: Int?, // should be 4 if it's preorder menu request
            targetProductIdOfNeedScroll: String? = null,
            scene: Int? = null,
            conSuccess: ((Boolean) -> Unit)? = null,
            onComplete: () -> Unit = {}
    ) {
        viewModelScope.launch {
            loadingState.value = true
            val data = callApi(
                    onSuccess = { _: String, response: DeliveryMenuResponseData ->
                        response.categories?.let {
                            // Index of the product to scroll to. conSuccess later receives true
                            // when this is null.
                            val position = ProductIndexFinder.findProductPosition(
                                    it,
                                    targetProductIdOfNeedScroll
                            )
                            categories.value =
                                    DeliveryMenuCategoriesWrapper(
                                            it,
                                            position
                                    )
                            // The cart repository is given the first SR kit found in the menu, or
                            // null if there is none.
                            shoppingCartRepository.setSrKitMenu(findSrKitInCategories(it))
                            conSuccess?.invoke(position == null)
                        }
                    },
                    onError = { err: Throwable, _: String, _: Int, _: DeliveryMenuResponseData? ->
                        errorState.postValue(err)
                        shoppingCartRepository.setSrKitMenu(null)
                    }
            ) {
                // The no-store scene lists the menu without a store id or city; every other scene
                // asks for the store's menu detail.
                when (scene) {
                    MenuScene.NO_STORE_MENU.scene -> {
                        modDataManager.getMenuList(type, scene)
                    }
                    else -> {
                        modDataManager.getMenuDetail(
                                id,
                                type,
                                scene = scene,
                                city = ModStoreManagement.selectedStore.value?.city
                        )
                    }
                }
            }
            // True both for an empty menu and when callApi returned null, so a failed load also
            // shows the empty state.
            emptyMenuState.value = data?.categories.isNullOrEmpty()
            // onComplete runs before loading is cleared, so the caller sees the final categories
            // and empty state.
            onComplete()
            loadingState.value = false
        }
    }

    /**
     * Identity mapping of categories, used only to feed categoriesFlow.
     */
    private val mappedCategories = map2<DeliveryMenuCategoriesWrapper, DeliveryMenuCategoriesWrapper>(categories) { it }

    /**
     * Recomputed whenever either the cart or the categories change.
     */
    val cartQuantities = combine2(cartLiveData, categories) { cart, category ->
        buildCartQuantityMap(cart, category?.categories)
    }

    /**
     * Returns product id to cart quantity and, as a side effect, writes each subcategory's qty.
     * For example, cart lines A×2, A×1 and B×1 with a subcategory holding A and B give
     * subCategory.qty 4, A→3 and B→1.
     */
    private fun buildCartQuantityMap(
            shoppingCart: ShoppingCart?,
            categories: List<DeliveryMenuCategory>?
    ): Map<String, Int> {
        val mutableCartGroupProducts = arrayListOf<CartProduct>()
        shoppingCart?.products?.let { mutableCartGroupProducts.addAll(it) }
        val map = mutableMapOf<String, Int>()
        // With an empty or missing cart the map stays empty and every subcategory count goes back
        // to 0.
        if (mutableCartGroupProducts.isNotEmpty()) {
            categories?.forEach { category ->
                category.subCategories?.forEach { subCategory ->
                    var qty = 0
                    val subCategoryProducts = subCategory.products
                    val ids = subCategoryProducts?.map { it.id } ?: listOf<String>()
                    // Cart lines with an empty id are skipped. Several lines for one product add
                    // up.
                    qty = mutableCartGroupProducts.filter {
                        it.id.isNotEmptyString() && ids.contains(it.id)
                    }.sumBy { cartProduct -> cartProduct.qty ?: 0 }
                    subCategory.qty = qty
                    subCategoryProducts?.forEach { product ->
                        qty = mutableCartGroupProducts.filter {
                            it.id.isNotEmptyString() && it.id == product.id
                        }.sumBy { cartProduct ->
                            cartProduct.qty ?: 0
                        }
                        // A product with a null id is keyed by an empty string. A product listed
                        // in several subcategories is written again with the same total.
                        map[product.id ?: ""] = qty
                    }
                }
            }
        } else {
            // reset all products
            categories?.forEach { category ->
                category.subCategories?.forEach {
                    it.qty = 0
                }
            }
        }
        return map
    }

    /**
     * Flow view of the categories for collectors outside LiveData.
     */
    val categoriesFlow = mappedCategories.asFlow()

    /**
     * The empty wrapper also makes cartQuantities recompute to an empty map. The SR kit menu is
     * cleared along with it.
     */
    fun resetMenu() {
        categories.value = DeliveryMenuCategoriesWrapper(emptyList())
        shoppingCartRepository.setSrKitMenu(null)
    }

    /**
     * Calls navigator first, so a navigator that was never assigned throws before appState is
     * refreshed.
     */
    fun refresh() {
        navigator.onBackPressed()
        appStateFlag.value = CnyAnnouncementPrefs.isBeforeCnyDeadline(app)
    }

    lateinit var navigator: Navigator

    /**
     * Scans categories and subcategories in order and returns the first SR kit, or null when none
     * has one.
     */
    private fun findSrKitInCategories(categories: List<DeliveryMenuCategory>?): MenuSRKit? {
        categories?.forEach { category ->
            category.subCategories?.forEach { subCategory ->
                if (subCategory.srKit != null) {
                    return subCategory.srKit
                }
            }
        }
        return null
    }

    /**
     * Fetches the fixed-price combo for the store id held by modDataManager, then adds it to the
     * cart. Any failure posts the server message, or the generic error string when that message is
     * empty.
     */
    fun addFixedPriceComboToCart(product: DeliveryMenuProduct, srKitInfoRequest: SrKitInfoRequest) {
        viewModelScope.launch {
            loadingState.postValue(true)
            val fixedPriceComboResponse = callApi(
                    onError = { _: Throwable, errorMsg: String, status: Int, wrapper: FixedPriceComboResponse? ->
                        toastMessage.value =
                                if (errorMsg.isNotEmptyString()) errorMsg else getLocalizedString(
                                        R.string.err_general
                                )
                    }
            ) {
                modDataManager.getFixedPriceCombo(
                        FixedPriceComboRequest(
                                modDataManager.getStoreId(),
                                product.id ?: "",
                                orderTimeRepository.getExpectDate(),
                                orderTimeRepository.getReserveType()
                        )
                )
            }

            // If the combo fetch failed, the response is null and the add-to-cart call is skipped.
            fixedPriceComboResponse?.let {
                // On success it refreshes coupons, publishes the product's name and image for the
                // UI, and stores the returned cart.
                callApi(
                        onSuccess = { _: String, data: ShoppingCart ->
                            ServiceLocator.get(AppServiceApi::class.java, "key_account_service")?.couponService?.refreshCoupons()
                            productNameAndImage.value = Pair(product.name, product.defaultImage910)
                            shoppingCartRepository.updateShoppingCart(data)
                        },
                        onError = { _: Throwable, errorMsg: String, status: Int, wrapper: ShoppingCart? ->
                            toastMessage.value =
                                    if (errorMsg.isNotEmptyString()) errorMsg else getLocalizedString(
                                            R.string.err_general
                                    )
                        }
                ) {
                    // The request body carries the redeemed coupon codes, or an empty list when
                    // the account service is missing, and the currently cached cart.
                    cartRepository.addToCart(
                            it.toShoppingCartRequestBody(
                                    name = product.name ?: "",
                                    srKitInfoRequest = srKitInfoRequest,
                                    expectDate = orderTimeRepository.getExpectDate(),
                                    reserveType = orderTimeRepository.getReserveType(),
                                    unlockedCouponItemList = ServiceLocator.get(
                                            AppServiceApi::class.java,
                                            "key_account_service"
                                    )?.couponService?.getRedeemedCouponCodes() ?: emptyList(),
                                    shoppingCart = shoppingCartRepository.getCache().value
                            )
                    )
                }
            }
            // Cleared only after both calls have finished.
            loadingState.postValue(false)
        }
    }

    /**
     * Reserve state from orderTimeRepository, exposed for the screen to observe.
     */
    val orderTimeState = orderTimeRepository.getReserveState()

    /**
     * Gives appState its first value at construction, before any refresh.
     */
    init {
        appStateFlag.value = CnyAnnouncementPrefs.isBeforeCnyDeadline(app)
    }

    /**
     * Set by the screen through navigator. refresh uses it to go back.
     */
    interface Navigator {
        fun onBackPressed()
    }
}
