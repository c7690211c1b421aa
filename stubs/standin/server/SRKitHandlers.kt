/*
 * Stand-in for the app's own servers (not the real service): the member's reward-kit list. The kits are
 * the member's entries of srkits.json, newest bound first, paged by pageNum/pageSize; the request's group
 * names the parts asked for (srkits, amount, banner, remind). The kits on sale (menu-srkits.json, by sku) show
 * on a store's menu as a card (menuKit) and answer their detail: what the kit holds and where it is used.
 */
package standin.server

object SRKitHandlers {

    fun list(call: Call): Any {
        val groups = call.query("group").orEmpty().split(",").map { it.trim() }
        val kits = (call.catalogue("srkits").asJsonArray).map { it.asJsonObject }
            .filter { it.str("memberId") == call.member?.str("memberId") }
            .sortedByDescending { it.str("boundTime") }
            .map { kit -> kit.copy().apply { remove("memberId"); remove("srkitBenefits") } }
        val size = call.query("pageSize")?.toIntOrNull()?.takeIf { it > 0 } ?: 20
        val page = call.query("pageNum")?.toIntOrNull()?.takeIf { it > 0 } ?: 1
        val data = mutableMapOf<String, Any?>()
        if ("srkits" in groups) data["srkits"] = mapOf("list" to pageOf(kits, page, size), "total" to kits.size)
        if ("amount" in groups) data["amount"] = kits.size
        if ("banner" in groups) data["banner"] = emptyList<Any>()
        return call.reply(data, 100, "")
    }

    /** A kit's detail by its sku: its coupons, scenes, tags and terms. */
    fun menuKitDetail(call: Call): Any {
        val kit = call.find("menu-srkits", "sku", call.query("sku")) ?: return call.fail(404, "Reward kit not found")
        return call.reply(kit.copy().apply { remove("price"); remove("description") }, 100, "")
    }

    /** The card of a kit on a store's menu (status 1: not bought yet), prices in fen. */
    internal fun menuKit(kit: com.google.gson.JsonObject) = jsonOf("sku" to kit.str("sku"), "name" to kit.str("name"),
        "description" to kit.str("description"), "price" to kit.int("price"), "status" to 1)
}
