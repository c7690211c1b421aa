/*
 * Drives the screen that verifies the user's current phone number before it is changed. On create
 * it wires the app bar, the four-digit code field and three clickable controls, then fires the
 * resend control so an SMS code is requested and a 60-second countdown starts at once. Each
 * request goes to activity.unifiedBffApiService on the io scheduler, is observed on the main
 * thread and is kept in disposables. A progress overlay is shown before each request and dismissed
 * in each of its success and error handlers. A correct code opens the update-mobile flow, while
 * the "can't" control requests an email PIN and offers email verification instead.
 */
package com.jaldara.cn.account.ui.setting.mobile

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.text.InputFilter
import android.text.InputType
import android.widget.Button
import android.widget.EditText
import android.widget.TextView

import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.google.gson.JsonObject
import com.jakewharton.rxbinding2.view.clicks

import com.jaldara.cn.account.R
import com.jaldara.cn.account.common.base.BaseActivity
import com.jaldara.cn.account.common.base.BaseDecorator
import com.jaldara.cn.account.common.model.SendEmailPinRequestData
import com.jaldara.cn.account.common.model.SendOldPhonePinRequestData
import com.jaldara.cn.account.common.model.VerifyForTokenRequestData
import com.jaldara.cn.baselib.network.data.BffErrorBody
import com.jaldara.cn.baselib.network.data.BffResponseWrapper
import com.jaldara.cn.baselib.network.data.isSuccess
import com.jaldara.cn.baseui.input.SbuxInputView
import com.jaldara.cn.baseui.navigation.appbar.SbuxLightAppBar

import retrofit2.Response

import app.input.ContentChangeListener
import app.progressoverlay.ProgressOverlay
import app.pay.dialog.createVerifyDialog
import app.share2.DialogBuilder
import app.account.navigation.AccountNavigator
import app.util2.intOrZero
import app.util3.DeviceInfo2
import app.util3.ApiRequestFactory
import app.util3.LanguageManager

import java.util.concurrent.TimeUnit

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

@SuppressLint("RxSubscribeOnError")
class OldMobileVerificationDecorator(activityContext: Context) : BaseDecorator(), ProgressOverlay {

  /**
   * Casting the passed context means the decorator throws unless it is created with an
   * OldMobileVerificationActivity.
   */
  val activity: OldMobileVerificationActivity = activityContext as OldMobileVerificationActivity

  /**
   * The view lookups below run on first access, so they must not be read before the activity's
   * layout holding these ids is set.
   */
  val coordinatorRoot: CoordinatorLayout by lazy {
    activity.findViewById<CoordinatorLayout>(R.id.coordinator_root)
  }
  val appBar: SbuxLightAppBar by lazy {
    activity.findViewById<SbuxLightAppBar>(R.id.old_mobile_verification_appbar)
  }
  val codeInput: SbuxInputView by lazy {
    activity.findViewById<SbuxInputView>(R.id.form_code)
  }
  /**
   * This is the EditText nested inside codeInput, found by its own id; filters and input type are
   * set on it, not on the wrapper.
   */
  val inputField: EditText by lazy {
    codeInput.findViewById<EditText>(R.id.input)
  }
  val infoText: TextView by lazy {
    activity.findViewById<TextView>(R.id.text_info)
  }
  val cantText: TextView by lazy {
    activity.findViewById<TextView>(R.id.text_cant)
  }
  val resendText: TextView by lazy {
    activity.findViewById<TextView>(R.id.text_resend)
  }
  val frapButton: Button by lazy {
    activity.findViewById<Button>(R.id.frap)
  }
  /**
   * Emits 61 values counting up from 1, the first with no delay and then one per second on the
   * main thread; each subscription starts its own run.
   */
  val timer: Observable<Long> = Observable.intervalRange(1, 61, 0, 1, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
  val oldMobile: String by lazy {
    // Falls back to an empty string when the extra is absent, which leaves the info text unchanged
    // and sends an empty number onward.
    activity.intent.getStringExtra("old_mobile") ?: ""
  }
  /**
   * The builder's show() runs inside the lazy initializer, so the first access both builds and
   * displays the dialog, and later accesses reuse that same instance.
   */
  val emailDialog: Dialog by lazy {
    DialogBuilder(activity).apply {
      setTitleAndIcon(activity.getString(R.string.verify_old_phone_activity_verify_email_dialog_title))
      setMessage(activity.getString(R.string.verify_email_update_phone_dialog_content))
      setFirstButton(activity.getString(R.string.account_log_uploaded)) {
        openEmailVerification(activity, oldMobile)
      }
    }.show()
  }

  /**
   * Uses the same "old_mobile" extra key that this screen reads its own number from.
   */
  private fun openEmailVerification(activity: BaseActivity, mobile: String) {
    val intent = Intent(activity, EmailVerificationActivity::class.java)
    intent.putExtra("old_mobile", mobile)
    activity.startActivity(intent)
  }

  /**
   * Only code 83000 gets a specific message; a null error, a missing code or any other value falls
   * through to the general error snackbar.
   */
  private fun handleError(error: JsonObject?) {
    val errorCode = error?.get("code")?.asInt
    when (errorCode) {
      83000 -> {
        showSnackbar(coordinatorRoot, activity.getString(R.string.error_83000))
      }
      else -> {
        showGeneralErrorSnackbar(coordinatorRoot)
      }
    }
  }

  private fun setupAppBar() {
    appBar.onNavigationBackClick = {
      activity.onBackPressed()
    }
  }

  /**
   * The click subscriptions are held in disposables, while the text listener keeps
   * activity.viewModel.code in step with the field for verifyCode to send.
   */
  private fun bindListeners() {
    disposables.add(cantText.clicks().subscribe { onCantClick(it) })
    disposables.add(resendText.clicks().subscribe { onResendClick(it) })
    disposables.add(frapButton.clicks().subscribe { onNextClick(it) })
    codeInput.contentChangeListener = (object : ContentChangeListener {
      override fun onContentChanged(content: String) {
        activity.viewModel.code = content
        // With the four-character length filter this means exactly four characters: "123" keeps
        // the button grey and disabled, "1234" turns it green and enables it.
        if (content.length >= 4) {
          frapButton.isEnabled = true
          frapButton.background = activity.getDrawable(R.drawable.account_green_22)
        } else {
          frapButton.isEnabled = false
          frapButton.background = activity.getDrawable(R.drawable.account_grey_22)
        }
      }
    })
  }

  private fun onCantClick(click: Unit) {
    // Without an email on the session, the user gets a snackbar and no overlay or request is
    // started.
    if (app.session.email.isNullOrEmpty()) {
      showSnackbar(coordinatorRoot, app.getString(R.string.alvidex_email_not_set_when_update_phone))
      return
    }
    showProgressOverlay(activity)
    requestEmailPin()
  }

  private fun onResendClick(click: Unit) {
    showProgressOverlay(activity)
    requestSmsCode()
    // The countdown starts straight away, whatever the outcome of the asynchronous SMS request.
    startCountdown()
  }

  private fun onNextClick(click: Unit) {
    verifyCode()
  }

  private fun setupCodeInput() {
    inputField.apply {
      filters = arrayOf(InputFilter.LengthFilter(4))
      inputType = InputType.TYPE_CLASS_PHONE
    }
    // The button starts disabled until the content listener sees four characters.
    frapButton.isEnabled = false
    frapButton.background = activity.getDrawable(R.drawable.account_grey_22)
    // Shows only the last four digits; for "13812345678" the substring from index 7 gives "5678",
    // and numbers of four characters or fewer leave the text as laid out.
    if (oldMobile.length > 4) infoText.text = String.format(activity.getString(R.string.pv_t1_0), oldMobile.substring(oldMobile.length - 4, oldMobile.length))
  }

  private fun requestEmailPin() {
    disposables.add(
        activity.unifiedBffApiService
            .sendEmailPin(SendEmailPinRequestData(DeviceInfo2.createDeviceEntity(app)))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { onSendEmailResponse(it) },
                { onSendEmailError(it) }
            )
    )
  }

  fun <T> onSendEmailResponse(response: Response<BffResponseWrapper<T>>) {
    dismissProgressOverlay(activity)
    if (response.isSuccess()) {
      emailDialog.show()
    } else handleError(response.body()?.error)
  }

  fun onSendEmailError(error: Throwable) {
    dismissProgressOverlay(activity)
    handleNetworkException(activity, coordinatorRoot)
  }

  private fun requestSmsCode(showSmsSentMessage: Boolean = true) {
    // The request template is chosen from the app language, "update-cn" for Chinese and
    // "update-en" otherwise.
    val s = if (LanguageManager.isChineseLanguage(app)) "update-cn" else "update-en"
    disposables.add(
        activity.unifiedBffApiService
            .sendOldPhonePin(
                SendOldPhonePinRequestData(
                    s,
                    DeviceInfo2.createDeviceEntity(app)
                )
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { onSmsCodeResponse(showSmsSentMessage, it) },
                { onSmsCodeError(it) }
            )
    )
  }

  /**
   * The "code sent" snackbar appears only on success and only when requested; a failed response
   * goes through handleError's code mapping.
   */
  private fun <T> onSmsCodeResponse(showSmsSentMessage: Boolean, response: Response<BffResponseWrapper<T>>) {
    dismissProgressOverlay(activity)
    if (response.isSuccess()) {
      if(showSmsSentMessage) {
        showSnackbar(coordinatorRoot, activity.getString(R.string.sms_code_send))
      }
    } else handleError(response.body()?.error)
  }

  private fun onSmsCodeError(error: Throwable) {
    dismissProgressOverlay(activity)
    handleNetworkException(activity, coordinatorRoot)
  }

  private fun startCountdown() {
    // The first callback disables resend and shows 60 minus the tick, so the first tick, 1, shows
    // 59; the other two both restore the clickable "resend" text, and the last also logs a
    // "completed" event.
    subscribeCountdown(
        timer,
        { t ->
          setClickableStyle(activity, resendText, false)
          resendText.text =
              String.format(activity.getString(R.string.Resend_code_count), (60 - t.toInt()).toString())
        },
        {
          setClickableStyle(activity, resendText, true)
          resendText.text = activity.getString(R.string.Resend_code)
        },
        {
          onEvent("completed")
          setClickableStyle(activity, resendText, true)
          resendText.text = activity.getString(R.string.Resend_code)
        }
    )
  }

  /**
   * Sends whatever the content listener last stored in the view model together with a fresh device
   * entity.
   */
  private fun verifyCode() {
    showProgressOverlay(activity)
    disposables.add(
        activity.unifiedBffApiService
            .verifyForToken(VerifyForTokenRequestData(activity.viewModel.code, DeviceInfo2.createDeviceEntity(app)))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { onVerifyResponse(it) },
                { onVerifyError(it) }
            )
    )
  }

  private fun <T> onVerifyResponse(response: Response<BffResponseWrapper<T>>) {
    dismissProgressOverlay(activity)
    if (response.isSuccess()) {
      // On success the old number is passed on to the update-mobile screen.
      AccountNavigator.openUpdateMobile(activity, oldMobile)
    } else {
      val err = response.body()?.error
      // The error body is parsed into BffErrorBody, with JsonNull standing in for a missing body;
      // 10005 means an incorrect PIN, 20009 opens the verify dialog, and every other code shows
      // the general error.
      when (ApiRequestFactory.parseModel(BffErrorBody::class.java, err ?: com.google.gson.JsonNull.INSTANCE)?.code.intOrZero()) {
        10005 ->
          showSnackbar(coordinatorRoot, activity.getString(R.string.sms_err_incorrect_pin))
        20009 ->
          createVerifyDialog(activity)
        else ->
          showGeneralErrorSnackbar(coordinatorRoot)
      }
    }
  }

  private fun onVerifyError(error: Throwable) {
    dismissProgressOverlay(activity)
    handleNetworkException(activity, coordinatorRoot)
  }


  /**
   * setupCodeInput runs before bindListeners so the button starts disabled, and performClick comes
   * last because the resend click subscription must exist for it to send the first SMS and start
   * the countdown.
   */
  override fun onCreate() {
    setupAppBar()
    setupCodeInput()
    bindListeners()
    resendText.performClick()
  }

}
