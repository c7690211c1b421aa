/*
 * Gives implementers two fixed risk error codes as default properties.
 */
package com.jaldara.cn.baselib.network.data

interface GeneralRiskErrorCode {
    val THE_ATO_SYSTEM_DETECTION_HAS_RISKS: Int
        get() = 83000

    val LEVEL_1_RISK: Int
        get() = 83001
}
