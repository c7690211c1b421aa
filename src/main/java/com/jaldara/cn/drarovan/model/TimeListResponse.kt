/*
 * Wraps parsed TimeList groups with hint texts and a top-level availability flag, and answers two
 * queries over them.
 */
package com.jaldara.cn.drarovan.model

import com.google.gson.annotations.SerializedName

import app.util2.toBooleanOrFalse

data class TimeListResponse(
        @SerializedName("hint_title") val hintTitle: String?,
        @SerializedName("hint_sub_title") val hintSubTitle: String?,
        @SerializedName("date_time_list") val dateTimeList: List<TimeList>?,
        @SerializedName("is_available") val isAvailable: Boolean?,
        @SerializedName("message") val message: String?
) {
    /**
     * A group passes when its isAvailable converts to true, or when its date equals
     * firstPreOrderTimeText; a null list returns null.
     */
    fun getShowDateTimeList(firstPreOrderTimeText: String?): List<TimeList>? =
            dateTimeList?.filter { it.isAvailable.toBooleanOrFalse() || firstPreOrderTimeText == it.date }

    /**
     * Returns true when the top-level flag is not true or when no group is available. If
     * dateTimeList is null, none is skipped.
     */
    fun hasNoPreOrderTime(): Boolean =
            !isAvailable.toBooleanOrFalse() || dateTimeList?.none { it.isAvailable.toBooleanOrFalse() }.toBooleanOrFalse()
}
