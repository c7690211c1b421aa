/*
 * Shows a paged list of invoice orders for the apply number passed in the launching intent.
 * onCreate inflates the binding. initData then registers this screen as the view model's close
 * listener and starts the first page request. setupRecyclerView attaches the adapter and a scroll
 * listener that asks for further pages. initObserve sends the view model's loading flag to the
 * progress overlay, its order lists to the adapter and its error messages to a dialog. The view
 * model's pageIndex and loading flags are read directly here to decide whether to replace or
 * append data and whether another page may be requested.
 */
package com.jaldara.cn.account.invoice.batch

import androidx.activity.viewModels
import app.floor.widget.HeaderFooterAdapter
import app.invoice.batch.inject.InvoiceOrderAdapter
import app.progressoverlay.ProgressOverlay
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.jaldara.cn.account.R
import com.jaldara.cn.account.invoice.core.data.model.InvoiceOrder
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@NBSInstrumented
public class InvoiceOrderListActivity : com.jaldara.cn.account.invoice.batch.Hilt_InvoiceOrderListActivity(), com.jaldara.cn.account.invoice.batch.InvoiceOrderListViewModel.CloseListener, app.progressoverlay.ProgressOverlay {
    private lateinit var mBinding: app.account.databinding.InvoiceOrderListBinding3

    /**
     * Read once in initData and reused by every later page request; it is an empty string when the
     * intent has no "apply_no" extra.
     */
    private lateinit var mApplyNo: kotlin.String

    public val viewModel: com.jaldara.cn.account.invoice.batch.InvoiceOrderListViewModel by viewModels<com.jaldara.cn.account.invoice.batch.InvoiceOrderListViewModel>()

    public val dataAdapter: app.invoice.batch.inject.InvoiceOrderAdapter by lazy { InvoiceOrderAdapter() }

    /**
     * The RecyclerView is given this wrapper, while order lists are pushed into dataAdapter
     * directly.
     */
    public val adapter: HeaderFooterAdapter by lazy { HeaderFooterAdapter(dataAdapter) }

    public override val commonProperties: kotlin.collections.Map<kotlin.String, kotlin.Any> = mapOf("screen_name" to "InvoiceDetailPage")

    /**
     * Reached through the CloseListener registered in initData when the view model calls
     * notifyClose.
     */
    public override fun close() {
        finish()
    }

    public override fun dismissProgressOverlay(activity: androidx.fragment.app.FragmentActivity) {
        // Calls ProgressOverlay's default implementation explicitly; the other overlay overrides
        // below follow the same pattern.
        super<ProgressOverlay>.dismissProgressOverlay(activity)
    }

    public fun initObserve() {
        viewModel.loadingLiveData.observe(this, { loading -> this.handleProgressVisible(loading) })
        viewModel.ordersLiveData.observe(this, { orders -> this.handleOrders(orders) })
        // Error messages arrive through an Rx subject rather than LiveData, so this subscription
        // is held in onDestroyDisposables instead of being bound to this lifecycle owner.
        onDestroyDisposables.add(viewModel.applyNoSubject.subscribe { msg -> this.handleError(msg) })
    }

    public override fun isProgressOverlayShowing(fragment: androidx.fragment.app.Fragment): kotlin.Boolean = super<ProgressOverlay>.isProgressOverlayShowing(fragment)

    private fun handleProgressVisible(visible: kotlin.Boolean) {
        if (visible) {
            showProgressOverlay(this)
        } else {
            dismissProgressOverlay(this)
        }
    }

    /**
     * A null list, which the view model posts when the first page fails, leaves the adapter
     * untouched. The first page sets pageIndex to 2 and each later page increments it after
     * posting. So a pageIndex of 2 or less replaces the adapter content, and 3 or more appends to
     * it.
     */
    private fun handleOrders(orders: kotlin.collections.List<InvoiceOrder>?) {
        if (orders != null) {
            if (viewModel.pageIndex <= 2) {
                dataAdapter.setData(orders)
            } else {
                dataAdapter.appendData(orders)
            }
        }
    }

    /**
     * Only onFirstPageError emits on applyNoSubject, so this runs only for first-page failures; a
     * null message shows empty content, and confirming closes the screen.
     */
    private fun handleError(err: kotlin.String?) {
        dismissProgressOverlay(this)
        val builder = app.ui.dialog2.createDialog(this)
        builder.content(err ?: "")
        builder.positiveText(R.string.Confirm)
        builder.onPositive { _, _ -> onErrorConfirmed() }
        builder.show()
    }

    private fun onErrorConfirmed() {
        finish()
    }

    public override fun onCreate(savedInstanceState: android.os.Bundle?) {
        // Tracing calls bracket the lifecycle work here and in the other lifecycle overrides.
        NBSTraceEngine.startTracing(com.jaldara.cn.account.invoice.batch.InvoiceOrderListActivity::class.java.getName())
        super.onCreate(savedInstanceState)
        // mBinding must be assigned before setupRecyclerView uses it. initData runs before
        // initObserve, so loadingState already holds true when the observers attach, and LiveData
        // delivers that current value to them.
        mBinding = androidx.databinding.DataBindingUtil.setContentView(this, R.layout.activity_invoice_order_list)
        initData()
        setupRecyclerView()
        initObserve()
        NBSAppInstrumentation.activityCreateEndIns()
    }

    public override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(com.jaldara.cn.account.invoice.batch.InvoiceOrderListActivity::class.java.getName())
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    public override fun showProgressOverlay(activity: androidx.fragment.app.FragmentActivity) {
        super<ProgressOverlay>.showProgressOverlay(activity)
    }

    public fun initData() {
        viewModel.setCloseListener(this)
        // A missing extra falls back to an empty string, which is still sent to the data source.
        mApplyNo = intent.getStringExtra("apply_no") ?: ""
        viewModel.loadFirstPage(mApplyNo)
    }

    public fun setupRecyclerView() {
        mBinding.setViewModel(viewModel)
        mBinding.recyclerView.setAdapter(adapter)
        mBinding.recyclerView.addOnScrollListener(object : androidx.recyclerview.widget.RecyclerView.OnScrollListener() {
            public override fun onScrollStateChanged(recyclerView: androidx.recyclerview.widget.RecyclerView, newState: kotlin.Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }

            public override fun onScrolled(recyclerView: androidx.recyclerview.widget.RecyclerView, dx: kotlin.Int, dy: kotlin.Int) {
                super.onScrolled(recyclerView, dx, dy)

                // Returns while a request is in flight; loadMore sets isLoading, and the view
                // model clears it when the response or error arrives.
                if (viewModel.isFinished || viewModel.isLoading || viewModel.isLoadingMore) {
                    return
                }

                val layoutManager = recyclerView.layoutManager

                // Loads the next page once the last item becomes visible
                if (layoutManager != null) {
                    val totalItemCount: kotlin.Int = layoutManager.itemCount
                    // The cast requires the RecyclerView to use a LinearLayoutManager; any other
                    // layout manager throws ClassCastException here.
                    val lastVisibleItemPosition: kotlin.Int = (layoutManager as androidx.recyclerview.widget.LinearLayoutManager).findLastVisibleItemPosition()

                    // Example: with 15 items the last position is 14, so once position 14 is
                    // visible the next page is requested.
                    val last_item_visible = (lastVisibleItemPosition == totalItemCount - 1)

                    if (last_item_visible && !viewModel.isFinished) {
                        viewModel.loadMore(mApplyNo)
                    }
                }
            }
        })
    }

    public override fun isProgressOverlayShowing(activity: androidx.fragment.app.FragmentActivity): kotlin.Boolean = super<ProgressOverlay>.isProgressOverlayShowing(activity)

    public override fun onKeyDown(keyCode: kotlin.Int, event: android.view.KeyEvent?): kotlin.Boolean {
        NBSActionInstrumentation.onKeyDownAction(keyCode, com.jaldara.cn.account.invoice.batch.InvoiceOrderListActivity::class.java.getName())
        return super.onKeyDown(keyCode, event)
    }

    public override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(com.jaldara.cn.account.invoice.batch.InvoiceOrderListActivity::class.java.getName())
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    public override fun onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(com.jaldara.cn.account.invoice.batch.InvoiceOrderListActivity::class.java.getName())
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    public override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(com.jaldara.cn.account.invoice.batch.InvoiceOrderListActivity::class.java.getName())
        super.onStop()
    }
}
