/*
 * Stand-in for the app's own servers (not the real service): the start-up aggregate
 * (shared-business). It answers the groups that the app asks for ("group=A,B") that it has data
 * for: CONFIG_PROMOTION, the promotions of promotions.json whose launch window holds today. Groups
 * it has no data for are left out (null), as the app handles a group that did not load.
 */
package standin.server

import com.google.gson.JsonArray
import java.time.OffsetDateTime

object StartupHandlers {

    fun sharedBusiness(call: Call): Any {
        val groups = call.query("group").orEmpty().split(',')
        val now = OffsetDateTime.now()
        val data = jsonOf()
        if ("CONFIG_PROMOTION" in groups) {
            data.add("CONFIG_PROMOTION", JsonArray().apply {
                call.catalogue("promotions").asJsonArray.map { it.asJsonObject }.filter {
                    !OffsetDateTime.parse(it.str("launchStart")).isAfter(now) && OffsetDateTime.parse(it.str("launchEnd")).isAfter(now)
                }.forEach { add(it) }
            })
        }
        return call.reply(data, 200, "")
    }
}
