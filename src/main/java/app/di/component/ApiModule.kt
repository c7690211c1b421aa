/*
 * Builds coupon and SrKit API services from the shared Retrofit instance and supplies a main
 * dispatcher provider; each call returns a newly created object.
 */
package app.di.component

import app.coroutine.DispatcherProvider
import app.coroutine.MainDispatcherProvider
import app.coupon.api.CouponExchangeApi
import app.coupon.api.CouponRetentionApi
import app.coupon.api.SrkitApi
import app.network.http.HttpClients
import app.network.http.RetrofitClient
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import java.util.concurrent.TimeUnit

@NBSInstrumented
class ApiModule {

    fun createCouponService(): CouponRetentionApi {
        return RetrofitClient.unifiedBffApiRetrofit.create(CouponRetentionApi::class.java)
    }

    fun createCouponExchangeService(): CouponExchangeApi {
        // The exchange client is a copy of the shared client with 800 ms connect and read
        // timeouts, so only exchange calls fail fast while the shared client and Retrofit stay as
        // they are.
        val exchangeClient = HttpClients.bffExceptionHttpClient.newBuilder()
            .connectTimeout(800, TimeUnit.MILLISECONDS)
            .readTimeout(800, TimeUnit.MILLISECONDS)
            .build()
        val exchangeRetrofit = RetrofitClient.unifiedBffApiRetrofit.newBuilder().client(exchangeClient).build()
        return exchangeRetrofit.create(CouponExchangeApi::class.java)
    }

    fun createSrKitService(): SrkitApi {
        return RetrofitClient.unifiedBffApiRetrofit.create(SrkitApi::class.java)
    }

    fun createRepository(): DispatcherProvider {
        return MainDispatcherProvider()
    }
}
