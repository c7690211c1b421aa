/*
 * Screen that lets a signed-in user change their username. Typing in the input enables the submit
 * button only for names that pass isValidUsername. Submitting opens a confirmation dialog, and
 * confirming writes the typed text into the view model's newUserName. Results come back as
 * Resource values on userNameResult, which onChangeResult turns into a progress overlay, an error
 * message, or a saved username followed by closing the screen. The lifecycle overrides only wrap
 * the framework calls with monitoring hooks.
 */
package com.jaldara.cn.account.ui.setting.username

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.Button
import android.widget.Toast
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.ViewModelProviders
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.jaldara.cn.account.R
import com.jaldara.cn.account.common.model.MsrChangeUserName
import com.jaldara.cn.baselib.analytics.sensor.CommonProperty
import com.jaldara.cn.baselib.network.data.BffErrorBody
import com.jaldara.cn.baselib.network.data.BffResponseWrapper
import com.jaldara.cn.baselib.network.data.Resource
import com.jaldara.cn.baselib.network.data.State
import com.jaldara.cn.baseui.input.SbuxInputView
import com.jaldara.cn.baseui.navigation.appbar.SbuxLightAppBar
import api.AccountBffApi
import app.account.profile.EventBus
import app.lib.core.account.ui.setting.username.ChangeUserNameViewModel
import app.input.ContentChangeListener
import app.share2.DialogBuilder
import app.progressoverlay.ProgressOverlay
import app.mobile.shared.widget.snackbar.SnackbarHelper
import app.util2.getLocalizedString
import app.lib.core.base.util.isValidUsername
import app.analytics.tracking.AnalyticsContext
import javax.inject.Inject

@NBSInstrumented
class ChangeUsernameActivity : Hilt_ChangeUsernameActivity(), ProgressOverlay, AnalyticsContext {

    /**
     * Injected during super.onCreate, so it must not be read before that call; the view model
     * below copies it on first access.
     */
    @Inject
    lateinit var unifiedBffApiService: AccountBffApi

    /**
     * LazyThreadSafetyMode.NONE skips locking, so the first access has to happen on the main
     * thread. The first access is in observeViewModel, which runs after super.onCreate, so the
     * injected service is already set when it is handed to the view model.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProviders.of(this).get(ChangeUserNameViewModel::class.java).apply {
            unifiedBffApiService = this@ChangeUsernameActivity.unifiedBffApiService
        }
    }

    /**
     * The getter builds a new CommonProperty on every read.
     */
    override val commonProperty: CommonProperty get() {
        return CommonProperty("AccountSecurityPage")
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, ChangeUsernameActivity::class.java))
        }
    }

    /**
     * Maps the server error code to a message. The code is compared through toString(), so the
     * branches match on its text form. Only the listed codes get a toast, and 23013 shows the
     * server's own message. Any other code goes to the snackbar.
     */
    private fun showErrorFromResource(resource: Resource<BffResponseWrapper<MsrChangeUserName>>) {
        val bffResult = resource.convertErrorBody(BffErrorBody::class.java)
        if (bffResult !== null) {
            when (bffResult.code.toString()) {
                "80023" -> Toast.makeText(this, getString(R.string.name_validation_error), Toast.LENGTH_SHORT).show()
                "400" -> Toast.makeText(this, getString(R.string.sensitive_error_toast), Toast.LENGTH_SHORT).show()
                "80006", "3011" -> Toast.makeText(this, getString(R.string.usernameerror1), Toast.LENGTH_SHORT).show()
                "23013" -> Toast.makeText(this, bffResult.message ?: "", Toast.LENGTH_SHORT).show()
                else -> SnackbarHelper.show(
                    findViewById<CoordinatorLayout>(R.id.coordinator_root),
                    getString(R.string.network_connect_in_error)
                )
            }
        }else{
            // Shown when the error body cannot be converted to BffErrorBody.
            SnackbarHelper.show(
            findViewById<CoordinatorLayout>(R.id.coordinator_root),
            getString(R.string.network_connect_in_error)
        )}
    }

    private fun observeViewModel() {
        // The observer is tied to this activity's lifecycle, so results are only delivered while
        // the screen is started.
        viewModel.userNameResult.observe(this) {
            onChangeResult(this, it)
        }
    }

    /**
     * Receives the activity as an argument and calls every member through it. A null emission is
     * ignored. States other than LOADING, SUCCESS and ERROR do nothing.
     */
    private fun onChangeResult(activity: ChangeUsernameActivity, result: Resource<BffResponseWrapper<MsrChangeUserName>>?) {
        if (result == null) return
        when (result.status) {
            State.LOADING -> {
                activity.showProgressOverlay(activity)
            }
            State.SUCCESS -> {
                activity.dismissProgressOverlay(activity)
                // A SUCCESS state alone is not enough: the nested success flag must be true, or
                // the generic error is shown.
                if (result.data?.data?.success == true) {
                    // Both the session and the settings take the name confirmed in the dialog, not
                    // the current input text. If newUserName is null, both store an empty string.
                    activity.app.session.username = activity.viewModel.newUserName.value ?: ""
                    activity.app.settings.previewLoginName = activity.viewModel.newUserName.value ?: ""
                    // The event is posted and tracked before finish(), so listeners hear about the
                    // change while this screen is still open.
                    EventBus.instance.post(ChangeUserNameResult(true))
                    activity.trackEvent("UserNameModifySuccess", activity.preScreenProperties)
                    activity.finish()
                } else {
                    SnackbarHelper.show(
                        activity.findViewById<CoordinatorLayout>(R.id.coordinator_root),
                        activity.getString(R.string.err_general)
                    )
                }
            }
            State.ERROR -> {
                activity.dismissProgressOverlay(activity)
                // A present error body is parsed for a specific message. Without one, the generic
                // error is shown instead of the network message used by showErrorFromResource.
                if(result.errorBody !== null) {
                    activity.showErrorFromResource(result)
                } else {
                    SnackbarHelper.show(
                        activity.findViewById<CoordinatorLayout>(R.id.coordinator_root),
                        activity.getString(R.string.err_general)
                    )
                }
            }
            else -> {
            }
        }
    }

    /**
     * Opens the dialog first, then reports the click to the tracking helper.
     */
    @SensorsDataInstrumented
    private fun onSubmitClick(activity: ChangeUsernameActivity, view: View) {
        activity.showConfirmDialog()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    @SuppressLint("RxLeakedSubscription", "RxSubscribeOnError")
    override fun onCreate(savedInstanceState: Bundle?) {
        // Tracing starts before super.onCreate so that it covers the framework's own creation
        // work.
        NBSTraceEngine.startTracing(ChangeUsernameActivity::class.java.name)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_change_username)
        val usernameTextInput = findViewById<SbuxInputView>(R.id.change_username_text_input)
        usernameTextInput.contentChangeListener = (object : ContentChangeListener {
            override fun onContentChanged(content: String) {
                // Runs on each content change. Until the first change, the button keeps the state
                // set by the layout.
                if (isValidUsername(content)) {
                    findViewById<Button>(R.id.frap).isEnabled = true
                    findViewById<Button>(R.id.frap).background = getDrawable(R.drawable.account_green_22)
                    // An empty string clears the shown error.
                    usernameTextInput.setError("")
                } else {
                    findViewById<Button>(R.id.frap).isEnabled = false
                    findViewById<Button>(R.id.frap).background = getDrawable(R.drawable.account_grey_22)
                    usernameTextInput.setError(getLocalizedString(R.string.account_username_change_tips))
                    // An empty field therefore shows no hint but still leaves the button disabled.
                    if (usernameTextInput.inputText.isEmpty()) {
                        usernameTextInput.setError("")
                    }
                }
            }
        })
        findViewById<Button>(R.id.frap).setOnClickListener {
            onSubmitClick(this, it)
        }
        findViewById<SbuxLightAppBar>(R.id.change_username_appbar).onNavigationBackClick = {
            finish()
        }
        // The observer is attached only after the views exist, because the result handler looks up
        // coordinator_root and the overlay.
        observeViewModel()
        NBSAppInstrumentation.activityCreateEndIns()
    }

    /**
     * Shows a confirmation dialog for updating user name,
     * If yes, it sets the new user name on the viewModel.
     */
    private fun showConfirmDialog() {
        DialogBuilder(this).run {
            setTitle(getString(R.string.sur_change_dialog_username))
            setMessage(getString(R.string.sur_change_dialog_content))
            setSecondButton(getString(R.string.let_me_see))
            setFirstButton(getString(R.string.sur_change_dialog_username)) {
                // The input is read when the confirm button is pressed, not when the dialog opens.
                // The second button has no action, so it does not change the view model.
                viewModel.newUserName.value =
                    findViewById<SbuxInputView>(R.id.change_username_text_input).inputText
            }
            show()
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Reports the key press before passing it to the default handling.
        NBSActionInstrumentation.onKeyDownAction(keyCode, ChangeUsernameActivity::class.java.name)
        return super.onKeyDown(keyCode, event)
    }

    override fun onRestart() {
        // Each of these overrides marks a begin point before the super call and an end point after
        // it.
        NBSAppInstrumentation.activityRestartBeginIns(ChangeUsernameActivity::class.java.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(ChangeUsernameActivity::class.java.name)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    override fun onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(ChangeUsernameActivity::class.java.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    override fun onStop() {
        // The stop is recorded before super.onStop, and no end marker follows.
        NBSApplicationStateMonitor.getInstance().activityStopped(ChangeUsernameActivity::class.java.name)
        super.onStop()
    }

    /**
     * Event posted on EventBus after a successful change. In this file it is only posted with
     * true.
     */
    data class ChangeUserNameResult(val isSuccess: Boolean)

}
