/*
 * Parses the pickup-cities JSON object into a map from string keys to PickupCity lists. A failed
 * HTTP call or an empty parse result throws DataException.
 */
package com.jaldara.cn.core.data

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.jaldara.cn.common.model.delivery.ResponseCommonData
import com.jaldara.cn.common.model.mop.PickupCity

import io.reactivex.functions.Function

import java.util.HashMap

import retrofit2.Response

object PickupCitiesMapper : Function<Response<ResponseCommonData<JsonObject>>, HashMap<String, java.util.ArrayList<PickupCity>>> {
    override fun apply(it: Response<ResponseCommonData<JsonObject>>): HashMap<String, java.util.ArrayList<PickupCity>> {
        if (!it.isSuccessful) {
            // Keeps the HTTP status code and message so callers can see why the request failed.
            throw DataException(errorCode = it.code(), message = it.message())
        } else {
            // The TypeToken subclass keeps the generic map type at runtime, so Gson builds
            // PickupCity objects instead of untyped maps.
            val type = PickupCitiesTypeToken().type
            // Gson returns null when the data JsonObject is null; the elvis then throws with the
            // HTTP code even though the status was successful.
            return Gson().fromJson<HashMap<String, java.util.ArrayList<PickupCity>>>(it.body()?.data, type)
                ?: throw DataException(errorCode = it.code(), message = it.message())
        }
    }
}
