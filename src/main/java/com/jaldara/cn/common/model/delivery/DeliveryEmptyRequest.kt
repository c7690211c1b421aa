/*
 * Holds only a store id, the same one-field shape as DeliveryCartDetailRequest.
 */
package com.jaldara.cn.common.model.delivery

data class DeliveryEmptyRequest(
        val store_id: String
)
