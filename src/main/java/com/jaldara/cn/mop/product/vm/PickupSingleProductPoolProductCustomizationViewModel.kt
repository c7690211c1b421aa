/*
 * Handles a pool product's customization by posting the finished product as a
 * CustomizationEventData on customizationContentLiveData instead of adding it to the cart. Both
 * the add and the update path fill that same LiveData and then set addToCartInProgress to true.
 * The update path first rewrites its update request into a one-item add request. The parse
 * overrides pass the current tabCount value as the product type. Badge visibility follows the
 * mutable poolEnabled flag.
 */
package com.jaldara.cn.mop.product.vm

import androidx.lifecycle.SavedStateHandle
import app.util2.intOrZero
import app.store.cart.ShoppingCartRepository
import mop.cart.api.ShoppingCartService
import app.mop.combo.CustomizationEventData
import app.mop.confirm.errors.MopDataManager as PickupApi
import app.pickup.reserve.ReserveTimeSelector
import app.pickup.cart.convert.toPickupAddExtra
import app.cart.mapping.toCartAddProduct
import app.cart.mapping.toCartAddProductWithPrice
import app.theme.ThemeRepository
import com.jaldara.cn.drarovan.cart.entry.request.CartAddProduct
import com.jaldara.cn.mop.common.entry.PickupAddProduct
import com.jaldara.cn.mop.common.entry.PickupAddProductRequest
import com.jaldara.cn.mop.common.entry.PickupUpdateProductRequest
import org.json.JSONException
import org.json.JSONObject

class PickupSingleProductPoolProductCustomizationViewModel(
    mopDataManager: PickupApi,
    plasterer: ThemeRepository,
    orderTimeRepository: ReserveTimeSelector,
    shoppingCartRepository: ShoppingCartRepository,
    cartRepository: ShoppingCartService,
    stateHandle: SavedStateHandle
) : PickupProductCustomizationViewModel(
    mopDataManager,
    plasterer,
    orderTimeRepository,
    shoppingCartRepository,
    cartRepository,
    stateHandle
) {

    /**
     * A getter rather than a stored value, so a later change to poolEnabled shows the next time
     * the badge is read.
     */
    override val isBadgeVisible get() = poolEnabled

    var poolEnabled = false

    /**
     * Posts the customized product as a customization event instead of adding it to the cart.
     */
    override fun internalAddProduct(
        addProduct: CartAddProduct,
        customProductRequest: PickupAddProductRequest,
        promotionProductModel: CartAddProduct?
    ) {
        // The product id is force-unwrapped, so a CartAddProduct without an id throws here. A
        // missing price becomes 0 and missing custom JSON becomes an empty string.
        customizationContentLiveData.value = CustomizationEventData(
            addProduct.id!!,
            productPrice.value.intOrZero(),
            customProductRequest,
            customJsonLiveData.value ?: ""
        )
        // Set only after the event has been posted.
        addToCartInProgress.value = true
    }

    /**
     * Posts the updated product with its quantities as a customization event.
     */
    override fun internalUpdateProduct(
        customProductRequest: PickupUpdateProductRequest,
        positiveQty: Int,
        negativeQty: Int,
        batchRemoveCartProductIds: List<String>
    ) {
        // Rewraps the update as a single-product add request with quantity 1, converting each
        // extra with toPickupAddExtra and taking the type from tabCount.
        val request = PickupAddProductRequest(
            customProductRequest.store_id,
            listOf(
                PickupAddProduct(
                    customProductRequest.id,
                    customProductRequest.spec_id,
                    customProductRequest.sku,
                    customProductRequest.spec_sku,
                    1,
                    customProductRequest.addExtra?.map { it.toPickupAddExtra() },
                    customProductRequest.productPromotion,
                    type = tabCount.value,
                    totalPrice = negativeQty,
                    price = positiveQty
                )
            )
        )
        // The id comes from the cached cart product and falls back to an empty string. The event's
        // price slot receives negativeQty.
        customizationContentLiveData.value = CustomizationEventData(
            productCache.value?.cartProduct?.id ?: "",
            negativeQty,
            request,
            customJsonLiveData.value ?: ""
        )
        addToCartInProgress.value = true
    }

    @Throws(JSONException::class)
    override fun parseCustomizedCartAddProduct(javaScriptObjectNotation: JSONObject): CartAddProduct? {
        // Uses the with-price mapping, passing the cached promotion, no tags and the current
        // tabCount as type.
        return javaScriptObjectNotation.toCartAddProductWithPrice(
            productCache.value?.productPromotion, null, tabCount.value
        )
    }

    @Throws(JSONException::class)
    override fun parseCartAddProduct(javaScriptObjectNotation: JSONObject): CartAddProduct? {
        // Same arguments as the customized parse, but mapped without price.
        return javaScriptObjectNotation.toCartAddProduct(
            productCache.value?.productPromotion, null, tabCount.value
        )
    }
}
