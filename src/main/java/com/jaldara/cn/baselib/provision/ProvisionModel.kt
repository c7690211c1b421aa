package com.jaldara.cn.baselib.provision

/**
 * 用于返回 provision config 的类型
 */
data class ProvisionModel(
    // Provision category 的名称
    val category: String,

    // Provision category 对应的具体配置
    val config: ConfigModel<*>
)
