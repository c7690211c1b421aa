/*
 * Request payload that identifies a single order by its id.
 */
package com.jaldara.cn.mop.common.entry

data class PickupVerifySendBody(
        val orderId: String
)
