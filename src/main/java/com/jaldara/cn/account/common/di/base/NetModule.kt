/*
 * Builds the account module's HTTP stack in three layers: a client provider derives an OkHttp
 * client from a shared base and adds interceptors, a Retrofit provider binds that client to the
 * base URL with Gson and RxJava 2, and a service provider turns the Retrofit into an API proxy.
 * Callers feed each result into the next layer. The class keeps no state, and flags such as
 * CacheSwitch.enabled and the app's ready state are read only when a client is built.
 */
package com.jaldara.cn.account.common.di.base

import app.core.MainApplication
import com.jaldara.cn.common.composite.LoggingProvider
import com.jaldara.cn.common.security.CertificatePinner
import o.x.a.s0.network.interceptor.HeaderInterceptor as CommonApiInterceptor
import o.x.a.s0.network.interceptor.CommonSignatureInterceptor
import app.cache2.CacheSwitch
import app.network.http.HttpClients
import app.network.http.RetrofitClient
import app.util3.DateUtils2 as DateTimeUtil
import api.CouponApi as AccountBffCommonApiService
import api.CardsApi as AccountCardsBffApiService
import api.ProfileApi as AccountMscApiService
import api.StoreOrderApi as AccountPickupApiService
import api.AccountBffApi as AccountUnifiedBffApiService
import api.LogUploadApi as LogApiService
import api.MiniPromotionApi as MiniPromotionApiService
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.jaldara.cn.baselib.network.interceptors.AuthInterceptor
import com.jaldara.cn.baselib.network.interceptors.BffExceptionInterceptor
import com.jaldara.cn.baselib.network.interceptors.BffSignInterceptor
import com.jaldara.cn.baselib.network.interceptors.LogSignInterceptor
import com.jaldara.cn.baselib.network.interceptors.MsrVersionInterceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.lang.reflect.Type
import java.time.LocalDateTime
import java.time.ZoneId
import java.util.Date

class NetModule {


    /**
     * The default Gson here parses Date fields its own way, not with the formatter from
     * provideAccountPickupGsonConverter, and create() gives synchronous calls that run on the
     * subscribing thread.
     */
    fun provideApiRetrofit(client: OkHttpClient): Retrofit {
        return Retrofit.Builder()
            .client(client)
            .baseUrl("https://bff.shop.example/")
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
    }

    /**
     * Registers a Date adapter that reads the string with DateTimeUtil.dateTimeFormatter as local
     * time in the device's default zone, so a value that fails to parse becomes null instead of
     * failing the whole response.
     */
    fun provideAccountPickupGsonConverter() : GsonConverterFactory {
        val builder = GsonBuilder()
        builder.registerTypeAdapter(Date::class.java, object : JsonDeserializer<Date> {
            override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): Date? {
                var date: Date? = null
                try{
                    LoggingProvider.sd(this, json?.asString)
                    // Example: 10:00 parsed on a device set to UTC+8 gives the instant 02:00 UTC,
                    // so one string maps to different instants on devices in different zones.
                    date = Date.from(LocalDateTime.parse(json?.asString, DateTimeUtil.dateTimeFormatter).atZone(ZoneId.systemDefault()).toInstant())
                }catch (exception: Exception){
                    exception.printStackTrace()
                }

                return date
            }
        })
        val gson = builder.create()
        return GsonConverterFactory.create(gson)
    }


    /**
     * api
     */
    fun provideUnifiedBffApi(): AccountUnifiedBffApiService {
        // Ignores any injected Retrofit and uses the one held by RetrofitClient, along with that
        // instance's client and converters.
        return RetrofitClient.unifiedBffApiRetrofit.create(AccountUnifiedBffApiService::class.java)
    }

    fun provideMiniPromotionApi(retrofit: Retrofit): MiniPromotionApiService {
        return retrofit.create(MiniPromotionApiService::class.java)
    }


    /**
     * client
     */
    fun provideSharedHttpClient(): OkHttpClient {
        // newBuilder keeps the shared client's settings and interceptors. BffSignInterceptor runs
        // once per call, before the network interceptors. The network interceptors run in the
        // order added on every network request, including retries and redirects, but not on
        // responses served from cache.
        val httpBuilder = HttpClients.sharedHttpClient.newBuilder()
            .addNetworkInterceptor(MsrVersionInterceptor)
            .addNetworkInterceptor(AuthInterceptor)
            .addInterceptor(BffSignInterceptor)

        if (CacheSwitch.enabled) {
            httpBuilder.certificatePinner(CertificatePinner.MOP_BFF_API_PINNER)
        }
        // BffExceptionInterceptor is attached only once the app is ready (checked when the client is built).
        if (MainApplication.instance.isReady) {
            // A built OkHttpClient cannot change, so a client built before readiness never gets
            // this interceptor; build a new client after the app is ready to include it.
            httpBuilder.addNetworkInterceptor(BffExceptionInterceptor)
        }
        return httpBuilder.build()
    }

    fun provideCommonApiHttpClient(): OkHttpClient {
        // Uses the same base as provideSharedHttpClient, but CommonSignatureInterceptor receives
        // each request after CommonApiInterceptor has handled it, and no version or BFF exception
        // interceptor is added.
        val builder = HttpClients
            .sharedHttpClient
            .newBuilder()
            .addNetworkInterceptor(AuthInterceptor)
            .addInterceptor(CommonApiInterceptor)
            .addInterceptor(CommonSignatureInterceptor())
        if (CacheSwitch.enabled) {
            builder.certificatePinner(CertificatePinner.MOP_BFF_API_PINNER)
        }
        return builder.build()
    }

    fun provideBffApiHttpClient(): OkHttpClient {
        // Starts from bffApiHttpClient rather than the shared client and only sets
        // RetrofitClient.cache as the response cache.
        return HttpClients.bffApiHttpClient.newBuilder().cache(RetrofitClient.cache).build()
    }

    fun provideLogSignHttpClient(): OkHttpClient {
        return HttpClients.sharedHttpClient.newBuilder()
            .addNetworkInterceptor(AuthInterceptor)
            .addInterceptor(LogSignInterceptor)
            .build()
    }



    //retrofit
    fun provideBffRetrofit(client: OkHttpClient): Retrofit {
        return Retrofit.Builder()
                .client(client)
                .baseUrl("https://bff.shop.example/")
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
    }

    fun provideBffRetrofitGson(client: OkHttpClient): Retrofit {
        return Retrofit.Builder()
            .client(client)
            .baseUrl("https://bff.shop.example/")
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
    }

    fun provideBffRetrofitWithConverter(
        client: OkHttpClient,
        gsonConverterFactory : GsonConverterFactory
    ): Retrofit {
        // The supplied factory is the only Gson converter added, so its Date handling applies to
        // every body this Retrofit decodes.
        return Retrofit.Builder()
                .client(client)
                .baseUrl("https://bff.shop.example/")
                .addConverterFactory(gsonConverterFactory)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
    }




    /**
     * Each service provider returns a proxy over the Retrofit passed in, so the same interface
     * built from different Retrofits uses different clients and converters.
     */
    fun provideAccountMscApi(retrofit: Retrofit): AccountMscApiService {
        return retrofit.create(AccountMscApiService::class.java)
    }

    fun provideAccountPickupApi(retrofit: Retrofit): AccountPickupApiService {
        return retrofit.create(AccountPickupApiService::class.java)
    }

    fun provideAccountCardsBffApi(retrofit: Retrofit): AccountCardsBffApiService {
        return retrofit.create(AccountCardsBffApiService::class.java)
    }

    fun provideLogApi(retrofit: Retrofit): LogApiService {
        return retrofit.create(LogApiService::class.java)
    }

    fun provideAccountBffCommonApi(retrofit: Retrofit): AccountBffCommonApiService {
        return retrofit.create(AccountBffCommonApiService::class.java)
    }
}
