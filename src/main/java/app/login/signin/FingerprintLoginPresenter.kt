package app.login.signin

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import app.auth.account.SignInUseCase
import app.core.MainApplication
import app.fingerprint.FingerprintAvailability
import app.pickup.settings.Analytics
import app.progressoverlay.ProgressOverlay
import app.share2.DialogBuilder
import app.util2.asLiveData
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
import j.q.q0
import java.time.LocalDateTime
import java.util.concurrent.TimeUnit
import o.u.a.k_2
import o.u.a.s_2
import o.u.a.u.b_2
import o.u.a.u.c
import o.u.a.u.d
import o.u.a.u.e
import io.reactivex.Observable

/**
 * Two flows: password login then enrolling the returned secret, or decrypting the stored device
 * code then signing in with it. Results go out through state, errorMessage and customer.
 */
class FingerprintLoginPresenter(
  private val signInService: SignInUseCase,
  private val activity: FragmentActivity) : ProgressOverlay {

  /**
   * Holds every pending subscription; clearDisposables cancels them all, including a pending
   * delayed dismissal.
   */
  private val disposables = y.a.u.a()
  private val appSession = MainApplication.getInstance()

  val state: g0_2<State> = g0_2()
  val errorMessage: g0_2<String> = g0_2()
  private val fingerprintData = g0_2<c>()

  // Signs in with the decrypted device code whenever new fingerprint data is posted.
  val customer: LiveData<Resource<Customer>> = q0.b(fingerprintData) { switchToDeviceCode(it) }

  private fun dismissDialog(dialogFragment: BaseBottomSheetDialogFragment, tick: Long?) {
    dialogFragment.dismissAllowingStateLoss()
  }

  private fun onFingerprintDataSuccess(secret: String,
                                       fingerPrintDialogFragment: FingerPrintDialogFragment,
                                       data: b_2) {
    handleAuthResult(data, secret, fingerPrintDialogFragment)
  }

  private fun onFingerprintDataError(fingerPrintDialogFragment: FingerPrintDialogFragment,
                                     error: Throwable) {
    handleAuthError(error, fingerPrintDialogFragment)
  }

  /**
   * The overlay closes before the enrolment dialog opens. Closing that dialog posts ERROR unless
   * handleAuthResult has replaced the listener first.
   */
  private fun onLoginSuccess(result: d) {
    dismissProgressOverlay(activity)
    val fragment = showFingerprintDialog {
      state.n(State.ERROR)
    }
    fragment.let { authenticateWithFingerprint(result.d(), it) }
  }

  private fun onLoginError(error: Throwable) {
    state.n(State.ERROR)
  }

  private fun switchToDeviceCode(data: c): LiveData<Resource<Customer>> {
    return signInService.startWithDeviceCode(data.d()).asLiveData()
  }

  private fun onDeviceCodeSuccess(fpSignInDialogFragment: FingerPrintDialogFragment,
                                  data: c) {
    handleDecryptResult(data, fpSignInDialogFragment)
  }

  private fun onDeviceCodeError(fpSignInDialogFragment: FingerPrintDialogFragment,
                                err: Throwable) {
    handleDeviceCodeError(err, fpSignInDialogFragment)
  }

  fun clearDisposables() {
    disposables.f()
  }

  /**
   * Kept in disposables, so clearing them within the second cancels the dismissal.
   */
  private fun scheduleDismiss(fragment: BaseBottomSheetDialogFragment) {
    // Dismisses the dialog one second later on the main thread.
    disposables.b(
        i_2.U(1, TimeUnit.SECONDS, y.a.t.c.a.c()).K {
          dismissDialog(fragment, it)
        }
    )
  }

  fun authenticateWithFingerprint(secret: String,
                                  fragment: FingerPrintDialogFragment) {
    disposables.b(
        s_2.a(activity)
            .L(
                { data -> onFingerprintDataSuccess(secret, fragment, data) },
                { error -> onFingerprintDataError(fragment, error) })
    )
  }

  /**
   * Only o.u.a.u.a errors keep the dialog up to show the message, record the time and close a
   * second later; any other error ends the flow with ERROR.
   */
  fun handleAuthError(error: Throwable, fragment: FingerPrintDialogFragment) {
    if (error is o.u.a.u.a) {
      fragment.updateStyle(FingerPrintStyle.ERROR_STYLE, error.message)
      Analytics.FingerprintStateHolder.record(LocalDateTime.now())
      scheduleDismiss(fragment)
    } else {
      state.n(State.ERROR)
    }
  }

  fun handleAuthResult(result: b_2,
                       secret: String,
                       fragment: FingerPrintDialogFragment) {
    // AUTHENTICATED finishes; HELP shows the supplied text and other results a generic message,
    // leaving the dialog open for another try.
    when (result.b()) {
      e.AUTHENTICATED ->  {
        FingerprintLoginCache.updateFingerprintDeviceCode(appSession.session.userId, secret)
        // Replaces the listener from onLoginSuccess so this dismiss does not post ERROR right
        // after SUCCESS.
        fragment.setOnDismissListener {  }
        fragment.dismiss()
        state.n(State.SUCCESS)
      }
      e.HELP -> {
        fragment.updateStyle(FingerPrintStyle.FAIL_STYLE, result.a())
      }
      else -> {
        fragment.updateStyle(FingerPrintStyle.FAIL_STYLE,
                             activity.getString(R.string.Fingerprint_not_recognized))
      }
    }
  }

  /**
   * LOADING is set before the request. Success continues into fingerprint enrolment and failure
   * posts ERROR.
   */
  fun loginWithPassword(credential: String, password: String) {
    state.n(State.LOADING)
    disposables.b(signInService.signInWithCredential(credential, password)
                      .t(y.a.c0.a.b())
                      .n(y.a.t.c.a.c())
                      .r({ onLoginSuccess(it) }, { onLoginError(it) })
    )
  }

  /**
   * Posts the current value again so customer repeats the device-code sign-in with the same data.
   */
  fun resendFingerprintData() {
    fingerprintData.n(fingerprintData.e())
  }

  private fun showFingerprintDialog(onDismiss: () -> Unit): FingerPrintDialogFragment {
    val fragment = FingerPrintDialogFragment.newInstance()
    fragment.updateStyle(FingerPrintStyle.NORMAL_STYLE,
                         activity.getString(R.string.as_s18_1))
    fragment.setOnDismissListener(onDismiss)
    fragment.show(activity.supportFragmentManager, FingerPrintDialogFragment::class.java.simpleName)
    return fragment
  }

  fun signInWithFingerprint(fragment: FingerPrintDialogFragment) {
    // Clearing first stops an earlier attempt from updating this fragment. A missing stored code
    // is passed as an empty string.
    clearDisposables()
    // Decrypts the stored device code with the RSA key after fingerprint authentication.
    disposables.b(
        s_2.b(k_2.RSA, activity, "StarbucksRSAKey",
              FingerprintLoginCache.getFingerprintDeviceCode(appSession.settings.username)
                  .orEmpty())
            .L({ onDeviceCodeSuccess(fragment, it) }, { onDeviceCodeError(fragment, it) })
    )
  }

  /**
   * When s_2.e matches, the stored device code is cleared, so checkFingerprintLogin stops offering
   * fingerprint until it is enrolled again. Other error types leave the dialog unchanged.
   */
  fun handleDeviceCodeError(error: Throwable,
                            fragment: FingerPrintDialogFragment) {
    if (s_2.e(error)) {
      errorMessage.n(this@FingerprintLoginPresenter.activity.getString(R.string.si_s10_0))
      FingerprintLoginCache.updateFingerprintDeviceCode(appSession.settings.username, null)
      fragment.dismiss()
    } else if (error is o.u.a.u.a) {
      fragment.updateStyle(FingerPrintStyle.FAIL_STYLE, error.message)
      Analytics.FingerprintStateHolder.record(LocalDateTime.now())
      scheduleDismiss(fragment)
    }
  }

  fun handleDecryptResult(data: c,
                          fragment: FingerPrintDialogFragment) {
    when (data.b()) {
      e.AUTHENTICATED ->  {
        scheduleDismiss(fragment)
        fragment.updateStyle(FingerPrintStyle.NORMAL_STYLE,
                             activity.getString(R.string.success))
        // Posting the decrypted data starts the device-code sign-in through customer.
        fingerprintData.n(data)
        fragment.dismiss()
      }
      e.HELP -> {
        fragment.updateStyle(FingerPrintStyle.FAIL_STYLE, data.a())
      }
      else -> {
        fragment.updateStyle(FingerPrintStyle.FAIL_STYLE,
                             activity.getString(R.string.Fingerprint_not_recognized))
      }
    }
  }

  /**
   * The dialog shows only when fingerprint is available, a non-blank device code is stored and the
   * holder reports enabled. Closing it cancels pending work.
   */
  fun checkFingerprintLogin() {
    val hasDeviceCode = FingerprintLoginCache.getFingerprintDeviceCode(appSession.settings.username).isNotBlank()
    if (FingerprintAvailability.isAvailable(activity) && hasDeviceCode && Analytics.FingerprintStateHolder.isEnabled()) {
      val fragment = FingerPrintDialogFragment.newInstance(true)
      fragment.updateStyle(FingerPrintStyle.NORMAL_STYLE,
                           activity.getString(R.string.as_s18_1))
      fragment.setOnDismissListener { clearDisposables() }
      fragment.show(activity.supportFragmentManager, FingerPrintDialogFragment::class.java.simpleName)
      // Runs after show, so results always reach a dialog that is already displayed.
      signInWithFingerprint(fragment)
    }
  }

  /**
   * The positive button runs the password login that leads to enrolment, and the negative one
   * posts ERROR. The dialog is not cancelable, so the user has to pick one.
   */
  fun showFingerprintPrompt(username: String, password: String) {
    DialogBuilder(activity).apply {
      setTitleWithIcon(getLocalizedString(R.string.login_use_finger_print_dialog_title),
                       R.drawable.login_icon_fingerprint_green)
      setMessage(getLocalizedString(R.string.login_use_finger_print_dialog_content))
      setFirstButton(getLocalizedString(R.string.login_use_finger_print_dialog_positive_button)) {
        loginWithPassword(username, password)
      }
      setFirstButtonColor(getColorValue(R.color.appres_starbucks_app_green))
      setSecondButton(getLocalizedString(R.string.login_use_finger_print_dialog_negative_button)) {
        this@FingerprintLoginPresenter.state.n(State.ERROR)
      }
      setSecondButtonColor(getColorValue(R.color.appres_primary_label_color))
      setCancelable(false)
    }.show()
  }
}
