/*
 * Name-value pair of runtime configuration, with its table name.
 */
package com.jaldara.cn.services.provision.model

data class RuntimeConfigItem(val name: String,
                             val value: String) {

    companion object {
        const val TABLE_NAME = "runtime"
    }
}
