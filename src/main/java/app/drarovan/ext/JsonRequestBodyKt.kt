/*
 * Serialises any value with Gson into a UTF-8 JSON OkHttp request body. The first variant turns
 * off HTML escaping so characters such as < stay literal, while the Default variant keeps Gson's
 * escaping.
 */
package app.drarovan.ext

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

fun <T> T.toJsonRequestBody(): RequestBody {
    val gson = GsonBuilder().apply { disableHtmlEscaping() }.create()
    return gson.toJson(this).toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
}

fun <T> T.toJsonRequestBodyDefault(): RequestBody {
    return Gson().toJson(this).toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
}
