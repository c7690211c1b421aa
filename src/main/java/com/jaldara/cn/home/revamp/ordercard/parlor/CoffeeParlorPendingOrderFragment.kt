/*
 * Renders a pending coffee parlor room order card and opens that order's detail page when tapped.
 * The factory stores a ParlorPendingOrderModel in the fragment arguments under "model". Once the
 * view exists, bindActions copies that model into the view model's parlorOrderData, which the
 * data-bound layout reads. Both tap targets go through dispatchAction, which records a card-click
 * event and then launches the detail activity with the order id.
 */
package com.jaldara.cn.home.revamp.ordercard.parlor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityOptionsCompat
import androidx.fragment.app.viewModels
import app.analytics.tracking.trackPage
import app.home.databinding.PendingOrderCoffeeParlorBinding
import home.ordercard.parlor.ParlorViewModel
import app.drarovan.ext.setOnSingleClickListener
import com.client.router.core.deeplink.DeepLinkIntentBuilder
import com.jaldara.cn.baselib.analytics.sensor.CommonProperty
import com.jaldara.cn.home.R
import com.jaldara.cn.home.revamp.ordercard.PendingOrderFragment

/**
 * Pending order card for a coffee parlor room order; taps open the room order detail page.
 */
class CoffeeParlorPendingOrderFragment : PendingOrderFragment() {
  private val viewModel by viewModels<ParlorViewModel>()
  private lateinit var binding: PendingOrderCoffeeParlorBinding
  /**
   * Built once with page name "HomePage" and preScreenProperties, then exposed through the
   * commonProperty override.
   */
  private val homeCommonProperty = CommonProperty("HomePage", otherProperties = preScreenProperties)
  override val commonProperty: CommonProperty
    get() = homeCommonProperty
  
  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    // attachToParent is false because the fragment manager adds the returned root to the container
    // itself.
    binding = PendingOrderCoffeeParlorBinding.inflate(inflater, container, false)
    // Ties the binding to the view lifecycle so the layout's observable bindings update only while
    // the view is alive.
    binding.lifecycleOwner = viewLifecycleOwner
    binding.pendingOrder = viewModel
    return binding.root
  }
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    bindActions()
  }
  
  /**
   * Every action name leads to the same detail page; the name only changes the tracked buttonName.
   */
  private fun dispatchAction(actionName: String) {
    openOrderDetail3(actionName)
  }
  
  private fun openOrderDetail3(actionName: String) {
    // A detached fragment has no activity, so in that case nothing is tracked or launched.
    activity?.apply {
      // A missing order falls back to an empty id, both here and in the intent extra.
      trackOrderCard.trackCardClick(
        isGoodCoffee = false,
        isSecretOrder = false,
        isFlavorInform = false,
        orderId = viewModel.parlorOrderData.value?.id ?: "",
        buttonName = actionName
      )
      this@CoffeeParlorPendingOrderFragment.trackPage("HomePage")
      
      val options = ActivityOptionsCompat.makeCustomAnimation(
        this,
        R.anim.slide_in,
        R.anim.slide_out
      )
      // When build() returns null, the let block is skipped and no activity starts.
      DeepLinkIntentBuilder(this,
        "sbux://home.activity/room.order.detail"
      ).apply {
        putString("extra_room_order_code", viewModel.parlorOrderData.value?.id ?: "")
      }.build()?.let {
        // Started from the fragment rather than the activity, so the result returns to this
        // fragment, with slide animations applied.
        this@CoffeeParlorPendingOrderFragment.startActivityForResult(it, 100, options.toBundle())
      }
      
    }
  }
  
  private fun bindActions() {
    // This must run after onCreateView has assigned binding; if the "model" argument is absent,
    // the value becomes null.
    viewModel.parlorOrderData.value = arguments?.getParcelable("model")
    // The primary button and the card root share one path and differ only in the label they send.
    binding.coffeeParlorPrimaryButton.setOnSingleClickListener {
      dispatchAction("电子凭证")
    }
    binding.root.setOnSingleClickListener {
      dispatchAction("查看详情")
    }
  }
  
  companion object Factory {
    
    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @return A new instance of fragment CoffeeParlorPendingOrderFragment.
     */
    fun newInstance(
      model: ParlorPendingOrderModel
    ) =
      CoffeeParlorPendingOrderFragment().apply {
        // Arguments are kept when the system recreates the fragment, so the model survives
        // recreation.
        arguments = Bundle().apply {
          putParcelable("model", model)
        }
      }
  }

}
