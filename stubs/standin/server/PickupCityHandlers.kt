/*
 * Stand-in for the app's own servers (not the real service): the cities that have pickup stores, from
 * stores.json, grouped under the first letter of their name as the pickup choose-city screen reads
 * them ({"S": [{"city": ..., "cityEn": ...}]}).
 */
package standin.server

import com.google.gson.JsonArray

object PickupCityHandlers {

    fun cities(call: Call): Any {
        val names = (call.catalogue("stores") as? JsonArray)?.mapNotNull { it.asJsonObject.str("city") }.orEmpty().distinct()
        val byLetter = names.groupBy { it.first().uppercaseChar().toString() }.toSortedMap()
        return call.reply(jsonOf(*byLetter.map { (letter, cities) ->
            letter to cities.map { jsonOf("city" to it, "cityEn" to it) }
        }.toTypedArray()))
    }
}
