/*
 * Builds the HTTP stack for the delivery module: two OkHttp clients derived from the shared
 * client, two identically configured Retrofit builders, two Gson converter factories that differ
 * only in how they parse Date, and Retrofit-created API services. Callers pair a client with a
 * converter factory to build a Retrofit and then pass that Retrofit to the service factories. The
 * rating service uses a prebuilt Retrofit instead, and the group API is bound directly to its
 * concrete data manager.
 */
package com.jaldara.cn.delivery.di

import app.coupon.BffErrorInterceptor
import app.delivery.api.group.DeliveryApi
import app.delivery.api.group.DeliveryDataManagerImpl
import app.delivery.api.group.DeliveryGroupApi
import app.delivery.api.group.DeliveryPaymentApi
import app.delivery.api.group.RatingApi
import app.cart.api.ModCartApi
import o.x.a.j0.pinning.CertificatePinningConfig
import o.x.a.s0.network.interceptor.SignatureInterceptor
import mod.order.confirm.ModOrderApi
import app.cache2.CacheSwitch
import app.network.http.HttpClients
import app.network.http.RetrofitProvider
import com.jaldara.cn.common.composite.LoggingProvider as LogSink
import app.util3.DateUtils2
import o.x.a.s0.network.interceptor.CommonSignatureInterceptor
import o.x.a.s0.network.interceptor.HeaderInterceptor
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.jaldara.cn.baselib.network.interceptors.AuthInterceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.lang.reflect.Type
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Date

@NBSInstrumented
class ModApiServiceModule {

    /**
     * newBuilder keeps the shared client's connection pool, dispatcher and existing interceptors
     * and appends these. Application interceptors run in the order added (header, signature, error
     * mapping), and the network-level auth interceptor runs last, just before the request goes
     * out.
     */
    fun provideModHttpClient(): OkHttpClient {
        return HttpClients
            .sharedHttpClient
            .newBuilder()
            .addNetworkInterceptor(AuthInterceptor)
            .addInterceptor(HeaderInterceptor)
            .addInterceptor(SignatureInterceptor())
            .addInterceptor(BffErrorInterceptor())
            .apply {
                // Pinning is added only while CacheSwitch.enabled is true; otherwise the shared
                // client's pinning settings stay as they were.
                if (CacheSwitch.enabled)
                    certificatePinner(CertificatePinningConfig.pinner)
            }
            .build()
    }

    /**
     * The client and converter come entirely from the caller, and call adapters return RxJava 2
     * types.
     */
    fun provideBffRetrofit(
        client: OkHttpClient,
        gsonConverterFactory: GsonConverterFactory
    ): Retrofit = Retrofit.Builder()
        .client(client)
        .baseUrl("https://bff.api.example/")
        .addConverterFactory(gsonConverterFactory)
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .build()

    fun provideBffApiService(retrofit: Retrofit): DeliveryApi =
        retrofit.create(DeliveryApi::class.java)

    fun provideModCartApiService(retrofit: Retrofit): ModCartApi =
        retrofit.create(ModCartApi::class.java)

    fun provideModGsonConverter(): GsonConverterFactory {
        val gson = GsonBuilder()
            .registerTypeAdapter(
                Date::class.java,
                object : JsonDeserializer<Date> {
                    override fun deserialize(
                        json: JsonElement?,
                        typeOfT: Type?,
                        context: JsonDeserializationContext?
                    ): Date? {
                        var date: Date? = null
                        // Any failure, including a null or JSON-null value or text that doesn't
                        // match DateUtils2.dateTimeFormatter, is caught and printed, so the field
                        // becomes null instead of failing the whole response.
                        try {
                            LogSink.sd(this, json?.asString)
                            val ldt =
                                LocalDateTime.parse(json?.asString, DateUtils2.dateTimeFormatter)
                            // The parsed wall-clock time is read in the device's default zone, so
                            // 12:00:00 on a device at UTC+8 becomes the instant 04:00:00 UTC. The
                            // same payload therefore yields different instants on devices in other
                            // zones.
                            date = Date.from(ldt.atZone(ZoneId.systemDefault()).toInstant())
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                        // return the date
                        return date
                    }
                }).create()
        return GsonConverterFactory.create(gson)
    }

    fun provideModOrderApiService(retrofit: Retrofit): ModOrderApi =
        retrofit.create(ModOrderApi::class.java)

    /**
     * Ignores any Retrofit built here and uses RetrofitProvider's shared instance, so this service
     * gets that instance's client and converters.
     */
    fun provideModUnifiedBffApiService(): RatingApi =
        RetrofitProvider.bffExceptionRetrofit.create(RatingApi::class.java)


    /**
     * Uses the same chain as provideModHttpClient, but CommonSignatureInterceptor does the signing
     * and no certificate pinning is added.
     */
    fun provideCommonHttpClient(): OkHttpClient {
        return HttpClients
            .sharedHttpClient
            .newBuilder()
            .addNetworkInterceptor(AuthInterceptor)
            .addInterceptor(HeaderInterceptor)
            .addInterceptor(CommonSignatureInterceptor())
            .addInterceptor(BffErrorInterceptor())
            .build()
    }

    fun provideUpsRetrofit(
        client: OkHttpClient,
        gsonConverterFactory: GsonConverterFactory
    ): Retrofit = Retrofit.Builder()
        .client(client)
        .baseUrl("https://bff.api.example/")
        .addConverterFactory(gsonConverterFactory)
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .build()

    fun provideModUpsApiService(retrofit: Retrofit): DeliveryPaymentApi =
        retrofit.create(DeliveryPaymentApi::class.java)

    fun provideModUpsGsonConverter(): GsonConverterFactory {
        val gson = GsonBuilder()
            .registerTypeAdapter(
                Date::class.java,
                object : JsonDeserializer<Date> {
                    override fun deserialize(
                        json: JsonElement?,
                        typeOfT: Type?,
                        context: JsonDeserializationContext?
                    ): Date? {
                        var date: Date? = null
                        try {
                            LogSink.sd(this, json?.asString)
                            // The fixed pattern needs a space between date and time and a 24-hour
                            // clock. A value with a 'T' separator or fractional seconds fails to
                            // parse and becomes null.
                            val ldt = LocalDateTime.parse(
                                json?.asString,
                                DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
                            )
                            date = Date.from(ldt.atZone(ZoneId.systemDefault()).toInstant())
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                        // return the date
                        return date
                    }
                }).create()
        return GsonConverterFactory.create(gson)
    }

    /**
     * Returns the injected implementation unchanged, so asking for DeliveryGroupApi yields
     * DeliveryDataManagerImpl.
     */
    fun provideModDataManager(modDataManager: DeliveryDataManagerImpl): DeliveryGroupApi {
        return modDataManager
    }

}
