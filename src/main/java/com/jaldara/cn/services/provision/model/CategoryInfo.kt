/*
 * Records a named category's version together with optional start and end date-times, either of
 * which may be null.
 */
package com.jaldara.cn.services.provision.model

import java.time.LocalDateTime

data class CategoryInfo(
        val name: String,
        val version: String,
        val startDate: LocalDateTime?,
        val endDate: LocalDateTime?
) {
    companion object {
        const val TABLE_NAME = "category_info"
    }
}
