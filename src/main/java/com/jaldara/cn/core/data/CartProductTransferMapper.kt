/*
 * Unwraps the data object from a Retrofit response and throws DataException on an HTTP failure, a
 * business code other than 100, or null data.
 */
package com.jaldara.cn.core.data

import com.google.gson.JsonObject
import com.jaldara.cn.common.model.delivery.ResponseCommonData

import io.reactivex.functions.Function

import retrofit2.Response

internal object CartProductTransferMapper : Function<Response<ResponseCommonData<JsonObject>>, JsonObject> {
    override fun apply(it: Response<ResponseCommonData<JsonObject>>): JsonObject {
        if (!it.isSuccessful) {
            throw DataException(it.code(), it.message())
        }
        val body = it.body()
        if (body?.code == 100) {
            return body.data ?: throw DataException(0, null, "unknown error") //non-wrapped-known-exception
        }
        // A null body also lands here, and its code then becomes the string "null".
        throw DataException(0, body?.message, body?.code.toString())
    }
}
