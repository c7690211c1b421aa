/*
 * Enum of login methods, each paired with a string code; the six third-party ones start with 3PP_.
 */
package com.jaldara.cn.domain.model.login

enum class LoginType(val value: String) {
    BASIC("BASIC"),
    PIN_CODE("PIN_CODE"),
    TAOBAO("3PP_TAO"),
    TAOBAO_PIN("3PP_TAO_PIN"),
    ALIPAY("3PP_ALIPAY"),
    ALIPAY_PIN("3PP_ALIPAY_PIN"),
    WECHAT("3PP_WECHAT"),
    WECHAT_PIN("3PP_WECHAT_PIN")
}
