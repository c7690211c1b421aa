/*
 * Drives the change-password screen by feeding the activity's input, focus and click events into
 * the activity's view model and a reset-password request. Edits to the current and new password
 * fields are stored in vm.password and vm.newPassword. The new-password value also sets whether
 * the rules TextView is shown. checkChangeable then reads that visibility and both stored strings
 * to enable or disable the action pill, so validation must run before it. A pill click shows a
 * progress overlay, sends both passwords on the io scheduler, and handles the result on the main
 * thread, dismissing the overlay on every response and on error.
 */
package com.jaldara.cn.ui.account

import android.annotation.SuppressLint
import android.view.View
import android.widget.TextView
import android.widget.Toast
import com.jakewharton.rxbinding2.view.clicks
import com.jakewharton.rxbinding2.widget.textChanges
import com.jaldara.cn.R
import com.jaldara.cn.services.model.ErrorBody
import com.jaldara.cn.common.model.msr.PasswordData
import com.jaldara.cn.common.util.ApiUtil
import com.jaldara.cn.common.util.PasswordUtil
import com.jaldara.cn.core.base.BaseDecorator
import com.jaldara.cn.core.composite.NavigationProvider
import com.jaldara.cn.core.composite.ProgressOverlayProvider
import com.jaldara.cn.alvidex.custom.CollapsingAppbar
import com.jaldara.cn.core.custom.FloatingResizableActionPillCompact
import com.jaldara.cn.core.extension.disable
import com.jaldara.cn.core.extension.enable
import com.jaldara.cn.core.util.AppPrefsUtil
import com.jaldara.cn.core.util.SoundUtil
import com.jaldara.cn.core.util.bold
import com.jaldara.uikit.widget.SBTextInputLayout
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers

@SuppressLint("RxSubscribeOnError")
class ChangePasswordDecorator(val mActivity: ChangePasswordActivity) : BaseDecorator(), NavigationProvider,
  ProgressOverlayProvider {

  /**
   * Each view is looked up once, on first access, and the result is reused afterwards.
   */
  private val mAppBar by lazy { mActivity.findViewById<CollapsingAppbar>(R.id.account_common_appbar) }
  private val mPassInput by lazy { mActivity.findViewById<SBTextInputLayout>(R.id.currentPassInput) }
  private val mForgotPassButton by lazy { mActivity.findViewById<TextView>(R.id.tvForgotPwd) }
  private val mNewPassInput by lazy { mActivity.findViewById<SBTextInputLayout>(R.id.newPassInput) }
  private val mFrap by lazy { mActivity.findViewById<FloatingResizableActionPillCompact>(com.jaldara.uikit.R.id.frap) }

  override fun onCreate() {
    mActivity.findViewById<TextView>(R.id.forgetPassword).bold()
    initAppBar()
    initActions()
  }

  private fun initAppBar() {
    mAppBar.setNavigationOnClickListener { mActivity.onBackPressed() }
  }

  private fun initActions() {
    // RxBinding's textChanges emits the field's current text on subscribe, so vm.password is
    // filled and checkChangeable runs once before any typing.
    mPassInput.editText.textChanges().apply {
      disposables += subscribe {
        mActivity.vm.password = it.toString()
        checkChangeable()
      }
    }
    mNewPassInput.editText.textChanges().apply {
      disposables += subscribe {
        val newPass = it.toString()
        // The previous value is read before it is overwritten. A field that stays empty, as on the
        // initial emission, just hides the rules. Clearing text that was typed runs validateNewPwd
        // on the empty string instead.
        val previousPwd: String = mActivity.vm.newPassword;
        mActivity.vm.newPassword = newPass
        if (newPass.isEmpty() && previousPwd.isEmpty()) {
          mActivity.findViewById<TextView>(R.id.change_pwd_rules).visibility = View.GONE
        } else {
          validateNewPwd(newPass)
        }
        // This must follow validation, because checkChangeable reads the rules visibility that
        // validateNewPwd has just set.
        checkChangeable()
      }
    }
    // Leaving the field while it is empty hides the rules. Gaining focus, or leaving with text,
    // re-runs validation on the stored value.
    mNewPassInput.editText.setOnFocusChangeListener { _,
                                                      hasFocus ->
      if (!hasFocus && (mActivity.vm.newPassword.isEmpty())) {
        mActivity.findViewById<TextView>(R.id.change_pwd_rules).visibility = View.GONE
      } else {
        validateNewPwd(mActivity.vm.newPassword)
      }
    }
    mForgotPassButton.clicks().apply {
      disposables += subscribe {
        SoundUtil.playSound(9)
        goToForgotPassword(mActivity)
      }
    }
    mFrap.clicks().apply {
      disposables += subscribe {
        SoundUtil.playSound(7)
        mActivity.run {
          // The overlay stays up until the response or error handler dismisses it.
          this@ChangePasswordDecorator.showProgressOverlay(mActivity)
          this@ChangePasswordDecorator.disposables += msrApiService.resetPassword(PasswordData(mActivity.vm.password, mActivity.vm.newPassword))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
              // On success the stored encrypted device code is refreshed through app before the
              // screen is closed.
              if (it.isSuccessful) {
                sendGaEvent("Account management", "Reset password",
                  "Change password - Successful password change")
                Toast.makeText(
                  mActivity, R.string.password_change_succeed, Toast.LENGTH_SHORT
                ).show()
                AppPrefsUtil.setEncryptedDeviceCode(this@ChangePasswordDecorator.app)
                mActivity.onBackPressed()
              } else if (it.code() == 400) {
                // The default message is kept when the body cannot be converted or its error code
                // matches no case below.
                var errorMessageId: Int = R.string.password_error_6
                val err =
                  ApiUtil.convertErrorBody(
                    mActivity.msrApiRetrofit,
                    ErrorBody::class.java,
                    it.errorBody()
                  )
                if (err != null) {
                  err.error?.apply {
                    when {
                      // For example, an error code of 3017 selects err_msr_reset_password_3017,
                      // while 80019 selects the _3014 string.
                      code == 80019L -> errorMessageId = R.string.err_msr_reset_password_3014
                      code == 3017L -> errorMessageId = R.string.err_msr_reset_password_3017
                      code == 80028L -> errorMessageId = R.string.password_error_format
                    }
                  }
                }
                Toast.makeText(mActivity, errorMessageId, Toast.LENGTH_SHORT).show()
              }
              this@ChangePasswordDecorator.dismissProgressOverlay(mActivity)
            }, {
              Toast.makeText(
                mActivity, R.string.password_error_6, Toast.LENGTH_SHORT
              ).show()
              this@ChangePasswordDecorator.dismissProgressOverlay(mActivity)
            })
        }
      }
    }
  }

  /**
   * The rules view's visibility is this method's only output, and checkChangeable treats GONE as
   * meaning valid.
   */
  private fun validateNewPwd(newPass: String) {
    val validationData = PasswordUtil.test(newPass, mActivity)
    val allValid = validationData.isAllValid
    if (allValid) {
      mActivity.findViewById<TextView>(R.id.change_pwd_rules).visibility = View.GONE
    } else {
      mActivity.findViewById<TextView>(R.id.change_pwd_rules).visibility = View.VISIBLE
    }
  }

  private fun checkChangeable() {
    // An empty new password also leaves the rules hidden, so the isNotEmpty check is what keeps
    // the pill disabled in that case.
    val newPwdValid =
      mActivity.findViewById<TextView>(R.id.change_pwd_rules).visibility == View.GONE && mActivity.vm.newPassword.isNotEmpty()
    val currentPwdValid = mActivity.vm.password.isNotEmpty()
    if (newPwdValid && currentPwdValid) {
      mFrap.enable()
    } else {
      mFrap.disable()
    }

  }

}
