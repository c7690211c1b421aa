/*
 * Request payload pairing an order code with its new recipient address.
 */
package com.jaldara.cn.ecommerce.common.model

data class ECommerceChangeAddressBody(
        // 更改订单的号码
        var orderCode: String? = null,
        // 收件人地址信息
        var address: ECommerceAddress? = null
)
