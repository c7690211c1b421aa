/*
 * A view model drives a six-digit pass-code keypad for paying with, setting, resetting, changing
 * and disabling a card pass code. The view adds and removes digits in passCodeInput, and onConfirm
 * acts according to mode. Steps that need more entries save the typed code into oldPassCode or
 * newPassCode and set oldCodeStep or newCodeStep; the final entry is checked and sent to
 * fmPaymentManager. Each request sets loadingSubject to true and back to false in its callback.
 * Failures go to handleErrorCode first, and on success resultCallback or payCall is notified and
 * navigator closes the screen. mode, navigator and fmPaymentManager are lateinit and must be
 * assigned before any handler runs.
 */
package com.jaldara.cn.account.ui.setting.passcode

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.ViewModel
import cn.taltatix.fmpaysdk.bean.FmSVCErrorMsg
import cn.taltatix.fmpaysdk.bean.FmSVCPayResponse
import cn.taltatix.fmpaysdk.okhttp.FmPaymentManager
import cn.taltatix.fmpaysdk.okhttp.IFmSVCCallback
import com.jaldara.cn.common.model.SubmittedOrder
import account.service.AccountEntry
import app.core.MainApplication
import app.mvvm.extension.emitToSubject
import app.util3.DeviceInfo2
import app.coupon.redeem.model.OperationCallback
import app.coupon.redeem.model.PinOperation
import app.coupon.redeem.model.SimpleCallback
import io.reactivex.subjects.BehaviorSubject

class SvcPassCodeViewModel() : ViewModel() {
    /**
     * Used for the exit from onBackPressed, for each successful request and for the close that
     * follows error code 227 when disabling.
     */
    lateinit var navigator: Navigator
    var resultCallback: SimpleCallback? = null
    /**
     * Confirmed when a payment succeeds and cancelled when back is pressed in PAY mode, then set
     * to null in both cases, so a later callback or back press finds nothing to call.
     */
    var payCall: OperationCallback? = null

    /**
     * Compared by identity in onBackPressed and onConfirm; a value not listed there makes both do
     * nothing.
     */
    lateinit var mode: PinOperation
    val app by lazy { MainApplication.getInstance() }
    lateinit var fmPaymentManager: FmPaymentManager

    var cardNo: String? = null
    var order: SubmittedOrder? = null
    /**
     * Read only by resetPassCode; this class never assigns it, so the caller must set it before a
     * reset.
     */
    var verifyCode: String? = null
    var oldPassCode: String? = null
    var newPassCode: String? = null

    /**
     * Holds the digits typed for the current step; appendDigit stops it at six characters and each
     * step change clears it.
     */
    val passCodeInput = ObservableField<String>("")
    /**
     * True once the old code has been saved in CHANGE_CODE mode; onBackPressed and onConfirm use
     * it to tell which step is active.
     */
    val oldCodeStep = ObservableBoolean(false)
    val newCodeStep = ObservableBoolean(false)
    /**
     * Set from the error's remain value for code 225 and zeroed for code 223.
     */
    val remainingTries = ObservableInt(0)
    /**
     * Carries message keys for the view; a BehaviorSubject replays the latest key to a new
     * subscriber.
     */
    val messageSubject: BehaviorSubject<String> = BehaviorSubject.create()
    val loadingSubject: BehaviorSubject<Boolean> = BehaviorSubject.create()

    /**
     * Sends the saved old and new codes rather than passCodeInput; onConfirm calls this only after
     * the confirmation entry matches newPassCode.
     */
    fun changePassCode() {
        loadingSubject.emitToSubject(true)
        fmPaymentManager.FMPassCodeChange(
            1,
            oldPassCode,
            newPassCode,
            AccountEntry.getInstance().accountDataManager.getAccessToken(),
            DeviceInfo2.createPassCodeDevice(this.app),
            object : IFmSVCCallback() {
                override fun onFmSVCPayFail(errorMsg: FmSVCErrorMsg) {
                    loadingSubject.emitToSubject(false)
                    // Shared error codes are handled first; any other failure shows the generic
                    // change-fail key.
                    if (!handleErrorCode(errorMsg)) {
                        messageSubject.emitToSubject("change-fail")
                    }
                }

                override fun onFmSVCPaySuccess(response: FmSVCPayResponse?) {
                    loadingSubject.emitToSubject(false)
                    resultCallback?.onDismiss()
                    navigator.close()
                }
            }
        )
    }

    /**
     * Called for code 228: the rejected new code is dropped and entry returns to the new-code
     * step, while any saved old code and oldCodeStep stay as they are.
     */
    fun clearNewPassCode() {
        passCodeInput.set("")
        newCodeStep.set(false)
        newPassCode = null
    }

    /**
     * Back steps out of entry one stage at a time. In CHANGE_CODE with both steps done, the first
     * press restores the new code, the second restores the old code and the third closes.
     */
    fun onBackPressed() {
        when {
            mode === PinOperation.PAY -> {
                cancelPay()
                payCall = null
                navigator.close()
            }
            // During confirmation, back puts the first new-code entry back into the field instead
            // of leaving the screen.
            mode === PinOperation.SET || mode === PinOperation.RESET -> if (newCodeStep.get()) restoreNewPassCode() else navigator.close()
            mode === PinOperation.CHANGE_CODE -> when {
                !oldCodeStep.get() -> navigator.close()
                newCodeStep.get() -> restoreNewPassCode()
                else -> restoreOldPassCode()
            }
            mode === PinOperation.DISABLE -> navigator.close()
            else -> {
            }
        }
    }

    /**
     * For SET, confirming "123456" saves it and moves to confirmation. Confirming "123457" then
     * shows pass-code-not-match and clears only the field, keeping the saved code for a retry.
     * Confirming "123456" calls setPassCode.
     */
    fun onConfirm() {
        when {
            mode === PinOperation.PAY -> payWithPassCode()
            mode === PinOperation.SET -> when {
                !newCodeStep.get() -> saveNewPassCode()
                newPassCode != passCodeInput.get() -> {
                    messageSubject.emitToSubject("pass-code-not-match")
                    passCodeInput.set("")
                }
                else -> setPassCode()
            }
            mode === PinOperation.RESET -> when {
                !newCodeStep.get() -> saveNewPassCode()
                newPassCode != passCodeInput.get() -> {
                    messageSubject.emitToSubject("pass-code-not-match")
                    passCodeInput.set("")
                }
                else -> resetPassCode()
            }
            mode === PinOperation.CHANGE_CODE -> when {
                !oldCodeStep.get() -> saveOldPassCode()
                !newCodeStep.get() -> saveNewPassCode()
                newPassCode != passCodeInput.get() -> {
                    messageSubject.emitToSubject("pass-code-not-match")
                    passCodeInput.set("")
                }
                else -> changePassCode()
            }
            mode === PinOperation.DISABLE -> closePassCode()
        }
    }

    /**
     * Does nothing on a null or empty field; otherwise it removes one trailing character.
     */
    fun deleteLastDigit() {
        val curString = passCodeInput.get()
        if (curString != null && curString.isNotEmpty()) {
            passCodeInput.set(curString.substring(0, curString.length - 1))
        }
    }

    /**
     * Disabling needs a single entry, so the current field content goes straight into the request.
     */
    fun closePassCode() {
        loadingSubject.emitToSubject(true)
        fmPaymentManager.FMPassCodeClose(
            1,
            passCodeInput.get(),
            "0",
            AccountEntry.getInstance().accountDataManager.getAccessToken(),
            DeviceInfo2.createPassCodeDevice(this.app),
            object : IFmSVCCallback() {
                override fun onFmSVCPayFail(errorMsg: FmSVCErrorMsg) {
                    loadingSubject.emitToSubject(false)
                    if (!handleErrorCode(errorMsg)) {
                        // Code 227 is handled the same way as success: resultCallback is notified
                        // and the screen closes.
                        if(errorMsg.errCode == 227) {
                            resultCallback?.onDismiss()
                            navigator.close()
                        } else {
                            messageSubject.emitToSubject("close-fail")
                        }
                    }
                }

                override fun onFmSVCPaySuccess(response: FmSVCPayResponse?) {
                    loadingSubject.emitToSubject(false)
                    resultCallback?.onDismiss()
                    navigator.close()
                }
            }
        )
    }

    fun appendDigit(num: String) {
        // With "12345", one more digit makes "123456"; every call after that returns early.
        if ((passCodeInput.get()?.length ?: 0) == 6) {
            return
        }
        passCodeInput.set(passCodeInput.get() + num)
    }

    /**
     * Leaves through the navigator at once, whereas onBackPressed steps back through the entry
     * stages.
     */
    fun onBack() {
        navigator.goBack()
    }

    /**
     * Reverses saveNewPassCode and puts the saved code back in the field, so the user can edit it
     * instead of typing it again.
     */
    fun restoreNewPassCode() {
        passCodeInput.set(newPassCode)
        newCodeStep.set(false)
        newPassCode = null
    }

    fun restoreOldPassCode() {
        passCodeInput.set(oldPassCode)
        oldCodeStep.set(false)
        oldPassCode = null
    }

    /**
     * Saves the typed code, clears the field and moves to the confirmation step.
     */
    fun saveNewPassCode() {
        newPassCode = passCodeInput.get()
        passCodeInput.set("")
        newCodeStep.set(true)
    }

    /**
     * The CHANGE_CODE counterpart of saveNewPassCode, used for the first of its three entries.
     */
    fun saveOldPassCode() {
        oldPassCode = passCodeInput.get()
        passCodeInput.set("")
        oldCodeStep.set(true)
    }

    // Handles the error codes shared by all pass-code requests; returns true when handled here.
    private fun handleErrorCode(errorMsg: FmSVCErrorMsg): Boolean {
        when (errorMsg.errCode) {
            // Code 223 zeroes remainingTries and leaves the entry state as it is.
            223 -> {
                messageSubject.emitToSubject("card-frozen")
                remainingTries.set(0)
                return true
            }
            228 -> {
                messageSubject.emitToSubject("new-pass-used-lately")
                clearNewPassCode()
                return true
            }
            225 -> {
                // Takes the remaining-tries count from the error, then resetState sends every mode
                // back to its first entry.
                remainingTries.set(errorMsg.remain.toInt())
                resetState()
                return true
            }
            // Code 226 only shows a message; the saved codes and step flags stay as they are.
            226 -> {
                messageSubject.emitToSubject("pass-code-already-set")
                return true
            }
        }
        return false
    }

    fun cancelPay() {
        payCall?.cancel()
    }

    private fun payWithPassCode() {
        // Missing order fields fall back to a partnerId of 0, an empty prePayId and the fixed
        // method code shown.
        val partnerId = order?.partnerId ?: 0
        val prePayId = order?.meta?.responseData?.prePayId.orEmpty()
        val paymentMethodCode = order?.meta?.responseData?.paymentMethodCode ?: "20005"
        loadingSubject.emitToSubject(true)
        fmPaymentManager.FMPassCodePay(
            1,
            partnerId,
            cardNo,
            prePayId,
            paymentMethodCode,
            passCodeInput.get(),
            order?.orderId,
            AccountEntry.getInstance().accountDataManager.getAccessToken(),
            DeviceInfo2.createPassCodeDevice(this.app),
            object : IFmSVCCallback() {
                override fun onFmSVCPayFail(errorMsg: FmSVCErrorMsg) {
                    loadingSubject.emitToSubject(false)
                    if (!handleErrorCode(errorMsg)) {
                        when (errorMsg.errCode) {
                            203 -> {
                                messageSubject.emitToSubject("insufficient-balance")
                                // Besides the message, this code also starts the account service's
                                // cards job.
                                AccountEntry.getInstance().accountService?.startCardsJob(true)
                            }
                            260 ->
                                messageSubject.emitToSubject("order-not-found")
                            265 ->
                                messageSubject.emitToSubject("card-not-valid")
                            else ->
                                messageSubject.emitToSubject("pay-fail")
                        }
                    }
                }

                // payCall is confirmed before it is set to null, so the caller hears about the
                // payment once before the screen closes.
                override fun onFmSVCPaySuccess(res: FmSVCPayResponse) {
                    loadingSubject.emitToSubject(false)
                    payCall?.onConfirm()
                    payCall = null
                    navigator.close()
                }
            }
        )
    }

    /**
     * Clears both saved codes, both step flags and the field.
     */
    fun resetState() {
        passCodeInput.set("")
        newCodeStep.set(false)
        newPassCode = null
        oldPassCode = null
        oldCodeStep.set(false)
    }

    /**
     * Unlike the change, close and pay requests, this one sends no device info; it sends the saved
     * new code together with verifyCode.
     */
    fun resetPassCode() {
        loadingSubject.emitToSubject(true)
        fmPaymentManager.FMPassCodeReset(
            1,
            newPassCode,
            verifyCode,
            AccountEntry.getInstance().accountDataManager.getAccessToken(),
            object : IFmSVCCallback() {
                override fun onFmSVCPayFail(errorMsg: FmSVCErrorMsg) {
                    loadingSubject.emitToSubject(false)
                    if (!handleErrorCode(errorMsg)) {
                        messageSubject.emitToSubject("reset-fail")
                    }
                }

                override fun onFmSVCPaySuccess(res: FmSVCPayResponse) {
                    loadingSubject.emitToSubject(false)
                    resultCallback?.onDismiss()
                    navigator.close()
                }
            }
        )
    }

    /**
     * Sends only the saved new code and the access token; onConfirm reaches this after the
     * confirmation entry matches.
     */
    fun setPassCode() {
        loadingSubject.emitToSubject(true)
        fmPaymentManager.FMPassCodeSet(
            1,
            newPassCode,
            AccountEntry.getInstance().accountDataManager.getAccessToken(),
            object : IFmSVCCallback() {
                override fun onFmSVCPayFail(errorMsg: FmSVCErrorMsg) {
                    loadingSubject.emitToSubject(false)
                    if (!handleErrorCode(errorMsg)) {
                        messageSubject.emitToSubject("set-fail")
                    }
                }

                override fun onFmSVCPaySuccess(response: FmSVCPayResponse?) {
                    loadingSubject.emitToSubject(false)
                    resultCallback?.onDismiss()
                    navigator.close()
                }
            }
        )
    }

    /**
     * Implemented by the screen host: goBack serves onBack, and close ends the flow.
     */
    interface Navigator {
        fun goBack()
        fun close()
    }
}
