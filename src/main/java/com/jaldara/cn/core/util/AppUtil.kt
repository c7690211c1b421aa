/*
 * Returns the app's version name cut at its first hyphen, for example "7.1.0-debug" becomes
 * "7.1.0".
 */
package com.jaldara.cn.core.util

import com.jaldara.cn.core.MobileApp

object AppUtil {

    fun getVersionName(): String {
        val versionName = MobileApp.instance().info.versionName
        return getValueBeforeMinus(versionName)
    }

    fun getValueBeforeMinus(value: String) : String {
        // A name with no hyphen comes back whole.
        return value.split("-")[0]
    }

    fun getfeatureToggleForV7dot1(): Boolean{
        return true
    }
}
