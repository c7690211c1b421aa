/*
 * Check result pairing the submitted order with optional verification-send details.
 */
package com.jaldara.cn.mop.common.entry

data class PickupVerifyCheckResponse (
        val payment: PickupSubmittedOrder,
        val verify: PickupVerifySendResponse?
)
