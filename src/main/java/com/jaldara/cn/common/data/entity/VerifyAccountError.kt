/*
 * Maps a named account-verification error to its numeric code, here 83000.
 */
package com.jaldara.cn.common.data.entity

enum class VerifyAccountError(val code : Int) {
    THE_ATO_SYSTEM_DETECTION_HAS_RISKS(83000)
}
