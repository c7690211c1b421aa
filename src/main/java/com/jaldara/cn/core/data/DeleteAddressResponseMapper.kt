/*
 * Checks only that the delete request succeeded at the HTTP level, throwing DataException
 * otherwise, and discards the CustomerAddress body.
 */
package com.jaldara.cn.core.data

import com.jaldara.cn.services.address.model.CustomerAddress

import io.reactivex.functions.Function

import retrofit2.Response

internal object DeleteAddressResponseMapper : Function<Response<CustomerAddress>, Unit> {
    override fun apply(it: Response<CustomerAddress>) {
        if (!it.isSuccessful) {
            throw DataException(0, null, "unknown error") //non-wrapped-known-exception
        }
    }
}
