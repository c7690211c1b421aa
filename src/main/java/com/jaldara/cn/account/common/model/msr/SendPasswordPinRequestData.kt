/*
 * Bundles phone number, template, user and device into one immutable value.
 */
package com.jaldara.cn.account.common.model.msr

import com.jaldara.cn.baselib.network.data.DeviceEntity

data class SendPasswordPinRequestData(
    val phoneNumber: String,
    val template: String,
    val user: String,
    val device: DeviceEntity
)
