/*
 * Backs a bind-new-phone screen. The typed number and SMS code feed derived validity flags. One
 * trigger sends the SMS code, another sends the bind request, and a 60-second timer drives a
 * countdown. Both requests read phoneNumber and smsCode when their trigger fires, so the view must
 * set those first.
 */
package com.jaldara.cn.account.ui.setting.mobile

import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import api.AccountBffApi
import app.core.MainApplication
import app.mvvm.extension.toResourceLiveData
import app.util3.AppInstallChecker
import app.util3.DeviceInfo2
import app.util3.LanguageManager
import com.jaldara.cn.account.common.model.BindPhoneNumberResponse
import com.jaldara.cn.account.common.model.BindPhoneRequest
import com.jaldara.cn.account.common.model.LibraSmsRequest
import com.jaldara.cn.baselib.network.data.BffResponseWrapper
import com.jaldara.cn.baselib.network.data.Resource
import com.jaldara.cn.common.model.msr.SuccessResponse
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class BindMobileNumberViewModel @ViewModelInject constructor(
    private val unifiedBffApiService: AccountBffApi
) : ViewModel() {

    val currentPhoneNumber = MutableLiveData<String>()
    val phoneNumber = MutableLiveData<String>()
    /**
     * True only when the typed number passes the phone check. Its side effect also refreshes
     * verifyButtonEnabled, which otherwise recomputes only when the code changes.
     */
    val phoneNumberValid: LiveData<Boolean> = Transformations.map(phoneNumber) {
        // Re-emit the SMS code so the verify button state is re-evaluated
        smsCode.value = smsCode.value
        AppInstallChecker.isValidPhone(it)
    }
    val phoneInputFocusLiveData = MutableLiveData<Boolean>()
    /**
     * Flags an error only once the field has lost focus and holds a non-empty, invalid number.
     * Because it maps focus changes, typing alone does not update it.
     */
    val phoneErrorLiveData: LiveData<Boolean> = Transformations.map(phoneInputFocusLiveData) {
        !it && !phoneNumber.value.isNullOrEmpty() && AppInstallChecker.isValidPhone(
            phoneNumber.value
        ).not()
    }
    val smsCode = MutableLiveData<String?>()
    /**
     * Needs exactly four characters and a valid number, so "123" or "12345" both leave the button
     * disabled.
     */
    val verifyButtonEnabled: LiveData<Boolean> = Transformations.map(smsCode) {
        smsCode.value?.length == 4 && AppInstallChecker.isValidPhone(
            phoneNumber.value
        )
    }

    /**
     * Has no initial value, so no SMS request fires until the view posts to it. Each post, even of
     * the same string, starts a fresh request, and the posted string itself is ignored.
     */
    val sendSmsCodeFlagLiveData = MutableLiveData<String?>()
    val countDownLiveData = MutableLiveData<Long>()

    init {
        currentPhoneNumber.value = MainApplication.instance.session.cellphone
        phoneNumber.value = ""
        phoneInputFocusLiveData.value = false
        smsCode.value = ""
    }

    val sendSmsLiveData: LiveData<Resource<BffResponseWrapper<SuccessResponse>>> =
        Transformations.switchMap(sendSmsCodeFlagLiveData) {
            val number = phoneNumber.value ?: ""
            val chinese = LanguageManager.isChineseLanguage(MainApplication.instance)
            val device = DeviceInfo2.createDeviceEntity(MainApplication.instance)
            val request = LibraSmsRequest(number, "verify", chinese, device = device)
            unifiedBffApiService.sendSms(request).toResourceLiveData()
        }

    private var countDownTask: Disposable? = null


    fun startCountDown() {
        // Emits 0 through 59 one second apart, starting at once, so the countdown shows 60 down to
        // 1. Then completion or an error sets it to 0.
        countDownTask = Observable.intervalRange(0, 60L, 0, 1L, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    countDownLiveData.value = 60 - it
                },
                {
                    countDownLiveData.value = 0
                },
                {
                    countDownLiveData.value = 0
                }

            )

    }

    /**
     * Each post sends a new bind request; the posted string itself is ignored.
     */
    val verifyButtonLiveData = MutableLiveData<String>()

    val bindPhoneLiveData: LiveData<Resource<BffResponseWrapper<BindPhoneNumberResponse>>> =
        Transformations.switchMap(verifyButtonLiveData) {
            val mobile = phoneNumber.value ?: ""
            val code = smsCode.value ?: ""
            val request = BindPhoneRequest(mobile, code)
            unifiedBffApiService.bindPhoneNumber(request).toResourceLiveData()
        }

    override fun onCleared() {
        super.onCleared()
        countDownTask?.dispose()
    }


}
