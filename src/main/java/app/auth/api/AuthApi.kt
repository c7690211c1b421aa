/*
 * Declares the Retrofit logout call: a POST with fixed version and JSON headers, the caller's
 * Authorization value, and a body that defaults to an empty JSON object. It emits the full
 * Response, so callers also see the HTTP status.
 */
package app.auth.api

import com.jaldara.cn.baselib.network.data.BffResponseWrapper
import com.google.gson.JsonObject
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * 登录服务
 */
interface AuthApi {

    /**
     * 登出
     *
     * @param token Authorization 请求头的值
     */
    @JvmSuppressWildcards
    @Headers(
            "X-API-Version: 2.0",
            "Accept: application/json",
            "Content-Type: application/json"
    )
    @POST("app-bff-lgc/auth/logout")
    fun logout(
            @Header("Authorization") token: String,
            @Body bridgeEvent: JsonObject = JsonObject()
    ):  Single<Response<BffResponseWrapper<Any>>>

}
