/*
 * Carries the nullable inputs of a reservation cost request: theme, package, date and time window,
 * store, site and ticket list, plus integer flags; it has no methods.
 */
package com.jaldara.cn.home.room.reservation.confirmation

import com.jaldara.cn.home.room.data.models.HumanTickets

data class CostRequestModel(
        val themeCode: String?,
        val packageCode: String?,
        val reservationDate: String?, //			- 预约日期
        val reservationStartTime: String?,
        val reservationEndTime: String?,
        val storeNo: String?,
        val siteId: String?,
        val siteType: String?,
        val humanTickets: List<HumanTickets>?,
        val refundAllow: Int?,
        val activityType: Int?,
        val refundStarFlag: Int?,
        val themeType: Int?
)
