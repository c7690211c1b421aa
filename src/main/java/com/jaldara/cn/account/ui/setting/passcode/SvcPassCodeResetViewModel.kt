/*
 * Runs the SMS step of passcode reset through FmPaymentManager: sendSmsCode requests a code and
 * verifySmsCode checks the entered one. Each call sets loadingSubject to true and clears it in
 * either callback. Then it reports a failure code on errorSubject or passes success to the
 * navigator. The activity must assign navigator and fmPaymentManager before calling either method.
 */
package com.jaldara.cn.account.ui.setting.passcode

import androidx.databinding.ObservableField
import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.ViewModel
import app.account.data.manager.AccountDataManager
import app.core.MainApplication
import app.mvvm.extension.emitToSubject
import app.util3.MaskUtils
import cn.taltatix.fmpaysdk.bean.FmSVCErrorMsg
import cn.taltatix.fmpaysdk.bean.FmSVCPayResponse
import cn.taltatix.fmpaysdk.okhttp.FmPaymentManager
import cn.taltatix.fmpaysdk.okhttp.IFmSVCCallback
import java.time.Instant

class SvcPassCodeResetViewModel @ViewModelInject constructor(private val accountDataManager: AccountDataManager) :
    ViewModel() {
    lateinit var navigator: Navigator
    lateinit var fmPaymentManager: FmPaymentManager
    /**
     * Read once when the view model is created, so maskedPhone does not follow a later change to
     * the session's number.
     */
    private val phoneNumber = MainApplication.getInstance().session.cellphone
    val maskedPhone: String = MaskUtils.maskCardNumber(phoneNumber)
    val codeInput = ObservableField("")

    /**
     * BehaviorSubjects keep their latest value, so a subscriber that arrives after a call has
     * started still sees the current state.
     */
    val loadingSubject: io.reactivex.subjects.BehaviorSubject<Boolean> = io.reactivex.subjects.BehaviorSubject.create<Boolean>()
    val errorSubject: io.reactivex.subjects.BehaviorSubject<Int> = io.reactivex.subjects.BehaviorSubject.create<Int>()

    fun closePage() {
        navigator.finishPage()
    }

    fun sendSmsCode() {
        loadingSubject.emitToSubject(true)
        // The third argument is the current Unix time in whole seconds, written as a decimal
        // string.
        fmPaymentManager.FMPassCodeSmsCode(1, "101", Instant.now().epochSecond.toString(), accountDataManager.getAccessToken(), object : IFmSVCCallback() {
            override fun onFmSVCPayFail(errorMsg: FmSVCErrorMsg) {
                loadingSubject.emitToSubject(false)

                errorSubject.emitToSubject(errorMsg.errCode)
            }

            override fun onFmSVCPaySuccess(res: FmSVCPayResponse) {
                loadingSubject.emitToSubject(false)
                // In the activity this starts the resend countdown.
                navigator.onCodeSent()
            }

        })
    }

    fun verifySmsCode(code: String) {
        loadingSubject.emitToSubject(true)

        fmPaymentManager.FMPassCodeSmsVerify(
            1, code, accountDataManager.getAccessToken(), object : IFmSVCCallback() {
                override fun onFmSVCPayFail(errorMsg: FmSVCErrorMsg) {
                    loadingSubject.emitToSubject(false)
                    errorSubject.emitToSubject(errorMsg.errCode)

                }

                override fun onFmSVCPaySuccess(res: FmSVCPayResponse) {
                    loadingSubject.emitToSubject(false)
                    // The proof from the response is what the reset dialog receives.
                    navigator.showVerifyDialog(res.proof)
                }

            }
        )
    }


    interface Navigator {
        fun showVerifyDialog(proof: String)
        fun onCodeSent()
        fun finishPage()
    }
}
