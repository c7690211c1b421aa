/*
 * Drives a six-digit pass-code keypad that sets, changes, resets or disables a stored pass code,
 * or pays an order with one. The mode picks the flow, and each confirm() call moves one step
 * through it. A step stores the typed digits in oldPassCode or mConfirmCode, clears passCode and
 * flips isEnteringNewPassCode or isConfirming. The last step calls the payment manager, whose
 * callback clears isLoading and then either reports success and closes, or pushes an error key.
 * Callers must assign mode, navigator and fmPaymentManager before confirm() or closeOrBack(),
 * since those are lateinit.
 */
package com.jaldara.cn.ui.delivery

import androidx.lifecycle.ViewModel
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import cn.taltatix.fmpaysdk.bean.FmSVCErrorMsg
import cn.taltatix.fmpaysdk.bean.FmSVCPayResponse
import cn.taltatix.fmpaysdk.okhttp.FmPaymentManager
import cn.taltatix.fmpaysdk.okhttp.IFmSVCCallback

import com.jaldara.cn.common.model.delivery.SubmittedOrder
import com.jaldara.cn.core.MobileApp
import com.jaldara.cn.core.custom.delivery.set
import com.jaldara.cn.core.data.DataManager
import com.jaldara.cn.core.util.DeviceInfoUtil

import io.reactivex.subjects.BehaviorSubject

import javax.inject.Inject

class SvcPassCodeViewModel @Inject constructor(private val mDataManager: DataManager) : ViewModel() {

    companion object {
        /**
         * enterNum stops adding digits once passCode reaches this length.
         */
        const val PASS_LENGTH = 6
    }

    /**
     * Used only to build device data for the pay, change and disable requests.
     */
    val app: MobileApp by lazy { MobileApp.instance() }

    /**
     * Bound to the keypad, and holds only the digits of the current step.
     */
    val passCode = ObservableField("")
    val isEnteringNewPassCode = ObservableBoolean(false)
    val isConfirming = ObservableBoolean(false)
    /**
     * Takes errorMsg.remain on code 225 and is reset to 0 on code 223.
     */
    val remainingTime = ObservableInt(0)

    // data
    lateinit var mode: Mode
    lateinit var navigator: Navigator
    lateinit var fmPaymentManager: FmPaymentManager
    /**
     * Notified on success in every mode except PAY.
     */
    var listener: ResultListener? = null
    var payListener: PayResultListener? = null
    var cardId: String? = null
    var proof: String? = null
    var order: SubmittedOrder? = null
    /**
     * First entry of the new code, which the second entry must match before any request is sent.
     */
    private var mConfirmCode: String? = null
    /**
     * Current code from the first CHANGE_CODE step, sent as the old code in the change request.
     */
    private var oldPassCode: String? = null

    /**
     * Carries string keys, not display text, and the BehaviorSubject replays the latest key to
     * each new subscriber.
     */
    val error: BehaviorSubject<String> = BehaviorSubject.create()
    val isLoading: BehaviorSubject<Boolean> = BehaviorSubject.create()

    interface Navigator {
        fun goForgotPassCode()

        fun close()
    }

    interface ResultListener {
        fun success()
    }

    interface PayResultListener {
        fun success()
        fun cancel()
    }

    enum class Mode {
        SET, PAY, CHANGE_CODE, DISABLE, RESET
    }

    fun enterNum(num: String) {
        // A full entry ignores further digits: "123456" plus "7" stays "123456".
        if (passCode.get()?.length ?: 0 == PASS_LENGTH) return
        passCode.set(passCode.get() + num)
    }

    fun deleteNum() {
        val pass = passCode.get()
        if (pass.isNullOrEmpty()) return
        // Drops the last character, so "123" becomes "12".
        passCode.set(pass!!.substring(0, pass.length - 1))
    }

    fun confirm() = when (mode) {
        Mode.PAY -> pay()
        Mode.SET -> when {
            !isConfirming.get() -> goToConfirm()
            // For example, a first entry of "123456" and a second of "123457" clears only the
            // second entry. isConfirming stays true and mConfirmCode is kept, so the user retypes
            // just the confirmation.
            mConfirmCode != passCode.get() -> {
                error.set("pass-code-not-match")
                passCode.set("")

            }
            else -> setPassCode()
        }
        // Three steps: the old code, then the new code, then its confirmation, and only then the
        // change request.
        Mode.CHANGE_CODE -> when {
            !isEnteringNewPassCode.get() -> goToNewPassCode()
            !isConfirming.get() -> goToConfirm()
            mConfirmCode != passCode.get() -> {
                error.set("pass-code-not-match")
                passCode.set("")
            }
            else -> changePassCode()
        }
        // One step: the current entry goes straight to the close request.
        Mode.DISABLE -> disablePassCode()
        Mode.RESET -> when {
            !isConfirming.get() -> goToConfirm()
            mConfirmCode != passCode.get() -> {
                error.set("pass-code-not-match")
                passCode.set("")
            }
            else -> resetPassCode()
        }
    }

    /**
     * After this, passCode is empty and the next confirm() compares the new entry with
     * mConfirmCode.
     */
    private fun goToConfirm() {
        mConfirmCode = passCode.get()
        passCode.set("")
        isConfirming.set(true)
    }

    private fun goToNewPassCode() {
        oldPassCode = passCode.get()
        passCode.set("")
        isEnteringNewPassCode.set(true)
    }

    private fun setPassCode() {
        isLoading.set(true)
        // Sends mConfirmCode, which equals the second entry because confirm() only reaches here on
        // a match.
        fmPaymentManager.FMPassCodeSet(1, mConfirmCode, mDataManager.getAuthToken(), object : IFmSVCCallback() {
            override fun onFmSVCPaySuccess(response: FmSVCPayResponse?) {
                isLoading.set(false)
                listener?.success()
                navigator.close()
            }

            override fun onFmSVCPayFail(errorMsg: FmSVCErrorMsg) {
                isLoading.set(false)
                if (!handleError(errorMsg)) {
                    error.set("set-fail")
                }
            }
        })
    }

    private fun pay() {
        // With no order, the request falls back to 0, an empty pre-pay id and the default method
        // code.
        val partnerId = order?.partnerId ?: 0

        val prePayId = order?.meta?.responseData?.prePayId ?: ""

        val paymentMethodCode = order?.meta?.responseData?.paymentMethodCode ?: "20005"

        isLoading.set(true)
        // PAY has no confirmation step, so the typed passCode is sent as is.
        fmPaymentManager.FMPassCodePay(1, partnerId, cardId, prePayId, paymentMethodCode, passCode.get(),
                order?.orderId, mDataManager.getAuthToken(), DeviceInfoUtil.getFMPassCodeDeviceData(app), object : IFmSVCCallback() {
            override fun onFmSVCPaySuccess(res: FmSVCPayResponse) {
                isLoading.set(false)
                payListener?.success()
                // Cleared so that a later onDismiss() does not call cancel() after a successful
                // payment.
                payListener = null
                navigator.close()
            }

            override fun onFmSVCPayFail(errorMsg: FmSVCErrorMsg) {
                isLoading.set(false)
                if (!handleError(errorMsg)) {
                    // Codes that handleError leaves unhandled are mapped here: 260 and 265 get
                    // their own keys, and anything else gets "pay-fail".
                    when (errorMsg.errCode) {
                        260 -> error.set("order-not-found")
                        265 -> error.set("card-not-valid")
                        else -> error.set("pay-fail")
                    }
                }
            }
        })
    }

    private fun changePassCode() {
        isLoading.set(true)
        fmPaymentManager.FMPassCodeChange(1, oldPassCode, mConfirmCode, mDataManager.getAuthToken(),
                DeviceInfoUtil.getFMPassCodeDeviceData(app), object : IFmSVCCallback() {
            override fun onFmSVCPaySuccess(response: FmSVCPayResponse?) {
                isLoading.set(false)
                listener?.success()
                navigator.close()
            }

            override fun onFmSVCPayFail(errorMsg: FmSVCErrorMsg) {
                isLoading.set(false)

                if (!handleError(errorMsg)) {
                    error.set("change-fail")
                }
            }
        })
    }

    private fun disablePassCode() {
        isLoading.set(true)
        fmPaymentManager.FMPassCodeClose(1, passCode.get(), "0", mDataManager.getAuthToken(),
                DeviceInfoUtil.getFMPassCodeDeviceData(app), object : IFmSVCCallback() {
            override fun onFmSVCPaySuccess(response: FmSVCPayResponse?) {
                isLoading.set(false)
                listener?.success()
                navigator.close()
            }

            override fun onFmSVCPayFail(errorMsg: FmSVCErrorMsg) {
                isLoading.set(false)

                if (!handleError(errorMsg)) {
                    // Code 227 is handled like success: the listener is notified and the screen
                    // closes.
                    if(errorMsg.errCode == 227){
                        listener?.success()
                        navigator.close()
                    }
                    else {
                        error.set("close-fail")
                    }
                }
            }
        })
    }

    private fun resetPassCode() {
        isLoading.set(true)
        // proof is sent as given, and may be null if the caller never assigned it.
        fmPaymentManager.FMPassCodeReset(1, mConfirmCode, proof, mDataManager.getAuthToken(), object : IFmSVCCallback() {
            override fun onFmSVCPaySuccess(response: FmSVCPayResponse) {
                isLoading.set(false)
                listener?.success()
                navigator.close()
            }

            override fun onFmSVCPayFail(errorMsg: FmSVCErrorMsg) {
                isLoading.set(false)
                if (!handleError(errorMsg)) {
                    error.set("reset-fail")
                }
            }
        })
    }

    fun forgotPassCode() {
        navigator.goForgotPassCode()
    }

    /**
     * Returns true when it has dealt with a shared error code, so the caller skips its own
     * message, and false for every other code.
     */
    private fun handleError(errorMsg: FmSVCErrorMsg): Boolean {
        when (errorMsg.errCode) {
            // card frozen
            223 -> {
                error.set("card-frozen")
                remainingTime.set(0)
            }
            // Sets no error key, and sends the flow back to its first step by clearing every entry
            // and step flag.
            225 -> {
                remainingTime.set(errorMsg.remain)
                resetAll()
            }
            // pass code already set
            226 -> error.set("pass-code-already-set")
            // new pass code has been used lately
            228 -> {
                error.set("new-pass-used-lately")
                // Keeps oldPassCode and isEnteringNewPassCode, so in CHANGE_CODE the user only has
                // to re-enter the new code.
                clearNewPassCode()
            }
            else -> return false
        }
        return true
    }

    /**
     * Undoes one step if possible, and otherwise closes. In PAY it cancels the payment first.
     */
    fun closeOrBack() = when (mode) {
        Mode.PAY -> {
            payListener?.cancel()
            payListener = null
            navigator.close()
        }
        Mode.SET, Mode.RESET -> when(isConfirming.get()) {
            true -> goBackFromConfirm()
            else -> navigator.close()
        }
        Mode.DISABLE -> navigator.close()
        // For example, on the confirm step, back returns to the new-code step with the first entry
        // restored. On the new-code step, back restores the old code.
        Mode.CHANGE_CODE -> when {
            !isEnteringNewPassCode.get() -> navigator.close()
            isConfirming.get() -> goBackFromConfirm()
            else -> goBackFromEnteringPassCode()
        }
    }

    /**
     * Cancels only if payListener is still set, which it no longer is after a success or an
     * earlier closeOrBack().
     */
    fun onDismiss(){
        payListener?.cancel()
    }

    private fun clearNewPassCode() {
        // Clears only the new-code entries, so the old code stays for a retry.
        passCode.set("")
        isConfirming.set(false)
        mConfirmCode = null
    }

    private fun resetAll() {
        passCode.set("")
        isConfirming.set(false)
        mConfirmCode = null
        oldPassCode = null
        isEnteringNewPassCode.set(false)
    }

    private fun goBackFromConfirm() {
        // Puts the first entry back on the keypad so it can be edited rather than retyped.
        passCode.set(mConfirmCode)
        isConfirming.set(false)
        mConfirmCode = null
    }

    private fun goBackFromEnteringPassCode() {
        // Restores the old code and returns to the first CHANGE_CODE step.
        passCode.set(oldPassCode)
        isEnteringNewPassCode.set(false)
        oldPassCode = null
    }
}
