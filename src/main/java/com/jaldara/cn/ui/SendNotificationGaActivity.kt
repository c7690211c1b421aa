/*
 * Sends an analytics event carrying the notification title taken from the intent, then finishes at
 * once without showing any screen.
 */
package com.jaldara.cn.ui

import android.app.Activity
import android.os.Bundle
import com.jaldara.cn.core.composite.GaEnum
import com.jaldara.cn.core.composite.GaProvider

class SendNotificationGaActivity: Activity(), GaProvider {
    companion object {
        const val INTENT_EXTRA_KEY_TITLE = "title"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is null when the extra is absent.
        val title = intent.getStringExtra(INTENT_EXTRA_KEY_TITLE)
        sendGaEvent(GaEnum.open_notification_title(title))
        finish()
    }
}
