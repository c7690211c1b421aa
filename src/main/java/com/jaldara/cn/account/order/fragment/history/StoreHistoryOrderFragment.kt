/*
 * Shows the store order history tab: the view model's order list feeds a shared history adapter,
 * and the fragment wires order clicks and the store promotion entry. onViewCreated installs the
 * callbacks on the view model and promotion view model before it starts observing, so they are in
 * place before any data arrives. When the activity's selected tab equals this fragment's position,
 * it logs a view event and asks the parent OrderFragment to show the current promotion entry. When
 * a refresh ends, it reloads today's promotion, and the promotion's callback shows the new entry
 * through the parent.
 */
package com.jaldara.cn.account.order.fragment.history

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.account.order.history.ui.CommonHistoryOrderAdapter
import app.order.tracking.PromotionTracker
import app.analytics.tracking.trackPage
import com.jaldara.cn.account.R
import com.jaldara.cn.account.order.entry.OrderType
import com.jaldara.cn.account.order.fragment.OrderFragment
import com.jaldara.cn.account.order.viewmodel.history.StoreHistoryOrderViewModel
import com.jaldara.cn.account.ui.transaction.history.entry.StoreOrder
import com.jaldara.cn.services.jsbridge.JsBridgeNavigationProvider
import com.jaldara.cn.services.jsbridge.JsBridgeWebViewInfo
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class StoreHistoryOrderFragment : Hilt_StoreHistoryOrderFragment<StoreOrder>() {
    override val adapter = CommonHistoryOrderAdapter()
    override val viewModel: StoreHistoryOrderViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindClickListeners()
        observeViewModel()
    }

    private fun observeViewModel() {
        // Each new list replaces the adapter's whole list; updates stop with the view lifecycle.
        viewModel.orderListLiveData.observe(viewLifecycleOwner) { adapter.orders = it }
        orderActivityViewModel.selectedTab.observeNonNull { index ->
            if (position == index) {
                trackEvent(
                    "OrderList_View",
                    mapOf("order_type" to "门店订单")
                )
                (parentFragment as? OrderFragment)?.showPromotionEntry(
                    OrderType.STORE, promotionViewModel.promotionEntry, true
                )
            }
        }
        // Once refreshing finishes, reset the promotion and clear the flag
        viewModel.isRefreshing.observeNonNull {
            if (!it) {
                promotionViewModel.loadPromotionEntryForToday(OrderType.STORE)
                // Clearing the flag after handling keeps the stored false from triggering another
                // promotion load.
                viewModel.isRefreshing.value = null
            }
        }
    }

    private fun bindClickListeners() {
        // With no activity attached, no click handler is set; the handler calls requireActivity
        // when a click comes, so it throws if the fragment is detached by then.
        if (activity != null) {
            viewModel.orderClickHandler = {
                trackOrderClick("查看详情", it)
                val url = it.pageUrl ?: ""
                val webViewInfo =
                    JsBridgeWebViewInfo(getString(R.string.receipt), url, false, "universal", false)
                JsBridgeNavigationProvider.goToJsBridgeWebViewActivity(
                    requireActivity(), webViewInfo
                )
            }
        }
        // Unlike the tab-selection path, this path passes false as the last argument when the
        // loaded entry is shown.
        promotionViewModel.entryCallback = {
            PromotionTracker.trackIconSet(this, OrderType.STORE, it)
            (parentFragment as? OrderFragment)?.showPromotionEntry(OrderType.STORE, it, false)
        }
    }

    private fun trackOrderClick(buttonName: String, order: StoreOrder) {
        trackEvent(
            "OrderList_Click", mapOf(
                "is_goodcoffee" to false,
                "is_secretorder" to false,
                "order_id" to (order.id ?: ""),
                "order_type" to "门店订单",
                "order_status" to (order.orderStatusLabel ?: ""),
                "button_name" to buttonName
            )
        )
        // Each click logs both the click event and a page event.
        trackPage("OrderListPage")
    }

    companion object {
        fun newInstance(position: Int): StoreHistoryOrderFragment {
            return StoreHistoryOrderFragment().apply {
                arguments = Bundle().apply {
                    // The tab index is stored in the arguments so it is kept when the fragment is
                    // recreated.
                    putInt("key_position", position)
                }
            }
        }
    }
}
