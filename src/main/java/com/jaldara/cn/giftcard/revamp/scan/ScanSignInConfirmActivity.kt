/*
 * Confirms a QR-code sign-in: the activity reads the scanned contents from its launching intent,
 * shows the current user's avatar and name, and on confirm sends the scan string to the login
 * repository. Results are observed on the main thread. Success closes the screen. Failures are
 * mapped by response-body code or parsed error code to a retry/cancel dialog or a snackbar. The
 * progress overlay is shown before the request and dismissed on every non-success path. Both the
 * profile fetch and the sign-in call add their subscriptions to the inherited disposables
 * collection.
 */
package com.jaldara.cn.giftcard.revamp.scan

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout

import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.google.zxing.integration.android.IntentIntegrator
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.jaldara.cn.baselib.network.data.BffErrorBody
import com.jaldara.cn.baselib.network.data.BffResponseWrapper
import com.jaldara.cn.baselib.network.data.isSuccess
import com.jaldara.cn.common.model.AccountProfileResp
import com.jaldara.cn.giftcard.R
import com.jaldara.uikit.widget.SimpleAppBarLayout
import com.google.gson.JsonNull
import app.util3.DimensionUtils

import app.core.MainApplication
import app.network.http.HttpSecurityException
import app.util2.intOrZero
import app.util3.ApiRequestFactory
import app.util3.LanguageManager
import app.util2.dpToPx
import app.util3.setBold
import giftcard.scan.login.ScanLoginRepository
import com.jaldara.cn.giftcard.revamp.scan.model.ScanLoginResponse
import app.giftcard.entrance.GiftCardEntry
import app.ui.dialog2.createDialog
import app.progressoverlay.ProgressOverlay
import app.mobile.shared.widget.snackbar.SnackbarHelper
import app.floor.widget.CircleTransformation

import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import retrofit2.HttpException
import retrofit2.Response

@NBSInstrumented
@AndroidEntryPoint
class ScanSignInConfirmActivity : Hilt_ScanSignInConfirmActivity(), ProgressOverlay {

  @Inject
  lateinit var scanLoginManager: ScanLoginRepository

  /**
   * Read from the application once, when the activity is constructed; only loadAvatar uses it.
   */
  var imageLoader = MainApplication.getInstance().dataStore

  /**
   * The scan result is parsed once here and captured by the confirm click lambda, so every confirm
   * tap sends the same string. The profile fetch starts before the name is bound, and its result
   * arrives later on the main thread.
   */
  override fun onCreate(savedInstanceState: Bundle?) {
    NBSTraceEngine.startTracing(this.javaClass.name)
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_scan_login_confirm)
    findViewById<SimpleAppBarLayout>(R.id.appbar).setNavClickedListener(this::finishOnNavClick)
    fetchAccountProfile()
    bindNickName()
    findViewById<AppCompatTextView>(R.id.login_cancel).setBold()
    findViewById<AppCompatTextView>(R.id.login_cancel).setOnClickListener(this::finishOnCancelClick)

    val intent = intent
    val scanResultString = parseScanResult(intent)

    findViewById<AppCompatButton>(R.id.login_confirm).setOnClickListener { confirmSignIn(scanResultString, it) }
    NBSAppInstrumentation.activityCreateEndIns()
  }

  override fun onStart() {
    NBSApplicationStateMonitor.getInstance().activityStarted(this.javaClass.name)
    super.onStart()
    NBSAppInstrumentation.activityStartEndIns()
  }

  override fun onRestart() {
    NBSAppInstrumentation.activityRestartBeginIns(this.javaClass.name)
    super.onRestart()
    NBSAppInstrumentation.activityRestartEndIns()
  }

  override fun onResume() {
    NBSAppInstrumentation.activityResumeBeginIns(this.javaClass.name)
    super.onResume()
    NBSAppInstrumentation.activityResumeEndIns()
  }

  override fun onStop() {
    NBSApplicationStateMonitor.getInstance().activityStopped(this.javaClass.name)
    super.onStop()
  }

  override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
    NBSActionInstrumentation.onKeyDownAction(keyCode, this.javaClass.name)
    return super.onKeyDown(keyCode, event)
  }

  /**
   * Lazy so the lookup happens on first use in loadAvatar, after setContentView has inflated the
   * layout.
   */
  val avatar by lazy { findViewById<AppCompatImageView>(R.id.avatar) }

  /**
   * Passes IntentIntegrator.REQUEST_CODE so the parser accepts the intent. A missing "RESULT_CODE"
   * extra defaults to -1, which is Android's RESULT_OK. Returns an empty string when parsing
   * yields null or the contents are null.
   */
  fun parseScanResult(intent: Intent): String {
    val result = IntentIntegrator.parseActivityResult(IntentIntegrator.REQUEST_CODE, intent.getIntExtra("RESULT_CODE", -1), intent)
    return result?.contents ?: ""
  }

  private fun finishOnNavClick(view: View) {
    finish()
  }

  private fun finishOnCancelClick(view: View) {
    finish()
  }

  /**
   * The overlay is shown before subscribing. The request runs on the io scheduler and the handlers
   * run on the main thread, so they can touch views.
   */
  private fun confirmSignIn(scanString: String, view: View) {
    showProgressOverlay(this)
    disposables.add(scanLoginManager.authorizeLogin(scanString)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(this::handleSignInResponse, this::handleSignInError))
  }

  private fun handleSignInResponse(response: Response<BffResponseWrapper<ScanLoginResponse>>) {
    // Success finishes without dismissing the overlay, since the activity is closing anyway.
    if(response.isSuccess()){
      finish()
      return
    }
    // Body codes 401 and 500 go straight to the generic error dialog, without parsing the error
    // payload.
    if(response.body()?.code == 401){
      dismissProgressOverlay(this)
      showErrorDialog(R.layout.dialog_scan_login_error)
      return
    }else if(response.body()?.code == 500){
      dismissProgressOverlay(this)
      showErrorDialog(R.layout.dialog_scan_login_error)
      return
    }
    // A missing error element becomes JsonNull. intOrZero then turns a null code into 0, which
    // falls through to the generic dialog. For example, code 81000 shows the token dialog, and
    // 83000 only shows a snackbar, leaving the user free to confirm again.
    val error = ApiRequestFactory.parseModel(BffErrorBody::class.java, response.body()?.error ?: JsonNull.INSTANCE)
    dismissProgressOverlay(this)
    when(intOrZero(error?.code)){
      80035,
      81000 -> {
        showErrorDialog(R.layout.dialog_scan_login_token_error)
      }
      83000 -> {
        SnackbarHelper.show(findViewById<ConstraintLayout>(R.id.scan_login_confirm_container_layout),
            getString(R.string.error_83000))
      }
      else -> {
        showErrorDialog(R.layout.dialog_scan_login_error)
      }
    }
  }


  /**
   * HttpSecurityException shows its own message. Other non-HTTP failures, such as I/O errors, show
   * the network message. An HttpException only dismisses the overlay.
   */
  private fun handleSignInError(error: Throwable) {
    dismissProgressOverlay(this)
    if (error is HttpSecurityException) {
      SnackbarHelper.show(findViewById<ConstraintLayout>(R.id.scan_login_confirm_container_layout), error.message)
    } else if (error !is HttpException) {
      SnackbarHelper.show(findViewById<ConstraintLayout>(R.id.scan_login_confirm_container_layout), getString(R.string.network_connect_in_error))
    }
  }

  /**
   * Does nothing when there is no account service. Errors are swallowed by ignoreError, so the
   * avatar view keeps whatever the layout gives it.
   */
  @SuppressLint("RxLeakedSubscription")
  fun fetchAccountProfile() {
    GiftCardEntry.getInstance().accountService?.let { it ->
      disposables.add(it.profile
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(this::loadAvatar, this::ignoreError))
    }
  }

  private fun loadAvatar(resp: AccountProfileResp) {
    // The URL is resolved against app, then loaded at 72dp square with a circular crop.
    val avatarUrl = resp.avatar.getUrl(app)
    imageLoader.loadString(avatarUrl)
        .overrideSize(DimensionUtils.dpToPx(72), DimensionUtils.dpToPx(72))
        .transformWith(CircleTransformation())
        .into(avatar)
  }

  private fun ignoreError(error: Throwable) {}

  /**
   * Neither back nor an outside touch dismisses the dialog, so the user must pick scan-again or
   * cancel. Both choices close this activity.
   */
  fun showErrorDialog(layoutRes: Int) {
    createDialog(this)
        .cancelable(false)
        .canceledOnTouchOutside(false)
        .customView(layoutRes, true)
        .positiveText(R.string.scan_login_error_dialog_scan_again)
        .onPositive(this::onRetryScanClick)
        .negativeText(R.string.scan_login_cancel)
        .onNegative(this::onCancelDialogClick)
        .show()
  }

  /**
   * Opens ScanSignInActivity for a new scan and finishes this screen, so back does not return to
   * the failed confirmation.
   */
  private fun onRetryScanClick(dialog: MaterialDialog, action: DialogAction) {
    dialog.dismiss()
    val intent = Intent(this, ScanSignInActivity::class.java)
    startActivity(intent)
    finish()
  }

  private fun onCancelDialogClick(dialog: MaterialDialog, action: DialogAction) {
    dialog.dismiss()
    finish()
  }

  /**
   * In Chinese the name is last then first with no space, otherwise first, a space, then last.
   * With first "A" and last "B" this gives "BA" or "A B". A missing session gives empty parts, so
   * the non-Chinese form shows a single space.
   */
  fun bindNickName() {
    val nameBuilder = StringBuilder()
    val firstName = app?.session?.firstName ?: ""
    val lastName = app?.session?.lastName ?: ""
    if (LanguageManager.isChineseLanguage(app)) {
      nameBuilder.append(String.format("%s%s", lastName, firstName))
    } else {
      nameBuilder.append(String.format("%s %s", firstName, lastName))
    }
    findViewById<AppCompatTextView>(R.id.nick_name).text = nameBuilder
  }

}
