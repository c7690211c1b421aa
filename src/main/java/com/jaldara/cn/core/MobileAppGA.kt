/*
 * Holds a lookup from activity simple class names to screen-name strings, read from resources
 * through the app instance when the object first loads.
 */
package com.jaldara.cn.core

import com.jaldara.cn.R
import com.jaldara.cn.ui.LauncherActivity
import com.jaldara.cn.ui.account.SignInActivity

object MobileAppGA {
    private val mApp = MobileApp.instance()

    @JvmStatic
    val SCREEN_NAMES = mapOf(
        LauncherActivity::class.java.simpleName to mApp.getString(R.string.screen_launch),
        SignInActivity::class.java.simpleName to mApp.getString(R.string.screen_sign_in)
    )
}
