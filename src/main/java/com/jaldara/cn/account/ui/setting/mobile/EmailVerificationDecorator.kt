/*
 * Runs the email code verification step: onCreate wires back navigation, the code field and both
 * buttons, disables confirm, then starts a resend countdown. The confirm tap sends the code held
 * in the activity's view model to the activity's API service and, on success, opens the
 * update-mobile screen. The resend tap requests a fresh email code instead. Each request shows the
 * progress overlay first and dismisses it on both success and error. The content listener writes
 * viewModel.code and the confirm handler reads it, so that field is the only link between typing
 * and verifying.
 */
package com.jaldara.cn.account.ui.setting.mobile

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.jakewharton.rxbinding2.view.clicks
import com.jaldara.cn.account.R
import com.jaldara.cn.account.common.base.BaseDecorator
import com.jaldara.cn.account.common.model.SendEmailPinRequestData
import com.jaldara.cn.account.common.model.VerifyEmailPinRequestData
import com.jaldara.cn.baselib.network.data.BffErrorBody
import com.jaldara.cn.baselib.network.data.isSuccess
import com.jaldara.cn.baseui.input.SbuxInputView
import com.jaldara.cn.baseui.navigation.appbar.SbuxLightAppBar
import app.account.navigation.AccountNavigator
import app.input.ContentChangeListener
import app.util2.intOrZero
import app.util3.ApiRequestFactory
import app.util3.DeviceInfo2
import app.progressoverlay.ProgressOverlay
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class EmailVerificationDecorator(
    activityContext: Context,
) : BaseDecorator(), ProgressOverlay {

    /**
     * The context must be an EmailVerificationActivity; any other type throws ClassCastException
     * as soon as the decorator is built.
     */
    private val activity = activityContext as EmailVerificationActivity

    /**
     * Views are looked up lazily, on first use, so they resolve only once the activity's layout is
     * in place.
     */
    private val coordinatorRoot by lazy { activity.findViewById<CoordinatorLayout>(R.id.coordinator_root) }
    private val appBar by lazy { activity.findViewById<SbuxLightAppBar>(R.id.email_verification_appbar) }

    private val formInput by lazy {
        activity.findViewById<SbuxInputView>(R.id.form_code)
    }
    private val codeInput by lazy {
        // The editable field inside the form wrapper; the filter and input type are applied here
        // rather than on the wrapper.
        formInput.findViewById<EditText>(R.id.input)
    }
    private val resendText by lazy { activity.findViewById<TextView>(R.id.text_resend) }
    private val confirmButton by lazy { activity.findViewById<Button>(R.id.frap) }

    private val oldMobile by lazy {
        // A missing extra becomes an empty string, and that is still what gets passed on after a
        // successful verification.
        activity.intent.getStringExtra("old_mobile").orEmpty()
    }

    // Source of the resend countdown ticks, delivered on the main thread
    private val timerObservable: Observable<Long> = Observable.intervalRange(1, 61, 0, 1, TimeUnit.SECONDS, AndroidSchedulers.mainThread())

    fun initAppBar() {
        appBar.onNavigationBackClick = {
            activity.onBackPressed()
        }
    }

    fun initInputs() {
        // The four-character cap pairs with the length check in the content listener, so a full
        // code is exactly four characters.
        codeInput.filters = arrayOf(InputFilter.LengthFilter(4))
        codeInput.inputType = InputType.TYPE_CLASS_PHONE
        disposables.add(resendText.clicks().subscribe {
            showProgressOverlay(activity)
            sendPin()
        })
        disposables.add(confirmButton.clicks().subscribe {
            showProgressOverlay(activity)
            // Sends the code last saved by the content listener, not whatever the field currently
            // shows.
            activity.unifiedBffApiService.verifyEmailPin(
                VerifyEmailPinRequestData(activity.viewModel.code, DeviceInfo2.createDeviceEntity(app))
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ res ->
                dismissProgressOverlay(activity)
                if(res.isSuccess()){
                    AccountNavigator.openUpdateMobile(activity, oldMobile)
                } else {
                    codeInput.setText("")
                    // A missing body is parsed as JSON null rather than skipped.
                    val error = ApiRequestFactory.parseModel(BffErrorBody::class.java, res.body()?.error ?: com.google.gson.JsonNull.INSTANCE)
                    // 105: the entered code is incorrect
                    if(error?.code.intOrZero() == 105){
                        showSnackbar(coordinatorRoot, activity.getString(R.string.sms_err_incorrect_pin))
                    } else {
                        showGeneralErrorSnackbar(coordinatorRoot)
                    }
                }
            }, {
                dismissProgressOverlay(activity)
                handleNetworkException(activity, coordinatorRoot)
            })
        })
        formInput.contentChangeListener = (object : ContentChangeListener {
            override fun onContentChanged(content: String) {
                // Only full-length input is saved to the view model; shorter input disables the
                // button but leaves the previously stored code untouched.
                if (content.length >= 4){
                    confirmButton.isEnabled = true
                    activity.viewModel.code = content
                    confirmButton.background = activity.getDrawable(R.drawable.account_green_22)
                } else {
                    confirmButton.isEnabled = false
                    confirmButton.background = activity.getDrawable(R.drawable.account_grey_22)
                }
            }
        })
    }

    fun sendPin() {
        activity.unifiedBffApiService.sendEmailPin(SendEmailPinRequestData(DeviceInfo2.createDeviceEntity(app)))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ res ->
                dismissProgressOverlay(activity)
                if (res.isSuccess()) {
                    showSnackbar(coordinatorRoot, activity.getString(R.string.sms_code_send))
                } else {
                    showGeneralErrorSnackbar(coordinatorRoot)
                }
            }, {
                dismissProgressOverlay(activity)
                handleNetworkException(activity, coordinatorRoot)
            })
    }

    fun startResendTimer(){
        subscribeCountdown(
            timerObservable,
            { count ->
                setClickableStyle(activity, resendText, false)
                // Ticks start at 1 with no initial delay, so the first label reads 59 and then
                // drops by one each second.
                resendText.text = String.format(activity.getString(R.string.Resend_code_count), (60 - count.toInt()).toString())
            },
            { error ->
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

    override fun onCreate() {
        initAppBar()
        initInputs()
        // Confirm starts disabled and grey until the listener sees four characters, and the
        // countdown keeps resend unclickable from its first tick.
        confirmButton.isEnabled = false
        confirmButton.background = activity.getDrawable(R.drawable.account_grey_22)
        startResendTimer()
    }

}
