/*
 * Request body that identifies one order by its id.
 */
package com.jaldara.cn.mop.common.entry

class PickupAdvanceTakeMealBody(
        val orderId: String
)
