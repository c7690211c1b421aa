package com.jaldara.cn.common.model

/* Mobile Number Error Code */
enum class VerifyMobileError(val code: Int) {
    /**
     * Each constant carries its numeric code in code. The codes are not in ascending order, so
     * ordinal does not follow code.
     */
    WRONG_PIN_CODE(10005),

    VERIFY_FREQUENTLY(20009),  // Verify error too frequently
    PHONE_ACCOUNT_EXCEED(80010),  // Exceed the phone card limit

    THE_ATO_SYSTEM_DETECTION_HAS_RISKS(83000),  // Risks are detected in ATO system

    TOKEN_EXPIRED(81000),  // token expired
    INVALID_SIGNATURE(81004),  // invalid signature
    TOKEN_HAS_ALREADY_BEEN_USED(-400),  // token has already been used
    SIGN_IS_WRONG(10003);   // sign is wrong
}
