/*
 * Builds the networking stack for the BFF e-commerce API and exposes the data manager under its
 * interface. provideHttpClient and provideECommerceGsonConverter produce the client and the
 * converter that provideBffRetrofit combines, and createApiService turns that Retrofit into the
 * EcommerceApi service. The client is derived from the shared client and adds auth,
 * device-fingerprint and signing interceptors, plus optional certificate pinning.
 */
package com.jaldara.cn.ecommerce.di

import app.cache2.CacheSwitch
import app.network.http.HttpClients
import app.logging.LogSink
import app.util3.DateUtils2
import app.ecommerce.data.ECommerceApi
import app.ecommerce.data.ECommerceDataManagerImpl
import com.jaldara.cn.baselib.network.interceptors.BffSignInterceptor
import o.x.a.j0.pinning.CertificatePinningConfig
import ecommerce.api.EcommerceApi
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSOkHttp3Instrumentation
import com.jaldara.cn.baselib.network.interceptors.AuthInterceptor
import com.jaldara.cn.baselib.network.interceptors.DeviceFPInterceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.lang.reflect.Type
import java.time.LocalDateTime
import java.time.ZoneId
import java.util.Date

@NBSInstrumented
class BffApiServiceModule {

    fun provideHttpClient(): OkHttpClient {
        // newBuilder starts from the shared client's settings, so the interceptors added here do
        // not change the shared client itself.
        val builder = HttpClients.sharedHttpClient
            .newBuilder()
            .addNetworkInterceptor(AuthInterceptor)
            .addNetworkInterceptor(DeviceFPInterceptor)
            .addInterceptor(BffSignInterceptor)
            .also {
                // Certificate pinning is applied only while CacheSwitch.enabled is true; otherwise
                // the client keeps the shared client's TLS setup.
                if (CacheSwitch.enabled) {
                    it.certificatePinner(CertificatePinningConfig.pinner)
                }
            }
        // The instrumentation call turns the configured builder into the client that is returned.
        return NBSOkHttp3Instrumentation.builderInit(builder)
    }

    /**
     * Returns the same instance, so callers asking for ECommerceApi receive the
     * ECommerceDataManagerImpl they passed in.
     */
    fun provideDataManager(dataManager: ECommerceDataManagerImpl): ECommerceApi = dataManager

    fun provideBffRetrofit(client: OkHttpClient, gsonConverterFactory: GsonConverterFactory): Retrofit {
        return Retrofit.Builder()
            .client(client)
            .baseUrl("https://bff.api.example/ecommerce/")
            .addConverterFactory(gsonConverterFactory)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
    }

    fun provideECommerceGsonConverter(): GsonConverterFactory {
        // Dates are parsed with the shared date-time format; unparsable values become null.
        val gson = GsonBuilder().apply {
            registerTypeAdapter(Date::class.java, object : JsonDeserializer<Date> {
                override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): Date? {
                    return try {
                        // The raw string is logged before parsing, so values that fail to parse
                        // still appear in the log.
                        LogSink.log(this, json?.asString)
                        val localDateTime = LocalDateTime.parse(json?.asString, DateUtils2.dateTimeFormatter)
                        // LocalDateTime has no zone, so the time is read as the device's default
                        // zone; a value parsed as noon becomes noon local time.
                        Date.from(localDateTime.atZone(ZoneId.systemDefault()).toInstant())
                    } catch (e: Exception) {
                        e.printStackTrace()
                        // Any failure, including a null or non-string element, yields a null Date
                        // instead of failing the whole response.
                        null
                    }
                }
            })
        }.create()
        return GsonConverterFactory.create(gson)
    }

    fun createApiService(retrofit: Retrofit): EcommerceApi {
        return retrofit.create(EcommerceApi::class.java)
    }
}
