/*
 * Holds the phone and PIN sign-in state: the screen fills phoneNumber, pinCode, verifyToken,
 * authCode and sourceCode, then calls request or verify methods that hand the work to
 * SmsCodeUseCase or SignInUseCase and publish each result into one of the MediatorLiveData fields.
 * A login result posted to userSignInState is chained by switchMap into a gateway sign-in exposed
 * as signInCustomer, and a token posted to verifyRiskToken is chained the same way into
 * riskSignInCustomer. Resending is gated by countingDown, which startCountDown sets and its
 * terminal callbacks clear, and onCleared disposes the timer.
 */
package com.jaldara.cn.ui.signIn

import android.annotation.SuppressLint

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Transformations

import com.jaldara.cn.baselib.network.data.BffResponseWrapper
import com.jaldara.cn.baselib.network.data.Resource
import com.jaldara.cn.baselib.network.data.State
import com.jaldara.cn.baselib.user.Customer
import com.jaldara.cn.common.data.entity.login.LoginEntity
import com.jaldara.cn.common.data.entity.login.LoginResponse
import com.jaldara.cn.common.model.SendMobilePinRequestData
import com.jaldara.cn.common.model.VerifyMobilePinRequestData
import com.jaldara.cn.common.model.VerifyRiskPinRequestData
import com.jaldara.cn.common.model.VerifyRiskPinResponse
import com.jaldara.cn.domain.model.login.LoginType
import com.jaldara.cn.domain.model.share.AuthSite
import com.jaldara.cn.domain.model.share.SourceCode
import com.jaldara.cn.login.base.BaseViewModel
import com.jaldara.cn.login.model.LibraSmsRequest
import com.jaldara.cn.common.model.msr.SuccessResponse

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

import app.login.util.AbsentLiveData
import app.core.MainApplication
import app.util2.toResourceLiveData
import app.util2.bindResource
import app.util3.AppInstallChecker
import app.util3.DeviceInfo2
import app.util3.isValidPhoneNumber
import app.util3.LanguageManager
import app.auth.account.SignInUseCase
import app.auth.account.SmsCodeUseCase

class SignInMobileViewModel(private val smsService: SmsCodeUseCase,
                            private val signInService: SignInUseCase) : BaseViewModel() {
    // region member
    var phoneNumber: String? = null
    /**
     * The code the user typed; verifyMobilePin, verifyRiskPin and loginWithType all read it, and
     * isPinComplete checks its length.
     */
    var pinCode: String? = null
    var smsCode: String? = null

    var authCode: String? = null

    var authToken: String? = null
    /**
     * Sent as the token by requestRiskPin and verifyRiskPin, or as an empty string when null.
     */
    var verifyToken: String? = null

    // 是否正在倒计时
    private var countingDown = false
    // sms code 倒计时任务
    private var countDownTask: Disposable? = null


    // 请求 sms code 的回调
    val smsSendState = MediatorLiveData<Resource<BffResponseWrapper<SuccessResponse>>>()
    // 验证 pin code 结果回调
    val mobilePinVerifyState = MediatorLiveData<Resource<BffResponseWrapper<SuccessResponse>>>()
    // 验证 risk pin code 结果回调
    val riskPinVerifyState = MediatorLiveData<Resource<BffResponseWrapper<VerifyRiskPinResponse>>>()
    // 验证 pin code 之后发起登录回调
    val userSignInState = MediatorLiveData<Resource<BffResponseWrapper<LoginResponse>>>()
    // 请求 pin code 的回调
    val pinRequestState = MediatorLiveData<Resource<BffResponseWrapper<SuccessResponse>>>()

    // 账号密码登录的回调
    val customerState = MediatorLiveData<Resource<Customer>>()

    // 风控验证后用于登录的 token
    val verifyRiskToken = MediatorLiveData<String>()

    /**
     * loginWithType reads this to decide whether an auth site and authCode go with the login; the
     * default APP adds neither.
     */
    var sourceCode = SourceCode.APP

    // endregion


    // region PIN Code -> Risk Pin 或直接返回 token

    val signInCustomer: LiveData<Resource<Customer>> = Transformations.switchMap(userSignInState) {
        // Only a SUCCESS status reads the token and starts a gateway sign-in; loading or error
        // values map to AbsentLiveData. Each new userSignInState value replaces the previous
        // gateway source.
        if (userSignInState.value?.status == State.SUCCESS) {
            // The token is null when the response carries no data, and it is passed on unchanged.
            val loginToken = it.data?.data?.token
            signInService.gatewaySignIn(loginToken).toResourceLiveData()
        } else {
            AbsentLiveData.create()
        }
    }

    val riskSignInCustomer: LiveData<Resource<Customer>> = Transformations.switchMap(verifyRiskToken) { token ->
        if (token != null) {
            // Each new non-null token starts a fresh gateway sign-in, and switchMap drops the
            // previous one.
            signInService.gatewaySignIn(token).toResourceLiveData()
        } else {
            AbsentLiveData.create()
        }
    }

    /**
     * 检测手机号是否有效
     */
    fun isPhoneNumberValid(): Boolean {
        // A null phone number gives false.
        return phoneNumber?.isValidPhoneNumber() == true
    }

    /**
     * 发送 sms code，登录
     */
    fun requestSmsCode() {
        // A null phone number is sent as an empty string, and the Chinese-language flag comes from
        // the app locale.
        val smsCodeRequestData = LibraSmsRequest(phoneNumber = phoneNumber ?: "",
                isCN = LanguageManager.isChineseLanguage(app),
                device = DeviceInfo2.createDeviceEntity(MainApplication.instance))
        smsService.sendLibraSmsCode(smsCodeRequestData, smsSendState)
    }

    /**
     * 发送 sms code，登录使用
     */
    fun sendMobilePin(user: String) {
        // Picks the message template by app language, for example "verify-en" when the language is
        // not Chinese.
        val locale = if (LanguageManager.isChineseLanguage(app)) "verify-cn" else "verify-en"
        val deviceInfo = DeviceInfo2.createDeviceEntity(MainApplication.instance)
        val sendSmsCodeRequest = SendMobilePinRequestData(phoneNumber ?: "", locale, user, deviceInfo)
        // pinRequestState is also the target of requestRiskPin, so its observers see results from
        // both kinds of request.
        smsService.sendMobilePinCode(sendSmsCodeRequest, pinRequestState)
    }

    /**
     * 验证 sms code，登录使用
     */
    fun verifyMobilePin(user: String) {
        val mobilePinRequest = VerifyMobilePinRequestData(phoneNumber ?: "", pinCode ?: "", user)
        smsService.verifyMobilePin(mobilePinRequest).bindResource(mobilePinVerifyState)
    }

    /**
     * 发送风控 sms code
     */
    fun requestRiskPin() {
        // Identifies the user by verifyToken instead of the phone number, unlike requestSmsCode.
        val smsCodeRequestData = LibraSmsRequest(token = verifyToken ?: "",
                isCN = LanguageManager.isChineseLanguage(app),
                device = DeviceInfo2.createDeviceEntity(MainApplication.instance))
        smsService.sendLibraRiskSmsCode(smsCodeRequestData, pinRequestState)
    }

    /**
     * 验证风控 pin，登录使用
     */
    fun verifyRiskPin() {
        val deviceInfo = DeviceInfo2.createDeviceEntity(MainApplication.instance)
        val libraVerifyRiskPinRequest = VerifyRiskPinRequestData(token = verifyToken ?: "",
                pin = pinCode ?: "",
                device = deviceInfo)

        smsService.verifyRiskPin(verifyRiskPinRequest = libraVerifyRiskPinRequest).bindResource(riskPinVerifyState)
    }

    fun loginWithType(loginType: LoginType) {
        // The entity's smsCode is filled from pinCode, not from this class's smsCode field.
        val loginEntity = LoginEntity(phoneNumber = phoneNumber, smsCode = pinCode)
        when (sourceCode) {
            // Only these three sources add authSite and authCode; for WECHAT the site is
            // AuthSite.valueOf(WECHAT).value.
            SourceCode.TAOBAO, SourceCode.ALIPAY, SourceCode.WECHAT -> {
                loginEntity.authSite = AuthSite.Companion.valueOf(sourceCode).value
                loginEntity.authCode = authCode
            }
            else -> {}
        }

        // The result feeds userSignInState, which in turn drives signInCustomer.
        signInService.libraSignIn(loginType, loginEntity).bindResource(userSignInState)
    }

    /**
     * 是否可以获取 pin
     */
    fun canResendPin(): Boolean {
        // False while the phone number is invalid or the countdown is still running.
        return isPhoneNumberValid() && !countingDown
    }
    // endregion

    fun loginWithCredentials(username: String?, password: String?) {
        // If either value is null nothing is sent and customerState keeps its last value.
        if (username != null && password != null) {
            val loginEntity = LoginEntity(userName = username, password = password, phoneNumber = phoneNumber)
            signInService.signInWithLibra(LoginType.BASIC, loginEntity).bindResource(customerState)
        }
    }

    // region other
    fun isPinComplete(): Boolean {
        // True only for exactly four characters; a null pinCode gives false.
        return pinCode?.length == 4
    }

    /**
     * 开始 60 秒倒计时
     */
    @SuppressLint("RxLeakedSubscription")
    fun startCountDown(onCount: (Long) -> Unit, onError: (Throwable) -> Unit, onFinish: () -> Unit) {
        // Set before subscribing so canResendPin returns false from the first tick.
        countingDown = true
        // intervalRange(0, 60, 0, 1 s) emits 0 through 59 on the main thread, the first at once
        // and one per second after, then completes, so onCount sees 60 values over about 59
        // seconds.
        countDownTask = Observable.intervalRange(0, 60, 0, 1, TimeUnit.SECONDS, AndroidSchedulers.mainThread()).subscribe({
            onCount.invoke(it)
        }, {
            // Clearing the flag on error lets the user ask for a new code again.
            countingDown = false
            onError.invoke(it)
        }, {
            // Completion after value 59 re-enables resending.
            countingDown = false
            onFinish.invoke()
        })
    }

    override fun onCleared() {
        super.onCleared()
        // Disposing stops the timer without calling onFinish or onError.
        countDownTask?.dispose()
    }

    fun setExtraInfo(info: String?) {
    }
    // endregion
}
