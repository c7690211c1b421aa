/*
 * Bundles a phone number, template, user and device entity into one immutable value.
 */
package com.jaldara.cn.common.model

import com.jaldara.cn.baselib.network.data.DeviceEntity

data class SendMobilePinRequestData(
    val phoneNumber : String,
    val template: String,
    val user: String,
    val device: DeviceEntity
)
