package app.network.http

import android.os.Handler
import android.os.Looper
import app.core.MainApplication
import app.cache2.CacheConfig
import java.io.File
import okhttp3.Cache
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitProvider {
  val bffApiRetrofit: Retrofit
  val bffExceptionRetrofit: Retrofit
  val httpCache: Cache

  init {
    // Both share the base URL and converters and differ only in the client used.
    bffApiRetrofit = createRetrofit(client = HttpClients.bffApiHttpClient)
    bffExceptionRetrofit = createRetrofit(client = HttpClients.bffExceptionHttpClient)

    // Uses cacheDir, and externalCacheDir only when cacheDir is null.
    var innerCachePath: String? =
        MainApplication.instance.cacheDir?.absolutePath
            ?: MainApplication.instance.externalCacheDir?.absolutePath
    val httpCacheDirectoryPath = "$innerCachePath/${CacheConfig.cacheName}"
    val httpCacheDirectory = File(httpCacheDirectoryPath)
    httpCache = Cache(httpCacheDirectory, CacheConfig.maxCacheSize)
  }

  /**
   * Retrofit rejects a base URL without a trailing slash. The RxJava2 adapter lets service methods
   * return RxJava 2 types. Replies to enqueued calls arrive on the main thread, as with Retrofit's
   * Android platform (which it picks only on a Dalvik VM).
   */
  fun createRetrofit(client: OkHttpClient): Retrofit = Retrofit.Builder()
      .client(client)
      .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }
      .baseUrl("https://bff.shop.example/")
      .addConverterFactory(GsonConverterFactory.create())
      .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
      .build()
}
