package app.delivery.confirm.viewmodel

import com.jaldara.cn.delivery.common.model.DeliverySubmittedOrder

/**
 * Carries one card payment request: the card, the submitted order and the repayment and reward
 * flags.
 */
data class PayWithCardParams(
    val cardId: String,
    val order: DeliverySubmittedOrder,
    val isRepayment: Boolean,
    val isUseReward: Boolean
)
