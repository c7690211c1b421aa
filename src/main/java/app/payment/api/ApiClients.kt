/*
 * Creates the payment module's Retrofit clients once, on first use of the object, and hands out
 * their API proxies. Payment calls use a copy of the shared HTTP client with auth and signing
 * interceptors, while config calls use the shared unified-backend client with an RxJava2 adapter.
 */
package app.payment.api

import app.network.http.HttpClients
import com.jaldara.cn.baselib.network.interceptors.AuthInterceptor
import com.jaldara.cn.baselib.network.interceptors.BffSignInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

internal object ApiClients {

    /**
     * Auth is added as a network interceptor, so it also runs on redirects. Signing is an
     * application interceptor, so it runs once per call.
     */
    private val paymentHttpClient = HttpClients.sharedHttpClient.newBuilder()
        .addNetworkInterceptor(AuthInterceptor)
        .addInterceptor(BffSignInterceptor)
        .build()

    private val bffApiRetrofit = Retrofit.Builder()
        .client(paymentHttpClient)
        .baseUrl("https://bff.shop.example/")
        .addConverterFactory(GsonConverterFactory.create())
        .build()

    private val unifiedBffApiRetrofit = Retrofit.Builder()
        .client(HttpClients.bffApiHttpClient)
        .baseUrl("https://bff.shop.example/")
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .build()

    private val paymentApi = bffApiRetrofit.create(PaymentApi::class.java) as PaymentApi

    private val paymentConfigApi = unifiedBffApiRetrofit.create(PaymentConfigApi::class.java) as PaymentConfigApi

    fun getPaymentApi(): PaymentApi {
        return paymentApi
    }

    fun getPaymentConfigApi(): PaymentConfigApi {
        return paymentConfigApi
    }
}
