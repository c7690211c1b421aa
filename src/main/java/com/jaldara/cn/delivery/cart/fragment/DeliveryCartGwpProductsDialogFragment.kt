/*
 * Shows a dialog listing the products of a GwpAddCartModal and reports the user's choice to two
 * callbacks. newInstance puts the modal in the fragment's arguments and sets the callbacks as
 * plain fields. The modal is read lazily from the arguments and feeds both the binding and the
 * adapter. Both buttons look up the product at the adapter's selectedPosition in that same product
 * list, so the adapter's list and the looked-up list always match.
 */
package com.jaldara.cn.delivery.cart.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import app.delivery.cart.adapter.GiftPopupAdapter
import app.delivery.binding2.DeliveryCartGwpBinding
import app.drarovan.ext.setOnSingleClickListener as setDebouncedClick

import com.jaldara.cn.drarovan.confirm.entry.response.GwpAddCartModal
import com.jaldara.cn.drarovan.confirm.entry.response.GwpPopupProduct

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DeliveryCartGwpProductsDialogFragment : Hilt_DeliveryCartGwpProductsDialogFragment() {

    companion object {
        private const val KEY_GWP_ADD_CART_MODAL = "key_gwp_add_cart_modal"

        fun newInstance(
                gwpAddCartModal: GwpAddCartModal,
                onClickConfirm: (GwpPopupProduct) -> Unit,
                onClickCancel: (GwpPopupProduct?) -> Unit) = DeliveryCartGwpProductsDialogFragment().apply {
            // The modal goes through a Bundle, while the callbacks are only assigned to fields and
            // are not stored in it.
            arguments = Bundle().apply {
                putParcelable(KEY_GWP_ADD_CART_MODAL, gwpAddCartModal)

            }
            this.onClickConfirm = onClickConfirm
            this.onClickCancel = onClickCancel
        }
    }

    lateinit var binding: DeliveryCartGwpBinding

    /**
     * Null when the arguments are absent or hold no modal under this key.
     */
    val modal: GwpAddCartModal? by lazy {
        arguments?.getParcelable(KEY_GWP_ADD_CART_MODAL)
    }

    /**
     * No-op defaults, so clicks on an instance created without newInstance do nothing beyond
     * dismissing.
     */
    private var onClickConfirm : (GwpPopupProduct) -> Unit = {}
    private var onClickCancel : (GwpPopupProduct?) -> Unit = {}

    val adapter by lazy {
        // Built once, on first use; an empty list stands in when there is no modal.
        GiftPopupAdapter(modal?.products ?: listOf())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DeliveryCartGwpBinding.inflate(inflater, container, false).apply {
            // The layout can observe LiveData only while a lifecycle owner is set.
            lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    fun initViews() {
        binding.apply {
            gwpAddCartModal = modal
            productList.adapter = adapter
            cancel.setDebouncedClick {
                // getOrNull yields null for any out-of-range position, such as -1, so cancel may
                // report no product.
                onClickCancel.invoke(modal?.products?.getOrNull(adapter.selectedPosition))
                dismiss()
            }
            confirm.setDebouncedClick {
                // Stay open while no product is selected
                val userSelectedProduct = modal?.products?.getOrNull(adapter.selectedPosition) ?: return@setDebouncedClick
                onClickConfirm.invoke(userSelectedProduct)
                dismiss()
            }
        }
    }
}
