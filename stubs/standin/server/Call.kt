/*
 * Stand-in for the app's own servers (not the real service): one request as a handler of the
 * stand-in server sees it - the member that its bearer token names, its JSON body, query and path
 * parameters - with the server's per-member store, its catalogues (stubs/server-data/<name>.json)
 * and the reply envelopes of the app's response models.
 */
package standin.server

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest

/** A handler answers one request: a MockResponse as it is, anything else as its JSON. */
typealias Handler = (Call) -> Any?

class Call(
    val request: RecordedRequest,
    internal val server: StandInServer,
    /** The values of the route's {name} segments. */
    val pathParams: Map<String, String>,
    /** The body as it was sent (a form, cipher text or JSON). */
    val bodyText: String,
) {
    /** The session token of the Authorization header ("" when signed out): state is kept per token. */
    val token: String = request.getHeader("Authorization").orEmpty().removePrefix("Bearer").trim()

    /**
     * The member that the token names, or null (signed out or unknown token): a session that the
     * server opened (server.sessions, token to memberId), else the member's token in members.json.
     */
    val member: JsonObject? by lazy {
        if (token.isEmpty()) null
        else server.sessions[token]?.let { find("members", "memberId", it) } ?: find("members", "token", token)
    }

    /** The body as JSON (an empty object when there is none or it is not JSON). */
    val body: JsonObject = runCatching { JsonParser.parseString(bodyText).asJsonObject }.getOrElse { JsonObject() }

    fun query(name: String): String? = request.requestUrl?.queryParameter(name)

    /** This member's value under key, made by init on first use; it lives as long as the server. */
    @Suppress("UNCHECKED_CAST")
    fun <T : Any> state(key: String, init: () -> T): T = server.state.getOrPut("$token/$key", init) as T

    /** A new id for prefix, counting up from 1001 per server ("A1001", "A1002", ...). */
    fun newId(prefix: String): String = prefix + server.counter(prefix)

    /** The catalogue stubs/server-data/<name>.json (an array of entries, or an object). */
    fun catalogue(name: String): JsonElement = server.catalogue(name)

    /** The catalogue entry whose field key equals value. */
    fun find(name: String, key: String, value: String?): JsonObject? =
        (catalogue(name) as? JsonArray)?.map { it.asJsonObject }?.firstOrNull { it.str(key) == value }

    /** The envelope of the app's ResponseCommonData / BffResponse: code, message and data. */
    fun reply(data: Any?, code: Int = 100, message: String = "success"): JsonObject = JsonObject().apply {
        addProperty("code", code)
        addProperty("message", message)
        add("data", data as? JsonElement ?: if (data == null) JsonNull.INSTANCE else GSON.toJsonTree(data))
    }

    /** The envelope of a refused request: the code and message that the app shows, no data. */
    fun fail(code: Int, message: String): JsonObject = reply(null, code, message)

    /** A refused request whose error object carries the app's own error code beside the message. */
    fun refused(code: Int, message: String): JsonObject =
        fail(400, message).apply { add("error", jsonOf("code" to code, "message" to message)) }

    companion object {
        val GSON = Gson()
    }
}

fun JsonObject.str(key: String): String? = get(key)?.takeUnless { it.isJsonNull }?.asString
fun JsonObject.int(key: String): Int = get(key)?.takeUnless { it.isJsonNull }?.asInt ?: 0
fun JsonObject.list(key: String): List<JsonObject> =
    (get(key) as? JsonArray)?.mapNotNull { it as? JsonObject }.orEmpty()
fun JsonObject.strings(key: String): List<String>? =
    (get(key) as? JsonArray)?.map { it.asString }
fun jsonOf(vararg pairs: Pair<String, Any?>): JsonObject = JsonObject().apply {
    pairs.forEach { (k, v) -> add(k, v as? JsonElement ?: if (v == null) JsonNull.INSTANCE else Call.GSON.toJsonTree(v)) }
}
fun JsonObject.copy(): JsonObject = deepCopy()
/** An amount in hundredths of a yuan, written in yuan ("41", "0.5"). */
fun yuan(cents: Int): String = java.math.BigDecimal(cents).movePointLeft(2).stripTrailingZeros().toPlainString()
/** Page [index] (from 1; less counts as 1) of [size] entries. */
fun <T> pageOf(list: List<T>, index: Int, size: Int): List<T> =
    list.drop((maxOf(1, index) - 1) * size).take(size)
