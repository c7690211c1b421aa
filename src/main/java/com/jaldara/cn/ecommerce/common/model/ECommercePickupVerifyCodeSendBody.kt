/*
 * Request body that asks for a verification code for one pickup order, by order id.
 */
package com.jaldara.cn.ecommerce.common.model

import com.google.gson.annotations.SerializedName

data class ECommercePickupVerifyCodeSendBody (
        @SerializedName("orderId")
        val orderId: String?
)
