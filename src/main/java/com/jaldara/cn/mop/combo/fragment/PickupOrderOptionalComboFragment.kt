/*
 * A bottom dialog that lists one optional group of a combo already in the pickup order cart and
 * writes the user's new picks back to the cart. The fragment-scoped combo view model supplies the
 * list and rebuilds the combo product. The activity-scoped order view model builds the cart update
 * request. On confirm, data flows from the adapter to the combo view model, then through the order
 * view model's promotion check, and back to the combo view model, which sends the update.
 */
package com.jaldara.cn.mop.combo.fragment

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.analytics.tracking.AnalyticsContext
import app.util2.intOrZero
import app.drarovan.cart.adapter.BaseCartSaleAdapter
import app.drarovan.cart.adapter.CartItemActionListener
import app.cart.viewmodel.ProductListViewModel
import app.mop.combo.adapter.PickupComboProductAdapter
import app.cart.combo.model.ComboProductWrapper
import com.jaldara.cn.baselib.analytics.sensor.CommonProperty
import com.jaldara.cn.drarovan.cart.entry.response.CartProduct
import com.jaldara.cn.drarovan.confirm.entry.request.OrderReviewBaseRequest
import com.jaldara.cn.mop.combo.vm.PickupOrderOptionalComboViewModel
import com.jaldara.cn.mop.common.entry.PickupComboGroup
import com.jaldara.cn.mop.confirm.vm.PickupOrderViewModel

class PickupOrderOptionalComboFragment: Hilt_PickupOrderOptionalComboFragment(), AnalyticsContext,
    CartItemActionListener {

    /**
     * Scoped to this dialog, while orderViewModel is shared with other fragments of the same
     * activity.
     */
    private val comboViewModel: PickupOrderOptionalComboViewModel by viewModels()

    private val orderViewModel: PickupOrderViewModel by activityViewModels()

    override val adapter: BaseCartSaleAdapter<ComboProductWrapper> = PickupComboProductAdapter(this)

    override val commonProperty: CommonProperty = CommonProperty("MOP_ORDER_CONFIRM", otherProperties = mapOf("BUSINESS" to "MOP"))

    companion object Factory {
        // Arguments go under the keys "optional_group" and "product_in_cart". A plain constructor
        // call leaves them unset.
        fun newInstance(optionalGroup: PickupComboGroup, productInCart: CartProduct): PickupOrderOptionalComboFragment {
            return PickupOrderOptionalComboFragment().apply {
                this.arguments = Bundle().apply {
                    putParcelable("optional_group", optionalGroup)
                    putParcelable("product_in_cart", productInCart)
                }
            }
        }
    }

    override val viewModel: PickupOrderOptionalComboViewModel
        get() = comboViewModel

    /**
     * Returns the same instance as viewModel, typed as the generic list view model.
     */
    fun getListViewModel(): ProductListViewModel<ComboProductWrapper> {
        return viewModel
    }

    fun showComboDialog(manager: FragmentManager) {
        super.show(manager, "PickupConfirmOptionComboFragment")
    }

    override fun onSaleConfirmed() {
        super.onSaleConfirmed()
        // If the adapter has no data, nothing is sent and the dialog stays open.
        adapter.data?.let { data ->
            val product = comboViewModel.buildUpdatedComboProduct(data)
            // Compare the quantity picked now with the quantity already in the cart
            val numOfPickedGroups = product.subProducts?.sumOf { it.qty.intOrZero() }.intOrZero()
            // For example, cart sub-products with qty 1 and 2 give 3, which is compared with the
            // new sum of picks.
            val numOfTotalGroups = comboViewModel.cartProduct?.subProducts?.sumOf { it.qty.intOrZero() }.intOrZero()
            // The callback receives item ids to remove. They go into the edit request along with
            // the single rebuilt combo product.
            orderViewModel.checkPromotionProducts(numOfPickedGroups, numOfTotalGroups, { removeItemIds ->
                val body = orderViewModel.buildUpdateRequestBody(
                    OrderReviewBaseRequest.OperationType.EDIT_COMBO_OPTIONAL_GROUP,
                    removeItemIds,
                    listOf(product)
                )
                // The dialog closes only when this update callback runs, not straight after
                // confirming.
                comboViewModel.updateOptionalComboToCart(body, {
                    dismiss()
                })
            })
        }
    }

}
