/*
 * Creates the SRKitApi Retrofit proxy from RetrofitClient.unifiedBffApiRetrofit, and each call
 * builds a new proxy.
 */
package com.jaldara.cn.giftcard.ui.srkit.di

import app.network.http.RetrofitClient
import com.jaldara.cn.giftcard.ui.srkit.api.SRKitApi

object SRKitApiModule {
    fun provideSRKitApi(): SRKitApi {
        return RetrofitClient.unifiedBffApiRetrofit.create(SRKitApi::class.java)
    }
}
