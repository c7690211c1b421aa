package com.jaldara.cn.account.common.model

import androidx.annotation.Keep

/**
 * 手机验证时候的可能返回的错误码
 *
 * @property WRONG_PIN_CODE 输入错误的PIN码。
 * @property VERIFY_FREQUENTLY 验证过于频繁。
 * @property PHONE_ACCOUNT_EXCEED 该手机号码已经注册另一个账号。
 */
@Keep
enum class VerifyMobileErrorCode(val code: Int) {
    WRONG_PIN_CODE(10005),
    VERIFY_FREQUENTLY(20009),
    PHONE_ACCOUNT_EXCEED(80010)
}
