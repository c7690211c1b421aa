package com.jaldara.cn.mop.product.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.base.common.ext.util.getCurrentLocale
import app.base.common.ext.util.stringOrNull
import app.base.common.mop.cart.ShoppingCartRepository
import mop.cart.api.ShoppingCartService
import app.base.common.mop.data.MopDataManager
import app.base.common.mop.data.message.emitMessage
import app.pickup.reserve.ReserveTimeSelector
import app.theme.ThemeRepository
import app.base.common.util.lang.getLocalizedString
import app.base.common.util.lang.intOrZero
import app.base.common.util.net.resource.resourceOf
import com.jaldara.cn.baselib.network.data.State
import com.jaldara.cn.drarovan.cart.entry.request.CartAddProduct
import com.jaldara.cn.drarovan.cart.entry.response.CartProduct
import com.jaldara.cn.drarovan.confirm.entry.CartAddProductWrapper
import com.jaldara.cn.drarovan.confirm.entry.request.InexpensiveRedeemAddProduct
import com.jaldara.cn.drarovan.model.AddExtra
import com.jaldara.cn.drarovan.model.SrKitInfoRequest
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
     * Empty until setActivity runs. Activity, combo and detail requests all send it as it stands.
     */
    private var activityId = ""
    private val cartAddProductWrapperLive = MutableLiveData<CartAddProductWrapper>()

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
     * The product id is recorded before the request goes out. On success the response gets a qty
     * of totalPrice, the combo detail is reloaded, and only then is the specs JSON posted. A null
     * response changes nothing.
     */
    override fun addCustomizedActivity(productId: String, productObj: String, totalPrice: Int) {
        updateProductId(productId)
        actionListener().add(
                dataManager().addPickupCustomizedActivity(
                    CustomizationActivityRequest(
                        getCurrentLocale(),
                        currentSpecs ?: "",
                        productId,
                        productObj,
                        activityId,
                        orderTimeRepository.getReserveType()
                    )
                )
                .doOnSubscribe { isLoading().value = true }
                .subscribe(
                    {
                        if (it != null) {
                            it.addProperty("qty", totalPrice)
                            fetchComboDetail(productId)
                            specsJsonLive().postValue(it.toString())
                        }
                    },
                    { handleError(it) }
                )
        )
    }

    override fun fetchComboDetail(productId: String) {
        actionListener().add(
                dataManager().loadComboDetail(currentSpecs ?: "", activityId, productId, currentToken, orderTimeRepository.getReserveType())
                        .e { isLoading().value = false }
                        .subscribe(
                                {
                                    // Only code 100 is accepted. Any other code, or a null
                                    // response, is dropped with no error message and leaves the
                                    // earlier customization data and flag as they were.
                                    if (it != null && it.has("code") && it["code"].asInt == 100) {
                                        comboDetailJsonLive().postValue(it.toString())
                                        hasCustomizeLive().value = true
                                        customizationDataLive().value = parseCustomizationData(it.toString())
                                    }
                                },
                                { handleError(it) }
                        )
        )
    }

    @Throws(JSONException::class)
    override fun onAddProduct(addProduct: CartAddProduct, request: PickupAddProductRequest, product: CartAddProduct?) {
        // Empty when no specs JSON exists or it lacks specificationsStr. Malformed JSON throws
        // JSONException.
        val specificationsStr = specsJsonLive().value?.let { JSONObject(it).stringOrNull("specificationsStr") }.orEmpty()

        // Set before the signal so its observers, notified at once, read this wrapper.
        cartAddProductWrapperLive.value = CartAddProductWrapper(addProduct, specificationsStr)

        addToCartSignal().value = true
    }

    override fun onUpdateProduct(request: PickupUpdateProductRequest, totalPrice: Int, other: Int, batchRemoveCartProductIds: List<String>) {
        val specificationsString: String = specsJsonLive().value?.let { JSONObject(it).stringOrNull("specificationsStr") }.orEmpty()

        // A new random cartProductId is made on every call, so repeated updates never share an id.
        // The line is always typed as COMBO2_5.
        val cartProducts = CartAddProduct(
                cartProductId = UUID.randomUUID().toString(),
                productId = request.id,
                productCode = request.sku,
                productOptionId = request.spec_id,
                productOptionCode = request.spec_sku,
                qty = request.qty.intOrZero(),
                addExtra = request.addExtra,
                activityId = request.productPromotion?.activityId,
                type = request.productPromotion?.type,
                productType = CartProduct.ProductType.COMBO2_5.type
        )

        cartAddProductWrapperLive.value = CartAddProductWrapper(cartProducts, specificationsString)
        addToCartSignal().value = true
    }

    override fun buildUpdateRequest(totalPrice: Int, specId: String, addInList: List<com.jaldara.cn.drarovan.model.AddExtra>, sku: String, specSku: String, pickupInfo: SrKitInfoRequest?): PickupUpdateProductRequest {
        // No product promotion is attached here, and the store id comes from the data manager. Ids
        // are empty when setActivity gave no product.
        return PickupUpdateProductRequest(
            id = selectedProduct?.id.orEmpty(),
            qty = totalPrice,
            spec_id =  specId,
            cartProductId = selectedProduct?.orgCartProductId.orEmpty(),
            sku =  sku,
            spec_sku = specSku,
            addExtra = addInList,
            store_id = dataManager().currentStoreId()
        )
    }

    // 请求商品详情
    override fun getProductDetail(id: String) {
        viewModelScope.launch {
            isLoading().value = true
            val response = resourceOf { dataManager().fetchComboProductDetail(id, getActivityId(), reserveType = orderTimeRepository.getReserveType()) }
            // Success needs both a SUCCESS status and code 100. Otherwise the server message is
            // emitted, or the generic error when there is none.
            if (response.status == State.SUCCESS && response.data?.code == 100) {
                response.data?.data?.let {
                    // Sorting runs before posting, so observers only ever see the sorted detail.
                    it.sort()
                    productLive().postValue(it)
                } ?: run {
                    isLoading().value = false
                    // Success with no data ends quietly: no message and no product are posted. The
                    // return skips the shared reset below, so loading is turned off just before
                    // it.
                    return@launch
                }
            } else {
                emitMessage(errorSubject(), response.data?.message ?: getLocalizedString(R.string.err_general))
            }
            isLoading().value = false
        }
    }

}
