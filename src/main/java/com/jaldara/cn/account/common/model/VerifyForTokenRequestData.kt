/*
 * Carries a captcha answer together with the device entity that submits it.
 */
package com.jaldara.cn.account.common.model

import com.jaldara.cn.baselib.network.data.DeviceEntity

data class VerifyForTokenRequestData(
    val captcha: String,
    val device: DeviceEntity
)
