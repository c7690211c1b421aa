/*
 * Shows the history tab for gift packs and stored-value card orders, passing the view model's list
 * to a shared history adapter. Callbacks are bound before observers start, as in the store tab.
 * Besides reacting to tab selection and the end of a refresh, this tab also listens for a refresh
 * request shared through the activity view model and reloads its own list. When an order is
 * clicked, its type string chooses the receipt screen: card purchases and recharges open a screen
 * that returns a result to this fragment, and every other type opens the gift-pack receipt built
 * from the order's numbers and channel.
 */
package com.jaldara.cn.account.order.fragment.history

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.account.navigation.AccountNavigator
import app.account.order.history.ui.CommonHistoryOrderAdapter
import app.order.tracking.PromotionTracker
import app.analytics.tracking.trackPage
import com.jaldara.cn.account.common.model.QueryOrderRequest
import com.jaldara.cn.account.common.model.srkitoms.SVcSkuType
import com.jaldara.cn.account.common.model.srkitoms.SvcSkuOrderV2
import com.jaldara.cn.account.order.entry.OrderType
import com.jaldara.cn.account.order.fragment.OrderFragment
import com.jaldara.cn.account.order.viewmodel.history.SvcAndSrKitHistoryOrderViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SvcAndSrKitHistoryOrderFragment : Hilt_SvcAndSrKitHistoryOrderFragment<SvcSkuOrderV2>() {
    override val adapter = CommonHistoryOrderAdapter()
    override val viewModel: SvcAndSrKitHistoryOrderViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindClickListeners()
        observeViewModel()
    }

    private fun observeViewModel() {
        viewModel.orderListLiveData.observe(viewLifecycleOwner) { adapter.orders = it }
        orderActivityViewModel.selectedTab.observeNonNull { index ->
            if (position == index) {
                trackEvent(
                    "OrderList_View",
                    mapOf("order_type" to "星礼包/卡")
                )
                (parentFragment as? OrderFragment)?.showPromotionEntry(
                    OrderType.SRKIT, promotionViewModel.promotionEntry, true
                )
            }
        }
        // Any non-null value requests a reload; setting it back to null right away keeps one
        // request from being handled twice.
        orderActivityViewModel.refreshTrigger.observeNonNull {
            viewModel.refreshHistoryOrderList()
            orderActivityViewModel.refreshTrigger.value = null
        }
        // Once refreshing finishes, reset the promotion and clear the flag
        viewModel.isRefreshing.observeNonNull {
            // The promotion reloads only when the flag turns false, which means a refresh has just
            // finished.
            if (!it) {
                promotionViewModel.loadPromotionEntryForToday(OrderType.SRKIT)
                viewModel.isRefreshing.value = null
            }
        }
    }

    private fun bindClickListeners() {
        // The handler is set only if an activity is attached now; it calls requireActivity again
        // at click time.
        if (activity != null) {
            viewModel.orderClickHandler = {
                trackOrderClick("查看详情", it)
                when (it.type) {
                    SVcSkuType.SR_KIT.type -> {
                        AccountNavigator.openSikitReceipt(
                            requireActivity(), QueryOrderRequest(
                                it.omsOrderNo, it.orderNo, it.channel
                            )
                        )
                    }
                    SVcSkuType.SVC_PURCHASE.type,
                    SVcSkuType.SVC_RECHARGE.type -> {
                        // The fragment itself is passed so that the receipt's result is returned
                        // to it.
                        AccountNavigator.openSvcReceiptForResult(requireActivity(), this, it)
                    }
                    else -> {
                        AccountNavigator.openSikitReceipt(
                            requireActivity(), QueryOrderRequest(
                                it.omsOrderNo, it.orderNo, it.channel
                            )
                        )
                    }
                }
            }
        }
        // This callback runs when a promotion load finishes, and it shows the entry with false,
        // where tab selection passes true.
        promotionViewModel.entryCallback = {
            PromotionTracker.trackIconSet(this, OrderType.SRKIT, it)
            (parentFragment as? OrderFragment)?.showPromotionEntry(OrderType.SRKIT, it, false)
        }
    }

    private fun trackOrderClick(buttonName: String, order: SvcSkuOrderV2) {
        // Unlike the store tab, orderNo is passed without a fallback value.
        trackEvent(
            "OrderList_Click", mapOf(
                "is_goodcoffee" to false,
                "is_secretorder" to false,
                "order_id" to order.orderNo,
                "order_type" to "星礼包/卡",
                "order_status" to (order.orderStatusLabel ?: ""),
                "button_name" to buttonName
            )
        )
        trackPage("OrderListPage")
    }

    companion object {
        fun newInstance(position: Int): SvcAndSrKitHistoryOrderFragment {
            return SvcAndSrKitHistoryOrderFragment().apply {
                arguments = Bundle().apply {
                    // The position is saved under the same key that the store tab uses.
                    putInt("key_position", position)
                }
            }
        }
    }
}
