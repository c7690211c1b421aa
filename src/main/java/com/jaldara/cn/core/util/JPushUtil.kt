/*
 * Sends JPush a tag set made of the cleaned version name, the app's language label and any extra
 * tags.
 */
package com.jaldara.cn.core.util

import cn.jpush.android.api.JPushInterface
import com.jaldara.cn.R
import com.jaldara.cn.core.MobileApp

object JPushUtil {
    fun getDefaultTags(appVersion: String, language: String): MutableSet<String?> {
        // Strips a dash and the run of uppercase letters, digits, '#', spaces or parentheses after
        // it, e.g. "2.3.1-RC1" gives "2.3.1"; lowercase suffixes stay.
        val version = appVersion.replace(Regex("-[A-Z0-9#\\s()]+"), "")
        return mutableSetOf(version, language)
    }

    fun setTags(extraTags: Set<String?> = emptySet()) {
        val app = MobileApp.instance()
        val language = if (app.isChinese()) app.getString(R.string.lang_zh) else app.getString(R.string.lang_en)
        JPushInterface.setTags(app, 0, getDefaultTags(app.info.versionName, language) + extraTags)
    }
}
