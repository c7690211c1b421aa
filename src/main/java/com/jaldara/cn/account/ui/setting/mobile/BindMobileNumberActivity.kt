/*
 * Lets the user bind a mobile number: they enter a phone number, request an SMS code and submit
 * it. onCreate inflates the layout, then calls initView, initListener and observeViewModel in that
 * order. Input moves one way, into the view model's LiveData fields (phoneNumber, smsCode, focus
 * and the send and verify trigger fields). The view model's result LiveData come back to set
 * button states, field errors, the progress overlay and the resend countdown. A successful bind
 * closes the screen, sets the session's bind flag and posts a BindMobileResult on the event bus.
 */
package com.jaldara.cn.account.ui.setting.mobile

import android.os.Bundle
import android.view.KeyEvent
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import app.network.http.HttpSecurityException
import app.util3.dp
import app.account.profile.EventBus
import app.account.profile.onTextChanged2
import app.progressoverlay.ProgressOverlay
import app.ui.showSnackbar
import app.floor.widget.disable
import app.floor.widget.enable
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.jaldara.cn.account.R
import com.jaldara.cn.account.common.model.BindMobileResult
import com.jaldara.cn.account.common.model.VerifyMobileErrorCode
import com.jaldara.cn.baselib.network.data.BffErrorBody
import com.jaldara.cn.baselib.network.data.State
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.android.synthetic.main.activity_bind_mobile_number.*

@AndroidEntryPoint
@NBSInstrumented
class BindMobileNumberActivity : ProgressOverlay, Hilt_BindMobileNumberActivity() {

    // The view model is scoped to this activity by viewModels, so it outlives configuration
    // changes and new observers get its latest values again.
    private val viewModel by viewModels<BindMobileNumberViewModel>()

    // Needs the layout already set, because the synthetic view properties look views up in the
    // inflated content. It hides the plain verify tips and shows the forced-verify tips with the
    // finished text.
    fun initView() {
        mobile_verify_tips.isVisible = false
        force_verify_tips.isVisible = true

        mobile_force_verify_tips.text = getString(R.string.bind_mobile_number_finished)
        // The account name is drawn bold and given an 8 dp top margin; the cast needs its layout
        // params to be LinearLayout params.
        account_name.paint.isFakeBoldText = true
        (account_name.layoutParams as LinearLayout.LayoutParams).topMargin = 8.dp
        // The title view is looked up inside the app bar, not in the activity root.
        val title = appbar.findViewById<TextView>(R.id.app_bar_title)
        title.text = getString(R.string.bind_mobile_number)
    }

    fun initListener() {
        appbar.goBackWhenClicked(this)

        // Each edit pushes the whole current text, so the view model always holds the latest
        // number.
        phone_input.editText.onTextChanged2 {
            viewModel.phoneNumber.setValue(it)
        }

        // Focus changes are forwarded as a Boolean: true when the field gains focus, false when it
        // loses it.
        phone_input.setOnFocusChangeListener { _, hasFocus ->

            viewModel.phoneInputFocusLiveData.setValue(hasFocus)

        }

        // Emptying the code field also clears any wrong-PIN error set by the bind observer.
        // Non-empty edits leave that error in place.
        code_input.editText.onTextChanged2 {
            if (it.isEmpty()) {
                code_input.clearError()
            }

            viewModel.smsCode.setValue(it)

        }

        // Sending is asked for by setting the current number on a trigger LiveData that the view
        // model reacts to. The click is then passed to the tracking helper.
        code_button.setOnClickListener { view ->
            viewModel.sendSmsCodeFlagLiveData.setValue(viewModel.phoneNumber.value)
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        // Verification is triggered the same way, with the current SMS code as the value.
        verify_now.setOnClickListener { view ->
            viewModel.verifyButtonLiveData.setValue(viewModel.smsCode.value)
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

    }

    // The observers are tied to this activity's lifecycle, so they get updates only while it is
    // started and are removed on destroy. Each of them ignores null values.
    fun observeViewModel() {

        viewModel.currentPhoneNumber.observe(this) { phoneNumber ->
            account_name.text = phoneNumber
        }

        viewModel.phoneNumberValid.observe(this) { isValid ->
            if (isValid != null) {
                code_button.isEnabled = isValid

                // Reads back the state just set, so the color always matches the enabled flag.
                if (code_button.isEnabled) {
                    code_button.setTextColor(ContextCompat.getColor(code_button.context, R.color.alter_green))
                } else {
                    code_button.setTextColor(ContextCompat.getColor(code_button.context, R.color.alter_green_disabled))
                }
            }
        }

        viewModel.phoneErrorLiveData.observe(this) { isError ->
            if (isError != null) {
                if (isError) {
                    phone_input.showError(getString(R.string.phoneerror4))
                } else {
                    phone_input.clearError()
                }
            }
        }

        viewModel.verifyButtonEnabled.observe(this) { isEnabled ->
            if (isEnabled != null) {
                if (isEnabled) {
                    verify_now.enable()
                } else {
                    verify_now.disable()
                }
            }
        }

        // LOADING shows the overlay. SUCCESS hides it and starts the countdown. ERROR hides it and
        // shows a snackbar with a retry action. Any other status does nothing.
        viewModel.sendSmsLiveData.observe(this) { result ->
            if (result != null) {
                when (result.status) {
                    State.SUCCESS -> {
                        dismissProgressOverlay(this)
                        // The countdown reaches the UI through countDownLiveData, handled below.
                        viewModel.startCountDown()
                    }
                    State.LOADING -> {
                        showProgressOverlay(this)
                    }
                    State.ERROR -> {
                        dismissProgressOverlay(this)
                        // A HttpSecurityException shows its own message; any other error shows the
                        // generic send-failure text.
                        val throwable = result.throwable
                        val errorMessage = when (throwable) {
                            is HttpSecurityException -> throwable.message
                            else -> resources.getString(R.string.send_sms_error)
                        }
                        // The retry action requests the SMS code again for the entered number
                        verify_mobile_layout.showSnackbar(
                            errorMessage,
                            actionMessage = getString(R.string.retry),
                            action = {
                                viewModel.sendSmsCodeFlagLiveData.setValue(viewModel.phoneNumber.value)
                            }
                        )
                    }
                    else -> {
                    }
                }
            }
        }

        // A non-zero count such as 42 disables the button and formats "42" into the countdown
        // text. Zero enables it again with the resend text.
        viewModel.countDownLiveData.observe(this) { timeCount ->
            if (timeCount != null) {
                if (0L != timeCount) {
                    val updateText = String.format(getString(R.string.resend_sms_code_count), timeCount.toInt().toString())
                    updateCodeButton(false, updateText)
                } else {
                    updateCodeButton(true, getString(R.string.resend_sms_code))
                }
            }
        }

        // Results of the bind request, driven by verifyButtonLiveData.
        viewModel.bindPhoneLiveData.observe(this) { result ->
            if (result != null) {
                when (result.status) {
                    State.LOADING -> {
                        showProgressOverlay(this)
                    }
                    State.SUCCESS -> {
                        dismissProgressOverlay(this)
                        // finish only schedules the activity to close, so the session update and
                        // the event post below still run.
                        finish()
                        app.session.bindPhone = 1
                        EventBus.instance.post(BindMobileResult())
                    }
                    State.ERROR -> {
                        dismissProgressOverlay(this)
                        // The code is null when the body can't be converted or has no code; that
                        // case falls through to the generic branch.
                        val errorCode = result.convertErrorBody(BffErrorBody::class.java)?.code
                        if (errorCode != null && errorCode == VerifyMobileErrorCode.WRONG_PIN_CODE.code) {
                            // A wrong PIN is shown on the code field, and its right decoration is
                            // reset with 0.
                            code_input.showError(getString(R.string.sms_err_incorrect_pin))
                            code_input.setRightDecorationDrawable(0)
                        } else if (errorCode != null && errorCode == VerifyMobileErrorCode.PHONE_ACCOUNT_EXCEED.code) {
                            verify_mobile_layout.showSnackbar(getString(R.string.phone_account_excess))
                        } else if (errorCode != null && errorCode == VerifyMobileErrorCode.VERIFY_FREQUENTLY.code) {
                            verify_mobile_layout.showSnackbar(getString(R.string.verify_frequently))
                        } else {
                            // Any other error works like the SMS error path, but uses the general
                            // error text and gives no retry.
                            val throwable = result.throwable
                            val errorMessage = when (throwable) {
                                is HttpSecurityException -> throwable.message
                                else -> getString(R.string.err_general)
                            }
                            verify_mobile_layout.showSnackbar(errorMessage)
                        }
                    }
                    else -> {
                    }
                }
            }
        }

    }

    // Uses different colors from the phoneNumberValid observer. The enabled state and color come
    // from whichever of the two ran last.
    fun updateCodeButton(enabled: Boolean, text: String) {
        if (enabled) {
            code_button.setTextColor(ContextCompat.getColor(code_button.context, R.color.apron_green_new))
        } else {
            code_button.setTextColor(ContextCompat.getColor(code_button.context, R.color.black_36))
        }

        code_button.isEnabled = enabled
        code_button.text = text
    }

    // Tracing starts before super.onCreate and ends after all setup. Views must be inflated before
    // the three init calls.
    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracing(this.javaClass.name)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_bind_mobile_number)

        initView()
        initListener()
        observeViewModel()
        NBSAppInstrumentation.activityCreateEndIns()
    }

    // The key event is passed to the tracing agent before normal handling; the return value is the
    // superclass's.
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        NBSActionInstrumentation.onKeyDownAction(keyCode, BindMobileNumberActivity::class.java.name)
        return super.onKeyDown(keyCode, event)
    }

    // Restart and resume are bracketed by begin and end tracing calls around super.
    override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(BindMobileNumberActivity::class.java.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(BindMobileNumberActivity::class.java.name)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    // Start and stop are reported to the agent's state monitor before super runs.
    override fun onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(BindMobileNumberActivity::class.java.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(BindMobileNumberActivity::class.java.name)
        super.onStop()
    }
}
