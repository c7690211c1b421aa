/*
 * Drives a screen where the user uploads app log files, wiring button clicks and view model
 * LiveData to dialogs, snack bars and tracking events. A tap on the upload button logs device base
 * info and file sizes, flushes the logger, then adds ANR headers, and on success asks the view
 * model for a captcha. The captcha result opens a dialog and the apply result starts
 * uploadAndCommitLog. The commit result either reports failure or ends the flow by deleting local
 * log files and turning the button into a back action. Error states arriving on uiEvent become
 * snack bar messages.
 */
package com.jaldara.cn.account.ui.feedback.log

import android.os.Bundle
import android.view.KeyEvent

import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil

import com.google.gson.Gson
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.jaldara.cn.account.R
import app.account.databinding.UploadLogBinding
import app.log.info.LogBaseInfoFactory
import app.account.uploadlog.AnrHeaderWriter
import app.account.uploadlog.UploadStateBase
import app.analytics.tracking.trackPage
import app.account.uploadlog.UploadStatus
import app.analytics.tracking.AnalyticsContext
import app.logging.Logger
import app.util2.toLongOrZero
import app.util3.onNoDoubleClick
import app.account.ui.binding.toJson
import app.progressoverlay.ProgressOverlay
import dagger.hilt.android.AndroidEntryPoint

@NBSInstrumented
@AndroidEntryPoint
class UploadLogActivity : Hilt_UploadLogActivity(), ProgressOverlay, AnalyticsContext {

    private lateinit var mBinding: UploadLogBinding
    val viewModel by viewModels<UploadLogViewModel>()
    /**
     * Set only by markUploaded, and once true the upload button stops uploading and navigates back
     * instead.
     */
    private var uploadCompleted = false

    /**
     * Built again on each access and always holds one entry naming this screen.
     */
    override val commonProperties: Map<String, Any?> get() {
        return mapOf("screen_name" to "UploadLogPage")
    }

    /**
     * The binding must be created and given the view model before initView and the observers run,
     * because the click handlers and the error snack bar both read mBinding.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracing(UploadLogActivity::class.java.name)
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_upload_log)
        mBinding.setViewModel(viewModel)
        initView()
        initObserver()
        observeUploadErrors()
        trackEvent("UploadLog_View", preScreenProperties)
        NBSAppInstrumentation.activityCreateEndIns()
    }

    private fun initObserver() {
        // A missing url becomes an empty string, so the dialog still opens.
        viewModel.captchaResult.observeNonNull { data ->
            CaptchaFragment.newInstance(data.url.orEmpty())
                .show(supportFragmentManager, "TAG_CAPTCHA_DIALOG")
        }
        viewModel.applyUploadLogResult.observeNonNull { data ->
            viewModel.uploadAndCommitLog(data)
        }
        // A null contentID counts as failure, and only a present contentID completes the upload.
        viewModel.commitUploadResult.observeNonNull { data ->
            if (data?.contentID == null) {
                viewModel.postFailure()
            } else {
                dismissProgressOverlay(this)
                // Local log files are removed only after a successful commit, so a failed upload
                // leaves them on disk.
                deleteLogFiles()
                markUploaded()
                trackEvent("UploadLog_Click", mapOf("button_name" to "好的"))
                trackPage("UploadLogPage")
            }
        }
    }

    /**
     * A null file list from the logger means there is nothing to delete, and the result of each
     * delete is ignored.
     */
    private fun deleteLogFiles() {
        Logger.getLogFiles()?.forEach { file ->
            file.delete()
        }
    }

    private fun initView() {
        mBinding.appBar.onNavigationBackClick = {
            finish()
        }
        mBinding.uploadButton.onNoDoubleClick {
            // After a completed upload the same button only navigates back.
            if (uploadCompleted) {
                onBackPressed()
            } else {
                trackEvent("UploadLog_Click", preScreenProperties + mapOf("button_name" to "上传日志"))
                trackPage("UploadLogPage")
                Logger.baseInfo(NBSGsonInstrumentation.toJson(Gson(), LogBaseInfoFactory.buildLogBaseInfo(app)))
                // With no latest log file there is nothing to send, so the view model is told to
                // report it and the chain stops here.
                if (Logger.getLatestFile() == null) {
                    viewModel.postNoLogFiles()
                } else {
                    // Log the size of each log file and the configured size before uploading
                    val props = (Logger.getAllFilesInfo() ?: mutableMapOf())
                        .mapValues { (_, value) -> value.toString() }
                        .toMutableMap()
                    // The file sizes become strings so the map serializes uniformly, and
                    // configSize is the logger's maximum file size passed through toLongOrZero
                    // with MB appended, so 5 becomes "5MB".
                    props["configSize"] = "${Logger.getFileMaxSize().toLongOrZero()}MB"
                    Logger.step(props.toJson())
                    // Flushes after the step entry so buffered entries reach the log files before
                    // the upload chain starts.
                    Logger.flush()
                    // Only a successful header write continues to the captcha step, and a failure
                    // asks the view model to dismiss instead.
                    AnrHeaderWriter.addAnrHeaders(
                        addHeaderSuccessCallback = { viewModel.fetchCaptcha() },
                        addHeaderFailCallback = { viewModel.postDismiss() }
                    )
                }
            }
        }
    }

    /**
     * Sets both the activity flag that reroutes the button and the view model's observable upload
     * state.
     */
    private fun markUploaded() {
        uploadCompleted = true
        viewModel.uploadState.set(UploadStatus.UPLOADED)
    }

    private fun observeUploadErrors() {
        // Each of the three UploadStateBase values listed selects its own error text, and any
        // other value shows nothing.
        viewModel.uiEvent.observeNonNull {
            when (it) {
                UploadStateBase.PendingState -> {
                    showErrorSnackBar(getString(R.string.account_upload_log_failed))
                }
                UploadStateBase.ActiveState -> {
                    showErrorSnackBar(getString(R.string.account_upload_log_file_not_exist))
                }
                UploadStateBase.DoneState -> {
                    showErrorSnackBar(getString(R.string.account_upload_log_file_pre_process_fail))
                }
            }
        }
    }

    private fun showErrorSnackBar(message: String) {
        // The overlay is dismissed only when one is showing, so an error that arrives without a
        // running upload leaves it alone.
        if (isProgressOverlayShowing(this)) dismissProgressOverlay(this)
        trackEvent("Account_LoggerTracker", mapOf("action" to "fail"))
        showSnackBar(mBinding.root, message)
    }

    /**
     * This key override and the lifecycle overrides below report to the instrumentation agent
     * around the super call and otherwise keep the default behavior.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        NBSActionInstrumentation.onKeyDownAction(keyCode, UploadLogActivity::class.java.name)
        return super.onKeyDown(keyCode, event)
    }

    override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(UploadLogActivity::class.java.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(UploadLogActivity::class.java.name)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    override fun onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(UploadLogActivity::class.java.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(UploadLogActivity::class.java.name)
        super.onStop()
    }
}
