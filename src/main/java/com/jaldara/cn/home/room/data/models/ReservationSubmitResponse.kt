/*
 * Holds a nullable reservation code and payment timeout, both possibly absent.
 */
package com.jaldara.cn.home.room.data.models

data class ReservationSubmitResponse(
    val reservationCode: String?, // 接口调用成功后返回预约单
    val payTimeout: Int?// 支付超时时间
)
