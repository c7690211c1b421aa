package com.jaldara.cn.home.room.data.models

/**
 * 请柬类型
 *
 * type：1、朋友圈类型；2、探店邀请类型；3、门票预订类型
 */
enum class InvitationType(val type: Int) { MOMENTS(1), STORE_EXPLORER(2), TICKET(3) }
