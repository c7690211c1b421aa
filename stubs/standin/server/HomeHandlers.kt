/*
 * Stand-in for the app's own servers (not the real service): the home page's aggregate. The greeting
 * follows the hour of the day in the shop's time zone (with the member's nick name when signed in); the
 * card feeds are those of cardfeeds.json that have not expired, member-only ones for members alone.
 */
package standin.server

import java.time.LocalDateTime
import java.time.ZoneOffset

object HomeHandlers {

    fun home(call: Call): Any {
        val member = if (call.pathParams["loginState"] == "auth") call.member ?: return call.fail(401, "Please sign in") else null
        val now = LocalDateTime.now(ZoneOffset.ofHours(8))
        val greeting = when (now.hour) { in 5..11 -> "Good morning"; in 12..17 -> "Good afternoon"; else -> "Good evening" }
        val feeds = call.catalogue("cardfeeds").asJsonArray.map { it.asJsonObject }.filter {
            LocalDateTime.parse(it.str("expiredTime")).isAfter(now) && (member != null || it.get("memberOnly")?.asBoolean != true)
        }.map { it.copy().apply { remove("memberOnly") } }
        return call.reply(jsonOf("greeting" to listOfNotNull(greeting, member?.str("nickName")).joinToString(", "),
            "homeCardfeed" to feeds), 200, "")
    }
}
