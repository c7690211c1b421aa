/*
 * Maps sort options between their displayed text and numeric mode codes, falling back to
 * comprehensive sort for any unknown input in either direction.
 */
package com.jaldara.cn.home.room.store

import android.content.Context
import com.jaldara.cn.home.R

/**
 * mode is a fixed code, not the ordinal: COMPREHENSIVE_SORT is listed first but has mode 3.
 */
enum class SortMode(val mode: Int) {

    COMPREHENSIVE_SORT(3),   // 综合排序
    DISTANCE_SORT(1),        // 距离排序
    POPULARITY(2);   // 人气排序

    companion object {
        // 排序文案到排序方式的转换
        fun sortModeOf(context: Context, item: String): Int {
            // Compares item with the three localized strings in order. For example, the second
            // string gives 1, and an unmatched string gives 3.
            return when (item) {
                context.getString(R.string.room_store_filter_mode_item_first) -> {
                    COMPREHENSIVE_SORT.mode
                }
                context.getString(R.string.room_store_filter_mode_item_second) -> {
                    DISTANCE_SORT.mode
                }
                context.getString(R.string.room_store_filter_mode_item_third) -> {
                    POPULARITY.mode
                }
                else -> {
                    COMPREHENSIVE_SORT.mode
                }
            }
        }

        /**
         * Returns fixed Chinese labels rather than string resources, so code 2 always gives 人气排序
         * whatever the locale.
         */
        fun stringOfMode(item: Int): String {
            return when (item) {
                COMPREHENSIVE_SORT.mode -> {
                    "综合排序"
                }
                DISTANCE_SORT.mode -> {
                    "距离排序"
                }
                POPULARITY.mode -> {
                    "人气排序"
                }
                else -> "综合排序"
            }
        }
    }
}
