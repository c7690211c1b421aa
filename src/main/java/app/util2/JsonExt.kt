package app.util2

import com.google.gson.GsonBuilder
import org.json.JSONObject

/**
 * Extension function only Map can do
 * @return JsonObject
 */
fun Map<String, Any?>.toJsonObject(): JSONObject {
    return JSONObject(this)
}

/**
 * Convert any object to Json string
 * @return String
 */
fun Any?.toJsonString(): String {
    return this?.let {
        runCatching {
            // A null receiver or any Gson failure gives ""; characters such as < and & are not
            // escaped.
            GsonBuilder().disableHtmlEscaping().create().toJson(this, this::class.java)
        }.getOrDefault("")
    } ?: ""
}
