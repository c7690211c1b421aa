/*
 * Stand-in for the app's own servers (not the real service): star news. The articles of star-news.json
 * whose start date has come, newest first, page by page (pages count from 1, as the app asks), with
 * whether a next page follows; the recommendations for an article are the other published articles
 * of its tag.
 */
package standin.server

import java.time.Instant

object StarNewsHandlers {

    private fun published(call: Call) = call.catalogue("star-news").asJsonArray.map { it.asJsonObject }
        .filter { !Instant.parse(it.str("startDate")).isAfter(Instant.now()) }
        .sortedByDescending { Instant.parse(it.str("startDate")) }

    fun page(call: Call): Any {
        val all = published(call)
        val size = call.query("pageSize")?.toInt() ?: 10
        val page = call.query("pageNum")?.toInt() ?: 1
        val list = all.drop((page - 1) * size).take(size)
        return call.reply(jsonOf("hasNextPage" to (page * size < all.size), "list" to list), 200, "")
    }

    fun recommended(call: Call): Any {
        val id = call.query("id")
        val tag = call.query("tag")
        return call.reply(published(call).filter { it.str("id") != id && (tag == null || it.str("tag") == tag) }, 200, "")
    }
}
