/*
 * Declares the BFF login, registration, SMS, account, device and QR-login endpoints for Retrofit.
 * Most methods return a Single of Retrofit Response around BffResponseWrapper, so HTTP errors
 * arrive as values. getUserDetail returns a bare BffResponse and deleteDeviceToken suspends, so
 * their failures surface differently. The two QR-login calls post only a seed query parameter with
 * an empty body.
 */
package app.login.api3

import com.jaldara.cn.account.UserDetailRequestBody
import com.jaldara.cn.baselib.network.data.BffResponse
import com.jaldara.cn.baselib.network.data.BffResponseWrapper
import com.jaldara.cn.baselib.user.Customer
import com.jaldara.cn.common.data.entity.VerifyAccountEntity
import com.jaldara.cn.common.data.entity.VerifyAccountResponse
import com.jaldara.cn.common.data.entity.login.GatewayLoginEntity
import com.jaldara.cn.common.data.entity.login.LoginResponse
import com.jaldara.cn.common.data.entity.register.GenerateUserNameEntity
import com.jaldara.cn.common.data.entity.register.UserNameAvailableEntity
import com.jaldara.cn.common.entity.EncryptedBody
import com.jaldara.cn.common.model.BundleTokenResponse
import com.jaldara.cn.common.model.DeviceTokenBody
import com.jaldara.cn.common.model.DeviceTokenDeleteBody
import com.jaldara.cn.common.model.GatewayDeviceTokenResponseBody
import com.jaldara.cn.common.model.GatewayLoginResponseBody
import com.jaldara.cn.common.model.RegisterResponse
import com.jaldara.cn.common.model.ScanLoginResponse
import com.jaldara.cn.common.model.SendMobilePinRequestData
import com.jaldara.cn.common.model.SetPasswordResp
import com.jaldara.cn.common.model.VerifyMobilePinRequestData
import com.jaldara.cn.common.model.VerifyRiskPinRequestData
import com.jaldara.cn.common.model.VerifyRiskPinResponse
import com.jaldara.cn.login.model.BindTokenRequest
import com.jaldara.cn.login.model.LibraSmsRequest
import com.jaldara.cn.login.model.SetPasswordRequest
import com.jaldara.cn.common.model.msr.SuccessResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Headers
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.PUT
import okhttp3.RequestBody
import io.reactivex.Single

interface LoginUnifiedBffApiService {
    /**
     * Sends the whole payload as one form field named body, already serialized by the caller, with
     * the login type in a header. FormUrlEncoded needs at least one Field, which this supplies.
     */
    @POST("app-bff-api/login")
    @FormUrlEncoded
    fun login(
        @Header("loginType") type: String,
        @Field("body") params: String
    ): Single<Response<BffResponseWrapper<LoginResponse>>>

    /**
     * Registration goes out as PUT with an EncryptedBody serialized by the converter, and the kind
     * of registration travels in the registerType header.
     */
    @PUT("app-bff-api/user/register")
    fun register(
        @Header("registerType") type: String,
        @Body body: EncryptedBody
    ): Single<Response<BffResponseWrapper<RegisterResponse>>>

    /**
     * Same single form field pattern as login, without a type header.
     */
    @FormUrlEncoded
    @POST("app-bff-api/resetPasswordToken")
    fun resetPasswordToken(
        @Field("body") params: String
    ): Single<Response<BffResponseWrapper<SuccessResponse>>>

    /**
     * Without a Headers annotation, the request's content type comes from the converter that
     * serializes SetPasswordRequest.
     */
    @POST("app-bff-api/account/password")
    fun setPassword(
        @Body body: SetPasswordRequest
    ): Single<Response<BffResponseWrapper<SetPasswordResp>>>

    /**
     * sendSms and sendLoginSms take the same LibraSmsRequest and differ only in path, so the
     * caller's choice of method alone selects the route.
     */
    @POST("app-bff-api/sms/send")
    fun sendSms(@Body body: LibraSmsRequest): Single<Response<BffResponseWrapper<SuccessResponse>>>

    @POST("app-bff-api/default/login/sms/send")
    fun sendLoginSms(@Body body: LibraSmsRequest): Single<Response<BffResponseWrapper<SuccessResponse>>>

    /**
     * The mobile pin calls add No-Authentication: true plus explicit JSON headers, which Retrofit
     * sends as given alongside any headers interceptors add.
     */
    @Headers(value = ["No-Authentication: true", "content-type: application/json", "Accept: application/json", "X-API-Version: 2.0"])
    @POST("app-bff-api/default/customers/sms/sendMobilePin")
    fun sendMobilePin(@Body body: SendMobilePinRequestData): Single<Response<BffResponseWrapper<SuccessResponse>>>

    @Headers(value = ["No-Authentication: true", "content-type: application/json", "Accept: application/json", "X-API-Version: 2.0"])
    @POST("app-bff-api/default/customers/sms/verifyMobile")
    fun verifyMobilePin(@Body body: VerifyMobilePinRequestData): Single<Response<BffResponseWrapper<SuccessResponse>>>

    @Headers(value = ["content-type: application/json", "Accept: application/json", "X-API-Version: 2.0"])
    @POST("app-bff-api/default/account/checkUserNameOrEmailByTempId")
    fun checkAccountByTempId(
        @Body entity: VerifyAccountEntity
    ): Single<Response<BffResponseWrapper<VerifyAccountResponse>>>

    @GET("app-bff-api/default/account/username/generate")
    fun generateUserName(): Single<Response<BffResponseWrapper<GenerateUserNameEntity>>>

    /**
     * The availability check replies with the same GenerateUserNameEntity type as generation, so
     * both parse through one model.
     */
    @POST("app-bff-api/default/account/username/check")
    fun checkUserNameAvailable(@Body entity: UserNameAvailableEntity): Single<Response<BffResponseWrapper<GenerateUserNameEntity>>>

    /**
     * Temp-account login takes an EncryptedBody like register but returns LoginResponse, matching
     * the form-based login.
     */
    @POST("app-bff-api/default/account/login/temp")
    fun loginWithTempAccount(@Body body: EncryptedBody):
            Single<Response<BffResponseWrapper<LoginResponse>>>

    @Headers(value = ["content-type: application/json", "Accept: application/json", "X-API-Version: 2.0"])
    @POST("app-bff-api/default/account/bundle/token")
    fun bindToken(
        @Body body: BindTokenRequest
    ): Single<Response<BffResponseWrapper<BundleTokenResponse>>>

    /**
     * Asks for vnd.api+json and returns the body without a Response wrapper. Under RxJava2's call
     * adapter, a non-2xx status therefore fails the Single with an HttpException instead of
     * yielding a value.
     */
    @Headers(value = ["X-API-Version: 2.0", "Accept: application/vnd.api+json", "Content-Type: application/json"])
    @POST("app-bff-api/auth/v2/user/detail")
    fun getUserDetail(
        @Body body: UserDetailRequestBody
    ): Single<BffResponse<Customer>>

    @Headers(value = ["X-API-Version: 2.0", "Accept: application/json", "Content-Type: application/json"])
    @POST("app-bff-api/default/login/device/token")
    fun saveDeviceToken(@Body body: DeviceTokenBody):
            Single<Response<BffResponseWrapper<GatewayDeviceTokenResponseBody>>>

    /**
     * Retrofit's DELETE annotation cannot carry a body, hence HTTP with hasBody. The leading slash
     * makes the path absolute from the host root, dropping any path the base URL has. As a suspend
     * function it throws on non-2xx instead of returning a Response.
     */
    @Headers(value = ["X-API-Version: 2.0", "Accept: application/json", "Content-Type: application/json"])
    @HTTP(method = "DELETE", path = "/app-bff-api/default/device/token", hasBody = true)
    suspend fun deleteDeviceToken(@Body body: DeviceTokenDeleteBody):
            BffResponse<Any>

    @Headers("No-Authentication: true", "content-type: application/json", "Accept: application/json", "X-API-Version: 2.0")
    @POST("app-bff-api/default/login/sms/verify")
    fun verifyRiskPin(@Body body: VerifyRiskPinRequestData):
            Single<Response<BffResponseWrapper<VerifyRiskPinResponse>>>

    /**
     * Posts under the app-bff-lgc prefix with a raw RequestBody whose media type is replaced by
     * the declared Content-Type. The Any payload type leaves the reply data untyped.
     */
    @Headers("No-Authentication: true", "X-API-Version: 2.0", "Accept: application/vnd.api+json", "Content-Type: application/json")
    @POST("app-bff-lgc/ams/public/track/device")
    fun trackDevice(@Body body: RequestBody): Single<Response<BffResponseWrapper<Any>>>

    /**
     * get qrcode status
     */
    @POST("app-bff-api/auth/login/qrcode/status")
    fun getQrcodeLoginStatus(@Query("seed") seed: String): Single<Response<BffResponseWrapper<ScanLoginResponse>>>

    /**
     * authorize qrcode
     */
    @POST("app-bff-api/auth/login/qrcode/authorize")
    fun authorizeQrcodeLogin(@Query("seed") seed: String): Single<Response<BffResponseWrapper<ScanLoginResponse>>>

    @Headers("X-API-Version: 2.0", "Accept: application/vnd.api+json", "Content-Type: application/json")
    @POST("app-bff-lgc/auth/ams/devices/launch")
    fun launchDevice(@Body body: RequestBody): Single<Response<BffResponseWrapper<Any>>>

    /**
     * Carries x-msr-version: 2 like device authorization in FingerprintAuthenticator, and returns
     * a GatewayLoginResponseBody rather than LoginResponse.
     */
    @Headers("X-API-Version: 2.0", "Accept: application/json", "Content-Type: application/json", "x-msr-version: 2")
    @POST("app-bff-lgc/default/login/access_token")
    fun loginWithAccessToken(@Body body: GatewayLoginEntity):
            Single<Response<BffResponseWrapper<GatewayLoginResponseBody>>>

}
