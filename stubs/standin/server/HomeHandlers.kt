/*
 * Stand-in for the app's own servers (not the real service): the home page's aggregate. The greeting
 * follows the hour of the day in the shop's time zone (with the member's nick name when signed in); the
 * card feeds are those of cardfeeds.json that have not expired, member-only ones for members alone.
 * Asked for (group), the new-product shelf of home-products.json holds its products that have not
 * expired and that a store of stores.json sells, and a member's inbox entry counts the messages of
 * inbox.json that the inbox list has not yet shown (AccountHandlers.inbox marks them read).
 */
package standin.server

import com.google.gson.JsonObject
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
        val groups = call.query("group").orEmpty().split(',')
        return call.reply(jsonOf("greeting" to listOfNotNull(greeting, member?.str("nickName")).joinToString(", "),
            "homeCardfeed" to feeds,
            "newProduct" to if ("newProduct" in groups) newProduct(call, now) else null,
            "inboxMessage" to if ("inboxMessage" in groups && member != null) jsonOf("unreadCount" to
                AccountHandlers.inboxOf(call, member).count { it.str("id") !in AccountHandlers.readMessages(call) }) else null), 200, "")
    }

    /** The shelf with the products still on sale, each with its channels (the ordering kinds that sell it). */
    private fun newProduct(call: Call, now: LocalDateTime): JsonObject {
        val shelf = call.catalogue("home-products").asJsonObject
        val sold = call.catalogue("stores").asJsonArray.flatMap { it.asJsonObject.list("products") }.mapNotNull { it.str("id") }.toSet()
        val products = shelf.list("products").filter {
            LocalDateTime.parse(it.str("expiredTime")).isAfter(now) && it.str("productId") in sold
        }.map { product ->
            jsonOf("name" to product.get("name"), "buttonText" to product.get("buttonText"), "backgroundImageUrl" to "",
                "mainImageUrl" to "", "channel" to product.strings("channels").orEmpty().map { jsonOf("type" to it, "productID" to product.str("productId")) })
        }
        val data = if (products.isEmpty()) null else shelf.copy().apply { add("products", Call.GSON.toJsonTree(products)) }
        return jsonOf("data" to data, "expiredTime" to null)
    }
}
