/*
 * Stand-in for the app's own servers (not the real service): Star World's store map. The store list is
 * every store of stores.json that has a place on the map, with where it stands and the tags it carries
 * ("exploreTags"); the tags to filter by are the groups of store-tags.json. Names of tags and groups are
 * in the language of the request's lang header.
 */
package standin.server

import com.google.gson.JsonObject

object ExploreStoreHandlers {

    private fun groups(call: Call) = call.catalogue("store-tags").asJsonObject.entrySet().associate { it.key to it.value.asJsonObject }

    private fun named(call: Call, entry: JsonObject, key: String) =
        entry.str(key + if (call.request.getHeader("lang").orEmpty().startsWith("zh")) "_zh" else "_en")

    /** GET /app-bff-api/default/revamp/store/tags: each group of store-tags.json with its title and tags. */
    fun tags(call: Call): Any = call.reply(groups(call).mapValues { (_, group) ->
        mapOf("title" to named(call, group, "title"),
            "tags" to group.list("tags").map { mapOf("code" to it.str("code"), "icon" to it.str("icon"), "name" to named(call, it, "name")) })
    }, 200, "")

    /** GET /app-bff-api/default/revamp/store/list: the stores on the map and the names of the tags they carry. */
    fun list(call: Call): Any {
        val stores = call.catalogue("stores").asJsonArray.map { it.asJsonObject }.filter { it.has("latitude") && it.has("longitude") }
        val carried = stores.flatMap { it.strings("exploreTags").orEmpty() }.toSet()
        val items = stores.map {
            mapOf("global_id" to it.str("storeId"), "store_name" to it.str("name"), "store_address" to it.str("address"),
                "latitude" to it.str("latitude"), "longitude" to it.str("longitude"),
                "category_codes" to it.strings("exploreTags").orEmpty(), "recommend_word" to it.str("recommendWord"))
        }
        val categories = groups(call).values.flatMap { it.list("tags") }.filter { it.str("code") in carried }
            .map { mapOf("category_code" to it.str("code"), "category_name" to named(call, it, "name")) }
        return call.reply(mapOf("store_items" to items, "category_items" to categories), 200, "")
    }
}
