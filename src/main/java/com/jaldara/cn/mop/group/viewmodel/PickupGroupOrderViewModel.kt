package com.jaldara.cn.mop.group.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.base.mvvm.extension.emitToProcessor
import app.common.livedata.Event2
import app.base.util.intOrZero
import app.base.util.toBooleanOrFalse
import o.x.a.p0.f.combo.ComboRepository
import app.common.request.requestSafely
import app.mop.combo.delegate.PickupComboRequestDelegate
import app.pickup.hint.PurchaseHintSource
import app.pickup.customization.repo.PickupProductDataSource
import app.mop.confirm.errors.PickupApi
import app.pickup.reserve.ReserveTimeSelector
import app.mop.remote.DiscountRemoteSource
import app.pickup.manager.GroupCartManager
import kotlinx.coroutines.launch
import y.a.d0.b
import com.jaldara.cn.drarovan.common.entry.PurchaseHintWrapper
import com.jaldara.cn.drarovan.common.entry.request.ComboMenuRequest
import com.jaldara.cn.drarovan.common.entry.request.SrKitOnMenuInfoRequest
import com.jaldara.cn.drarovan.model.FixedPriceComboRequest
import com.jaldara.cn.drarovan.model.FixedPriceComboResponse
import com.jaldara.cn.drarovan.model.MenuSRKitDetail
import com.jaldara.cn.drarovan.model.MenuScene
import com.jaldara.cn.mop.base.BaseViewModel
import com.jaldara.cn.mop.common.entry.PickupAddExtra
import com.jaldara.cn.mop.common.entry.PickupAddProduct
import com.jaldara.cn.mop.common.entry.PickupComboData
import com.jaldara.cn.mop.common.entry.PickupGroupAddProductBody
import com.jaldara.cn.mop.common.entry.PickupGroupCart
import com.jaldara.cn.mop.common.entry.PickupGroupClearCartBody
import com.jaldara.cn.mop.common.entry.PickupGroupOrderCreateResponse
import com.jaldara.cn.mop.common.entry.PickupGroupOrderUpdateStatusRequest
import com.jaldara.cn.mop.common.entry.PickupGroupUpdateProductBody
import com.jaldara.cn.mop.common.entry.PickupMenuCategory
import com.jaldara.cn.mop.common.entry.PickupMenuProduct
import com.jaldara.cn.mop.common.entry.PickupProductInCart
import com.jaldara.cn.mop.common.entry.SlaveInfo
import com.jaldara.cn.mop.common.entry.UpdateGroupComboProductRequest

class PickupGroupOrderViewModel constructor(
    val mMopDataManager: PickupApi,
    productRepository: PickupProductDataSource,
    val srKitRepository: DiscountRemoteSource,
    val orderTimeRepository: ReserveTimeSelector,
    mopConfigRepository: PurchaseHintSource
) : BaseViewModel() {

    /**
     * The delegate is created on first access and reuses mMopDataManager.
     */
    val comboRepository: ComboRepository<PickupComboData> by lazy {
        PickupComboRequestDelegate(mMopDataManager)
    }

    val purchaseHintSource = mopConfigRepository

    private val cartLiveData = MutableLiveData<PickupGroupCart>()

    /**
     * Every cart-derived value below is mapped from cartLiveData and updates only when postCart
     * sets a cart.
     */
    val cartProducts = cartLiveData.map(CartProductsMapper())

    val promotionHintText: LiveData<String> = cartLiveData.map(PromotionHintTextMapper())

    val promotionMatchedHighest: LiveData<Boolean> = cartLiveData.map(PromotionMatchedHighestMapper())

    val paymentPrice: LiveData<Int> = cartLiveData.map(PaymentPriceMapper())

    val productPrice: LiveData<Int> = cartLiveData.map(ProductPriceMapper())

    val totalProductQty: LiveData<Int> = cartLiveData.map(TotalProductQtyMapper())

    val canFinishGroupOrder: LiveData<Boolean> = cartLiveData.map(CanFinishGroupOrderMapper())

    /**
     * Read once when the view model is built and empty when absent, so later changes in
     * GroupCartManager are not seen by requests that use this field.
     */
    val groupOrderId = GroupCartManager.getGroupOrderId() ?: ""

    val storeId = GroupCartManager.getStoreId() ?: ""

    private val emptyCartFlag = MutableLiveData<Boolean>()

    private val loadingFlag = MutableLiveData<Boolean>()

    private val productNameFlag = MutableLiveData<String>()

    val cartEmpty: LiveData<Boolean> = emptyCartFlag

    val loading: LiveData<Boolean> = loadingFlag

    val addedProductName: LiveData<String> = productNameFlag

    val slaveInfo: LiveData<SlaveInfo> = cartLiveData.map(SlaveInfoMapper())

    val errorSubject: b<Throwable> = b.X()

    val messageState = MutableLiveData<Pair<String, String>>()

    private val categoryState = MutableLiveData<List<PickupMenuCategory>>()

    val categories: LiveData<List<PickupMenuCategory>> = categoryState

    private val menuLoadFailed = MutableLiveData<Boolean>()

    val menuLoadFailedState = menuLoadFailed

    private val menuThrowable = MutableLiveData<Throwable>()

    private val productQtyState = MutableLiveData<Map<String, Int>>()

    val productQtyMap: LiveData<Map<String, Int>> = productQtyState

    val menuProducts = mutableListOf<PickupMenuProduct>()

    private val timeOutState = MutableLiveData<Boolean>()

    val timeOut: LiveData<Boolean> = timeOutState

    val purchaseHint: LiveData<Event2<PurchaseHintWrapper>> = purchaseHintSource.getHintData()

    private fun decreaseProductQty(cart: PickupProductInCart) {
        // The body repeats every field of the cart line with only qty changed, so the server sees
        // the same line. At qty 1 this sends 0.
        val body = PickupGroupUpdateProductBody(
            groupOrderId = groupOrderId,
            cartProductId = cart.cartProductId ?: "",
            productId = cart.id ?: "",
            sku = cart.sku ?: "",
            specId = cart.specId,
            specSku = cart.specSku ?: "",
            qty = intOrZero(cart.qty) - 1,
            productPromotion = cart.productPromotion,
            addExtra = cart.addExtra?.map { addExtra ->
                PickupAddExtra(
                    addExtraId = addExtra.id ?: "",
                    addExtraSku = addExtra.extraSku ?: "",
                    addQty = intOrZero(addExtra.qty)
                )
            },
            storeId = storeId
        )
        onClearedDisposables.add(mMopDataManager.updateGroupProduct(body)
            .doOnSubscribe {
                // True on subscribe and false in doFinally, which runs after success, error or
                // disposal.
                loadingFlag.postValue(true)
            }
            .doFinally {
                loadingFlag.postValue(false)
            }
            .subscribe({
                // Only true is posted here. A non-empty result leaves the previous value, and
                // false is posted only by the error branch.
                if (it.groupOrderStatus?.cartIsEmpty().toBooleanOrFalse) {
                    emptyCartFlag.postValue(true)
                }
                // The result goes to GroupCartManager; cartLiveData and every LiveData mapped from
                // it change only through postCart.
                GroupCartManager.setPickupGroupCart(it)
                timeOutState.postValue(it?.groupOrderInfo?.isTimeOut.toBooleanOrFalse)
            }, {
                // A failed update posts false so the screen does not treat the cart as empty.
                emptyCartFlag.postValue(false)
                emitToProcessor(errorSubject, it)
            }))

    }

    private fun increaseProductQty(cart: PickupProductInCart) {
        val body = PickupGroupUpdateProductBody(
            groupOrderId = groupOrderId,
            cartProductId = cart.cartProductId ?: "",
            productId = cart.id ?: "",
            sku = cart.sku ?: "",
            specId = cart.specId,
            specSku = cart.specSku ?: "",
            qty = intOrZero(cart.qty) + 1,
            productPromotion = cart.productPromotion,
            addExtra = cart.addExtra?.map { addExtra ->
                PickupAddExtra(
                    addExtraId = addExtra.id ?: "",
                    addExtraSku = addExtra.extraSku ?: "",
                    addQty = intOrZero(addExtra.qty)
                )
            },
            storeId = storeId
        )
        onClearedDisposables.add(mMopDataManager.updateGroupProduct(body)
            .doOnSubscribe {
                loadingFlag.postValue(true)
            }
            .doFinally {
                loadingFlag.postValue(false)
            }
            .subscribe({
                // Unlike decreasing, increasing never checks whether the cart became empty.
                GroupCartManager.setPickupGroupCart(it)
                timeOutState.postValue(it?.groupOrderInfo?.isTimeOut.toBooleanOrFalse)
            }, {
                emitToProcessor(errorSubject, it)
            }))
    }

    /**
     * Combos go through the coroutine request keyed by groupId. Other products go through
     * updateGroupProduct with qty - 1.
     */
    fun removeProductFromCart(productInCart: PickupProductInCart) =
        productInCart.run {
            if (isCombo) {
                removeComboProduct(productInCart)
            } else {
                decreaseProductQty(productInCart)
            }
        }

    fun duplicateProductInCart(productInCart: PickupProductInCart) =
        productInCart.run {
            if (isCombo) {
                duplicateComboProduct(productInCart)
            } else {
                increaseProductQty(productInCart)
            }
        }

    /**
     * For combos the cart line is addressed by groupId rather than cartProductId.
     */
    private fun buildComboRequest(cart: PickupProductInCart, qty: Int): UpdateGroupComboProductRequest {
        return UpdateGroupComboProductRequest(
            groupOrderId = groupOrderId,
            storeId = storeId,
            cartProductId = cart.groupId,
            qty = qty,
            comboId = cart.comboId
        )
    }


    private fun removeComboProduct(cart: PickupProductInCart) {
        // The request carries the target quantity, not a delta. In stock, qty 3 becomes 2; when
        // stock is unavailable it sends 0, so the whole combo line is dropped whatever its count.
        val comboRequest = buildComboRequest(
            cart, if (cart.stockAvailable()) intOrZero(cart.qty) - 1 else 0
        )
        viewModelScope.launch {
            loadingFlag.postValue(true)
            requestSafely(
                coroutine = RemoveComboCoroutine(this@PickupGroupOrderViewModel, comboRequest),
                onSuccess = RemoveComboSuccessHandler(this@PickupGroupOrderViewModel),
                onError = RemoveComboErrorHandler(this@PickupGroupOrderViewModel)
            )
            // Reset only after requestSafely returns, so loading stays on for the whole remove
            // request.
            loadingFlag.postValue(false)
        }
    }

    private fun duplicateComboProduct(cart: PickupProductInCart) {
        // Same stock rule as removal: when stock is unavailable the request sends 0 rather than
        // qty + 1.
        val comboRequest = buildComboRequest(
            cart, if (cart.stockAvailable()) intOrZero(cart.qty) + 1 else 0
        )
        viewModelScope.launch {
            loadingFlag.postValue(true)
            requestSafely(
                coroutine = DuplicateComboCoroutine(this@PickupGroupOrderViewModel, comboRequest),
                onSuccess = DuplicateComboSuccessHandler(this@PickupGroupOrderViewModel),
                onError = DuplicateComboErrorHandler(this@PickupGroupOrderViewModel)
            )
            loadingFlag.postValue(false)
        }
    }

    fun clearGroupCart(storeId: String, groupOrderId: String) {
        // Returns without a request or any loading change when either id is empty.
        if (storeId.isEmpty() || groupOrderId.isEmpty()) return
        val body = PickupGroupClearCartBody(storeId, groupOrderId)
        onClearedDisposables.add(mMopDataManager.resetGroupCart(body)
                .doOnSubscribe {
                    loadingFlag.postValue(true)
                }
                .doFinally {
                    loadingFlag.postValue(false)
                }
                .subscribe({
                    // A successful reset always marks the cart empty before storing the returned
                    // cart.
                    emptyCartFlag.postValue(true)
                    GroupCartManager.setPickupGroupCart(it)
                    timeOutState.postValue(it?.groupOrderInfo?.isTimeOut.toBooleanOrFalse)
                }, {
                    emptyCartFlag.postValue(false)
                    emitToProcessor(errorSubject, it)
                }))
    }

    fun loadMenu(id: String) {
        // Setting value directly is allowed only on the main thread, so loadMenu must be called
        // from it. doOnSubscribe then posts the same flag again.
        loadingFlag.value = true

        onClearedDisposables.add(mMopDataManager.getMenuDetail(
                storeId = id,
                reserveType = 1,
                menuScene = MenuScene.GROUP_MENU.scene,
                city = GroupCartManager.getStoreLiveData().value?.city
        ).doOnSubscribe {
            loadingFlag.postValue(true)
        }.doFinally {
            loadingFlag.postValue(false)
        }.subscribe({
            val categories = it?.categories
            // A response without categories counts as a failure. menuProducts and categoryState
            // keep their previous contents in that case.
            if (categories != null) {
                updateMenuProducts(categories)
                categoryState.postValue(categories)
                menuLoadFailed.postValue(false)
            } else {
                menuLoadFailed.postValue(true)
            }
        }, {
            menuLoadFailed.postValue(true)
            menuThrowable.postValue(it)
        }))
    }

    fun fetchComboMenu(
            comboId: String,
            name: String,
            storeId: String,
            srKitInfoRequest: SrKitOnMenuInfoRequest? = null,
            onSuccess: (comboData: PickupComboData) -> Unit
    ) {
        viewModelScope.launch {
            loadingFlag.postValue(true)
            comboRepository.fetchComboMenu(
                    comboRequest = ComboMenuRequest(
                            storeId, comboId, orderTimeRepository.getReserveType(), srKitInfoRequest),
                    title = name
            )?.run {
                // onSuccess is skipped when the repository returns null, but loading is still
                // reset afterwards.
                onSuccess.invoke(this)
            }
            loadingFlag.postValue(false)
        }
    }

    fun fetchFixedPriceCombo(
            comboId: String,
            name: String,
            storeId: String,
            srKitInfoRequest: SrKitOnMenuInfoRequest? = null,
            onSuccess: (comboData: FixedPriceComboResponse) -> Unit
    ) {
        viewModelScope.launch {
            loadingFlag.postValue(true)
            comboRepository.fetchFixedPriceCombo(
                fixedPriceComboRequest =
                FixedPriceComboRequest(storeId, comboId, srKitInfoRequest = srKitInfoRequest),
                title = name
            )?.run {
                onSuccess.invoke(this)
            }
            loadingFlag.postValue(false)
        }
    }

    fun fetchMenuSRKitDetail(
            sku: String,
            onSuccess: (menuSRKitDetail: MenuSRKitDetail) -> Unit
    ) {
        viewModelScope.launch {
            // Direct value assignment works here because viewModelScope runs on the main
            // dispatcher.
            loadingFlag.value = true
            requestSafely(
                    coroutine = FetchMenuSrKitDetailCoroutine(this@PickupGroupOrderViewModel, sku)
            )?.run {
                onSuccess.invoke(this)
            }
            loadingFlag.value = false
        }
    }

    fun addFixedPriceComboToGroupCart(product: PickupMenuProduct) {
        viewModelScope.launch {
            // The add step runs only when the combo lookup returns non-null. Its result is passed
            // on as this@run.
            loadingFlag.postValue(true)
            // Loads the fixed-price combo first, then adds it to the group cart
            requestSafely(
                    coroutine = AddFixedPriceComboCoroutine(this@PickupGroupOrderViewModel, product),
                    onError = AddComboErrorHandler(this@PickupGroupOrderViewModel)
            )?.run {
                requestSafely(
                        coroutine = AddComboToCartCoroutine(this@PickupGroupOrderViewModel, this@run, product),
                        onSuccess = AddComboSuccessHandler(this@PickupGroupOrderViewModel),
                        onError = AddComboCartErrorHandler(this@PickupGroupOrderViewModel)
                )
            }
            loadingFlag.postValue(false)
        }
    }

    fun postCart(cart: PickupGroupCart?) {
        cartLiveData.value = cart
    }

    fun addProductToGroupCart(addProduct: PickupAddProduct, from: Int = 0) {
        // Set synchronously because this chain has no doOnSubscribe. This requires a call from the
        // main thread.
        loadingFlag.value = true
        val body = PickupGroupAddProductBody(
            groupOrderId = groupOrderId,
            storeId = storeId,
            addProducts = listOf(addProduct)
        )
        onClearedDisposables.add(mMopDataManager.addGroupProduct(body)
                .doFinally { loadingFlag.postValue(false) }
                .subscribe({ cart ->
                    GroupCartManager.setPickupGroupCart(cart)
                    productNameFlag.postValue(addProduct.name)
                    val isTimeOut = cart?.groupOrderInfo?.isTimeOut
                    timeOutState.postValue(isTimeOut.toBooleanOrFalse)
                }, {
                    emitToProcessor(errorSubject, it)
                }))
    }

    fun updateOrderStatus(type: String) {
        // Unlike the other requests, this reads the store id from GroupCartManager at call time
        // instead of the cached storeId.
        onClearedDisposables.add(mMopDataManager.updateGroupOrderStatus(
                PickupGroupOrderUpdateStatusRequest(GroupCartManager.getStoreId() ?: "", type)
        ).subscribe(
                this::onStatusUpdated,
                this::onStatusUpdateFailed
        ))
    }

    /**
     * Sums cart quantities per sub-category and per product id. Cart lines with the same id but
     * different specs add up: lines of qty 1 and 2 for one product give 3.
     */
    fun updateProductQuantities(cart: PickupGroupCart?) {
        val cartProducts = cart?.cartInfo?.myOrder?.productInfo?.products.orEmpty()
        val catQtyMap = mutableMapOf<String, Int>()
        if (cartProducts.isNotEmpty()) {
            categoryState.value?.forEach {
                it?.subCategories?.forEach { subCat ->
                    val catProductIds = List<String?>(intOrZero(subCat?.products?.size)) { i ->
                        subCat?.products?.getOrNull(i)?.id
                    }
                    // This mutates the sub-category objects held in categoryState in place without
                    // posting, so observers of categories are not notified of the new counts.
                    subCat?.qty = cartProducts.filter {
                        catProductIds.contains(it.id)
                    }.sumBy { productInCart ->
                        intOrZero(productInCart.qty)
                    }
                    subCat?.products?.forEach { catProduct ->
                        catQtyMap[catProduct.id] =
                            cartProducts.filter { it.id == catProduct.id }.sumBy { intOrZero(it.qty) }
                    }
                }
            }
        } else {
            // With an empty cart every sub-category count is reset to 0.
            categoryState.value?.forEach {
                it?.subCategories?.forEach { subCat ->
                    subCat?.qty = 0
                }
            }
        }
        // Posted even when the cart is empty, so an empty map clears any earlier per-product
        // counts.
        productQtyState.postValue(catQtyMap)
    }

    fun showPurchaseHint(showMultiActivity: Boolean, tips: List<String>?) {
        purchaseHintSource.showHint(showMultiActivity, tips = tips)
    }

    fun suppressPurchaseHint() {
        purchaseHintSource.suppressHint()
    }

    private fun onStatusUpdated(response: PickupGroupOrderCreateResponse?) {

    }

    private fun onStatusUpdateFailed(throwable: Throwable?) {

    }

    private fun updateMenuProducts(categories: List<PickupMenuCategory?>?) {
        // Cleared first so a reload replaces the flattened list instead of appending to it.
        menuProducts.clear()
        categories?.forEach {
            it?.subCategories?.forEach { subCategory ->
                subCategory?.products?.forEach { product ->
                    menuProducts.add(product)
                }
            }
        }
    }
}
