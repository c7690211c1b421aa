/*
 * Collects flow steps and adjusts the search screen for each one. Entering home resets the search
 * word and hides the cart and discount views. The start, cart, previous and review steps show or
 * hide the cart fragment, the discount sheet and the shopping bag prompt. Unmatched steps change
 * nothing.
 */
package com.jaldara.cn.mop.search.activity

import app.cart.viewmodel.FlowStep
import app.shoppingbag.viewmodel.PromptType
import kotlinx.coroutines.flow.FlowCollector
import app.shared.core.common.analytics.tracking.AnalyticsContext

class StatusCollector(private val activity: PickupSearchActivity) : FlowCollector<FlowStep> {
  override suspend fun emit(value: FlowStep) {
    when (value) {
      FlowStep.HomeStep -> {
        // Page entry is tracked with the current search word before the next line replaces it.
        AnalyticsContext.trackPageEntry(activity, activity.viewModel().searchWordFlow.value)
        activity.viewModel().setSearchWord("mop_menu_search")
        activity.hideCartFragment()
        activity.closeDiscountSheetStatic()
        activity.closeDiscountSheet()
      }
      FlowStep.StartStep -> {
        activity.showCartFragment()
        activity.showCouponHintDelayed()
        activity.closeDiscountSheet()
      }
      FlowStep.CartStep -> {
        activity.hideCartFragment()
        activity.refreshDiscountSheet()
        activity.getShoppingBagViewModelOf().setPromptType(PromptType.INVISIBLE)
      }
      FlowStep.PreviousStep -> {
        activity.closeDiscountSheet()
        activity.getShoppingBagViewModelOf().setPromptType(PromptType.SHOW_PROMOTION_HINT)
      }
      FlowStep.ReviewStep -> {
        activity.hideCartFragment()
        activity.closeDiscountSheet()
      }
      else -> {}
    }
  }
}
