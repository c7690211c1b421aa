package com.jaldara.cn.mop.product.vm

import androidx.lifecycle.SavedStateHandle
import com.app.core.mop.cart.ShoppingCartRepository
import mop.cart.api.ShoppingCartService
import app.mop.combo.CustomizationEventData
import com.app.core.mop.data.MopDataManager
import app.pickup.reserve.ReserveTimeSelector
import com.app.core.mop.pickup.cart.convert.toCartAddExtra
import com.app.core.mop.product.mapping.toCartAddProduct
import com.app.core.mop.product.mapping.toCartAddProductWithPrice
import app.theme.ThemeRepository
import com.app.core.util.ext.intOrZero
import com.jaldara.cn.drarovan.cart.entry.request.CartAddProduct
import com.jaldara.cn.mop.common.entry.PickupAddProduct
import com.jaldara.cn.mop.common.entry.PickupAddProductRequest
import com.jaldara.cn.mop.common.entry.PickupUpdateProductRequest
import org.json.JSONObject

/**
 * Pool variant: publishes a CustomizationEventData and marks the product submitted, instead of
 * adding to the cart itself.
 */
class PickupMultipleProductPoolCustomizationViewModel(
    mopDataManager: MopDataManager,
    plasterer: ThemeRepository,
    orderTimeRepository: ReserveTimeSelector,
    shoppingCartRepository: ShoppingCartRepository,
    cartRepository: ShoppingCartService,
    stateHandle: SavedStateHandle) : PickupProductCustomizationViewModel(mopDataManager = mopDataManager, plasterer = plasterer, orderTimeRepository = orderTimeRepository, shoppingCartRepository = shoppingCartRepository, cartRepository = cartRepository, stateHandle) {

  var isPoolMode: Boolean = false
  var isPoolCustomizable: Boolean = false
  override fun publishAddProduct(addProduct: CartAddProduct, request: PickupAddProductRequest, product: CartAddProduct?) {
    // A null product id becomes an empty spec, and an unset quantity goes through intOrZero.
    customizationEvent().value = CustomizationEventData(spec = addProduct.id
        ?: "", quantity = productQuantity().value.intOrZero(), data = request, trackPath = productJson().value ?: "")
    // Set after the event, so an observer of submission finds the event already in place.
    productSubmitted().value = true
  }

  override fun publishUpdateProduct(request: PickupUpdateProductRequest, quantity: Int, totalPrice: Int, batchRemoveCartProductIds: List<String>) {
    // The update is sent as a one-item add request. It is fixed at quantity 1, and the earlier
    // count is carried in originalQuantity.
    val addRequest = PickupAddProductRequest(
        pickupStoreId = request.store_id,
        addProductBeans = listOf(
            PickupAddProduct(
                productId = request.id,
                specId = request.spec_id,
                sku = request.sku,
                specSku = request.spec_sku,
                quantity = 1,
                addExtra = request.addExtra?.map { it.toCartAddExtra() },
                productPromotion = request.productPromotion,
                tempPrice = tempPrice().value,
                originalQuantity = quantity,
                totalPrice = totalPrice)))
    customizationEvent().value =
      CustomizationEventData(spec = customizationArguments().value?.cartProduct?.id ?: "", quantity = totalPrice,
          data = addRequest, trackPath = productJson().value ?: "")
    productSubmitted().value = true
  }

  override fun parseAddProduct(json: JSONObject): CartAddProduct {
    return json.toCartAddProduct(
      customizationArguments().value?.productPromotion,
      tempPrice = tempPrice().value
    )
  }

  override fun parseUpdateProduct(json: JSONObject): CartAddProduct {
    // Updates use the price-carrying mapping; both parsers take promotion and tempPrice from
    // current state.
    return json.toCartAddProductWithPrice(
        customizationArguments().value?.productPromotion,
        tempPrice = tempPrice().value
      )
  }

  override fun isCartEnabled(): Boolean {
    // Both flags default to false, so cart and badge stay off until set.
    return isPoolMode
  }

  override fun isBadgeVisible(): Boolean {
    return isPoolCustomizable
  }
}
