/*
 * Gathers constants for pickup and delivery ordering: product type and status codes, tags, map
 * settings, menu sequence ranges and a shared date-time formatter.
 */
package com.jaldara.cn.common.env

import com.guardsquare.dexguard.annotation.EncryptString

import org.threeten.bp.format.DateTimeFormatter

object PickupEnv {
    const val APP_ID = "YOUR_APP_ID"
    @EncryptString
    const val SECRET = "YOUR_PRIVATE_KEY"
    const val PRODUCT_TYPE_FOOD_SINGLE = 1
    const val PRODUCT_TYPE_FOOD_CUSTOMIZABLE = 5
    const val PRODUCT_TYPE_BEVERAGE_CUSTOMIZABLE = 6

    const val TAG_SECRET_DRINK_PREFIX = "secretdrink"
    const val TAG_NEW_CUSTOMER = "newcustomer"
    const val TAG_REWARD = "reward"

    const val PRODUCT_OPTION_DEFAULT = 1

    const val PRODUCT_STATUS_UNAVAILABLE = 1
    const val PRODUCT_STATUS_AVAILABLE = 2
    const val PRODUCT_UNAVAILABLE_ALPHA = 128

    /**
     * -1 marks unlimited stock, so it must be tested before any quantity comparison.
     */
    const val DELIVERY_STOCK_NO_LIMIT = -1

    const val DELIVERY_REVIEW_CAN_SUBMIT = 1
    const val STORE_IN_BUSINESS = 1

    const val DELIVERY_ENABLE_CODE = 1
    const val DELIVERY_DISENABLE_CODE = 2
    const val DELIVERY_ORDER_MAP_API_KEY = "YOUR_MAP_API_KEY"
    const val DELIVERY_RANGE_IN_METER = 500
    const val DELIVERY_MONO_LOC_ZOOM_LEVEL = 15
    const val DELIVERY_BI_LOC_ZOOM_LEVEL = 10
    const val DELIVERY_TRI_LOC_ZOOM_LEVEL = 10
    /**
     * Food sequences run 11 through 30 and beverage ones start at 31, right after, so the ranges
     * don't overlap.
     */
    const val DELIVERY_FOOD_SEQUENCE_START = 11
    const val DELIVERY_BEVERAGE_SEQUENCE_START = 31
    const val DELIVERY_FOOD_SEQUENCE_END = 30

    @JvmStatic
    val DELIVERY_LIVE_CITIES = listOf("010", "021")
    val DATETIME_FORMATTER = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
}
