/*
 * Sends and verifies SMS pins through LoginApi. The three send methods return nothing:
 * observeBffResource routes each reply into the caller's MediatorLiveData, so one view state type
 * serves all of them. The two verify methods return the API's Single for the caller to subscribe
 * to and handle.
 */
package app.auth.account

import com.jaldara.cn.baselib.network.data.BffResponseWrapper
import com.jaldara.cn.baselib.network.data.Resource
import com.jaldara.cn.common.model.SendMobilePinRequestData
import com.jaldara.cn.common.model.VerifyMobilePinRequestData
import com.jaldara.cn.common.model.VerifyRiskPinRequestData
import com.jaldara.cn.common.model.VerifyRiskPinResponse
import com.jaldara.cn.login.model.LibraSmsRequest
import com.jaldara.cn.common.model.msr.SuccessResponse
import retrofit2.Response
import io.reactivex.Single
import androidx.lifecycle.MediatorLiveData
import app.login.api2.LoginApi
import app.mvvm.extension.observeBffResource

class SmsCodeUseCase (private val userRepository: LoginApi){

    fun sendLibraSmsCode(libraSmsRequest: LibraSmsRequest,
                         smsCodeViewState: MediatorLiveData<Resource<BffResponseWrapper<SuccessResponse>>>) {
        userRepository.requestLibraSms(libraSmsRequest).observeBffResource(smsCodeViewState)
    }

    fun sendMobilePinCode(smsRequest: SendMobilePinRequestData,
                         smsCodeViewState: MediatorLiveData<Resource<BffResponseWrapper<SuccessResponse>>>) {
        userRepository.sendMobilePin(smsRequest).observeBffResource(smsCodeViewState)
    }

    /**
     * Calls sendLibraSms, a different LoginApi method from the requestLibraSms used by
     * sendLibraSmsCode, although both take a LibraSmsRequest.
     */
    fun sendLibraRiskSmsCode(libraSmsRequest: LibraSmsRequest,
                             smsCodeViewState: MediatorLiveData<Resource<BffResponseWrapper<SuccessResponse>>>) {
        userRepository.sendLibraSms(libraSmsRequest).observeBffResource(smsCodeViewState)
    }

    fun verifyMobilePin(verifySmsRequest: VerifyMobilePinRequestData): Single<Response<BffResponseWrapper<SuccessResponse>>> {
        return userRepository.verifyMobilePin(verifySmsRequest)
    }

    /**
     * Unlike verifyMobilePin, the reply here carries a VerifyRiskPinResponse rather than a
     * SuccessResponse.
     */
    fun verifyRiskPin(verifyRiskPinRequest: VerifyRiskPinRequestData):
            Single<Response<BffResponseWrapper<VerifyRiskPinResponse>>> {
        return this.userRepository.verifyRiskPin(verifyRiskPinRequest)
    }
}
