/*
 * Holds the device-year threshold named for enabling transitions.
 */
package com.jaldara.cn.common.env

object PerformanceEnv {
    const val DEVICE_YEAR_TO_START_ENABLE_TRANSITION = 2015
}
