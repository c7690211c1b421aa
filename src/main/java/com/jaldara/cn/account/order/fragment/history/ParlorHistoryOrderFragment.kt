/*
 * Shows the parlor order history list inside a parent OrderFragment and opens an order's detail
 * screen when an item is tapped. onViewCreated runs loadOrderList and then loadDefaultOrderList.
 * The first hands promotion entries to the tracker and to the parent fragment. The second watches
 * tab selection, a pickup order id, the order list and the refresh state. A pickup id triggers a
 * list refresh, and the end of that refresh reloads today's parlor promotion.
 */
package com.jaldara.cn.account.order.fragment.history

import android.os.Bundle
import android.view.View
import androidx.core.app.ActivityOptionsCompat
import androidx.fragment.app.viewModels
import app.account.order.history.ui.ParlorHistoryAdapter
import app.order.tracking.PromotionTracker
import app.analytics.tracking.trackPage
import com.client.router.core.deeplink.DeepLinkIntentBuilder
import com.jaldara.cn.account.R
import com.jaldara.cn.account.order.entry.OrderType
import com.jaldara.cn.account.order.fragment.OrderFragment
import com.jaldara.cn.account.order.viewmodel.history.ParlorHistoryOrderViewModel
import com.jaldara.cn.account.order.entry.history.response.ParlorHistoryOrderModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ParlorHistoryOrderFragment : Hilt_ParlorHistoryOrderFragment<ParlorHistoryOrderModel>() {

  /**
   * The item click handler logs a click event, sending a missing id or status as an empty string.
   * It then opens the detail deep link with request code 100, slide animations and the item id as
   * an extra.
   */
  private val parlorAdapter = ParlorHistoryAdapter { position, parlorHistoryItem ->
    trackEvent("OrderList_Click", mapOf(
        "is_goodcoffee" to false,
        "is_secretorder" to false,
        "order_id" to (parlorHistoryItem.id ?: ""),
        "order_type" to "1971客厅",
        "order_status" to (parlorHistoryItem.status ?: ""),
        "button_name" to "查看详情")
    )
    this@ParlorHistoryOrderFragment.trackPage("OrderListPage")
    // If the fragment has no activity, the click is logged but no screen opens.
    activity?.also {

      val rxOptions = ActivityOptionsCompat.makeCustomAnimation(it, R.anim.slide_in, R.anim.slide_out)
      val intent = DeepLinkIntentBuilder(it, "sbux://home.activity/room.order.detail").apply {
        setRequestCode(100)
        putExtra("extra_room_order_code", parlorHistoryItem.id ?: "")
        setOptions(rxOptions)
      }
      intent.start()
    }
  }

  override val adapter: ParlorHistoryAdapter
          get() = parlorAdapter

  override val viewModel: ParlorHistoryOrderViewModel by viewModels()

  fun loadOrderList() {
    promotionViewModel.apply {
      entryCallback = {
        PromotionTracker.trackIconSet(
            this@ParlorHistoryOrderFragment,
            OrderType.PARLOR,
            it
        )
        (parentFragment as? OrderFragment)?.showPromotionEntry(OrderType.PARLOR, it, false)
      }
    }
  }


  fun loadDefaultOrderList() {
    orderActivityViewModel.apply {
      // This runs on every tab change, but the view event is logged only when the selected tab
      // equals this fragment's position. The promotion entry is shown either way.
      observeNonNull(selectedTab) { position ->
        if (position == this@ParlorHistoryOrderFragment.position) {
          trackEvent("OrderList_View", mapOf(
              "order_type" to "1971客厅"
          ))
        }
        (parentFragment as? OrderFragment)?.showPromotionEntry(OrderType.PARLOR, promotionViewModel.promotionEntry, true)
      }

      observeNonNull(pickupOrderId) {
        viewModel.refreshHistoryOrderList()
        // Clears the shared id once the refresh has started, so each pickup id causes one refresh.
        orderActivityViewModel.pickupOrderId.value = null
      }
    }

    observeNonNull(viewModel.orderList) {
      adapter.data = it
    }

    // Once refreshing has finished, reload the parlor promotion and reset the flag
    observeNonNull(viewModel.isRefreshing) {
      if (!it) {
        this.promotionViewModel.loadPromotionEntryForToday(OrderType.PARLOR)
        viewModel.isRefreshing.value = null
      }
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    this.loadOrderList()
    this.loadDefaultOrderList()
  }


  companion object Factory {
    /**
     * Stores the tab position in the arguments under "key_position".
     */
    fun newInstance(position: Int) = ParlorHistoryOrderFragment().apply {
      this.arguments = Bundle().apply {
        putInt("key_position", position)
      }
    }
  }
}
