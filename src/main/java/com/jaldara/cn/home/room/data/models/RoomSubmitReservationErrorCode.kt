package com.jaldara.cn.home.room.data.models

/**
 * 预定下单错误码
 */
enum class RoomSubmitReservationErrorCode(val code: String) {

    /**
     * 用户名包含敏感词
     */
    USERNAME_CONTAINS_SENSITIVE_WORDS("233"),

    /**
     * 存在未确认的预定单，不允许再提交预定
     */
    EXIST_UN_CONFIRMED_RESERVATION_ORDER("198"),

    /**
     * 预定活动不存在
     */
    RESERVED_ACTIVITY_NOT_EXIST("104"),

    /**
     * 预定主题不存在
     */
    RESERVED_THEME_NOT_EXIST("103"),

    /**
     * 预定门店不存在
     */
    RESERVED_STORE_NOT_EXIST("101"),

    /**
     * 预定门店不支持预定
     */
    RESERVED_STORE_NOT_SUPPORT_RESERVATION("209"),

    /**
     * 所选套餐不存在
     */
    RESERVED_PACKAGE_NOT_EXIST("220"),

    /**
     * 所选房间/预定单不存在
     */
    RESERVED_SITE_OR_ORDER_NOT_EXIST("1000"),

    /**
     * 当日取消下单次数达到累计上限
     */
    CANCELLED_TIMES_REACHED_TO_MAXIMUM_OF_THE_DAY("197"),

    /**
     * 超出实际参与人数
     */
    ABNORMAL_NUMBERS_OF_PARTICIPANTS("288"),

    /**
     * 操作次数过多
     */
    OPERATION_TOO_OFTEN("199"),

    /**
     * 该房间该时段下已被预定
     */
    RESERVED_TIME_PERIOD_NOT_AVAILABLE("262"),

    /**
     * 当前状态不允许预定
     */
    CURRENT_STATUS_CANNOT_BE_MODIFIED("261"),

    /**
     * 无操作权限
     */
    NO_OPERATION_PERMISSION("-9"),

    /**
     * 操作人不一致
     */
    OPERATED_BY_OTHERS("216"),

    /**
     * 重复预定
     */
    REPEATED_SUBMIT_RESERVATION("211");
}
