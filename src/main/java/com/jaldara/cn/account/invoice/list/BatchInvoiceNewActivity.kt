/*
 * Shows the invoice-eligible orders as a selectable, paged list and hands the chosen orders to the
 * invoice service. The view model loads pages and reports them through LiveData. The observers
 * then fill the adapter, and the adapter reports each selection change back here, into orders. The
 * view model also calls back through its Listener methods to open the date picker, open history,
 * close the screen or show and hide overlay panels. onCreate must assign mBinding and create
 * mAdapter before the observers are registered, because every observer touches both.
 */
package com.jaldara.cn.account.invoice.list

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.KeyEvent
import android.view.MotionEvent
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.account.databinding.BatchInvoiceBinding5
import app.invoice.InvoiceNavigator as InvoiceService
import invoice.data.api.InvoiceDataSource
import app.invoice.batch.BatchInvoiceAdapter
import app.format.money.formatTwoDecimals
import app.analytics.tracking.AnalyticsContext
import app.util3.onNoDoubleClick
import app.util2.dpToPx
import app.calendar.picker.DateRangeListener
import app.floor.widget.disable
import app.floor.widget.enable
import app.progressoverlay.ProgressOverlay
import androidx.core.view.isVisible
import app.client.common.base.view.visible as visibilityIfChanged
import app.shared.service.locator.ServiceLocator
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.jaldara.cn.account.R
import com.jaldara.cn.account.invoice.history.HistoryInvoiceNewActivity
import com.jaldara.cn.account.invoice.model.InvoiceOrderInfo
import com.jaldara.cn.baseui.picker.SbuxDatePickerDialogFragment
import com.jaldara.cn.delivery.common.model.BatchInvoiceOrder
import com.jaldara.cn.delivery.common.model.Copyright
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import javax.inject.Inject

@NBSInstrumented
class BatchInvoiceNewActivity : Hilt_BatchInvoiceNewActivity(), BatchInvoiceViewModel.Listener,
    ProgressOverlay, BatchInvoiceAdapter.SelectionListener, AnalyticsContext {

    private lateinit var mBinding: BatchInvoiceBinding5
    private lateinit var mAdapter: BatchInvoiceAdapter
    private val viewModel: BatchInvoiceViewModel by viewModels()
    @Inject
    lateinit var invoiceHelper: InvoiceDataSource
    /**
     * Read lazily from the launching intent; when it is missing it is false, and the screen starts
     * with the non-store invoice load.
     */
    private val isStoreOrder: Boolean by lazy { intent.getBooleanExtra("intent_extra_is_store_order", false) }

    // Orders currently selected in the list
    private var orders = listOf<BatchInvoiceOrder>()

    override val commonProperties: Map<String, Any> = mapOf("screen_name" to "InvoiceListPage")

    @SuppressLint("SetTextI18n")
    private fun initObserve() {
        viewModel.ordersLive.observe(this, ::onOrdersLoaded)
        viewModel.loadingLive.observe(this, ::onLoadingChanged)
        viewModel.copyrightLive.observe(this, ::onCopyrightLoaded)
        viewModel.typeFilterLive.observe(this, ::onFilterChanged)
    }

    /**
     * A page number of 2 or less counts as the first page: rows replace the adapter data and an
     * empty result shows the blank-list row. Later pages append instead, so an empty later page
     * keeps the rows already shown.
     */
    private fun onOrdersLoaded(orders: List<BatchInvoiceOrder>?) {
        if (orders.isNullOrEmpty() && viewModel.page <= 2) {
            mBinding.summaryBinding.rowLayout.visibilityIfChanged = true
        } else {
            mBinding.summaryBinding.rowLayout.visibilityIfChanged = false
            if (viewModel.page <= 2) {
                mAdapter.setData(orders!!)
            } else {
                mAdapter.appendData(orders!!)
            }
            // New rows pick up the current select-all checkbox state, so a checked box also
            // selects rows added by paging.
            mAdapter.setAllSelected(mBinding.filterBinding.selectAllCheckBox.isChecked)
        }

        // The event is sent for every delivery, empty ones included; order_count becomes the text
        // "null" when orders is null.
        trackEvent(
            "InvoiceList_View",
            preScreenProperties + mapOf(
                "is_empty" to (orders.isNullOrEmpty()),
                "order_count" to orders?.size.toString()
            )
        )
    }

    private fun onLoadingChanged(loading: Boolean) {
        if (loading) showProgressOverlay(this) else dismissProgressOverlay(this)
    }

    private fun onCopyrightLoaded(copyright: Copyright?) {
        if (viewModel.ordersLive.value.isNullOrEmpty()) {
            copyright!!.blankInvoiceListNote?.let {
                mBinding.summaryBinding.valueText.text = it.title
                mBinding.summaryBinding.labelText.text = it.note
            }
        } else {
            mAdapter.setCopyright(copyright!!)
        }
        copyright?.title?.let {
            mBinding.headerBinding.toolbarTitle.text = it
        }
    }

    private fun onFilterChanged(type: BatchInvoiceViewModel.InvoiceType?) {
        updateTitle(type)
    }

    /**
     * The listener is set before loading starts, so callbacks raised by the first load reach this
     * activity.
     */
    private fun initData() {
        with(viewModel) {
            setListener(this@BatchInvoiceNewActivity)
            if (isStoreOrder) {
                selectStore()
            } else {
                loadInvoices()
            }
        }
    }

    /**
     * Opens a date-range picker, preset from the view model's current date range. A chosen range
     * is written back as yyyy-MM-dd strings and the list reloads; a reset only dismisses the
     * picker.
     */
    override fun onShowHint() {
        val dateRangePickerDialogFragment =
            SbuxDatePickerDialogFragment.newInstance(
                this.getString(R.string.select_order_date)
            )
        dateRangePickerDialogFragment.setInitialDateRange(startDate, endDate)
        dateRangePickerDialogFragment.show(supportFragmentManager, dateRangePickerDialogFragment::class.simpleName)

        dateRangePickerDialogFragment.setPickerDialogListener(object : DateRangeListener {
            override fun onReset() {
                dateRangePickerDialogFragment.dismiss()
            }

            override fun onRangeSelected(startDate: Date, endDate: Date) {
                // Locale.CHINA fixes the digits and calendar used in the format, so the strings
                // don't vary with the device locale.
                val df = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
                viewModel.startDate = df.format(startDate)
                viewModel.endDate = df.format(endDate)
                dateRangePickerDialogFragment.dismiss()
                viewModel.reload()
            }

        })

        // While the picker is up, the summary panel is hidden, and the header actions show only if
        // the info panel is hidden.
        with(mBinding) {
            mBinding.totalBinding.summaryLayout.visibilityIfChanged = false
            headerBinding.appBarLayout.elevation = if (mBinding.footerBinding.infoLayout.isVisible) 0.dpToPx() else 0.dpToPx()
            headerBinding.actionsLayout.visibilityIfChanged = !mBinding.footerBinding.infoLayout.isVisible
        }
    }

    /**
     * Recomputed on each read as the current time moved back six calendar months.
     */
    private val minDate: Date
        get() {
            val calendar = Calendar.getInstance()
            calendar.time = Date()
            calendar.add(Calendar.MONTH, -6)
            return calendar.time
        }

    private val startDate: Date
        get() {
            val df = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
            viewModel.copyrightLive.value?.dateRange?.start?.let {
                return df.parse(it) ?: Date()
            }
            return Date()
        }

    private val endDate: Date
        get() {
            val df = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
            viewModel.copyrightLive.value?.dateRange?.end?.let {
                return df.parse(it) ?: Date()
            }
            return minDate
        }

    /**
     * Sets the header action label to the text for the active filter type; a null type leaves the
     * label as it is.
     */
    private fun updateTitle(type: BatchInvoiceViewModel.InvoiceType?) {
        when (type) {
            BatchInvoiceViewModel.InvoiceType.MOD -> {
                mBinding.headerBinding.actionText.text = this.getString(R.string.delivery_invoice)
            }
            BatchInvoiceViewModel.InvoiceType.MOP -> {
                mBinding.headerBinding.actionText.text = this.getString(R.string.pickup_invoice)
            }
            BatchInvoiceViewModel.InvoiceType.STORE -> {
                mBinding.headerBinding.actionText.text = this.getString(R.string.store_invoice)
            }
            BatchInvoiceViewModel.InvoiceType.SVC -> {
                mBinding.headerBinding.actionText.text = this.getString(R.string.card_purchases)
            }
            BatchInvoiceViewModel.InvoiceType.COFFEE_MALL -> {
                mBinding.headerBinding.actionText.text = this.getString(R.string.online_coffee_mall)
            }
            BatchInvoiceViewModel.InvoiceType.ALL -> {
                mBinding.headerBinding.actionText.text = this.getString(R.string.all_invoice)
            }
            else -> Unit
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initViews() {
        mBinding.viewModel = viewModel

        // Touching either divider closes the open panels once the finger lifts. Returning true
        // consumes every touch, so the touches never reach views below.
        mBinding.totalBinding.divider.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                onLoadFinished()
            }
            true
        }

        mBinding.footerBinding.divider.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                onLoadFinished()
            }
            true
        }

        mAdapter = BatchInvoiceAdapter()
        mAdapter.setSelectionListener(this)

        mBinding.invoiceList.adapter = mAdapter
        mBinding.invoiceList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Nothing happens while hasMore, loading or loadingMore is true, which also stops
                // duplicate page requests while one is in flight.
                if (viewModel.hasMore || viewModel.loading || viewModel.loadingMore) return
                // Load the next page once the last item becomes visible
                recyclerView.layoutManager?.let {
                    // The cast assumes the list uses a LinearLayoutManager; any other manager
                    // throws here.
                    val lastVisiblePosition = (it as LinearLayoutManager).findLastVisibleItemPosition()
                    val totalItemCount = it.itemCount
                    if (lastVisiblePosition == totalItemCount - 1 && !viewModel.hasMore) {
                        viewModel.loadMore()
                    }
                }
            }
        })

        // The next-step pill starts disabled and stays so until onSelectionChanged reports at
        // least one selected order.
        mBinding.filterBinding.actionPill.disable()
        mBinding.filterBinding.selectAllCheckBox.setOnClickListener {
            trackEvent("TH_Onlineorder_Invoice_Selectall_click")
            mAdapter.setAllSelected(mBinding.filterBinding.selectAllCheckBox.isChecked)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        // Builds one InvoiceOrderInfo per selected order, with an empty string standing in for a
        // null channel, then passes the list to the service registered under "invoiceService".
        mBinding.filterBinding.actionPill.onNoDoubleClick {
            val orderInfos = mutableListOf<InvoiceOrderInfo>()
            for (order in orders) {
                orderInfos.add(
                        InvoiceOrderInfo(
                                order.getInvoiceOrderId(),
                                order.channel ?: "",
                                order.orderNo,
                                null
                        )
                )
            }

            trackEvent(
                "InvoiceNextStep_Click",
                preScreenProperties + mapOf(
                    "is_select_all" to mBinding.filterBinding.selectAllCheckBox.isChecked,
                    "select_order_count" to orderInfos.size.toString())
            )
            trackPageExit("InvoiceListPage")

            ServiceLocator.getService(InvoiceService::class.java, "invoiceService")
                .checkAndCreateInvoice(this, orderInfos)
        }

        // Starts the summary text at zero orders and 0.00, the same format onSelectionChanged
        // fills in later.
        mBinding.filterBinding.countText.text = Html.fromHtml(getString(R.string.batch_invoice_tips, "0", "0.00"))
    }

    /**
     * Sends a page-exit event before opening history, as the next-step and back paths also do.
     */
    override fun onSubmit() {
        trackEvent("InvoiceHistory_Click", preScreenProperties)
        trackPageExit("InvoiceListPage")
        ContextCompat.startActivity(this, Intent(this, HistoryInvoiceNewActivity::class.java), null)
    }

    override fun close() {
        finish()
    }

    /**
     * Flips the summary panel's visibility on each call and hides the info panel. The header
     * actions stay visible.
     */
    override fun onShowLoading() {
        mBinding.totalBinding.summaryLayout.visibilityIfChanged = !mBinding.totalBinding.summaryLayout.isVisible
        mBinding.footerBinding.infoLayout.visibilityIfChanged = false
        mBinding.headerBinding.appBarLayout.elevation = 0.dpToPx()
        mBinding.headerBinding.actionsLayout.visibilityIfChanged = true
    }

    /**
     * Hides all three overlay panels and restores the header actions. It is shared by the divider
     * taps and the back key.
     */
    override fun onLoadFinished() {
        mBinding.actionBinding.rootLayout.visibilityIfChanged = false
        mBinding.totalBinding.summaryLayout.visibilityIfChanged = false
        mBinding.footerBinding.infoLayout.visibilityIfChanged = false
        mBinding.headerBinding.actionsLayout.visibilityIfChanged = true
        mBinding.headerBinding.appBarLayout.elevation = 0.dpToPx()
    }

    override fun onPickInvoice() {

    }

    override fun onShowError() {

    }

    /**
     * Keeps the selection for the next-step click. The select-all box is checked only when every
     * loaded row is selected, e.g. 3 of 3 rows. An empty selection only disables the pill and
     * leaves the box as it was.
     */
    override fun onSelectionChanged(list: List<BatchInvoiceOrder>) {
        orders = list
        if (list.isEmpty()) {
            mBinding.filterBinding.actionPill.disable()
        } else {
            mBinding.filterBinding.actionPill.enable()
            mBinding.filterBinding.selectAllCheckBox.setChecked(list.size == mAdapter.getData().size)
        }

        val count = list.size.toString()
        // Amounts are summed as Float, null counting as 0, and the total is divided by 100. For
        // example, 1250 and 399 give 1649, shown as "16.49".
        var totalAmount = 0f
        list.forEach {
            totalAmount += (it.amount ?: 0).toFloat()
        }
        mBinding.filterBinding.countText.text = Html.fromHtml(getString(R.string.batch_invoice_tips, count, (totalAmount / 100f).formatTwoDecimals()))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result for request code 1000 causes a refresh: the selection is cleared, the
        // filters are reset and loading starts again from the unfiltered state.
        if (resultCode == Activity.RESULT_OK && requestCode == 1000) {
            mAdapter.clearAll()
            with(viewModel) {
                clearFilters()
                loadInvoices()
            }
        }
    }

    /**
     * The page-exit event is sent even when back only closes a panel. The activity finishes only
     * when the summary and info panels are both hidden.
     */
    override fun onBackPressed() {
        trackPageExit("InvoiceListPage")
        // Close an open drop-down menu first instead of leaving the page
        if (!mBinding.totalBinding.summaryLayout.isVisible && !mBinding.footerBinding.infoLayout.isVisible) {
            super.onBackPressed()
            return
        }
        onLoadFinished()
    }

    /**
     * The order matters: the binding is assigned before anything reads it, loading starts in
     * initData, and the adapter exists before observers attach. LiveData then delivers any value
     * already loaded when the observers become active.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracing(BatchInvoiceNewActivity::class.java.name)
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_batch_invoice_new)
        mBinding.lifecycleOwner = this

        initData()
        initViews()
        initObserve()
        NBSAppInstrumentation.activityCreateEndIns()
    }

    /**
     * Key presses are reported to the tracing agent and then handled as usual.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        NBSActionInstrumentation.onKeyDownAction(keyCode, BatchInvoiceNewActivity::class.java.name)
        return super.onKeyDown(keyCode, event)
    }

    /**
     * The restart, resume, start and stop callbacks wrap their super calls with the tracing
     * agent's begin and end markers, so the agent can time each step.
     */
    override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(BatchInvoiceNewActivity::class.java.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(BatchInvoiceNewActivity::class.java.name)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    override fun onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(BatchInvoiceNewActivity::class.java.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(BatchInvoiceNewActivity::class.java.name)
        super.onStop()
    }

}
