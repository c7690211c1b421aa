/*
 * Shows a dialog for adding optional items to a combo line already in the cart. newInstance packs
 * the group and cart product into the arguments, and onAttach requires the host to implement
 * CartRefreshListener. On confirm, the fragment builds the updated combo from the adapter data and
 * compares its total sub-product quantity with the original. It then passes both totals to the
 * view model's reduction check, whose callback triggers updateOptionalCombo. Dismissing through
 * dismissAllowingStateLoss always asks the host to refresh.
 */
package com.jaldara.cn.mop.combo.fragment

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import app.analytics.tracking.AnalyticsContext
import app.util2.intOrZero
import app.drarovan.cart.adapter.BaseCartSaleAdapter
import app.drarovan.cart.adapter.CartItemActionListener
import o.x.a.cart.listener.CartRefreshListener
import app.mop.combo.adapter.PickupComboProductAdapter
import app.cart.combo.model.ComboProductWrapper
import com.jaldara.cn.baselib.analytics.sensor.CommonProperty
import com.jaldara.cn.drarovan.cart.entry.response.CartProduct
import com.jaldara.cn.mop.combo.vm.PickupCartOptionalComboViewModel
import com.jaldara.cn.mop.common.entry.PickupComboGroup
import dagger.hilt.android.AndroidEntryPoint

/**
 * 选配业务场景：
 * 1. 从购物车添加选配
 */
@AndroidEntryPoint
class PickupCartOptionalComboFragment : Hilt_PickupCartOptionalComboFragment(), AnalyticsContext, CartItemActionListener {

    override val commonProperty: CommonProperty
        get() = analyticsProperty

    companion object {
        fun newInstance(optionalGroup: PickupComboGroup, productInCart: CartProduct): PickupCartOptionalComboFragment {
            val fragment = PickupCartOptionalComboFragment()
            val args = Bundle()
            // These argument keys must match the ones used wherever the group and cart product are
            // read back.
            args.putParcelable("optional_group", optionalGroup)
            args.putParcelable("product_in_cart", productInCart)
            fragment.arguments = args
            return fragment
        }
    }

    override val viewModel: PickupCartOptionalComboViewModel by viewModels()

    override val adapter: BaseCartSaleAdapter<ComboProductWrapper> = PickupComboProductAdapter(this)

    private val analyticsProperty = CommonProperty(
        screenName = "MOP_CART",
        otherProperties = mapOf("BUSINESS" to "MOP")
    )

    private lateinit var navigator: CartRefreshListener

    fun showDialog(manager: FragmentManager) {
        show(manager, "PickupCartOptionalComboFragment")
    }

    /**
     * Attaching to a host that lacks the listener fails at once, so navigator is set before any
     * dismiss can use it.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is CartRefreshListener) {
            navigator = context
        } else {
            throw ClassCastException("$activity must implement ${CartRefreshListener::class.java.name}")
        }
    }

    override fun onSaleConfirmed() {
        super.onSaleConfirmed()
        // With no adapter data, confirming does nothing and the dialog stays open.
        val data = adapter.data
        if (data != null) {
            val selectedProduct = viewModel.buildUpdatedComboProduct(data)
            // Null sums count as 0; for example, an original total of 3 against a selected total
            // of 2 passes 2 and 3 to the check.
            val selectedQty = selectedProduct.subProducts?.sumBy { it.qty.intOrZero() }
            val originQty = viewModel.cartProduct?.subProducts?.sumBy { it.qty.intOrZero() }
            viewModel.checkIfProductNumReduced(selectedQty.intOrZero(), originQty.intOrZero()) { itemIdsToRemoveConfirmed ->
                viewModel.updateOptionalCombo(listOf(selectedProduct), itemIdsToRemoveConfirmed, {
                    dismissAllowingStateLoss()
                })
            }
        }
    }

    /**
     * Every dismiss through this method makes the host refresh, including the dismiss that follows
     * a successful update.
     */
    override fun dismissAllowingStateLoss() {
        super.dismissAllowingStateLoss()
        navigator.onRefresh()
    }
}
