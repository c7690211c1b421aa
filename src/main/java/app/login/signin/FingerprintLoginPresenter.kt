/*
 * Drives fingerprint sign-in in two flows that share the disposables bag and the state LiveData.
 * In enrollment, showFingerprintPrompt leads to loginWithPassword, whose encrypted result goes to
 * authenticateWithFingerprint; after an authenticated scan, handleAuthResult stores that secret as
 * the device code and posts SUCCESS. In sign-in, checkFingerprintLogin opens the dialog and
 * signInWithFingerprint decrypts the stored device code; a successful decrypt is posted to
 * fingerprintData, which customer turns into a device-code sign-in. Failures either post ERROR or
 * restyle the dialog and close it on a one-second timer, and clearDisposables cancels any pending
 * scans and timers.
 */
package app.login.signin

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import app.auth.account.SignInUseCase
import app.core.MainApplication
import app.fingerprint.FingerprintUtils
import app.sso.security.fingerprint.StateHolder
import app.progressoverlay.ProgressOverlay
import app.share2.DialogBuilder
import app.util2.toResourceLiveData
import app.util2.getColorValue
import app.util2.getLocalizedString
import app.util2.isNotBlank
import com.jaldara.cn.baselib.network.data.Resource
import com.jaldara.cn.baselib.network.data.State
import com.jaldara.cn.baselib.user.Customer
import com.jaldara.cn.baselib.user.credential.FingerprintLoginCache
import com.jaldara.cn.login.R
import com.jaldara.cn.login.base.BaseBottomSheetDialogFragment
import com.jaldara.cn.ui.signIn.FingerPrintDialogFragment
import com.jaldara.cn.ui.signIn.FingerPrintDialogFragment.FingerPrintStyle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import java.time.LocalDateTime
import java.util.concurrent.TimeUnit
import com.mtramin.rxfingerprint.EncryptionMethod
import com.mtramin.rxfingerprint.RxFingerprint
import com.mtramin.rxfingerprint.data.FingerprintAuthenticationException
import com.mtramin.rxfingerprint.data.FingerprintAuthenticationResult
import com.mtramin.rxfingerprint.data.FingerprintDecryptionResult
import com.mtramin.rxfingerprint.data.FingerprintEncryptionResult
import com.mtramin.rxfingerprint.data.FingerprintResult
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class FingerprintLoginPresenter(
  private val signInService: SignInUseCase,
  private val activity: FragmentActivity) : ProgressOverlay {

  /**
   * Holds every fingerprint, sign-in and dismiss-timer subscription so clearDisposables can cancel
   * them together; signInWithFingerprint clears it first, which also drops timers left from an
   * earlier attempt.
   */
  private val disposables = CompositeDisposable()
  private val appSession = MainApplication.getInstance()

  /**
   * Outcome seen by observers: LOADING from loginWithPassword, then SUCCESS or ERROR. Values are
   * set with postValue, so when several are posted quickly only the latest may be delivered.
   */
  val state: MutableLiveData<State> = MutableLiveData()
  val errorMessage: MutableLiveData<String> = MutableLiveData()
  /**
   * Last successful decryption; each value posted here starts a new device-code sign-in through
   * customer.
   */
  private val fingerprintData = MutableLiveData<FingerprintDecryptionResult>()

  // Signs in with the decrypted device code whenever new fingerprint data is posted.
  val customer: LiveData<Resource<Customer>> = Transformations.switchMap(fingerprintData) { switchToDeviceCode(it) }

  private fun dismissDialog(dialogFragment: BaseBottomSheetDialogFragment, tick: Long?) {
    dialogFragment.dismissAllowingStateLoss()
  }

  private fun onFingerprintDataSuccess(secret: String,
                                       fingerPrintDialogFragment: FingerPrintDialogFragment,
                                       data: FingerprintAuthenticationResult) {
    handleAuthResult(data, secret, fingerPrintDialogFragment)
  }

  private fun onFingerprintDataError(fingerPrintDialogFragment: FingerPrintDialogFragment,
                                     error: Throwable) {
    handleAuthError(error, fingerPrintDialogFragment)
  }

  /**
   * Runs on the main thread after password sign-in. The dialog's dismiss listener posts ERROR, so
   * closing it before a successful scan ends enrollment as a failure.
   */
  private fun onLoginSuccess(result: FingerprintEncryptionResult) {
    dismissProgressOverlay(activity)
    val fragment = showFingerprintDialog {
      state.postValue(State.ERROR)
    }
    fragment.let { authenticateWithFingerprint(result.encrypted, it) }
  }

  private fun onLoginError(error: Throwable) {
    state.postValue(State.ERROR)
  }

  /**
   * Each new fingerprintData value produces a fresh sign-in LiveData; switchMap stops following
   * the one made for the previous value.
   */
  private fun switchToDeviceCode(data: FingerprintDecryptionResult): LiveData<Resource<Customer>> {
    return signInService.startWithDeviceCode(data.decrypted).toResourceLiveData()
  }

  private fun onDeviceCodeSuccess(fpSignInDialogFragment: FingerPrintDialogFragment,
                                  data: FingerprintDecryptionResult) {
    handleDecryptResult(data, fpSignInDialogFragment)
  }

  private fun onDeviceCodeError(fpSignInDialogFragment: FingerPrintDialogFragment,
                                err: Throwable) {
    handleDeviceCodeError(err, fpSignInDialogFragment)
  }

  fun clearDisposables() {
    disposables.clear()
  }

  private fun scheduleDismiss(fragment: BaseBottomSheetDialogFragment) {
    // Dismisses the dialog one second later on the main thread.
    disposables.add(
        Observable.timer(1, TimeUnit.SECONDS, AndroidSchedulers.mainThread()).subscribe {
          // The timer lives in disposables, so a clearDisposables call within that second cancels
          // the dismiss and leaves the dialog open.
          dismissDialog(fragment, it)
        }
    )
  }

  /**
   * secret is not used here; it is carried to handleAuthResult, which saves it only after an
   * AUTHENTICATED scan.
   */
  fun authenticateWithFingerprint(secret: String,
                                  fragment: FingerPrintDialogFragment) {
    disposables.add(
        RxFingerprint.authenticate(activity)
            .subscribe(
                { data -> onFingerprintDataSuccess(secret, fragment, data) },
                { error -> onFingerprintDataError(fragment, error) })
    )
  }

  /**
   * Authentication exceptions record the failure time in StateHolder and close the dialog after a
   * second; any other error posts ERROR and leaves the dialog as it is.
   */
  fun handleAuthError(error: Throwable, fragment: FingerPrintDialogFragment) {
    if (error is FingerprintAuthenticationException) {
      fragment.updateStyle(FingerPrintStyle.ERROR_STYLE, error.message)
      StateHolder.setFailureTime(LocalDateTime.now())
      scheduleDismiss(fragment)
    } else {
      state.postValue(State.ERROR)
    }
  }

  fun handleAuthResult(result: FingerprintAuthenticationResult,
                       secret: String,
                       fragment: FingerPrintDialogFragment) {
    when (result.result) {
      FingerprintResult.AUTHENTICATED ->  {
        // The device code is stored under the session username.
        FingerprintLoginCache.updateFingerprintDeviceCode(appSession.session.username, secret)
        // Replaced before dismissing, so the listener set by onLoginSuccess, which posts ERROR, is
        // no longer attached when the dialog closes after success.
        fragment.onDismissListener = {  }
        fragment.dismiss()
        state.postValue(State.SUCCESS)
      }
      // HELP and any other non-authenticated result only restyle the dialog; they neither post
      // state nor close it.
      FingerprintResult.HELP -> {
        fragment.updateStyle(FingerPrintStyle.FAIL_STYLE, result.message)
      }
      else -> {
        fragment.updateStyle(FingerPrintStyle.FAIL_STYLE,
                             activity.getString(R.string.Fingerprint_not_recognized))
      }
    }
  }

  fun loginWithPassword(credential: String, password: String) {
    // LOADING is posted before the request starts; the work runs on the io scheduler and results
    // come back on the main thread, where onLoginSuccess touches the UI.
    state.postValue(State.LOADING)
    disposables.add(signInService.signInWithCredential(credential, password)
                      .subscribeOn(Schedulers.io())
                      .observeOn(AndroidSchedulers.mainThread())
                      .subscribe({ onLoginSuccess(it) }, { onLoginError(it) })
    )
  }

  fun resendFingerprintData() {
    // Re-posts the current decryption so customer runs the device-code sign-in again with the same
    // decrypted code.
    fingerprintData.postValue(fingerprintData.value)
  }

  /**
   * onDismiss becomes the dialog's dismiss listener; handleAuthResult swaps it out before an
   * intended dismiss.
   */
  private fun showFingerprintDialog(onDismiss: () -> Unit): FingerPrintDialogFragment {
    val fragment = FingerPrintDialogFragment.newInstance()
    fragment.updateStyle(FingerPrintStyle.NORMAL_STYLE,
                         activity.getString(R.string.as_s18_1))
    fragment.onDismissListener = onDismiss
    fragment.show(activity.supportFragmentManager, FingerPrintDialogFragment::class.java.simpleName)
    return fragment
  }

  fun signInWithFingerprint(fragment: FingerPrintDialogFragment) {
    // Cancels earlier scans and pending dismiss timers so only this decrypt can drive the dialog.
    clearDisposables()
    // Decrypts the stored device code with the RSA key after fingerprint authentication.
    disposables.add(
        RxFingerprint.decrypt(EncryptionMethod.RSA, activity, "StarbucksRSAKey",
              FingerprintLoginCache.getFingerprintDeviceCode(appSession.settings.previewLoginName)
                  .orEmpty())
            .subscribe({ onDeviceCodeSuccess(fragment, it) }, { onDeviceCodeError(fragment, it) })
    )
  }

  /**
   * When s_2.e matches, the stored device code is cleared, so checkFingerprintLogin stops offering
   * fingerprint until it is enrolled again. Other error types show the failure and close the
   * dialog.
   */
  fun handleDeviceCodeError(error: Throwable,
                            fragment: FingerPrintDialogFragment) {
    if (RxFingerprint.keyInvalidated(error)) {
      errorMessage.postValue(this@FingerprintLoginPresenter.activity.getString(R.string.si_s10_0))
      FingerprintLoginCache.updateFingerprintDeviceCode(appSession.settings.previewLoginName, null)
      fragment.dismiss()
    } else {
      fragment.updateStyle(FingerPrintStyle.FAIL_STYLE, error.message)
      // Only authentication exceptions update the failure time; every path in this method ends
      // with the dialog closed, either at once or after a second.
      if (error is FingerprintAuthenticationException) StateHolder.setFailureTime(LocalDateTime.now())
      scheduleDismiss(fragment)
    }
  }

  fun handleDecryptResult(data: FingerprintDecryptionResult,
                          fragment: FingerPrintDialogFragment) {
    when (data.result) {
      FingerprintResult.AUTHENTICATED ->  {
        // The dismiss timer starts first, so the success text shows for about a second while the
        // posted data starts the sign-in through customer.
        scheduleDismiss(fragment)
        fragment.updateStyle(FingerPrintStyle.NORMAL_STYLE,
                             activity.getString(R.string.success))
        fingerprintData.postValue(data)
      }
      FingerprintResult.HELP -> {
        fragment.updateStyle(FingerPrintStyle.FAIL_STYLE, data.message)
      }
      else -> {
        fragment.updateStyle(FingerPrintStyle.FAIL_STYLE,
                             activity.getString(R.string.Fingerprint_not_recognized))
      }
    }
  }

  fun checkFingerprintLogin() {
    val hasDeviceCode = FingerprintLoginCache.getFingerprintDeviceCode(appSession.settings.previewLoginName).isNotBlank()
    // Fingerprint sign-in is offered only when the sensor is available, a device code is stored
    // for previewLoginName, and StateHolder reports an active state; otherwise nothing happens.
    if (FingerprintUtils.isFingerprintAvailable(activity) && hasDeviceCode && StateHolder.isInActiveState()) {
      val fragment = FingerPrintDialogFragment.newInstance(true)
      fragment.updateStyle(FingerPrintStyle.NORMAL_STYLE,
                           activity.getString(R.string.as_s18_1))
      // Closing the dialog cancels the decrypt and any pending timer through clearDisposables.
      fragment.onDismissListener = { clearDisposables() }
      fragment.show(activity.supportFragmentManager, FingerPrintDialogFragment::class.java.simpleName)
      signInWithFingerprint(fragment)
    }
  }

  /**
   * The dialog can't be cancelled, so the user must choose: the first button runs password
   * sign-in, which leads into enrollment, and the second posts ERROR.
   */
  fun showFingerprintPrompt(username: String, password: String) {
    DialogBuilder(activity).apply {
      setTitleAndIcon(getLocalizedString(R.string.login_use_finger_print_dialog_title),
                       R.drawable.login_icon_fingerprint_green)
      setMessage(getLocalizedString(R.string.login_use_finger_print_dialog_content))
      setFirstButton(getLocalizedString(R.string.login_use_finger_print_dialog_positive_button)) {
        loginWithPassword(username, password)
      }
      setFirstButtonColor(getColorValue(R.color.appres_starbucks_app_green))
      setSecondButton(getLocalizedString(R.string.login_use_finger_print_dialog_negative_button)) {
        this@FingerprintLoginPresenter.state.postValue(State.ERROR)
      }
      setSecondButtonColor(getColorValue(R.color.appres_primary_label_color))
      setCancelable(false)
    }.show()
  }
}
