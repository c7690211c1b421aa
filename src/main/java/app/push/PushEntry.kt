package app.push

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import app.logging.LogSink
import app.push.processor.PushNotificationHelper
import app.shared.service.locator.ServiceLocator
import cn.jpush.android.api.JPushInterface
import com.google.gson.JsonObject
import com.google.gson.JsonParser

/**
 * The push entry: hands what the JPush receiver got to the registered [PushProcessor]s that handle
 * its type. A shown push becomes the app's notification; tapping it sends the SDK's opened
 * broadcast back to the receiver, and the processors then act on the message. A type that no
 * processor handles is dropped.
 */
class PushEntry : LogSink {

    private val jsonParser: JsonParser by lazy { JsonParser() }

    private fun processorsFor(type: String): List<PushProcessor> =
        ServiceLocator.getAllServices(PushProcessor::class.java).filter { it.needProcess(type) }

    /**
     * The type a notification's extra names; one without a type goes to the empty-type processor.
     */
    private fun typeOf(extra: String): String =
        (jsonParser.parse(extra) as JsonObject).get("type")?.asString?.takeIf { it.isNotBlank() }
            ?: TYPE_EMPTY

    /**
     * A custom message: its type is the message itself; nothing is shown.
     */
    fun processMessage(context: Context, type: String, extra: String?) {
        if (extra.isNullOrEmpty()) {
            onEvent("JPush EXTRA is null or empty")
            return
        }
        processorsFor(type).forEach { it.process(context, type, null, extra) }
    }

    fun processNotification(context: Context, id: Int, title: String, alert: String, extra: String?) {
        if (extra.isNullOrEmpty()) {
            onEvent("JPush EXTRA is null or empty")
            return
        }
        val type = typeOf(extra)
        if (processorsFor(type).isEmpty()) {
            onEvent("[Push] no processor for push type $type")
            return
        }
        val opened = Intent(JPushInterface.ACTION_NOTIFICATION_OPENED)
            .setPackage(context.packageName)
            .putExtra(JPushInterface.EXTRA_NOTIFICATION_ID, id)
            .putExtra(JPushInterface.EXTRA_NOTIFICATION_TITLE, title)
            .putExtra(JPushInterface.EXTRA_ALERT, alert)
            .putExtra(JPushInterface.EXTRA_EXTRA, extra)
        val pending = PendingIntent.getBroadcast(context, id, opened,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        val builder = PushNotificationHelper.buildNotification(context, title, alert)
        builder.setContentIntent(pending)
        builder.setStyle(NotificationCompat.BigTextStyle().bigText(alert))
        NotificationManagerCompat.from(context).notify(id, builder.build())
    }

    /**
     * The user tapped a push's notification: each processor of its type opens what it names.
     */
    fun processOpened(context: Context, id: Int, title: String, alert: String, extra: String?) {
        if (extra.isNullOrEmpty()) return
        val type = typeOf(extra)
        processorsFor(type).forEach {
            onEvent("[Push] ${it.processorName} processes $type")
            it.process(context, type, NotificationContent(id, title, alert), extra)
        }
    }

    companion object {
        /** The type under which the empty-type processor takes a push that names none. */
        const val TYPE_EMPTY = "used for empty push message type"
    }
}
