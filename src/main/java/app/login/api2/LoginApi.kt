/*
 * Declares the login back end's sign-in, SMS-code, password and account-check calls. Each returns
 * an RxJava Single of a Retrofit Response wrapping a BffResponseWrapper. The caller thus sees the
 * HTTP response and the wrapped body of a single result, or a single error.
 */
package app.login.api2

import com.jaldara.cn.baselib.network.data.BffResponseWrapper
import com.jaldara.cn.common.data.entity.VerifyAccountEntity
import com.jaldara.cn.common.data.entity.VerifyAccountResponse
import com.jaldara.cn.common.data.entity.login.LoginEntity
import com.jaldara.cn.common.data.entity.login.LoginResponse
import com.jaldara.cn.common.data.entity.login.LoginTempEntity
import com.jaldara.cn.common.data.entity.login.ResetPasswordEntity
import com.jaldara.cn.common.model.SendMobilePinRequestData
import com.jaldara.cn.common.model.SetPasswordResp
import com.jaldara.cn.common.model.VerifyMobilePinRequestData
import com.jaldara.cn.common.model.VerifyRiskPinRequestData
import com.jaldara.cn.common.model.VerifyRiskPinResponse
import com.jaldara.cn.common.model.msr.SetPasswordData
import com.jaldara.cn.common.model.msr.SuccessResponse
import com.jaldara.cn.login.model.LibraSmsRequest
import io.reactivex.Single
import retrofit2.Response

/**
 * The sign-in module's data source (the user repository of SignInUseCase and SmsCodeUseCase):
 * sign-in, SMS codes and password calls of the unified login back end.
 */
interface LoginApi {
    /**
     * type goes to the back end alongside the login entity, and the reply carries a LoginResponse,
     * as the temp-account sign-in below also does.
     */
    fun login(type: String, loginEntity: LoginEntity): Single<Response<BffResponseWrapper<LoginResponse>>>
    fun libraSignInTemp(loginTempEntity: LoginTempEntity): Single<Response<BffResponseWrapper<LoginResponse>>>
    /**
     * Reset and set share the password flow but differ in reply: SuccessResponse here,
     * SetPasswordResp for setPassword.
     */
    fun resetPassword(resetData: ResetPasswordEntity): Single<Response<BffResponseWrapper<SuccessResponse>>>
    fun setPassword(setPasswordData: SetPasswordData): Single<Response<BffResponseWrapper<SetPasswordResp>>>
    fun verifyAccount(verifyData: VerifyAccountEntity): Single<Response<BffResponseWrapper<VerifyAccountResponse>>>
    /**
     * Both SMS calls take the same LibraSmsRequest and reply with SuccessResponse. They are
     * separate back-end endpoints.
     */
    fun requestLibraSms(libraSmsRequest: LibraSmsRequest): Single<Response<BffResponseWrapper<SuccessResponse>>>
    fun sendLibraSms(libraSmsRequest: LibraSmsRequest): Single<Response<BffResponseWrapper<SuccessResponse>>>
    /**
     * Sending and verifying a mobile PIN use separate request types, while the risk PIN check
     * returns its own response type.
     */
    fun sendMobilePin(smsRequest: SendMobilePinRequestData): Single<Response<BffResponseWrapper<SuccessResponse>>>
    fun verifyMobilePin(verifySmsRequest: VerifyMobilePinRequestData): Single<Response<BffResponseWrapper<SuccessResponse>>>
    fun verifyRiskPin(verifyRiskPinRequest: VerifyRiskPinRequestData): Single<Response<BffResponseWrapper<VerifyRiskPinResponse>>>
}
