package com.jaldara.cn.core

import android.app.Application

/**
 * The older application's single-sign-on set-up (MobileApp.onCreate calls initSso): keeps the application for the
 * SSO calls that follow.
 */
object SsoHelper {

    var application: Application? = null
        private set

    fun initSso(app: Application) {
        application = app
    }
}
