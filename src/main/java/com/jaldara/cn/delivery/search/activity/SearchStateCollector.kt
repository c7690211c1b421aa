/*
 * Collects flow steps and maps each one to changes on the search screen: setting screen names,
 * showing the cart page or search history focus, refreshing the bag and hiding the shopping bag
 * popup. Each branch calls activity and view model methods in a fixed order. Any step not listed
 * falls to the empty else branch and changes nothing.
 */
package com.jaldara.cn.delivery.search.activity

import app.cart.viewmodel.FlowStep
import app.shoppingbag.viewmodel.PromptType
import kotlinx.coroutines.flow.FlowCollector

internal class SearchStateCollector(
    private val activity: DeliverySearchActivity
) : FlowCollector<FlowStep> {
    override suspend fun emit(step: FlowStep) {
        when (step) {
            FlowStep.HomeStep -> {
                // The current keyword is tracked before the view model's screen name is set to
                // mod_menu_search.
                activity.trackSearchKeyword(activity.viewModel().keywordLiveData().value)
                activity.viewModel().setScreenName("mod_menu_search")
                DeliverySearchActivity.setScreenName(activity)
                DeliverySearchActivity.showSearchHistoryFocus(activity)
                DeliverySearchActivity.hideShoppingBagPopup(activity)
            }
            FlowStep.StartStep -> {
                // The cart page and delivery fee info are shown before the bag popup is hidden.
                DeliverySearchActivity.showCartPage(activity)
                DeliverySearchActivity.showDeliveryFeeInfo(activity)
                DeliverySearchActivity.hideShoppingBagPopup(activity)
            }
            FlowStep.CartStep -> {
                DeliverySearchActivity.setScreenName(activity)
                DeliverySearchActivity.refreshShoppingBag(activity)
                // Entering the cart step hides the bag prompt, while PreviousStep sets it back to
                // the promotion hint.
                activity.shoppingBagViewModel.setPromptType(PromptType.INVISIBLE)
            }
            FlowStep.PreviousStep -> {
                DeliverySearchActivity.hideShoppingBagPopup(activity)
                activity.shoppingBagViewModel.setPromptType(PromptType.SHOW_PROMOTION_HINT)
            }
            // ReviewStep and ConfirmStep run the same two calls.
            FlowStep.ReviewStep -> {
                DeliverySearchActivity.setScreenName(activity)
                DeliverySearchActivity.hideShoppingBagPopup(activity)
            }
            FlowStep.ConfirmStep -> {
                DeliverySearchActivity.setScreenName(activity)
                DeliverySearchActivity.hideShoppingBagPopup(activity)
            }
            else -> {}
        }
    }
}
