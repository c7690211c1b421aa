/*
 * Builds the OkHttp clients, Retrofit instances and API service interfaces used by the gift card
 * code. Two client recipes start from the shared HTTP client: one adds version, auth and sign
 * interceptors, plus optional pinning and exception handling; the other adds auth, header and
 * signature interceptors. Each Retrofit builder wraps whichever client it is given with an RxJava2
 * call adapter. The ups Retrofit also takes a Gson converter whose Date adapter parses
 * fixed-format timestamps. A client has to exist before its Retrofit, and a Retrofit before any
 * API created from it.
 */
package com.jaldara.cn.giftcard.common.di.module

import com.jaldara.cn.baselib.network.interceptors.AuthInterceptor
import com.jaldara.cn.baselib.network.interceptors.BffExceptionInterceptor
import com.jaldara.cn.baselib.network.interceptors.BffSignInterceptor
import com.jaldara.cn.baselib.network.interceptors.MsrVersionInterceptor
import app.core.MainApplication
import app.cache2.CacheSwitch
import app.gif.GlideLoader
import app.logging.LogSink
import app.network.http.HttpClients
import app.network.http.RetrofitProvider
import app.network.http.RetrofitClient
import app.giftcard.recharge.api.GiftCardDetailApi
import app.giftcard.recharge.api.PayMethodApi
import app.giftcard.recharge.api.SrkitApi
import app.giftcard.recharge.api.VerifyCodeApi
import o.x.a.s0.network.interceptor.HeaderInterceptor
import o.x.a.s0.network.interceptor.SignatureInterceptor
import app.msr.certpin.CertificatePins
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.lang.reflect.Type
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Date

@Suppress("unused")
class GiftCardApiServiceModule {
    /**
     * Takes no Retrofit parameter and creates the service from the shared BFF Retrofit held by
     * RetrofitProvider.
     */
    fun provideVerifyCodeApi(): VerifyCodeApi {
        return RetrofitProvider.bffApiRetrofit.create(VerifyCodeApi::class.java)
    }

    fun provideGiftCardDetailApi(retrofit: Retrofit): GiftCardDetailApi {
        return retrofit.create(GiftCardDetailApi::class.java)
    }

    fun provideBffOkHttpClient(): OkHttpClient {
        // newBuilder copies the shared client's settings, so the interceptors added here apply
        // only to the new client. BffSignInterceptor is an application interceptor, so it sees
        // each call once before redirects and retries. The two network interceptors run on every
        // request that actually reaches the network.
        val builder = HttpClients.sharedHttpClient.newBuilder()
                .addNetworkInterceptor(MsrVersionInterceptor)
                .addNetworkInterceptor(AuthInterceptor)
                .addInterceptor(BffSignInterceptor)
        // The pinner is attached only while CacheSwitch.enabled is true; otherwise the client
        // keeps whatever pinner the shared client carried.
        if (CacheSwitch.enabled) {
            builder.certificatePinner(CertificatePins.getMopBffPinner())
        }
        // Checked once, at build time: a client built before the application reports isReady never
        // gets the exception interceptor.
        if (MainApplication.instance.isReady) {
            builder.addNetworkInterceptor(BffExceptionInterceptor)
        }
        return builder.build()
    }

    /**
     * Uses a default GsonConverterFactory, so Date fields get Gson's stock handling rather than
     * the fixed-pattern parser below.
     */
    fun provideApiRetrofit(client: OkHttpClient): Retrofit {
        return Retrofit.Builder().apply {
            client(client)
            baseUrl("https://api.example/")
            addConverterFactory(GsonConverterFactory.create())
            addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        }.build()
    }

    fun provideSrkitApi(): SrkitApi {
        return RetrofitClient.unifiedBffApiRetrofit.create(SrkitApi::class.java)
    }


    /**
     * Built the same way as the BFF client, but with no pinner or exception interceptor, and with
     * a fresh SignatureInterceptor instance for each client built.
     */
    fun provideUnifiedOkHttpClient(): OkHttpClient {
        val builder = HttpClients.sharedHttpClient.newBuilder()
                .addNetworkInterceptor(AuthInterceptor)
                .addInterceptor(HeaderInterceptor)
                .addInterceptor(SignatureInterceptor())
        return builder.build()
    }

    // -------------------------- giftcard ups --------------------------

    fun provideGiftCardUpsRetrofit(client: OkHttpClient, gsonConverterFactory: GsonConverterFactory): Retrofit {
        // Uses the converter it is handed; paired with provideGiftCardUpsGsonConverter, Date
        // fields in responses go through the fixed-pattern parser.
        return Retrofit.Builder().apply {
            client(client)
            baseUrl("https://api.example/")
            addConverterFactory(gsonConverterFactory)
            addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        }.build()
    }

    fun providePayMethodApi(retrofit: Retrofit): PayMethodApi {
        return retrofit.create(PayMethodApi::class.java)
    }

    fun provideGiftCardUpsGsonConverter(): GsonConverterFactory {
        val gson = GsonBuilder().apply {
            registerTypeAdapter(Date::class.java, object : JsonDeserializer<Date?> {
                override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): Date? {
                    var mDate: Date? = null
                    // A missing value, a non-string element or text not matching the pattern all
                    // throw inside the try. The catch turns them into a null Date, so the rest of
                    // the response still deserializes.
                    try {
                        LogSink.NOOP.log(this, json?.asString)
                        // Parses year-month-day hour:minute:second as local time in the device's
                        // default zone; a value holding only the date part throws and ends up
                        // null.
                        mDate = Date.from(LocalDateTime.parse(json?.asString, DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")).atZone(ZoneId.systemDefault()).toInstant())
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    return mDate
                }
            })
        }.create()
        return GsonConverterFactory.create(gson)
    }

    fun provideGlideLoader(): GlideLoader = MainApplication.instance.dataStore
}
