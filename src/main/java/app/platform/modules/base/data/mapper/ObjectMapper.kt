package app.platform.modules.base.data.mapper

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

private val gson = Gson()

/**
 * The object's fields as a map (a request's query parameters), through Gson: the serialized field
 * names are the keys, and fields that are null are left out.
 */
fun Any.toMap(): Map<String, Any?> =
    gson.fromJson(gson.toJson(this), object : TypeToken<Map<String, Any?>>() {}.type)
