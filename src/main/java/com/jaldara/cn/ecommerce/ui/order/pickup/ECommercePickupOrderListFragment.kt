/*
 * Shows the pickup order list backed by ECommercePickupOrderListViewModel. onCreateView inflates
 * the data-binding layout. onActivityCreated then logs a view event, starts loading, wires the
 * binding and the pull-to-refresh control, and subscribes to two view-model states: one stops the
 * refresh spinner, the other toggles a progress overlay. binding is lateinit, so onCreateView must
 * set it before onActivityCreated reads it.
 */
package com.jaldara.cn.ecommerce.ui.order.pickup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.progressoverlay.ProgressOverlay
import app.ecommerce.databinding.PickupOrderListBinding
import app.ecommerce.util2.ECommerceTracker
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.jaldara.cn.ecommerce.R
import dagger.hilt.android.AndroidEntryPoint

@NBSInstrumented
@AndroidEntryPoint
class ECommercePickupOrderListFragment : Hilt_ECommercePickupOrderListFragment(), ProgressOverlay {

    val viewModel by viewModels<ECommercePickupOrderListViewModel>()
    lateinit var binding: PickupOrderListBinding

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        ECommerceTracker.trackOrderListView(businessType = "EC_MOP")
        viewModel.loadOrders()
        // Hands the view model to the layout's binding expressions; because lifecycleOwner is set
        // in onCreateView, bound values update while the fragment is active.
        binding.viewModel = viewModel
        initView()
        observeViewModel()
    }

    fun initView() {
        binding.refreshLayout.setColorSchemeResources(R.color.apron_green)
        binding.refreshLayout.setOnRefreshListener { onPullToRefresh() }
    }

    private fun onPullToRefresh() {
        // pullToRefresh = true marks this reload as coming from the swipe gesture; the spinner is
        // cleared only when refreshingState later emits false.
        viewModel.refreshOrders(pullToRefresh = true)
    }

    fun observeViewModel() {
        // Both observers are tied to viewLifecycleOwner, so they stop when the fragment's view is
        // destroyed.
        viewModel.refreshingState().observe(viewLifecycleOwner) { onRefreshFinished(it) }
        viewModel.loadingState().observe(viewLifecycleOwner) { onContentVisibilityChanged(it) }
    }

    private fun onRefreshFinished(finished: Boolean?) {
        // Only an explicit false stops the spinner; null and true leave it as it is.
        if (finished == false) {
            binding.refreshLayout.isRefreshing = false
        }
    }

    private fun onContentVisibilityChanged(visible: Boolean) {
        // true shows the blocking progress overlay and false dismisses it.
        if (visible) {
            showProgressOverlay(this)
        } else {
            dismissProgressOverlay(this)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_e_commerce_pickup_order_list, container, false)
        binding.lifecycleOwner = this
        return binding.root
    }

}
