package com.jaldara.cn.baselib.provision

/**
 * Provision 配置信息
 */
data class ProvisionConfig(

    // 是否需要确保更新
    val required: Boolean = false,

    // 配置是否以增量方式更新
    val increment: Boolean = false,

    // 配置是否全局配置
    val global: Boolean = false,

    // 是否有默认的配置
    val hasDefault: Boolean = true
)
