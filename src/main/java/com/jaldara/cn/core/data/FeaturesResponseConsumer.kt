/*
 * Collects the name value from each map in a successful response's data list and passes the names
 * to the callback, or null on failure or missing data.
 */
package com.jaldara.cn.core.data

import com.jaldara.cn.common.model.ResponseCommonData

import io.reactivex.functions.Consumer

import retrofit2.Response

internal class FeaturesResponseConsumer(private val callback: (List<String>?) -> Unit) : Consumer<Response<ResponseCommonData<List<HashMap<String, String>>>>> {
    override fun accept(res: Response<ResponseCommonData<List<HashMap<String, String>>>>) {
        val response = res.body()?.data
        var result: List<String>? = null
        if (response != null && res.isSuccessful) {
            val list = mutableListOf<String>()
            response.forEach {
                // An entry without a name key throws NullPointerException here.
                list.add(it["name"]!!)
            }
            result = list
        }
        callback(result)
    }
}
