/*
 * Handles VERSION_UP push messages by sending the user to the app store. needProcess filters
 * message types first. process then takes a templateId from the extra JSON, falling back to the
 * notification message, and starts the market intent through a TaskStackBuilder when some activity
 * can handle it.
 */
package app.home

import android.content.Context
import android.content.Intent
import app.logging.LogSink
import app.push.NotificationContent
import app.push.PushProcessor
import app.util3.AppStoreIntent
import com.jaldara.nuwa.router.annotation.RouterService
import androidx.core.app.TaskStackBuilder
import com.google.gson.JsonObject
import com.google.gson.JsonParser

@RouterService
class VersionUpPushProcessor : PushProcessor, LogSink {
    private val canProcessPushType = listOf(TYPE_VERSION_UP)

    private val jsonParser by lazy { JsonParser() }

    override fun needProcess(messageType: String): Boolean {
        return canProcessPushType.contains(messageType)
    }

    override fun process(context: Context, type: String, content: NotificationContent?, extra: String) {
        var templateId = content?.message ?: ""
        // extra must parse to a JSON object; any other input makes the parse or the cast throw.
        val jsonObject = jsonParser.parse(extra) as JsonObject
        jsonObject.get("templateId")?.asString?.let {
            templateId = it
        }
        when (type) {
            TYPE_VERSION_UP -> {
                val intent = AppStoreIntent.getMarketIntent()
                // When no installed app can handle the market intent, nothing is started.
                if (intent.resolveActivity(context.packageManager) != null) {
                    startIntent(context, intent, templateId)
                }
            }
        }
    }

    private fun startIntent(context: Context, intent: Intent, templateId: String) {
        val taskStackBuilder = TaskStackBuilder.create(context)
        taskStackBuilder.addNextIntent(intent)
        taskStackBuilder.startActivities()
    }

    companion object {
        @Deprecated("")
        const val TYPE_VERSION_UP = "VERSION_UP"
    }
}
