/*
 * Carries a PIN code together with the device entity that submits it.
 */
package com.jaldara.cn.account.common.model

import com.jaldara.cn.baselib.network.data.DeviceEntity

data class VerifyEmailPinRequestData(
        val pinCode: String,
        val device: DeviceEntity
)
