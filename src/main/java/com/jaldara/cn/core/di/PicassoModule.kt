package com.jaldara.cn.core.di

import com.jakewharton.picasso.OkHttp3Downloader
import com.jaldara.cn.core.MobileApp
import com.squareup.picasso.Downloader
import com.squareup.picasso.Picasso
import dagger.Module
import dagger.Provides
import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import java.io.File

/**
 * The older graph's image loading, as the older gateway manager set up its image client: an
 * unbounded disk cache, requests that accept a cached image up to a week stale, Picasso downloading
 * through OkHttp 3.
 */
@Module
class PicassoModule {

    companion object {
        /** Seconds a cached image may be stale (the older gateway manager's IMAGE_CACHE_TIME). */
        const val IMAGE_CACHE_TIME = 604800
    }

    @Provides
    fun providePicassoCache(): Cache = Cache(File(MobileApp.instance().cacheDir, "image-cache"), Int.MAX_VALUE.toLong())

    @Provides
    fun providePicassoInterceptor(): Interceptor = Interceptor { chain ->
        chain.proceed(chain.request().newBuilder().header("Cache-Control", "max-stale=$IMAGE_CACHE_TIME").build())
    }

    @Provides
    fun providePicassoDownloader(client: OkHttpClient): Downloader = OkHttp3Downloader(client)

    @Provides
    fun providePicasso(app: MobileApp, downloader: Downloader): Picasso = Picasso.Builder(app).downloader(downloader).build()
}
