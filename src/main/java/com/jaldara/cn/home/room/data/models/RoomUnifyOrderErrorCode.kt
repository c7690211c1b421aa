/*
 * Maps order error codes, which are held as strings, to named constants; the comment on each
 * constant gives the meaning of that error.
 */
package com.jaldara.cn.home.room.data.models

/**
 * Codes are text rather than numbers, so "-9" and "9999" are matched only as exact strings.
 */
enum class RoomUnifyOrderErrorCode (
    val code: String
) {
    /**
     * 199 操作频繁
     */
    OPERATION_TOO_OFTEN("199"),

    /**
     * 212 需求编码不存在
     */
    RESERVATION_CODE_NOT_EXIST("212"),

    /**
     * -9 操作权限受限
     */
    LIMITED_OPERATION_PERMISSION("-9"),

    /**
     * 230 未完成需求信息
     */
    IN_COMPLETED_RESERVATION_INFORMATION("230"),

    /**
     * 104 需求预定活动不存在
     */
    RESERVED_ACTIVITY_NOT_EXIST("104"),

    /**
     * 101 需求预定门店不存在
     */
    RESERVED_STORE_NOT_EXIST("101"),

    /**
     * 216 需求已被他人操作
     */
    OPERATED_BY_OTHERS("216"),

    /**
     * 231 未按时付款
     */
    PAYMENT_TIMEOUT("231"),

    /**
     * 208 订单已退款
     */
    ORDER_HAS_REFUND("208"),

    /**
     * 系统异常
     */
    SYSTEM_EXCEPTION("9999")
}
