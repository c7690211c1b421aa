/*
 * Implements the user repository by passing each call straight to MsrApiService. Some names change
 * on the way, for example sendLibraPin goes to sendSms and resetPassword goes to
 * resetPasswordToken. Only updateMobile sets its threads, subscribing on the io scheduler and
 * delivering on the Android main thread. Every other Single comes back as the service built it, so
 * those callers must choose their own schedulers.
 */
package com.jaldara.cn.common.data.repository

import com.jaldara.cn.common.api.MsrApiService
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
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import retrofit2.Response

/**
 * Holds no state other than the injected service, which is exposed as a public property.
 */
class UserRepositoryImpl(
    val msrApiService: MsrApiService
) : IUserRepository {
    override fun sendMobilePin(sendMobilePinRequestData: SendMobilePinRequestData): Single<Response<SuccessResponse>> {
        return msrApiService.sendMobilePin(sendMobilePinRequestData)
    }

    override fun setPassword(setPasswordData: SetPasswordData): Single<Response<SetPasswordResp>> {
        return msrApiService.setPassword(setPasswordData)
    }

    override fun verifyAccountMatch(verifyData: VerifyAccountEntity): Single<Response<VerifyAccountResponse>> {
        return msrApiService.verifyAccountMatch(verifyData)
    }

    /**
     * No default is written here, yet limit still defaults to 10 from the interface, even for
     * calls typed as UserRepositoryImpl.
     */
    override fun getStarTransactions(transactionType: String, starType: String,
                                     pageIndex: Int, limit : Int): Single<Response<List<StarTransactionItem>>> {
        return msrApiService.getStarTransactions(transactionType, starType, pageIndex, limit)
    }

    override fun sendLibraPin(libraSmsRequest: LibraSmsRequest): Single<Response<SuccessResponse>> {
        // Goes to the service's sendSms call, not to sendMobilePin, although both send a PIN.
        return msrApiService.sendSms(libraSmsRequest)
    }

    override fun verifyPin(verifySmsRequest: VerifyMobilePinRequestData): Single<Response<SuccessResponse>> {
        return msrApiService.verifyMobilePin(verifySmsRequest)
    }

    override fun libraSignIn(loginType: String, loginEntity: LoginEntity): Single<Response<LoginResponse>> {
        return msrApiService.libraLogin(loginType, loginEntity)
    }

    override fun libraSignInTemp(loginTempEntity: LoginTempEntity): Single<Response<LoginResponse>> {
        return msrApiService.libraLoginTemp(loginTempEntity)
    }

    override fun resetPassword(resetData: ResetPasswordEntity): Single<Response<SuccessResponse>> {
        // Sends to the token-based reset call of the service.
        return msrApiService.resetPasswordToken(resetData)
    }

    override fun updateMobile(updateMobileRequest: UpdateMobileRequest): Single<Response<SuccessResponse>> {
        // Subscribing on io keeps the request off the main thread, and observeOn runs the result
        // callbacks on the main thread. A caller's extra subscribeOn has no effect, because the
        // subscribeOn nearest the source wins, while a later observeOn from the caller does move
        // delivery elsewhere.
        return msrApiService.updateMobile(updateMobileRequest)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    override fun sendRiskControlPin(libraSmsRequest: LibraSmsRequest): Single<Response<SuccessResponse>> {
        // Uses the risk-control SMS call, separate from the sendSms path that sendLibraPin uses.
        return msrApiService.sendRiskControlSms(libraSmsRequest)
    }

    override fun verifyRiskControlPin(verifyRiskPinRequest: VerifyMobilePinRequestData): Single<Response<VerifyRiskPinResponse>> {
        // Unlike verifyPin, this returns a VerifyRiskPinResponse, so callers read a typed result
        // rather than a generic success flag.
        return msrApiService.verifyRiskControlPin(verifyRiskPinRequest)
    }
}
