package com.jaldara.cn.mop.cart.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.cart.viewmodel.CartViewModel
import o.x.a.p0.f.combo.ComboRepository
import app.client.core.ordering.confirm.local.dao.SrKitCheckedStateDao
import app.client.core.ordering.request.callApi
import app.client.core.ordering.request.callApiForCustomization
import app.client.core.pickup.cart.ShoppingCartRepository
import mop.cart.api.CartComboService
import mop.cart.api.ShoppingCartService
import app.mop.combo.delegate.PickupComboRequestDelegate
import app.client.core.pickup.data.MopDataManager
import app.pickup.reserve.ReserveTimeSelector
import app.pickup.customization.repo.PickupProductDataSource
import app.store.pickup.PickupStoreManager
import com.jaldara.cn.baselib.network.data.DataException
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
import com.jaldara.cn.drarovan.product.model.ComboCustomizationRequestBody
import com.jaldara.cn.mop.common.entry.CustomizationRequestBody
import com.jaldara.cn.mop.common.entry.PickupComboData
import com.jaldara.cn.mop.common.entry.PickupComboGroup
import com.jaldara.cn.mop.common.entry.PickupProduct
import com.jaldara.cn.mop.product.entry.PickupCustomizationModel
import kotlinx.coroutines.launch
import o.m.d.n_2

class PickupCartProductViewModel(
    private val mMopDataManager: MopDataManager,
    private val productRepository: PickupProductDataSource,
    private val orderTimeRepository: ReserveTimeSelector,
    private val cartRepository: ShoppingCartService,
    private val shoppingCartRepository: ShoppingCartRepository,
    private val promotionRepository: CartComboService,
    private val srKitCheckedStateDao: SrKitCheckedStateDao
) : CartViewModel() {
    /**
     * Converted once, so every getCart caller shares this instance; the flow is collected only
     * while the LiveData has active observers.
     */
    private val cart = shoppingCartRepository.getCartFlow().asLiveData()

    /**
     * Built on first use, so the delegate exists only once a combo fetch runs.
     */
    private val comboRepository: ComboRepository<PickupComboData> by lazy {
        PickupComboRequestDelegate(mMopDataManager)
    }

    /**
     * The default kit's sku is read and its checked state reset before the kit info is set to
     * null.
     */
    override fun refresh() {
        shoppingCartRepository.getDefaultSrKitInfo()?.let {
            it.sku?.let {
                sku -> resetSrKitCheckState(sku)
            }
        }
        shoppingCartRepository.setSrKitInfo(null)
        // Called last, after the kit info is set to null, so the sync request reads the cleared
        // state.
        syncCart()
    }

    override fun clearCart(onSuccess: () -> Unit) {
        viewModelScope.launch {
            // The loading flag is set to false again after callApi returns, on both the success
            // and the error path.
            isLoading.value = true
            callApi(onSuccess = {
                onSuccess()
            }, onError = {
                getHintTextSource().value = it.message
            }) {
                // Clears only the cart for the current reserve type.
                cartRepository.clearCart(orderTimeRepository.resolveReserveType())
            }
            isLoading.value = false
        }
    }

    override fun getCart(): LiveData<ShoppingCart> {
        return cart
    }

    override fun reduceProducts(
        reduceProduct: CartAddProduct?,
        batchRemoveProducts: List<CartAddProduct>?,
        onSuccess: ((ShoppingCart) -> Unit)?,
        onError: ((Throwable) -> Unit)?
    ) {
        viewModelScope.launch {
            // Posted rather than set directly, unlike the other loaders in this class, so the flag
            // updates arrive asynchronously on the main thread.
            isLoading.postValue(true)
            // The success hint is shown before the caller's callback runs; errors go through
            // handleError so the message is filtered.
            callApi(onSuccess = {
                getHintTextSource().value = "修改成功"
                onSuccess?.invoke(it)
            }, onError = {
                handleError(it)
                onError?.invoke(it)
            }) {
                cartRepository.reduceProducts(reduceProduct, batchRemoveProducts)
            }

            isLoading.postValue(false)
        }
    }

    override fun syncCart(onSuccess: ((ShoppingCart) -> Unit)?) {
        viewModelScope.launch {
            // The reserve type, expected date and kit request are read at launch time, so a sync
            // reflects any time choice made before it.
            shoppingCartRepository.syncCart(
                type = orderTimeRepository.resolveReserveType(),
                reserveDate = orderTimeRepository.expectDate,
                srKitInfoRequest = getSrKitInfoRequest(),
                onSuccess = onSuccess
            )
        }
    }

    fun addProduct(productInCart: CartProduct, onSuccess: () -> Unit) {
        viewModelScope.launch {
            isLoading.value = true
            callApi(onSuccess = {
                onSuccess()
            }, onError = {
                getHintTextSource().value = it.message
            }) {
                cartRepository.addProduct(productInCart)
            }
            isLoading.value = false
        }
    }

    fun fetchComboMenu(comboId: String, storeId: String, onSuccess: (PickupComboData) -> Unit) {
        viewModelScope.launch {
            val request = ComboMenuRequest(
                comboId = comboId,
                storeId = storeId,
                orderType = orderTimeRepository.resolveReserveType(),
                srKitInfoRequest = getSrKit()?.toSrKitOnMenuInfoRequest()
            )
            val comboData = comboRepository.fetchComboMenu(request = request)
            // A null result is dropped: no callback and no hint, so the caller cannot tell a
            // failure from no response.
            if (comboData != null) {
                onSuccess(comboData)
            }
        }
    }

    fun fetchFixedPriceCombo(
        comboId: String,
        name: String,
        storeId: String,
        onSuccess: (FixedPriceComboResponse) -> Unit
    ) {
        viewModelScope.launch {
            val request = FixedPriceComboRequest(
                comboId = comboId,
                storeId = storeId,
                srKitOnMenuInfoRequest = getSrKit()?.toSrKitOnMenuInfoRequest()
            )
            val response = comboRepository.fetchFixedPriceCombo(
                request = request,
                name = name
            )
            // As with the combo menu, a null response gives neither callback nor hint.
            if (response != null) {
                onSuccess(response)
            }
        }
    }

    fun fetchOptionalComboPool(product: CartProduct, onSuccess: (PickupComboGroup) -> Unit) {
        viewModelScope.launch {
            isLoading.value = true
            // No onError is passed, so a failed pool fetch shows no hint.
            callApi(onSuccess = {
                onSuccess(it)
            }) {
                productRepository.fetchOptionalComboPool(product)
            }
            isLoading.value = false
        }
    }

    override fun getSrKitInfoRequest(): SrKitInfoRequest? = shoppingCartRepository.getSrKitInfoRequest()

    override fun getSrKit(): MenuSRKit? = shoppingCartRepository.getMenuSRKit()

    private fun handleError(throwable: Throwable) {
        // A composite exception carries the actual failure as its second cause
        val error = if (throwable is y.a.v.a) {
            throwable.b()[1] as Throwable
        } else throwable
        when (error) {
            is DataException -> {
                // A DataException of type "unknown error" is never shown; any other type shows its
                // message when it is non-null.
                if (error.type != "unknown error") {
                    error.message?.let {
                        getHintTextSource().value = it
                    }
                }
            }
            else -> {
                error.message?.let {
                    getHintTextSource().value = it
                }
            }
        }
    }

    fun removeCoupon(coupon: UsedCouponInfo) {
        viewModelScope.launch {
            isLoading.value = true
            callApi(onSuccess = {
                getHintTextSource().value = "移除成功"
            }, onError = {
                getHintTextSource().value = it.message
            }) {
                cartRepository.removeCoupon(code = coupon.code)
            }
            isLoading.value = false
        }
    }

    private fun resetSrKitCheckState(sku: String) {
        viewModelScope.launch {
            // The stored isChecked value is 0, stamped with the current time.
            val entity = SrKitCheckedStateEntity(sku = sku, isChecked = 0, lastUpdatedTime = System.currentTimeMillis())
            srKitCheckedStateDao.saveCheckedState(entity)
        }
    }

    fun updateInexpensiveProduct(editProduct: CartProduct, onSuccess: (PickupProduct) -> Unit) {
        viewModelScope.launch {
            isLoading.value = true
            callApi(onSuccess = {
                onSuccess(it)
            }, onError = {
                getHintTextSource().value = it.message
            }) {
                productRepository.updateCustomProduct(editProduct)
            }
            isLoading.value = false
        }
    }

    fun updateProduct(productInCart: CartProduct, onSuccess: (n_2, PickupCustomizationModel)-> Unit) {

        val store = PickupStoreManager.getSelectedStore().value
        // Without a selected store this returns before the loading flag is set, so no request is
        // sent and no callback runs.
        val storeId = store?.id ?: return

        viewModelScope.launch {
            isLoading.postValue(true)
            // A missing product id is sent as an empty string rather than aborting.
            val updateProductRequest = CustomizationRequestBody(
                productId = productInCart.id?:"",
                city = PickupStoreManager.getSelectedStore().value?.city,
                storeId = storeId,
                orderType = orderTimeRepository.resolveReserveType()
            )
            callApiForCustomization(onSuccess = {
                onSuccess(it.item.bridgeEvent,it.item.product)
            }, onError = {getHintTextSource().value = it.message}) {
                productRepository.updateProductRequest(updateProductRequest)
            }
            isLoading.postValue(false)
        }
    }

    fun updatePromotionProductDetail(productInCart: CartProduct, onSuccess: (n_2, PickupCustomizationModel) -> Unit) {
        viewModelScope.launch {
            isLoading.value = true
            // Unlike updateProduct, a missing store, city, activity or id becomes an empty string,
            // and the request is still sent.
            val updatePromotionRequest = ComboCustomizationRequestBody(
                storeId = PickupStoreManager.getSelectedStore().value?.id?:"",
                city = PickupStoreManager.getSelectedStore().value?.city ?: "",
                orderType = orderTimeRepository.resolveReserveType(),
                activityId = productInCart.activityId?:"",
                skuId = productInCart.id?:"",
                bffTags = productInCart.bffTags
            )
            callApiForCustomization(onSuccess = {
                onSuccess(
                    it.item.bridgeEvent,
                    it.item.product
                )
            }, onError = {
                getHintTextSource().value = it.message
            }) {
                promotionRepository.fetchPromotionProductDetail(requestBody = updatePromotionRequest)
            }
            isLoading.value = false
        }
    }
}
