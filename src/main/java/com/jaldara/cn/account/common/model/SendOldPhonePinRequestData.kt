/*
 * Pairs a template string with a DeviceEntity in one immutable value.
 */
package com.jaldara.cn.account.common.model

import com.jaldara.cn.baselib.network.data.DeviceEntity

data class SendOldPhonePinRequestData(
    val template: String,
    val device: DeviceEntity
)
