/*
 * Returns the JSON body of a successful response, throwing DataException with the HTTP code and
 * message on failure, or with code 0 on an empty body.
 */
package com.jaldara.cn.core.data

import com.google.gson.JsonObject

import io.reactivex.functions.Function

import retrofit2.Response

internal object CustomizationRulesMapper : Function<Response<JsonObject>, JsonObject> {
    override fun apply(it: Response<JsonObject>): JsonObject {
        if (!it.isSuccessful) {
            throw DataException(it.code(), it.message())
        }
        return it.body() ?: throw DataException(0, null, "unknown error") //non-wrapped-known-exception
    }
}
