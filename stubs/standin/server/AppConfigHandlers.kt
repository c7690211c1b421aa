/*
 * Stand-in for the app's own servers (not the real service): the app config (provision) endpoints.
 * The client asks for categories with the version of the config it has cached ("category=a,b" and
 * "version=3,"); each category that app-config.json holds is answered with its config, marked as an
 * update when its version differs from the client's, the data left out when it does not.
 */
package standin.server

import com.google.gson.JsonObject

object AppConfigHandlers {

    fun configs(call: Call): Any {
        val categories = call.query("category").orEmpty().split(',')
        val versions = call.query("version").orEmpty().split(',')
        val catalogue = call.catalogue("app-config").asJsonObject
        val answers = categories.mapIndexedNotNull { i, category ->
            val config = catalogue.getAsJsonObject(category) ?: return@mapIndexedNotNull null
            val changed = config.str("version") != versions.getOrNull(i).orEmpty()
            jsonOf("category" to category, "config" to JsonObject().apply {
                addProperty("version", config.str("version"))
                addProperty("hasUpdate", changed)
                addProperty("useDefault", false)
                if (changed) add("data", config.get("data"))
            })
        }
        return call.reply(answers, 200, "")
    }
}
