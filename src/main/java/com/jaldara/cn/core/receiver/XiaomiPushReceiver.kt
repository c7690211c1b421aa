/*
 * Receives notification messages from the MiPush SDK and logs their content. It clears the shown
 * notification by its id, then hands the id, title, description and content to a PushProcessor.
 * That processor is built lazily from the injected data manager and the app instance.
 */
package com.jaldara.cn.core.receiver

import android.content.Context

import com.jaldara.cn.common.composite.LoggingProvider
import com.jaldara.cn.core.MobileApp
import com.jaldara.cn.core.data.DataManager
import com.xiaomi.mipush.sdk.MiPushClient
import com.xiaomi.mipush.sdk.MiPushMessage
import com.xiaomi.mipush.sdk.PushMessageReceiver

import dagger.android.AndroidInjection

import javax.inject.Inject

class XiaomiPushReceiver : PushMessageReceiver(), LoggingProvider {

    @Inject lateinit var datamanager: DataManager

    private var mMessage: String? = null

    private val app: MobileApp by lazy { MobileApp.instance() }

    // Created on first use, after injection has provided the data manager
    private val mProcessor: PushProcessor by lazy { PushProcessor(datamanager, app) }

    override fun onNotificationMessageArrived(context: Context, message: MiPushMessage) {
        this.mMessage = message.content
        d("JPush XiaomiPushReceiver, onNotificationMessageArrived: " + mMessage)
        val id = message.notifyId
        val title = message.title
        val alert = message.description
        val extra = message.content
        // Injection must run before mProcessor is first read, because its lazy initializer reads
        // the lateinit datamanager, which would throw if still unset.
        AndroidInjection.inject(this, context)
        MiPushClient.clearNotification(context, id)
        mProcessor.processNotification(context, id, title, alert, extra)
    }

}
