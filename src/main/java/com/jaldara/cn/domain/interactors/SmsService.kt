/*
 * Delegates SMS PIN sending and verification to IUserRepository, in two styles. The send methods
 * return nothing: observerLiveData feeds each repository result into the caller's
 * MediatorLiveData. The verify methods return a Single that the caller must subscribe to.
 */
package com.jaldara.cn.domain.interactors

import androidx.lifecycle.MediatorLiveData
import com.jaldara.cn.common.data.Resource
import com.jaldara.cn.common.data.entity.LibraSmsRequest
import com.jaldara.cn.common.data.repository.IUserRepository
import com.jaldara.cn.common.extension.observerLiveData
import com.jaldara.cn.common.model.SendMobilePinRequestData
import com.jaldara.cn.common.model.VerifyMobilePinRequestData
import com.jaldara.cn.common.model.VerifyRiskPinResponse
import com.jaldara.cn.common.model.msr.SuccessResponse
import io.reactivex.Single
import javax.inject.Inject
import retrofit2.Response

class SmsService @Inject constructor(private val userRepository: IUserRepository) {

    /**
     * The result reaches the caller only through smsCodeViewState, so that live data must be
     * observed to see success or failure.
     */
    fun sendLibraMobilePin(libraSmsRequest: LibraSmsRequest, smsCodeViewState: MediatorLiveData<Resource<SuccessResponse>>) {
        observerLiveData(userRepository.sendLibraPin(libraSmsRequest), smsCodeViewState)
    }

    /**
     * This takes the same request type as sendLibraMobilePin but calls the repository's
     * risk-control endpoint.
     */
    fun sendRiskControlMobilePin(libraSmsRequest: LibraSmsRequest, smsCodeViewState: MediatorLiveData<Resource<SuccessResponse>>) {
        observerLiveData(userRepository.sendRiskControlPin(libraSmsRequest), smsCodeViewState)
    }

    /**
     * This takes SendMobilePinRequestData instead of LibraSmsRequest but writes to the same kind
     * of view state.
     */
    fun sendMobilePin(smsRequest: SendMobilePinRequestData, smsCodeViewState: MediatorLiveData<Resource<SuccessResponse>>) {
        observerLiveData(userRepository.sendMobilePin(smsRequest), smsCodeViewState)
    }

    fun verifyMobilePin(verifySmsRequest: VerifyMobilePinRequestData): Single<Response<SuccessResponse>> {
        return userRepository.verifyPin(verifySmsRequest)
    }

    /**
     * This takes the same request type as verifyMobilePin but returns a VerifyRiskPinResponse
     * body.
     */
    fun verifyRiskControlPin(verifyRiskPinRequest: VerifyMobilePinRequestData): Single<Response<VerifyRiskPinResponse>> {
        return userRepository.verifyRiskControlPin(verifyRiskPinRequest)
    }
}
