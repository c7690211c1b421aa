/*
 * Builds the OkHttp client and the Retrofit instance for the card BFF endpoints once, when the
 * object is first accessed. The client starts from the shared BFF HTTP client. It may add
 * certificate pinning and a network interceptor, depending on flags read at that moment. It then
 * passes through the NBS builder. Retrofit reuses that client with Gson conversion and an RxJava2
 * call adapter, and api exposes the generated CardBffApiService.
 */
package app.giftcard.bff

import app.cache2.CacheSwitch
import app.core.MainApplication
import app.msr.certpin.CertificatePins
import app.network.http.HttpClients
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSOkHttp3Instrumentation
import com.jaldara.cn.baselib.network.interceptors.BffExceptionInterceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit

/**
 * BFF 客户端（Retrofit）。
 *
 * 负责将 OkHttp/证书配置/Converter 等组装成可调用的 Retrofit。
 */
@NBSInstrumented
object CardBffClient {
    private const val BASE_URL = "https://bff.example/"

    // 基于共享 OkHttp 客户端派生。
    val client: OkHttpClient = HttpClients.bffApiHttpClient.newBuilder()
        .apply {
            // Both flags are read only during object initialization, so changing them later does
            // not alter the already built client.
            if (CacheSwitch.enabled) {
                // 启用证书锁定（pinning）
                certificatePinner(CertificatePins.getMopBffPinner())
            }
            if (MainApplication.instance.isReady) {
                // 满足条件时启用 BFF 异常拦截器
                addNetworkInterceptor(BffExceptionInterceptor)
            }
        }
        // 经 NBS 探针构建客户端
        .let { NBSOkHttp3Instrumentation.builderInit(it) }

    private val retrofit: Retrofit = Retrofit.Builder()
        .client(client)
        .baseUrl(BASE_URL)
        .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create())
        .addCallAdapterFactory(retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory.create())
        .build()

    val api: CardBffApiService = retrofit.create(CardBffApiService::class.java)
}
