/*
 * Declares two BFF POST calls, device authorization and captcha check, each returning a Single of
 * the raw Retrofit Response so callers can read the HTTP status too.
 */
package app.login.api3

import com.jaldara.cn.baselib.network.data.BffResponseWrapper
import com.jaldara.cn.common.model.DeviceAuthenticationBody
import com.jaldara.cn.common.model.GatewayDeviceAuthenticationResponseBody
import com.jaldara.cn.login.model.BooleanResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import okhttp3.RequestBody
import io.reactivex.Single

interface FingerprintAuthenticator {

    @Headers(*["X-API-Version: 2.0", "Accept: application/json", "Content-Type: application/json", "x-msr-version: 2"])
    @POST("app-bff-api/auth/login/device/authorization")
    fun authorizeDevice(@Body body: DeviceAuthenticationBody): Single<Response<BffResponseWrapper<GatewayDeviceAuthenticationResponseBody>>>


    /**
     * Retrofit treats the declared Content-Type as the body's media type, overriding the one on
     * the caller's prebuilt RequestBody. The reply is a BooleanResponse rather than a
     * BffResponseWrapper.
     */
    @Headers(*["content-type: application/json", "Accept: application/json", "X-API-Version: 2.0"])
    @POST("app-bff-api/tencent/v2/captchaCheck")
    fun checkCaptcha(@Body body: RequestBody): Single<Response<BooleanResponse>>
}
