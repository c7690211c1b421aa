/*
 * Holds a notification record: an id, optional items, an expiry string and an optional
 * string-keyed map, with TABLE_NAME as its table name.
 */
package com.jaldara.cn.services.provision.model

data class NotificationConfig(
    val id: String,
    val data: NotificationItems?,
    val expiredTime: String?,
    val saBase: Map<String, Any?>? = null,
) {
    companion object {
        const val TABLE_NAME = "notification"
    }
}
