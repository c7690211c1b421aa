/*
 * Holds one LOADING, SUCCESS or ERROR result, created through the companion factories. A result
 * carries either data or an error JSON body with its throwable. The convertErrorBody overloads
 * parse the stored JsonObject with a fresh Gson on each call, through the NBS instrumentation
 * wrapper. They return null when no error body is stored.
 */
package com.jaldara.cn.baselib.network.data

import com.google.gson.Gson
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.jaldara.cn.baselib.network.data.State.ERROR
import com.jaldara.cn.baselib.network.data.State.LOADING
import com.jaldara.cn.baselib.network.data.State.SUCCESS
import com.google.gson.JsonObject
import java.lang.reflect.Type

@NBSInstrumented
class Resource<out T>(
    val status: State,
    val data: T?,
    val errorBody: JsonObject?,
    val throwable: Throwable?
) {
    /**
     * The Type overload accepts generic types, such as a parameterized list, that a Class cannot
     * express.
     */
    fun <V> convertErrorBody(type: Type): V? {
        return errorBody?.let {
            NBSGsonInstrumentation.fromJson<V>(Gson(), it, type)
        }
    }

    /**
     * With a Class, the result type V is fixed by the argument, so callers need no cast.
     */
    fun <V> convertErrorBody(model: Class<V>): V? {
        return errorBody?.let {
            NBSGsonInstrumentation.fromJson<V>(Gson(), it, model)
        }
    }

    @Suppress("NOTHING_TO_INLINE")
    companion object {
        /**
         * Creates [Resource] object with `SUCCESS` status and
         * 'data'.
         */
        inline fun <T> success(data: T?): Resource<T> = Resource(SUCCESS, data, null, null)

        /**
         * Creates [Resource] object with `ERROR` status and
         * 'errorBody'.
         */
        inline fun <T> error(errorBody: JsonObject?, throwable: Throwable?): Resource<T> =
            Resource(ERROR, null, errorBody, throwable)

        /**
         * Creates [Resource] object with `LOADING` status.
         */
        inline fun <T> loading(data: T?) = Resource<T>(LOADING, data, null, null)
    }
}
