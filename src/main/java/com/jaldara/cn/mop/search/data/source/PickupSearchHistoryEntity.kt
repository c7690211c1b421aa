/*
 * Room row holding one searched keyword; id stays null until Room assigns it.
 */
package com.jaldara.cn.mop.search.data.source

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class PickupSearchHistoryEntity(val keyword: String) {
    @PrimaryKey(autoGenerate = true) var id: Int? = null
}
