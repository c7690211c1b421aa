package com.jaldara.cn.core.util

import app.util3.AppVersionHelper

object StringUtils {

    fun isEmpty(value: CharSequence?): Boolean = value.isNullOrEmpty()

    /** "2.3.4" as 20304, so that versions compare as numbers (AppVersionHelper's code). */
    fun asVersionNumber(version: String): Int = AppVersionHelper.toVersionCode(version)
}
