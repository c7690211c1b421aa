/*
 * Shows the optional items of one combo group for a cart product and writes the edited choice back
 * to the cart. newInstance puts the group and the cart product into the arguments bundle as
 * parcelables. A view model scoped to this fragment builds the new combo, and one scoped to the
 * activity checks the order and builds the update request. On confirm, the selected adapter data
 * becomes an add-product entry, its sub-product quantities are compared with those already in the
 * cart, and only the validation callback sends the edit request.
 */
package com.jaldara.cn.delivery.combo.fragment

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.analytics.tracking.AnalyticsContext
import app.util2.intOrZero
import app.delivery.combo.adapter.OptionalComboProductAdapter
import app.drarovan.cart.adapter.BaseCartSaleAdapter
import app.drarovan.cart.adapter.CartItemActionListener
import com.jaldara.cn.delivery.combo.vm.DeliveryBaseOptionalComboViewModel
import com.jaldara.cn.baselib.analytics.sensor.CommonProperty
import com.jaldara.cn.delivery.combo.model.DeliveryOptionalComboProductWrapper
import com.jaldara.cn.delivery.combo.vm.DeliveryOrderOptionalComboViewModel
import com.jaldara.cn.delivery.common.model.DeliveryComboGroup
import com.jaldara.cn.delivery.confirm.vm.DeliveryOrderViewModel
import com.jaldara.cn.drarovan.cart.entry.response.CartProduct
import com.jaldara.cn.drarovan.confirm.entry.request.OrderReviewBaseRequest

class DeliveryOrderOptionalComboFragment : Hilt_DeliveryOrderOptionalComboFragment(), AnalyticsContext, CartItemActionListener {
    companion object {
        fun newInstance(
            optionalGroup: DeliveryComboGroup,
            productInCart: CartProduct
        ): DeliveryOrderOptionalComboFragment {
            val fragment = DeliveryOrderOptionalComboFragment()
            fragment.arguments = Bundle().apply {
                putParcelable("optional_group", optionalGroup)
                putParcelable("product_in_cart", productInCart)
            }
            return fragment
        }
    }

    /**
     * Scoped to this fragment, so its state lasts only as long as this dialog does.
     */
    val optionalComboViewModel by viewModels<DeliveryOrderOptionalComboViewModel>()
    /**
     * Scoped to the hosting activity, so this fragment shares it with the order screen and other
     * fragments there.
     */
    private val deliveryViewModel by activityViewModels<DeliveryOrderViewModel>()

    override val commonProperty: CommonProperty = CommonProperty(
        screenName = "MOD_ORDER_CONFIRM", otherProperties = mapOf("BUSINESS" to "MOD")
    )
    /**
     * Returns the same instance as optionalComboViewModel, so the base class and this class act on
     * one shared state.
     */
    override val viewModel: DeliveryBaseOptionalComboViewModel
        get() = optionalComboViewModel
    /**
     * The adapter reports item actions back to this fragment, because the fragment is passed as
     * its listener.
     */
    override var adapter: BaseCartSaleAdapter<DeliveryOptionalComboProductWrapper> =
        OptionalComboProductAdapter(listener = this)

    fun showOptionalComboDialog(manager: FragmentManager) {
        super.show(manager, "DeliveryConfirmOptionalComboFragment")
    }

    override fun onSaleConfirmed() {
        super.onSaleConfirmed()
        // Nothing happens when the adapter has no data.
        adapter.data?.let { targetData ->
            val cartAddProduct = optionalComboViewModel.buildCartAddProduct(targetData)
            // Sums the sub-product quantities of the new selection. For example, quantities 1 and
            // 2 give nextQty 3, and intOrZero handles a missing list or quantity.
            val nextQty = cartAddProduct.subProducts?.sumBy { it.qty.intOrZero() }.intOrZero()
            val beforeQty = optionalComboViewModel.cartProduct?.subProducts?.sumBy { it.qty.intOrZero() }.intOrZero()
            // The new and old counts go to validation, and the update runs only inside its
            // callback. That update also removes the cart product ids the callback supplies.
            deliveryViewModel.validateBeforeContinue(itemCount = nextQty, totalCount = beforeQty) { removeIds: List<String> ->
                optionalComboViewModel.updateOptionalComboToCart(
                    deliveryViewModel.buildUpdateRequestBody(
                        operationType = OrderReviewBaseRequest.OperationType.EDIT_COMBO_OPTIONAL_GROUP,
                        addList = listOf(cartAddProduct),
                        batchRemoveCartProductIds = removeIds
                    ),
                    { dismiss() }
                )
            }
        }
    }
}
