package com.jaldara.cn.account.order.fragment.history

import android.os.Bundle
import android.view.View
import androidx.core.app.ActivityOptionsCompat
import androidx.fragment.app.viewModels
import app.account.order.history.ui.ParlorHistoryAdapter
import app.order.tracking.PromotionTracker
import app.shared.router.core.request.RouteRequest
import com.jaldara.cn.account.R
import com.jaldara.cn.account.order.entry.OrderType
import com.jaldara.cn.account.order.fragment.OrderFragment
import com.jaldara.cn.account.order.viewmodel.history.ParlorHistoryOrderViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ParlorHistoryOrderFragment : Hilt_ParlorHistoryOrderFragment() {

  private val parlorAdapter = ParlorHistoryAdapter { position, parlorHistoryItem ->
    trackEvent("OrderList_Click", mapOf(
        "is_goodcoffee" to false,
        "is_secretorder" to false,
        "order_id" to (parlorHistoryItem.id ?: ""),
        "order_type" to "1971客厅",
        "order_status" to (parlorHistoryItem.status ?: ""),
        "button_name" to "查看详情")
    )
    this@ParlorHistoryOrderFragment.setNextPageName("OrderListPage")
    // When the fragment is detached there is no activity, so the click is only tracked and no
    // detail page opens.
    activity?.also {

      val rxOptions = ActivityOptionsCompat.makeCustomAnimation(it, R.anim.slide_in, R.anim.slide_out)
      val intent = RouteRequest(this@ParlorHistoryOrderFragment, "sbux://home.activity/room.order.detail").apply {
        setRequestCode(100)
        // A missing id is passed as an empty string rather than null.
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
      setOnPromotionEntryClick {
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
      observeNonNull(selectedPosition) { position ->
        if (position == this@ParlorHistoryOrderFragment.position) {
          trackEvent("OrderList_View", mapOf(
              "order_type" to "1971客厅"
          ))
        }
        (parentFragment as? OrderFragment)?.showPromotionEntry(OrderType.PARLOR, promotionViewModel.getCurrentPromotion(), true)
      }

      observeNonNull(refreshEvent) {
        viewModel.loadOrders()
        // Clearing the event stops this observer from reloading again when the same non-null value
        // is delivered later.
        orderActivityViewModel.refreshEvent.value = null
      }
    }

    observeNonNull(viewModel.orderList) {
      adapter.setData(it)
    }

    // Once refreshing has finished, reload the parlor promotion and reset the flag
    observeNonNull(viewModel.refreshing) {
      if (!it) {
        this.promotionViewModel.loadPromotion(OrderType.PARLOR)
        // Reset to null so the promotion loads once per finished refresh, not again on redelivery.
        viewModel.refreshing.value = null
      }
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    this.loadOrderList()
    this.loadDefaultOrderList()
  }


  companion object Factory {
    fun newInstance(position: Int) = ParlorHistoryOrderFragment().apply {
      this.arguments = Bundle().apply {
        // This position is checked against selectedPosition to decide when to log the list view.
        putInt("key_position", position)
      }
    }
  }
}
