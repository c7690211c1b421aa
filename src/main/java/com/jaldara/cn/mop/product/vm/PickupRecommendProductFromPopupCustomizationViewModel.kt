/*
 * Runs the customization screen opened from a recommendation popup on top of the shared pickup
 * customization view model. Both the add path and the update path skip the cart. Each wraps the
 * chosen product with the "specificationsStr" read from the customization JSON and publishes the
 * wrapper on one LiveData for the screen to observe. The popup's discount price, read once from
 * saved state, replaces the model price wherever a price is shown. Update requests are filled from
 * the redeem product passed in saved state and from the currently selected store.
 */
package com.jaldara.cn.mop.product.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.drarovan.ext.optStringOrNull
import app.store.cart.ShoppingCartRepository
import mop.cart.api.ShoppingCartService
import app.mop.confirm.errors.MopDataManager
import app.pickup.reserve.ReserveTimeSelector
import app.theme.ThemeRepository
import app.store.pickup.PickupStoreManager
import app.util2.intOrZero
import app.util2.map2
import ui.extensions.orFalse
import com.jaldara.cn.drarovan.cart.entry.request.CartAddProduct
import com.jaldara.cn.drarovan.confirm.entry.CartAddProductWrapper
import com.jaldara.cn.drarovan.confirm.entry.request.InexpensiveRedeemAddProduct
import com.jaldara.cn.drarovan.model.AddExtra
import com.jaldara.cn.drarovan.model.SrKitInfoRequest
import com.jaldara.cn.mop.common.entry.PickupAddProductRequest
import com.jaldara.cn.mop.common.entry.PickupUpdateProductRequest
import com.jaldara.cn.mop.common.entry.ProductPromotion
import org.json.JSONException
import org.json.JSONObject

/**
 * 推荐弹窗加料
 */
class PickupRecommendProductFromPopupCustomizationViewModel constructor(
        mopDataManager: MopDataManager,
        plasterer: ThemeRepository,
        orderTimeRepository: ReserveTimeSelector,
        shoppingCartRepository: ShoppingCartRepository,
        cartRepository: ShoppingCartService,
        stateHandle: SavedStateHandle
) : PickupProductCustomizationViewModel(mopDataManager, plasterer, orderTimeRepository, shoppingCartRepository, cartRepository, stateHandle) {

    // Also publishes the price and the customize flag of each new model; falls back to type 6
    private val typeLiveData: LiveData<Int> = productCustomizationData.map2 {
        // A discount price passed by the popup always wins, even when it is 0. Otherwise the model
        // price is used through intOrZero.
        productPrice.value = popupDiscountPrice ?: it?.price.intOrZero
        hasCustomize.value = it?.hasCustomize
        it?.type ?: 6
    }

    /**
     * Applies the same price rule as typeLiveData as a separate stream. For example, a discount of
     * 1500 with a model price of 2800 yields 1500.
     */
    private val popupPriceLiveData: LiveData<Int> = productCustomizationData.map2 { popupDiscountPrice ?: it?.price.intOrZero }

    private val cartAddProductWrapperLive = MutableLiveData<CartAddProductWrapper>()
    /**
     * This is null when the popup passed no discount, which leaves the model price in force.
     */
    private val popupDiscountPrice: Int? = stateHandle.get<Int>("extra_key_discount_price")

    /**
     * When this is absent, buildUpdateProductRequest sends empty id and cart_product_id and a
     * promotion whose fields are all null.
     */
    private val inexpensiveRedeemProduct: InexpensiveRedeemAddProduct? = stateHandle.get<InexpensiveRedeemAddProduct>("key_inexpensive_redeem_product")

    /**
     * A missing key counts as false, so the screen treats it as an add.
     */
    private val isUpdate: Boolean = stateHandle.get<Boolean>("key_is_update").orFalse()

    fun typeLive(): LiveData<Int> {
        return typeLiveData
    }

    fun priceLive(): LiveData<Int> {
        return popupPriceLiveData
    }

    fun getCartAddProductLive(): MutableLiveData<CartAddProductWrapper> {
        return cartAddProductWrapperLive
    }

    @Throws(JSONException::class)
    override fun internalAddProduct(addProduct: CartAddProduct, request: PickupAddProductRequest, product: CartAddProduct?) {
        // JSONObject throws JSONException on malformed text, which is why the method declares it.
        // A null JSON value or a missing key gives an empty string.
        val specificationsStr = customJsonLiveData.value?.let { JSONObject(it).optStringOrNull("specificationsStr") }.orEmpty()

        // Setting the wrapper notifies its active observers at once: the screen closes with it.
        cartAddProductWrapperLive.value = CartAddProductWrapper(addProduct, specificationsStr)
    }

    /**
     * Updates go out through the same wrapper as adds, rebuilt from the request fields.
     */
    override fun internalUpdateProduct(request: PickupUpdateProductRequest, totalPrice: Int, other: Int, batchRemoveCartProductIds: List<String>) {
        // The specifications text is read the same way as in internalAddProduct, so a null JSON
        // value or a missing key gives an empty string here too.
        val specificationsString: String = customJsonLiveData.value?.let { JSONObject(it).optStringOrNull("specificationsStr") }.orEmpty()

        // The item is rebuilt only from the request, so its promotion fields come from the
        // ProductPromotion set in buildUpdateProductRequest.
        val cartProducts = CartAddProduct(
                id = request.id,
                sku = request.sku,
                specId = request.spec_id,
                specSku = request.spec_sku,
                qty = request.qty.intOrZero,
                addExtra = request.addExtra,
                activityId = request.productPromotion?.activityId,
                activityType = request.productPromotion?.type
        )

        cartAddProductWrapperLive.value = CartAddProductWrapper(cartProducts, specificationsString)
    }

    override fun buildUpdateProductRequest(totalPrice: Int, specId: String, addInList: List<com.jaldara.cn.drarovan.model.AddExtra>, sku: String, specSku: String, pickupInfo: SrKitInfoRequest?): PickupUpdateProductRequest {
        // The store id comes from the globally selected store and is empty when none is selected.
        // The qty field is filled from the totalPrice argument.
        return PickupUpdateProductRequest(
            id = inexpensiveRedeemProduct?.id.orEmpty(),
            store_id = PickupStoreManager.getSelectedStore().value?.id.orEmpty(),
            qty = totalPrice,
            spec_id = specId,
            productPromotion = ProductPromotion(
                activityId = inexpensiveRedeemProduct?.activityId,
                type = inexpensiveRedeemProduct?.activityType,
                singleDiscountAmount = inexpensiveRedeemProduct?.singleDiscountAmount
            ),
            cart_product_id = inexpensiveRedeemProduct?.orgCartProductId.orEmpty(),
            sku = sku,
            spec_sku = specSku,
            addExtra = addInList.map { it.convertToAddExtraModel() },
        )
    }

    /**
     * The screen reads this to know which redeem product the popup supplied, if any.
     */
    fun inexpensiveProduct() = inexpensiveRedeemProduct

    fun isUpdate() = isUpdate
}
