/*
 * Shows a full-screen, non-cancelable four-digit passcode pad and, when the device and user allow,
 * a fingerprint prompt as another way in. Key clicks feed handleKeyClicks, which adds digits to
 * vm.pass_code and paints one pin per digit. Each digit shows briefly, then coverLater masks it on
 * a 300 ms timer held in mPool. In DO_OPEN_PASS_CODE mode the fourth digit is compared with the
 * stored passcode, and a wrong entry spends an attempt. Fingerprint work and its delayed close
 * live in mDisposables, which onPause clears, and onResume opens the prompt again.
 */
package com.jaldara.cn.ui

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import androidx.core.content.ContextCompat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import android.widget.TextView
import com.afollestad.materialdialogs.MaterialDialog
import com.jakewharton.rxbinding2.internal.VoidToUnit
import com.jakewharton.rxbinding2.view.RxView
import com.mikepenz.iconics.view.IconicsTextView
import com.mtramin.rxfingerprint.RxFingerprint
import com.mtramin.rxfingerprint.data.FingerprintAuthenticationException
import com.mtramin.rxfingerprint.data.FingerprintResult
import com.jaldara.cn.R
import com.jaldara.cn.biosecu.BioSecurityUtil
import com.jaldara.cn.core.base.BaseActivity
import com.jaldara.cn.core.base.BaseDialogFragment
import com.jaldara.cn.core.util.AppPrefsUtil
import com.jaldara.cn.core.util.PassCodeUtil
import com.jaldara.cn.core.util.UiUtil
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Most subscriptions here pass only an onNext handler, so the lint check for a missing error
 * handler is suppressed.
 */
@SuppressLint("RxSubscribeOnError")
class PassCodeLockDialogFragment : BaseDialogFragment() {
  @Inject
  lateinit var executor: PassCodeLockExecutor
  @Inject
  lateinit var vm: PassCodeViewModel

  private var mFpAuthDialog: MaterialDialog? = null
  /**
   * Assigned in showFpAuthDialog before doFpAuth starts, so the authentication callbacks can
   * always reach it.
   */
  private lateinit var mFpAuthDialogVH: UiUtil.FingerprintDialogViewHodler
  /**
   * Set by newInstance; a fragment built without arguments fails this cast on first use.
   */
  private val mArgs: Bundle by lazy { arguments as Bundle }
  internal val mActivity: BaseActivity by lazy { activity as BaseActivity }
  /**
   * These views are looked up in the dialog rather than in a stored view, and only on first use,
   * which here is from onStart onward.
   */
  private val mTextForgotPassCode: TextView by lazy { requireDialog().findViewById<TextView>(R.id.text_forgot_pass_code) }
  private val mTextUseFingerprint: TextView by lazy { requireDialog().findViewById<TextView>(R.id.text_use_fingerprint) }
  private val mLinearError: LinearLayout by lazy { requireDialog().findViewById<LinearLayout>(R.id.linear_error) }
  private val mLinearPins: LinearLayout by lazy { requireDialog().findViewById<LinearLayout>(R.id.linear_pins) }
  private val mTextError: TextView by lazy { requireDialog().findViewById<TextView>(R.id.text_error) }
  internal val mTextAttempts: TextView by lazy { requireDialog().findViewById<TextView>(R.id.text_attempts) }
  private val mKey0: IconicsTextView by lazy { requireDialog().findViewById<IconicsTextView>(R.id.keyboard_key_0_text_view) }
  private val mKey1: IconicsTextView by lazy { requireDialog().findViewById<IconicsTextView>(R.id.keyboard_key_1_text_view) }
  private val mKey2: IconicsTextView by lazy { requireDialog().findViewById<IconicsTextView>(R.id.keyboard_key_2_text_view) }
  private val mKey3: IconicsTextView by lazy { requireDialog().findViewById<IconicsTextView>(R.id.keyboard_key_3_text_view) }
  private val mKey4: IconicsTextView by lazy { requireDialog().findViewById<IconicsTextView>(R.id.keyboard_key_4_text_view) }
  private val mKey5: IconicsTextView by lazy { requireDialog().findViewById<IconicsTextView>(R.id.keyboard_key_5_text_view) }
  private val mKey6: IconicsTextView by lazy { requireDialog().findViewById<IconicsTextView>(R.id.keyboard_key_6_text_view) }
  private val mKey7: IconicsTextView by lazy { requireDialog().findViewById<IconicsTextView>(R.id.keyboard_key_7_text_view) }
  private val mKey8: IconicsTextView by lazy { requireDialog().findViewById<IconicsTextView>(R.id.keyboard_key_8_text_view) }
  private val mKey9: IconicsTextView by lazy { requireDialog().findViewById<IconicsTextView>(R.id.keyboard_key_9_text_view) }
  private val mKeyBackspace: IconicsTextView by lazy { requireDialog().findViewById<IconicsTextView>(R.id.keyboard_key_backspace_text_view) }
  /**
   * mColorText paints a visible digit, mColorActive a masked filled pin, and mColorInactive an
   * empty pin.
   */
  private val mColorText: Int by lazy { ContextCompat.getColor(mActivity, R.color.black) }
  private val mColorActive: Int by lazy { ContextCompat.getColor(mActivity, R.color.alter_green) }
  private val mColorInactive: Int by lazy { ContextCompat.getColor(mActivity, R.color.gift_card_indicator_inactive) }
  /**
   * Bundle.getInt returns 0 when the key is absent, so a missing "do" behaves as
   * DO_OPEN_PASS_CODE.
   */
  private val mDo: Int by lazy { mArgs.getInt("do") }
  private val isFromLauncher: Boolean by lazy { mArgs.getBoolean("isFromLauncher") }
  /**
   * mPool holds only the pin-masking timers, so resetIndicators can cancel them without stopping
   * fingerprint work in mDisposables.
   */
  private val mPool: CompositeDisposable by lazy { CompositeDisposable() }
  private val mDisposables: CompositeDisposable by lazy { CompositeDisposable() }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    val v = inflater.inflate(R.layout.fragment_passcode_lock, container, false)
    // This runs before the inflated view becomes the dialog's content, and requestWindowFeature
    // has to come before that.
    requireDialog().requestWindowFeature(STYLE_NO_TITLE)
    // Back presses and outside touches do not close the lock; only a successful unlock or the
    // executor's paths leave it.
    isCancelable = false
    return v
  }

  override fun onStart() {
    super.onStart()
    val dialog = dialog
    if (dialog != null) {
      // Full-size window with a transparent background, so the layout itself decides what covers
      // the screen.
      dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
      dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
    sendGaScreenName("Account - Passcode lock screen")
    // Click bindings are made on every start and added to the inherited disposables.
    initBinding()
  }

  override fun onResume() {
    super.onResume()
    // The remaining count is shown only once fewer than 5 attempts are left.
    if (app.passCodeLeftAttempts < 5)
      mTextAttempts.text = String.format(mActivity.getString(R.string.T_pass_code_attempts_remaining), app.passCodeLeftAttempts)
    // The fingerprint link appears only in passcode mode, with a capable device and the user's
    // fingerprint setting on; the prompt opens by itself only in the active state.
    if (BioSecurityUtil.isDeviceOk(mActivity) && PassCodeUtil.getUseFpUnlock(app)) {
      when (mDo) {
        PassCodeLockDialogFragment.DO_OPEN_PASS_CODE -> {
          mTextUseFingerprint.visibility = View.VISIBLE
          if (AppPrefsUtil.isInFpActiveState(app))
            showFpAuthDialog()
        }
        else -> {
          mTextUseFingerprint.visibility = View.GONE
        }
      }
    } else {
      mTextUseFingerprint.visibility = View.GONE
    }
  }

  override fun onPause() {
    super.onPause()
    // Stops any running fingerprint authentication and pending delayed close, and hides the prompt
    // while the screen is not in front.
    mDisposables.clear()
    mFpAuthDialog?.dismiss()
  }

  private fun initBinding() {
    disposables.add(RxView.clicks(mKey0).map(VoidToUnit).subscribe { handleKeyClicks("0") })
    disposables.add(RxView.clicks(mKey1).map(VoidToUnit).subscribe { handleKeyClicks("1") })
    disposables.add(RxView.clicks(mKey2).map(VoidToUnit).subscribe { handleKeyClicks("2") })
    disposables.add(RxView.clicks(mKey3).map(VoidToUnit).subscribe { handleKeyClicks("3") })
    disposables.add(RxView.clicks(mKey4).map(VoidToUnit).subscribe { handleKeyClicks("4") })
    disposables.add(RxView.clicks(mKey5).map(VoidToUnit).subscribe { handleKeyClicks("5") })
    disposables.add(RxView.clicks(mKey6).map(VoidToUnit).subscribe { handleKeyClicks("6") })
    disposables.add(RxView.clicks(mKey7).map(VoidToUnit).subscribe { handleKeyClicks("7") })
    disposables.add(RxView.clicks(mKey8).map(VoidToUnit).subscribe { handleKeyClicks("8") })
    disposables.add(RxView.clicks(mKey9).map(VoidToUnit).subscribe { handleKeyClicks("9") })
    disposables.add(RxView.clicks(mKeyBackspace).map(VoidToUnit).subscribe {
      d("Clicks BackSpace")
      hideError()
      // Only an entry of 1 to 3 digits is edited. For "123", position is 2, pin 2 goes back to an
      // empty dot, and substring(0..1) leaves "12". For a single digit, 0..-1 is an empty range,
      // which leaves "".
      if (vm.pass_code.isNotEmpty() && vm.pass_code.length < 4) {
        val position = vm.pass_code.length - 1
        renderIndicators(position, ICO, mColorInactive)
        vm.pass_code = vm.pass_code.substring(0..position - 1)
      }
    })
    disposables.add(RxView.clicks(mTextForgotPassCode).map(VoidToUnit).subscribe {
      // With a warning, logout runs only from the warning dialog's negative button; otherwise it
      // runs at once.
      if (executor.logoutNeedsWarning()) {
        UiUtil.getMdBuilderForLogout(mActivity).negativeText(mActivity.getString(R.string.got_it))
        .onNegative { _, _ -> executor.logout(mActivity) }
        .show()
      } else {
        executor.logout(mActivity)
      }
    })
    disposables.add(RxView.clicks(mTextUseFingerprint).map(VoidToUnit).subscribe {
      sendGaEvent("Account management","Touch ID","Passcode sign in - Tap on use touch ID")
      // Outside passcode mode, or when not in the active state, a tap shows the wait message
      // instead of a prompt.
      when (mDo) {
        PassCodeLockDialogFragment.DO_OPEN_PASS_CODE -> {
          if (AppPrefsUtil.isInFpActiveState(app)) {
            showFpAuthDialog()
          } else {
            showFpInactiveDialog()
          }
        }
        else -> {
          showFpInactiveDialog()
        }
      }
    })
  }

  private fun showFpInactiveDialog() {
    UiUtil.getMdBuilder(mActivity)
    .title(mActivity.getText(R.string.error))
    .content(mActivity.getString(R.string.Fingerprint_failed_too_many_times_and_wait_1_min))
    .positiveText(mActivity.getString(R.string.got_it))
    .show()
  }

  /**
   * The index of the new digit is p = length - 1, so the third key press paints pin 2.
   */
  private fun handleKeyClicks(input: String) {
    hideError()
    when (mDo) {
      PassCodeLockDialogFragment.DO_OPEN_PASS_CODE -> {
        vm.pass_code += input
        val p = vm.pass_code.length - 1
        if (vm.pass_code.length == 4) {
          // On a match, the digit is still painted and queued for masking, but the dialog is
          // dismissed right away. Coming from the launcher, the executor opens home and the host
          // activity finishes.
          if (vm.pass_code == PassCodeUtil.getPassCode(app)) {
            renderIndicators(p, input, mColorText) { coverLater(p) }
            PassCodeUtil.setPassCodeSafetyWindowEpoch(app)
            executor.resetAttempts()
            dismiss()
            if (isFromLauncher) {
              executor.goToHome(mActivity)
              mActivity.finish()
            }
          } else {
            // If this reaches 0, the executor forces a sign-out instead of allowing another try.
            app.passCodeLeftAttempts -= 1
            if (app.passCodeLeftAttempts > 0) {
              // The entry is cleared at once, but the pins are reset only after the last digit has
              // been shown.
              vm.pass_code = ""
              val message = mActivity.getString(R.string.Incorrect_passcode)
              showError(message)
              // Because the entry is already "", coverLater skips the mask and goes straight to
              // resetIndicators after 300 ms.
              renderIndicators(p, input, mColorText) {
                coverLater(p) {
                  resetIndicators()
                }
              }
            } else {
              executor.forceToSignOut()
            }
          }
        } else if (vm.pass_code.length < 4) {
          renderIndicators(p, input, mColorText) { coverLater(p) }
        }
      }
      // This mode never compares the code or closes the dialog. Four digits are shown, then after
      // 300 ms the pins and entry are cleared.
      PassCodeLockDialogFragment.DO_OPEN_USER_PREFERENCES -> {
        vm.pass_code += input
        val p = vm.pass_code.length - 1
        // Keys pressed during that 300 ms push the entry past 4, so neither branch paints them;
        // the callback's reset to "" discards them.
        if (vm.pass_code.length == 4) {
          renderIndicators(p, input, mColorText) {
            coverLater(p) {
              resetIndicators()
              vm.pass_code = ""
            }
          }
        } else if (vm.pass_code.length < 4) {
          renderIndicators(p, input, mColorText) { coverLater(p) }
        }
      }
    }
  }

  private fun hideError() {
    // INVISIBLE keeps the space reserved, so the keypad does not shift when errors come and go.
    mLinearError.visibility = View.INVISIBLE
    mTextAttempts.visibility = View.INVISIBLE
  }

  internal fun showError(msg: String) {
    mTextError.text = msg
    mLinearError.visibility = View.VISIBLE
    // Reads the count after handleKeyClicks has decremented it, so the message shows what is left.
    mTextAttempts.text = String.format(mActivity.getString(R.string.T_pass_code_attempts_remaining), app.passCodeLeftAttempts)
    mTextAttempts.visibility = View.VISIBLE
  }

  internal fun resetIndicators() {
    // Pending masks are cancelled first so none repaints a pin after the reset. Every child of
    // mLinearPins must be an IconicsTextView.
    mPool.clear()
    for (i in 0 until mLinearPins.childCount) {
      val pin = mLinearPins.getChildAt(i) as IconicsTextView
      pin.text = PassCodeLockDialogFragment.ICO
      pin.setTextColor(mColorInactive)
    }
  }

  // Masks the entered digit with a dot after a short delay
  internal fun coverLater(position: Int, cb: () -> Unit = {}) {
    // Runs on the main thread after 300 ms. The mask is skipped when backspace or a clear has
    // already shortened the entry past this position. The callback runs either way.
    mPool.add(Observable.timer(300, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
    .subscribe {
      if (position < vm.pass_code.length) renderIndicators(position, PassCodeLockDialogFragment.ICO, mColorActive)
      cb()
    })
  }

  private fun renderIndicators(position: Int, text: String, color: Int, cb: () -> Unit = {}) {
    // Paints synchronously and then calls cb at once, which is how callers chain coverLater after
    // the digit appears.
    val pin = mLinearPins.getChildAt(position) as IconicsTextView
    pin.text = text
    pin.setTextColor(color)
    cb()
  }

  private fun tryCloseFpAuthDialogDelayed(cb: () -> Unit = {}) {
    // Waits 1 second so the failure message stays readable before the prompt closes.
    mDisposables.add(Observable.timer(1, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
    .subscribe {
      mFpAuthDialog?.dismiss()
      cb()
    })
  }

  private fun doFpAuth() {
    mDisposables.add(RxFingerprint.authenticate(mActivity).subscribe({
      // AUTHENTICATED follows the passcode success path, but uses dismissAllowingStateLoss because
      // the callback may arrive after state is saved.
      when (it.result) {
        FingerprintResult.AUTHENTICATED -> {
          sendGaEvent("Security","Verification","Unlock app successfully using touch ID")
          PassCodeUtil.setPassCodeSafetyWindowEpoch(app)
          executor.resetAttempts()
          mFpAuthDialog?.dismiss()
          dismissAllowingStateLoss()
          if (isFromLauncher) {
            executor.goToHome(mActivity)
            mActivity.finish()
          }
        }
        FingerprintResult.HELP -> {
          mFpAuthDialogVH.textState.text = it.message
        }
        // FAILED leaves the prompt open for another try; only the error callback below ends the
        // attempt.
        FingerprintResult.FAILED -> {
          mFpAuthDialogVH.textState.text = mActivity.getString(R.string.Fingerprint_not_recognized)
          val shake = AnimationUtils.loadAnimation(mActivity, R.anim.shake)
          mFpAuthDialogVH.textState.startAnimation(shake)
        }
        else -> {
          mFpAuthDialogVH.textState.text = mActivity.getString(R.string.Fingerprint_not_recognized)
        }
      }
    }, {
      // Only FingerprintAuthenticationException is handled. It records the failure time, shows its
      // message and closes the prompt after 1 second; other errors change nothing on screen.
      if (it is FingerprintAuthenticationException) {
        sendGaEvent("Security","App sign in","Unlock app failure using touch ID")
        mFpAuthDialogVH.textState.clearAnimation()
        mFpAuthDialogVH.textState.text = it.message
        AppPrefsUtil.setLastFpFailureTime(app)
        tryCloseFpAuthDialogDelayed {}
      }
    }))
  }

  private fun showFpAuthDialog() {
    mFpAuthDialog = mActivity.let {
      // autoDismiss(false) leaves closing to the positive handler, which first clears mDisposables
      // to stop authentication and any pending close.
      UiUtil.getMdBuilder(it).cancelable(false).autoDismiss(false).customView(R.layout.dialog_fp_auth, true)
      .positiveText(it.getString(R.string.pcl_s3_0))
      .onPositive { dialog, _ ->
        mDisposables.clear()
        dialog.dismiss()
      }
      .build()
    }
    // Both the dialog and its custom view must exist here, since the holder and doFpAuth depend on
    // them.
    mFpAuthDialogVH = UiUtil.FingerprintDialogViewHodler(mFpAuthDialog!!.customView!!)
    mFpAuthDialogVH.apply {
      textTitle.text = mActivity.getString(R.string.pcl_s1_0)
      textDesc.text = mActivity.getString(R.string.pcl_s2_0)
      textState.text = mActivity.getString(R.string.Touch_Sensor)
      doFpAuth()
    }
    mFpAuthDialog?.show()
  }

  companion object {
    const val TAG = "TAG_PASS_CODE_LOCK"
    const val KEY_TARGET_CLASS_NAME = "KEY_TARGET_CLASS_NAME"
    const val DO_OPEN_PASS_CODE = 0
    const val DO_OPEN_USER_PREFERENCES = 1
    /**
     * Iconics icon token that IconicsTextView draws as a circle; it serves as both the empty and
     * the masked pin glyph.
     */
    val ICO = "{gmi_circle}"
    /**
     * Every instance should come from here, since mDo and isFromLauncher read these two argument
     * keys.
     */
    fun newInstance(_do: Int, isFromLauncher: Boolean = false): PassCodeLockDialogFragment {
      val frag = PassCodeLockDialogFragment()
      val args = Bundle().apply {
        putInt("do", _do)
        putBoolean("isFromLauncher", isFromLauncher)
      }
      frag.arguments = args
      return frag
    }
  }
}
