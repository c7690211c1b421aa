/*
 * Collects order limits, order-type strings, timing values and tags for reload and purchase flows.
 */
package com.jaldara.cn.common.env

object OrderEnv {
    const val MINIMAL_PAYMENT_NUMBER_IN_INT = 100
    /**
     * Each Int limit has a Double twin with the same value (1000, 900), so changing one means
     * changing its twin.
     */
    const val RELOAD_TOP_LIMIT_IN_INT = 1000
    const val RELOAD_TOP_LIMIT_IN_DOUBLE = 1000.0
    const val RELOAD_ACTUAL_TOP_LIMIT_IN_INT = 900
    const val RELOAD_QR_ACTUAL_TOP_LIMIT_IN_INT = 50
    const val OMS_SVC_RELOADABLE_BALANCE_UPPER_LIMIT = 900
    const val OMS_SVC_BALANCE_UPPER_LIMIT = 1000
    const val RELOAD_ACTUAL_TOP_LIMIT_IN_DOUBLE = 900.0
    /**
     * Same string as LinkEnv.ID_SVC_RELOAD, though the two constants are separate.
     */
    const val OMS_TYPE_SVC_RELOAD = "svc-reload"
    const val OMS_TYPE_SVC_PURCHASE = "svc-purchase"
    const val OMS_TYPE_SVC_GUEST_PURCHASE = "svc-guest-purchase"
    const val OMS_PURCHASE_SUCCESS_SHOW_TIME = 1000L
    const val OMS_GET_ORDER_DETAIL_INTERVAL = 3000L
    const val OMS_EVENT_WAITING_TIME = 15000L
    const val WAITING_TIME_OUT_IN_SECONDS = 15L
    const val PURCHASE_RELOAD_TAG = "order-purchase"
    const val ORDER_RELOAD_TAG = "order-reload"
}
