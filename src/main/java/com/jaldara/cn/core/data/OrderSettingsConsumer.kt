/*
 * Turns an order-settings Retrofit response into exactly one callback call. The callback receives
 * the nested string map, or null if the HTTP call failed or the body or its data is missing.
 */
package com.jaldara.cn.core.data

import com.jaldara.cn.common.model.ResponseCommonData

import io.reactivex.functions.Consumer

import java.util.HashMap

import retrofit2.Response

class OrderSettingsConsumer<T>(private val callback:((HashMap<String, HashMap<String, String>>?)->Unit)):Consumer<Response<ResponseCommonData<HashMap<String, HashMap<String, String>>>>>{


    override fun accept(res: Response<ResponseCommonData<HashMap<String, HashMap<String, String>>>>) {
        // A status outside 2xx skips reading the body, so the callback gets null.
        if (!res.isSuccessful) {
            callback.invoke(null)
        }else{

                               val  data = res.body()?.data
            if(data != null){
                callback(data)
            }else{
                // A null body and a null data field end here too, so the callback cannot tell them
                // from an HTTP failure.
                callback(null)
            }
        }
    }
}
