package com.jaldara.cn.home.revamp.ordercard.ordering.pickup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import app.home.databinding.PickupPendingOrderBinding3
import com.jaldara.cn.common.model.mop.PickupPendingOrderModel
import com.jaldara.cn.home.revamp.ordercard.ordering.OrderingPendingOrderFragment

/**
 * Pending order card of a pickup order in the home pager (PendingCardAdapter makes one for each
 * PickupPendingOrderModel): fragment_pending_order_pickup bound to PickupPendingOrderViewModel,
 * which reads the order passed to newInstance.
 */
class PickupPendingOrderFragment : OrderingPendingOrderFragment() {

    companion object {
        fun newInstance(model: PickupPendingOrderModel) = PickupPendingOrderFragment().apply {
            arguments = bundleOf("model" to model)
        }
    }

    override val viewModel: PickupPendingOrderViewModel by viewModels()

    private lateinit var binding: PickupPendingOrderBinding3

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = PickupPendingOrderBinding3.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        return binding.root
    }

    override fun initViews() {
        viewModel.orderModel.value = arguments?.getParcelable("model")
    }
}
