/*
 * Room table of pickup search keywords; the keyword is the primary key, so each keyword is stored
 * only once.
 */
package com.jaldara.cn.ecommerce.common.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class ECommercePickupSearchHistoryEntity(
    @PrimaryKey
    @ColumnInfo(name = "keyword")
    val keyword: String
) {
}
