/*
 * Holds the screen state for one shared group pickup order: the store menu, the user's own cart
 * lines, combos and purchase hints. Cart-changing calls go to MopDataManager, either as Rx streams
 * kept in onClearedDisposables or as coroutines in viewModelScope run through sendRequest. The
 * cart returned by the server is handed to GroupCartManager, not stored here. The cart only
 * reaches cartLiveData when postCart is called, and all cart-derived LiveData below are mapped
 * from it. Each request raises loadingFlag and lowers it when done, and Rx failures are pushed to
 * errorSubject.
 */
package com.jaldara.cn.mop.group.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.mvvm.extension.emitToProcessor
import app.common.livedata.Event2
import app.util2.intOrZero
import app.util2.toBooleanOrFalse
import o.x.a.p0.f.combo.ComboRepository
import app.common.request.sendRequest
import app.pickup.hint.PurchaseHintSource
import app.pickup.customization.repo.PickupProductDataSource
import app.mop.confirm.errors.MopDataManager
import app.pickup.reserve.ReserveTimeSelector
import app.mop.remote.DiscountRemoteSource
import app.pickup.manager.GroupCartManager
import kotlinx.coroutines.launch
import io.reactivex.subjects.PublishSubject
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
    val mMopDataManager: MopDataManager,
    productRepository: PickupProductDataSource,
    val srKitRepository: DiscountRemoteSource,
    val orderTimeRepository: ReserveTimeSelector,
    mopConfigRepository: PurchaseHintSource
) : BaseViewModel() {


    /**
     * Exposed under a second name so the hint LiveData and the show and suppress calls below all
     * use the same source object.
     */
    val purchaseHintSource = mopConfigRepository

    /**
     * Its only writer is postCart, so the mapped LiveData below change only when a caller pushes a
     * cart in.
     */
    private val cartLiveData = MutableLiveData<PickupGroupCart>()

    val cartProducts = cartLiveData.map { CartProductsMapper<Any?, Any?>().apply(it) }

    /**
     * The mapper result is cast, so for every cart value it must return a non-null String, or the
     * map throws.
     */
    val promotionHintText: LiveData<String> = cartLiveData.map { PromotionHintTextMapper<Any?, Any?>().apply(it) as String }

    val promotionMatchedHighest: LiveData<Boolean> = cartLiveData.map { PromotionMatchedHighestMapper<Any?, Any?>().apply(it) as Boolean }

    val paymentPrice: LiveData<Int> = cartLiveData.map { PaymentPriceMapper<Any?, Any?>().apply(it) as Int }

    val productPrice: LiveData<Int> = cartLiveData.map { ProductPriceMapper<Any?, Any?>().apply(it) as Int }

    val totalProductQty: LiveData<Int> = cartLiveData.map { TotalProductQtyMapper<Any?, Any?>().apply(it) as Int }

    val canFinishGroupOrder: LiveData<Boolean> = cartLiveData.map { CanFinishGroupOrderMapper<Any?, Any?>().apply(it) as Boolean }

    /**
     * Read once when the ViewModel is built, with null becoming "". A later change in
     * GroupCartManager is not seen, and the update, add and combo requests then send "".
     */
    val groupOrderId = GroupCartManager.getGroupOrderId() ?: ""

    /**
     * Read once like groupOrderId, while updateOrderStatus reads GroupCartManager.storeId again on
     * each call.
     */
    val storeId = GroupCartManager.storeId ?: ""

    internal val emptyCartFlag = MutableLiveData<Boolean>()

    private val loadingFlag = MutableLiveData<Boolean>()

    private val productNameFlag = MutableLiveData<String>()

    val cartEmpty: LiveData<Boolean> = emptyCartFlag

    val loading: LiveData<Boolean> = loadingFlag

    val addedProductName: LiveData<String> = productNameFlag

    val slaveInfo: LiveData<SlaveInfo?> = cartLiveData.map { SlaveInfoMapper<Any?, Any?>().apply(it) as SlaveInfo? }

    /**
     * A PublishSubject only delivers to current subscribers, so an error emitted before the view
     * subscribes is dropped.
     */
    val errorSubject: PublishSubject<Throwable> = PublishSubject.create()

    val messageState = MutableLiveData<Pair<String, String>>()

    private val categoryState = MutableLiveData<List<PickupMenuCategory>>()

    val categories: LiveData<List<PickupMenuCategory>> = categoryState

    private val menuLoadFailed = MutableLiveData<Boolean>()

    val menuLoadFailedState = menuLoadFailed

    private val menuThrowable = MutableLiveData<Throwable>()

    /**
     * Product id mapped to the total quantity of that product in the user's own order. It is
     * filled only by updateProductQuantities.
     */
    private val productQtyState = MutableLiveData<Map<String, Int>>()

    val productQtyMap: LiveData<Map<String, Int>> = productQtyState

    /**
     * A flat copy of every product in the last menu that loaded. updateMenuProducts rebuilds it
     * whenever loadMenu succeeds.
     */
    val menuProducts = mutableListOf<PickupMenuProduct>()

    /**
     * Set from groupOrderInfo.isTimeOut after each cart-changing response, with a missing value
     * counting as false.
     */
    internal val timeOutState = MutableLiveData<Boolean>()

    val timeOut: LiveData<Boolean> = timeOutState

    val purchaseHint: LiveData<Event2<PurchaseHintWrapper>> = purchaseHintSource.getHintData()

    /**
     * Resends the whole cart line with its quantity lowered by one. Null ids and skus become "",
     * and each add-extra keeps its own quantity.
     */
    private fun decreaseProductQty(cart: PickupProductInCart) {
        val body = PickupGroupUpdateProductBody(
            groupOrderId = groupOrderId,
            cartProductId = cart.cartProductId ?: "",
            id = cart.id ?: "",
            sku = cart.sku ?: "",
            specId = cart.specId,
            specSku = cart.specSku ?: "",
            qty = intOrZero(cart.qty) - 1,
            productPromotion = cart.productPromotion,
            addExtra = cart.addExtra?.map { addExtra ->
                PickupAddExtra(
                    id = addExtra.id ?: "",
                    extraSku = addExtra.extraSku ?: "",
                    qty = intOrZero(addExtra.qty)
                )
            },
            storeId = storeId
        )
        // doOnSubscribe and doFinally bracket the request, so loading goes false on success, on
        // error and on disposal.
        onClearedDisposables.add(mMopDataManager.updateGroupProduct(body)
            .doOnSubscribe {
                loadingFlag.postValue(true)
            }
            .doFinally {
                loadingFlag.postValue(false)
            }
            .subscribe({
                // Only the decrease path checks cartIsEmpty, because lowering a quantity is the
                // only line change here that can empty the cart.
                if (it.groupOrderStatus?.cartIsEmpty().toBooleanOrFalse()) {
                    emptyCartFlag.postValue(true)
                }
                // The new cart goes to GroupCartManager. This ViewModel's cart LiveData stays
                // unchanged until postCart is called.
                GroupCartManager.setGroupCart(it)
                timeOutState.postValue(it?.groupOrderInfo?.isTimeOut().toBooleanOrFalse())
            }, {
                // A failed decrease also posts false to the empty-cart flag before the error is
                // forwarded.
                emptyCartFlag.postValue(false)
                errorSubject.emitToProcessor(it)
            }))

    }

    /**
     * Same request as decreaseProductQty with qty plus one, for example 3 becomes 4. It has no
     * empty-cart check.
     */
    private fun increaseProductQty(cart: PickupProductInCart) {
        val body = PickupGroupUpdateProductBody(
            groupOrderId = groupOrderId,
            cartProductId = cart.cartProductId ?: "",
            id = cart.id ?: "",
            sku = cart.sku ?: "",
            specId = cart.specId,
            specSku = cart.specSku ?: "",
            qty = intOrZero(cart.qty) + 1,
            productPromotion = cart.productPromotion,
            addExtra = cart.addExtra?.map { addExtra ->
                PickupAddExtra(
                    id = addExtra.id ?: "",
                    extraSku = addExtra.extraSku ?: "",
                    qty = intOrZero(addExtra.qty)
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
                GroupCartManager.setGroupCart(it)
                timeOutState.postValue(it?.groupOrderInfo?.isTimeOut().toBooleanOrFalse())
            }, {
                errorSubject.emitToProcessor(it)
            }))
    }

    /**
     * Only isCombo equal to 1 takes the combo path. Any other value, including null, lowers the
     * plain product quantity.
     */
    fun removeProductFromCart(productInCart: PickupProductInCart) =
        productInCart.run {
            if (isCombo == 1) {
                removeComboProduct(productInCart)
            } else {
                decreaseProductQty(productInCart)
            }
        }

    fun duplicateProductInCart(productInCart: PickupProductInCart) =
        productInCart.run {
            if (isCombo == 1) {
                duplicateComboProduct(productInCart)
            } else {
                increaseProductQty(productInCart)
            }
        }

    /**
     * The cart line's comboId is sent as activityId and its groupId as groupId. Every other field
     * comes from this ViewModel.
     */
    private fun buildComboRequest(cart: PickupProductInCart, qty: Int): UpdateGroupComboProductRequest {
        return UpdateGroupComboProductRequest(
            groupOrderId = groupOrderId,
            storeId = storeId,
            groupId = cart.groupId,
            qty = qty,
            activityId = cart.comboId
        )
    }


    /**
     * With stock available, the current quantity minus one is sent, for example 2 becomes 1. When
     * stockAvailable is false, 0 is sent whatever the current quantity.
     */
    private fun removeComboProduct(cart: PickupProductInCart) {
        val comboRequest = buildComboRequest(
            cart, if (cart.stockAvailable()) intOrZero(cart.qty) - 1 else 0
        )
        viewModelScope.launch {
            loadingFlag.postValue(true)
            sendRequest(
                onSuccess = RemoveComboSuccessHandler(this@PickupGroupOrderViewModel),
                onError = RemoveComboErrorHandler(this@PickupGroupOrderViewModel)
            ) { removeComboCoroutine(this@PickupGroupOrderViewModel, comboRequest) }
            // Posted after sendRequest returns, so loading stays up for the whole request and its
            // handlers.
            loadingFlag.postValue(false)
        }
    }

    /**
     * As with removal, an out-of-stock line sends 0, so duplicating it asks for the same quantity
     * as removing it.
     */
    private fun duplicateComboProduct(cart: PickupProductInCart) {
        val comboRequest = buildComboRequest(
            cart, if (cart.stockAvailable()) intOrZero(cart.qty) + 1 else 0
        )
        viewModelScope.launch {
            loadingFlag.postValue(true)
            sendRequest(
                onSuccess = DuplicateComboSuccessHandler(this@PickupGroupOrderViewModel),
                onError = DuplicateComboErrorHandler(this@PickupGroupOrderViewModel)
            ) { duplicateComboCoroutine(this@PickupGroupOrderViewModel, comboRequest) }
            loadingFlag.postValue(false)
        }
    }

    /**
     * The parameters shadow the groupOrderId and storeId properties. If either is empty, the
     * method returns before any request or loading change.
     */
    fun clearGroupCart(storeId: String, groupOrderId: String) {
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
                    // A successful reset always marks the cart empty, without reading the
                    // response's status.
                    emptyCartFlag.postValue(true)
                    GroupCartManager.setGroupCart(it)
                    timeOutState.postValue(it?.groupOrderInfo?.isTimeOut().toBooleanOrFalse())
                }, {
                    emptyCartFlag.postValue(false)
                    errorSubject.emitToProcessor(it)
                }))
    }

    fun loadMenu(id: String) {
        // Assigned with value, so this must run on the main thread. doOnSubscribe posts true again
        // when the stream starts.
        loadingFlag.value = true

        onClearedDisposables.add(mMopDataManager.getMenuDetail(
                storeId = id
        ).doOnSubscribe {
            loadingFlag.postValue(true)
        }.doFinally {
            loadingFlag.postValue(false)
        }.subscribe({
            val categories = it?.categories
            // A response without categories counts as a failure. menuProducts and categories then
            // keep whatever the previous load left.
            if (categories != null) {
                // menuProducts is rebuilt before categories are posted, so observers of categories
                // find the flat list already filled.
                updateMenuProducts(categories)
                categoryState.postValue(categories)
                menuLoadFailed.postValue(false)
            } else {
                menuLoadFailed.postValue(true)
            }
        }, {
            menuLoadFailed.postValue(true)
            // Failures set both the flag and the stored throwable. A null-category response sets
            // only the flag.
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
        // onError is null, so a failure is handled only by sendRequest itself. onSuccess runs only
        // when sendRequest returns a non-null result.
        viewModelScope.launch {
            loadingFlag.postValue(true)
            sendRequest<PickupComboData>(onError = null) {
                // The reserve type from orderTimeRepository is added to the combo menu request.
                mMopDataManager.getComboMenu(ComboMenuRequest(storeId, comboId, orderTimeRepository.getReserveType(), srKitInfoRequest))
            }?.run {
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
            sendRequest<FixedPriceComboResponse>(onError = null) {
                // Unlike fetchComboMenu, this request carries no reserve type.
                mMopDataManager.getFixedPriceCombo(FixedPriceComboRequest(storeId, comboId, srKitInfo = srKitInfoRequest))
            }?.run {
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
            // Uses value rather than postValue, which viewModelScope allows because it runs on the
            // main dispatcher.
            loadingFlag.value = true
            sendRequest<MenuSRKitDetail> { fetchMenuSrKitDetailCoroutine(this@PickupGroupOrderViewModel, sku) }?.run {
                onSuccess.invoke(this)
            }
            loadingFlag.value = false
        }
    }

    fun addFixedPriceComboToGroupCart(product: PickupMenuProduct) {
        // The two requests run one after the other. The add-to-cart request starts only if the
        // combo load returned a non-null result, which is passed on as this@run.
        viewModelScope.launch {
            loadingFlag.postValue(true)
            // Loads the fixed-price combo first, then adds it to the group cart
            sendRequest(
                    onError = AddComboErrorHandler(this@PickupGroupOrderViewModel)
            ) { addFixedPriceComboCoroutine(this@PickupGroupOrderViewModel, product) }?.run {
                sendRequest(
                        onSuccess = AddComboSuccessHandler(this@PickupGroupOrderViewModel),
                        onError = AddComboCartErrorHandler(this@PickupGroupOrderViewModel)
                ) { addComboToCartCoroutine(this@PickupGroupOrderViewModel, this@run, product) }
            }
            loadingFlag.postValue(false)
        }
    }

    val comboAddedLiveData = MutableLiveData<Pair<String?, String?>>()

    /**
     * The sole writer of cartLiveData. It uses value, so it must be called on the main thread.
     */
    fun postCart(cart: PickupGroupCart?) {
        cartLiveData.value = cart
    }

    fun addProductToGroupCart(addProduct: PickupAddProduct, from: Int = 0) {
        // Unlike the other Rx requests, loading is raised here at call time rather than in
        // doOnSubscribe.
        loadingFlag.value = true
        val body = PickupGroupAddProductBody(
            groupOrderId = groupOrderId,
            storeId = storeId,
            products = listOf(addProduct)
        )
        onClearedDisposables.add(mMopDataManager.addGroupProduct(body)
                .doFinally { loadingFlag.postValue(false) }
                .subscribe({ cart ->
                    GroupCartManager.setGroupCart(cart)
                    // The added product's name is posted only after the server accepts it.
                    productNameFlag.postValue(addProduct.name)
                    timeOutState.postValue(cart?.groupOrderInfo?.isTimeOut().toBooleanOrFalse())
                }, {
                    errorSubject.emitToProcessor(it)
                }))
    }

    fun updateOrderStatus(type: String) {
        // The store id is read from GroupCartManager at call time, with null becoming "".
        onClearedDisposables.add(mMopDataManager.updateGroupOrderStatus(
                PickupGroupOrderUpdateStatusRequest(GroupCartManager.storeId ?: "", type)
        ).subscribe(
                this::onStatusUpdated,
                this::onStatusUpdateFailed
        ))
    }

    /**
     * Sums the user's own cart quantities per subcategory and per product, and writes subCat.qty
     * into the current category objects in place without posting categoryState again. For example,
     * if a subcategory holds A and B and the cart has A qty 2, A qty 1 and B qty 3, then
     * subCat.qty is 6 and the map holds A to 3 and B to 3.
     */
    fun updateProductQuantities(cart: PickupGroupCart?) {
        val cartProducts = cart?.cartInfo?.myOrder?.productInfo?.products.orEmpty()
        val catQtyMap = mutableMapOf<String, Int>()
        // When the cart is empty, every subcategory qty is reset to 0 and an empty map is posted.
        // An empty map is also posted when no categories are loaded.
        if (cartProducts.isNotEmpty()) {
            categoryState.value?.forEach {
                it?.subCategories?.forEach { subCat ->
                    val catProductIds = List<String?>(intOrZero(subCat?.products?.size)) { i ->
                        subCat?.products?.getOrNull(i)?.id
                    }
                    subCat?.qty = cartProducts.filter {
                        catProductIds.contains(it.id)
                    }.sumBy { productInCart ->
                        intOrZero(productInCart.qty)
                    }
                    subCat?.products?.forEach { catProduct ->
                        catQtyMap[catProduct.id.orEmpty()] =
                            cartProducts.filter { it.id == catProduct.id }.sumBy { intOrZero(it.qty) }
                    }
                }
            }
        } else {
            categoryState.value?.forEach {
                it?.subCategories?.forEach { subCat ->
                    subCat?.qty = 0
                }
            }
        }
        productQtyState.postValue(catQtyMap)
    }

    fun showPurchaseHint(showMultiActivity: Boolean, tips: List<String>?) {
        // Forwards the flag and tips to the shared hint source, whose LiveData backs purchaseHint.
        purchaseHintSource.updateLimitPurchaseHint(showMultiActivity, hintList = tips)
    }

    fun suppressPurchaseHint() {
        purchaseHintSource.suppressHint()
    }

    private fun onStatusUpdated(response: PickupGroupOrderCreateResponse?) {

    }

    private fun onStatusUpdateFailed(throwable: Throwable?) {

    }

    /**
     * Clears first so that a repeated menu load does not add duplicates. Null categories and
     * subcategories are skipped.
     */
    private fun updateMenuProducts(categories: List<PickupMenuCategory?>?) {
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
