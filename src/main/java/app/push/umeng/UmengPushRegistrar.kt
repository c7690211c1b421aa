package app.push.umeng

import android.content.Context
import androidx.core.app.NotificationManagerCompat

/**
 * The device's push registration: the device token the push service gave this device and whether
 * the user lets the app post notifications.
 */
object UmengPushRegistrar {

    private const val PREFS = "umeng_push"
    private const val KEY_DEVICE_TOKEN = "device_token"

    /** The token of the last successful registration, or null before the first one. */
    fun getDeviceToken(context: Context): String? =
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY_DEVICE_TOKEN, null)

    fun isNotificationEnabled(context: Context): Boolean =
        NotificationManagerCompat.from(context).areNotificationsEnabled()

    fun isNotificationEnabled2(context: Context): Boolean = isNotificationEnabled(context)
}
