/*
 * Group-order combo variant that extends the group-order customization view model and sends add,
 * update, combo-transfer and detail calls to its own PickupCustomizationPresenter. It matches the
 * plain combo view model, with two exceptions. Detail loading only submits the combo and does not
 * load customization status. The reduced-quantity check is skipped entirely.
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

class PickupGroupOrderComboProductCustomizationViewModel @Inject constructor(
    mopDataManager: MopDataManager,
    plasterer: ThemeRepository,
    orderTimeRepository: ReserveTimeSelector,
    shoppingCartRepository: ShoppingCartRepository,
    cartRepository: ShoppingCartService,
    stateHandle: SavedStateHandle
) : PickupGroupOrderProductCustomizationViewModel(
    mopDataManager,
    plasterer,
    orderTimeRepository,
    shoppingCartRepository,
    cartRepository,
    stateHandle
) {
    override val isCartEnabled = false
    /**
     * Built at construction around this view model; all cart and detail overrides here go through
     * it.
     */
    private val groupCartDelegate = PickupCustomizationPresenter(this)

    override fun internalAddProduct(
        addProduct: CartAddProduct,
        request: PickupAddProductRequest,
        product: CartAddProduct?
    ) {
        // Only the converted addProduct is forwarded, and the product argument is dropped.
        groupCartDelegate.addProductToCart(addProduct.toPickupAddProduct(), request)
    }

    override fun transferProduct(
        productId: String,
        productObj: String,
        specificationsId: Int
    ) {
        groupCartDelegate.updateCustomizedCombo(productId, productObj, specificationsId)
        loadCustomizationStatus(productId)
    }

    override fun checkIfProductNumReduced(
        recordId: Int,
        onContinue: (selectedPackageProductIDs: List<String>) -> Unit
    ) {
        // Continues at once with no selected package ids, so the caller proceeds without any
        // reduction check.
        onContinue(emptyList())
    }

    override fun internalUpdateProduct(
        request: PickupUpdateProductRequest,
        recordId: Int,
        requestSource: Int,
        batchRemoveCartProductIds: List<String>
    ) {
        // batchRemoveCartProductIds is not passed on to the presenter.
        groupCartDelegate.updateProductInCart(
            request,
            recordId,
            requestSource
        )
    }

    override fun loadProduct(id: String) {
        groupCartDelegate.fetchProductDetail(id)
    }

    override fun getDetail(productId: String) {
        groupCartDelegate.submitCombo(productId)
    }
}
