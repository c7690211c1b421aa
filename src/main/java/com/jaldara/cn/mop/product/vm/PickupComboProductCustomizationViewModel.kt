/*
 * Combo variant of the pickup customization view model that forwards cart and detail operations to
 * a PickupCustomizationPresenter built around this view model. Adding converts the cart product to
 * its pickup form first. Updating drops the batch-removal id list. Combo transfer and detail
 * loading also refresh the customization status for the product id.
 */
package com.jaldara.cn.mop.product.vm

import androidx.lifecycle.SavedStateHandle
import app.store.cart.ShoppingCartRepository
import mop.cart.api.ShoppingCartService
import app.pickup.cart.convert.toPickupAddProduct
import app.mop.confirm.errors.MopDataManager
import app.pickup.reserve.ReserveTimeSelector
import app.pickup.customization.PickupCustomizationPresenter
import app.theme.ThemeRepository
import com.jaldara.cn.drarovan.cart.entry.request.CartAddProduct
import com.jaldara.cn.mop.common.entry.PickupAddProductRequest
import com.jaldara.cn.mop.common.entry.PickupUpdateProductRequest
import javax.inject.Inject

class PickupComboProductCustomizationViewModel @Inject constructor(
    mMopDataManager: MopDataManager,
    plasterer: ThemeRepository,
    orderTimeRepository: ReserveTimeSelector,
    shoppingCartRepository: ShoppingCartRepository,
    cartRepository: ShoppingCartService,
    stateHandle: SavedStateHandle
) : PickupProductCustomizationViewModel(
    mMopDataManager,
    plasterer,
    orderTimeRepository,
    shoppingCartRepository,
    cartRepository,
    stateHandle
) {
    override val isCartEnabled = false
    /**
     * Created during construction with a reference to this view model; every override below routes
     * through it.
     */
    private val cartDelegate = PickupCustomizationPresenter(this)

    override fun internalAddProduct(
        addProduct: CartAddProduct,
        request: PickupAddProductRequest,
        product: CartAddProduct?
    ) {
        // The third product argument is not used here.
        cartDelegate.addProductToCart(addProduct.toPickupAddProduct(), request)
    }

    override fun transferProduct(
        productId: String,
        productObj: String,
        specificationsId: Int
    ) {
        cartDelegate.updateCustomizedCombo(productId, productObj, specificationsId)
        loadCustomizationStatus(productId)
    }

    override fun internalUpdateProduct(
        request: PickupUpdateProductRequest,
        recordId: Int,
        requestSource: Int,
        batchRemoveCartProductIds: List<String>
    ) {
        cartDelegate.updateProductInCart(
            request,
            recordId,
            requestSource
        )
    }

    override fun loadProduct(id: String) {
        cartDelegate.fetchProductDetail(id)
    }

    override fun getDetail(productId: String) {
        // Here the status is loaded before the combo is submitted, while transferProduct makes its
        // two calls in the reverse order.
        loadCustomizationStatus(productId)
        cartDelegate.submitCombo(productId)
    }
}
