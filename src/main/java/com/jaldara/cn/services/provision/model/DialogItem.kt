/*
 * Groups the dialog data items under one key, and sortedItems re-sorts them on every read, newest
 * updateAt first.
 */
package com.jaldara.cn.services.provision.model

import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

data class DialogItem(
        val key: String,
        val deleteFlag: Boolean?,
        val items: List<DialogDataItem>?
) {
    val sortedItems: List<DialogDataItem>?
        get() = items?.sortedByDescending {
            // Each updateAt is parsed as an ISO date-time, so a null or malformed value throws
            // during the sort.
            LocalDateTime.parse(it.updateAt, DateTimeFormatter.ISO_DATE_TIME)
        }

    companion object {
        const val TABLE_NAME = "dialog"
    }

}
