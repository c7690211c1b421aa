/*
 * Checks only the HTTP status of an address update and throws DataException on failure. The
 * returned address body is discarded.
 */
package com.jaldara.cn.core.data

import com.jaldara.cn.services.address.model.CustomerAddress

import io.reactivex.functions.Function

import retrofit2.Response

object UpdateAddressMapper : Function<Response<CustomerAddress>, Unit> {

    override fun apply(it: Response<CustomerAddress>) {
        if (!it.isSuccessful) {
            // The status code is not kept: errorCode is 0 and the message is null.
            throw DataException(errorCode = 0, message = null, errorType = ErrorType.UnknownError)
        }
    }
}
