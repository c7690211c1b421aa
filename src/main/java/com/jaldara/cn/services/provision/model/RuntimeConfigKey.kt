package com.jaldara.cn.services.provision.model

/**
 * Pairs each runtime configuration key with its string name.
 */
enum class RuntimeConfigKey(val value: String) {
    SVC_CHARGE_AMOUNTS("SvcChargeAmounts")
}
