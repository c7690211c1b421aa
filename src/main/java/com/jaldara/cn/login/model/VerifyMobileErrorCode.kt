/*
 * Maps mobile verification error cases to numeric codes, one of them negative.
 */
package com.jaldara.cn.login.model

/**
 * All codes are distinct, so a lookup by code matches at most one entry.
 */
enum class VerifyMobileErrorCode(val code: Int) {
  WRONG_PIN_CODE(10005),
  VERIFY_FREQUENTLY(20009),
  PHONE_ACCOUNT_EXCEED(80010),
  THE_ATO_SYSTEM_DETECTION_HAS_RISKS(83000),
  TOKEN_EXPIRED(81000),
  INVALID_SIGNATURE(81004),
  TOKEN_HAS_ALREADY_BEEN_USED(-400),
  SIGN_IS_WRONG(10003)
}
