/*
 * Maps people-count filter labels to entries that carry a minimum person count and a Chinese
 * label.
 */
package com.jaldara.cn.home.room.store

import android.content.Context
import com.jaldara.cn.home.R

enum class PersonMapper(
    val minPerson: Int? = null,
    val maxPerson: Int? = null,
    val chineseText: String
) {
    /**
     * OPTION_ONE has no bounds at all, and every entry leaves maxPerson null.
     */
    OPTION_ONE(null, null, "不限"),
    OPTION_TWO(2, null, "6人以下"),
    OPTION_THREE(6, null, "6-10人"),
    OPTION_FOUR(11, null, "11-15人"),
    OPTION_FIVE(16, null, "16-20人"),
    OPTION_SIX(20, null, "20人以上");
    companion object{
        /**
         * Checks the text against each resource string in order and returns the first match, so
         * null or unknown text gives null. Matching uses the context's localized strings, not
         * chineseText, so results follow the active locale.
         */
        fun rangeOf(context: Context, chineseText: String?): PersonMapper? {
            return when {
                chineseText == context.getString(R.string.room_store_filter_unlimited_option) -> OPTION_ONE
                chineseText == context.getString(R.string.room_store_filter_people_number_option_two) -> OPTION_TWO
                chineseText == context.getString(R.string.room_store_filter_people_number_option_three) -> OPTION_THREE
                chineseText == context.getString(R.string.room_store_filter_people_number_option_four) -> OPTION_FOUR
                chineseText == context.getString(R.string.room_store_filter_people_number_option_five) -> OPTION_FIVE
                chineseText == context.getString(R.string.room_store_filter_people_number_option_six) -> OPTION_SIX
                else -> null
            }
        }
    }
}
