/*
 * Customizes a product redeemed within an activity, before it goes to the cart. The screen must
 * call setActivity first, because every request here sends the stored activity id. transferProduct
 * fetches the activity customization JSON, stamps it with the quantity, and then starts the combo
 * customization request. When that second request succeeds, it fills the id, customize flag and
 * parsed customization data, and it clears the loading flag when it ends. loadProduct fetches
 * combo product details in a coroutine. Adds and updates are published as wrappers on a LiveData
 * rather than sent to the cart.
 */
package com.jaldara.cn.mop.product.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.drarovan.ext.getCurrentLocale
import app.drarovan.ext.optStringOrNull
import app.store.cart.ShoppingCartRepository
import mop.cart.api.ShoppingCartService
import app.mop.confirm.errors.MopDataManager
import app.mvvm.extension.emitToProcessor
import app.pickup.reserve.ReserveTimeSelector
import app.theme.ThemeRepository
import app.mvvm.extension.resourceOf
import app.util2.getLocalizedString
import app.util2.intOrZero
import com.jaldara.cn.baselib.network.data.State
import com.jaldara.cn.drarovan.cart.entry.request.CartAddProduct
import com.jaldara.cn.drarovan.cart.entry.response.CartProduct
import com.jaldara.cn.drarovan.confirm.entry.CartAddProductWrapper
import com.jaldara.cn.drarovan.confirm.entry.request.InexpensiveRedeemAddProduct
import com.jaldara.cn.drarovan.model.AddExtra
import com.jaldara.cn.drarovan.model.SrKitInfoRequest
import com.jaldara.cn.drarovan.product.model.ComboCustomizationRequestBody
import com.jaldara.cn.mop.R
import com.jaldara.cn.mop.common.entry.CustomizationActivityRequest
import com.jaldara.cn.mop.common.entry.PickupAddProductRequest
import com.jaldara.cn.mop.common.entry.PickupUpdateProductRequest
import com.jaldara.cn.mop.common.entry.sort
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject
import java.util.UUID

/**
 * 商品详情 - 自取 - 加料/规格 ViewModel
 */
class PickupRedeemProductCustomizationViewModel constructor(
        private val orderTimeRepository: ReserveTimeSelector,
        mopDataManager: MopDataManager,
        plasterer: ThemeRepository,
        shoppingCartRepository: ShoppingCartRepository,
        cartRepository: ShoppingCartService,
        stateHandle: SavedStateHandle
) : PickupProductCustomizationViewModel(mopDataManager, plasterer, orderTimeRepository, shoppingCartRepository, cartRepository, stateHandle) {

    private var selectedProduct: InexpensiveRedeemAddProduct? = null
    /**
     * The activity id stays empty until setActivity runs, so earlier requests send an empty
     * activity id.
     */
    private var activityId = ""
    private val cartAddProductWrapperLive = MutableLiveData<CartAddProductWrapper>()

    /**
     * Call this before transferProduct, getComboCustomization or loadProduct, since all of them
     * read activityId. The product given here fills the update request's ids.
     */
    fun setActivity(activityId: String, product: InexpensiveRedeemAddProduct?) {
        this.activityId = activityId
        this.selectedProduct = product
    }

    fun getActivityId() = activityId
    fun getCartAddProductLive(): MutableLiveData<CartAddProductWrapper> {
        return cartAddProductWrapperLive
    }

    fun getSelectedProduct(): InexpensiveRedeemAddProduct? = selectedProduct

    /**
     * The loading flag is raised when this request is subscribed. It is lowered only by the
     * doFinally in getComboCustomization.
     */
    override fun transferProduct(productId: String, productObj: String, totalPrice: Int) {
        loadCustomizationStatus(productId)
        compositeDisposable.add(
                mMopDataManager.addActivityCustomization(
                    CustomizationActivityRequest(
                        getCurrentLocale(),
                        storeId ?: "",
                        productId,
                        productObj,
                        activityId,
                        orderTimeRepository.getReserveType()
                    )
                )
                .doOnSubscribe { isLoading.value = true }
                .subscribe(
                    {
                        // A null body is ignored, which also means the combo request never starts
                        // and nothing here lowers the loading flag.
                        if (it != null) {
                            // The quantity is stamped into the JSON before it is published, so
                            // observers of customJsonLiveData see it.
                            it.addProperty("qty", totalPrice)
                            // The combo request starts before the JSON is posted. postValue
                            // delivers the JSON later on the main thread.
                            getComboCustomization(productId)
                            customJsonLiveData.postValue(it.toString())
                        }
                    },
                    { handleError(it) }
                )
        )
    }

    override fun getComboCustomization(productId: String) {
        compositeDisposable.add(
                mMopDataManager.addComboCustomization(ComboCustomizationRequestBody(storeId ?: "", activityId, productId, orderTimeRepository.getReserveType(), city))
                        .doFinally { isLoading.value = false }
                        .subscribe(
                                {
                                    // Only a body whose "code" is 100 is accepted. Any other body
                                    // is dropped silently, although doFinally still clears the
                                    // loading flag.
                                    if (it != null && it.has("code") && it["code"].asInt == 100) {
                                        // The raw JSON is kept in idLiveData as well as being
                                        // parsed on the next lines.
                                        idLiveData.postValue(it.toString())
                                        hasCustomize.value = true
                                        // A successful combo response always marks the product as
                                        // customizable before the parsed data is published.
                                        productCustomizationData.value = parseCustomizationData(it.toString())
                                    }
                                },
                                { handleError(it) }
                        )
        )
    }

    @Throws(JSONException::class)
    override fun internalAddProduct(addProduct: CartAddProduct, request: PickupAddProductRequest, product: CartAddProduct?) {
        // When customJsonLiveData is null or lacks "specificationsStr", the wrapper carries an
        // empty string.
        val specificationsStr = customJsonLiveData.value?.let { JSONObject(it).optStringOrNull("specificationsStr") }.orEmpty()

        // Setting the wrapper notifies its observers at once: the screen closes with it.
        cartAddProductWrapperLive.value = CartAddProductWrapper(addProduct, specificationsStr)
    }

    override fun internalUpdateProduct(request: PickupUpdateProductRequest, totalPrice: Int, other: Int, batchRemoveCartProductIds: List<String>) {
        val specificationsString: String = customJsonLiveData.value?.let { JSONObject(it).optStringOrNull("specificationsStr") }.orEmpty()

        // Each update gets a fresh random cart product id, so calling it twice yields two distinct
        // ids. The type is fixed to COMBO2_5.
        val cartProducts = CartAddProduct(
                cartProductId = UUID.randomUUID().toString(),
                id = request.id,
                sku = request.sku,
                specId = request.spec_id,
                specSku = request.spec_sku,
                qty = request.qty.intOrZero,
                addExtra = request.addExtra,
                activityId = request.productPromotion?.activityId,
                activityType = request.productPromotion?.type,
                type = CartProduct.ProductType.COMBO2_5.type
        )

        cartAddProductWrapperLive.value = CartAddProductWrapper(cartProducts, specificationsString)
    }

    override fun buildUpdateProductRequest(totalPrice: Int, specId: String, addInList: List<com.jaldara.cn.drarovan.model.AddExtra>, sku: String, specSku: String, pickupInfo: SrKitInfoRequest?): PickupUpdateProductRequest {
        // The store comes from the inherited storeId rather than the globally selected store. The
        // ids are empty when setActivity was given no product.
        return PickupUpdateProductRequest(
            id = selectedProduct?.id.orEmpty(),
            qty = totalPrice,
            spec_id =  specId,
            cart_product_id = selectedProduct?.orgCartProductId.orEmpty(),
            sku =  sku,
            spec_sku = specSku,
            addExtra = addInList,
            store_id = storeId.orEmpty()
        )
    }

    // 请求商品详情
    override fun loadProduct(id: String) {
        // The activity id is passed to the detail request, so setActivity must already have run.
        viewModelScope.launch {
            isLoading.value = true
            val response = resourceOf { mMopDataManager.fetchComboProductDetail(id, getActivityId(), count = orderTimeRepository.getReserveType()) }
            // Success needs both a SUCCESS state and a body code of 100. Anything else emits the
            // server message, or the localized general error when the server sent none.
            if (response.status == State.SUCCESS && response.data?.code == 100) {
                response.data?.data?.let {
                    // The list is ordered with the sort extension before it is posted.
                    it.sort()
                    pickupProductLiveData.postValue(it)
                } ?: run {
                    isLoading.value = false
                    return@launch
                }
            } else {
                errorSubject.emitToProcessor(response.data?.message ?: getLocalizedString(R.string.err_general))
            }
            // This is reached after both a posted result and an emitted error, so loading always
            // ends on those paths.
            isLoading.value = false
        }
    }

}
