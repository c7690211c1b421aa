/*
 * Declares the user account calls: SMS PIN sending and checking, sign-in, password set and reset,
 * mobile number change and paging of star transactions. Each call returns a Single that emits the
 * whole Retrofit Response, so with the usual Rx call adapter a non-2xx status still arrives as a
 * success value, and callers must check the HTTP code and body themselves. Only network or
 * conversion failures reach the error path.
 */
package com.jaldara.cn.common.data.repository

import com.jaldara.cn.common.data.entity.LibraSmsRequest
import com.jaldara.cn.common.data.entity.VerifyAccountEntity
import com.jaldara.cn.common.data.entity.VerifyAccountResponse
import com.jaldara.cn.common.data.entity.login.LoginEntity
import com.jaldara.cn.common.data.entity.login.LoginResponse
import com.jaldara.cn.common.data.entity.login.LoginTempEntity
import com.jaldara.cn.common.data.entity.login.ResetPasswordEntity
import com.jaldara.cn.common.data.entity.user.UpdateMobileRequest
import com.jaldara.cn.common.model.SendMobilePinRequestData
import com.jaldara.cn.common.model.SetPasswordResp
import com.jaldara.cn.common.model.VerifyMobilePinRequestData
import com.jaldara.cn.common.model.VerifyRiskPinResponse
import com.jaldara.cn.common.model.msr.SetPasswordData
import com.jaldara.cn.common.model.msr.StarTransactionItem
import com.jaldara.cn.common.model.msr.SuccessResponse

import io.reactivex.Single

import retrofit2.Response

interface IUserRepository {
    fun sendMobilePin(sendMobilePinRequestData: SendMobilePinRequestData): Single<Response<SuccessResponse>>
    fun setPassword(setPasswordData: SetPasswordData): Single<Response<SetPasswordResp>>
    fun verifyAccountMatch(verifyData: VerifyAccountEntity): Single<Response<VerifyAccountResponse>>
    /**
     * limit falls back to 10 only when the caller leaves it out, and implementations inherit this
     * default because Kotlin overrides cannot declare their own.
     */
    fun getStarTransactions(transactionType: String, starType: String,
                            pageIndex: Int, limit : Int = 10): Single<Response<List<StarTransactionItem>>>
    fun sendLibraPin(libraSmsRequest: LibraSmsRequest): Single<Response<SuccessResponse>>
    /**
     * Takes the same request type as verifyRiskControlPin but yields only a generic
     * SuccessResponse.
     */
    fun verifyPin(verifySmsRequest: VerifyMobilePinRequestData): Single<Response<SuccessResponse>>
    /**
     * loginType travels separately from loginEntity, so one entity shape serves every login type.
     */
    fun libraSignIn(loginType: String, loginEntity: LoginEntity): Single<Response<LoginResponse>>
    fun libraSignInTemp(loginTempEntity: LoginTempEntity): Single<Response<LoginResponse>>
    fun resetPassword(resetData: ResetPasswordEntity): Single<Response<SuccessResponse>>
    fun updateMobile(updateMobileRequest: UpdateMobileRequest): Single<Response<SuccessResponse>>
    /**
     * Same request type as sendLibraPin, but declared as a separate call.
     */
    fun sendRiskControlPin(libraSmsRequest: LibraSmsRequest): Single<Response<SuccessResponse>>
    fun verifyRiskControlPin(verifyRiskPinRequest: VerifyMobilePinRequestData): Single<Response<VerifyRiskPinResponse>>
}
