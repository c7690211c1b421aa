/*
 * Shows the pickup-order history list inside a tabbed order screen. It connects adapter clicks and
 * view-model actions to analytics, deep-link navigation, web views and invoice screens. Click
 * handlers look up `viewModel.items` by adapter position, so that list must stay aligned with the
 * rendered `orderModels`. `onViewCreated` installs the callbacks before it starts observing. The
 * observers handle three things: a pending unpaid order id (reload, then scroll), the selected tab
 * (track, then show the promotion entry) and the end of a refresh (load promotions).
 */
package com.jaldara.cn.account.order.fragment.history

import android.os.Bundle
import android.view.View
import androidx.core.app.ActivityOptionsCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import app.account.navigation.AccountNavigator
import app.analytics.tracking.trackPage
import app.account.order.history.ui.OrderingHistoryAdapter
import app.order.tracking.PromotionTracker
import com.client.router.core.deeplink.DeepLinkIntentBuilder
import com.jaldara.cn.account.R
import com.jaldara.cn.account.order.entry.OrderType
import com.jaldara.cn.account.order.fragment.OrderFragment
import com.jaldara.cn.account.order.viewmodel.history.PickupHistoryOrderViewModel
import com.jaldara.cn.common.model.OrderingHistoryOrderData
import com.jaldara.cn.services.jsbridge.JsBridgeNavigationProvider
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PickupHistoryOrderFragment : Hilt_PickupHistoryOrderFragment<OrderingHistoryOrderData>() {

  /**
   * The click is tracked first and then opens the pickup receipt with a slide animation. A
   * position outside `items` skips both the tracking and the navigation.
   */
  override val adapter = OrderingHistoryAdapter(
      onItemClick = { position ->
        context?.let {
          viewModel.items.getOrNull(position)?.let { item ->
            trackOrderButton("查看详情", item)
          }
          val options = ActivityOptionsCompat
              .makeCustomAnimation(it, R.anim.slide_in, R.anim.slide_out)
          val router = DeepLinkIntentBuilder(it, "sbux://mop.activity/pickup_receipt")
          // The second lookup runs after the router is built, so an early return here leaves that
          // router unused and never started.
          val order = viewModel.items.getOrNull(position) ?: return@let
          router.putExtra("order_id", order.id)
          router.setActivityOptions(options)
          router.start()
        }
      },
      onClickGoodCoffee = onClickGoodCoffee@{ position ->
        if (context != null) {
          viewModel.items.getOrNull(position)?.let { item ->
            trackOrderButton("恭喜被美好咖啡砸中", item)
          }
          val currentContext = context ?: return@onClickGoodCoffee
          // Nothing opens when the item has no goodCoffee page URL, but the click above is still
          // tracked.
          val pageUrl = viewModel.items.getOrNull(position)?.goodCoffee?.pageUrl ?: return@onClickGoodCoffee
          JsBridgeNavigationProvider.goToJsBridgeWebViewActivity(
              currentContext,
              targetUrl = pageUrl,
              hideTitleBar = true
          )
        }
      }
  )

  override val viewModel by viewModels<PickupHistoryOrderViewModel>()

  companion object {
    // Keeps the tab index in the arguments bundle, which the framework restores when it recreates
    // the fragment.
    fun newInstance(position: Int) = PickupHistoryOrderFragment().apply {
      arguments = bundleOf(
          "key_position" to position
      )
    }
  }

  /**
   * `is_goodcoffee` is true only for a non-blank background URL, and a missing id or status is
   * sent as an empty string. Each button event is followed by a page event.
   */
  private fun trackOrderButton(buttonName: String, order: OrderingHistoryOrderData) {
    trackEvent(
        "OrderList_Click",
        mapOf(
            "is_goodcoffee" to !order.goodCoffee?.backgroundUrl.isNullOrBlank(),
            "is_secretorder" to !order.groupOrder?.code.isNullOrBlank(),
            "order_id" to (order.id ?: ""),
            "order_type" to "啡快",
            "order_status" to (order.status?.orderStatusLabel ?: ""),
            "button_name" to buttonName
        )
    )
    trackPage("OrderListPage")
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    setupCallbacks()
    observeViewModel()
  }

  fun setupCallbacks() {
    // The three order actions are set only if an activity is attached when this runs.
    activity?.let {
      viewModel.reorderAction = { order ->
        order.products?.let {
          trackOrderButton("再来一单", order)
          AccountNavigator.openPickup(
              requireActivity(),
              reOrderItems = it
          )
        }
      }
      viewModel.invoiceOrderAction = { invoiceInfo, order ->
        trackOrderButton(order.invoice?.invoiceEntrance?.text.orEmpty(), order)
        createInvoice(requireActivity(), invoiceInfo)
      }
      viewModel.invoiceApplyAction = { invoiceId, order ->
        trackOrderButton(order.invoice?.invoiceEntrance?.text.orEmpty(), order)
        openInvoiceDetail(requireActivity(), invoiceId)
      }
    }

    binding.recyclerView.addOnScrollListener(scrollListener)

    promotionViewModel.entryCallback = { promotion ->
      PromotionTracker.trackIconSet(
          this,
          OrderType.MOP,
          promotion
      )
      (parentFragment as? OrderFragment)?.showPromotionEntry(
          OrderType.MOP,
          promotion,
          false
      )
    }
  }

  fun observeViewModel() {
    viewModel.orderModels.observe(viewLifecycleOwner) { list ->
      adapter.data = list
    }

    // After a reload, scroll to the requested order, or to the top if it is not in the list.
    observeNonNull(orderActivityViewModel.unpaidOrderId) { orderId ->

      viewModel.refreshHistoryOrderList {
        it?.run {

          // `indexOfFirst` returns -1 when no reloaded item has the id, which drives the branch
          // below.
          val position = it.indexOfFirst { item ->
            item.id == orderId
          }

          if (position == -1) {
            binding.recyclerView.scrollToPosition(0)
          } else {
            binding.recyclerView.scrollToPosition(position)
          }

        }
      }

      // Cleared as soon as the reload is requested, so the same id is not handled a second time.
      orderActivityViewModel.unpaidOrderId.value = null
    }

    observeNonNull(orderActivityViewModel.selectedTab) {
      // Only the tab whose position matches the selection logs the view and shows the promotion
      // entry.
      if (it == position) {
        trackEvent("OrderList_View", mapOf("order_type" to "啡快"))
        (parentFragment as? OrderFragment)?.showPromotionEntry(
            OrderType.MOP,
            promotionViewModel.promotionEntry,
            true
        )
      }
    }

    observeNonNull(viewModel.isRefreshing) {
      // Promotions load only when a refresh has ended, using the items as they stand then. The
      // flag is reset to null afterwards so the same `false` value is not acted on twice.
      if (!it) {
        promotionViewModel.loadPromotionEntryForHistory(OrderType.MOP, viewModel.items)
        viewModel.isRefreshing.value = null
      }
    }

  }

}
