package app.login.api3

import com.jaldara.cn.baselib.network.data.BffResponseWrapper
import com.jaldara.cn.common.model.DeviceAuthenticationBody
import com.jaldara.cn.common.model.GatewayDeviceAuthenticationResponseBody
import com.jaldara.cn.login.model.BooleanResponse
import h0.Response
import h0.a0.Body
import h0.a0.Headers
import h0.a0.n_2
import okhttp3.RequestBody
import y.a.o_2

interface FingerprintAuthenticator {

    /**
     * Device authorization sends x-msr-version 2, like the access-token login. The captcha check
     * omits it and takes a prebuilt raw body.
     */
    @Headers(*["X-API-Version: 2.0", "Accept: application/json", "Content-Type: application/json", "x-msr-version: 2"])
    @n_2("app-bff-api/auth/login/device/authorization")
    fun authorizeDevice(@Body body: DeviceAuthenticationBody): o_2<Response<BffResponseWrapper<GatewayDeviceAuthenticationResponseBody>>>


    @Headers(*["content-type: application/json", "Accept: application/json", "X-API-Version: 2.0"])
    @n_2("app-bff-api/tencent/v2/captchaCheck")
    fun checkCaptcha(@Body body: RequestBody): o_2<Response<BooleanResponse>>
}
