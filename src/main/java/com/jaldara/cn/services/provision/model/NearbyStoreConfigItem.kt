/*
 * Stores the nearby-store settings as one Room row.
 */
package com.jaldara.cn.services.provision.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = NearbyStoreConfigItem.TABLE_NAME)
data class NearbyStoreConfigItem(
        @PrimaryKey val name: String = TABLE_NAME,
        val roastery: Roastery?,
        val pickUp: PickUp?
  ) {
    companion object {
        const val TABLE_NAME = "nearby_store_notification"
    }
}
