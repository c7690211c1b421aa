/*
 * Holds the form state for binding a mobile number to the signed-in user. Phone and SMS code
 * inputs feed mapped LiveData that enable buttons and flag input errors. Setting
 * sendSmsCodeFlagLiveData sends the SMS, and setting verifyButtonLiveData sends the bind request;
 * each goes through switchMap, so observers see only the latest call's Resource. countDown runs a
 * resend timer that onCleared disposes.
 */
package com.jaldara.cn.ui.account.libra

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel

import com.jaldara.cn.common.api.MsrApiService
import com.jaldara.cn.common.data.Resource
import com.jaldara.cn.common.data.entity.LibraSmsRequest
import com.jaldara.cn.common.extension.asLiveData
import com.jaldara.cn.account.common.model.BindPhoneNumberResponse
import com.jaldara.cn.common.model.BindPhoneRequest
import com.jaldara.cn.common.model.msr.SuccessResponse
import com.jaldara.cn.common.util.UtilPrivate
import com.jaldara.cn.core.MobileApp
import com.jaldara.cn.core.util.UserPrefsUtil

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

class BindMobileNumberViewModel(val service: MsrApiService) : ViewModel() {
  val userNameLiveData = MutableLiveData<String>().apply {
    value = UserPrefsUtil.getCustomerUserEmail(MobileApp.instance())
  }

  val phoneNumber = MutableLiveData<String>().apply { value = "" }
  val buttonEnableLiveData: LiveData<Boolean> = Transformations.map(phoneNumber) {
    // Re-emit the SMS code so its dependent state is recomputed for the new number
    smsCode.value = smsCode.value
    UtilPrivate.isValidMobileNO(it)
  }

  val phoneInputFocusLiveData = MutableLiveData<Boolean>().apply{ value = false}

  /**
   * The error shows only once the field loses focus with a non-empty, invalid number. The number
   * is read when focus changes, not on each keystroke.
   */
  val phoneInputErrorLiveData: LiveData<Boolean> = Transformations.map(phoneInputFocusLiveData) {
    val mobile = phoneNumber.value
    if (!it) {
      !mobile.isNullOrEmpty() && !UtilPrivate.isValidMobileNO(mobile)
    } else false
  }

  val smsCode = MutableLiveData<String>().apply { value = "" }

  companion object {
    private const val SMS_CODE_LENGTH = 4
  }
  /**
   * Elvis binds tighter than ==, so this is (length ?: 0) == 4 && valid phone. For example, "1234"
   * with a valid number gives true, and a null code gives 0, so false.
   */
  val sendSmsCodeEnableLiveData: LiveData<Boolean> = Transformations.map(smsCode) { smsCode.value?.length ?: 0 == SMS_CODE_LENGTH && UtilPrivate.isValidMobileNO(phoneNumber.value) }

  val sendSmsCodeFlagLiveData = MutableLiveData<String>()
  lateinit var countDownTask: Disposable
  val countDownLiveData = MutableLiveData<Long>()

  val sendSMSCodeResult: LiveData<Resource<SuccessResponse>> = Transformations.switchMap(sendSmsCodeFlagLiveData) {
    // The flag's value is ignored, so setting any new value sends the request again with the
    // current phone number.
    val sendSms = LibraSmsRequest(phoneNumber.value!!, "verify", MobileApp.instance().isChinese())
    service.sendSms(sendSms).asLiveData()
  }

  val verifyButtonLiveData: MutableLiveData<String> = MutableLiveData<String>()
  val verifyStateLiveData: LiveData<Resource<BindPhoneNumberResponse>> = Transformations.switchMap(verifyButtonLiveData) {
    // This reads the phone number and code as they are when the button value is set.
    val req = BindPhoneRequest(phoneNumber.value!!, smsCode.value!!)
    service.bindPhone(req).asLiveData()
  }

  fun countDown() {
    // This emits 0 to 59, the first at once and then one per second, so the label shows 60 down to
    // 1. On completion or error it shows 0.
    countDownTask = Observable.intervalRange(0L, 60L, 0L, 1L, TimeUnit.SECONDS)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            {
              countDownLiveData.setValue(60L - it)
            },
            {
              countDownLiveData.setValue(0L)
            },
            {
              countDownLiveData.setValue(0L)
            })
  }

  override fun onCleared() {
    super.onCleared()
    // If countDown never ran, the lateinit field is unset, and touching it would throw.
    if (::countDownTask.isInitialized) {
      countDownTask.dispose()
    }
  }
}
