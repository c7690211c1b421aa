package com.jaldara.cn.home.room.data.models

import com.jaldara.cn.home.room.theme.ThemeType

/**
 * Only themeType has a default, which is the room reservation type; every other field must be
 * passed explicitly, even as null.
 */
data class ReservationSubmitRequest(
    val storeNo: String?,// 门店编号
    val packageCode: String?, // 套餐编码*
    val telNum: String?,// 预约人手机号*
    val userName: String?, // 预约人姓名*
    val remarks: String?, // 备注
    val themeCode: String?, // 主题编码
    val humanTickets: List<HumanTickets>?,// 人券数据
    val startTime: String?, // 预订开始时间*
    val endTime: String?, // 预订结束时间*
    val reservationDate: String?, // 预订日期
    val siteId: String?, // 事业单元id
    val siteType: String?, // 事业单元type
    val verificationCode: String?, // 验证码*
    val themeType: Int? = ThemeType.ROOM_RESERVATION.type, // 主题类型*
    val dedupKey: String?,// 去重 key*
    val payMode: Int?// 支付方式
)
