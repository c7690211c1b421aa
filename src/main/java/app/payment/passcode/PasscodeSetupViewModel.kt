/*
 * Drives a passcode keypad whose behaviour depends on mode. In SET mode the first entry is stashed
 * in confirmPasscode and must be retyped before FmPaymentManager is asked to store it. In INPUT
 * mode the entry is handed to pendingInputTask. Results reach the screen through observable fields
 * plus the messages and loadingSubject streams, and navigator closes the screen. mode, navigator
 * and fmPaymentManager are lateinit, so they must be assigned before the callbacks that use them
 * run.
 */
package app.payment.passcode

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.ViewModel
import app.core.MainApplication
import app.logging.Logger
import app.mvvm.extension.emitToSubject
import app.passcode.support.PassCodeDialogListener
import app.passcode.support.PassCodeMode
import app.passcode.support.PassCodeTask
import app.passcode.support.ResultListener
import app.util3.ApiRequestFactory
import cn.taltatix.fmpaysdk.bean.FmSVCErrorMsg
import cn.taltatix.fmpaysdk.bean.FmSVCPayResponse
import cn.taltatix.fmpaysdk.okhttp.FmPaymentManager
import cn.taltatix.fmpaysdk.okhttp.IFmSVCCallback
import com.jaldara.cn.services.payment.model.PayOrder
import io.reactivex.subjects.PublishSubject

class PasscodeSetupViewModel : ViewModel() {

    lateinit var mode: PassCodeMode
    lateinit var navigator: PasscodeNavigator
    /**
     * Told to confirm after a successful set; cancelled and cleared when the user backs out of the
     * first step.
     */
    var pendingSetTask: PassCodeDialogListener? = null
    /**
     * Started with the typed passcode when INPUT mode is confirmed; cancelled and cleared on back.
     */
    var pendingInputTask: PassCodeTask? = null
    lateinit var fmPaymentManager: FmPaymentManager
    var payOrder: PayOrder? = null
    var token: String? = null
    /**
     * Holds the first entry during the confirm step and is null whenever confirmStep is false.
     */
    private var confirmPasscode: String? = null
    val app: MainApplication by lazy { MainApplication.getInstance() }

    val passcodeInput = ObservableField<String?>("")
    var passcodeSet: Boolean? = false
    val showError = ObservableBoolean(false)
    val confirmStep = ObservableBoolean(false)
    val remainingAttempts = ObservableInt(0)
    val showBackIcon = ObservableBoolean(false)
    val messages: PublishSubject<String> = PublishSubject.create()
    val loadingSubject: PublishSubject<Boolean> = PublishSubject.create()

    /**
     * Clears both entries and returns to the first step, but unlike resetAfterFailure it leaves
     * showError as it is.
     */
    private fun resetSetPasscode() {
        passcodeInput.set("")
        confirmStep.set(false)
        confirmPasscode = null
    }

    fun onBackPressed() {
        when (mode) {
            PassCodeMode.SET, PassCodeMode.RESET -> {
                // In the confirm step, back restores the first entry for editing instead of
                // leaving the screen.
                if (confirmStep.get()) revertToFirstStep()
                else {
                    pendingSetTask?.cancel()
                    pendingSetTask = null
                    navigator.close()
                }
            }

            PassCodeMode.INPUT -> {
                pendingInputTask?.cancel()
                pendingInputTask = null
                navigator.close()
            }

            else -> {}
        }
    }

    fun onConfirm() {
        when (mode) {
            PassCodeMode.SET -> {
                if (!confirmStep.get()) {
                    moveToConfirmStep()
                } else if (confirmPasscode != passcodeInput.get()) {
                    passcodeInput.set("")
                    messages.emitToSubject("pass-code-not-match")
                } else submitNewPasscode()
            }
            PassCodeMode.INPUT -> startPasscodeInput()
            else -> {}
        }
    }

    fun onDelete() {
        val input = passcodeInput.get() ?: return
        if (input.isEmpty()) return
        // Drops the last character; null or empty input is left untouched.
        passcodeInput.set(input.substring(0, input.length - 1))
    }

    fun onDigitPressed(num: String) {
        val currentLength = passcodeInput.get()?.length ?: 0
        // Caps the entry at six characters; further presses are ignored.
        if (currentLength == 6) return
        passcodeInput.set(passcodeInput.get() + num)
    }

    fun goBack() {
        navigator.onBack()
    }

    /**
     * Cancels both tasks but keeps the references, unlike onBackPressed, which also nulls them.
     */
    fun cancelPending() {
        pendingSetTask?.cancel()
        pendingInputTask?.cancel()
    }

    private fun resetAfterFailure() {
        passcodeInput.set("")
        confirmStep.set(false)
        confirmPasscode = null
        showError.set(false)
    }

    /**
     * Returns true when the code is handled here, so the caller shows the generic set-fail message
     * only for other codes. For example, code 225 with remain 2 shows 2 attempts and clears back
     * to the first step.
     */
    private fun handleSetError(errorMsg: FmSVCErrorMsg): Boolean {
        when (errorMsg.errCode) {
            // wrong passcode, attempts remaining
            225 -> {
                remainingAttempts.set(errorMsg.remain.toInt())
                resetAfterFailure()
            }

            // new passcode was used recently
            228 -> {
                resetSetPasscode()
                messages.emitToSubject("new-pass-used-lately")
            }

            // passcode already set
            226 -> messages.emitToSubject("pass-code-already-set")
            // card frozen
            223 -> {
                messages.emitToSubject("card-frozen")
                // A frozen card leaves zero attempts.
                remainingAttempts.set(0)
            }
            else -> return false
        }
        return true
    }


    private fun moveToConfirmStep() {
        confirmPasscode = passcodeInput.get()
        passcodeInput.set("")
        confirmStep.set(true)
    }

    private fun revertToFirstStep() {
        // Puts the stashed first entry back so the user can edit it; whatever was typed in the
        // confirm step is discarded.
        passcodeInput.set(confirmPasscode)
        confirmStep.set(false)
        confirmPasscode = null
    }

    private fun startPasscodeInput() {
        // Loading is shown before the task starts, and each listener path hides it again.
        loadingSubject.emitToSubject(true)
        pendingInputTask?.let { task ->
            val listener = object : ResultListener {
                // Treated as a wrong passcode: the reported value becomes remainingAttempts and
                // the entry is cleared for another try.
                override fun onProgress(progress: Int) {
                    loadingSubject.emitToSubject(false)
                    resetAfterFailure()
                    remainingAttempts.set(progress)
                    messages.emitToSubject("password-error")
                }

                // The screen closes whatever the boolean result is.
                override fun onResult(result: Boolean) {
                    loadingSubject.emitToSubject(false)
                    navigator.close()
                }
            }
            // A null entry is sent as an empty string.
            task.start(passcodeInput.get().orEmpty(), listener)
        }
    }

    private fun submitNewPasscode() {
        loadingSubject.emitToSubject(true)
        // Sends confirmPasscode, which matches the current entry because onConfirm checked it
        // first; the session token goes in a bearer header.
        fmPaymentManager.FMPassCodeSet(
            1,
            confirmPasscode,
            ApiRequestFactory.bearerHeader(app.sessionToken),
            object :
                IFmSVCCallback() {
                override fun onFmSVCPayFail(errorMsg: FmSVCErrorMsg) {
                    Logger.step("[Payment]: svc set password fail $errorMsg")
                    loadingSubject.emitToSubject(false)
                    // Known codes get their own message; any other failure falls back to set-fail.
                    if (!handleSetError(errorMsg)) {
                        messages.emitToSubject("set-fail")
                    }
                }

                override fun onFmSVCPaySuccess(response: FmSVCPayResponse?) {
                    Logger.step("[Payment]: svc set password success $response")
                    loadingSubject.emitToSubject(false)
                    // The pending listener is notified before the screen closes; pendingSetTask
                    // itself is not cleared here.
                    pendingSetTask?.onConfirm()
                    navigator.close()
                }
            }
        )
    }

    /**
     * Implemented by the screen: close leaves the passcode flow, and onBack is what goBack
     * forwards to.
     */
    interface PasscodeNavigator {
        fun close()
        fun onBack()
    }

    fun onPasscodeHintChanged(s: String) {

    }

    fun onPasscodeSubmitted(s: String) {

    }
}
