/*
 * Holds the icon, en and zh strings and an Int location, all nullable, which NotificationConverter
 * writes to JSON.
 */
package com.jaldara.cn.services.provision.model

data class NotificationItemConfig(
    val icon: String?,
    val en: String?,
    val zh: String?,
    val location: Int?
)
