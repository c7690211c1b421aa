/*
 * Lists business config keys, each with its string key.
 */
package com.jaldara.cn.services.provision.model

enum class BusinessConfigKey(val value: String) {
    SVC_RELOAD_DEFAULT_AMOUNT("svcReloadDefaultAmount")
}
