/*
 * Lists transport options, each with an integer code from 1 to 4.
 */
package com.jaldara.cn.home.room.theme

enum class TrafficMode(val type: Int) {
    PUBLIC_TRANSPORT(1),
    SHUTTLE_BUS(2),
    SELF_DRIVING(3),
    NOT_CONFIRMED(4)
}
