package com.jaldara.cn.alvidex.floor

import app.ui.text.JsonSerializer
import com.google.gson.reflect.TypeToken

data class FloorResource<T>(
    val id: String,
    val data: T
) {
    // Round-trips data through JSON; null when it serializes to nothing or fails to parse as T.
    inline fun <reified T> getTypedData(): T? {
        return JsonSerializer.toJson(data)?.let {
            if(it.isNotEmpty()) {
                try {
                    // The anonymous TypeToken subclass keeps T's generic arguments, which Gson
                    // needs to parse a type like List<X>. This function's T shadows the class's T.
                    JsonSerializer.gson.fromJson<T>(it, object : TypeToken<T>() {}.type)
                } catch(e: Throwable) { null }
            } else {
                null
            }
        }
    }
}
