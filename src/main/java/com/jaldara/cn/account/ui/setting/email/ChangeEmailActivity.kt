package com.jaldara.cn.account.ui.setting.email

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.Toast

import androidx.activity.viewModels

import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.jaldara.cn.account.R
import com.jaldara.cn.account.common.model.MsrChangeEmail
import com.jaldara.cn.baselib.analytics.sensor.CommonProperty
import com.jaldara.cn.baselib.network.data.BffErrorBody
import com.jaldara.cn.baselib.network.data.BffResponseWrapper
import com.jaldara.cn.baselib.network.data.Resource
import com.jaldara.cn.baselib.network.data.State

import kotlinx.android.synthetic.main.activity_change_email.*

import com.google.gson.JsonObject
import app.input.ContentChangeListener
import app.progressoverlay.ProgressOverlay
import app.ui.showSnackbar
import app.analytics.tracking.AnalyticsContext
import app.util3.ApiRequestFactory
import java.util.regex.Pattern

@NBSInstrumented
class ChangeEmailActivity : Hilt_ChangeEmailActivity(), ProgressOverlay,
    AnalyticsContext {
    override fun loseFocusEnable(): Boolean {
        return true
    }

    companion object Launcher {
        /**
         * Kept statically rather than as an Intent extra. Every instance reads whatever the last
         * start() set, and SET is the default if start() was never called.
         */
        var opType = OpType.SET
        fun start(context: Context, opType: OpType) {
            // Must be assigned before startActivity so that onCreate's updateTitle sees the new
            // mode.
            Launcher.opType = opType
            context.startActivity(Intent(context, ChangeEmailActivity::class.java))
        }

        enum class OpType {
            SET,
            CHANGE
        }
    }

    private val viewModel: ChangeEmailViewModel by viewModels()

    private fun observeViewModel() {
        with(viewModel) {
            emailResult.observe(this@ChangeEmailActivity, ::handleResource)
        }
    }

    private fun handleResource(res: Resource<BffResponseWrapper<MsrChangeEmail>>?) {
        if (res == null) return
        when (res.status) {
            State.SUCCESS -> {
                dismissProgressOverlay(this)
                // Only an explicit true counts as success. A missing body or a null flag falls
                // through to the snackbar.
                val isSuccess = res?.data?.data?.success == true
                if (isSuccess) {
                    // Saves the field's current text locally as the account's address.
                    app.userPreferences.setEmail(text_input.inputText)
                    if (opType == OpType.SET) {
                        Toast.makeText(this, R.string.set_email_success, Toast.LENGTH_SHORT).show()
                    } else {
                        Toast.makeText(this, R.string.change_email_success, Toast.LENGTH_SHORT)
                            .show()
                    }
                    trackEvent("EmailModifySuccess", preScreenProperties)
                    finish()
                } else {
                    coordinator_root.showSnackbar(getString(R.string.network_connect_in_error))
                }
            }

            State.LOADING -> {
                showProgressOverlay(this)
            }
            State.ERROR -> {
                dismissProgressOverlay(this)
                res.errorBody?.let {
                    handleError(it)
                } ?: let {
                    coordinator_root.showSnackbar(getString(R.string.err_general))
                }
            }
        }
    }

    // Maps the server error code to an input error or a snackbar message
    private fun handleError(errorEvent: JsonObject) {
        val errorBody = ApiRequestFactory.parseModel(BffErrorBody::class.java, errorEvent)
        // A null body or code becomes the string "null" and takes the else branch.
        when (errorBody?.code.toString()){
            "80015" -> {text_input.setError(getString(R.string.alvidex_emailerror1))}
            "204", "80014" -> {text_input.setError(getString(R.string.emailerror5))}
            "83000" -> {
                coordinator_root.showSnackbar(getString(R.string.error_83000))
            }
            else -> {
                coordinator_root.showSnackbar(getString(R.string.network_connect_in_error))
            }
        }
    }

    @SuppressLint("RxLeakedSubscription", "RxSubscribeOnError")
    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracing(this::class.java.name)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_change_email)
        updateTitle()
        val regex="^[a-z.A-Z0-9_-]+@[a-zA-Z0-9_-]+(\\.[a-zA-Z0-9_-]+)+$"

        // Submit stays disabled and grey until the first valid input arrives.
        frap.isEnabled=false
        frap.background=getDrawable(R.drawable.account_grey_22)
        val etContact=text_input.findViewById<EditText>(R.id.input)

        // Submit is only enabled while the input is a well-formed e-mail address
        text_input.contentChangeListener=object :ContentChangeListener{
            override fun onContentChanged(content: String) {
                var emailReg = Pattern.compile(regex)
                if (!emailReg.matcher(content).matches()){
                    // The error text changes only while the field has focus. Unfocused content
                    // changes leave the shown error as it is.
                    if (etContact.isFocused) text_input.setError(getString(R.string.alvidex_emailerror1))
                    frap.isEnabled=false
                    frap.background=getDrawable(R.drawable.account_grey_22)
                }else{
                    if (etContact.isFocused) text_input.setError("")
                    frap.isEnabled=true
                    frap.background=getDrawable(R.drawable.account_green_22)
                }
            }

        }
        etContact.onFocusChangeListener= View.OnFocusChangeListener { v, hasFocus ->
            onEmailFocusChanged(v, hasFocus)
        }
        frap.setOnClickListener {
            onSubmitClick(it)
        }

        change_email_appbar.onNavigationBackClick = {
            finish()
        }
        observeViewModel()
        NBSAppInstrumentation.activityCreateEndIns()
    }

    private fun onEmailFocusChanged(v: View, hasFocus: Boolean) {
        // Leaving an empty field clears its error, so a blank field shows no complaint.
        if (!hasFocus) {
            if (text_input.inputText.isEmpty()) {
                text_input.setError("")
            }
        }
    }

    @SensorsDataInstrumented
    private fun onSubmitClick(view: View) {
        viewModel.run {
            // Each click sets a new value, and the view model turns every set into a fresh
            // request, even when the text is unchanged.
            newEmail.value = text_input.inputText
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    private fun updateTitle() {
        when (opType) {
            OpType.SET -> {
                change_email_appbar.title = getString(R.string.account_set_email)
            }
            OpType.CHANGE -> {
                change_email_appbar.title = getString(R.string.account_change_email)
            }

        }
    }

    override val commonProperty: CommonProperty get() {
        return CommonProperty("AccountSecurityPage")
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        NBSActionInstrumentation.onKeyDownAction(keyCode, this::class.java.name)
        return super.onKeyDown(keyCode, event)
    }

    override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this::class.java.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this::class.java.name)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    override fun onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(this::class.java.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(this::class.java.name)
        super.onStop()
    }
}
