/*
 * Receives JPush SDK broadcasts and routes them by action. Custom messages, received notifications
 * and opened notifications are unpacked from the intent extras and handed to a lazily built
 * PushEntry. Connection broadcasts either update the connection flag on app or only log it. Each
 * receiver instance also asks for the default notification channel when it is constructed.
 */
package com.jaldara.cn.core.receiver

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.media.AudioAttributes
import android.net.Uri
import cn.jpush.android.api.JPushInterface
import app.push.PushEntry
import com.jaldara.cn.R
import com.jaldara.cn.core.base.BaseBroadcastReceiver
import com.jaldara.cn.core.composite.GaProvider

class JPushReceiver : BaseBroadcastReceiver(), GaProvider {

    /**
     * Runs on every construction, so the channel is requested each time a receiver instance is
     * created, not once per process.
     */
    init {
        createDefaultChannel(app)
    }

    /**
     * The push entry, which hands each push to the registered push processors of its type.
     */
    private val mProcessor: PushEntry by lazy { PushEntry() }

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        when (intent.action) {
            "cn.jpush.android.intent.REGISTRATION" -> {

            }
            "cn.jpush.android.intent.MESSAGE_RECEIVED" -> {
                d("JPush status ${JPushInterface.getConnectionState(app)}")
                // A missing message becomes an empty string, while the extras JSON stays nullable
                // and is passed on as null.
                val message = intent.extras?.getString("cn.jpush.android.MESSAGE") ?: ""
                val extras = intent.extras?.getString("cn.jpush.android.EXTRA")
                mProcessor.processMessage(context, message, extras)
            }
            "cn.jpush.android.intent.NOTIFICATION_RECEIVED" -> {

                // Returning here leaves the SDK's notification on screen and never reaches
                // processNotification.
                if(app.skipJPushReceiver){
                    return
                }

                // Bundle.getInt already yields 0 for a missing key, so the id is 0 then and also
                // when the intent has no extras; a missing title falls back to the app_name
                // string.
                val id = intent.extras?.getInt("cn.jpush.android.NOTIFICATION_ID") ?: 0
                val title = intent.extras?.getString("cn.jpush.android.NOTIFICATION_CONTENT_TITLE") ?: context.getString(R.string.app_name)
                val alert = intent.extras?.getString("cn.jpush.android.ALERT") ?: ""
                val extras = intent.extras?.getString("cn.jpush.android.EXTRA")
                // The notification JPush posted under this id is cleared first, and then the
                // processor gets the same id, title and alert.
                JPushInterface.clearNotificationById(app, id)
                mProcessor.processNotification(context, id, title, alert, extras)
            }

            "cn.jpush.android.intent.NOTIFICATION_OPENED" -> {
                val id = intent.extras?.getInt("cn.jpush.android.NOTIFICATION_ID") ?: 0
                val title = intent.extras?.getString("cn.jpush.android.NOTIFICATION_CONTENT_TITLE") ?: context.getString(R.string.app_name)
                val alert = intent.extras?.getString("cn.jpush.android.ALERT") ?: ""
                val extras = intent.extras?.getString("cn.jpush.android.EXTRA")
                mProcessor.processOpened(context, id, title, alert, extras)
            }
            "cn.jpush.android.CONNECTION_CHANGE" -> {
                // A broadcast without this extra is recorded as disconnected.
                app.isJPushConnected = intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false)
                d("JPush is connected: ${app.isJPushConnected}")
            }
            "cn.jpush.android.intent.CONNECTION" -> {
                // This action only logs; it leaves app.isJPushConnected unchanged.
                d("JPush Connection Changed")
                d("JPush Connection is connected ${intent.extras?.getBoolean("cn.jpush.android.CONNECTION_CHANGE", false) ?: false}")
            }

            else -> {
            }
        }
    }

    companion object {

        @JvmStatic
        fun createDefaultChannel(app: Application) {
            // Notification channels exist only from API 26, so older versions create nothing here.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                val notificationManager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                val notificationChannel = NotificationChannel("default.id",
                        app.getString(R.string.starbucks_app), NotificationManager.IMPORTANCE_DEFAULT)
                val audioAttributes = AudioAttributes.Builder()
                        .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                        .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                        .build()
                // The sound is an android.resource URI built from the package name and the raw
                // resource id, so notifications on channel default.id play the bundled
                // notification_sound.
                notificationChannel.setSound(Uri.parse("android.resource://" + app.packageName + "/" + R.raw.notification_sound), audioAttributes)
                notificationManager.createNotificationChannel(notificationChannel)
            }
        }
    }
}
