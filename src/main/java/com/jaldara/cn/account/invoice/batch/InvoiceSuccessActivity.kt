/*
 * Shows the result screen after an invoice application and fills two pairs of text fields from a
 * detail request. onCreate sets the layout binding, hands the account service to the view model,
 * wires the app bar back action, and then initView fetches the detail for the "apply_no" extra
 * while a progress overlay is shown. The toolbar back, the submit button and the hardware back key
 * all go through onBackPressed, which sets RESULT_OK and finishes. The other overrides report
 * lifecycle and key events to NBS instrumentation.
 */
package com.jaldara.cn.account.invoice.batch

import android.os.Bundle
import android.view.KeyEvent
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import o.x.a.appservice.AppServiceApi
import app.account.databinding.ToolbarBinding
import invoice.data.api.InvoiceDataSource
import app.util3.onNoDoubleClick
import app.ui.dialog2.createDialog
import app.progressoverlay.ProgressOverlay
import app.shared.service.locator.ServiceLocator
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.jaldara.cn.account.R
import javax.inject.Inject

@NBSInstrumented
class InvoiceSuccessActivity : Hilt_InvoiceSuccessActivity(), ProgressOverlay {

    /**
     * viewModels creates it lazily on first access, which bindViewModel makes during onCreate.
     */
    private val viewModel: InvoiceSuccessViewModel by viewModels()

    /**
     * initView reads this after super.onCreate, by which point Hilt has injected it.
     */
    @Inject
    lateinit var dataManager: InvoiceDataSource

    /**
     * Assigned in onCreate before initAppbar and initView run; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ToolbarBinding

    /**
     * The lookup runs only on first access, which happens in bindViewModel.
     */
    private val accountService: AppServiceApi by lazy {
        ServiceLocator.get(AppServiceApi::class.java, "key_account_service")
    }

    fun initAppbar() {
        binding.lightAppBar.onNavigationBackClick = {
            onBackPressed()
        }
    }

    fun initView() {
        this.binding.submit.onNoDoubleClick { onBackPressed() }

        // Without the extra, no request is made and the texts keep their layout defaults.
        intent.getStringExtra("apply_no")?.let {
            // The subscription is held in onDestroyDisposables together with the activity's other
            // subscriptions.
            onDestroyDisposables.add(dataManager.getInvoiceDetail(it)
                .doFinally {
                    // doFinally hides the overlay after success, after error and after disposal
                    // alike.
                    dismissProgressOverlay(this@InvoiceSuccessActivity)
                }
                .doOnSubscribe {
                    // The overlay appears when the subscription starts, before any result arrives.
                    showProgressOverlay(this@InvoiceSuccessActivity)
                }
                .subscribe({ result ->
                    result?.bffCopywriting?.infoList?.getOrNull(0)?.let { note ->
                        with(binding) {
                            titleText.text = note.title
                            subtitleText.text = note.note
                        }
                    }
                    // The second entry is read only when there are at least two entries, so a
                    // one-entry list leaves the city and balance texts untouched.
                    if ((result?.bffCopywriting?.infoList?.size ?: 0) > 1) {
                        result?.bffCopywriting?.infoList?.get(1)?.let { note ->
                            with(binding) {
                                cityText.text = note.title
                                balanceText.text = note.note
                            }
                        }
                    }
                }, {
                    // On any error a generic error dialog appears, and the texts keep whatever
                    // they already held.
                    createDialog(this).apply {
                        title(R.string.Error)
                        content(R.string.err_general)
                        positiveText(R.string.Confirm)
                        show()
                    }
                }))
        }
    }

    override fun onBackPressed() {
        // super is not called, so every back path returns RESULT_OK to the caller before
        // finishing.
        setResult(RESULT_OK)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracing(InvoiceSuccessActivity::class.java.name)
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_invoice_success)

        bindViewModel()
        initAppbar()
        initView()
        NBSAppInstrumentation.activityCreateEndIns()
    }

    //点击物理返回按钮的事件处理
    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        // Only a non-null key-up event for back is consumed here; any other key falls through to
        // the default handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event != null && event.action == KeyEvent.ACTION_UP) {
            onBackPressed()
            return true
        }
        return super.onKeyUp(keyCode, event)
    }

    private fun bindViewModel() {
        viewModel.setAccountService(accountService)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The key-down is recorded, then normal handling continues.
        NBSActionInstrumentation.onKeyDownAction(keyCode,InvoiceSuccessActivity::class.java.name)
        return super.onKeyDown(keyCode, event)
    }

    override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(InvoiceSuccessActivity::class.java.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(InvoiceSuccessActivity::class.java.name)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    override fun onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(InvoiceSuccessActivity::class.java.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(InvoiceSuccessActivity::class.java.name)
        super.onStop()
    }
}
