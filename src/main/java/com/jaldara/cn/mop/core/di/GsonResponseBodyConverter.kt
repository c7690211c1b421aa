/*
 * Turns a Retrofit response body into a value by streaming its characters through one Gson type
 * adapter, and closes the body whether reading succeeds or throws.
 */
package com.jaldara.cn.mop.core.di

import com.google.gson.Gson
import com.google.gson.JsonIOException
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonToken
import java.io.IOException
import okhttp3.ResponseBody
import retrofit2.Converter

/**
 * Convert the response body with the given Gson adapter.
 */
class GsonResponseBodyConverter<T>(private val gson: Gson, private val adapter: TypeAdapter<T>)
    : Converter<ResponseBody, T?> {
    @Throws(IOException::class)
    override fun convert(value: ResponseBody): T? {
        var jsonReader = gson.newJsonReader(value.charStream())
        try {
            var result = adapter.read(jsonReader)
            // Anything left after the first JSON value, as in a body of {} {}, ends in an
            // exception instead of the rest being silently dropped.
            if (jsonReader.peek() != JsonToken.END_DOCUMENT) {
                throw JsonIOException("JSON document was not fully consumed.")
            }
            return result
        } finally {
            value.close()
        }
    }
}
