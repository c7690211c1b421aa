/*
 * Optional weekday plus start and end strings; all default to null.
 */
package com.jaldara.cn.provision.model

data class DailyCondition(
    val dayOfWeek: Int? = null,
    val start: String? = null,
    val end: String? = null
)
