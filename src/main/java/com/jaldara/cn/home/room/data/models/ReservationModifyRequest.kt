package com.jaldara.cn.home.room.data.models

/*
以下参数为请求数据
 */
data class ReservationModifyRequest(
    val reservationCode: String?,
    val themeCode: String?,
    val packageCode:String?,
    val telNum: String?,
    val userName: String?,
    val quantity: String?,
    val remarks: String?,
    val startTime: String?,
    val endTime: String?,
    val reservationDate: String?,
    val siteId: String?,
    val siteType: String?,
    val humanType: String = "1",
    val humanTickets: List<HumanTickets>?,
)
