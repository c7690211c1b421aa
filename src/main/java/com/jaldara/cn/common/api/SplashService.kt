/*
 * Loads the splash configuration list relative to the base URL. It also downloads images from the
 * host root, with the name inserted unencoded so slashes survive; each image is buffered whole in
 * memory.
 */
package com.jaldara.cn.common.api

import com.jaldara.cn.common.entity.SplashConfig
import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

interface SplashService {

    @GET("splashscreens.json")
    fun getConfigJson(): Single<Response<List<SplashConfig>>>

    @GET("/{imageName}")
    fun downloadImage(@Path("imageName", encoded = true) imageName: String): Call<ResponseBody>
}
