/*
 * Room table eCommerceSearchKeywordTable holding search keywords, one row per distinct keyword,
 * because the keyword column is the primary key.
 */
package com.jaldara.cn.ecommerce.common.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "eCommerceSearchKeywordTable")
data class ECommerceSearchHistoryEntity(@PrimaryKey
                                        @ColumnInfo(name = "keyword")
                                        val keyword: String) {
}
