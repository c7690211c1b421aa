/*
 * Holds the options a store filter can offer, namely tags, areas, bookable dates and ticket
 * packages, any of which may be null.
 */
package com.jaldara.cn.home.room.store

import android.os.Parcelable
import com.jaldara.cn.home.room.store.filter.TicketInfo
import kotlinx.parcelize.Parcelize

@Parcelize
data class StoreFilterCondition(
        // 门店标签
        val tags: Tags?,
        // 区域
        val areas: List<String>?,
        // 可预约日期
        val availableDate: List<String>?,
        // 套餐
        val packages: List<TicketInfo>?,
) : Parcelable
