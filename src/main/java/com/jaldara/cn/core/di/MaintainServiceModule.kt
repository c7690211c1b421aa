package com.jaldara.cn.core.di

import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The older graph's maintenance check: its Retrofit on the gateway host (as ApiServiceModule's
 * gateway Retrofit), on which the maintenance toggle is read.
 */
@Module
class MaintainServiceModule {

    @Provides
    @JvmName("provideGatewayApiRetrofit\$mobile_prodPinnedRelease")
    internal fun provideGatewayApiRetrofit(client: OkHttpClient,
                                           gsonConverterFactory: GsonConverterFactory,
                                           rxJava2CallAdapterFactory: RxJava2CallAdapterFactory): Retrofit =
            Retrofit.Builder()
                    .client(client)
                    .baseUrl("https://auth.cafe-app.example/")
                    .addConverterFactory(gsonConverterFactory)
                    .addCallAdapterFactory(rxJava2CallAdapterFactory)
                    .build()
}
