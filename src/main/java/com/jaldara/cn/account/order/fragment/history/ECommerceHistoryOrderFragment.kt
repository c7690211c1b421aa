/*
 * Shows the e-commerce history order list as one tab of the parent OrderFragment, supplying the
 * list adapter and view model that the shared base class binds. After the base's onViewCreated
 * setup, it installs click handling that opens the pickup or delivery detail screen and records a
 * click event. It also reacts to activity-wide signals: tab selection, a mall order id that forces
 * a reload, and the end of a refresh, which loads today's promotion entry.
 */
package com.jaldara.cn.account.order.fragment.history

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.account.navigation.AccountNavigator
import app.analytics.tracking.trackPage
import app.account.order.history.ui.CommonHistoryOrderAdapter
import app.order.tracking.PromotionTracker
import com.jaldara.cn.account.order.entry.OrderType
import com.jaldara.cn.account.order.fragment.OrderFragment
import com.jaldara.cn.account.order.viewmodel.history.ECommerceHistoryOrderViewModel
import com.jaldara.cn.ecommerce.common.model.ECommerceConsumptionOrder

class ECommerceHistoryOrderFragment : Hilt_ECommerceHistoryOrderFragment<ECommerceConsumptionOrder>() {
    override val adapter = CommonHistoryOrderAdapter()
    override val viewModel: ECommerceHistoryOrderViewModel by viewModels()

    companion object {
        fun newInstance(position: Int) =
            ECommerceHistoryOrderFragment().apply {
                arguments = Bundle().apply {
                    // The base class reads this lazily as position and compares it against the
                    // selected tab.
                    putInt("key_position", position)
                }
            }
    }

    fun initListeners() {
        // The handler is only installed while attached to an activity, but it still resolves the
        // activity with requireActivity at click time.
        activity?.let {
            viewModel.onItemClick = { order ->
                trackClick("查看详情", order)
                if (order.isPickup()) {
                    // A missing order number is passed on as an empty string rather than null.
                    AccountNavigator.openECommercePickupOrderDetail(requireActivity(), order.omsOrderNo ?: "")
                } else {
                    AccountNavigator.openECommerceOrderDetail(requireActivity(), order.omsOrderNo ?: "")
                }
            }
        }
        // Promotion entries that arrive from loading are shown with the flag false; entries
        // re-shown on tab selection use true.
        promotionViewModel.entryCallback = { entry ->
            PromotionTracker.trackIconSet(this, OrderType.EC_MOP, entry)
            (parentFragment as? OrderFragment)?.showPromotionEntry(OrderType.EC_MOP, entry, false)
        }
    }

    fun initObservers() {
        viewModel.orderModels.observe(viewLifecycleOwner) {
            adapter.orders = it
        }
        observeNonNull(orderActivityViewModel.selectedTab) {
            // Only report when this page is the selected tab
            if (it == position) {
                trackEvent("OrderList_View", mapOf("order_type" to "咖啡生活馆"))
                (parentFragment as? OrderFragment)?.showPromotionEntry(OrderType.EC_MOP, promotionViewModel.promotionEntry, true)
            }
        }
        observeNonNull(orderActivityViewModel.mallOrderId) {
            // Each non-null order id causes a full reload, and resetting it to null marks the
            // signal as handled.
            viewModel.refreshHistoryOrderList()
            orderActivityViewModel.mallOrderId.setValue(null)
        }
        observeNonNull(viewModel.isRefreshing) {
            // A false value marks a finished refresh. Clearing it to null afterwards also reaches
            // the base class's refreshing observer.
            if (!it) {
                promotionViewModel.loadPromotionEntryForToday(OrderType.EC_MOP)
                viewModel.isRefreshing.setValue(null)
            }
        }
    }

    private fun trackClick(
        buttonName: String,
        order: ECommerceConsumptionOrder
    ) {
        // The status text resource depends on the fulfilment type. getString turns it into the
        // displayed text sent with the event.
        val orderStatus = if (order.isPickup()) {
            viewModel.getPickupStateTextRes(order.state)
        } else {
            viewModel.getDeliveryStateTextRes(order.state)
        }
        trackEvent("OrderList_Click", mapOf(
                "is_goodcoffee" to false,
                "is_secretorder" to false,
                "order_id" to (order.orderNo ?: ""),
                "order_type" to "咖啡生活馆",
                "order_status" to getString(orderStatus),
                "button_name" to buttonName
        ))

        // The page is tracked after the click event for every call.
        trackPage("OrderListPage")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Super must run first so the base binds the adapter and observers before these listeners
        // and observers are added.
        super.onViewCreated(view, savedInstanceState)

        initListeners()
        initObservers()
    }
}
