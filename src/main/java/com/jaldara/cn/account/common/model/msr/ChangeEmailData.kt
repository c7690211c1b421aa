/*
 * Bundles a source code, an email string and a DeviceEntity.
 */
package com.jaldara.cn.account.common.model.msr

import com.jaldara.cn.baselib.network.data.DeviceEntity

data class ChangeEmailData(
    val sourceCode: String,
    val email: String,
    val device: DeviceEntity
)
