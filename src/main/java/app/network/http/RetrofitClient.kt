package app.network.http

import okhttp3.Cache
import retrofit2.Retrofit

/**
 * The Retrofit instances that the services' API holders create their interfaces from: the unified
 * BFF API goes through the BFF client of [RetrofitProvider], with its HTTP cache.
 */
object RetrofitClient {
  val unifiedBffApiRetrofit: Retrofit
    get() = RetrofitProvider.bffApiRetrofit

  val cache: Cache
    get() = RetrofitProvider.httpCache
}
