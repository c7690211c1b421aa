/*
 * Request body for verifying a risk PIN: the mobile PIN fields, all defaulting to empty, plus a
 * required device.
 */
package com.jaldara.cn.common.model

import com.jaldara.cn.baselib.network.data.DeviceEntity

data class VerifyRiskPinRequestData(
    val phoneNumber: String = "",
    val cellPhoneValidFlag: String = "",
    val user: String = "",
    val token: String = "",
    val pin: String = "",
    val device: DeviceEntity
)
