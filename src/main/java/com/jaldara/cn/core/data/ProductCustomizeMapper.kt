/*
 * Extracts the data JsonObject from a product-customization response. It throws DataException on
 * HTTP failure, on a body code other than 100, or when data is missing.
 */
package com.jaldara.cn.core.data

import com.google.gson.JsonObject
import com.jaldara.cn.common.model.delivery.ResponseCommonData

import io.reactivex.functions.Function

import retrofit2.Response

object ProductCustomizeMapper : Function<Response<ResponseCommonData<JsonObject>>, JsonObject> {
    override fun apply(it: Response<ResponseCommonData<JsonObject>>): JsonObject {
        // HTTP failures carry the status code; the body-level failures below use errorCode 0.
        if (!it.isSuccessful) {
            throw DataException(errorCode = it.code(), message = it.message())
        } else {
            val body = it.body()
            // A null body also fails here, because null is not 100, and errorType then becomes the
            // string "null".
            if (body?.code != 100) {
                throw DataException(errorCode = 0, message = body?.message, errorType = body?.code.toString())
            } else
                return body.data ?: throw DataException(errorCode = 0, message = null, errorType = ErrorType.UnknownError)
        }
    }
}
