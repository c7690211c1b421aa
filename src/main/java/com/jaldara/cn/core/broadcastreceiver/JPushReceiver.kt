/*
 * Handles JPush broadcasts. It tracks connection state on the application object, writes POS
 * balance messages into the local Realm card record, and turns pushed notifications into the app's
 * own notifications. For each notification it first starts four sync services and removes the
 * library's copy. Then, if notifications are enabled, it picks the icon, sound and tap target from
 * the "type" field of the JSON extras. Logged-in MSR lifecycle events are always rebroadcast
 * inside the package under MSR_LIFE_CYCLE_ACTION_FILTER, and are also stored on the application
 * object and posted as a notification when the app was in the background or no receiver is ready.
 * Opening a notification clears them and launches StartActivity.
 */
package com.jaldara.cn.core.broadcastreceiver

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.core.app.NotificationCompat
import androidx.core.app.TaskStackBuilder

import cn.jpush.android.api.JPushInterface

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.jaldara.cn.R
import com.jaldara.cn.core.StarbucksApplication
import com.jaldara.cn.core.model.SvcModel
import com.jaldara.cn.core.service.CardsSyncService
import com.jaldara.cn.core.service.CustomerSyncService
import com.jaldara.cn.core.service.InboxService
import com.jaldara.cn.core.service.RewardsSyncService
import com.jaldara.cn.core.utils.LogUtil
import com.jaldara.cn.ui.StartActivity
import com.jaldara.cn.ui.svc.SvcMainActivity

import io.realm.Realm

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

class JPushReceiver : BroadcastReceiver() {

    /**
     * Log tag taken from the runtime class name, so it reads JPushReceiver for this class.
     */
    val TAG = javaClass.simpleName

    companion object {
        @JvmStatic
        val MSR_LIFE_CYCLE_ACTION_FILTER = "MSR_LIFE_CYCLE_ACTION_FILTER"
        @JvmStatic
        val POS_MESSAGE_ACTION_FILTER = "POS_MESSAGE_ACTION_FILTER"
    }

    /**
     * One Gson parser shared by the message and notification branches; each result is cast to
     * JsonObject, so the extras must be a JSON object.
     */
    val mParser = JsonParser()

    /**
     * Dispatches on the intent action; an action matched by no branch falls through with no
     * effect.
     */
    override fun onReceive(context: Context, intent: Intent) {

        val action = intent.action
        if (JPushInterface.EXTRA_CONNECTION_CHANGE == action) {
            val app = context.applicationContext as StarbucksApplication
            // A missing extra reads as false, so an absent flag is stored as disconnected.
            app.isJPushConnected = intent.getBooleanExtra(JPushInterface.EXTRA_CONNECTION_CHANGE, false)
            LogUtil.d(TAG, "JPush is connected: ${app.isJPushConnected}")
        } else if (JPushInterface.ACTION_REGISTRATION_ID == action) {
            // Do Nothing
        } else if (JPushInterface.ACTION_MESSAGE_RECEIVED == action) {

            val app = context.applicationContext as StarbucksApplication
            LogUtil.d(TAG, "JPush status ${JPushInterface.getConnectionState(app)}")
            // Logging only; the message text is read again below and used as the message type.
            LogUtil.d(TAG, "JPush message string ${intent.getExtras()?.getString(JPushInterface.EXTRA_MESSAGE)}")
            LogUtil.d(TAG, "JPush message extra string ${intent.getExtras()?.getString(JPushInterface.EXTRA_EXTRA)}")

            // The custom message body serves as a type tag, not as text to display.
            val type = intent.getExtras()?.getString(JPushInterface.EXTRA_MESSAGE)
            // Missing extras parse as "{}", giving an empty object whose get calls return null.
            val extrasJson = mParser.parse(intent.getExtras()?.getString(JPushInterface.EXTRA_EXTRA) ?: "{}") as JsonObject

            // toString turns a null type into the text "null", which lands in the else branch and
            // is logged as unknown.
            when (type.toString()) {
                "POS" -> {
                    // Any failure in the balance update is caught here and the message is dropped,
                    // for example a missing card id, an unknown card or a non-numeric balance.
                    try {
                        val realm = Realm.getInstance(app.realmConfig)
                        try {
                        // Looks up the stored card whose id equals the "card" field; findFirst
                        // returns null when no card matches.
                        val svc = realm.where(SvcModel::class.java).equalTo("id", extrasJson.get("card").asString).findFirst()
                        // The transaction starts before the null check on svc, so an unknown card
                        // throws while a transaction is open.
                        realm.beginTransaction()
                        svc!!.balance = extrasJson.get("balance").asDouble
                        realm.commitTransaction()
                        } finally {
                            // Rolls back a transaction left open by an exception between begin and
                            // commit; after a successful commit isInTransaction is false and this
                            // is skipped, and the instance is closed on every path.
                            if (realm.isInTransaction) realm.cancelTransaction()
                            realm.close()
                        }

                    } catch (e: Exception) {
                    }
                }
                else -> {
                    LogUtil.d(TAG, "Unknow JPush message type $type")
                }
            }
        } else if (JPushInterface.ACTION_NOTIFICATION_RECEIVED == action) {
            val app = context.applicationContext as StarbucksApplication
            // The !! calls require extras on the intent; without them this branch throws before
            // anything is shown or started.
            val id = intent.getExtras()!!.getInt(JPushInterface.EXTRA_NOTIFICATION_ID)
            val title = intent.getExtras()!!.getString(JPushInterface.EXTRA_NOTIFICATION_TITLE)
            val alert = intent.getExtras()!!.getString(JPushInterface.EXTRA_ALERT)

            LogUtil.d(TAG, "JPush notification id $id")
            LogUtil.d(TAG, "JPush notification title $title")
            LogUtil.d(TAG, "JPush notification extra alert $alert")
            LogUtil.d(TAG, "JPush notification extra extra ${intent.getExtras()!!.getString(JPushInterface.EXTRA_EXTRA)}")

            // These four services start for every pushed notification, before and regardless of
            // the notification setting checked below.
            app.tryToStartService(CustomerSyncService::class.java)
            app.tryToStartService(CardsSyncService::class.java)
            app.tryToStartService(RewardsSyncService::class.java)
            app.tryToStartService(InboxService::class.java)

            // Removes the notification the library posted for this id; the branches below post the
            // app's own version under the same id, with their own icon, sound and tap target.
            JPushInterface.clearNotificationById(app, id)

            // Same "{}" fallback as the message branch; an absent "type" selects the default
            // branch.
            val extrasJson = mParser.parse(intent.getExtras()?.getString(JPushInterface.EXTRA_EXTRA) ?: "{}") as JsonObject

            // When notifications are disabled nothing is posted or broadcast, though the sync
            // services above have already been started.
            if (app.isNotificationEnabled()) {

                // -2 = all defaults except sound, a custom sound is set below
                when (extrasJson.get("type")?.asString) {

                    "MSR_LIFECYCLE" -> {
                        // timestamp and templateId are required; a missing field makes get return
                        // null and the call throws out of onReceive.
                        val timestamp = extrasJson.get("timestamp").asLong
                        val templateId = extrasJson.get("templateId").asString
                        // Absent "vars" gives "{}"; otherwise the object is serialized back to a
                        // JSON string so it can travel as a String extra.
                        val templateVars = if (extrasJson.get("vars") == null || extrasJson.get("vars").asJsonObject == null) {
                            "{}"
                        } else {
                            extrasJson.get("vars").asJsonObject.toString()
                        }
                        LogUtil.d(TAG, "Template id $templateId");
                        LogUtil.d(TAG, "Template vars $templateVars");

                        // With no user logged in, lifecycle events are dropped entirely, with
                        // neither notification nor broadcast.
                        if (app.isUserLoggedIn()) {
                            // Defaults -2 is DEFAULT_ALL (-1) with only bit 0, DEFAULT_SOUND = 1,
                            // cleared, so default vibrate and lights stay on and the sound comes
                            // from the raw resource URI below.
                            val mBuilder = NotificationCompat.Builder(context)
                                    .setDefaults(-2)
                                    .setPriority(NotificationCompat.PRIORITY_HIGH)
                                    .setVibrate(longArrayOf(0))
                                    .setLargeIcon(BitmapFactory.decodeResource(app.resources, R.drawable.starbucks_logo))
                                    .setSmallIcon(R.drawable.ic_info_white_24dp)
                                    .setContentTitle(title)
                                    .setContentText(alert)
                                    .setAutoCancel(true)
                                    .setSound(Uri.parse("android.resource://${app.packageName}/" + R.raw.new_notification));


                            // The notification is posted only when the app was in the background
                            // or no in-app receiver is ready; otherwise the broadcast below is the
                            // only delivery.
                            if (app.wasInBackground || !app.isMsrLifeCycleReceiverReady) {

                                // StartActivity receives the same three values as the broadcast.
                                val resultIntent = Intent(context, StartActivity::class.java)
                                resultIntent.putExtra("timestamp", timestamp)
                                resultIntent.putExtra("templateId", templateId)
                                resultIntent.putExtra("templateVars", templateVars)

                                // use TaskStackBuilder to create an artificial back stack
                                val stackBuilder = TaskStackBuilder.create(context)

                                // add the back stack for the Intent (but not the Intent itself)
                                stackBuilder.addParentStack(StartActivity::class.java)

                                // add the Intent to the top of the stack
                                stackBuilder.addNextIntent(resultIntent)

                                // get a PendingIntent containing the entire back stack
                                val resultPendingIntent = stackBuilder.getPendingIntent(id, PendingIntent.FLAG_ONE_SHOT)
                                // Request code id with FLAG_ONE_SHOT gives each lifecycle
                                // notification its own PendingIntent, usable for a single send.
                                mBuilder.setContentIntent(resultPendingIntent)
                                // BigTextStyle lets the alert expand past the single collapsed
                                // line.
                                mBuilder.setStyle(NotificationCompat.BigTextStyle().bigText(alert))

                                app.notificationManager.notify(id, mBuilder.build())

                                // Keeps the latest event on the application object; a later event
                                // overwrites these three fields.
                                app.mMsrLifeCycleTimestamp = timestamp
                                app.mMsrLifeCycleTemplateId = templateId
                                app.mMsrLifeCycleTemplateVars = templateVars
                            }

                            // also notify registered receivers via broadcast
                            val broadcastIntent = Intent()
                            broadcastIntent.action = MSR_LIFE_CYCLE_ACTION_FILTER
                            // setPackage limits delivery to receivers in this app's package.
                            broadcastIntent.setPackage(app.packageName)
                            broadcastIntent.putExtra("timestamp", timestamp)
                            broadcastIntent.putExtra("templateId", templateId)
                            broadcastIntent.putExtra("templateVars", templateVars)
                            // A receiver's intent filter must declare CATEGORY_DEFAULT to match,
                            // since every category on the intent has to appear in the filter.
                            broadcastIntent.addCategory(Intent.CATEGORY_DEFAULT)
                            // Sent whenever the user is logged in, including when the notification
                            // above was also posted.
                            app.sendBroadcast(broadcastIntent)
                        }
                    }

                    "POS" -> {

                        // txnType and card are required; a missing field throws here before
                        // anything is posted.
                        val txnType = extrasJson.get("txnType").asString
                        val cardId = extrasJson.get("card").asString
                        // Icon by transaction type: "refund" and "reload" share the reload icon,
                        // while "payment" and any other value, such as "void", use the payment
                        // icon.
                        val iconId = when (txnType) {
                            "refund" -> R.drawable.ic_notification_reload
                            "reload" -> R.drawable.ic_notification_reload
                            "payment" -> R.drawable.ic_notification_payment
                            else -> R.drawable.ic_notification_payment
                        }

                        val mBuilder = NotificationCompat.Builder(context)
                                .setDefaults(-2)
                                .setPriority(NotificationCompat.PRIORITY_HIGH)
                                .setVibrate(longArrayOf(0))
                                .setLargeIcon(BitmapFactory.decodeResource(app.resources, R.drawable.starbucks_logo))
                                .setSmallIcon(iconId)
                                .setContentTitle(title)
                                .setContentText(alert)
                                .setAutoCancel(true)
                                .setSound(Uri.parse("android.resource://${app.packageName}/" + R.raw.new_notification));


                        // Carries the card id and an isFromNotification flag to SvcMainActivity.
                        val resultIntent = Intent(context, SvcMainActivity::class.java)
                        resultIntent.putExtra("cardId", cardId)
                        resultIntent.putExtra("isFromNotification", true)

                        // use TaskStackBuilder to create an artificial back stack
                        val stackBuilder = TaskStackBuilder.create(context)

                        // add the back stack for the Intent (but not the Intent itself)
                        stackBuilder.addParentStack(SvcMainActivity::class.java)

                        // add the Intent to the top of the stack
                        stackBuilder.addNextIntent(resultIntent)

                        // get a PendingIntent containing the entire back stack
                        val resultPendingIntent = stackBuilder.getPendingIntent(id, PendingIntent.FLAG_UPDATE_CURRENT)
                        // Request code id gives each POS notification its own PendingIntent, so
                        // one card's extras never replace those of another still shown.
                        mBuilder.setContentIntent(resultPendingIntent)
                        mBuilder.setStyle(NotificationCompat.BigTextStyle().bigText(alert))

                        app.notificationManager.notify(id, mBuilder.build())
                    }

                    "URL" -> {
                        // link is required; its text is parsed as a URI and opened with
                        // ACTION_VIEW by any activity that handles it.
                        val link = extrasJson.get("link").asString

                        // No setVibrate here, so the default vibration kept by -2 applies.
                        val mBuilder = NotificationCompat.Builder(context)
                                .setAutoCancel(true)
                                .setDefaults(-2)
                                .setPriority(NotificationCompat.PRIORITY_HIGH)
                                .setSmallIcon(R.drawable.ic_open_in_browser_white_24dp)
                                .setLargeIcon(BitmapFactory.decodeResource(app.resources, R.drawable.starbucks_logo))
                                .setContentTitle(title)
                                .setContentText(alert)
                                .setSound(Uri.parse("android.resource://${app.packageName}/" + R.raw.new_notification));

                        val resultIntent = Intent(Intent.ACTION_VIEW)
                        resultIntent.data = Uri.parse(link)
                        // Request code 0 is shared by all URL notifications, but the data URI
                        // takes part in PendingIntent matching, so different links get separate
                        // PendingIntents while a repeated link reuses one.
                        val pending = PendingIntent.getActivity(
                                context,
                                0,
                                resultIntent,
                                PendingIntent.FLAG_UPDATE_CURRENT)

                        mBuilder.setContentIntent(pending)
                        app.notificationManager.notify(id, mBuilder.build())
                    }

                    "VERSION_UP" -> {

                        val mBuilder = NotificationCompat.Builder(context)
                                .setPriority(NotificationCompat.PRIORITY_HIGH)
                                .setDefaults(-2)
                                .setVibrate(longArrayOf(0))
                                .setLargeIcon(BitmapFactory.decodeResource(app.resources, R.drawable.starbucks_logo))
                                .setSmallIcon(R.drawable.ic_info_white_24dp)
                                .setContentTitle(title)
                                .setContentText(alert)
                                .setAutoCancel(true)
                                .setSound(Uri.parse("android.resource://${app.packageName}/" + R.raw.new_notification));

                        // Passes a newVersionAvailable flag and the alert text as
                        // newVersionMessage to StartActivity.
                        val resultIntent = Intent(context, StartActivity::class.java)
                        resultIntent.putExtra("newVersionAvailable", true)
                        resultIntent.putExtra("newVersionMessage", alert)

                        // use TaskStackBuilder to create an artificial back stack
                        val stackBuilder = TaskStackBuilder.create(context)

                        // add the back stack for the Intent (but not the Intent itself)
                        stackBuilder.addParentStack(StartActivity::class.java)

                        // add the Intent to the top of the stack
                        stackBuilder.addNextIntent(resultIntent)

                        // get a PendingIntent containing the entire back stack
                        val resultPendingIntent = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT)
                        // Extras are not part of PendingIntent matching, so request code 0 for
                        // StartActivity here and in the default branch names one PendingIntent;
                        // FLAG_UPDATE_CURRENT makes the latest posted one's extras apply to both.
                        mBuilder.setContentIntent(resultPendingIntent)
                        mBuilder.setStyle(NotificationCompat.BigTextStyle().bigText(alert))

                        app.notificationManager.notify(id, mBuilder.build())
                    }

                // all other notifications go to notification center
                    else -> {

                        // Covers a missing "type" and any unlisted value; the tap opens
                        // StartActivity with no extras.
                        val mBuilder = NotificationCompat.Builder(context)
                                .setAutoCancel(true)
                                .setDefaults(-2)
                                .setPriority(NotificationCompat.PRIORITY_HIGH)
                                .setSmallIcon(R.drawable.ic_info_white_24dp)
                                .setLargeIcon(BitmapFactory.decodeResource(app.resources, R.drawable.starbucks_logo))
                                .setContentTitle(title)
                                .setContentText(alert)
                                .setSound(Uri.parse("android.resource://${app.packageName}/" + R.raw.new_notification));

                        val resultIntent = Intent(context, StartActivity::class.java)
                        // use TaskStackBuilder to create an artificial back stack
                        val stackBuilder = TaskStackBuilder.create(context)

                        // add the back stack for the Intent (but not the Intent itself)
                        stackBuilder.addParentStack(StartActivity::class.java)

                        // add the Intent to the top of the stack
                        stackBuilder.addNextIntent(resultIntent)

                        // get a PendingIntent containing the entire back stack
                        val resultPendingIntent = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT)
                        mBuilder.setContentIntent(resultPendingIntent)
                        mBuilder.setStyle(NotificationCompat.BigTextStyle().bigText(alert))

                        // Posted under the library's id, so a later notification with the same id
                        // replaces this one.
                        app.notificationManager.notify(id, mBuilder.build())
                    }
                }
            }
        } else if (JPushInterface.ACTION_NOTIFICATION_OPENED == action) {
            // Clears notifications through the library, then opens StartActivity whichever
            // notification was tapped.
            JPushInterface.clearAllNotifications(context)
            val i = Intent(context, StartActivity::class.java)
            // FLAG_ACTIVITY_NEW_TASK is needed because a receiver's context is not an activity.
            i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(i)

        } else if (JPushInterface.ACTION_CONNECTION_CHANGE == action) {
            LogUtil.d(TAG, "JPush Connection Changed")
            val app = context.applicationContext as StarbucksApplication
            // Only logged; this branch leaves the application's connection flag unchanged.
            val connected = intent.getExtras()!!.getBoolean(JPushInterface.EXTRA_CONNECTION_CHANGE, false)
            LogUtil.d(TAG, "JPush Connection is connected $connected")
        }
    }

    /**
     * Formats a timestamp in fixed GMT+8. Timestamp 0 is 1970-01-01 08:00 there: the Chinese form
     * gives "1970", year suffix, "01", month suffix, "01", day suffix, "08:00", and the other form
     * gives the array's first month name followed by " 01, 1970 08:00".
     */
    private fun getTimeText(app: StarbucksApplication, timestamp: Long): String {

        if (app.isChineseLocale()) {

            val localizedDateFormat = SimpleDateFormat(
                    "yyyy" + app.getString(R.string.chinese_year)
                            + "MM" + app.getString(R.string.chinese_month)
                            + "dd" + app.getString(R.string.chinese_day)
                            + "HH:mm", Locale.CHINA)
            // Without this the pattern would use the device's own time zone.
            localizedDateFormat.setTimeZone(TimeZone.getTimeZone("GMT+8"))
            return localizedDateFormat.format(timestamp)
        } else {
            // The calendar uses the same zone as the formatter, so the month index agrees with the
            // formatted day and year.
            val calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT+8"))
            calendar.timeInMillis = timestamp
            // The pattern leaves out the month, which is prepended below from the month string
            // array.
            val sf = SimpleDateFormat(" dd, yyyy HH:mm", Locale.CHINA)
            sf.setTimeZone(TimeZone.getTimeZone("GMT+8"))
            val ddyyyyhhmmss = sf.format(timestamp)
            // Calendar.MONTH is 0-based, so January indexes the first entry; the array needs
            // twelve entries or this throws.
            val month_index = calendar.get(Calendar.MONTH)
            val months = app.resources.getStringArray(R.array.month)
            val month = months[month_index]

            return month + ddyyyyhhmmss
        }
    }
}
