/*
 * Singleton RxJava consumer for a nested Retrofit response; accept leaves it unused.
 */
package com.jaldara.cn.ui.order

import io.reactivex.functions.Consumer
import okhttp3.ResponseBody
import retrofit2.Response

object WXPayResponseConsumer : Consumer<Response<Response<ResponseBody>>>{
    override fun accept(t: Response<Response<ResponseBody>>) {

    }
}
