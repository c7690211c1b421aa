/*
 * Reacts to each navigation flow step by refreshing the delivery menu's views, reloading data, and
 * setting the promotion hint; any step not matched below does nothing.
 */
package com.jaldara.cn.delivery.menu.activity

import app.shoppingbag.viewmodel.PromptType
import app.cart.viewmodel.FlowStep
import kotlinx.coroutines.flow.FlowCollector

// Updates the menu screen for each emitted flow step.
class DeliveryStateCollector(private val activity: DeliveryActivity) : FlowCollector<FlowStep> {
    override suspend fun emit(value: FlowStep) {
        when {
            // Reapplies the resolved menu selection before the views refresh and the reload is
            // triggered.
            value == FlowStep.HomeStep -> {
                activity.deliveryViewModel.setMenuSelection(activity.deliveryViewModel.resolveMenuSelection(activity.menuSelection))
                activity.refreshViews()
                activity.triggerReload()
                activity.onPromoUpdate()
            }
            // Starting reloads and refreshes data but leaves the views untouched.
            value == FlowStep.StartStep -> {
                activity.onReloadRequested()
                activity.triggerStartRefresh()
                activity.onPromoUpdate()
            }
            // Of all branches, only the cart step skips onPromoUpdate, and it hides the promotion
            // hint.
            value == FlowStep.CartStep -> {
                activity.refreshViews()
                activity.onMenuRefresh()
                activity.promotionHintView.setPromptType(PromptType.INVISIBLE)
            }
            // Going back shows the promotion hint again.
            value == FlowStep.PreviousStep -> {
                activity.onPromoUpdate()
                activity.promotionHintView.setPromptType(PromptType.SHOW_PROMOTION_HINT)
            }
            value == FlowStep.ReviewStep || value == FlowStep.ConfirmStep -> {
                activity.refreshViews()
                activity.onPromoUpdate()
            }
        }
    }
}
