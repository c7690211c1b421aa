/*
 * All three fields default to null, so callers may leave out any of them.
 */
package com.jaldara.cn.account.common.model

import com.jaldara.cn.baselib.network.data.DeviceEntity

data class SendUpdatePinData(
    val phoneNumber: String? = null,
    val template: String? = null,
    val device: DeviceEntity? = null
)
