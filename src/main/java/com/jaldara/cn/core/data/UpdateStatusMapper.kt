/*
 * Checks a status-update response by HTTP status alone. On failure it throws DataException with
 * the response code and message; the JSON body is never read.
 */
package com.jaldara.cn.core.data

import com.google.gson.JsonObject

import io.reactivex.functions.Function

import retrofit2.Response

object UpdateStatusMapper : Function<Response<JsonObject>, Unit> {
    override fun apply(it: Response<JsonObject>) {
        if (!it.isSuccessful) {
            throw DataException(errorCode = it.code(), message = it.message())
        }
    }
}
