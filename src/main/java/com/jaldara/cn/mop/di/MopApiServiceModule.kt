/*
 * Builds the Gson converters, OkHttp clients, Retrofit instances and API proxies for two request
 * stacks. The first pairs a DateUtils2-based date converter with a client that adds signing, error
 * handling and optional pinning; the second pairs a fixed-pattern converter with a client signed
 * by SignatureInterceptor. Each Retrofit builder takes its client and converter as parameters, so
 * callers must pass the matching pair, and each service method builds its proxy from whatever
 * Retrofit it receives.
 */
package com.jaldara.cn.mop.di

import app.coupon.BffErrorInterceptor
import app.cache2.CacheSwitch
import app.network.http.HttpClients
import app.logging.LogSink
import app.util3.DateUtils2
import mop.cart.api.remote.ShoppingCartApi
import app.mop.confirm.errors.ApiClientHolder as MopApi
import app.mop.confirm.errors.MopDataManagerImpl
import app.mop.confirm.errors.PaymentApi
import app.mop.confirm.errors.MopDataManager as PickupApi
import app.mop.order.confirm.MopOrderApi
import o.x.a.j0.pinning.CertificatePinningConfig
import app.network.signature.MopSignedInterceptor
import o.x.a.s0.network.interceptor.HeaderInterceptor
import o.x.a.s0.network.interceptor.SignatureInterceptor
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
object MopApiServiceModule {

    // Dates that fail to parse are deserialized as null.
    fun provideMopGsonConverter() = GsonConverterFactory.create(
        GsonBuilder().apply {
            // Parses dates the same way as DeliveryDateDeserializer: DateUtils2.dateTimeFormatter,
            // then the device's default zone.
            registerTypeAdapter(Date::class.java, object : JsonDeserializer<Date?> {
                override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): Date? {
                    var date: Date? = null
                    try {
                        LogSink.log(this, json?.asString)
                        date = Date.from(LocalDateTime.parse(json?.asString, DateUtils2.dateTimeFormatter)
                            .atZone(ZoneId.systemDefault()).toInstant())
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    return date
                }
            })
        }.create()
    )

    /**
     * Starting from the shared client keeps its connection pool, dispatcher and any existing
     * interceptors, with these added after them. Application interceptors run in the order added
     * (HeaderInterceptor, MopSignedInterceptor, BffErrorInterceptor), and AuthInterceptor, as a
     * network interceptor, runs after all of them on each network request.
     */
    fun provideMopHttpClient()= HttpClients.sharedHttpClient.newBuilder()
        .addNetworkInterceptor(AuthInterceptor)
        .addInterceptor(HeaderInterceptor)
        .addInterceptor(MopSignedInterceptor())
        .addInterceptor(BffErrorInterceptor())
        .also {
            // Certificates are pinned only when pinning is switched on.
            if (CacheSwitch.enabled) {
                // CacheSwitch.enabled is read only once, when the client is built, so a later
                // change leaves an existing client as it was.
                it.certificatePinner(CertificatePinningConfig.pinner)
            }
        }
        .build()
    /**
     * The client and converter are injected, not created here; the RxJava2 adapter lets service
     * methods return RxJava 2 types.
     */
    fun provideMopRetrofit(
        client: OkHttpClient,
        gsonConverterFactory: GsonConverterFactory
    ) = Retrofit.Builder().apply {
        client(client)
        baseUrl("https://bff.shop.example/")
        addConverterFactory(gsonConverterFactory)
        addCallAdapterFactory(RxJava2CallAdapterFactory.create())
    }.build()

    fun provideMopApiService(
        retrofit: Retrofit
    ) = retrofit.create(MopApi::class.java)


    fun provideMopCartApiService(retrofit: Retrofit) = retrofit.create(ShoppingCartApi::class.java)

    /**
     * Exposes the implementation only through the MopDataManager interface, imported here as
     * PickupApi.
     */
    fun provideMopDataManager(mopDataManager: MopDataManagerImpl) : PickupApi = mopDataManager

    fun provideMopOrderApiService(retrofit: Retrofit) = retrofit.create(MopOrderApi::class.java)


    /**
     * Unlike provideMopGsonConverter, the pattern here is fixed as year-month-day, a space, then
     * 24-hour hours:minutes:seconds; any other shape, or a null element, deserializes as null.
     */
    fun provideMopUpsGsonConverter(): GsonConverterFactory {
        return GsonConverterFactory.create(GsonBuilder().apply {
            registerTypeAdapter(Date::class.java, object : JsonDeserializer<Date?> {
                override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): Date? {
                    var date: Date? = null
                    try {
                        LogSink.log(this, json?.asString)
                        date = Date.from(
                            LocalDateTime.parse(json?.asString, DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))
                                .atZone(ZoneId.systemDefault()).toInstant()
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    return date
                }
            })
        }.create())
    }

    /**
     * This client adds neither BffErrorInterceptor nor certificate pinning, so only
     * SignatureInterceptor signs its requests.
     */
    fun provideMopUpsHttpClient() = HttpClients.sharedHttpClient.newBuilder()
            .addNetworkInterceptor(AuthInterceptor)
            .addInterceptor(HeaderInterceptor)
            .addInterceptor(SignatureInterceptor())
            .build()

    fun provideMopUpsApiService(
            retrofit: Retrofit
    ) = retrofit.create(PaymentApi::class.java)

    /**
     * Same base URL and adapters as provideMopRetrofit; only the client and converter passed in
     * tell the two stacks apart.
     */
    fun provideMopUpsRetrofit(
            client: OkHttpClient,
            gsonConverterFactory: GsonConverterFactory
    ) = Retrofit.Builder().apply {
        client(client)
        baseUrl("https://bff.shop.example/")
        addConverterFactory(gsonConverterFactory)
        addCallAdapterFactory(RxJava2CallAdapterFactory.create())
    }.build()
}
