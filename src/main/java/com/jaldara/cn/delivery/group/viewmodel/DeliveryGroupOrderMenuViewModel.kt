/*
 * Runs the group-order menu screen: it loads the menu, publishes categories and per-product
 * quantities, and sends the current member's cart changes (add, reduce, clear, fixed-price combos)
 * to DeliveryGroupApi. Requests run either as coroutines in viewModelScope through safeRequest or
 * as RxJava streams held in onClearedDisposables, and both kinds toggle the shared loading
 * LiveData. Successful cart changes write the returned cart to DeliveryCartManager.cart, not to
 * cartState. cartState changes only through updateCartState, and every cart-derived LiveData is
 * mapped from it. updateProductQuantities reads menuCategoriesState, so it counts against the menu
 * only after refreshMenu has published categories.
 */
package com.jaldara.cn.delivery.group.viewmodel

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import app.core.MainApplication
import app.util2.isNotNullOrEmpty
import app.mop.common.format.formatYuanInteger
import ui.extensions.orFalse
import ui.extensions.orZero
import app.delivery.session.DeliveryCartManager
import app.delivery.combo.delegate.DeliveryFetchComboRequestDelegate
import app.delivery.menu.repository.PurchaseHintManager
import app.delivery.api.group.DeliveryGroupApi
import app.cart.api.ReserveSelector
import app.delivery.product.repository.ProductRepository
import app.delivery.coupon2.CouponApi
import app.analytics.mod.isBeforeCnyDeadline
import o.x.a.p0.f.combo.ComboRepository
import app.common.request.safeRequest
import app.delivery.geo.toDeliveryComboCartBody
import com.jaldara.cn.delivery.address.entry.DeliveryStoreModel
import com.jaldara.cn.delivery.base.BaseViewModel
import com.jaldara.cn.delivery.common.model.DeliveryAddExtra
import com.jaldara.cn.delivery.common.model.DeliveryAddProduct
import com.jaldara.cn.delivery.common.model.DeliveryComboData
import com.jaldara.cn.delivery.common.model.DeliveryGroupAddProductBody
import com.jaldara.cn.delivery.common.model.DeliveryGroupCart
import com.jaldara.cn.delivery.common.model.DeliveryGroupClearCartBody
import com.jaldara.cn.delivery.common.model.DeliveryGroupOrderCreateResponse
import com.jaldara.cn.delivery.common.model.DeliveryGroupOrderUpdateStatusRequest
import com.jaldara.cn.delivery.common.model.DeliveryGroupUpdateProductBody
import com.jaldara.cn.delivery.common.model.DeliveryMenuCategory
import com.jaldara.cn.delivery.common.model.DeliveryMenuProduct
import com.jaldara.cn.delivery.common.model.DeliveryProduct
import com.jaldara.cn.delivery.common.model.DeliveryProductInCart
import com.jaldara.cn.delivery.common.model.DeliveryProductInOrder
import com.jaldara.cn.delivery.common.model.GroupOrderStatus
import com.jaldara.cn.delivery.common.model.UpdateGroupComboProductRequest
import com.jaldara.cn.drarovan.cart.entry.request.ReserveType
import com.jaldara.cn.drarovan.common.entry.request.ComboMenuRequest
import com.jaldara.cn.drarovan.common.entry.request.SrKitOnMenuInfoRequest
import com.jaldara.cn.drarovan.model.FixedPriceComboRequest
import com.jaldara.cn.drarovan.model.FixedPriceComboResponse
import com.jaldara.cn.drarovan.model.MenuMarketingInfo
import com.jaldara.cn.drarovan.model.MenuSRKitDetail
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.launch
import java.util.UUID

/**
 * 拼单点单菜单页的 ViewModel。
 */
class DeliveryGroupOrderMenuViewModel(
    internal val mModDataManager: DeliveryGroupApi,
    internal val productRepository: ProductRepository,
    internal val srKitRepository: CouponApi,
    internal val orderTimeRepository: ReserveSelector,
    internal val modConfigRepository: PurchaseHintManager
) : BaseViewModel() {

    /**
     * Created on first use and wraps mModDataManager, so fetchComboMenu and fetchFixedPriceCombo
     * go through the delegate instead of calling the API directly.
     */
    private val comboMenuService: ComboRepository<DeliveryComboData> by lazy {
        DeliveryFetchComboRequestDelegate(mModDataManager)
    }

    /**
     * Generated on first access, then stays the same for the life of this view model.
     */
    private val sessionId: String by lazy { UUID.randomUUID().toString() }

    /**
     * Read from DeliveryCartManager.store once, on first access, and then kept. A store set on the
     * manager later is not seen here, so every request keeps the first store's id and plus flag;
     * if the first read is null it stays null.
     */
    private val storeModel: DeliveryStoreModel? by lazy { DeliveryCartManager.store }

    /**
     * Set to true when a reduce or a clear leaves the group cart empty. Set to false when a
     * non-combo reduce or a clear fails. A successful add never resets it.
     */
    internal val cartEmptyState = MutableLiveData<Boolean>()
    private val loadingState = MutableLiveData<Boolean>()
    private val productDetailState = MutableLiveData<DeliveryProduct>()
    private val productInOrderState = MutableLiveData<DeliveryProductInOrder>()
    private val menuProductsState = MutableLiveData<List<DeliveryMenuProduct>>()
    private val productErrorState = MutableLiveData<Throwable>()
    /**
     * Receives failures from the coroutine requests: combo add and reduce, fixed-price combo, and
     * product detail. The non-combo Rx requests report to errorState instead.
     */
    internal val groupErrorState = MutableLiveData<Throwable>()
    private val marketingInfoState = MutableLiveData<MenuMarketingInfo>()
    private val groupOrderStatusState = MutableLiveData<GroupOrderStatus>()

    val cartEmpty: LiveData<Boolean> = cartEmptyState
    val loading: LiveData<Boolean> = loadingState
    val productError: LiveData<Throwable> = productErrorState
    val groupError: LiveData<Throwable> = groupErrorState
    val product: LiveData<DeliveryProduct> = productDetailState
    val productInOrder: LiveData<DeliveryProductInOrder> = productInOrderState
    val products: LiveData<List<DeliveryMenuProduct>> = menuProductsState
    val mktInfo: LiveData<MenuMarketingInfo> = marketingInfoState
    val groupOrderStatus: LiveData<GroupOrderStatus> = groupOrderStatusState

    // 错误信息
    val errorState = MutableLiveData<Throwable>()
    val messageState = MutableLiveData<String>()
    /**
     * Holds the category tree that updateProductQuantities changes in place, setting each
     * subCategory.qty, without emitting it again.
     */
    private val menuCategoriesState = MutableLiveData<List<DeliveryMenuCategory>>()
    /**
     * True only when a menu loads with null categories. A failed load leaves it unchanged and
     * reports to menuErrorState.
     */
    internal val menuEmptyState = MutableLiveData<Boolean>()
    internal val menuErrorState = MutableLiveData<Throwable>()
    /**
     * Keys are menu product ids, with an empty string for a product without an id. Values are that
     * product's quantity summed over all of this member's cart lines.
     */
    private val productQuantitiesState = MutableLiveData<Map<String, Int>>()

    // 菜单分类和数量
    val menuCategories: LiveData<List<DeliveryMenuCategory>> = menuCategoriesState
    val productQuantities: LiveData<Map<String, Int>> = productQuantitiesState
    val menuEmpty: LiveData<Boolean> = menuEmptyState
    /**
     * Rebuilt by collectAllProducts on each menu load that returns categories.
     */
    private val allProducts = mutableListOf<DeliveryMenuProduct>()
    /**
     * Starts true, and init overwrites it once from isBeforeCnyDeadline.
     */
    val isOffline = ObservableBoolean(true)
    /**
     * Set from the returned cart's isTimeOut() after each successful cart change. It is null when
     * the cart has no groupOrderInfo.
     */
    internal val timeOutState = MutableLiveData<Boolean>()
    val timeOut: LiveData<Boolean> = timeOutState

    // 购物车
    private val cartState = MutableLiveData<DeliveryGroupCart>()
    val groupOrderCart: LiveData<DeliveryGroupCart> = cartState

    // 购物车状态
    val isGroupCartValid: LiveData<Boolean> = Transformations.map(cartState) {
        // False for a null cart or a null status; otherwise canFinishGroupOrder() decides.
        it != null && (it.groupOrderStatus?.canFinishGroupOrder() ?: false)
    }
    val totalItems: LiveData<Int> = Transformations.map(cartState) { p0 ->
        p0?.cartInfo?.myOrder?.productInfo?.totalProductQty
    }
    /**
     * Exposes the paymentPrice of this member's own order, not the whole group's.
     */
    val minTotalAmount: LiveData<Int> = Transformations.map(cartState) { p0 ->
        p0?.cartInfo?.myOrder?.productInfo?.paymentPrice
    }
    val packagingFee: LiveData<Int> = Transformations.map(cartState) { p0 ->
        p0?.cartInfo?.myOrder?.productInfo?.packagePrice
    }
    /**
     * Name of the first slave whose isMaster equals 1, or null when none matches or the slave list
     * is absent.
     */
    val groupName: LiveData<String> = Transformations.map(cartState) { p0 ->
        p0?.groupOrderInfo?.slaves?.firstOrNull { it.isMaster == 1 }?.name
    }
    /**
     * A null cart or null groupOrderInfo yields false rather than null.
     */
    val isLeader: LiveData<Boolean> = Transformations.map(cartState) { p0 ->
        p0?.groupOrderInfo?.isMaster == 1
    }
    /**
     * Reads the same packagePrice field as packagingFee, so both emit equal values for every cart.
     */
    val maxPackagingPrice: LiveData<Int> = Transformations.map(cartState) { p0 ->
        p0?.cartInfo?.myOrder?.productInfo?.packagePrice
    }

    // Read by the group-order menu binding's price bar: the group's order count and the cart price.
    val count: LiveData<Int> = Transformations.map(cartState) { p0 ->
        p0?.cartInfo?.groupOrderTotalOrdersNum
    }
    /**
     * totalPrice may be null and is passed to formatYuanInteger unchanged.
     */
    val priceText: LiveData<String> = Transformations.map(cartState) { p0 ->
        formatYuanInteger(p0?.cartInfo?.totalPrice)
    }

    // 购买提示
    val mktInfos = modConfigRepository.getPurchaseHints()

    init {
        // isOffline becomes the inverse of isBeforeCnyDeadline, checked once when the view model
        // is created.
        isOffline.set(!app.isBeforeCnyDeadline())
    }

    /**
     * 添加固定价格套餐到团购购物车。
     */
    fun addFixedPriceComboToGroupCart(product: DeliveryMenuProduct) {
        // The fixed-price combo is fetched first, and its response is turned into the cart body
        // for the second request, so the two calls must run in this order.
        viewModelScope.launch {
            loadingState.value = true
            // Requests with reserve type IMMEDIATE and null for both optional fields; a missing
            // store or product id is sent as an empty string.
            val response = safeRequest(
                onError = { groupErrorState.value = it },
                call = {
                    mModDataManager.getFixedPriceCombo(
                        FixedPriceComboRequest(
                            storeModel?.id.orEmpty(),
                            product.id.orEmpty(),
                            null,
                            ReserveType.IMMEDIATE.type,
                            null
                        )
                    )
                }
            )
            // The add-to-cart call runs only when the combo fetch returned a non-null response.
            if (response != null) {
                safeRequest(
                    onSuccess = { cart: DeliveryGroupCart -> DeliveryCartManager.cart = cart },
                    onError = { groupErrorState.value = it },
                    call = {
                        mModDataManager.addGroupComboToCart(response.toDeliveryComboCartBody(groupName = product.name.orEmpty()))
                    }
                )
            }
            // Runs after both requests, so the loading flag covers the whole two-step sequence.
            loadingState.value = false
        }
    }

    /**
     * 增加商品数量。
     */
    fun addProduct(productInCart: DeliveryProductInCart) {
        // Combo lines are updated by groupId through a coroutine call; plain products go through
        // the Rx updateGroupProduct call with full product details.
        if (productInCart.isCombo()) {
            // The target quantity is 0 when stock is unavailable, otherwise the current quantity
            // plus one: qty 2 gives 3, a null qty gives 1, and an out-of-stock line gives 0.
            val request = buildUpdateComboRequest(
                productInCart,
                if (!productInCart.stockAvailable()) 0 else (productInCart.qty ?: 0) + 1
            )
            viewModelScope.launch {
                loadingState.value = true
                safeRequest(
                    onSuccess = { cart: DeliveryGroupCart ->
                        DeliveryCartManager.cart = cart
                        timeOutState.value = cart.groupOrderInfo?.isTimeOut()
                    },
                    onError = { groupErrorState.value = it },
                    call = { mModDataManager.updateGroupCombProductAsync(request) }
                )
                loadingState.value = false
            }
        } else {
            // Carries each extra across with null id or sku replaced by "" and null qty by 0. A
            // null addExtra list stays null.
            val extras = productInCart.addExtra?.map {
                DeliveryAddExtra(it.id ?: "", it.extraSku ?: "", it.qty ?: 0)
            }
            // The subscription is stored in onClearedDisposables. Loading turns on when the
            // request is subscribed and off in doFinally, which covers both success and error.
            onClearedDisposables.add(
                mModDataManager.updateGroupProduct(
                    DeliveryGroupUpdateProductBody(
                        storeId = storeModel?.id ?: "",
                        cartProductId = productInCart.cartProductId ?: "",
                        id = productInCart.id ?: "",
                        sku = productInCart.sku ?: "",
                        specId = productInCart.specId,
                        specSku = productInCart.specSku ?: "",
                        qty = (productInCart.qty ?: 0) + 1,
                        productPromotion = productInCart.productPromotion,
                        addExtra = extras,
                        groupOrderId = DeliveryCartManager.getRemark(),
                        plusType = storeModel?.isPlus.orFalse(),
                        deliveryProvider = DeliveryCartManager.getDeliveryProvider()
                    )
                ).doOnSubscribe { loadingState.value = true }
                    .doFinally { loadingState.value = false }
                    .subscribe({ onAddProductSuccess(it) }, { onAddProductError(it) })
            )
        }
    }

    /**
     * 减少商品数量。
     */
    fun reduceProduct(productInCart: DeliveryProductInCart) {
        // Same split as addProduct, but the target quantity goes down by one: qty 1 gives 0, and
        // an out-of-stock combo line gives 0.
        if (productInCart.isCombo()) {
            val request = buildUpdateComboRequest(
                productInCart,
                if (!productInCart.stockAvailable()) 0 else (productInCart.qty ?: 0) - 1
            )
            viewModelScope.launch {
                loadingState.value = true
                safeRequest(
                    onSuccess = { cart: DeliveryGroupCart ->
                        if (cart.groupOrderStatus?.cartIsEmpty().orFalse()) {
                            cartEmptyState.value = true
                        }
                        DeliveryCartManager.cart = cart
                        timeOutState.value = cart.groupOrderInfo?.isTimeOut()
                    },
                    onError = { groupErrorState.value = it },
                    call = { mModDataManager.updateGroupCombProductAsync(request) }
                )
                loadingState.value = false
            }
        } else {
            // Extras are carried across unchanged, so only the quantity differs from the current
            // line.
            val extras = productInCart.addExtra?.map {
                DeliveryAddExtra(it.id ?: "", it.extraSku ?: "", it.qty ?: 0)
            }
            // On a non-combo line a null qty is sent as -1, because the reduction is applied to
            // the 0 default.
            onClearedDisposables.add(
                mModDataManager.updateGroupProduct(
                    DeliveryGroupUpdateProductBody(
                        storeId = storeModel?.id ?: "",
                        cartProductId = productInCart.cartProductId ?: "",
                        id = productInCart.id ?: "",
                        sku = productInCart.sku ?: "",
                        specId = productInCart.specId,
                        specSku = productInCart.specSku ?: "",
                        qty = (productInCart.qty ?: 0) - 1,
                        productPromotion = productInCart.productPromotion,
                        addExtra = extras,
                        groupOrderId = DeliveryCartManager.getRemark(),
                        plusType = storeModel?.isPlus.orFalse(),
                        deliveryProvider = DeliveryCartManager.getDeliveryProvider()
                    )
                ).doOnSubscribe { loadingState.value = true }
                    .doFinally { loadingState.value = false }
                    .subscribe({ onReduceProductSuccess(it) }, { onReduceProductError(it) })
            )
        }
    }

    /**
     * 添加商品到团购购物车。
     */
    fun addToGroupCart(
        product: DeliveryProduct,
        quantity: Int,
        firstCategoryName: String,
        subCategoryName: String
    ) {
        // postValue is used here, but doFinally clears the flag with setValue. A clear that runs
        // before the posted value is delivered can therefore be overwritten by the late true.
        loadingState.postValue(true)
        // Sends one DeliveryAddProduct built from the product's id and sku (each passed both with
        // an empty-string fallback and as is), its price defaulting to 0, the literal 1 and null.
        onClearedDisposables.add(
            mModDataManager.addGroupProduct(
                DeliveryGroupAddProductBody(
                    storeId = storeModel?.id ?: "",
                    groupOrderId = DeliveryCartManager.getRemark(),
                    products = listOf(
                        DeliveryAddProduct(
                            product.id ?: "",
                            product.id,
                            product.sku ?: "",
                            product.sku ?: "",
                            product.price ?: 0,
                            1,
                            null
                        )
                    ),
                    plusType = storeModel?.isPlus.orFalse(),
                    deliveryProvider = DeliveryCartManager.getDeliveryProvider()
                )
            ).doFinally { loadingState.value = false }
                .subscribe(
                    { trackAddCartEvent(product, firstCategoryName, subCategoryName, it) },
                    { onAddToGroupError(it) }
                )
        )
    }

    /**
     * 刷新菜单。
     */
    fun refreshMenu(id: String) {
        // Loading uses postValue while results use setValue on the main dispatcher of
        // viewModelScope.
        viewModelScope.launch {
            loadingState.postValue(true)
            // A null result leaves categories, menuEmpty and allProducts as they were.
            val data = safeRequest(
                onError = { menuErrorState.value = it },
                call = { mModDataManager.getMenuDetail(id) }
            )
            if (data != null) {
                val categories = data.categories
                if (categories != null) {
                    // allProducts is filled before the categories are published, so it already
                    // matches when observers react.
                    collectAllProducts(categories)
                    menuCategoriesState.value = categories
                    menuEmptyState.value = false
                } else {
                    // A menu that loads with null categories is shown as empty; the previously
                    // published categories are kept.
                    menuEmptyState.value = true
                }
            }
            loadingState.postValue(false)
        }
    }

    /**
     * 收集菜单中的所有商品。
     */
    private fun collectAllProducts(categories: List<DeliveryMenuCategory?>?) {
        // Cleared first, so a repeated refresh replaces the list instead of appending to it.
        allProducts.clear()
        // Null categories, subcategories and product lists are skipped. A product listed in two
        // subcategories is added twice, so two subcategories of three products give six entries.
        categories?.forEach { category ->
            category?.subCategories?.forEach { subCategory ->
                subCategory?.products?.forEach { product ->
                    allProducts.add(product)
                }
            }
        }
    }

    /**
     * 更新购物车状态。
     */
    fun updateCartState(cart: DeliveryGroupCart?) {
        // The cart is posted, so it arrives asynchronously, while the status below is set at once.
        // Observers of groupOrderStatus can therefore see the new status before observers of
        // groupOrderCart see the new cart. The setValue calls require the main thread.
        this.cartState.postValue(cart)
        if (cart == null) {
            groupOrderStatusState.value = null
        } else {
            groupOrderStatusState.value = cart.groupOrderStatus
        }
    }

    /**
     * 更新团购订单状态。
     */
    fun updateGroupOrderStatus(type: String) {
        // The status change is sent without waiting on it: the response and any error are both
        // discarded, and the loading flag is not touched.
        onClearedDisposables.add(
            mModDataManager.updateGroupOrderStatus(
                DeliveryGroupOrderUpdateStatusRequest(DeliveryCartManager.getRemark(), type)
            ).subscribe(::ignoreResponse, ::ignoreError)
        )
    }

    /**
     * 清空购物车。
     */
    fun clearCart(storeId: String, groupOrderId: String, isLeader: Boolean, memberId: Int?) {
        // Nothing is sent, and no state changes, when either id is empty.
        if (storeId.isNotEmpty() && groupOrderId.isNotEmpty()) {
            onClearedDisposables.add(
                mModDataManager.clearGroupCart(
                    DeliveryGroupClearCartBody(
                        storeId = storeId,
                        groupOrderId = groupOrderId,
                        plusType = storeModel?.isPlus.orFalse(),
                        deliveryProvider = DeliveryCartManager.getDeliveryProvider()
                    )
                ).doOnSubscribe { onClearCartStart(it) }
                    .doFinally { onClearCartFinish() }
                    .subscribe(
                        { onClearCartSuccess(it) },
                        { onClearCartError(it) }
                    )
            )
        }
    }

    /**
     * 刷新购买提示。
     */
    fun refreshMenuProductIds(productIds: List<String>?) {
        // Always opens the limit-purchase hint, passing the given id list as the range, null
        // included.
        modConfigRepository.updateLimitPurchaseHint(
            isOpen = true,
            ranges = productIds
        )
    }

    /**
     * 更新商品数量。
     */
    fun updateProductQuantities(cart: DeliveryGroupCart?) {
        // Only this member's own order lines are counted, not the rest of the group's.
        val products = mutableListOf<DeliveryProductInCart>()
        cart?.cartInfo?.myOrder?.productInfo?.products?.forEach { products.add(it) }

        val quantities = mutableMapOf<String, Int>()
        // With an empty or null cart the else branch zeroes every subcategory and an empty map is
        // published, so no menu product has an entry.
        if (products.isNotEmpty()) {
            menuCategoriesState.value?.forEachIndexed { _, category ->
                category.subCategories?.forEachIndexed { _, subCategory ->
                    val subCategoryIds = mutableListOf<String?>()
                    // Gathers the ids of this subcategory's products; null ids stay in the list
                    // but never match, because cart lines with null or empty ids are filtered out.
                    for (i in 0 until (subCategory.products?.size).orZero()) {
                        subCategoryIds.add(subCategory.products?.getOrNull(i)?.id)
                    }

                    // Sums every matching cart line. Lines A×2, A×1 and B×3 against a subcategory
                    // holding A and C give qty 3.
                    subCategory.qty = products.filter { product ->
                        product.id.isNotNullOrEmpty() && subCategoryIds.contains(product.id)
                    }.sumBy { (it.qty).orZero() }

                    // Per product, lines with the same id are summed across specs. With the lines
                    // above, A maps to 3 and C to 0. A product without an id maps "" to 0.
                    subCategory.products?.forEach { product ->
                        val qty = products.filter { productInCart ->
                            productInCart.id.isNotNullOrEmpty() && productInCart.id == product.id
                        }.sumBy { (it.qty).orZero() }
                        quantities[(product.id).orEmpty()] = qty
                    }
                }
            }
        } else {
            menuCategoriesState.value?.forEach { category ->
                category.subCategories?.forEach { subCategory ->
                    subCategory.qty = 0
                }
            }
        }
        // Only the quantity map is emitted; the subcategory counts changed above reach the UI only
        // through objects it already holds.
        productQuantitiesState.value = quantities
    }

    /**
     * 获取套餐菜单。
     */
    fun fetchComboMenu(
        comboId: String,
        name: String,
        storeId: String,
        srKitInfoRequest: SrKitOnMenuInfoRequest? = null,
        onSuccess: (DeliveryComboData) -> Unit
    ) {
        // The reserve type follows orderTimeRepository: a null reserveState value sends IMMEDIATE,
        // and any other value sends TODAY.
        viewModelScope.launch {
            loadingState.value = true
            val data = comboMenuService.fetchComboMenu(
                ComboMenuRequest(
                    storeId, comboId,
                    if (orderTimeRepository.reserveState.value == null) ReserveType.IMMEDIATE.type else ReserveType.TODAY.type,
                    srKitInfoRequest
                ),
                name
            )
            // The callback runs only for a non-null result; otherwise only the loading flag
            // changes.
            if (data != null) {
                onSuccess(data)
            }
            loadingState.value = false
        }
    }

    /**
     * 获取固定价格套餐。
     */
    fun fetchFixedPriceCombo(
        comboId: String,
        name: String,
        storeId: String,
        srKitInfoRequest: SrKitOnMenuInfoRequest? = null,
        onSuccess: (FixedPriceComboResponse) -> Unit
    ) {
        // Unlike fetchComboMenu, this always sends IMMEDIATE, whatever reserve state is set.
        viewModelScope.launch {
            loadingState.value = true
            val response = comboMenuService.fetchFixedPriceCombo(
                FixedPriceComboRequest(storeId, comboId, null, ReserveType.IMMEDIATE.type, srKitInfoRequest),
                name
            )
            if (response != null) {
                onSuccess(response)
            }
            loadingState.value = false
        }
    }

    /**
     * 获取 SR Kit 详情。
     */
    fun fetchMenuSRKitDetail(
        sku: String,
        onSuccess: (MenuSRKitDetail) -> Unit
    ) {
        viewModelScope.launch {
            loadingState.postValue(true)
            // No onError is passed here, so this method reports no failure; the callback simply
            // does not run when the detail is null.
            val detail = safeRequest(
                call = { srKitRepository.loadMenuDetail(sku) }
            )
            if (detail != null) {
                onSuccess(detail)
            }
            loadingState.postValue(false)
        }
    }

    fun refreshModConfig() {
        // Forwards to the hint manager's suppressHint with no other state change.
        modConfigRepository.suppressHint()
    }

    /**
     * 获取商品详情。
     */
    fun fetchProductDetail(
        productId: String,
        onSuccess: (DeliveryProduct) -> Unit,
        onError: ((Throwable) -> Unit)?
    ) {
        viewModelScope.launch {
            loadingState.postValue(true)
            // A failure goes both to groupErrorState and to the optional caller callback, in that
            // order.
            safeRequest(
                onSuccess = { product: DeliveryProduct -> onSuccess(product) },
                onError = {
                    groupErrorState.value = it
                    onError?.invoke(it)
                },
                call = { productRepository.fetchProductDetail(storeModel?.id, productId, null) }
            )
            loadingState.postValue(false)
        }
    }

    /**
     * 构建更新套餐请求。
     */
    private fun buildUpdateComboRequest(product: DeliveryProductInCart, quantity: Int): UpdateGroupComboProductRequest {
        // The combo line is identified by groupId. activityId is null when the line has no
        // promotion, and a missing store becomes an empty id.
        return UpdateGroupComboProductRequest(
            storeId = storeModel?.id.orEmpty(),
            groupOrderId = DeliveryCartManager.getRemark(),
            groupId = product.groupId,
            qty = quantity,
            plusType = storeModel?.isPlus.orFalse(),
            deliveryProvider = DeliveryCartManager.getDeliveryProvider(),
            activityId = product.productPromotion?.activityId
        )
    }

    /**
     * 忽略错误。
     */
    private fun ignoreError(throwable: Throwable) {
    }

    /**
     * 忽略响应。
     */
    private fun ignoreResponse(
        response: DeliveryGroupOrderCreateResponse
    ) {
    }

    /**
     * 增加商品成功：更新购物车并记录是否超时。
     */
    private fun onAddProductSuccess(
        cart: DeliveryGroupCart
    ) {
        // Writes the cart to the shared manager before publishing the timeout flag.
        DeliveryCartManager.cart = cart
        timeOutState.setValue(cart.groupOrderInfo?.isTimeOut())
    }

    /**
     * 增加商品失败。
     */
    private fun onAddProductError(throwable: Throwable?) {
        (errorState).setValue(throwable)
    }

    /**
     * 减少商品成功；购物车为空时通知页面。
     */
    private fun onReduceProductSuccess(
        cart: DeliveryGroupCart
    ) {
        // The same empty check as the combo reduce path, so both reduce paths raise cartEmpty the
        // same way.
        if (cart.groupOrderStatus?.cartIsEmpty().orFalse()) {
            cartEmptyState.value = true
        }
        DeliveryCartManager.cart = cart
        timeOutState.setValue(cart.groupOrderInfo?.isTimeOut())
    }

    /**
     * 减少商品失败。
     */
    private fun onReduceProductError(throwable: Throwable?) {
        // cartEmpty is reset to false before the error is published, so a failed reduce is never
        // reported as an empty cart.
        cartEmptyState.value = false
        (errorState).setValue(throwable)
    }

    /**
     * 加入购物车失败。
     */
    private fun onAddToGroupError(throwable: Throwable?) {
        (errorState).setValue(throwable)
    }

    /**
     * 加入购物车成功：更新购物车并上报埋点。
     */
    private fun trackAddCartEvent(
        product: DeliveryProduct,
        firstCategoryName: String,
        subCategoryName: String,
        cart: DeliveryGroupCart
    ) {
        // Runs as the add-to-cart success handler: it stores the returned cart, then publishes the
        // added product.
        DeliveryCartManager.cart = cart
        productDetailState.setValue(product)
        // Reports an AddCart event for this screen, with the product id ("" when null) and both
        // category names as given by the caller.
        MainApplication.getInstance().trackingHub.trackEvent(
            "AddCart",
            mapOf(
                "screen_name" to "MOD_PIECE_ORDER_MENU",
                "BUSINESS" to "MOD",
                "prod_id" to (product.id ?: ""),
                "menu_level1" to firstCategoryName,
                "menu_level2" to subCategoryName
            )
        )
    }

    /**
     * 清空购物车开始。
     */
    private fun onClearCartStart(disposable: Disposable) {
        // Only raises the loading flag; the disposable argument is not used.
        loadingState.value = true
    }

    /**
     * 清空购物车结束。
     */
    private fun onClearCartFinish() {
        // Runs in doFinally, so loading clears after either success or error.
        loadingState.value = false
    }

    /**
     * 清空购物车成功。
     */
    private fun onClearCartSuccess(
        cart: DeliveryGroupCart
    ) {
        // A successful clear always marks the cart empty, whatever the returned cart contains.
        cartEmptyState.value = true
        DeliveryCartManager.cart = cart
        timeOutState.setValue(cart.groupOrderInfo?.isTimeOut())
    }

    /**
     * 清空购物车失败。
     */
    private fun onClearCartError(throwable: Throwable?) {
        cartEmptyState.value = false
        (errorState).setValue(throwable)
    }
}
