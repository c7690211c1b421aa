/*
 * Maps each login failure the server can report to its numeric code, held in code. The 21 codes
 * are all distinct, so a code matches at most one constant.
 */
package com.jaldara.cn.common.data.entity.login

/**
 * Constants are not in numeric order; for example 3099 follows 20009, so a lookup by code must
 * search all entries.
 */
enum class LoginError(val code: Int) {
    INVALID_ACCOUNT(403),
    WRONG_PIN_CODE(10005),//验证码错误
    VERIFY_FREQUENTLY(20009),//验证过于频繁
    MOBILE_NOT_VERIFY(3099),
    INVALID_USER_OR_PASSWORD(80012),//用户名或密码错误
    TOKEN_EXPIRED(81000),//tokenId 过期
    TEMP_ID_EXPIRED(81010),//tempId 失效
    MOBILE_USER_NOT_EXIST(81001),//用户不存在
    RECENTLY_NOT_LOGIN(80040),
    NEED_BIND_SSO_ACCOUNT(81014),// 需要绑定正负账户
    NEED_CROSS_BIND(81013),// 需要跨端绑定
    LOGIN_FREQUENTLY(81016),//登录过于频繁，请稍后重试
    NEED_BIND_MOBILE(81012),
    THE_ATO_SYSTEM_DETECTION_HAS_RISKS(83000),//风控登录强验证码
    RISK_SLIDER_CHECK(83002),//风控登录阿里滑动验证
    RISK_LOWER_APP_VERSION(83003),//风控登录接口返回-降级方案
    RISK_CHECK_PASSWORD(83004),
    /**
     * 83001 belongs with the 83000–83004 risk codes even though it is listed after 83004.
     */
    LEVEL_1_RISK(83001),
    HAVE_NO_MOBILE(20003),//手机号不存在
    BIND_TAOBAO_AND_WECHAT_AT_THE_SAME_TIME(81017),//已绑定淘宝账户,无法绑定微信账户
    SIMILAR_BINDING(80029)
}
