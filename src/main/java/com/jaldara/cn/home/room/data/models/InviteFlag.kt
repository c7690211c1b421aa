/*
 * Maps invitation support to integer flags: 1 is supported, 2 is not.
 */
package com.jaldara.cn.home.room.data.models

/**
 * 标记是否支持邀请函
 */
enum class InviteFlag(val flag: Int) {
    SUPPORT_INVITATION(1), NOT_SUPPORT_INVITATION(2)
}
