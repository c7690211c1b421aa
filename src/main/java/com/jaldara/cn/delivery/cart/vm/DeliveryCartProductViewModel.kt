/*
 * Backs a delivery cart screen: the cart comes from the sync repository's flow as LiveData, and
 * every action (clear, add, reduce, update, coupon removal, combo lookups) runs in viewModelScope.
 * Each action sets isLoading to true, awaits one suspending request and then sets it to false,
 * with results going to the caller's callbacks or to handler objects. Reservation type and
 * expected date come from orderTimeRepository, store ids from the given or selected store, and the
 * sr kit request from shoppingCartRepository. refresh drops that kit request and syncs again, so
 * later requests go without it.
 */
package com.jaldara.cn.delivery.cart.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.cart.api.CartRepository
import app.cart.api.MenuRepository
import app.cart.api.ReserveSelector
import app.cart.api.ShoppingCartSync
import app.cart.viewmodel.CartViewModel
import app.checkout.review.data.srkit.SrKitCheckedStateDao
import o.x.a.p0.f.combo.ComboRepository
import app.common.request.sendRequest
import app.common.request.sendRequestResponseJsonObject
import app.delivery.api.group.DeliveryGroupApi
import app.delivery.combo.delegate.DeliveryFetchComboRequestDelegate
import app.delivery.product.repository.ProductRepository
import app.util2.toBooleanOrFalse
import com.jaldara.cn.delivery.address.entry.DeliveryStoreModel
import com.jaldara.cn.delivery.common.model.DeliveryComboData
import com.jaldara.cn.delivery.common.model.DeliveryComboGroup
import com.jaldara.cn.delivery.common.model.DeliveryCalleVioMenuDetailResponse
import com.jaldara.cn.delivery.common.model.DeliveryCalleVioUpdateCartRequest
import com.jaldara.cn.delivery.common.model.DeliveryProduct
import com.jaldara.cn.delivery.store.ModStoreManagement
import com.jaldara.cn.drarovan.cart.entry.request.CartAddProduct
import com.jaldara.cn.drarovan.cart.entry.response.CartProduct
import com.jaldara.cn.drarovan.cart.entry.response.ShoppingCart
import com.jaldara.cn.drarovan.cart.entry.response.UsedCouponInfo
import com.jaldara.cn.drarovan.common.entry.request.ComboMenuRequest
import com.jaldara.cn.drarovan.common.entry.response.MenuSRKit
import com.jaldara.cn.drarovan.confirm.entry.local.SrKitCheckedStateEntity
import com.jaldara.cn.drarovan.model.FixedPriceComboRequest
import com.jaldara.cn.drarovan.model.FixedPriceComboResponse
import com.jaldara.cn.drarovan.model.SrKitInfoRequest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import com.google.gson.JsonObject

class DeliveryCartProductViewModel(
        internal val modDataManager: DeliveryGroupApi,
        internal val cartRepository: CartRepository,
        internal val shoppingCartRepository: ShoppingCartSync,
        internal val productRepository: ProductRepository,
        internal val orderTimeRepository: ReserveSelector,
        internal val promotionRepository: MenuRepository,
        private val srKitCheckedStateDao: SrKitCheckedStateDao
) : CartViewModel() {

    /**
     * filterNotNull skips null emissions, so observers only ever get a real cart; asLiveData
     * collects the flow only while the LiveData has active observers.
     */
    override val cart: LiveData<ShoppingCart> = shoppingCartRepository.cartFlow.filterNotNull().asLiveData()

    /**
     * Clears the cart, then runs onSuccess.
     */
    override fun withCart(onSuccess: () -> Unit) {
        viewModelScope.launch {
            // viewModelScope runs on the main dispatcher, so setting value directly is allowed
            // here; since sendRequest suspends, the reset to false waits until the request has
            // finished.
            isLoading.value = true
            sendRequest(onSuccess = ClearCartSuccessHandler(onSuccess),
                    onError = ClearCartErrorHandler(this@DeliveryCartProductViewModel)) {
                clearCartCoroutine(this@DeliveryCartProductViewModel)
            }
            isLoading.value = false
        }
    }

    override fun reduceProducts(
            reduceProduct: CartAddProduct?,
            batchRemoveProducts: List<CartAddProduct>?,
            onSuccess: ((ShoppingCart) -> Unit)?,
            onError: ((Throwable) -> Unit)?
    ) {
        viewModelScope.launch {
            // postValue only queues the change, so if true and false are both posted before the
            // main thread runs, observers may see only false and the spinner never shows.
            isLoading.postValue(true)
            // Either argument may be null, so one call can cover a single product, a batch, or
            // both; the request object gets both as they are.
            sendRequest(onSuccess = ReduceProductsOnSuccess(onSuccess, this@DeliveryCartProductViewModel),
                    onError = ReduceProductsOnError(this@DeliveryCartProductViewModel, onError),
                    api = ReduceProductsRequest(this@DeliveryCartProductViewModel, reduceProduct, batchRemoveProducts)::invoke)
            isLoading.postValue(false)
        }
    }

    /**
     * The kit request, reserve type and expected date are read when the coroutine starts, so a
     * refresh that clears the kit request affects only syncs started after it.
     */
    override fun syncCart(onSuccess: ((ShoppingCart) -> Unit)?) {
        viewModelScope.launch {
            isLoading.value = true
            // The callback goes straight to the repository, which decides when and whether it
            // runs; it only ever gets a cart.
            shoppingCartRepository.syncCart(srKitInfoRequest = srKitInfoRequest,
                    reserveType = orderTimeRepository.reserveType,
                    expectDate = orderTimeRepository.expectDate,
                    onSuccess = onSuccess?.let { callback -> { cart: ShoppingCart? -> cart?.let(callback) } })
            isLoading.value = false
        }
    }

    fun addProduct(cartProduct: CartProduct, onSuccess: (() -> Unit)) {
        viewModelScope.launch {
            isLoading.value = true
            sendRequest(onSuccess = AddProductSuccessHandler(this@DeliveryCartProductViewModel, onSuccess),
                    onError = AddProductErrorHandler(this@DeliveryCartProductViewModel)) {
                addProductCoroutine(this@DeliveryCartProductViewModel, cartProduct)
            }
            isLoading.value = false
        }
    }

    fun fetchComboMenu(
            comboId: String,
            name: String,
            onSuccess: (DeliveryComboData) -> Unit
    ) {
        viewModelScope.launch {
            isLoading.postValue(true)
            // With no selected store the request carries an empty store id; unlike the fixed-price
            // lookup, this one sends reserveBadge and no expected date.
            val menu = comboPool.fetchComboMenu(
                    ComboMenuRequest(
                            storeId = ModStoreManagement.selectedStore.value?.id ?: "",
                            comboId = comboId,
                            type = orderTimeRepository.reserveBadge,
                            srKitInfo = getMenuSrKit()?.toSrKitOnMenuInfoRequest()
                    ),
                    name
            )
            // A null menu skips onSuccess and no error callback exists, so the caller hears
            // nothing, though the loading flag is still cleared.
            menu?.also {
                onSuccess(it)
            }
            isLoading.postValue(false)
        }
    }

    fun fetchFixedPriceCombo(
            comboId: String,
            name: String,
            onSuccess: (FixedPriceComboResponse) -> Unit
    ) {
        viewModelScope.launch {
            isLoading.postValue(true)
            // This request carries the reserve type and expected date from orderTimeRepository
            // instead of the reserve badge used by fetchComboMenu.
            val menu = comboPool.fetchFixedPriceCombo(
                    FixedPriceComboRequest(
                            storeId = ModStoreManagement.selectedStore.value?.id ?: "",
                            comboId = comboId,
                            expectDate = orderTimeRepository.expectDate,
                            reserveOrder = orderTimeRepository.reserveType,
                            srKitInfo = getMenuSrKit()?.toSrKitOnMenuInfoRequest()
                    ),
                    name
            )
            menu?.also {
                onSuccess(it)
            }
            isLoading.postValue(false)
        }
    }

    /**
     * The optional pool is the first group of the combo that the product's activity names. No
     * onError is passed, so a failure here reaches neither the caller nor the hint.
     */
    fun fetchOptionalComboPool(product: CartProduct, onSuccess: (DeliveryComboGroup) -> Unit) {
        viewModelScope.launch {
            isLoading.value = true
            sendRequest(onSuccess = { _, data: DeliveryComboData ->
                data.comboGroup?.firstOrNull()?.let(onSuccess)
            }, onError = null) {
                fetchOptionalComboCoroutine(this@DeliveryCartProductViewModel, product)
            }
            isLoading.value = false
        }
    }

    /**
     * A getter, not a stored copy, so each read returns whatever the repository holds at that
     * moment, including the null that refresh sets.
     */
    val srKitInfoRequest: SrKitInfoRequest?
        get() = shoppingCartRepository.srKitRequest

    /**
     * Returns the cache's current value at the time of reading; it does not update when the cache
     * changes later.
     */
    val cacheMap: Map<String, Any?>
        get() = shoppingCartRepository.cache.value

    /**
     * Created on the first combo fetch and reused for later ones, sharing modDataManager with
     * editCalleVio.
     */
    private val comboPool: ComboRepository<DeliveryComboData> by lazy { DeliveryFetchComboRequestDelegate(modDataManager) }

    /**
     * Each combo fetch converts this kit into the request's srKitInfo; when it is null, srKitInfo
     * is sent as null.
     */
    fun getMenuSrKit(): MenuSRKit? = shoppingCartRepository.menuSrKit

    fun removeCoupon(coupon: UsedCouponInfo) {
        viewModelScope.launch {
            isLoading.value = true
            sendRequest(onSuccess = RemoveCouponOnSuccess(coupon, this@DeliveryCartProductViewModel),
                    onError = RemoveCouponOnError(this@DeliveryCartProductViewModel),
                    api = RemoveCouponRequest(coupon, this@DeliveryCartProductViewModel)::invoke)
            isLoading.value = false
        }
    }

    /**
     * Stores the sku as unchecked (0), stamped with the current time; the write runs in its own
     * coroutine and callers do not wait for it.
     */
    internal fun resetSrKitCheckStateOf(sku: String) {
        viewModelScope.launch {
            srKitCheckedStateDao.saveCheckedState(
                    SrKitCheckedStateEntity(
                            sku = sku,
                            isChecked = 0,
                            updateTime = System.currentTimeMillis()
                    )
            )
        }
    }

    override fun refresh() {
        // The sku is taken from srKitInfo, a separate property from srKitRequest, so clearing the
        // request on the next line does not affect this reset.
        shoppingCartRepository.srKitInfo?.sku?.let { resetSrKitCheckStateOf(it) }
        // This must come before syncCart, because the sync reads srKitInfoRequest through the
        // getter and should now send no kit.
        shoppingCartRepository.srKitRequest = null
        // Called with no callback; the sync runs in a new coroutine and does not wait for the
        // checked-state save started above.
        syncCart()
    }

    /**
     * Clearing the kit uses the same steps as refresh: reset its checked state, drop the request
     * and sync again.
     */
    override fun clearSrKit() = refresh()

    /**
     * The whole response and its data member reach onSuccess; the second one may be null.
     */
    fun updateProduct(productInCart: CartProduct, onSuccess: ((JsonObject, JsonObject?) -> Unit)?) {
        viewModelScope.launch {
            isLoading.postValue(true)
            // No onError is given, and a null onSuccess makes the wrapper do nothing, so this call
            // can run without any caller callbacks.
            sendRequestResponseJsonObject(onSuccess = { event, productEvent ->
                onSuccess?.invoke(event, productEvent)
            }, api = UpdateProductSuspendLambda(this@DeliveryCartProductViewModel, productInCart)::invoke)
            isLoading.postValue(false)
        }
    }

    fun updatePromotionProduct(productInCart: CartProduct, onSuccess: ((JsonObject, JsonObject?) -> Unit)?) {
        viewModelScope.launch {
            isLoading.postValue(true)
            // Works like updateProduct but through the promotion request object; the same missing
            // onError applies.
            sendRequestResponseJsonObject(onSuccess = { event, productEvent ->
                onSuccess?.invoke(event, productEvent)
            }, api = UpdatePromotionProductSuspendLambda(productInCart, this@DeliveryCartProductViewModel)::invoke)
            isLoading.postValue(false)
        }
    }

    /**
     * 更新低价商品
     */
    fun updateInexpensiveProduct(editProduct: CartProduct, onSuccess: ((DeliveryProduct) -> Unit)?) {
        viewModelScope.launch {
            isLoading.value = true
            // This path uses value rather than postValue, so the true and false states are set
            // immediately on the main thread.
            sendRequest(onSuccess = UpdateInexpensiveProductOnSuccess(onSuccess),
                    onError = UpdateInexpensiveProductOnError(this@DeliveryCartProductViewModel),
                    api = UpdateInexpensiveProductRequest(this@DeliveryCartProductViewModel, editProduct)::invoke)
            isLoading.value = false
        }
    }

    /**
     * A null store sends an empty store id and no plus type. The default onError ignores failures,
     * so callers must pass one to see errors.
     */
    fun editCalleVio(store: DeliveryStoreModel?,
                      product: CartProduct,
                      onSuccess: (DeliveryCalleVioMenuDetailResponse) -> Unit,
                      onError: (Throwable) -> Unit = {}) {
        viewModelScope.launch {
            isLoading.postValue(true)
            // Built before sending, so the reserve type, expected date and delivery provider are
            // fixed at launch time; for example, a product with a null activityId sends an empty
            // string, and groupId is the cart product's id.
            val request = DeliveryCalleVioUpdateCartRequest(
                    storeId = store?.id ?: "",
                    activityId = product.activityId ?: "",
                    groupId = product.cartProductId,
                    reserveOrder = orderTimeRepository.reserveType,
                    plusType = store?.isPlus.toBooleanOrFalse(),
                    expectDate = orderTimeRepository.expectDate,
                    deliveryProvider = ModStoreManagement.getDeliveryProvider(orderTimeRepository.reserveType)
            )
            // The product is passed to the success handler along with the caller's callback; the
            // error handler gets only onError.
            sendRequest(onSuccess = EditCalleVioSuccessHandler(product, onSuccess),
                    onError = EditCalleVioErrorHandler(onError)) {
                editCalleVioCoroutine(this@DeliveryCartProductViewModel, request)
            }
            isLoading.postValue(false)
        }
    }

}
