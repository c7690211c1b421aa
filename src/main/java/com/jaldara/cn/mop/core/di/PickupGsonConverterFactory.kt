/*
 * A Retrofit converter factory that handles request and response bodies of every type through one
 * Gson instance. It looks up Gson's adapter for the requested type and wraps it in a body
 * converter. Because it never returns null, Retrofit stops at this factory for any type once it
 * reaches it in the factory list.
 */
package com.jaldara.cn.mop.core.di

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit

/**
 * Customize a gson converter factory.
 */
class PickupGsonConverterFactory(private var gson: Gson) :
    Converter.Factory() {

    override fun responseBodyConverter(type: Type, annotations: Array<out Annotation>, retrofit: Retrofit):
        Converter<ResponseBody, *> {
        // The unchecked cast to TypeAdapter<Any> lets one generic converter class serve whatever
        // type Retrofit asks for.
        val adapter = gson.getAdapter(TypeToken.get(type)) as TypeAdapter<*>
        return GsonResponseBodyConverter<Any>(gson, adapter as TypeAdapter<Any>)
    }

    override fun requestBodyConverter(type: Type, parameterAnnotations: Array<out Annotation>, methodAnnotations: Array<out Annotation>, retrofit: Retrofit):
        Converter<*, RequestBody> {
        // Does the same lookup for outgoing bodies, passing the adapter to
        // GsonRequestBodyConverter.
        val adapter = gson.getAdapter(TypeToken.get(type)) as TypeAdapter<*>
        return GsonRequestBodyConverter(gson, adapter as TypeAdapter<Any>)
    }

    companion object {

        /**
         * Create an instance using a default `Gson` instance for conversion.
         */
        fun create(): PickupGsonConverterFactory {
            // A fresh Gson has default settings and none of the custom type adapters, such as the
            // Date deserializer registered in PickupApiServiceModule.
            return create(Gson())
        }

        fun create(gson: Gson): PickupGsonConverterFactory {
            return PickupGsonConverterFactory(gson)
        }
    }
}
