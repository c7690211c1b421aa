/*
 * Stand-in for the app's own servers (not the real service): the member's reward-kit list. The kits are
 * the member's entries of srkits.json, newest bound first, paged by pageNum/pageSize; the request's group
 * names the parts asked for (srkits, amount, banner, remind).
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
}
