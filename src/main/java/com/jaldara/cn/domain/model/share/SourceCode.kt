/*
 * Enum of source channels, each paired with a fixed string code.
 */
package com.jaldara.cn.domain.model.share

enum class SourceCode(val value: String) {

    WEB("WEB"),

    APP("APP"),

    TAOBAO("APP-TB"),

    ALIPAY("APP-AP"),

    WECHAT("APP-WECHAT");

}
