/*
 * Opens a URL sent in a push message. For messages of type URL, it parses the JSON extra and
 * passes the link value to whatever activity handles ACTION_VIEW for it, started through a
 * TaskStackBuilder.
 */
package app.push.processor

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.app.TaskStackBuilder
import app.push.NotificationContent
import app.push.PushProcessor
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.jaldara.nuwa.router.annotation.RouterService

@RouterService
class UrlPushProcessor : PushProcessor {
  private val jsonParser: JsonParser by lazy { JsonParser() }

  /**
   * The list's only entry; needProcess and the when in process both key on it.
   */
  private val canProcessPushType: MutableList<String> = mutableListOf <String> (TYPE_URL)

  override fun needProcess(messageType: String): Boolean =
      canProcessPushType.contains(messageType)

  override fun process(
      context: Context,
      type: String,
      notificationContent: NotificationContent?,
      extra: String
  ) {

    val json = jsonParser.parse(extra) as JsonObject

    // Any type other than TYPE_URL falls through and nothing happens.
    when (type) {
      TYPE_URL -> processUrl(context, notificationContent, json)
    }
  }

  private fun processUrl(
      context: Context,
      notificationContent: NotificationContent?,
      json: JsonObject
  ) {
    // get returns null for a missing link key, so asString then throws a NullPointerException.
    val link = json.get("link").asString
    Intent(Intent.ACTION_VIEW).also { intent ->
      intent.data = Uri.parse(link)
      // If no installed activity handles the URI, startActivities throws
      // ActivityNotFoundException.
      TaskStackBuilder.create(context)
          .addNextIntent(intent)
          .startActivities()
    }
  }

  companion object {

    @Deprecated("")
    const val TYPE_URL = "URL"
  }

}
