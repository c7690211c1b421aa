/*
 * Stand-in for the app's own servers (not the real service): the member's coffee-card page, looked up in
 * coffee-cards.json by the member that the token names: the page titles, the member's own card and the
 * friends' cards.
 */
package standin.server

object PickupCoffeeCardHandlers {

    /** /mop/v1/coffee_card?store_id=&lang=&scene=&type= */
    fun page(call: Call): Any {
        val member = call.member ?: return call.fail(401, "Please sign in")
        val page = call.catalogue("coffee-cards").asJsonObject.list("pages")
            .firstOrNull { it.str("memberId") == member.str("memberId") }
        return call.reply(jsonOf("coffee_cards_title" to page?.str("title"),
            "my_coffee_cards_title" to page?.str("myTitle"), "friend_coffee_cards_title" to page?.str("friendsTitle"),
            "my_member_card" to page?.get("card"), "friend_member_cards" to page?.list("friends").orEmpty(),
            "success" to true))
    }
}
