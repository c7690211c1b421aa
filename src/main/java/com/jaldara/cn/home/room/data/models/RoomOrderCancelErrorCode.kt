/*
 * Enumerates the string error codes that a room-order cancellation can fail with.
 */
package com.jaldara.cn.home.room.data.models

/**
 * Codes are strings, even the negative -9, so matching means comparing strings; 104, 103, -9 and
 * 216 also appear in RoomSubmitReservationErrorCode.
 */
enum class RoomOrderCancelErrorCode(val code: String) {
    /**
     * 注册记录不存在
     */
    REGISTRATION_RECORD_NOT_EXIST("213"),

    /**
     * 无操作权限
     */
    NO_OPERATION_PERMISSION("-9"),

    /**
     * 预订码已取消
     */
    RESERVATION_CODE_HAS_BEEN_CANCELLED("208"),

    /**
     * 预定活动不存在
     */
    RESERVED_ACTIVITY_NOT_EXIST("104"),

    /**
     * 预定主题不存在
     */
    RESERVED_THEME_NOT_EXIST("103"),

    /**
     * 操作人不一致
     */
    OPERATED_BY_OTHERS("216"),

    /**
     * 不允许取消
     */
    NOT_ALLOWED_CANCEL("224"),

    /**
     * 超出可取消时间
     */
    BEYOND_CANCELLABLE_TIME("215");


}
