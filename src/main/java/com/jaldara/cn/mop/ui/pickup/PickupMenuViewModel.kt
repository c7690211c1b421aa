/*
 * Backs the pickup menu screen: it loads a store's menu categories, counts how many of each menu
 * product sit in the cart, fetches product, combo and SR kit details, and adds fixed price combos
 * to the cart. refreshMenu writes categoriesState, which feeds categoriesLive and categoriesPager;
 * cartCountsLive joins categoriesLive with the cart flow from shoppingCartRepository. The SR kit
 * request lives on shoppingCartRepository: currentSrKitRequest and syncCart read it, while
 * clearMenuState and delete syncs clear it. Each request sets loadingState to true before it
 * starts and back to false after it returns.
 */
package com.jaldara.cn.mop.ui.pickup

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.util3.combine2
import app.core.base.common.util.filter
import app.util2.intOrZero
import app.core.base.common.viewmodel.ViewModelMixin
import app.store.cart.ShoppingCartRepository
import mop.cart.api.ShoppingCartService
import app.mop.combo.delegate.PickupFetchComboRequestDelegate
import app.mop.confirm.errors.ApiClientHolder
import app.mop.confirm.errors.MopDataManager
import app.pickup.reserve.ReserveTimeSelector
import app.pickup.customization.repo.PickupProductDataSource
import app.mop.remote.DiscountRemoteSource
import app.store.pickup.PickupStoreManager
import o.x.a.p0.f.combo.ComboRepository
import app.checkout.review.data.srkit.SrKitCheckedStateDao
import app.core.base.shared.network.requestRawResult
import app.core.base.shared.network.requestResult
import com.jaldara.cn.drarovan.cart.entry.response.CartProduct
import com.jaldara.cn.drarovan.cart.entry.response.ShoppingCart
import com.jaldara.cn.drarovan.common.entry.request.ComboMenuRequest
import com.jaldara.cn.drarovan.common.entry.request.SrKitOnMenuInfoRequest
import com.jaldara.cn.drarovan.common.entry.response.MenuSRKit
import com.jaldara.cn.drarovan.confirm.entry.local.SrKitCheckedStateEntity
import com.jaldara.cn.drarovan.model.FixedPriceComboRequest
import com.jaldara.cn.drarovan.model.FixedPriceComboResponse
import com.jaldara.cn.drarovan.model.MenuSRKitDetail
import com.jaldara.cn.drarovan.model.MenuScene
import com.jaldara.cn.drarovan.model.SrKitInfoRequest
import com.jaldara.cn.drarovan.product.model.ComboCustomizationRequestBody
import com.jaldara.cn.mop.base.BaseViewModel
import com.jaldara.cn.mop.common.entry.PickupComboData
import com.jaldara.cn.mop.common.entry.PickupMenuCategoriesWrapper
import com.jaldara.cn.mop.common.entry.PickupMenuCategory
import com.jaldara.cn.mop.common.entry.PickupMenuProduct
import com.jaldara.cn.mop.common.entry.PickupProduct
import com.jaldara.cn.mop.product.entry.PickupCustomizationModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import com.google.gson.JsonObject

/**
 * View model for the pickup menu; every network call runs in viewModelScope, so it is cancelled
 * when the view model is cleared.
 */
class PickupMenuViewModel(
    private val mopApi: ApiClientHolder,
    private val mopDataManager: MopDataManager,
    private val productRepository: PickupProductDataSource,
    private val srKitRepository: DiscountRemoteSource,
    private val orderTimeRepository: ReserveTimeSelector,
    private val shoppingCartRepository: ShoppingCartRepository,
    private val cartRepository: ShoppingCartService,
    private val srKitCheckedStateDao: SrKitCheckedStateDao
) : BaseViewModel(), ViewModelMixin {

    /**
     * Built on first use from mopDataManager; the combo fetch methods, including the one inside
     * addFixedPriceComboToCart, share this one instance.
     */
    private val comboRepo: ComboRepository<PickupComboData> by lazy {
        PickupFetchComboRequestDelegate(
            mopDataManager
        )
    }

    /**
     * Holds the menu load in flight so refreshMenu can cancel it before starting another; without
     * this an older, slower response could post its categories over newer ones.
     */
    private var refreshJob: Job? = null


    /**
     * Loading state.
     */
    private val loadingState = MutableLiveData<Boolean>()
    val loadingLive: LiveData<Boolean> = loadingState

    /**
     * Category list state.
     */
    private val categoriesState = MutableLiveData<PickupMenuCategoriesWrapper>()
    val categoriesLive: LiveData<PickupMenuCategoriesWrapper> = categoriesState

    /**
     * Non-null menu categories, also exposed as a flow.
     */
    private val categoriesMapped: LiveData<PickupMenuCategoriesWrapper> = categoriesState.filter { it != null }
    /**
     * Collectors of this flow never see the null that clearMenuState writes, because
     * categoriesMapped filters it out first.
     */
    val categoriesPager: Flow<PickupMenuCategoriesWrapper> = categoriesMapped.asFlow()

    /**
     * Error state.
     */
    private val errorState = MutableLiveData<Throwable>()
    val errorLive: LiveData<Throwable> = errorState

    /**
     * Menu product list.
     */
    private val menuProducts = MutableLiveData<List<PickupMenuProduct>>()

    private val srKitMenuState = MutableLiveData<List<String>>()

    private val textState = MutableLiveData<String>()

    val pendingMessage = MutableLiveData<String>()

    val textPairState = MutableLiveData<Pair<String, String>>()

    /**
     * Shopping cart state.
     */
    val cartLive: LiveData<ShoppingCart> = shoppingCartRepository.cartFlow.asLiveData()

    /**
     * Cart product quantity map state
     */
    val cartCountsLive: LiveData<Map<String, Int>> = cartLive.combine2(categoriesLive) { cart: ShoppingCart?, data: PickupMenuCategoriesWrapper? ->
        buildCartCountMap(cart, data?.categories)
    }

    /**
     * Returns a map from each menu product id (coffee card products included) to the total
     * quantity of cart lines with that id. As a side effect it also writes each subcategory's qty.
     * A null cart gives an empty map and leaves subcategory counts untouched. An empty cart resets
     * every subcategory qty to 0 and also gives an empty map.
     */
    private fun buildCartCountMap(
        cart: ShoppingCart?,
        categories: List<PickupMenuCategory>?
    ): Map<String, Int> {
        val productGroupQtyMap = mutableMapOf<String, Int>()
        if (null != cart) {
            // Copies the cart lines into a local list; when cart.products is null the list stays
            // empty and the reset branch below runs.
            val products = arrayListOf<CartProduct>()
            cart.products?.forEach {
                products.add(it)
            }
            if (products.isEmpty()) {
                categories?.forEach { pickupMenuCategory ->
                    pickupMenuCategory.subCategories?.forEach { subCategory ->
                        subCategory.qty = 0
                    }
                }
            } else {
                // Example: a subcategory holds product A with coffee card product A1, and the cart
                // has lines A×2, A×1 and A1×3. The subcategory qty becomes 6, and the map gets A→3
                // and A1→3.
                categories?.forEach {
                    it.subCategories?.forEach { subCategory ->
                        val subCategoryIds = arrayListOf<String?>()
                        subCategory.products?.forEach { product ->
                            subCategoryIds.add(product.id)
                            product.coffeeCardProducts?.forEach { coffeeCardProduct ->
                                subCategoryIds.add(coffeeCardProduct.id)
                            }
                        }
                        // Compares every cart line against every collected id in this subcategory,
                        // so the cost grows with the number of cart lines times the number of ids.
                        var subCategoryMatchedProductCount = 0
                        products.forEach { product ->
                            subCategoryIds.forEach { subCategoryId ->
                                if (product.id == subCategoryId) {
                                    subCategoryMatchedProductCount += intOrZero(product.qty)
                                }
                            }
                        }
                        subCategory.qty = subCategoryMatchedProductCount

                        // Writes an entry even when the sum is 0, so menu products missing from
                        // the cart map to 0 and not to a missing key. A later subcategory holding
                        // the same id overwrites the earlier entry with the same sum.
                        fun countCartQtyForProduct(product: PickupMenuProduct) {
                            val applicableItems = products.filter {
                                it.id == product.id
                            }
                            var sum = 0
                            applicableItems.forEach {
                                sum += intOrZero(it.qty)
                            }
                            productGroupQtyMap[product.id] = sum
                        }

                        subCategory.products?.forEach { product ->
                            countCartQtyForProduct(product)
                            product.coffeeCardProducts?.forEach { coffeeCardProduct ->
                                countCartQtyForProduct(coffeeCardProduct)
                            }
                        }
                    }
                }
            }
        }
        return productGroupQtyMap
    }

    /**
     * Fetches the customized detail of a special product.
     */
    fun fetchSpecialProductDetail(
        menuProduct: PickupMenuProduct,
        onSuccess: (JsonObject, PickupCustomizationModel) -> Unit
    ) {
        // Builds the customization request from the selected store and the product's activity, id
        // and tags. On success the raw JSON is parsed into a PickupCustomizationModel, and both
        // are handed to onSuccess; on failure a default toast is shown. Uses .value, so it must be
        // called on the main thread.
        viewModelScope.launch {
            loadingState.value = true
            val selectedStore = PickupStoreManager.selectedStore.value
            val storeId = selectedStore?.id.orEmpty()
            val request = ComboCustomizationRequestBody(
                storeId = storeId,
                activityId = menuProduct.activityId.orEmpty(),
                productSerialId = menuProduct.id.orEmpty(),
                reserveType = orderTimeRepository.reserveType,
                city = PickupStoreManager.selectedStore.value?.city.orEmpty(),
                bffTags = menuProduct.bffTags
            )
            requestRawResult(
                success = { response ->
                    val item = PickupCustomizationModel()
                    item.getProductData(response, true)
                    onSuccess(response, item)
                },
                error = {
                    showDefaultToast(it)
                }, request = {
                    mopApi.fetchProductCustomizedDetail(request)
                })
            // Runs only after requestRawResult returns, so the loading flag spans the whole
            // request.
            loadingState.value = false
        }
    }


    /**
     * Clean up the store menu page.
     */
    fun clearMenuState() {
        // After this, categoriesPager does not emit, and any recompute of cartCountsLive sees no
        // categories. The stored SR kit request is dropped, so the next syncCart sends none.
        categoriesState.value = null
        shoppingCartRepository.srKitInfoRequest = null
    }

    /**
     * Refresh the store menu page.
     */
    fun refreshMenu(
        id: String,
        targetProductIdOfNeedScroll: String?,
        onSuccess: ((Boolean) -> Unit)?,
        onComplete: () -> Unit
    ) {
        // When only tomorrow can be booked, the menu is fetched with reserve type 4 and the
        // pre-order scene. Otherwise no reserve type is sent and the normal menu scene is used.
        val (preOrderType, scene) = if (orderTimeRepository.isTomorrowOnly()) {
            Pair(4, MenuScene.PRE_ORDER_MENU.scene)
        } else {
            Pair(null, MenuScene.MENU.scene)
        }

        // Cancels the previous load before launching the new one, so only the latest refresh posts
        // results and calls onComplete.
        refreshJob?.cancel()
        refreshJob = viewModelScope.launch {
            loadingState.postValue(true)
            // On success it posts the categories with the scroll target and the first SR kit
            // found. It then tells onSuccess whether the list is non-empty, and then rebuilds the
            // product list. On failure it only posts the error.
            requestResult(
                success = { categoryList: List<PickupMenuCategory> ->
                    categoriesState.postValue(
                        PickupMenuCategoriesWrapper(
                            targetProductIdOfNeedScroll,
                            categoryList,
                            findSrKit(categoryList)
                        )
                    )
                    onSuccess?.invoke(categoryList.isNotEmpty())

                    collectMenuProducts(categoryList)
                },
                error = {
                    errorState.postValue(it)
                },
                request = {
                    mopApi.fetchPickupMenu(
                        storeId = id,
                        reserveType = preOrderType,
                        scene = scene
                    )
                })
            // Called whether the request succeeded or failed, but skipped if a newer refresh
            // cancelled this job.
            onComplete()
            loadingState.postValue(false)
        }
    }

    /**
     * Syncs the cart using the stored SR kit request, the reserve type code and the expected date.
     * After a delete (TYPE_DELETE_PRODUCT), if the returned cart has no points offers, the stored
     * SR kit request is cleared so later syncs stop sending it.
     */
    fun syncCart(operationType: Int?) {
        viewModelScope.launch {
            shoppingCartRepository.syncCart(
                srKitInfoRequest = currentSrKitRequest(),
                reserveType = orderTimeRepository.reserveTypeCode,
                expectDate = orderTimeRepository.expectDate,
                type = operationType,
                callback = { cart ->
                    val result = rxRunCatching { cart.getOrThrow() }
                    if (result.isSuccess) {
                        val shoppingCart = result.getOrNull()
                        if (TYPE_DELETE_PRODUCT == operationType && shoppingCart?.pointsOffers.isNullOrEmpty()) {
                            shoppingCartRepository.srKitInfoRequest = null
                        }
                    } else {
                        // Failures are only logged; nothing is posted to errorState and the user
                        // sees no toast.
                        logError { result.exceptionOrNull().toString() }
                    }
                })
        }
    }

    /**
     * Clears the reservation only when the caller has not set an order time and one exists, which
     * avoids writing null again when it is already null.
     */
    fun clearOrderTimeIfUnset(bSetOrder: Boolean) {
        if (!bSetOrder && orderTimeRepository.reserveState.value != null) {
            orderTimeRepository.reserveState.value = null
        }
    }

    /**
     * Collects all products of the menu categories.
     */
    private fun collectMenuProducts(categories: List<PickupMenuCategory>) {
        // Resets both states before the rebuild, so observers briefly see null between menus.
        menuProducts.postValue(null)
        srKitMenuState.postValue(null)

        val products = arrayListOf<PickupMenuProduct>()

        categories.forEach { menuCategory ->
            menuCategory.subCategories?.forEach { pickupMenuSubcategory ->
                pickupMenuSubcategory.products?.forEach { product ->
                    products.add(product)
                    // Posts the same growing list after each product is added. Because postValue
                    // coalesces and the instance is shared, observers end up with the full
                    // flattened list.
                    menuProducts.postValue(products)
                }
            }
        }
    }

    /**
     * Finds the first SR kit in the menu categories.
     */
    private fun findSrKit(categories: List<PickupMenuCategory>?): MenuSRKit? {
        // Scans categories, then subcategories, in order. The return inside forEach leaves the
        // whole function at the first non-null srKit, so later kits are ignored.
        categories?.forEach { category ->
            category.subCategories?.forEach { subCategory ->
                if (null != subCategory.srKit) {
                    return subCategory.srKit
                }
            }
        }
        return null
    }

    /**
     * Fetches the SR kit detail of a sku.
     */
    fun fetchMenuSRKitDetail(sku: String, onSuccess: (MenuSRKitDetail) -> Unit) {
        // Passes no error handler, so onSuccess runs only when a non-null detail comes back.
        // Loading is toggled with .value, so this must be called on the main thread.
        viewModelScope.launch {
            loadingState.value = true
            requestResult<MenuSRKitDetail>(
                request = {
                    srKitRepository.fetchMenuSrKitDetail(SrKitInfoRequest(sku))
                })?.apply {
                onSuccess(this)
            }
            loadingState.value = false
        }

    }

    /**
     * Saves a checked state of 0 for this sku, stamped with the current time.
     */
    private fun resetSrKitCheckState(sku: String) {
        viewModelScope.launch {
            srKitCheckedStateDao.saveCheckedState(
                SrKitCheckedStateEntity(
                    sku,
                    0,
                    System.currentTimeMillis()
                )
            )
        }
    }

    /**
     * Get product details
     */
    fun fetchProductDetail(
        productId: String,
        storeId: String,
        onSuccess: (PickupProduct) -> Unit,
        onError: ((Throwable) -> Unit)? = {}
    ) {
        // onError defaults to a no-op and may be null, in which case failures are dropped
        // silently. The loading flag is cleared after either outcome.
        viewModelScope.launch {
            loadingState.value = true
            requestResult(
                success = {
                    onSuccess(it)
                },
                error = {
                    onError?.invoke(it)
                },
                request = {
                    productRepository.fetchProductDetail(storeId, productId)
                })
            loadingState.value = false
        }
    }

    /**
     * Get SRKit request parameters.
     */
    fun currentSrKitRequest(): SrKitInfoRequest? {
        // Reads the SR kit request shared through shoppingCartRepository, the same value that
        // syncCart sends and clearMenuState nulls.
        return shoppingCartRepository.srKitInfoRequest
    }

    /**
     * Loads the combo menu.
     */
    fun fetchComboMenu(
        comboId: String,
        name: String = "",
        storeId: String = PickupStoreManager.selectedStore.value?.id
            .orEmpty(),
        srKitInfo: SrKitOnMenuInfoRequest? = null,
        onSuccess: (PickupComboData) -> Unit
    ) {

        // The default storeId is read from the selected store at each call and is empty when no
        // store is chosen. onSuccess runs only when the repository returns non-null data.
        viewModelScope.launch {
            loadingState.postValue(true)
            comboRepo.fetchComboMenu(
                ComboMenuRequest(
                    storeId, comboId,
                    reserveType = orderTimeRepository.reserveType,
                    srKitInfo
                ),
                name
            )?.apply {
                onSuccess(this)
            }
            loadingState.postValue(false)
        }
    }

    /**
     * Fetches the fixed price combo.
     */
    fun fetchFixedPriceCombo(
        comboId: String, name: String, storeId: String = PickupStoreManager
            .selectedStore.value?.id ?: "",
        srKitInfo: SrKitOnMenuInfoRequest? = null, onSuccess: (FixedPriceComboResponse) -> Unit
    ) {
        // Unlike fetchComboMenu, no reserve type is sent. onSuccess is skipped when the result is
        // null.
        viewModelScope.launch {
            loadingState.postValue(true)
            comboRepo.fetchFixedPriceCombo(
                FixedPriceComboRequest(
                    storeId = storeId,
                    dealId = comboId,
                    srKitOnMenuInfoRequest = srKitInfo
                ),
                name
            )?.apply {
                onSuccess(this)
            }
            loadingState.postValue(false)
        }
    }

    /**
     * Add the set meal to the shopping cart.
     */
    fun addFixedPriceComboToCart(
        product: PickupMenuProduct,
        srKitInfoRequest: SrKitInfoRequest?
    ) {
        // Works in two steps. It fetches the combo, using the product id as the deal id, then adds
        // that product with the fetched combo to the cart, together with the SR kit request and
        // the reservation. A failure in either step shows a toast, and a null combo skips the add.
        viewModelScope.launch {
            loadingState.postValue(true)
            val response = requestResult<FixedPriceComboResponse>(
                error = {
                    showDefaultToast(it)
                },
                request = {
                    comboRepo.fetchFixedPriceCombo(
                        FixedPriceComboRequest(
                            storeId = PickupStoreManager.selectedStore.value?.id
                                .orEmpty(),
                            dealId = product.id,
                        ),
                        product.name.orEmpty()
                    )
                }
            )
            response?.run {
                requestResult<ShoppingCart>(
                    success = {
                    },
                    error = {
                        showDefaultToast(it)
                    },
                    request = {
                        cartRepository.addFixedPriceComboToCart(
                            product,
                            this,
                            srKitRequest = srKitInfoRequest,
                            reserveType = orderTimeRepository.reserveType,
                            expectDate = orderTimeRepository.expectDate
                        )
                    }
                )
            }
            // Cleared only after both steps finish, so a single loading span covers the fetch and
            // the add.
            loadingState.postValue(false)
        }
    }
}
