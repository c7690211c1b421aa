package com.jaldara.cn.ecommerce.common.model

import androidx.annotation.Keep

/**
 * 收货地址
 */
@Keep
data class ECommerceAddress(
        var province: String? = null,
        var city: String? = null,
        var district: String? = null,
        var receivedAddress: String? = null,
        var phoneNum: String? = null,
        var userName: String? = null,
        var longitude: String? = null,
        var latitude: String? = null,
        var addressId: String? = null
)
