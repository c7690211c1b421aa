package com.jaldara.cn.mop.product.vm

import androidx.lifecycle.SavedStateHandle
import app.shared.core.base.util.intOrZero
import app.shared.core.mop.cart.ShoppingCartRepository
import mop.cart.api.ShoppingCartService
import app.mop.combo.CustomizationEventData
import app.mop.confirm.errors.PickupApi
import app.pickup.reserve.ReserveTimeSelector
import app.shared.core.mop.pickup.cart.convert.convertAddExtra
import app.shared.core.mop.product.mapping.toCartAddProduct
import app.shared.core.mop.product.mapping.toCartAddProductWithPrice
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
     * The badge shows only when poolEnabled is true. It starts false until a caller sets it.
     */
    override fun isBadgeVisible() = poolEnabled

    var poolEnabled = false

    /**
     * Posts the customized product as a customization event instead of adding it to the cart.
     */
    override fun submitAddProduct(
        addProduct: CartAddProduct,
        customProductRequest: PickupAddProductRequest,
        promotionProductModel: CartAddProduct?
    ) {
        // This path posts an event and never adds to the cart itself. A null addProduct.id throws
        // here. A missing price becomes 0 and a missing customization JSON becomes an empty
        // string.
        getCustomizationEvent().value = CustomizationEventData(
            addProduct.id!!,
            getProductPrice().value.intOrZero(),
            customProductRequest,
            getCustomizationJson().value ?: ""
        )
        // This is set after the event so observers of submit-finished can read the event already
        // posted.
        getSubmitFinished().value = true
    }

    /**
     * Posts the updated product with its quantities as a customization event.
     */
    override fun submitUpdateProduct(
        customProductRequest: PickupUpdateProductRequest,
        positiveQty: Int,
        negativeQty: Int,
        batchRemoveCartProductIds: List<String>
    ) {
        // The item quantity is fixed at 1. The actual change travels in qtyToAdd and qtyToReduce.
        val request = PickupAddProductRequest(
            customProductRequest.store_id,
            listOf(
                PickupAddProduct(
                    customProductRequest.id,
                    customProductRequest.spec_id,
                    customProductRequest.sku,
                    customProductRequest.spec_sku,
                    1,
                    customProductRequest.addExtra?.map { convertAddExtra(it) },
                    customProductRequest.productPromotion,
                    tab = getTabCount().value,
                    qtyToReduce = negativeQty,
                    qtyToAdd = positiveQty
                )
            )
        )
        // Unlike the add path, the second field carries negativeQty instead of the price. The id
        // falls back to an empty string when no cart product is loaded.
        getCustomizationEvent().value = CustomizationEventData(
            getCartProductInfo().value?.cartProduct?.id ?: "",
            negativeQty,
            request,
            getCustomizationJson().value ?: ""
        )
        getSubmitFinished().value = true
    }

    @Throws(JSONException::class)
    override fun buildCustomizedProductFromJson(javaScriptObjectNotation: JSONObject): CartAddProduct {
        // Passes null for the customize list and the current tab count. The special-product view
        // model does the reverse.
        return javaScriptObjectNotation.toCartAddProductWithPrice(
            getCartProductInfo().value?.productPromotion, null, getTabCount().value
        )
    }

    @Throws(JSONException::class)
    override fun buildProductFromJson(javaScriptObjectNotation: JSONObject): CartAddProduct {
        return javaScriptObjectNotation.toCartAddProduct(
            getCartProductInfo().value?.productPromotion, null, getTabCount().value
        )
    }
}
