package com.jaldara.cn.ecommerce.ui.bag

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.ecommerce.bag.adapter.BagAdapter
import app.ecommerce.databinding.CoordinatorRefreshBinding
import com.google.android.material.snackbar.Snackbar
import com.jaldara.cn.ecommerce.R
import com.jaldara.cn.ecommerce.common.model.ECommerceCartDetailBody
import com.jaldara.cn.ecommerce.common.model.ECommerceCartDetailResponse
import com.jaldara.cn.ecommerce.ui.customization.ECommerceCustomizationFragment

/**
 * The delivery tab of the bag (the first page of ECommerceBagFragment's pager): the delivery cart
 * of ECommerceBagViewModel listed through BagAdapter. A row action that refreshes a product's
 * detail sets the pending-update flag, and the refreshed product then opens its customization
 * sheet; an update tip of the server is shown once the view model has flagged it.
 */
class ECommerceDeliveryBagFragment : Fragment() {

    lateinit var binding: CoordinatorRefreshBinding

    private val viewModel: ECommerceBagViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_frgament_delivery_bag, container, false)
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.swipeRefresh.setOnRefreshListener { loadCart() }
        viewModel.cartDetail.observe(viewLifecycleOwner) { onCartLoaded(it) }
        viewModel.toastMessage.observe(viewLifecycleOwner) { message ->
            if (showUpdateTip && !message.isNullOrEmpty()) {
                showUpdateTip = false
                Snackbar.make(binding.root, message, Snackbar.LENGTH_SHORT).show()
            }
        }
        viewModel.product.observe(viewLifecycleOwner) { product ->
            if (pendingUpdate && product != null) {
                pendingUpdate = false
                ECommerceCustomizationFragment.newInstance(product, "TYPE_BAG")
                    .show(parentFragmentManager, "ECommerceCustomizationFragment")
            }
        }
        loadCart()
    }

    private fun loadCart() {
        viewModel.getCartData(ECommerceCartDetailBody().apply { checkedItemNo = ArrayList() })
    }

    private fun onCartLoaded(data: ECommerceCartDetailResponse?) {
        binding.swipeRefresh.isRefreshing = false
        val products = data?.availableProducts.orEmpty()
        val failureProducts = data?.failureProducts.orEmpty()
        val empty = products.isEmpty() && failureProducts.isEmpty()
        binding.rootLayout.visibility = if (empty) View.GONE else View.VISIBLE
        binding.divider.visibility = if (empty) View.VISIBLE else View.GONE
        binding.recyclerView.adapter = BagAdapter(requireContext(), viewModel, products, failureProducts)
    }

    companion object {
        private var pendingUpdate = false
        private var showUpdateTip = false

        /** Set by a row action before it refreshes a product's detail for the customization sheet. */
        fun setPendingUpdate(pending: Boolean) {
            pendingUpdate = pending
        }

        /** Set by the view model when a cart update comes back with a tip to show. */
        fun setShowUpdateTip(show: Boolean) {
            showUpdateTip = show
        }
    }
}
