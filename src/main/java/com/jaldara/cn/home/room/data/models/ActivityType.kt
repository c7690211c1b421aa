/*
 * Activity kinds, each tagged with a fixed integer code, one through four.
 */
package com.jaldara.cn.home.room.data.models

enum class ActivityType(val value: Int) {
    RESERVATION(1),
    HOLIDAY(2),
    CIP(3),
    UNKNOWN(4)
}
