/*
 * Carries one nullable order code, which can be reassigned after construction.
 */
package com.jaldara.cn.ecommerce.common.model

data class ECommerceOrderDetailBody(var orderCode: String?) {
}
