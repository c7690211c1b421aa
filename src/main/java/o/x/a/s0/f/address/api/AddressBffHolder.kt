/*
 * Builds two Retrofit clients that share the BFF HTTP client, base URL, Gson converter and RxJava2
 * call adapter, and exposes an AddressBffService proxy from each, so both proxies send the same
 * requests to the same host.
 */
package o.x.a.s0.f.address.api

import app.network.http.HttpClients
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

object AddressBffHolder {
    private val bffApiRetrofit = Retrofit.Builder()
        .client(HttpClients.bffApiHttpClient)
        .baseUrl("https://bff.api.example/")
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .build()

    /**
     * Created once, when the object is first accessed, and reused by every caller after that.
     */
    val bffApi = bffApiRetrofit.create(AddressBffService::class.java)

    private val unifiedBffRetrofit = Retrofit.Builder()
        .client(HttpClients.bffApiHttpClient)
        .baseUrl("https://bff.api.example/")
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .build()

    val unifiedBffApi = unifiedBffRetrofit.create(AddressBffService::class.java)
}
