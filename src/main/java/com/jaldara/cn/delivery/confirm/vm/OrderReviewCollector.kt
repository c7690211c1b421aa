/*
 * Applies each order review response to DeliveryOrderViewModel: refreshes coupons, sends at most
 * one invalid-product or removal event unless the repository action is SHOW_CHANGE_ADDRESS_DIALOG,
 * then stores the response and its hint.
 */
package com.jaldara.cn.delivery.confirm.vm

import app.checkout.review.data.OrderReviewRepository
import app.delivery.confirm.state.CartEvent
import app.delivery.confirm.state.ProductRemoveReason
import com.jaldara.cn.drarovan.cart.model.Action
import com.jaldara.cn.drarovan.confirm.entry.response.OrderReviewResponse
import kotlinx.coroutines.flow.FlowCollector

class OrderReviewCollector(
    private val viewModel: DeliveryOrderViewModel,
    private val repository: OrderReviewRepository
) : FlowCollector<OrderReviewResponse?> {

    override suspend fun emit(value: OrderReviewResponse?) {
        // Runs first and even for a null response, which passes null coupons.
        viewModel.updateCouponList(value?.coupons)

        val invalidPromoProducts = value?.changedPromotionProducts() ?: emptyList()
        val invalidProducts = value?.invalidProducts ?: emptyList()

        // 如果 ACTION 不是显示更改地址弹窗,继续验证逻辑
        if (repository.action != Action.SHOW_CHANGE_ADDRESS_DIALOG) {
            // Changed promotion products take precedence over invalid products, so only one event
            // is sent per response.
            if (invalidPromoProducts.isNotEmpty()) {
                viewModel.couponText(CartEvent.ShowInvalidPromotionProducts(invalidPromoProducts))
            } else if (invalidProducts.isNotEmpty()) {
                viewModel.couponText(
                    CartEvent.ShowInvalidProducts(
                        invalidProducts,
                        value?.popupInvalidProducts ?: emptyList()
                    )
                )
            } else {
                // 检查商品是否为空
                val products = value?.products
                // A null response also counts as having no products here, unless checkout is
                // blocked.
                if (products.isNullOrEmpty() && !viewModel.isCheckoutBlocked()) {
                    // Order of checks matters: if the last cart item and batch removal cases both
                    // hold, USER_REMOVED wins.
                    val reason = when {
                        viewModel.isLastCartItem() ->
                            ProductRemoveReason.USER_REMOVED
                        viewModel.isBatchRemoving() ->
                            ProductRemoveReason.BACK_TO_MENU
                        else ->
                            ProductRemoveReason.PRODUCTS_INVALID
                    }
                    viewModel.getActionChannel().emit(reason)
                }
            }
        }

        // A null response still updates coupons and may send events, but leaves the stored review
        // and hint state untouched.
        if (value != null) {
            // 保存订单评价结果并更新状态
            viewModel.updateOrderReview(value)

            viewModel.getHintState().value = value.nonBlockError

        }
    }

}
