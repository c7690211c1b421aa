/*
 * Groups the card id, the submitted order and the repayment and reward flags so they travel
 * together as one value.
 */
package com.jaldara.cn.drarovan.confirm.model

import com.jaldara.cn.drarovan.confirm.entry.response.OrderSubmitResponse

data class PayWithCardDataWrapper(
    val cardId: String,
    val order: OrderSubmitResponse,
    val isRepayment: Boolean,
    val isUseReward: Boolean
)
