/*
 * Enumerates require types, each carrying a string value, with a lookup from an AuthSite.
 */
package com.jaldara.cn.domain.model

import com.jaldara.cn.domain.model.share.AuthSite

enum class RequireType(val value: String) {
	APP("APP"),
	WEB("WEB"),
	TAOBAO("taobao"),
	ALIPAY("alipay"),
	WECHAT("wechat"),
	APPLE("apple");

	companion object {

		/**
		 * Overloads the enum's built-in valueOf(String); only TAOBAO, ALIPAY, WECHAT and APPLE
		 * sites map, and any other AuthSite throws.
		 */
		@Throws(IllegalArgumentException::class)
		fun valueOf(authSite: AuthSite) = when (authSite) {
			AuthSite.TAOBAO -> TAOBAO
			AuthSite.ALIPAY -> ALIPAY
			AuthSite.WECHAT -> WECHAT
			AuthSite.APPLE -> APPLE
			else -> throw IllegalArgumentException("Invalid authSite")
		}

	}
}
