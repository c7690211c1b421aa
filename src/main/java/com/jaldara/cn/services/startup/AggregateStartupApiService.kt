/*
 * Builds one shared startup API instance by deriving an OkHttp client from the shared BFF client,
 * optionally adding certificate pinning and instrumentation, then handing it to Retrofit with Gson
 * conversion. Object properties initialize in declaration order on first access, so the client
 * exists before Retrofit reads it.
 */
package com.jaldara.cn.services.startup

import app.cache2.CacheSwitch
import app.network.http.HttpClients
import app.msr.certpin.CertificatePins
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSOkHttp3Instrumentation
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

@NBSInstrumented
object AggregateStartupApiService {

    private val aggregateStartupBffClient: OkHttpClient =
            HttpClients.bffApiHttpClient.newBuilder()
                    .apply {
                        // The pinner is added only while CacheSwitch.enabled is true; otherwise
                        // the derived builder keeps the base client's settings.
                        if (CacheSwitch.enabled) {
                            certificatePinner(CertificatePins.getMopBffPinner())
                        }
                    }
                    .let { builder ->
                        // The client is built through the NBS agent hook
                        if (builder !is OkHttpClient.Builder) builder.build()
                        else NBSOkHttp3Instrumentation.builderInit(builder)
                    }

    private val bffApiRetrofit = Retrofit.Builder()
            .client(aggregateStartupBffClient)
            .baseUrl("https://bff.example/")
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()

    /**
     * Retrofit generates this implementation once, and every caller shares it.
     */
    val AGGREGATE_STARTUP_API: AggregateStartupApi = bffApiRetrofit.create(
            AggregateStartupApi::class.java)
}
