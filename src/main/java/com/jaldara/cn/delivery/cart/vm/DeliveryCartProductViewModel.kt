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
import app.common.request.safeRequest
import app.common.request.safeRequestWithDefaults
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
import kotlinx.coroutines.launch
import com.google.gson.JsonObject

class DeliveryCartProductViewModel(
        internal val modDataManager: DeliveryGroupApi,
        internal val cartRepository: CartRepository,
        internal val shoppingCartRepository: ShoppingCartSync,
        internal val productRepository: ProductRepository,
        internal val orderTimeRepository: ReserveSelector,
        private val promotionRepository: MenuRepository,
        private val srKitCheckedStateDao: SrKitCheckedStateDao
) : CartViewModel() {

    /**
     * Mirrors the repository's cart flow; it is collected only while the LiveData has active
     * observers.
     */
    override val shoppingCart: LiveData<ShoppingCart> = shoppingCartRepository.cartFlow.asLiveData()

    override fun clearCart(onSuccess: () -> Unit) {
        viewModelScope.launch {
            // viewModelScope runs on the main thread, so the flag is set directly here rather than
            // posted.
            isLoading.value = true
            safeRequest(
                    onSuccess = { onSuccess() },
                    onError = { errorToast.postValue(it) }
            ) {
                // The cart is cleared for the reserve type and date selected right now, so it must
                // run after any change to that selection.
                cartRepository.clearCart(reserveType = orderTimeRepository.reserveType,
                        reserveDate = orderTimeRepository.expectDate)
            }
            // Cleared only after the request has completed, whether it succeeded or failed.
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
            isLoading.postValue(true)
            safeRequest(
                    onSuccess = {
                        onSuccess?.invoke(it)
                    },
                    onError = {
                        onError?.invoke(it) ?: errorToast.postValue(it)
                    }
            ) {
                shoppingCartRepository.update(reserveType = orderTimeRepository.reserveType,
                        expectDate = orderTimeRepository.expectDate,
                        reduceProduct = reduceProduct,
                        batchRemoveProducts = batchRemoveProducts)
            }
            isLoading.postValue(false)
        }
    }

    override fun syncCart(onSuccess: ((ShoppingCart) -> Unit)?) {
        viewModelScope.launch {
            isLoading.value = true
            // Not wrapped in safeRequest; the callback goes straight to the repository, which
            // decides when and whether it runs.
            shoppingCartRepository.syncCart(srkitInfoRequest = srKitInfoRequest, reserveType = orderTimeRepository.reserveType, expectDate = orderTimeRepository.expectDate, callback = onSuccess)
            isLoading.value = false
        }
    }

    fun addProduct(cartProduct: CartProduct, onSuccess: (() -> Unit)) {
        viewModelScope.launch {
            isLoading.value = true
            safeRequest(
                    onSuccess = {
                        onSuccess.invoke()
                    },
                    onError = {
                        errorToast.postValue(it)
                    }
            ) {
                cartRepository.addProducts(productsToAdd = listOf(cartProduct),
                        reserveType = orderTimeRepository.reserveType,
                        expectDate = orderTimeRepository.expectDate
                )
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
            // A null result skips onSuccess and shows no error toast. With no store selected the
            // request carries an empty store id.
            val menu = comboPool.fetchComboMenu(
                    request = ComboMenuRequest(
                            storeId = ModStoreManagement.selectedStore.value?.id ?: "",
                            dataSetId = comboId,
                            reserveBadge = orderTimeRepository.reserveBadge,
                            srKitOnMenuRequest = getMenuSrKit()?.toSrKitOnMenuInfoRequest()
                    ),
                    analyticsName = name
            )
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
            // Same rules as fetchComboMenu, but the request carries expectDate and reserveType
            // instead of the reserve badge.
            val menu = comboPool.fetchFixedPriceCombo(
                    request = FixedPriceComboRequest(
                            storeId = ModStoreManagement.selectedStore.value?.id ?: "",
                            dataSetId = comboId,
                            expectDate = orderTimeRepository.expectDate,
                            reserveType = orderTimeRepository.reserveType,
                            srKitOnMenuRequest = getMenuSrKit()?.toSrKitOnMenuInfoRequest()
                    ),
                    analyticsName = name
            )
            menu?.also {
                onSuccess(it)
            }
            isLoading.postValue(false)
        }
    }

    /**
     * No onError is passed, so a failure here reaches neither the caller nor errorToast.
     */
    fun fetchOptionalComboPool(product: CartProduct, onSuccess: (DeliveryComboGroup) -> Unit) {
        viewModelScope.launch {
            isLoading.value = true
            safeRequest(
                    onSuccess = {
                        onSuccess(it)
                    }
            ) {
                // Null menu, store or data set ids are sent as empty strings.
                productRepository.fetchOptionalComboPool(
                        comboGroupId = product.menuId ?: "",
                        storeId = ModStoreManagement.selectedStore.value?.id ?: "",
                        dataSetId = product.dataSetId ?: ""
                )
            }
            isLoading.value = false
        }
    }

    override val srKitInfoRequest: SrKitInfoRequest?
        get() = shoppingCartRepository.srKitInfoRequest

    /**
     * Reads the repository cache's current value on every access; no copy is held here.
     */
    val cacheMap: Map<String, Any>
        get() = shoppingCartRepository.cache.value

    /**
     * Created on the first combo fetch and reused for later ones, sharing modDataManager with
     * editCalleVio.
     */
    private val comboPool: ComboRepository<DeliveryComboData> by lazy { DeliveryFetchComboRequestDelegate(modDataManager) }

    override fun getMenuSrKit(): MenuSRKit? = shoppingCartRepository.menuSrKit

    fun removeCoupon(coupon: UsedCouponInfo) {
        viewModelScope.launch {
            isLoading.value = true
            safeRequest(
                    onSuccess = {
                        shoppingCartRepository.removeCouponFromShoppingCart(coupon)
                    },
                    onError = {
                        errorToast.postValue(it)
                    }
            ) {
                // A coupon without an id is sent as an empty string.
                cartRepository.removeCartCoupon(coupon.couponId ?: "")
            }
            isLoading.value = false
        }
    }

    /**
     * Stores the SKU as unchecked (0), stamped with the current time. The coroutine is launched
     * and never awaited.
     */
    private fun resetSrKitCheckState(sku: String) {
        viewModelScope.launch {
            srKitCheckedStateDao.saveCheckedState(
                    SrKitCheckedStateEntity(
                            sku = sku,
                            isChecked = 0,
                            timestamp = System.currentTimeMillis()
                    )
            )
        }
    }

    /**
     * The SKU is read and its checked state reset before the request is cleared, and syncCart
     * reads srKitInfoRequest, so the following sync goes out without the SR kit. The reset runs in
     * its own coroutine and is not awaited by the sync.
     */
    override fun clearSrKit() {
        shoppingCartRepository.srKitInfo?.sku?.let { resetSrKitCheckState(it) }
        shoppingCartRepository.srKitInfoRequest = null
        syncCart()
    }

    /**
     * safeRequestWithDefaults passes two values to onSuccess, and the second one may be null.
     */
    fun updateProduct(productInCart: CartProduct, onSuccess: ((JsonObject, JsonObject?) -> Unit)?) {
        viewModelScope.launch {
            isLoading.postValue(true)
            safeRequestWithDefaults(
                    onSuccess = { event, productEvent ->
                        onSuccess?.invoke(event, productEvent)
                    }
            ) {
                cartRepository.updateProducts(
                        productToAdd = productInCart,
                        reserveType = orderTimeRepository.reserveType,
                        expectDate = orderTimeRepository.expectDate
                )
            }
            isLoading.postValue(false)
        }
    }

    fun updatePromotionProduct(productInCart: CartProduct, onSuccess: ((JsonObject, JsonObject?) -> Unit)?) {
        viewModelScope.launch {
            isLoading.postValue(true)
            safeRequestWithDefaults(
                    onSuccess = { event, productEvent ->
                        onSuccess?.invoke(event, productEvent)
                    }
            ) {
                promotionRepository.updatePromotionProduct(
                        product = productInCart,
                        reserveType = orderTimeRepository.reserveType,
                        expectDate = orderTimeRepository.expectDate
                )
            }
            isLoading.postValue(false)
        }
    }

    /**
     * 更新低价商品
     */
    fun updateInexpensiveProduct(editProduct: CartProduct, onSuccess: ((DeliveryProduct) -> Unit)?) {
        viewModelScope.launch {
            isLoading.value = true
            safeRequest(
                    onSuccess = {
                        onSuccess?.invoke(it)
                    },
                    onError = {
                        errorToast.postValue(it)
                    }
            ) {
                // Throws when the response has no items, when no item has the edited
                // cartProductId, or when the match is not a DeliveryProduct, so onSuccess only
                // ever receives the updated copy of the edited line.
                cartRepository.updateProducts(productToAdd = editProduct, reserveType = orderTimeRepository.reserveType, expectDate = orderTimeRepository.expectDate).items!!.find { product ->
                    editProduct.cartProductId == product.cartProductId
                } as DeliveryProduct
            }
            isLoading.value = false
        }
    }

    /**
     * A null store sends an empty store id and isPlus false. The default onError ignores failures,
     * so callers must pass one to see errors.
     */
    fun editCalleVio(store: DeliveryStoreModel?,
                      product: CartProduct,
                      onSuccess: (DeliveryCalleVioMenuDetailResponse) -> Unit,
                      onError: (Throwable) -> Unit = {}) {
        viewModelScope.launch {
            isLoading.postValue(true)
            val request = DeliveryCalleVioUpdateCartRequest(
                    storeId = store?.id ?: "",
                    webCodeName = product.activityId ?: "",
                    cartProductId = product.cartProductId,
                    reserveType = orderTimeRepository.reserveType,
                    isPlus = store?.isPlus.toBooleanOrFalse(),
                    expectedDate = orderTimeRepository.expectDate,
                    deliveryProvider = ModStoreManagement.getDeliveryProvider(orderTimeRepository.reserveType)
            )
            safeRequest(
                    onSuccess = {
                        onSuccess.invoke(it)
                    },
                    onError = {
                        onError.invoke(it)
                    }
            ) {
                modDataManager.updateCalleVioCart(request)
            }
            isLoading.postValue(false)
        }
    }

}
