/*
 * Bundles partner, pre-order and store identifiers with the list of Pay entries; passcode and
 * device may be null, while appId and stationId have defaults.
 */
package com.jaldara.cn.services.payment.model

import cn.taltatix.fmpaysdk.bean.FMPassCodeDevice

data class PayOrderRequest(
    val appId: String = "YOUR_APP_ID",
    val partnerId: Int,
    val preOrderId: String,
    val stationId: String = "-1",
    val storeId: String,
    val passcode: String?,
    val device: FMPassCodeDevice?,
    val pays: List<Pay>
)
