/*
 * Store settings where partnerId has no default and must be given.
 */
package com.jaldara.cn.services.payment.model

data class PaymentStoreConfig(
    val channel: String? = "",
    val appId: String = "PAYMENT_APP_ID_PLACEHOLDER",
    val partnerId: Int?,
    val storeId: String = ""
)
