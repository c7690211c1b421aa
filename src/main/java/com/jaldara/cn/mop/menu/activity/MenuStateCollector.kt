/*
 * Collects flow steps and maps each known step to a fixed sequence of refresh calls on the
 * activity. HomeStep refreshes the most: page data for "MOP_MENU", then the menu, the data and the
 * cart. StartStep reacts to account and promotion changes, and CartStep and PreviousStep also set
 * the shopping bag prompt. Any other step does nothing.
 */
package com.jaldara.cn.mop.menu.activity

import app.cart.viewmodel.FlowStep
import app.shoppingbag.viewmodel.PromptType
import kotlinx.coroutines.flow.FlowCollector

class MenuStateCollector(
    private val activity: PickupActivity
) : FlowCollector<FlowStep> {

    override suspend fun emit(step: FlowStep) {
        when (step) {
            FlowStep.HomeStep -> {
                activity.pickupViewModel.refreshForPage("MOP_MENU")
                activity.refreshMenu()
                activity.onRefreshData()
                activity.onCartUpdated()
            }
            FlowStep.StartStep -> {
                activity.onAccountChanged()
                activity.onPromoRefresh()
                activity.onCartUpdated()
            }
            FlowStep.CartStep -> {
                activity.refreshMenu()
                activity.onRefreshData()
                activity.shoppingBagViewModel.updatePromptType(PromptType.INVISIBLE)
            }
            // Sets the promotion hint prompt back, undoing the INVISIBLE prompt that CartStep
            // sets.
            FlowStep.PreviousStep -> {
                activity.onCartUpdated()
                activity.shoppingBagViewModel.updatePromptType(PromptType.SHOW_PROMOTION_HINT)
            }
            FlowStep.ReviewStep -> {
                activity.refreshMenu()
                activity.onCartUpdated()
            }
            else -> {
                // No action for other steps
            }
        }
    }
}
