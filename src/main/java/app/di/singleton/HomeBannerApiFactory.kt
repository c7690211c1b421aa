/*
 * Builds the HomeBannerApi Retrofit client from the shared bffExceptionRetrofit instance on every
 * call.
 */
package app.di.singleton

import app.home.api.HomeBannerApi
import app.network.http.RetrofitProvider

class HomeBannerApiFactory {
    fun createUnifiedBffApi(): HomeBannerApi {
        return RetrofitProvider.bffExceptionRetrofit.create(HomeBannerApi::class.java)
    }
}
