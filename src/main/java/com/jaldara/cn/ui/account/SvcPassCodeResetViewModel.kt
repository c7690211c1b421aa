/*
 * Runs a two-step pass code reset. sendSmsCode asks the payment manager to text a code to the
 * user, and verify submits the code the user typed. A successful check hands the returned proof to
 * the navigator for the reset step. Both requests set isLoading to true before they start and to
 * false in either callback. Failures are reported on error as short string keys. navigator and
 * fmPaymentManager are lateinit, so the host must assign both before calling any method here.
 */
package com.jaldara.cn.ui.account

import androidx.lifecycle.ViewModel
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import cn.taltatix.fmpaysdk.bean.FmSVCErrorMsg
import cn.taltatix.fmpaysdk.bean.FmSVCPayResponse
import cn.taltatix.fmpaysdk.okhttp.FmPaymentManager
import cn.taltatix.fmpaysdk.okhttp.IFmSVCCallback

import com.jaldara.cn.core.custom.delivery.set
import com.jaldara.cn.core.data.DataManager
import com.jaldara.cn.core.util.UserPrefsUtil

import io.reactivex.subjects.BehaviorSubject

import javax.inject.Inject

import org.threeten.bp.Instant

class SvcPassCodeResetViewModel @Inject constructor(
        private val mDataManager: DataManager
) : ViewModel() {

    /**
     * Assigned by the host screen. A callback or resetDone that runs before this is set throws
     * UninitializedPropertyAccessException.
     */
    lateinit var navigator: Navigator
    lateinit var fmPaymentManager: FmPaymentManager

    interface Navigator {
        fun smsSent()
        fun resetPassCode(proof: String)
        fun goBack()
    }

    val verificationCode = ObservableField<String>("")
    val canSendSms = ObservableBoolean(true)
    /**
     * Read once, when the view model is built, so a later change to the stored phone number does
     * not show up here.
     */
    val phoneNumber = mDataManager.getUserPhone()
    /**
     * Derived once from phoneNumber when the view model is built.
     */
    val phoneNumberMasked = UserPrefsUtil.securitizePhoneNumber(phoneNumber)
    /**
     * A BehaviorSubject keeps its latest value, so a subscriber that attaches after a failure
     * still receives the last error key.
     */
    val error = BehaviorSubject.create<String>()
    val isLoading = BehaviorSubject.create<Boolean>()

    fun sendSmsCode() {
        isLoading.set(true)
        // The timestamp is sent as whole epoch seconds in a decimal string. For example, an
        // Instant 1500 ms after the epoch becomes "1".
        val currentTime = Instant.now()
        fmPaymentManager.FMPassCodeSmsCode(1, "101", currentTime.epochSecond.toString(),mDataManager.getAuthToken(),object : IFmSVCCallback() {
            override fun onFmSVCPaySuccess(fmSVCPayResponse: FmSVCPayResponse) {
                isLoading.set(false)
                navigator.smsSent()
            }
            override fun onFmSVCPayFail(fmSVCErrorMsg: FmSVCErrorMsg) {
                isLoading.set(false)
                // Only errCode 251 gets its own key. Every other code, including unknown ones,
                // maps to send-sms-fail.
                when (fmSVCErrorMsg.errCode) {
                    // SMS requested too frequently
                    251 -> {
                        error.set("send-too-often")
                    }
                    else -> {
                        error.set("send-sms-fail")
                    }
                }
            }
        })
    }

    fun verify(code: String) {
        isLoading.set(true)
        // The code is passed on unchanged, so an empty string is sent as it is.
        fmPaymentManager.FMPassCodeSmsVerify(1, code,mDataManager.getAuthToken(),object : IFmSVCCallback() {
            override fun onFmSVCPaySuccess(fmSVCPayResponse: FmSVCPayResponse) {
                isLoading.set(false)
                // The proof from a successful check is the only value passed on to the reset step.
                navigator.resetPassCode(fmSVCPayResponse.proof)
            }
            override fun onFmSVCPayFail(fmSVCErrorMsg: FmSVCErrorMsg) {
                isLoading.set(false)
                // Unlike sendSmsCode, verify maps every failure to one key whatever its errCode.
                error.set("verify-code-fail")
            }
        })
    }

    /**
     * Called when the reset has finished; it only returns through the navigator.
     */
    fun resetDone() {
        navigator.goBack()
    }

}
