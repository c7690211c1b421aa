/*
 * Each emission updates coupons first, raises at most one event, and then hands a non-null
 * response to the model.
 */
package com.jaldara.cn.mop.confirm.vm

import app.delivery.confirm.state.CartEvent
import app.delivery.confirm.state.ProductRemoveReason
import com.jaldara.cn.drarovan.confirm.entry.response.OrderReviewResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * Reacts to each order review: shows the changed or invalid products popup, or reports
 * why the order has no products left, then applies the response to the model.
 */
class OrderReviewCollector(
    private val model: PickupOrderViewModel,
) : FlowCollector<OrderReviewResponse?> {
    override suspend fun emit(value: OrderReviewResponse?) {
        // Runs even for a null review, which passes null coupons.
        model.applyUsedCoupons(value?.coupons)

        val changed = value?.changedPromotionProducts().orEmpty()
        val invalid = value?.invalidProducts.orEmpty()
        // popupInvalid is used only when invalid is non-empty.
        val popupInvalid = value?.popupInvalidProducts.orEmpty()

        // Branches are exclusive in this order: changed promotions win over invalid products,
        // which win over the empty-products message.
        when {
            changed.isNotEmpty() ->
                model.emitInvalidPopupEvent(CartEvent.ShowInvalidPromotionProducts(changed))
            invalid.isNotEmpty() ->
                model.emitInvalidPopupEvent(CartEvent.ShowInvalidProducts(invalid, popupInvalid))
            // A null review also reaches this branch, so it emits a reason unless a submit is in
            // progress.
            value?.products.isNullOrEmpty() && !model.isSubmitting -> {
                val reason = when {
                    // If both flags are set, USER_REMOVED wins because it is checked first.
                    model.isLastProductRemoved    -> ProductRemoveReason.USER_REMOVED
                    model.isPromotionAddInProgress -> ProductRemoveReason.BACK_TO_MENU
                    else                           -> ProductRemoveReason.PRODUCTS_INVALID
                }
                model.messageEventsMutable.emit(reason)
            }
        }

        // Runs after any event emission, so the popup or message goes out before the model
        // processes this response.
        value?.let { model.handleOrderReviewResponse(it) }
    }
}
