/*
 * Drives a sign-in step that checks a mobile number with an SMS code, then finishes sign-in with
 * the credential and password from the launching intent. Text changes in the mobile and code
 * fields are combined into the view model and decide whether the action pill is enabled. The
 * resend link requests a new code and starts a countdown. Pressing the pill verifies the code; on
 * success, the activity's manager signs in and its callbacks save the token, customer, cards and
 * rewards, then open the home screen. The progress overlay is shown before each request and
 * dismissed on every outcome path.
 */
package com.jaldara.cn.ui.account

import androidx.coordinatorlayout.widget.CoordinatorLayout
import android.widget.TextView
import com.jakewharton.rxbinding2.internal.VoidToUnit
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.widget.RxTextView
import com.jakewharton.rxbinding2.widget.TextViewTextChangeEvent
import app.core.MainApplication
import app.util3.DeviceInfo2
import com.jaldara.cn.R
import com.jaldara.cn.services.model.ErrorBody
import com.jaldara.cn.common.model.SendMobilePinRequestData
import com.jaldara.cn.common.model.VerifyMobilePinRequestData
import com.jaldara.cn.common.util.ApiUtil
import com.jaldara.cn.common.util.UtilPrivate
import com.jaldara.cn.core.base.BaseDecorator
import com.jaldara.cn.core.composite.GaProvider
import com.jaldara.cn.core.composite.ProgressOverlayProvider
import com.jaldara.cn.core.composite.SmsReceiver
import com.jaldara.cn.core.custom.FloatingResizableActionPillCompact
import com.jaldara.cn.core.extension.disable
import com.jaldara.cn.core.extension.enable
import com.jaldara.cn.core.util.AppPrefsUtil
import com.jaldara.cn.core.util.UserPrefsUtil
import com.jaldara.uikit.widget.SBTextInputLayout
import com.jaldara.uikit.widget.SimpleAppBarLayout
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers

class SignInVerificationDecorator(private val mActivity: SignInVerificationActivity)
  : BaseDecorator(), SmsReceiver, ProgressOverlayProvider {
  /**
   * Views are looked up lazily, so none may be touched before the activity has set its content
   * view.
   */
  private val mRoot by lazy { mActivity.findViewById<CoordinatorLayout>(R.id.coordinator_root) }
  private val mAppbar by lazy { mActivity.findViewById<SimpleAppBarLayout>(R.id.appbar) }
  private val mFormCode by lazy { mActivity.findViewById<SBTextInputLayout>(R.id.form_code) }
  private val mFormMobile by lazy { mActivity.findViewById<SBTextInputLayout>(R.id.form_mobile) }
  private val mTextCant by lazy { mActivity.findViewById<TextView>(R.id.text_cant) }
  private val mTextResend by lazy { mActivity.findViewById<TextView>(R.id.text_resend) }
  private val mFrap by lazy { mActivity.findViewById<FloatingResizableActionPillCompact>(com.jaldara.uikit.R.id.frap) }

  /**
   * Both extras are read once from the launching intent. If either is absent it is null and is
   * passed on as null to both requests and to sign-in.
   */
  private val mCredential by lazy { mActivity.intent.getStringExtra("credential") }
  private val mPassword by lazy { mActivity.intent.getStringExtra("password") }
  /**
   * True from a resend tap until the countdown completes or fails. initBinding reads it so that a
   * valid mobile number cannot re-enable resend while the countdown runs.
   */
  private var mTimerRunning = false

  override fun onCreate() {
    // Initialize
    initAppbar()
    initBinding()

    // Resend starts disabled. initBinding first enables it once the mobile number passes all three
    // checks.
    switchSmsClickable(mActivity, mTextResend, false)
    sendGaScreenName(GaProvider.SCREEN_LOGIN_SMS_VERIFY)
  }

  private fun startTimer() {
    mTimerRunning = true
    // The first lambda gets the elapsed tick count and shows the seconds left, so tick 15 shows
    // 45. The second and third lambdas handle error and completion the same way: they clear the
    // flag and restore the plain resend label.
    startSmsTimer({ sec ->
      val seconds = 60 - sec.toInt()
      switchSmsClickable(mActivity, mTextResend, false)
      mTextResend.text = String.format(mActivity.getString(R.string.Resend_code_count), seconds.toString())
    }, { _ ->
      mTimerRunning = false
      switchSmsClickable(mActivity, mTextResend, true)
      mTextResend.text = mActivity.getString(R.string.Resend_code)
    }, {
      d("completed")
      mTimerRunning = false
      switchSmsClickable(mActivity, mTextResend, true)
      mTextResend.text = mActivity.getString(R.string.Resend_code)
    })
  }

  private fun initAppbar() {
    mAppbar.goBackWhenClicked(mActivity)
  }

  override fun onSmsMessage(code: String) {
    // Writing into the field fires the code text-change stream, so a received code also re-checks
    // whether the pill is enabled.
    mFormCode.editText.setText(code)
  }

  /**
   * Validates the mobile number while typing and enables the action pill
   * only when both the mobile number and the code are filled in.
   */
  private fun initBinding() {
    val mobileSource = RxTextView.textChangeEvents(mFormMobile.editText)
    val codeSource = RxTextView.textChangeEvents(mFormCode.editText)
    // combineLatest emits only after both fields have emitted, then again on every change to
    // either, and runs the mobile checks each time. Errors are shown or hidden only while the
    // mobile field has focus, so a field the user has not touched shows no error.
    disposables.add(Observable.combineLatest(mobileSource, codeSource, BiFunction { mobile: TextViewTextChangeEvent, code: TextViewTextChangeEvent ->
      mActivity.vm.mobile = mobile.text().toString()
      d("Mobile " + mActivity.vm.mobile)
      when {
        mActivity.vm.mobile.isBlank() -> if (mFormMobile.editText.isFocused) mFormMobile.showErrorView(mActivity.getString(R.string.phoneerror1))
        !UtilPrivate.isMobileNO(mActivity.vm.mobile) -> if (mFormMobile.editText.isFocused) mFormMobile.showErrorView(mActivity.getString(R.string.phoneerror2))
        !UtilPrivate.isValidMobileNO(mActivity.vm.mobile) -> if (mFormMobile.editText.isFocused) mFormMobile.showErrorView(mActivity.getString(R.string.phoneerror3))
        else -> {
          // Resend stays disabled from onCreate until the mobile number passes every check here,
          // and while the resend countdown runs.
          if (!mTimerRunning) switchSmsClickable(mActivity, mTextResend, true)
          if (mFormMobile.editText.isFocused) mFormMobile.hideErrorView()
        }
      }
      mActivity.vm.code = code.text().toString()
      // The pill is enabled only when the number passes isValidMobileNO and the code is not blank.
      // For example, a valid number with code "" gives false, and the pill stays disabled.
      UtilPrivate.isValidMobileNO(mActivity.vm.mobile) && !mActivity.vm.code.isBlank()
    }).subscribe { valid: Boolean ->
      if (valid) {
        mFrap.enable()
      } else {
        mFrap.disable()
      }
    })

    disposables.add(RxView.clicks(mTextCant)
        .map(VoidToUnit)
        .subscribe {
          mActivity.executor.goToForgotPassword(mActivity)
          sendGaEvent(GaProvider.CATEGORY_ACC_MAG, GaProvider.ACTION_RESET_PW, GaProvider.LABEL_MOBILE_VERIFY_CANT)
        })

    // The overlay shown here is dismissed in sendMobilePin's callbacks. The timer starts at once,
    // whether or not the request later succeeds.
    disposables.add(RxView.clicks(mTextResend)
        .map(VoidToUnit)
        .subscribe {
          showProgressOverlay(mActivity)
          sendMobilePin()
          startTimer()
          sendGaEvent(GaProvider.CATEGORY_ACC_MAG, GaProvider.ACTION_RESET_PW, GaProvider.LABEL_MOBILE_VERIFY_RESEND)
        })

    disposables.add(RxView.clicks(mFrap)
        .map(VoidToUnit)
        .subscribe {
          // The mobile checks repeat here in the same order as in the binding. The code is not
          // checked again, because the pill is disabled while the code is blank.
          when {
            mActivity.vm.mobile.isBlank() -> if (mFormMobile.editText.isFocused) mFormMobile.showErrorView(mActivity.getString(R.string.phoneerror1))
            !UtilPrivate.isMobileNO(mActivity.vm.mobile) -> if (mFormMobile.editText.isFocused) mFormMobile.showErrorView(mActivity.getString(R.string.phoneerror2))
            !UtilPrivate.isValidMobileNO(mActivity.vm.mobile) -> if (mFormMobile.editText.isFocused) mFormMobile.showErrorView(mActivity.getString(R.string.phoneerror3))
            else -> {
              if (mFormMobile.editText.isFocused) mFormMobile.hideErrorView()
              showProgressOverlay(mActivity)
              verifyMobilePin()
            }
          }
        })
  }

  /**
   * Send verify SMS
   */
  private fun sendMobilePin() {
    // The template name sent depends on the app language. Both the success and failure branches
    // dismiss the overlay before showing a snackbar.
    disposables.add(mActivity.msrApi
        .sendMobilePin(SendMobilePinRequestData(
            mActivity.vm.mobile,
            if (app.isChinese()) "verify-cn" else "verify-en",
            mCredential,
            DeviceInfo2.createDeviceEntity(MainApplication.instance)
        ))
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({ resp ->
          // Remove progress overlay
          dismissProgressOverlay(mActivity)

          // Handle response
          if (resp.isSuccessful) {
            showMessageOnSnackbar(mRoot, mActivity.getString(R.string.sms_code_send))
          } else {
            showGeneralErrorOnSnackbar(mRoot)
          }
        }, {
          dismissProgressOverlay(mActivity)
          handleNetworkException(mActivity, mRoot)
        }))
  }

  /**
   * Sends the mobile number, code and credential. On a successful response the overlay stays up
   * until one of the sign-in callbacks dismisses it.
   */
  private fun verifyMobilePin() {
    disposables.add(mActivity.msrApi
        .verifyMobilePin(VerifyMobilePinRequestData(
            mActivity.vm.mobile,
            mActivity.vm.code,
            mCredential
        ))
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({ resp ->
          if (resp.isSuccessful) {
            /**
             * Sign in
             */
            mActivity.manager.startParallel(
                mCredential,
                mPassword,
                mActivity.vm.fingerprint,
                { token ->
                  UserPrefsUtil.setTemporaryAccessToken(app, token)
                  // The credential saved here comes from the view model, not from the mCredential
                  // extra that the requests use.
                  UserPrefsUtil.setLatestSignInCredential(app, mActivity.vm.credential)
                },
                { token ->
                  dismissProgressOverlay(mActivity)
                  // After dismissing the overlay, this callback sets the token, opens the home
                  // screen, then starts the sign-in job and sends the login event.
                  mActivity.executor.setAccessToken(token)
                  mActivity.executor.goToHome(mActivity)
                  mActivity.executor.startSignInJob()
                  mActivity.executor.sendFabricLoginEvent()
                },
                { code, errBody ->
                  dismissProgressOverlay(mActivity)
                  val err = ApiUtil.convertErrorBody(mActivity.gatewayApiRetrofit, ErrorBody::class.java, errBody)
                  // If the error body, error or code is missing, the value is null and falls to
                  // the generic snackbar, as does any code other than -500.
                  when (err?.error?.code?.toInt()) {
                    -500 -> showMessageOnSnackbar(mRoot, mActivity.getString(R.string.err_general))
                    else -> showGeneralErrorOnSnackbar(mRoot)
                  }
                },
                {
                  // The throwable is logged before the overlay is dismissed and the network error
                  // is shown.
                  e(it)
                  dismissProgressOverlay(mActivity)
                  handleNetworkException(mActivity, mRoot)
                },
                /**
                 * When Customer API returns
                 */
                { customer -> customer.data?.let { UserPrefsUtil.setCustomer(app, it) } },
                /**
                 * When Cards API returns
                 */
                {
                  // The cards are saved first. The network time offset is stored only when the
                  // response meta carries a timestamp.
                  mActivity.vm.saveCards(it.data.list)
                  it.data.meta?.timestamp?.let { time -> AppPrefsUtil.setNetworkTimeOffset(app, time) }
                },
                {
                  mActivity.vm.saveRewards(it)
                }
            )
          } else {
            dismissProgressOverlay(mActivity)
            val err = ApiUtil.convertErrorBody(mActivity.gatewayApiRetrofit, ErrorBody::class.java, resp.errorBody())
            // Codes 402, 10005 and 20006 map to their own messages, and 20009 maps to the general
            // error string. A null parse or any other code falls to the generic snackbar.
            when (err?.error?.code?.toInt()) {
              402 -> showMessageOnSnackbar(mRoot, mActivity.getString(R.string.err_msr_update_customer_402))
              10005 -> showMessageOnSnackbar(mRoot, mActivity.getString(R.string.err_msr_update_customer_10005))
              20009 -> showMessageOnSnackbar(mRoot, mActivity.getString(R.string.err_general))
              20006 -> showMessageOnSnackbar(mRoot, mActivity.getString(R.string.err_msr_update_customer_20006))
              else -> showGeneralErrorOnSnackbar(mRoot)
            }
          }
        }, {
          // A transport error on the verify call dismisses the overlay and passes the error to the
          // shared network exception handler.
          dismissProgressOverlay(mActivity)
          handleNetworkException(mActivity, mRoot)
        }))
  }
}
