/*
 * Five reservation states; declaration order fixes the ordinals, UNAVAILABLE 0 through EXCHANGED
 * 4.
 */
package com.jaldara.cn.domain.model.minipromotion

enum class ReservationStatus {
    UNAVAILABLE,
    AVAILABLE,
    RESERVED,
    EXPIRED,
    EXCHANGED
}
