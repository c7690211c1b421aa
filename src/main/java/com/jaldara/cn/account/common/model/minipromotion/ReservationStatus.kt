/*
 * Five states a reservable promotion item can be in.
 */
package com.jaldara.cn.account.common.model.minipromotion

enum class ReservationStatus {

    UNAVAILABLE,

    AVAILABLE,

    RESERVED,

    EXPIRED,

    EXCHANGED
}
