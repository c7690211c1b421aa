/*
 * Provides interceptors and three named OkHttp clients. Each client is derived from the injected
 * shared client with newBuilder, so they share its connection pool and dispatcher and add their
 * own interceptors after those it already has.
 */
package com.jaldara.cn.core.di

import com.jaldara.cn.core.MobileApp

import dagger.Module
import dagger.Provides

import javax.inject.Named

import okhttp3.Interceptor
import okhttp3.OkHttpClient

/**
 * The older graph's OkHttp clients: each one is the shared client with the interceptors its
 * service needs (ApiServiceModule builds the Retrofit instances on the named clients).
 */
@Module
class HttpClientModule {

    /** Sends "<package>/<version code>" as the User-Agent of every request. */
    @Provides
    fun provideUserAgentInterceptor(): Interceptor {
        // The User-Agent text is built once per provision, not per request. A package at version
        // code 42 sends "<package>/42".
        val app = MobileApp.instance()
        @Suppress("DEPRECATION")
        val userAgent = app.packageName + "/" + app.packageManager.getPackageInfo(app.packageName, 0).versionCode
        return Interceptor { chain ->
            chain.proceed(chain.request().newBuilder().header("User-Agent", userAgent).build())
        }
    }

    /**
     * The User-Agent interceptor is added before the second interceptor, so the second one already
     * sees the header on the request it receives.
     */
    @Provides
    @Named("OpenApiOkHttpClient")
    @JvmName("provideOpenApiOkHttpClient\$mobile_prodPinnedRelease")
    internal fun provideOpenApiOkHttpClient(sharedClient: OkHttpClient,
                                            userAgentInterceptor: Interceptor,
                                            loggingInterceptor: Interceptor): OkHttpClient =
            sharedClient.newBuilder()
                    .addInterceptor(userAgentInterceptor)
                    .addInterceptor(loggingInterceptor)
                    .build()

    /**
     * The static-asset and store clients are configured the same way; only their names tell them
     * apart.
     */
    @Provides
    @Named("StaticAssetsOkHttpClient")
    @JvmName("provideStaticAssetsOkHttpClient\$mobile_prodPinnedRelease")
    internal fun provideStaticAssetsOkHttpClient(sharedClient: OkHttpClient,
                                                 deviceFPInterceptor: Interceptor): OkHttpClient =
            sharedClient.newBuilder().addInterceptor(deviceFPInterceptor).build()

    @Provides
    @Named("StoreApiOkHttpClient")
    @JvmName("provideStoreApiOkHttpClient\$mobile_prodPinnedRelease")
    internal fun provideStoreApiOkHttpClient(sharedClient: OkHttpClient,
                                             deviceFPInterceptor: Interceptor): OkHttpClient =
            sharedClient.newBuilder().addInterceptor(deviceFPInterceptor).build()
}
