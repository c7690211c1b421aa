/*
 * Shows the history list of delivery orders as one tab inside a parent OrderFragment. Adapter
 * clicks, view-model action callbacks and LiveData observers are wired together here. Each click
 * looks up the order by adapter position in viewModel.items, logs an OrderList_Click event, then
 * opens a receipt deep link, a web page or a delivery or invoice flow. onViewCreated runs
 * setupCallbacks before observeData. Activity-wide signals (deliveryOrderId, refresh state) are
 * consumed and then reset to null so each is handled once.
 */
package com.jaldara.cn.account.order.fragment.history

import android.os.Bundle
import android.view.View
import androidx.core.app.ActivityOptionsCompat
import androidx.fragment.app.viewModels
import com.jaldara.cn.account.R
import com.jaldara.cn.account.order.entry.OrderType
import com.jaldara.cn.account.order.fragment.OrderFragment
import com.jaldara.cn.account.order.viewmodel.history.DeliveryHistoryOrderViewModel
import com.jaldara.cn.common.model.OrderingHistoryOrderData
import com.jaldara.cn.services.jsbridge.JsBridgeNavigationProvider
import dagger.hilt.android.AndroidEntryPoint
import app.analytics.tracking.AnalyticsContext
import app.account.navigation.AccountNavigator
import app.order.tracking.PromotionTracker
import app.account.order.history.ui.OrderingHistoryAdapter
import com.client.router.core.deeplink.DeepLinkIntentBuilder
import app.analytics.tracking.trackPage

@AndroidEntryPoint(HistoryOrderFragment::class)
class DeliveryHistoryOrderFragment : Hilt_DeliveryHistoryOrderFragment<OrderingHistoryOrderData>() {

    companion object {
        /**
         * The tab index travels in the arguments Bundle under "key_position", so it survives
         * fragment recreation, unlike a constructor parameter.
         */
        fun newInstance(position: Int) = DeliveryHistoryOrderFragment().apply {
            arguments = Bundle().apply {
                putInt("key_position", position)
            }
        }
    }

    override val viewModel: DeliveryHistoryOrderViewModel by viewModels()

    override val adapter: OrderingHistoryAdapter =
        OrderingHistoryAdapter(
            onItemClick = {
                context?.run {
                    // Adapter callbacks receive the item position; getOrNull means an out-of-range
                    // position only skips the analytics event.
                    viewModel.items.getOrNull(it)?.let { data -> trackOrderClick("查看详情", data) }
                    val options = ActivityOptionsCompat.makeCustomAnimation(
                        this,
                        R.anim.slide_in,
                        R.anim.slide_out
                    )
                    // The receipt screen receives the order id as the "order_id" extra and opens
                    // with the slide animations built just above.
                    DeepLinkIntentBuilder(this, "sbux://mod.activity/delivery_receipt").apply {
                        putExtra("order_id", viewModel.items[it].id)
                        withAnimation(options)
                        start()
                    }
                }
            },
            onClickGoodCoffee = {
                context?.run {
                    viewModel.items.getOrNull(it)?.let { data -> trackOrderClick("恭喜被美好咖啡砸中", data) }
                    val ctx = this@DeliveryHistoryOrderFragment.context ?: return@run
                    // Nothing opens when the order has no goodCoffee block or no pageUrl;
                    // otherwise the page opens full screen in the JS bridge web view.
                    viewModel.items[it].goodCoffee?.pageUrl?.also { url ->
                        JsBridgeNavigationProvider.goToJsBridgeWebViewActivity(ctx, targetUrl = url, fullScreen = true)
                    }
                }
            }
        )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupCallbacks()
        observeData()
    }

    fun setupCallbacks() {
        // The actions are assigned only while an activity is attached. Reorder opens delivery only
        // when the order has a products list.
        activity?.also { _ ->
            // 再来一单
            viewModel.reorderAction = {
                trackOrderClick("再来一单", it)
                it.products?.also { products ->
                    AccountNavigator.openDelivery(
                        requireActivity(),
                        reOrderItems = products
                    )
                }
            }
            // 申请开发票
            viewModel.invoiceApplyAction = { invoice, data ->
                trackOrderClick(data.invoice?.invoiceEntrance?.text.orEmpty(), data)
                openInvoiceDetail(requireActivity(), invoice)
            }
            // Invoice apply and create log the same button name, which is the invoice entrance
            // text or an empty string.
            viewModel.invoiceOrderAction = { invoice, data ->
                trackOrderClick(data.invoice?.invoiceEntrance?.text.orEmpty(), data)
                createInvoice(requireActivity(), invoice)
            }
        }
        // scroll 监听
        binding.recyclerView.addOnScrollListener(scrollListener)

        // promotion 点击事件监听
        promotionViewModel.entryCallback = { entry ->
            PromotionTracker.trackIconSet(this, OrderType.MOD, entry)
            (parentFragment as? OrderFragment)?.showPromotionEntry(OrderType.MOD, entry, false)
        }
    }

    fun observeData() {
        viewModel.orderModels.observe(viewLifecycleOwner) { models ->
            adapter.data = models
        }

        // A requested order id triggers a refresh, then a scroll to that order. For example, an id
        // found at index 3 scrolls to 3, an id not in the list scrolls to 0, and an empty id or
        // null list skips scrolling. The lambda captures the id, so resetting the LiveData right
        // after does not affect it.
        observeNonNull(orderActivityViewModel.deliveryOrderId) {
            viewModel.refreshHistoryOrderList { orders ->
                if (it.isNotEmpty() && orders != null) {
                    val index =
                        orders.indexOfFirst { order -> order.id == it }
                            .takeIf { index -> index != -1 }
                            ?: 0
                    binding.recyclerView.scrollToPosition(index)
                }
            }
            orderActivityViewModel.deliveryOrderId.setValue(null)
        }

        // Fires only when the selected tab matches this fragment's position. It logs a list view
        // and re-shows the cached promotion entry.
        observeNonNull(orderActivityViewModel.selectedTab) { index ->
            if (index == position) {
                trackEvent(
                    eventName = "OrderList_View",
                    properties = mapOf(
                        "order_type" to "专星送"
                    )
                )
                (parentFragment as? OrderFragment)?.showPromotionEntry(
                    OrderType.MOD,
                    promotionViewModel.promotionEntry,
                    true
                )
            }
        }

        // When a refresh finishes, promotions are loaded for the current items. The flag is then
        // cleared to null so the same finished state is not handled twice.
        observeNonNull(viewModel.isRefreshing) { refreshing ->
            if (!refreshing) {
                promotionViewModel.loadPromotionEntryForHistory(OrderType.MOD, viewModel.items)
                viewModel.isRefreshing.setValue(null)
            }
        }
    }

    private fun trackOrderClick(
        buttonName: String,
        data: OrderingHistoryOrderData
    ) {
        // The goodcoffee and secretorder flags are true only for non-blank values. A missing id or
        // status is sent as an empty string, and a page event follows each click.
        trackEvent(
            eventName = "OrderList_Click",
            properties = mapOf(
                "is_goodcoffee" to !data.goodCoffee?.backgroundUrl.isNullOrBlank(),
                "is_secretorder" to !data.groupOrder?.code.isNullOrBlank(),
                "order_id" to (data.id ?: ""),
                "order_type" to "专星送",
                "order_status" to (data.status?.orderStatusLabel ?: ""),
                "button_name" to buttonName,
            )
        )
        trackPage("OrderListPage")
    }
}
