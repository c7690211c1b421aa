/*
 * Handles "POS" push messages by opening the gift-card home screen on its cards tab for the card
 * named in the payload. needProcess filters on the message type; process then parses the extra
 * JSON and acts only when that payload's own "type" field is also "POS". The intent is launched
 * through a TaskStackBuilder.
 */
package app.giftcard.util.deeplink

import android.content.Context
import android.content.Intent
import androidx.core.app.TaskStackBuilder
import app.logging.LogSink
import app.push.NotificationContent
import app.push.PushProcessor
import app.giftcard.recharge.GiftCardCategory
import o.x.a.l0.f.nav.getGiftCardHomeIntent
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.jaldara.nuwa.router.annotation.RouterService

@RouterService
class GiftCardPushProcessor : PushProcessor, LogSink {

  override fun needProcess(messageType: String): Boolean {
    return canProcessPushType.contains(messageType)
  }

  override fun process(context: Context, type: String, content: NotificationContent?, extra: String) {
    // Returns without acting when content is null, even though only the extra payload is read.
    if (content == null) return
    val jsonObject = jsonParser.parse(extra) as JsonObject
    if (jsonObject.get("type")?.asString == "POS") {
      val cardId = jsonObject.get("card")?.asString
      val intent = getGiftCardHomeIntent(context)
      // When no home service supplies an intent, nothing is started.
      intent?.apply {
        putExtra("parent_goto_code", GiftCardCategory.CARDS.code)
        putExtra("is_from_notification", true)
        putExtra("child_card_id", cardId)
      }?.also { startIntent(context, it) }
    }
  }

  private fun startIntent(context: Context, intent: Intent) {
    TaskStackBuilder.create(context)
      .apply {
        addNextIntent(intent)
      }
      .startActivities()
  }

  private val jsonParser: JsonParser by lazy { JsonParser() }
  private val canProcessPushType = listOf(
    "POS"
  )
}
