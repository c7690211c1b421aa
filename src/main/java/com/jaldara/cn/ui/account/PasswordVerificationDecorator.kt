/*
 * Runs the SMS code step of a password reset: it binds the views of PasswordVerificationActivity,
 * counts down a resend timer and enables the confirm pill once at least four characters are typed.
 * Confirming sends the phone, the typed pin and mUser to verifyPasswordPin, and a returned token
 * opens the password reset screen and finishes this activity. Resend calls sendPasswordPin and
 * restarts the countdown when it succeeds. If either request returns error code 40002, a dialog
 * asks for a username, stores it in mUser and repeats that request. Every subscription is added to
 * the shared disposables collection.
 */
package com.jaldara.cn.ui.account

import android.annotation.SuppressLint
import androidx.coordinatorlayout.widget.CoordinatorLayout
import android.text.InputType
import android.view.View
import android.widget.TextView
import com.afollestad.materialdialogs.MaterialDialog
import com.jakewharton.rxbinding2.view.clicks
import com.jakewharton.rxbinding2.widget.textChanges
import com.jaldara.cn.R
import com.jaldara.cn.services.model.ErrorBody
import com.jaldara.cn.common.model.SendPasswordPinRequestData
import com.jaldara.cn.account.common.model.VerifyPasswordPinRequestData
import com.jaldara.cn.common.util.ApiUtil
import com.jaldara.cn.core.base.BaseDecorator
import com.jaldara.cn.core.composite.ProgressOverlayProvider
import com.jaldara.cn.core.custom.FloatingResizableActionPillCompact
import com.jaldara.cn.core.extension.disable
import com.jaldara.cn.core.extension.enable
import com.jaldara.cn.core.util.UiUtil
import com.jaldara.cn.core.util.UserPrefsUtil
import com.jaldara.uikit.widget.SBTextInputLayout
import com.jaldara.uikit.widget.SimpleAppBarLayout
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

@SuppressLint("RxSubscribeOnError")
class PasswordVerificationDecorator(internal val mActivity: PasswordVerificationActivity): BaseDecorator(), ProgressOverlayProvider {
  internal val mRoot: CoordinatorLayout by lazy { mActivity.findViewById(R.id.coordinator_layout) as CoordinatorLayout }
  private val mAppbar: SimpleAppBarLayout by lazy { mActivity.findViewById(R.id.appbar) as SimpleAppBarLayout }
  private val mForm: SBTextInputLayout by lazy { mActivity.findViewById(R.id.form_code) as SBTextInputLayout }
  private val mTextInfo: TextView by lazy { mActivity.findViewById(R.id.text_info) as TextView }
  private val mTextCant: TextView by lazy { mActivity.findViewById(R.id.text_cant) as TextView }
  private val mTextResend: TextView by lazy { mActivity.findViewById(R.id.text_resend) as TextView }
  private val mFrap: FloatingResizableActionPillCompact by lazy { mActivity.findViewById(com.jaldara.uikit.R.id.frap) as FloatingResizableActionPillCompact }
  /**
   * This is a var because showUserConfirmationDialog replaces it, and any later request sends the
   * new value; it and mPhone are read from the intent extras "user" and "phone".
   */
  var mUser = mActivity.intent.getStringExtra("user")
  private val mPhone = mActivity.intent.getStringExtra("phone")
  /**
   * Emits the 61 values 1 through 61 on the main thread, the first at once and then one per
   * second, and then completes.
   */
  private val smsTimer = Observable.intervalRange(1, 61, 0, 1, TimeUnit.SECONDS, AndroidSchedulers.mainThread())

  /**
   * initLayout disables the pill before initBinding subscribes to text changes, and the countdown
   * starts as soon as the screen is created.
   */
  override fun onCreate() {
    initAppbar()
    initLayout()
    initBinding()
    startTimer()
    sendGaScreenName("Account - Reset password - SMS verification")
  }

  /**
   * Each tick shows 60 minus the tick as the seconds left, so tick 1 shows 59 and tick 30 shows
   * 30, and resend stays unclickable meanwhile. On completion or error, resend becomes clickable
   * again with its plain label.
   */
  internal fun startTimer() {
    startSmsTimer(smsTimer, { t ->
      val ct = 60 - t.toInt()
      mActivity.switchSmsClickable(mTextResend, false)
      mTextResend.text = String.format(mActivity.getString(R.string.Resend_code_count), ct.toString())
    }, { err ->
      mActivity.switchSmsClickable(mTextResend, true)
      mTextResend.text = mActivity.getString(R.string.Resend_code)
    }, {
      d("completed")
      mActivity.switchSmsClickable(mTextResend, true)
      mTextResend.text = mActivity.getString(R.string.Resend_code)
    })
  }

  private fun initLayout() {
    mFrap.disable()
    // The phone number is passed through securitizePhoneNumber before it is formatted into the
    // info text.
    mTextInfo.text = String.format(mActivity.getString(R.string.pv_t1_0), UserPrefsUtil.securitizePhoneNumber(mPhone))
  }

  private fun initAppbar() {
    mAppbar.setNavClickedListener(View.OnClickListener {
      mActivity.onBackPressed()
    })
  }

  private fun initBinding() {
    disposables.add(
      mTextCant.clicks().subscribe {
        mActivity.executor.goToForgotPassword(mActivity)
        sendGaEvent("Account management", "Reset password", "Verification code screen - Can’t receive SMS CTA")
      }
    )
    disposables.add(
      mTextResend.clicks().subscribe {
        sendGaEvent("Account management", "Reset password", "Verification code screen - Resend code")
        // The overlay is shown before the request, and each result path in sendPasswordPin
        // dismisses it.
        showProgressOverlay(mActivity)
        sendPasswordPin()
      }
    )
    disposables.add(
      mFrap.clicks().subscribe {
        showProgressOverlay(mActivity)
        verifyPasswordPin()
      }
    )
    // Every edit is copied into vm.input, which verifyPasswordPin reads instead of the view. With
    // four or more characters the pill is enabled, so "123" keeps it disabled and "1234" enables
    // it.
    disposables.add(
      mForm.editText.textChanges().subscribe { input ->
        mActivity.vm.input = input.toString()
        if (input.length >= 4) {
          mFrap.enable()
        } else {
          mFrap.disable()
        }
      }
    )
  }

  internal fun verifyPasswordPin() {
    val pin = mActivity.vm.input
    val data = VerifyPasswordPinRequestData(mPhone, pin, mUser)
    disposables.add(
      mActivity.msrApiService.verifyPasswordPin(data)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({ res ->
          if (res.isSuccessful) {
            // After a success the overlay is dismissed, but navigation happens only when the body
            // holds a non-null token; otherwise the screen stays as it is.
            sendGaEvent("Account management", "Reset password", "Verification code screen - Code confirmed\n")
            dismissProgressOverlay(mActivity)
            val token = res.body()?.token
            if (token != null) {
              mActivity.executor.goToPasswordReset(mActivity, mUser, token)
              mActivity.finish()
            }
          } else {
            sendGaEvent("Account management", "Reset password", "Verification code screen - Code failed")
            dismissProgressOverlay(mActivity)
            val err = ApiUtil.convertErrorBody(mActivity.msrApiRetrofit, ErrorBody::class.java, res.errorBody())
            // The error code is converted to an Int. If the error body, error or code is null, the
            // when falls through to the general error snackbar.
            when(err?.error?.code?.toInt()) {
              10005 -> {
                mRoot.showMessageOnSnackbar(mActivity.getString(R.string.sms_err_incorrect_pin))
              }
              20009 -> {
                UiUtil.showVerifyFrequentlyDialog(mActivity)
              }
              40002 -> {
                // After the user submits a username, the overlay is shown again and the same pin
                // is verified again with the new mUser.
                showUserConfirmationDialog { showProgressOverlay(mActivity); verifyPasswordPin() }
              }
              else -> {
                mRoot.showGeneralErrorOnSnackbar()
              }
            }
          }
        }) { err ->
          dismissProgressOverlay(mActivity)
          // This path handles a throwable from the request rather than an unsuccessful response,
          // and it also dismisses the overlay first.
          mActivity.handleNetworkException(mRoot)
        }
    )
  }

  private fun sendPasswordPin() {
    // The pin request type depends on app.isChinese, giving "password-cn" or "password-en".
    val type = if(app.isChinese) "password-cn" else "password-en"
    disposables.add(
      mActivity.msrApiService.sendPasswordPin(SendPasswordPinRequestData(mPhone, type, mUser))
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({ res ->
          if (res.isSuccessful) {
            dismissProgressOverlay(mActivity)
            // A successful resend restarts the countdown, so the resend link is locked again.
            startTimer()
          } else {
            dismissProgressOverlay(mActivity)
            val err = ApiUtil.convertErrorBody(mActivity.msrApiRetrofit, ErrorBody::class.java, res.errorBody())
            when(err?.error?.code?.toInt()) {
              40002 -> {
                // Only 40002 is handled here; any other error code, or an error body that can't be
                // read, shows the general error.
                showUserConfirmationDialog { showProgressOverlay(mActivity); sendPasswordPin() }
              }
              else -> {
                mRoot.showGeneralErrorOnSnackbar()
              }
            }
          }
        }) { err ->
          dismissProgressOverlay(mActivity)
          mActivity.handleNetworkException(mRoot)
        }
    )
  }

  internal fun showUserConfirmationDialog(cb: () -> Unit = {}) {
    // With autoDismiss(true), the dialog closes when a button is pressed.
    UiUtil.getMdBuilder(mActivity)
      .autoDismiss(true)
      .title(mActivity.getString(R.string.fp_s7_0))
      .content(mActivity.getString(R.string.fp_s8_0))
      .inputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS)
      .positiveText(mActivity.getString(R.string.submit))
      .negativeText(mActivity.getString(R.string.Cancel))
      .input(mActivity.getString(R.string.username), "", object: MaterialDialog.InputCallback {
        // This runs when the submit button is pressed. mUser is updated before cb runs, so the
        // repeated request sends the entered username. Cancel closes the dialog without calling
        // cb.
        override fun onInput(dialog: MaterialDialog, user: CharSequence) {
          mUser = user.toString()
          cb()
        }
      }).show()
  }
}
