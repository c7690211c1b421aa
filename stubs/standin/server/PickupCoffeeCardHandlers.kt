/*
 * Stand-in for the app's own servers (not the real service): the member's coffee-card page, looked up in
 * coffee-cards.json by the member that the token names: the page titles, the member's own card and the
 * friends' cards. The member's own card is kept by the server from the data file on: the edit screen's
 * save replaces its slogan and cards with the posted ones (a new card gets an id), and the page and the
 * edit screen show the kept card. The tags offered as a card drink's name are the data file's.
 */
package standin.server

import com.google.gson.JsonArray
import com.google.gson.JsonObject

object PickupCoffeeCardHandlers {

    private fun memberPage(call: Call, member: JsonObject) = call.catalogue("coffee-cards").asJsonObject.list("pages")
        .firstOrNull { it.str("memberId") == member.str("memberId") }

    /** The member's own card (kept per member, whichever session asks): the data file's, then as the member saved it. */
    private fun myCard(call: Call, member: JsonObject): JsonObject =
        call.server.state.getOrPut("coffee-card/${member.str("memberId")}") {
            memberPage(call, member)?.getAsJsonObject("card")?.deepCopy() ?: JsonObject()
        } as JsonObject

    /** /mop/v1/coffee_card?store_id=&lang=&scene=&type= */
    fun page(call: Call): Any {
        val member = call.member ?: return call.fail(401, "Please sign in")
        val page = memberPage(call, member)
        return call.reply(jsonOf("coffee_cards_title" to page?.str("title"),
            "my_coffee_cards_title" to page?.str("myTitle"), "friend_coffee_cards_title" to page?.str("friendsTitle"),
            "my_member_card" to myCard(call, member), "friend_member_cards" to page?.list("friends").orEmpty(),
            "success" to true))
    }

    /** /mop/v1/coffee_card/initialize?store_id=&lang=: the edit screen's page with the member's slogan and cards. */
    fun editPage(call: Call): Any {
        val member = call.member ?: return call.fail(401, "Please sign in")
        val card = myCard(call, member)
        return call.reply(jsonOf("coffee_slogan" to card.str("coffee_slogan"), "coffee_cards" to card.get("coffee_cards"),
            "my_coffee_slogan_length" to memberPage(call, member)?.int("sloganLength")))
    }

    /** /mop/v1/coffee_card/product_tags?lang=: the names offered for a card's drink. */
    fun productTags(call: Call): Any {
        call.member ?: return call.fail(401, "Please sign in")
        return call.reply(call.catalogue("coffee-cards").asJsonObject.get("productTags"))
    }

    /** /mop/v2/coffee_card/edit: a posted slogan and a posted card list replace the member's; answers the page. */
    fun edit(call: Call): Any {
        val member = call.member ?: return call.fail(401, "Please sign in")
        val card = myCard(call, member)
        call.body.str("coffee_slogan")?.let { card.addProperty("coffee_slogan", it) }
        call.body.list("coffee_cards").takeIf { call.body.has("coffee_cards") }?.let { cards ->
            card.add("coffee_cards", JsonArray().apply {
                cards.forEach { add(jsonOf("id" to (it.str("card_id") ?: call.newId("CC")), "product" to it.get("product"))) }
            })
        }
        return page(call)
    }
}
