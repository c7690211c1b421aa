/*
 * Runs the pickup cart screen: it exposes the cart held by ShoppingCartRepository and turns user
 * actions into network requests started on viewModelScope. Clearing, reducing, adding, coupon
 * removal, combo pool and customization requests go through sendRequest or
 * sendRequestResponseJsonObject, with isLoading raised before and lowered after. Their callback
 * and request objects receive this view model. SR kit state lives in shoppingCartRepository: srKit
 * and srKitInfoRequest read it on each access and put it into combo and sync requests. refresh
 * resets the default kit's checked state, clears the kit info and then syncs the cart.
 */
package com.jaldara.cn.mop.cart.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.cart.viewmodel.CartViewModel
import o.x.a.p0.f.combo.ComboRepository
import app.checkout.review.data.srkit.SrKitCheckedStateDao
import app.common.request.sendRequest
import app.common.request.sendRequestResponseJsonObject
import app.store.cart.ShoppingCartRepository
import mop.cart.api.CartComboService
import mop.cart.api.ShoppingCartService
import app.mop.combo.delegate.PickupFetchComboRequestDelegate
import app.mop.confirm.errors.MopDataManager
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
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import com.google.gson.JsonObject as n_2

/**
 * The data manager is used only to build the combo repository, and the DAO is used only to reset
 * SR kit checked state. The other repositories are internal, so code in the same module can reach
 * them.
 */
class PickupCartProductViewModel(
    private val mMopDataManager: MopDataManager,
    internal val productRepository: PickupProductDataSource,
    internal val orderTimeRepository: ReserveTimeSelector,
    internal val cartRepository: ShoppingCartService,
    internal val shoppingCartRepository: ShoppingCartRepository,
    internal val promotionRepository: CartComboService,
    private val srKitCheckedStateDao: SrKitCheckedStateDao
) : CartViewModel() {
    /**
     * filterNotNull drops null emissions, so observers only ever see a real cart. asLiveData
     * collects the flow only while the LiveData is observed.
     */
    override val cart: LiveData<ShoppingCart> = shoppingCartRepository.cartFlow.filterNotNull().asLiveData()

    /**
     * Built lazily, on the first fetchComboMenu or fetchFixedPriceCombo call.
     */
    private val comboRepository: ComboRepository<PickupComboData> by lazy {
        PickupFetchComboRequestDelegate(mMopDataManager)
    }

    override fun refresh() {
        // The default kit is read before setSrKitInfo(null). Its sku's checked state is reset, and
        // the nested lets skip this when there is no default kit or the kit has no sku.
        shoppingCartRepository.getDefaultSrKitInfo()?.let {
            it.sku?.let {
                sku -> resetSrKitCheckStateOf(sku)
            }
        }
        shoppingCartRepository.setSrKitInfo(null)
        // Runs after the kit info is cleared, so the sync request is built from the repository's
        // updated state.
        syncCart()
    }

    /**
     * Clearing the kit takes the same path as refresh, so checked state is reset and the cart is
     * resynced too.
     */
    override fun clearSrKit() = refresh()

    /**
     * Clears the cart, then runs onSuccess.
     */
    override fun withCart(onSuccess: () -> Unit) {
        viewModelScope.launch {
            // The loading flag is set to false again after the request returns, on both the
            // success and the error path.
            isLoading.value = true
            sendRequest(onSuccess = ClearCartSuccessCallback(onSuccess),
                onError = ClearCartErrorCallback(this@PickupCartProductViewModel),
                api = ClearCartRequestFunction(this@PickupCartProductViewModel))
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
            // postValue hands the flag to the main thread later, whereas most other methods here
            // set value directly.
            isLoading.postValue(true)
            sendRequest(onSuccess = ReduceProductsSuccessCallback(onSuccess, this@PickupCartProductViewModel),
                onError = ReduceProductsErrorCallback(onError, this@PickupCartProductViewModel),
                api = ReduceProductsRequestFunction(this@PickupCartProductViewModel, reduceProduct, batchRemoveProducts))
            isLoading.postValue(false)
        }
    }

    override fun syncCart(onSuccess: ((ShoppingCart) -> Unit)?) {
        viewModelScope.launch {
            // No loading flag is set here. A null expect date is sent as an empty string, and the
            // reserve type comes from the selected order time.
            shoppingCartRepository.syncCart(
                reserveOrder = orderTimeRepository.resolveReserveType(),
                expectDate = orderTimeRepository.getExpectDate().orEmpty(),
                srKitInfo = srKitInfoRequest,
                onSuccess = onSuccess
            )
        }
    }

    fun addProduct(productInCart: CartProduct, onSuccess: () -> Unit) {
        viewModelScope.launch {
            isLoading.value = true
            sendRequest(onSuccess = AddProductSuccessCallback(this@PickupCartProductViewModel, onSuccess),
                onError = AddProductErrorCallback(this@PickupCartProductViewModel),
                api = AddProductRequestFunction(productInCart, this@PickupCartProductViewModel))
            isLoading.value = false
        }
    }

    fun fetchComboMenu(comboId: String, storeId: String, onSuccess: (PickupComboData) -> Unit) {
        viewModelScope.launch {
            val request = ComboMenuRequest(
                storeId = storeId,
                comboId = comboId,
                type = orderTimeRepository.resolveReserveType(),
                srKitInfo = srKit?.toSrKitOnMenuInfoRequest()
            )
            // A null result is dropped without any callback, so the caller hears nothing on
            // failure. The same holds for fetchFixedPriceCombo.
            val comboData = comboRepository.fetchComboMenu(request)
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
                srKitInfo = srKit?.toSrKitOnMenuInfoRequest()
            )
            // name is passed only to the repository call and is not part of the request body.
            val response = comboRepository.fetchFixedPriceCombo(request, name)
            if (response != null) {
                onSuccess(response)
            }
        }
    }

    /**
     * The optional pool is the first group of the combo that the product's activity names.
     */
    fun fetchOptionalComboPool(product: CartProduct, onSuccess: (PickupComboGroup) -> Unit) {
        viewModelScope.launch {
            isLoading.value = true
            // With onError null there is no error handler, and an empty or missing comboGroup
            // means onSuccess is never called.
            sendRequest(onSuccess = { _, data: PickupComboData ->
                data.comboGroup?.firstOrNull()?.let(onSuccess)
            }, onError = null, api = FetchComboPoolFunction(this@PickupCartProductViewModel, product))
            isLoading.value = false
        }
    }

    /**
     * Both getters query the repository on every access, so they reflect whatever refresh or
     * setSrKitInfo last stored.
     */
    val srKitInfoRequest: SrKitInfoRequest? get() = shoppingCartRepository.getSrKitInfoRequest()

    val srKit: MenuSRKit? get() = shoppingCartRepository.menuSRKit

    /**
     * Failures of the customization requests are only logged; nothing is shown to the user.
     */
    fun reportError(throwable: Throwable) {
        throwable.printStackTrace()
    }

    fun removeCoupon(coupon: UsedCouponInfo) {
        viewModelScope.launch {
            isLoading.value = true
            sendRequest(onSuccess = RemoveCouponSuccessHandler(coupon, this@PickupCartProductViewModel),
                onError = RemoveCouponErrorHandler(this@PickupCartProductViewModel)) {
                RemoveCouponRequest(coupon, this@PickupCartProductViewModel)
            }
            isLoading.value = false
        }
    }

    internal fun resetSrKitCheckStateOf(sku: String) {
        viewModelScope.launch {
            // Saves 0 with the current time in milliseconds for the sku. This runs in its own
            // coroutine, so refresh does not wait for the write before syncing the cart.
            val entity = SrKitCheckedStateEntity(sku, 0, System.currentTimeMillis())
            srKitCheckedStateDao.saveCheckedState(entity)
        }
    }

    fun fetchInexpensiveProduct(editProduct: CartProduct, onSuccess: (PickupProduct) -> Unit) {
        viewModelScope.launch {
            isLoading.value = true
            // The error handler receives this view model. On success, only the product is
            // forwarded and the first callback argument is ignored.
            sendRequest(onSuccess = { _, product: PickupProduct -> onSuccess(product) },
                onError = UpdateInexpensiveErrorHandler(this@PickupCartProductViewModel)) {
                UpdateInexpensiveRequest(this@PickupCartProductViewModel, editProduct)
            }
            isLoading.value = false
        }
    }

    fun updateProduct(productInCart: CartProduct, onSuccess: (n_2, PickupCustomizationModel)-> Unit) {

        val store = PickupStoreManager.selectedStore.value
        // With no selected store, or one without an id, the method returns before setting the
        // loading flag or sending anything.
        val storeId = store?.id ?: return

        viewModelScope.launch {
            isLoading.postValue(true)
            // A null product id becomes an empty string. city is read from selectedStore a second
            // time, when the coroutine runs.
            val updateProductRequest = CustomizationRequestBody(
                productId = productInCart.id?:"",
                city = PickupStoreManager.selectedStore.value?.city,
                storeId = storeId,
                type = orderTimeRepository.resolveReserveType()
            )
            // The success handler gets the caller's callback, which later takes the response as a
            // Gson JsonObject together with a PickupCustomizationModel.
            sendRequestResponseJsonObject(onSuccess = UpdateProductSuccessHandler(onSuccess, this@PickupCartProductViewModel),
                onError = UpdateProductErrorHandler(this@PickupCartProductViewModel)) {
                UpdateProductRequest(this@PickupCartProductViewModel, updateProductRequest)
            }
            isLoading.postValue(false)
        }
    }

    fun updatePromotionProductDetail(productInCart: CartProduct, onSuccess: (n_2, PickupCustomizationModel) -> Unit) {
        viewModelScope.launch {
            isLoading.value = true
            // Unlike updateProduct, a missing store does not stop the request. Store id, city,
            // activity id and product id fall back to empty strings, and the product's activityId
            // is sent as comboId.
            val updatePromotionRequest = ComboCustomizationRequestBody(
                storeId = PickupStoreManager.selectedStore.value?.id?:"",
                city = PickupStoreManager.selectedStore.value?.city ?: "",
                type = orderTimeRepository.resolveReserveType(),
                comboId = productInCart.activityId?:"",
                productId = productInCart.id?:"",
                bffTags = productInCart.bffTags
            )
            sendRequestResponseJsonObject(onSuccess = UpdatePromotionSuccessHandler(onSuccess, this@PickupCartProductViewModel),
                onError = UpdatePromotionErrorHandler(this@PickupCartProductViewModel)) {
                UpdatePromotionRequest(this@PickupCartProductViewModel, updatePromotionRequest)
            }
            isLoading.value = false
        }
    }
}
