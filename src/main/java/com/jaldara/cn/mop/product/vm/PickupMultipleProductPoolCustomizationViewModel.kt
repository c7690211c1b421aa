/*
 * Turns add and update actions in pool customization into CustomizationEventData values on
 * customizationContentLiveData; these overrides send no request themselves. Each event carries an
 * id, a price, an add request and the current custom JSON, and is followed by setting
 * addToCartInProgress. Cart products are parsed from JSON with the cached product's promotion and
 * the current tabCount as add type. Two flags, both false by default, back isCartEnabled and
 * isBadgeVisible.
 */
package com.jaldara.cn.mop.product.vm

import androidx.lifecycle.SavedStateHandle
import app.store.cart.ShoppingCartRepository
import mop.cart.api.ShoppingCartService
import app.mop.combo.CustomizationEventData
import app.mop.confirm.errors.MopDataManager
import app.pickup.reserve.ReserveTimeSelector
import app.pickup.cart.convert.toPickupAddExtra as toCartAddExtra
import app.cart.mapping.toCartAddProduct
import app.cart.mapping.toCartAddProductWithPrice
import app.theme.ThemeRepository
import app.util2.intOrZero
import com.jaldara.cn.drarovan.cart.entry.request.CartAddProduct
import com.jaldara.cn.mop.common.entry.PickupAddProduct
import com.jaldara.cn.mop.common.entry.PickupAddProductRequest
import com.jaldara.cn.mop.common.entry.PickupUpdateProductRequest
import org.json.JSONObject

class PickupMultipleProductPoolCustomizationViewModel(
    mopDataManager: MopDataManager,
    plasterer: ThemeRepository,
    orderTimeRepository: ReserveTimeSelector,
    shoppingCartRepository: ShoppingCartRepository,
    cartRepository: ShoppingCartService,
    stateHandle: SavedStateHandle) : PickupProductCustomizationViewModel(mMopDataManager = mopDataManager, plasterer = plasterer, orderTimeRepository = orderTimeRepository, shoppingCartRepository = shoppingCartRepository, cartRepository = cartRepository, stateHandle) {

  /**
   * isPoolMode drives isCartEnabled and isPoolCustomizable drives isBadgeVisible.
   */
  var isPoolMode: Boolean = false
  var isPoolCustomizable: Boolean = false
  override fun internalAddProduct(addProduct: CartAddProduct, request: PickupAddProductRequest, product: CartAddProduct?) {
    // A null product id becomes an empty string, and an absent custom JSON also becomes an empty
    // string; the request is passed through unchanged, and the price comes from productPrice
    // through intOrZero.
    customizationContentLiveData.value = CustomizationEventData(id = addProduct.id
        ?: "", price = productPrice.value.intOrZero(), addProductRequest = request, customJson = customJsonLiveData.value ?: "")
    addToCartInProgress.value = true
  }

  override fun internalUpdateProduct(request: PickupUpdateProductRequest, quantity: Int, totalPrice: Int, batchRemoveCartProductIds: List<String>) {
    // Rebuilds the update as a single-item add request: qty is fixed to 1, the quantity argument
    // goes into price and totalPrice passes through. For example, quantity 3 with totalPrice 90
    // gives qty 1, price 3 and totalPrice 90. Null extras stay null.
    val addRequest = PickupAddProductRequest(
        storeId = request.store_id,
        products = listOf(
            PickupAddProduct(
                id = request.id,
                specId = request.spec_id,
                sku = request.sku,
                specSku = request.spec_sku,
                qty = 1,
                addExtra = request.addExtra?.map { it.toCartAddExtra() },
                productPromotion = request.productPromotion,
                type = tabCount.value,
                price = quantity,
                totalPrice = totalPrice)))
    // The event id comes from the cached cart product rather than request.id, with an empty string
    // when nothing is cached, and the event price is totalPrice.
    customizationContentLiveData.value =
      CustomizationEventData(id = productCache.value?.cartProduct?.id ?: "", price = totalPrice,
          addProductRequest = addRequest, customJson = customJsonLiveData.value ?: "")
    addToCartInProgress.value = true
  }

  /**
   * The promotion is null when no product is cached; tabCount's current value is used as the add
   * type.
   */
  override fun parseCartAddProduct(json: JSONObject): CartAddProduct? {
    return json.toCartAddProduct(
      productCache.value?.productPromotion,
      addType = tabCount.value
    )
  }

  /**
   * Same inputs as parseCartAddProduct, but this uses the price-carrying mapping for customized
   * products.
   */
  override fun parseCustomizedCartAddProduct(json: JSONObject): CartAddProduct? {
    return json.toCartAddProductWithPrice(
        productCache.value?.productPromotion,
        addType = tabCount.value
      )
  }

  override val isCartEnabled: Boolean get() {
    return isPoolMode
  }

  override val isBadgeVisible: Boolean get() {
    return isPoolCustomizable
  }
}
