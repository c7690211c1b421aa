/*
 * Wraps only a DeviceEntity, as a plain class without data-class equality.
 */
package com.jaldara.cn.account.common.model

import com.jaldara.cn.baselib.network.data.DeviceEntity

class SendEmailPinRequestData(
    val device: DeviceEntity
)
