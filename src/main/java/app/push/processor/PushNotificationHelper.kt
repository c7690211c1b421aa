/*
 * Creates notification builders for push messages on a channel with a custom raw sound.
 * buildNotification first makes sure the channel exists, then checks this device's properties
 * against the crash-victim registry. Matching devices get the app launcher icon as both large and
 * small icon; others get a fixed logo bitmap and the caller's icon. Title, text, high priority and
 * the raw sound are set on every builder, and the caller still has to post it.
 */
package app.push.processor

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.ContentResolver
import android.content.Context
import android.media.AudioAttributes
import android.net.Uri
import androidx.annotation.DrawableRes
import androidx.core.app.NotificationCompat
import app.service.config.CrashVictimRegistry
import app.util3.DeviceInfo2
import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import app.core.MainApplication
import com.jaldara.cn.business_ui.R

@NBSInstrumented
object PushNotificationHelper {

  private fun createNotificationChannel(
    context: Context,
    channelId: String
  ) {
    val notificationManager =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    // getNotificationChannel returns null for an unknown id, so an existing channel is left
    // untouched; a channel's sound cannot be changed after creation, so edits here only reach
    // channels created under a new id.
    notificationManager.getNotificationChannel(channelId) ?: run {
      val name = context.getString(R.string.starbucks_app)
      val importance = NotificationManager.IMPORTANCE_DEFAULT
      val channel = NotificationChannel(channelId, name, importance)
      // Sonification content with notification usage makes the system play the sound as a
      // notification.
      val audioAttributes = AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
              .setUsage(AudioAttributes.USAGE_NOTIFICATION)
              .build()
      val sound = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + context.getPackageName() + "/" + R.raw.notification_sound)
      channel.setSound(sound, audioAttributes)
      notificationManager.createNotificationChannel(channel)
    }
  }

    fun buildNotification(context: Context, title: String, alert: String,
                          @DrawableRes iconRes: Int = R.drawable.ic_info_white_24dp,
                          autoCancel: Boolean = true,
                          channelId: String = "default.id"): NotificationCompat.Builder {
        // Throws ClassCastException if the application object is not a MainApplication.
        val appContext = context.applicationContext as MainApplication
        // Runs on every build; after the first call for an id it amounts to a lookup.
        createNotificationChannel(appContext, channelId)

        val props = DeviceInfo2.buildDeviceProperties(appContext)
        val isBlockDevice = CrashVictimRegistry.crashVictims.isVictim(props)

        return NotificationCompat.Builder(appContext, channelId)
            .apply {
                setAutoCancel(autoCancel)
                // inv() clears only the DEFAULT_SOUND bit, so vibration and lights defaults stay
                // requested while the system sound is replaced by the explicit one below.
                setDefaults(NotificationCompat.DEFAULT_SOUND.inv())
                // On Android 8 and later the channel's IMPORTANCE_DEFAULT governs instead; this
                // priority affects only older versions.
                setPriority(NotificationCompat.PRIORITY_HIGH)
                if (isBlockDevice) {
                  // Decodes the launcher icon resource into the large-icon bitmap.
                  setLargeIcon(
                      NBSBitmapFactoryInstrumentation.decodeResource(
                          appContext.resources,
                          appContext.applicationInfo.icon
                      )
                  )
                  setSmallIcon(appContext.applicationInfo.icon)
                } else {
                  setLargeIcon(
                      NBSBitmapFactoryInstrumentation.decodeResource(
                          appContext.resources,
                          R.drawable.ic_fresh_new_logo
                      )
                  )
                  setSmallIcon(iconRes)
                }
                setContentTitle(title)
                setContentText(alert)
                // Same URI as the channel sound, used on versions where the builder's own sound
                // applies.
                setSound(Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE
                            + "://"
                            + appContext.packageName
                            + "/"
                            + R.raw.notification_sound))
            }
    }
}
