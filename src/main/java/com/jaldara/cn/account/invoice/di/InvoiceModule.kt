/*
 * Builds the invoice feature's network stack by hand: OkHttp clients, Retrofit instances, API
 * services and the data source that sits over them. Data flows from a client and the Gson
 * converter into a Retrofit, then from a Retrofit into an API service, then from three services
 * into the data source, so callers must build them in that order. Both custom clients start from
 * the shared HTTP client and differ in their interceptors and pinner. The converter's Date adapter
 * decides how dates parse on the Retrofits built here.
 */
package com.jaldara.cn.account.invoice.di

import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.jaldara.cn.baselib.network.interceptors.AuthInterceptor
import com.jaldara.cn.baselib.network.interceptors.BffExceptionInterceptor
import com.jaldara.cn.baselib.network.interceptors.BffSignInterceptor
import invoice.data.api.InvoiceApi as InvoiceApiService
import invoice.data.api.InvoiceDataSource
import invoice.data.api.InvoiceDataSourceImpl
import invoice.data.api.InvoiceSrkitOmsApi as InvoiceSRKitOmsApiService
import invoice.data.api.InvoiceUnifiedBffApi as InvoiceUnifiedBffApiService
import app.network.pinning.CertificatePinners
import app.core.MainApplication
import app.cache2.CacheSwitch
import com.jaldara.cn.common.composite.LoggingProvider
import app.network.http.HttpClients
import app.network.http.RetrofitClient
import app.util3.DateUtils2 as DateTimeUtil
import o.x.a.s0.network.interceptor.HeaderInterceptor as CommonApiInterceptor
import o.x.a.s0.network.interceptor.CommonSignatureInterceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.lang.reflect.Type
import java.time.LocalDateTime
import java.time.ZoneId
import java.util.Date

@NBSInstrumented
class InvoiceModule {

    fun provideBffHttpClient(): OkHttpClient {
        // newBuilder keeps the shared client's settings and interceptors and adds these on top.
        // Application interceptors run in the order they are added, so CommonApiInterceptor sees
        // the request before CommonSignatureInterceptor.
        return HttpClients.sharedHttpClient.newBuilder()
                .addNetworkInterceptor(AuthInterceptor)
                .addInterceptor(CommonApiInterceptor)
                .addInterceptor(CommonSignatureInterceptor())
                .apply {
                    // The flag is read once per build, so a client built while it is false has no
                    // BFF pinner even if the flag turns true later.
                    if (CacheSwitch.enabled) {
                        certificatePinner(CertificatePinners.bffPinner)
                    }
                }
                .build()
    }
    fun provideBffRetrofit(client: OkHttpClient, gsonConverterFactory: GsonConverterFactory): Retrofit {
        // Retrofit requires the base URL to end with a slash, and relative endpoint paths resolve
        // against it.
        return Retrofit.Builder()
                .client(client)
                .baseUrl("https://bff.api.example/")
                .addConverterFactory(gsonConverterFactory)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
    }
    // InvoiceApiService instance
    fun provideInvoiceApiService(retrofit: Retrofit): InvoiceApiService {
        return retrofit.create(InvoiceApiService::class.java)
    }
    fun provideInvoiceRepository(
            invoiceApiService: InvoiceApiService,
            invoiceUnifiedBffApiService: InvoiceUnifiedBffApiService,
            invoiceSRKitOmsApiService: InvoiceSRKitOmsApiService
    ): InvoiceDataSource {
        return InvoiceDataSourceImpl(invoiceApiService, invoiceUnifiedBffApiService, invoiceSRKitOmsApiService)
    }
    fun provideInvoiceGsonConverter(): GsonConverterFactory {
      val gson = GsonBuilder().run {
          // Dates are parsed with the shared date-time format; unparsable values become null
          registerTypeAdapter(Date::class.java, object : JsonDeserializer<Date> {
                override fun deserialize(
                    json: JsonElement?,
                    typeOfT: Type?,
                    context: JsonDeserializationContext?
                ): Date? {
                    try {
                        LoggingProvider.sd(this, json?.asString)
                        // The text is read as a wall-clock time with no zone and then placed in
                        // the device's default zone. For example, 10:00 on a device at UTC+8
                        // becomes the instant 02:00 UTC, so the same text gives different instants
                        // in different zones.
                        return (LocalDateTime.parse(
                            json?.asString,
                            DateTimeUtil.dateTimeFormatter
                        )).run {
                            Date.from(this.atZone(ZoneId.systemDefault()).toInstant())
                        }
                    } catch (e: Exception) {
                        // Text that doesn't match the formatter, or a non-string element, throws
                        // inside the try and ends here, so that one field becomes null instead of
                        // failing the whole response.
                        e.printStackTrace()
                        return null
                    }
                }
            })
            create()
        }
        return GsonConverterFactory.create(gson)
    }

    fun provideSrkitRetrofit(client: OkHttpClient, gsonConverterFactory: GsonConverterFactory): Retrofit {
        // The settings match provideBffRetrofit, so the two differ only through the client and
        // converter passed in.
        return Retrofit.Builder()
                .client(client)
                .baseUrl("https://bff.api.example/")
                .addConverterFactory(gsonConverterFactory)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
    }

    fun provideSrkitOmsApiService(retrofit: Retrofit): InvoiceSRKitOmsApiService {
        return retrofit.create(InvoiceSRKitOmsApiService::class.java)
    }

    fun provideUnifiedBffApiService(): InvoiceUnifiedBffApiService {
        // This uses a Retrofit built outside this module, so it takes neither this module's
        // clients nor its converter.
        return RetrofitClient.unifiedBffApiRetrofit.create(InvoiceUnifiedBffApiService::class.java)
    }
    fun provideSrkitOmsHttpClient(): OkHttpClient {
        // Unlike the BFF client, this one signs with BffSignInterceptor, has no
        // CommonApiInterceptor, and pins with the srkit pinner.
        return HttpClients.sharedHttpClient.newBuilder()
            .addNetworkInterceptor(AuthInterceptor)
            .addInterceptor(BffSignInterceptor)
            .apply {
                if (CacheSwitch.enabled) {
                    certificatePinner(CertificatePinners.srkitPinner)
                }
              // The exception interceptor is added only once the app is ready. As a network
              // interceptor, it runs after the application interceptors.
              if(MainApplication.instance.isReady) {
                addNetworkInterceptor(BffExceptionInterceptor)
              }
            }
            .build()
    }
}
