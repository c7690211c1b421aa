/*
 * Carries a nullable url, filled by Gson as the payload of RegisterError.
 */
package com.jaldara.cn.account.common.processor

data class RegisterHomePopupFail(val url: String?)
