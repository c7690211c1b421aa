/*
 * Receives push-service broadcasts and turns them into app state or system notifications.
 * onReceive branches on the intent action. A connection change is stored on the application
 * object. A "POS" custom message writes a new card balance into the Realm database. A received
 * notification is replaced by the app's own notification, whose tap target depends on the "type"
 * field in the JSON extras. An opened notification clears all notifications and launches the start
 * screen. getTimeText formats a millisecond timestamp in GMT+8 for display.
 */
package com.jaldara.cn.core

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.support.v4.app.NotificationCompat
import android.support.v4.app.TaskStackBuilder
import cn.jpush.android.api.JPushInterface
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.jaldara.cn.R
import com.jaldara.cn.core.model.SvcModel
import com.jaldara.cn.core.utils.LogUtil
import com.jaldara.cn.ui.StartActivity
import com.jaldara.cn.ui.svc.SvcMainActivity
import io.realm.Realm
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

/**
 * Every branch that needs the application casts the application context to the app's application
 * class, so the receiver only works inside that application.
 */
class JPushReceiver: BroadcastReceiver() {
    val TAG = javaClass.simpleName

    /**
     * Shared by the message and notification branches to read the JSON extras.
     */
    val mParser = JsonParser()

    companion object {
        @JvmStatic
        val POS_MESSAGE_ACTION_FILTER = "POS_MESSAGE_ACTION_FILTER"
    }

    override fun onReceive(context: Context, intent: Intent) {
        when(intent.action) {
            // The boolean extra defaults to false, so a broadcast without it records the
            // connection as down.
            JPushInterface.EXTRA_CONNECTION_CHANGE -> {
                val app = context.applicationContext as StarbucksApplication
                app.isJPushConnected = intent.getBooleanExtra(JPushInterface.EXTRA_CONNECTION_CHANGE, false)
                LogUtil.d(TAG, "JPush is connected: " + app.isJPushConnected)
            }
            JPushInterface.ACTION_REGISTRATION_ID -> {

            }
            JPushInterface.ACTION_MESSAGE_RECEIVED -> {
                val app = context.applicationContext as StarbucksApplication
                LogUtil.d(TAG, "JPush status " + JPushInterface.getConnectionState(app))
                LogUtil.d(TAG, "JPush message string " + intent.extras?.getString(JPushInterface.EXTRA_MESSAGE))
                LogUtil.d(TAG, "JPush message extra string " + intent.extras?.getString(JPushInterface.EXTRA_EXTRA))
                // The type comes from the message body itself, not from the extras. A missing body
                // becomes the string "null" through toString and falls to the else branch.
                val type = intent.extras?.getString(JPushInterface.EXTRA_MESSAGE)
                // Missing extras parse as an empty object, so later get calls return null instead
                // of the parse failing.
                val extrasJson = mParser.parse(intent.extras?.getString(JPushInterface.EXTRA_EXTRA) ?: "{}") as JsonObject
                when(type.toString()) {
                    "POS" -> {
                        try {
                            val realm = Realm.getInstance(app.realmConfig)
                            // A missing "card" or "balance" key, or no stored card with that id
                            // (card!!), throws here. The exception is caught below and only
                            // logged, so the stored balance stays unchanged.
                            try {
                                val card = realm.where<SvcModel>(SvcModel::class.java).equalTo("id", extrasJson.get("card").asString).findFirst()
                                realm.beginTransaction()
                                card!!.balance = extrasJson.get("balance").asDouble
                                realm.commitTransaction()
                            } finally {
                                // If the throw came after beginTransaction, the open write is
                                // cancelled here so nothing partial is committed. The Realm
                                // instance is closed in every case.
                                if (realm.isInTransaction) realm.cancelTransaction()
                                realm.close()
                            }
                        } catch(e: Exception) {
                            LogUtil.d(TAG, "Failed to update card balance from JPush message: " + e)
                        }
                    }
                    else -> {
                        LogUtil.d(TAG, "Unknow JPush message type $type")
                    }
                }
            }
            JPushInterface.ACTION_NOTIFICATION_RECEIVED -> {
                val app = context.applicationContext as StarbucksApplication
                // Unlike the message branch, extras are read here without a null check.
                val id = intent.extras.getInt(JPushInterface.EXTRA_NOTIFICATION_ID)
                val title = intent.extras.getString(JPushInterface.EXTRA_NOTIFICATION_TITLE)
                val alert = intent.extras.getString(JPushInterface.EXTRA_ALERT)
                LogUtil.d(TAG, "JPush notification id " + id)
                LogUtil.d(TAG, "JPush notification title " + title)
                LogUtil.d(TAG, "JPush notification extra alert " + alert)
                LogUtil.d(TAG, "JPush notification extra extra " + intent.extras.getString(JPushInterface.EXTRA_EXTRA))

                // The push library's own notification is removed first. The app re-posts its own
                // notification under the same id below, or posts nothing when notifications are
                // disabled.
                JPushInterface.clearNotificationById(app, id)

                val extrasJson = mParser.parse(intent.extras?.getString(JPushInterface.EXTRA_EXTRA) ?: "{}") as JsonObject
                if (!app.isNotificationEnabled()) {
                    return
                }

                // A missing or unknown "type" matches no branch, so the notification is dropped
                // after being cleared.
                when(extrasJson.get("type")?.asString) {
                    "VERSION_UP" -> {
                        // A vibrate pattern of a single zero is only an initial off-delay, so it
                        // adds no vibration.
                        val builder = NotificationCompat.Builder(context).
                                setPriority(NotificationCompat.PRIORITY_HIGH).
                                setVibrate(longArrayOf(0))
                        builder.setLargeIcon(BitmapFactory.decodeResource(app.resources, R.drawable.starbucks_logo)).
                                setSmallIcon(R.drawable.ic_info_white_24dp).
                                setContentTitle(title).
                                setContentText(alert).
                                setAutoCancel(true)

                        // Tapping opens StartActivity with the new-version flag and the alert text
                        // as its message.
                        val resultIntent = Intent(context, StartActivity::class.java)
                        resultIntent.putExtra("newVersionAvailable", true)
                        resultIntent.putExtra("newVersionMessage", alert)
                        val stackBuilder = TaskStackBuilder.create(context)
                        stackBuilder.addParentStack(StartActivity::class.java)
                        stackBuilder.addNextIntent(resultIntent)
                        // Request code 0 with FLAG_UPDATE_CURRENT means every version-update
                        // notification shares one PendingIntent. The latest alert text replaces
                        // the extras of earlier ones.
                        val resultPendingIntent = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT)
                        builder.setContentIntent(resultPendingIntent)

                        builder.setStyle(NotificationCompat.BigTextStyle().
                                bigText(alert))
                        app.notificationManager.notify(id, builder.build())
                    }
                    "POS" -> {
                        val txnType = extrasJson.get("txnType").asString
                        val cardId = extrasJson.get("card").asString
                        // Refunds reuse the reload icon, and any unrecognised txnType falls back
                        // to the payment icon.
                        val icon = when(txnType) {
                            "payment" -> R.drawable.ic_notification_payment
                            "reload" -> R.drawable.ic_notification_reload
                            "refund" -> R.drawable.ic_notification_reload
                            else -> R.drawable.ic_notification_payment
                        }

                        val builder = NotificationCompat.Builder(context).
                                setPriority(NotificationCompat.PRIORITY_HIGH).
                                setVibrate(longArrayOf(0))
                        builder.setLargeIcon(BitmapFactory.decodeResource(app.resources, R.drawable.starbucks_logo)).
                                setSmallIcon(icon).
                                setContentTitle(title).
                                setContentText(alert).
                                setAutoCancel(true)

                        val resultIntent = Intent(context, SvcMainActivity::class.java)
                        resultIntent.putExtra("cardId", cardId)
                        resultIntent.putExtra("isFromNotification", true)
                        val stackBuilder = TaskStackBuilder.create(context)
                        stackBuilder.addParentStack(SvcMainActivity::class.java)
                        stackBuilder.addNextIntent(resultIntent)
                        // Here the notification id is the request code, so each POS notification
                        // keeps its own cardId. Two notifications with the same id share one
                        // PendingIntent, and the later cardId wins.
                        val resultPendingIntent = stackBuilder.getPendingIntent(id, PendingIntent.FLAG_UPDATE_CURRENT)
                        builder.setContentIntent(resultPendingIntent)

                        builder.setStyle(NotificationCompat.BigTextStyle().
                                bigText(alert))
                        app.notificationManager.notify(id, builder.build())
                    }
                }

            }
            JPushInterface.ACTION_NOTIFICATION_OPENED -> {
                JPushInterface.clearAllNotifications(context)
                val i = Intent(context, StartActivity::class.java)
                // NEW_TASK is required because a receiver's context is not an Activity.
                i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                context.startActivity(i)
            }
        }
    }


    /**
     * Both branches pin GMT+8 whatever the device zone, so timestamp 0 reads as 1970-01-01 08:00.
     * The Chinese branch places the localized year, month and day strings after each number. The
     * other branch prepends a month name.
     */
    private fun getTimeText(app: StarbucksApplication, timestamp: Long): String {
        if (app.isChineseLocale()) {
            val sf = SimpleDateFormat("yyyy" + app.getString(R.string.chinese_year) + "MM" + app.getString(R.string.chinese_month) + "dd" + app.getString(R.string.chinese_day) + "HH:mm", Locale.CHINA)
            sf.timeZone = TimeZone.getTimeZone("GMT+8")
            return sf.format(timestamp)
        } else {
            val cal = Calendar.getInstance(TimeZone.getTimeZone("GMT+8"))
            cal.timeInMillis = timestamp
            val sf = SimpleDateFormat(" dd, yyyy HH:mm", Locale.CHINA)
            sf.timeZone = TimeZone.getTimeZone("GMT+8")
            val ddyyyyhhmmss = sf.format(timestamp)
            // Calendar.MONTH is zero-based, so January reads index 0 of the month array, which
            // therefore needs twelve entries. Timestamp 0 gives that entry followed by " 01, 1970
            // 08:00".
            val i = cal.get(Calendar.MONTH)
            val month = app.resources.getStringArray(R.array.month)[i]
            return month + ddyyyyhhmmss
        }
    }

}
