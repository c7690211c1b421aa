/*
 * Wraps a result with its State and either data, a JSON error body or a throwable. The companion
 * factories set the matching fields and leave the rest null, and the private constructor forces
 * callers to use them.
 */
package com.jaldara.cn.common.data

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject

import java.lang.reflect.Type

class Resource<out T> private constructor(val status: State,
                                          val data: T?,
                                          val errorBody: JsonObject?,
                                          val throwable: Throwable?) {

  companion object {

    fun <T> success(data: T): Resource<T> = Resource(status = State.SUCCESS, data = data, errorBody = null, throwable = null)

    fun <T> error(errorBody: JsonObject? = null, throwable: Throwable? = null): Resource<T> =
            Resource(status = State.ERROR, data = null, errorBody = errorBody, throwable = throwable)

    fun <T> loading(data: T? = null): Resource<T> = Resource(status = State.LOADING, data = data, errorBody = null, throwable = null)
  }

  /**
   * Parses the stored error body with a new Gson into the caller's type, and returns null when no
   * body was stored, as after success or loading.
   */
  fun <V> convertErrorBody(type: Type): V? = errorBody?.let { Gson().fromJson(it as JsonElement, type) }

  fun <V> convertErrorBody(model: Class<V>): V? = errorBody?.let { Gson().fromJson(it as JsonElement, model) }
}
