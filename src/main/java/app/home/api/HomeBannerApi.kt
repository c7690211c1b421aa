/*
 * Declares the Retrofit GET endpoint for home banners. It sends banner type, ad code and member
 * level as query parameters and emits the raw Response wrapping a BFF list of BannerAdvertisement.
 */
package app.home.api

import com.jaldara.cn.baselib.network.data.BffResponseWrapper
import com.jaldara.cn.model.advertisement.BannerAdvertisement
import io.reactivex.Observable
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface HomeBannerApi {

    @GET("app-bff-api/auth/banner")
    fun getBanners(
        @Query("bannerType") bannerType: String,
        @Query("adCode") adCode: String,
        @Query("memberLevel") memberLevel: String
    ): Observable<Response<BffResponseWrapper<List<BannerAdvertisement>>>>
}
