/*
 * Drives a six-digit pass-code keypad that, depending on mode, pays an order or disables, sets,
 * resets or changes the pass code through FmPaymentManager. Digits build up in passCodeInput
 * through appendDigit and deleteLast. Each confirm either stashes the current entry to move to the
 * next step or calls the SDK method for the mode. Two flags track the steps: isChangingCode after
 * the old code goes into oldPassCode, and hasEnteredCode after the first new entry goes into
 * passCode; onBack walks those steps in reverse. The host must assign mode, navigator and
 * fmPaymentManager before calling confirm or onBack, and results reach it through messageSubject
 * keys, loadingSubject, remainingTries, resultListener and navigator.close.
 */
package com.jaldara.cn.mop.ui

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.common.request.DrarovanLogger
import app.core.MainApplication
import app.util3.DeviceInfo2
import app.mop.pickup.MOPEntry
import app.mop.confirm.errors.MopDataManager
import app.mop.delivery.ui.subjectOnNext
import io.reactivex.subjects.BehaviorSubject
import cn.taltatix.fmpaysdk.bean.FmSVCErrorMsg
import cn.taltatix.fmpaysdk.bean.FmSVCPayResponse
import cn.taltatix.fmpaysdk.okhttp.FmPaymentManager
import cn.taltatix.fmpaysdk.okhttp.IFmSVCCallback

class PickupSvcPassCodeViewModel(
  private val mopDataManager: MopDataManager,
  savedStateHandle: SavedStateHandle
) : ViewModel() {
  /**
   * Resolved lazily from the application singleton; it is used only to build the device info sent
   * by the pay, disable and change calls.
   */
  private val app: MainApplication by lazy { MainApplication.instance }
  /**
   * Launch arguments are read once from the saved state, and a missing key falls back to an empty
   * string or zero instead of failing.
   */
  private val orderId: String = savedStateHandle.get<String>("key_order_id") ?: ""
  private val partnerId: Int = savedStateHandle.get<Int>("key_partner_id") ?: 0
  private val prePayId: String = savedStateHandle.get<String>("key_pre_pay_id") ?: ""
  /**
   * When no payment method code was passed, this default is sent to the pay call as is.
   */
  private val paymentMethodCode: String = savedStateHandle.get<String>("key_payment_method_code")
    ?: "20005"
  /**
   * Because these are lateinit, reading mode, navigator or fmPaymentManager before the host
   * assigns them throws UninitializedPropertyAccessException; onBack and confirm both read mode
   * first.
   */
  lateinit var mode: Mode
  lateinit var navigator: Navigator
  var resultListener: ResultListener? = null
  /**
   * Completed after a successful payment, and cancelled by cancelPending or by a back press in PAY
   * mode.
   */
  var pendingTask: PendingTask? = null
  lateinit var fmPaymentManager: FmPaymentManager
  var extraInfo: String? = null
  /**
   * Holds the first new-code entry while the user types it again, so the two entries can be
   * compared.
   */
  private var passCode: String? = null
  /**
   * Holds the current code entered first in CHANGE_CODE mode; it is sent as the old code to the
   * change call.
   */
  private var oldPassCode: String? = null

  /**
   * Read only by resetPassCode, which sends it together with the new code.
   */
  var resetCode: String? = null

  /**
   * Emptied whenever an entry is stashed, so each step starts from a blank field.
   */
  val passCodeInput: ObservableField<String> = ObservableField("")
  // Set once the current pass code has been entered in CHANGE_CODE mode
  val isChangingCode: ObservableBoolean = ObservableBoolean(false)
  /**
   * Becomes true once the first new-code entry is stashed, so the next confirm compares the input
   * against passCode.
   */
  val hasEnteredCode: ObservableBoolean = ObservableBoolean(false)
  /**
   * Set from the SDK's remaining-attempts value on error 225, and set to zero on 223.
   */
  val remainingTries: ObservableInt = ObservableInt(0)

  /**
   * BehaviorSubject replays its latest value, so a view that subscribes again receives the last
   * message key or loading state.
   */
  val messageSubject: BehaviorSubject<String> = BehaviorSubject.create()
  val loadingSubject: BehaviorSubject<Boolean> = BehaviorSubject.create()

  fun cancelPending() {
    pendingTask?.cancel()
  }

  fun appendDigit(num: String) {
    // Caps the entry at six characters: from "12345" one more digit gives "123456", and after that
    // appendDigit returns early.
    if ((passCodeInput.get()?.length ?: 0) == 6) return
    passCodeInput.set(passCodeInput.get() + num)
  }

  fun deleteLast() {
    val current = passCodeInput.get() ?: return
    // Empty input is left alone, so substring is never called with a negative end index.
    if (current.isEmpty()) return
    passCodeInput.set(current.substring(0, current.length - 1))
  }

  /**
   * Drops only the new-code step and keeps oldPassCode and isChangingCode, so a CHANGE_CODE flow
   * restarts at new-code entry; resetState goes back to the very first step.
   */
  private fun clearInput() {
    passCodeInput.set("")
    hasEnteredCode.set(false)
    passCode = null
  }

  private fun resetState() {
    passCodeInput.set("")
    hasEnteredCode.set(false)
    passCode = null
    oldPassCode = null
    isChangingCode.set(false)
  }

  /**
   * Returns the user to the first entry: after stashing "111111" and typing "22", back shows
   * "111111" again and clears hasEnteredCode.
   */
  private fun restoreCode() {
    passCodeInput.set(passCode)
    hasEnteredCode.set(false)
    passCode = null
  }

  /**
   * In CHANGE_CODE mode, steps back from new-code entry to the old-code entry and shows the old
   * code again.
   */
  private fun restoreOldCode() {
    passCodeInput.set(oldPassCode)
    isChangingCode.set(false)
    oldPassCode = null
  }

  private fun stashCode() {
    passCode = passCodeInput.get()
    passCodeInput.set("")
    hasEnteredCode.set(true)
  }

  private fun stashOldCode() {
    oldPassCode = passCodeInput.get()
    passCodeInput.set("")
    isChangingCode.set(true)
  }

  /**
   * Each press undoes one stashed step, and the screen closes only when there is no step left to
   * undo.
   */
  fun onBack() {
    when (mode) {
      Mode.PAY -> {
        // The pending task is cancelled and dropped before closing, so it cannot be completed
        // later.
        pendingTask?.cancel()
        pendingTask = null
        navigator.close()
      }
      Mode.DISABLE -> navigator.close()
      Mode.SET, Mode.RESET -> {
        if (hasEnteredCode.get()) {
          restoreCode()
        } else {
          navigator.close()
        }
      }
      Mode.CHANGE_CODE -> {
        // The new-code stash is undone before the old-code stash, the reverse of the order in
        // which confirm created them.
        if (isChangingCode.get()) {
          if (hasEnteredCode.get()) {
            restoreCode()
          } else {
            restoreOldCode()
          }
        } else {
          navigator.close()
        }
      }
    }
  }

  fun forgotPassCode() = navigator.goForgotPassCode()

  /**
   * Each call advances the flow by one step. PAY and DISABLE call the SDK at once, while the other
   * modes call it only after a repeat entry matches.
   */
  fun confirm() {
    DrarovanLogger.logStep("PickupPaymentSVC class:PickupSvcPassCodeViewModel confirm() mode:$mode.")
    when (mode) {
      Mode.PAY -> pay()
      Mode.DISABLE -> disablePassCode()
      Mode.SET -> {
        if (!hasEnteredCode.get()) {
          stashCode()
        } else if (passCode != passCodeInput.get()) {
          messageSubject.subjectOnNext("pass-code-not-match")
          passCodeInput.set("")
        } else {
          setPassCode()
        }
      }
      Mode.RESET -> {
        if (!hasEnteredCode.get()) {
          stashCode()
        } else if (passCode != passCodeInput.get()) {
          messageSubject.subjectOnNext("pass-code-not-match")
          passCodeInput.set("")
        } else {
          resetPassCode()
        }
      }
      Mode.CHANGE_CODE -> {
        // CHANGE_CODE needs three confirms: the old code, then the new code, then the new code
        // again.
        if (!isChangingCode.get()) {
          stashOldCode()
        } else if (!hasEnteredCode.get()) {
          stashCode()
        } else if (passCode != passCodeInput.get()) {
          messageSubject.subjectOnNext("pass-code-not-match")
          passCodeInput.set("")
        } else {
          changePassCode()
        }
      }
    }
  }

  enum class Mode {
    SET, PAY, CHANGE_CODE, DISABLE, RESET,
  }

  interface Navigator {
    fun goForgotPassCode()
    fun close()
  }

  // Handles the error codes shared by all pass-code calls; returns true when handled
  private fun handleSvcError(errorMsg: FmSVCErrorMsg): Boolean {
    // The codes listed here are handled the same way for every call; any other code returns false
    // so the caller's own handling runs.
    when (errorMsg.errCode) {
      // Records the remaining attempts and restarts the whole entry flow through resetState.
      225 -> { remainingTries.set(errorMsg.remain.toInt()); resetState(); return true }
      226 -> { messageSubject.subjectOnNext("pass-code-already-set"); return true }
      223 -> { messageSubject.subjectOnNext("card-frozen"); remainingTries.set(0); return true }
      // Clears only the new-code step, so in CHANGE_CODE mode the old code stays stashed.
      228 -> { messageSubject.subjectOnNext("new-pass-used-lately"); clearInput(); return true }
      else -> return false
    }
  }

  private fun pay() {
    DrarovanLogger.logStep("PickupPaymentSVC class:PickupSvcPassCodeViewModel pay().")
    // Only the failure callback turns loading off again; the success path closes the screen
    // instead.
    loadingSubject.subjectOnNext(true)
    // Sends the typed input directly, with no repeat entry, along with the partner, pre-pay and
    // order ids read from the saved state.
    fmPaymentManager.FMPassCodePay(
      1,
      partnerId,
      extraInfo,
      prePayId,
      paymentMethodCode,
      passCodeInput.get(),
      orderId,
      mopDataManager.getChannel(),
      DeviceInfo2.createPassCodeDevice(app),
      object : IFmSVCCallback() {
        override fun onFmSVCPaySuccess(res: FmSVCPayResponse) {
          DrarovanLogger.logStep("PickupPaymentSVC class:PickupSvcPassCodeViewModel pay() FMPassCodePay success.")
          // Completing the pending task before closing tells the caller that the payment
          // succeeded.
          pendingTask?.complete()
          pendingTask = null
          navigator.close()
        }

        override fun onFmSVCPayFail(errorMsg: FmSVCErrorMsg) {
          loadingSubject.subjectOnNext(false)
          DrarovanLogger.logStep("PickupPaymentSVC class:PickupSvcPassCodeViewModel pay() FMPassCodePay error,code:$errorMsg.")
          if (handleSvcError(errorMsg)) return
          when (errorMsg.errCode) {
            203 -> { // INSUFFICIENT_BALANCE
              messageSubject.subjectOnNext("insufficient-balance")
              // Besides sending the message, starts the account service's cards job with true.
              MOPEntry.get().accountService.startCardsJob(true)
            }
            260 -> { // ORDER_NOT_FOUND
              messageSubject.subjectOnNext("order-not-found")
            }
            265 -> { // CARD_NOT_VALID
              messageSubject.subjectOnNext("card-not-valid")
            }
            else -> messageSubject.subjectOnNext("pay-fail")
          }
        }
      }
    )
  }

  interface ResultListener {
    fun onDone()
  }

  private fun setPassCode() {
    DrarovanLogger.logStep("PickupPaymentSVC class:PickupSvcPassCodeViewModel setPassCode().")
    loadingSubject.subjectOnNext(true)
    // Sends the stashed first entry, which confirm has already checked against the repeat entry.
    fmPaymentManager.FMPassCodeSet(1, passCode, mopDataManager.getChannel(), object : IFmSVCCallback() {
      override fun onFmSVCPaySuccess(response: FmSVCPayResponse?) {
        DrarovanLogger.logStep("PickupPaymentSVC class:PickupSvcPassCodeViewModel setPassCode() onFmSVCPaySuccess.")
        loadingSubject.subjectOnNext(false)
        resultListener?.onDone()
        navigator.close()
      }

      override fun onFmSVCPayFail(errorMsg: FmSVCErrorMsg) {
        DrarovanLogger.logStep("PickupPaymentSVC class:PickupSvcPassCodeViewModel setPassCode() onFmSVCPayFail,errorMsg:$errorMsg.")
        loadingSubject.subjectOnNext(false)
        if (handleSvcError(errorMsg)) return
        messageSubject.subjectOnNext("set-fail")
      }
    })
  }

  private fun disablePassCode() {
    DrarovanLogger.logStep("PickupPaymentSVC class:PickupSvcPassCodeViewModel disablePassCode().")
    loadingSubject.subjectOnNext(true)
    // Sends the current input as the code to close, with "0" passed as is.
    fmPaymentManager.FMPassCodeClose(
      1,
      passCodeInput.get(),
      "0",
      mopDataManager.getChannel(),
      DeviceInfo2.createPassCodeDevice(app),
      object : IFmSVCCallback() {
        override fun onFmSVCPaySuccess(response: FmSVCPayResponse?) {
          DrarovanLogger.logStep("PickupPaymentSVC class:PickupSvcPassCodeViewModel disablePassCode() onFmSVCPaySuccess success.")
          loadingSubject.subjectOnNext(false)
          resultListener?.onDone()
          navigator.close()
        }

        override fun onFmSVCPayFail(errorMsg: FmSVCErrorMsg) {
          DrarovanLogger.logStep("PickupPaymentSVC class:PickupSvcPassCodeViewModel disablePassCode() onFmSVCPayFail errorMsg:$errorMsg.")
          loadingSubject.subjectOnNext(false)
          if (handleSvcError(errorMsg)) return
          // Code 227 is handled like success: the listener is notified and the screen closes.
          if (errorMsg.errCode == 227) {
            resultListener?.onDone()
            navigator.close()
            return
          }
          messageSubject.subjectOnNext("close-fail")
        }
      }
    )
  }

  private fun resetPassCode() {
    DrarovanLogger.logStep("PickupPaymentSVC class:PickupSvcPassCodeViewModel resetPassCode().")
    loadingSubject.subjectOnNext(true)
    // resetCode is sent as whatever the host last assigned to it.
    fmPaymentManager.FMPassCodeReset(
      1,
      passCode,
      resetCode,
      mopDataManager.getChannel(),
      object : IFmSVCCallback() {
        override fun onFmSVCPaySuccess(res: FmSVCPayResponse) {
          DrarovanLogger.logStep("PickupPaymentSVC class:PickupSvcPassCodeViewModel resetPassCode() onFmSVCPaySuccess.")
          loadingSubject.subjectOnNext(false)
          resultListener?.onDone()
          navigator.close()
        }

        override fun onFmSVCPayFail(errorMsg: FmSVCErrorMsg) {
          DrarovanLogger.logStep("PickupPaymentSVC class:PickupSvcPassCodeViewModel resetPassCode() onFmSVCPayFail errorMsg:$errorMsg.")
          loadingSubject.subjectOnNext(false)
          if (handleSvcError(errorMsg)) return
          messageSubject.subjectOnNext("reset-fail")
        }
      }
    )
  }

  private fun changePassCode() {
    DrarovanLogger.logStep("PickupPaymentSVC class:PickupSvcPassCodeViewModel changePassCode().")
    loadingSubject.subjectOnNext(true)
    // The old code comes from the first CHANGE_CODE step and the new code from the matched stash.
    fmPaymentManager.FMPassCodeChange(
      1,
      oldPassCode,
      passCode,
      mopDataManager.getChannel(),
      DeviceInfo2.createPassCodeDevice(app),
      object : IFmSVCCallback() {
        override fun onFmSVCPaySuccess(response: FmSVCPayResponse?) {
          DrarovanLogger.logStep("PickupPaymentSVC class:PickupSvcPassCodeViewModel changePassCode() onFmSVCPaySuccess.")
          loadingSubject.subjectOnNext(false)
          resultListener?.onDone()
          navigator.close()
        }

        override fun onFmSVCPayFail(errorMsg: FmSVCErrorMsg) {
          DrarovanLogger.logStep("PickupPaymentSVC class:PickupSvcPassCodeViewModel changePassCode() onFmSVCPayFail errorMsg:$errorMsg.")
          loadingSubject.subjectOnNext(false)
          if (handleSvcError(errorMsg)) return
          messageSubject.subjectOnNext("change-fail")
        }
      }
    )
  }

  /**
   * complete runs after a successful payment; cancel runs on cancelPending and on a back press in
   * PAY mode.
   */
  interface PendingTask {
    fun complete()
    fun cancel()
  }
}
