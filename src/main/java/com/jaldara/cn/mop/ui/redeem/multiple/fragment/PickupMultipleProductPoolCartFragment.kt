/*
 * Shows the pool-coupon cart items handed in through the fragment arguments and lets the user
 * re-customize one of them. An edit click asks the activity-scoped view model for customization
 * data. It shows a dialog when the product is unavailable or off the shelf; otherwise, if the
 * product is customizable, it launches the customization activity. On an OK result, the matching
 * cart item is changed in place (custom JSON, per-unit price, add request) and handed back through
 * updateGroupItem.
 */
package com.jaldara.cn.mop.ui.redeem.multiple.fragment

import androidx.fragment.app.activityViewModels
import com.jaldara.cn.common.util.intOrZero
import com.jaldara.cn.common.util.toBooleanOrFalse
import o.x.a.q0.f1.x0.w.cart.PoolProductCartItem
import cart.customization.model.CustomizationArguments
import com.jaldara.cn.mop.product.view.PickupMultipleProductPoolCustomizationActivity
import com.jaldara.cn.mop.ui.redeem.multiple.viewmodel.PickupMultipleProductViewModel
import com.jaldara.cn.services.ordering.coupon.multiple.model.MultipleProductPoolCartModel

class PickupMultipleProductPoolCartFragment: Hilt_PickupMultipleProductPoolCartFragment() {

    /**
     * Scoped to the host activity, so every fragment in that activity shares this cart state.
     */
    private val viewModelDelegate: PickupMultipleProductViewModel by activityViewModels()

    /**
     * Read once, on first access; it is null when there are no arguments or the key is absent.
     */
    private val cartViewModelsDelegate: List<PoolProductCartItem>? by lazy {
        arguments?.getParcelableArrayList<PoolProductCartItem>("key_view_models")
    }

    override fun getCartViewModel(): PickupMultipleProductViewModel {
        return viewModelDelegate
    }

    fun getCartProducts(): List<PoolProductCartItem>? {
        return cartViewModelsDelegate
    }

    override fun loadData() {
        getAdapter().data = getCartProducts() ?: emptyList()
    }

    override fun onEditClick(item: MultipleProductPoolCartModel) {
        // The checks run in order and the first match wins, so unavailable beats off-shelf; if
        // none matches, the click does nothing.
        getCartViewModel().loadCustomization(item.id, item.skuList, { productOutSkuEnum, cartCustomizationModel ->
            when {
                cartCustomizationModel.unAvailable() -> showOutOfStockDialog()
                cartCustomizationModel.outOfShelf() -> showOutOfShelfDialog()
                cartCustomizationModel.customizationData?.hasCustomize.toBooleanOrFalse() -> {
                    // A null name, custom JSON or out-SKU value is sent as an empty string.
                    val arguments = CustomizationArguments(
                        item.name ?: "",
                        item.id,
                        cartCustomizationModel.customizationData?.isFavorite.intOrZero(),
                        item.customJson ?: "",
                        productOutSku = productOutSkuEnum?.toString() ?: "",
                        skuList = item.skuList,
                    )
                    startCustomization(arguments, item)
                }
            }
        })
    }

    private fun startCustomization(
        customizationArgs: CustomizationArguments,
        item: MultipleProductPoolCartModel
    ) {
        PickupMultipleProductPoolCustomizationActivity.launcher.launch(
            requireActivity(),
            item.id,
            customizationArgs,
            isPoolCoupon = true
        ) { isOk, intent ->
            if (isOk && intent != null) {
                // A cancelled result or a missing extra leaves the cart unchanged.
                intent.getParcelableExtra<PoolProductCartItem>("key_customization_data")
                    ?.let { customized ->
                        val cartItem = getCartViewModel().findProductInCart(item.productInCartId)
                        cartItem?.also {
                            it.customJson = customized.customJson
                            runCatching {
                                // The returned price is split across the quantity, for example 30
                                // for a quantity of 3 gives 10. If the division throws,
                                // runCatching keeps the old price and the later updates still run.
                                it.price = customized.price / it.qty
                            }
                            it.addProductRequest = customized.addProductRequest
                            getCartViewModel().updateGroupItem(it.groupIndex, it)
                        }
                    }

            }
        }
    }
}
