/*
 * Shows one invoice application and changes the screen to match the state the view model reports.
 * onCreate wires the view model to this activity and to the account service, binds the layout, and
 * starts loading by apply number and order number from the intent. The view model calls back the
 * show*State methods, and those attach click handlers to download a PDF, pick among several
 * invoices, email the invoice, resubmit, or open related orders. Loading, error, success and title
 * streams are observed to show overlays, dialogs and snackbars. A modify result reloads the detail
 * and marks the screen so the caller gets RESULT_OK on back.
 */
package com.jaldara.cn.account.invoice.batch

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.google.android.material.snackbar.Snackbar
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSOkHttp3Instrumentation
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.jaldara.cn.account.R
import com.jaldara.cn.account.invoice.core.data.model.InvoiceDetail
import com.jaldara.cn.account.invoice.model.InvoiceOrderInfo
import com.jaldara.cn.baselib.analytics.sensor.CommonProperty
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.Response
import okio.ByteString.Companion.encodeUtf8
import okio.buffer
import okio.sink
import o.x.a.appservice.AppServiceApi
import app.account.databinding.InvoiceDetailBinding
import app.invoice.InvoiceNavigator
import app.drarovan.ext.setOnSingleClickListener as setDebouncedClick
import app.account.navigation.AccountNavigator
import app.analytics.tracking.AnalyticsContext
import app.util2.intOrZero
import app.progressoverlay.ProgressOverlay
import app.ui.dialog2.createDialog
import app.shared.service.locator.ServiceLocator
import java.io.File
import java.io.IOException

@NBSInstrumented
class InvoiceDetailActivity : Hilt_InvoiceDetailActivity(), InvoiceDetailViewModel.InvoiceDetailView, ProgressOverlay,
    AnalyticsContext {

    /**
     * Page name attached to the analytics events sent from this screen.
     */
    override val commonProperty: CommonProperty = CommonProperty("InvoiceDetailPage")

    /**
     * Read from the intent in onCreate, before loadInvoiceDetail passes it to the view model; may
     * be null if the extra is absent.
     */
    private var applyNo: String? = null

    /**
     * Lazy so the intent is read only when loading starts.
     */
    private val orderNo: String? by lazy { intent.getStringExtra("order_no") }

    private lateinit var binding: InvoiceDetailBinding

    private val viewModel by viewModels<InvoiceDetailViewModel>()

    /**
     * Looked up by key from the service locator and handed to the view model as its data source in
     * onCreate.
     */
    private val accountService: AppServiceApi by lazy {
        ServiceLocator.getService(AppServiceApi::class.java, "key_account_service")
    }

    /**
     * Set only when a modify result carries a new apply number; onBackPressed then reports
     * RESULT_OK to the caller.
     */
    private var invoiceModified = false

    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracing(InvoiceDetailActivity::class.java.name)
        super.onCreate(savedInstanceState)
        // The view must be attached before loading starts, since the view model reports states
        // back through it.
        viewModel.view = this
        viewModel.setDataSource(accountService)

        // The binding must exist before loadInvoiceDetail, which sets the toolbar's back handler.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_invoice_detail)
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = this

        applyNo = intent.getStringExtra("apply_no")

        trackEvent("InvoiceDetail_View", preScreenProperties)

        loadInvoiceDetail()
        initObserver()
        NBSAppInstrumentation.activityCreateEndIns()
    }

    override fun onBackPressed() {
        // The button_name value is the label the analytics side expects; the page-exit event
        // follows the click event.
        trackEvent("InvoiceDetail_Click", preScreenProperties + mapOf("button_name" to "返回"))
        trackPageExit("InvoiceDetailPage")
        if (invoiceModified) {
            // Without a modification the result is left unset, so the caller sees the default
            // result.
            setResult(Activity.RESULT_OK)
        }
        super.onBackPressed()
    }

    private fun loadInvoiceDetail() {
        binding.toolbar.onNavigationBackClick = { onBackPressed() }
        // Passes both keys; the view model decides which one to use, and either may be null.
        viewModel.loadInvoiceDetail(applyNo, orderNo)
    }

    fun initObserver() {
        // LiveData replays its latest value, so observing after the load has started still shows
        // or hides the overlay correctly.
        viewModel.loadingData.observe(
            this, { isLoading ->
                if (isLoading) showProgressOverlay(this) else dismissProgressOverlay(this)
            }
        )
        // The subscription is kept in onDestroyDisposables; each error closes the overlay first so
        // the dialog is not hidden behind it.
        onDestroyDisposables.add(
            viewModel.errorSubject.subscribe {
                dismissProgressOverlay(this)
                val builder = createDialog(this)
                builder.content(it)
                builder.positiveText(R.string.Confirm)
                builder.show()
            }
        )
        viewModel.successMessage.observeNonNull { message ->
            Snackbar.make(binding.root, message, Snackbar.LENGTH_SHORT).show()
        }
        // The title value is turned into a notice type through intOrZero, and each update replaces
        // the notice click handler, which opens the modify screen with the current response.
        viewModel.updateTitle.observeNonNull { title ->
            binding.noticeView.setNoticeType(title.intOrZero())
            binding.noticeView.clickCallback = {
                trackEvent("InvoiceDetail_Click", refererScreenProperties + mapOf("button_name" to "修改"))
                AccountNavigator.openModifyInvoice(this, viewModel.response)
            }
        }
    }

    /**
     * Fetches the invoice URL asynchronously and, on a successful response with a body, saves it
     * to app storage and opens it; unsuccessful responses do nothing.
     */
    private fun downloadInvoice(invoice: InvoiceDetail) {
        val request = Request.Builder()
            .url(invoice.invoiceURL)
            .build()

        val call = NBSOkHttp3Instrumentation.init().newCall(request)
        call.enqueue(object : Callback {
            override fun onResponse(call: Call, response: Response) {
                // use closes the response whether or not the body is written.
                response.use { r -> r.takeIf { it.isSuccessful }?.body?.let { body ->
                    val outputFile = File(filesDir, pdfFileName(invoice.invoiceURL))

                    val sink = outputFile.sink().buffer()
                    try {
                        sink.writeAll(body.source())
                        sink.flush()
                    } finally {
                        // Closing in finally releases the file even if writing the body throws.
                        sink.close()
                    }

                    val intent = Intent(this@InvoiceDetailActivity, ShowInvoiceActivity::class.java)
                    // The viewer gets both the local path and the original URL.
                    intent.putExtra("data", outputFile.path)
                    intent.putExtra("image_url", invoice.invoiceURL)

                    val activityAngle = ActivityOptionsCompat.makeCustomAnimation(
                        this@InvoiceDetailActivity,
                        R.anim.slide_in,
                        R.anim.slide_out
                    )

                    ContextCompat.startActivity(this@InvoiceDetailActivity, intent, activityAngle.toBundle())
                } }
            }

            override fun onFailure(call: Call, e: IOException) {}
        })
    }

    // Local file name derived from the MD5 hash of the invoice URL.
    private fun pdfFileName(url: String): String {
        // MD5 gives 16 bytes, so the name is always 32 hex characters plus the suffix, 36 in
        // total.
        return url.encodeUtf8().md5().hex() + ".pdf"
    }

    /**
     * Shows the same toast for an empty address and for one that fails the pattern, returning
     * false in both cases.
     */
    private fun isValidEmail(email: String): Boolean {
        val pattern = "^[a-zA-Z0-9][\\w\\.-]*[a-zA-Z0-9]@[a-zA-Z0-9][\\w\\.-]*[a-zA-Z0-9]\\.[a-zA-Z][a-zA-Z\\.]*[a-zA-Z]$"
        val regex = pattern.toRegex()
        return when {
            TextUtils.isEmpty(email) -> {
                Toast.makeText(this@InvoiceDetailActivity, R.string.email_toast, Toast.LENGTH_LONG).show()
                false
            }
            regex.matches(email) -> true
            else -> {
                Toast.makeText(this@InvoiceDetailActivity, R.string.email_toast, Toast.LENGTH_LONG).show()
                false
            }
        }
    }

    override fun showWaitState() {
    }

    /**
     * The resubmit button runs the cancel-status check for the current apply number; nothing
     * happens if the response or its apply number is null.
     */
    override fun showCancelableState() {
        binding.backImage.setImageResource(R.drawable.ic_invoice_failed)

        binding.invoiceResubmitBtn.setVisibility(View.VISIBLE)
        binding.invoiceResubmitBtn.text = getString(R.string.invoice_resubmit)

        binding.invoiceResubmitBtn.setDebouncedClick(onSingleClick = {
            viewModel.response?.applyNo?.let {
                viewModel.checkCancelStatus(it)
            }
        })
    }

    /**
     * Sets up the same failure image and resubmit handler as showCancelableState.
     */
    override fun showCancelState() {
        binding.backImage.setImageResource(R.drawable.ic_invoice_failed)

        binding.invoiceResubmitBtn.setVisibility(View.VISIBLE)
        binding.invoiceResubmitBtn.text = getString(R.string.invoice_resubmit)

        binding.invoiceResubmitBtn.setDebouncedClick(onSingleClick = {
            viewModel.response?.applyNo?.let {
                viewModel.checkCancelStatus(it)
            }
        })
    }

    /**
     * Reveals the completed layout and wires the order-list, view-invoice and email buttons.
     */
    override fun showDoneState() {
        binding.backImage.setImageResource(R.drawable.ic_invoice_done_green)
        binding.separatorView.setVisibility(View.VISIBLE)
        binding.closeImage.setVisibility(View.VISIBLE)
        binding.phoneText.setVisibility(View.VISIBLE)
        binding.nameText.setVisibility(View.VISIBLE)
        // The order-list click is bound only when the response has an apply number.
        viewModel.response?.applyNo?.let { applyNo ->
            binding.invoiceOrder.setDebouncedClick(onSingleClick = {

                val activityAngle = ActivityOptionsCompat.makeCustomAnimation(
                    this@InvoiceDetailActivity,
                    R.anim.slide_in,
                    R.anim.slide_out
                )

                val intent = Intent(this@InvoiceDetailActivity, InvoiceOrderListActivity::class.java)
                intent.putExtra("apply_no", applyNo)
                ContextCompat.startActivity(this@InvoiceDetailActivity, intent, activityAngle.toBundle())

                trackEvent("InvoiceDetail_Click", preScreenProperties + mapOf("button_name" to "查看相关订单"))
            })
        }

        binding.viewInvoice.visibility = View.VISIBLE
        binding.viewInvoice.setDebouncedClick(onSingleClick = {
            trackEvent("InvoiceDetail_Click", preScreenProperties + mapOf("button_name" to "查看发票"))
            val invoiceList = viewModel.invoiceList
            val invoiceSelectionDialogTag = "InvoiceSelectionDialogFragment"
            if (invoiceList.size == 1) {
                // A single invoice is downloaded directly with no picker.
                downloadInvoice(invoiceList[0])
            } else if (supportFragmentManager.findFragmentByTag(invoiceSelectionDialogTag) == null) {
                val transaction = supportFragmentManager.beginTransaction()
                // Adding to the back stack lets back close the picker before leaving the activity.
                transaction.addToBackStack(null)
                val callback = object : InvoiceSelectionDialogFragment.OnInvoiceSelectedListener {
                    override fun onInvoiceSelected(invoiceTitle: InvoiceDetail) {
                        downloadInvoice(invoiceTitle)
                    }
                }
                val invoiceTitles = viewModel.invoiceList
                InvoiceSelectionDialogFragment.newInstance(
                    invoiceTitles,
                    callback
                ).show(transaction, invoiceSelectionDialogTag)
            }
        })

        binding.send.visibility = View.VISIBLE
        // The email dialog is prefilled with the view model's email, or empty when it has none.
        binding.send.setDebouncedClick(onSingleClick = {
            trackEvent("InvoiceDetail_Click", preScreenProperties + mapOf("button_name" to "发送邮件"))

            val builder = createDialog(this@InvoiceDetailActivity)
            builder.autoDismiss(false)
            builder.title(R.string.send_to_email)
            builder.inputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS)
            builder.positiveText(R.string.Confirm)
            builder.negativeText(getString(R.string.Cancel))
            builder.onNegative { dialog, _ -> dialog.dismiss() }
            builder.onPositive { dialog, _ -> dialog.dismiss() }
            val value = viewModel.email.get() as String?
            builder.input("", value ?: "") { _, input ->

                val email = input?.toString() ?: ""

                // Only an address that passes isValidEmail is sent; otherwise the toast from
                // isValidEmail is the only feedback.
                if (isValidEmail(email)) {
                    viewModel.sendInvoiceEmail(email)
                }
            }
            builder.show()
        })
    }

    /**
     * Shows the contact and separator views without changing the status image or adding any action
     * buttons.
     */
    override fun showPendingState() {
        binding.separatorView.setVisibility(View.VISIBLE)
        binding.closeImage.setVisibility(View.VISIBLE)
        binding.phoneText.setVisibility(View.VISIBLE)
        binding.nameText.setVisibility(View.VISIBLE)
    }

    override fun showDefaultState() {
        binding.backImage.setImageResource(R.drawable.ic_invoice_failed)
    }

    override fun showInvoiceOrders(invoiceOrders: List<InvoiceOrderInfo>) {
        // Hands the orders to the invoice navigator found by key, passing this activity as
        // context.
        val service = ServiceLocator.getService(InvoiceNavigator::class.java, "invoiceService")
        service.checkAndCreateInvoice(this, invoiceOrders, true)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Reacts only when request code 1000 returns RESULT_OK; any other result leaves the screen
        // unchanged.
        if (Activity.RESULT_OK == resultCode && 1000 == requestCode) {
            if (data != null) {
                val newApplyNo = data.getStringExtra("modify_invoice_apply_no")

                // A missing apply number leaves invoiceModified false, so back returns no result.
                if (newApplyNo != null) {
                    invoiceModified = true

                    // Reloads by the new apply number alone, replacing the displayed invoice.
                    viewModel.loadInvoiceDetail(newApplyNo)
                }
            }
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Records the key press for tracing, then keeps the default key handling.
        NBSActionInstrumentation.onKeyDownAction(keyCode, InvoiceDetailActivity::class.java.name)
        return super.onKeyDown(keyCode, event)
    }

    override fun onRestart() {
        // Each lifecycle override wraps the super call with tracing begin and end markers so that
        // step's timing is recorded.
        NBSAppInstrumentation.activityRestartBeginIns(InvoiceDetailActivity::class.java.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(InvoiceDetailActivity::class.java.name)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    override fun onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(InvoiceDetailActivity::class.java.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(InvoiceDetailActivity::class.java.name)
        super.onStop()
    }
}
