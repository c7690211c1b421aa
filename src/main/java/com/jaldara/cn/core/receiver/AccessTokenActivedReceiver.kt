/*
 * A broadcast receiver that runs the injected ActionCallback on every broadcast it receives.
 */
package com.jaldara.cn.core.receiver

import android.content.Context
import android.content.Intent
import o.x.a.sso.navigation.ActionCallback
import javax.inject.Inject

class AccessTokenActivedReceiver : Hilt_AccessTokenActivedReceiver() {
    @Inject
    lateinit var accessTokenManager: ActionCallback

    override fun onReceive(context: Context, intent: Intent) {
        // The Hilt base class injects fields in onReceive, so this call must come before any use
        // of accessTokenManager.
        super.onReceive(context, intent)
        accessTokenManager.onAction()
    }
}
