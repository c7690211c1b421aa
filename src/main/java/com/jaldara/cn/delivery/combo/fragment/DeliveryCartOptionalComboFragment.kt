/*
 * A Hilt-injected dialog fragment lets the user edit the optional sub-items of a combo already in
 * the cart, with OptionalComboProductAdapter reporting item actions back through this fragment as
 * the CartItemActionListener. On confirmation it builds a CartAddProduct from the adapter's
 * wrapper, compares summed sub-product quantities against the cart product's, and sends one combo
 * update that may also batch-remove products. A successful update dismisses the dialog. The host
 * must implement CartRefreshListener, which onAttach enforces, and each dismissal through
 * dismissAllowingStateLoss then triggers its onRefresh.
 */
package com.jaldara.cn.delivery.combo.fragment

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import app.analytics.tracking.AnalyticsContext
import app.util2.intOrZero
import app.delivery.combo.adapter.OptionalComboProductAdapter
import app.drarovan.cart.adapter.BaseCartSaleAdapter
import app.drarovan.cart.adapter.CartItemActionListener
import o.x.a.cart.listener.CartRefreshListener
import app.cart.viewmodel.ProductListViewModel
import com.jaldara.cn.baselib.analytics.sensor.CommonProperty
import com.jaldara.cn.delivery.combo.model.DeliveryOptionalComboProductWrapper
import com.jaldara.cn.delivery.combo.vm.DeliveryCartOptionalComboViewModel
import com.jaldara.cn.delivery.common.model.DeliveryComboGroup
import com.jaldara.cn.drarovan.cart.entry.request.CartAddProduct
import com.jaldara.cn.drarovan.cart.entry.response.CartProduct
import dagger.hilt.android.AndroidEntryPoint

/**
 * A dialog fragment for editing the optional items of a combo product in the cart.
 */
@AndroidEntryPoint
class DeliveryCartOptionalComboFragment : Hilt_DeliveryCartOptionalComboFragment(), AnalyticsContext,
    CartItemActionListener {

    override val viewModel: DeliveryCartOptionalComboViewModel
            by viewModels()

    override var adapter: BaseCartSaleAdapter<DeliveryOptionalComboProductWrapper> = OptionalComboProductAdapter(this)

    override val commonProperty: CommonProperty = CommonProperty("MOD_CART", otherProperties = mapOf("BUSINESS" to "MOD"))

    /**
     * Assigned only in onAttach; as a lateinit, reading it before attach throws
     * UninitializedPropertyAccessException.
     */
    lateinit var navigator: CartRefreshListener

    /**
     * Dismisses the dialog and notifies the navigator.
     */
    override fun dismissAllowingStateLoss() {
        super.dismissAllowingStateLoss()
        // The refresh is requested after the dismissal, so the host reloads its cart once the
        // dialog is going away.
        navigator.onRefresh()
    }

    /**
     * Shows this dialog, tagged with the fragment's class name.
     */
    fun showDialog(manager: FragmentManager) {
        super.show(manager, "DeliveryCartOptionalComboFragment")
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is CartRefreshListener) {
            navigator = context
        } else {
            // A host that does not implement CartRefreshListener fails at attach time rather than
            // later at dismissal.
            throw ClassCastException("$activity must implement ${CartRefreshListener::class.java.name}")
        }
    }

    override fun onSaleConfirmed() {
        super.onSaleConfirmed()
        adapter.data?.let { wrapper ->
            val cartAddProduct = viewModel.buildCartAddProduct(wrapper)
            // Each qty goes through intOrZero, as does the whole sum when subProducts is null; for
            // example, sub-quantities 1 and 2 give 3.
            val currentQty = cartAddProduct.subProducts?.sumBy {
                it.qty.intOrZero()
            }.intOrZero()
            // The same sum taken from the cart product as it stood, so the two totals can be
            // compared by checkIfProductNumReduced.
            val availableQty = viewModel.cartProduct?.subProducts?.sumBy {
                it.qty.intOrZero()
            }.intOrZero()
            // The ids handed to this callback are sent as batch removals alongside the edited
            // combo in a single update.
            viewModel.checkIfProductNumReduced(currentQty, availableQty) { deletedProductIds ->
                viewModel.updateOptionalCombo(products = listOf(cartAddProduct), batchRemoveCartProductIds = deletedProductIds,
                    onSuccess = {
                        dismissAllowingStateLoss()
                    })
            }
        }
    }

    companion object {
        fun newInstance(optionalGroup: DeliveryComboGroup, productInCart: CartProduct): DeliveryCartOptionalComboFragment {
            return DeliveryCartOptionalComboFragment().apply {
                // These keys are the only place the group and the cart product are stored, so any
                // reader must use the same strings.
                arguments = Bundle().apply {
                    putParcelable("optional_group", optionalGroup)
                    putParcelable("product_in_cart", productInCart)
                }
            }
        }
    }
}
