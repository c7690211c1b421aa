/*
 * Enum of sign-in sites, each with a lowercase string value, plus a mapping from SourceCode.
 */
package com.jaldara.cn.domain.model.share

enum class AuthSite(val value: String) {

    TAOBAO("taobao"),

    ALIPAY("alipay"),

    WECHAT("wechat"),

    APPLE("apple"),

    MEITUAN_DELIVERY("meituan_delivery"),

    AUTO_NAVI("auto_navi");

    companion object {

        /**
         * Only TAOBAO and ALIPAY map to their own site; WEB, APP and WECHAT all yield WECHAT.
         */
        fun valueOf(sourceCode: SourceCode): AuthSite {
            return when (sourceCode) {
                SourceCode.TAOBAO -> TAOBAO
                SourceCode.ALIPAY -> ALIPAY
                else -> WECHAT
            }
        }

    }

}
