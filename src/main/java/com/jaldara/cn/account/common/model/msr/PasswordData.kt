/*
 * Holds password and newPassword strings with a DeviceEntity.
 */
package com.jaldara.cn.account.common.model.msr

import com.jaldara.cn.baselib.network.data.DeviceEntity

data class PasswordData(
    val password: String,
    val newPassword: String,
    val device: DeviceEntity
)
