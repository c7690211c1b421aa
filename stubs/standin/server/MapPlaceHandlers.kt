/*
 * Stand-in for the map SDK's place-search web service (not the real service): the keyword search
 * that the search SDK's PoiSearch posts (a form to https://restsdk.amap.com/v3/place/text: keywords,
 * city, citylimit, page, offset), answered in the service's JSON from places.json, the places whose
 * name holds the keyword (in the asked city when citylimit is true); none gives the empty result.
 */
package standin.server

import com.google.gson.JsonArray
import java.net.URLDecoder

object MapPlaceHandlers {

    fun placeText(call: Call): Any {
        val form = call.bodyText.split('&').associate {
            it.substringBefore('=') to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8")
        }
        val keyword = form["keywords"].orEmpty().trim()
        val city = form["city"].orEmpty()
        val page = form["page"]?.toIntOrNull()?.takeIf { it > 0 } ?: 1
        val size = form["offset"]?.toIntOrNull()?.takeIf { it > 0 } ?: 20
        val places = (call.catalogue("places") as JsonArray).map { it.asJsonObject }
            .filter { keyword.isNotEmpty() && it.str("name").orEmpty().contains(keyword, ignoreCase = true) }
            .filter { form["citylimit"] != "true" || city.isEmpty() || it.str("city") == city }
        val pois = places.drop((page - 1) * size).take(size).map {
            jsonOf("id" to it.str("id"), "name" to it.str("name"), "type" to it.str("type"), "address" to it.str("address"),
                "location" to it.str("location"), "cityname" to it.str("city"))
        }
        return jsonOf("status" to "1", "info" to "OK", "infocode" to "10000", "count" to places.size.toString(),
            "suggestion" to jsonOf("keywords" to JsonArray(), "cities" to JsonArray()), "pois" to pois)
    }
}
