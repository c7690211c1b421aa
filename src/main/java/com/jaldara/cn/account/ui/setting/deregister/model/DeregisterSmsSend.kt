/*
 * Immutable holder of a single DeviceEntity, with data-class equality and copy.
 */
package com.jaldara.cn.account.ui.setting.deregister.model

import com.jaldara.cn.baselib.network.data.DeviceEntity

data class DeregisterSmsSend(
        val device: DeviceEntity
)
