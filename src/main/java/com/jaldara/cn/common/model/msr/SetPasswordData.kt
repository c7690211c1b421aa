/*
 * Bundles a new password with a DeviceEntity, with sourceCode set to "APP" unless given.
 */
package com.jaldara.cn.common.model.msr

import com.jaldara.cn.baselib.network.data.DeviceEntity

data class SetPasswordData(
    val sourceCode: String = "APP",
    val password: String,
    val device: DeviceEntity
)
