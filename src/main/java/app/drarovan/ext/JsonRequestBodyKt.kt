package app.drarovan.ext

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import okhttp3.MediaType
import okhttp3.RequestBody

fun <T> T.toJsonRequestBody(): RequestBody {
    val gson = GsonBuilder().apply { c() }.create()
    return RequestBody.create(
        MediaType.parse("application/json; charset=utf-8"),
        gson.toJson(this)
    )
}

/**
 * Uses a plain Gson with default settings, unlike toJsonRequestBody's customised builder.
 */
fun <T> T.toJsonRequestBodyDefault(): RequestBody {
    return RequestBody.create(
        MediaType.parse("application/json; charset=utf-8"),
        Gson().toJson(this)
    )
}
