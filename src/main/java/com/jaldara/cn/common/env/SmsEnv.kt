package com.jaldara.cn.common.env

/** The SMS codes of the older screens: the sender numbers whose codes are read, and the templates asked for. */
object SmsEnv {
    /** The extra that holds the received messages' PDUs. */
    const val SMS_BUNDLE = "pdus"

    val STARBUCKS_ADDRESS = arrayListOf("106900000001", "106900000002", "106900000003", "106900000004")

    /** The register code's message, by the app's language (as "verify-cn"/"verify-en" for the sign-in code). */
    const val TEMPLATE_REGISTER_CN = "register-cn"
    const val TEMPLATE_REGISTER_EN = "register-en"
}
