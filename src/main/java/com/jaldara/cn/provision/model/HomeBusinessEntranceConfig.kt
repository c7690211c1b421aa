/*
 * Room entity row for the home business entrance list, keyed by a caller-supplied id; its list and
 * map fields can be stored only through type converters.
 */
package com.jaldara.cn.provision.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = HomeBusinessEntranceConfig.TABLE_NAME)
data class HomeBusinessEntranceConfig constructor(
        @PrimaryKey(autoGenerate = false)
        val id: String,
        val data: List<BusinessEntranceItem>?,
        val saBase: Map<String, Any?>?,
        val expiredTime: String?
) {
    companion object {
        const val TABLE_NAME = "home_business_entrance"
    }
}
