/*
 * Handles push messages of one fixed type by reading a deep link from the JSON extra and opening
 * it. If an activity of this app is tracked, the link is handled directly while the module
 * lifecycle reports resumed; otherwise it is relaunched into that activity's class. With no such
 * activity, the link goes through PushDeepLinkProxyActivity. Both launch paths start activities
 * through a TaskStackBuilder built on the given context.
 */
package app.push.processor

import android.app.Activity
import android.app.TaskStackBuilder
import android.content.Context
import android.content.Intent
import android.net.Uri
import app.account.navigation2.DeepLinkManager
import app.core.MainApplication
import app.lifecycle.ModuleLifeCycleManager
import app.logging.LogSink
import app.push.NotificationContent
import app.push.PushProcessor
import app.util2.toBooleanOrFalse
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.jaldara.cn.baselib.deeplink.DeepLinkChannel
import com.jaldara.cn.baselib.push.PushDeepLinkProxyActivity
import com.jaldara.nuwa.router.annotation.RouterService

@RouterService
class EmptyTypePushProcessor : PushProcessor, LogSink {
  private val app: MainApplication by lazy { MainApplication.instance }

  private val jsonParser: JsonParser by lazy { JsonParser() }

  // Most recent tracked activity that belongs to this app's package
  private val attachedContext: Activity?
    get() = app
        .activityTracker
        .activities
        .reversed()
        .firstOrNull {
          // Tracked activities are weak references that may be cleared; a cleared one gives null,
          // which toBooleanOrFalse turns into a rejection.
          val activity = it.get()
          activity?.componentName?.className?.startsWith(
              prefix = app.packageInfo.applicationInfo.packageName
          ).toBooleanOrFalse()
        }?.get()

  override val processorName: String
    get() = "default_push_processor"

  override fun needProcess(messageType: String): Boolean =
    messageType == "used for empty push message type"

  override fun process(
    context: Context,
    type: String,
    notificationContent: NotificationContent?,
    extra: String
  ) {
    onEvent("[Push] EmptyTypePushProcessor start process")
    // parse throws on malformed text, and the cast throws when the extra is valid JSON but not an
    // object, such as an array.
    val json = jsonParser.parse(extra) as JsonObject
    // Spaces are removed from the link; a missing deeplink key ends processing with nothing
    // opened.
    val deepLink = json["deeplink"]
        ?.asString
        ?.replace(" ", "")
        ?: return

    attachedContext?.let {
      if (ModuleLifeCycleManager.INSTANCE.resumed) {
        DeepLinkManager.handleDeepLink(it, deepLink, DeepLinkChannel.EXTERNAL)
      } else {
        // The intent carries the link as its data and the channel name in its type field, aimed at
        // the found activity's class.
        val intent = Intent(context, it::class.java).apply {
          setDataAndType(Uri.parse(deepLink), DeepLinkChannel.EXTERNAL.name)
        }

        TaskStackBuilder.create(context)
            .addNextIntent(intent)
            .startActivities()
      }
    } ?: run {
      val deepLinkIntent = PushDeepLinkProxyActivity.createIntent(
          context, deepLink
      )
      TaskStackBuilder.create(context)
          .addNextIntent(deepLinkIntent)
          .startActivities()
    }
  }
}
