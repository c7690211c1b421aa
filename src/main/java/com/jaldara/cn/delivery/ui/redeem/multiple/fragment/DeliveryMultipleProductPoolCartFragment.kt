/*
 * Shows the pool items passed in through fragment arguments and lets the user re-customize one of
 * them. The view model is scoped to the hosting activity, so cart lookups and group updates land
 * in state shared with that activity. An edit click fetches the product's customization, may open
 * the customization screen, and, when that screen returns a result, writes the new options and
 * price back into the matching cart entry.
 */
package com.jaldara.cn.delivery.ui.redeem.multiple.fragment

import androidx.fragment.app.activityViewModels
import com.jaldara.cn.delivery.product.activity.DeliveryMultipleProductPoolCustomizationActivity
import com.jaldara.cn.delivery.product.entry.CustomizationAddProduct
import com.jaldara.cn.delivery.product.entry.CustomizationConfig
import com.jaldara.cn.delivery.ui.redeem.multiple.model.DeliveryMultiplePoolCartModel
import com.jaldara.cn.delivery.ui.redeem.multiple.viewmodel.DeliveryMultipleProductViewModel
import com.jaldara.cn.services.ordering.coupon.multiple.fragment.BaseMultipleProductPoolCartFragment
import com.jaldara.cn.services.ordering.coupon.multiple.model.MultipleProductPoolCartModel

class DeliveryMultipleProductPoolCartFragment : BaseMultipleProductPoolCartFragment() {

    private val viewModelDelegate = activityViewModels<DeliveryMultipleProductViewModel>()
    private val viewModel get() = viewModelDelegate.value

    /**
     * Read lazily on first access, so it resolves after the arguments bundle is attached; it is
     * null when no list was supplied.
     */
    private val cartModelsDelegate = lazy {
        arguments?.getParcelableArrayList<DeliveryMultiplePoolCartModel>("key_view_models")
    }
    private val cartModels get() = cartModelsDelegate.value

    override fun getCartViewModel(): DeliveryMultipleProductViewModel {
        return viewModel
    }

    override fun loadData() {
        // A missing argument list shows an empty list instead of failing.
        adapter.setData(cartModels ?: emptyList())
    }

    override fun onEditClick(model: MultipleProductPoolCartModel) {
        viewModel.fetchProductCustomization(model.id, model.skuList, { customizationData, customizationModel ->
            when {
                customizationModel.unAvailable() -> {
                    showOutOfStockDialog()
                }
                customizationModel.outOfShelf() -> {
                    showOutOfShelfDialog()
                }
                customizationModel.customizable() -> {
                    // Marks this as an edit of an existing entry and passes its current options
                    // and SKUs so the screen can start from them.
                    val customizationConfig = CustomizationConfig(
                        customJson = model.customJson,
                        isEdit = true,
                        skuList = model.skuList
                    )
                    startCustomization(cartModel = model, customizationConfig = customizationConfig,
                        productInfo = customizationData.toString())
                }
            }
        })

    }

    private fun startCustomization(cartModel: MultipleProductPoolCartModel, customizationConfig: CustomizationConfig,
                                   productInfo: String) {
        val productId = cartModel.id
        DeliveryMultipleProductPoolCustomizationActivity.launch(this, productId, customizationConfig,
            productInfo) { _, data ->
            data?.getParcelableExtra<CustomizationAddProduct>("key_customization_update_not_in_cart_product")
                ?.let { customizedProduct ->
                    val oldProduct = viewModel.findProductInCart(cartModel.productInCartId)
                    oldProduct?.apply {
                        customJson = customizedProduct.customJson
                        try {
                            // Treats the returned price as covering the whole quantity: 3000 over
                            // qty 3 stores 1000 per unit; if the division throws, the old price
                            // stays.
                            price = customizedProduct.price / qty
                        } catch (e: Throwable) {
                            // ignore
                        }
                        addProductBody = customizedProduct.body

                        val index = this.groupIndex
                        // Pushes the changed entry back under its own group index so that group
                        // gets the update.
                        viewModel.updateGroupItem(index, this)
                    }
                }
        }
    }
}
