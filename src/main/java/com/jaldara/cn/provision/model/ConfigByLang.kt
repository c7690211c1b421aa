/*
 * Holds zh and en config values; config returns zh when LanguageUtil reports Chinese, otherwise
 * en.
 */
package com.jaldara.cn.provision.model

import app.core.common.base.util.LanguageUtil

data class ConfigByLang(val zh: String?, val en: String?) {
    val config: String? get() = if (LanguageUtil.isChinese()) zh else en
}
