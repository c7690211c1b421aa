/*
 * Lists share target platforms, each carrying a lowercase string identifier.
 */
package com.jaldara.cn.services.share

/**
 * @Description  分享到不同平台
 */
 enum class PlatformType (val value: String) {
     WECHAT("wechat"),
     MOMENT("moment"),
     WEIBO("weibo")
 }
