package com.jaldara.cn.common.env

/** The member and card QR codes. */
object QrEnv {
    /** A shown code is drawn again every interval (its pin changes with each 30-second step). */
    const val QR_CODE_INTERVAL_IN_SECOND = 30L
}
