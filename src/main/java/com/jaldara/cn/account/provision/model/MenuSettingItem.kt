/*
 * Room entity for one cached menu setting record keyed by id, whose data column relies on
 * MenuSettingItemConverter.
 */
package com.jaldara.cn.account.provision.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = MenuSettingItem.TABLE_NAME)
data class MenuSettingItem(
        @PrimaryKey val id: String,
        val data: MenuSettingData?,
        val updateAt: String?,
        val expiredTime: String?
) {
    companion object {
        const val TABLE_NAME = "menu_setting"
    }
}
