/*
 * Holds one business config entry as a name-value string pair.
 */
package com.jaldara.cn.services.provision.model

data class BusinessItem(
    val name: String,
    val value: String
) {
    companion object {
        const val TABLE_NAME = "business"
    }
}
