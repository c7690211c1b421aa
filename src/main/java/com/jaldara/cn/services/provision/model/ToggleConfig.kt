/*
 * Pairs a named toggle with its on/off status.
 */
package com.jaldara.cn.services.provision.model

data class ToggleConfig(
        val name: String,
        val status: Boolean
) {
    companion object {
        /**
         * Name of the table that holds toggle rows.
         */
        const val TABLE_NAME = "toggle"
    }
}
