/*
 * Provides the shared base for history order tabs: it inflates the list layout, binds it to a
 * subclass-supplied view model and adapter, and drives loading. During lifecycle setup,
 * onCreateView builds the binding, onViewCreated runs initView then initObserver, and onResume
 * re-checks whether a reload is due. The view model's hasMore flag works as a one-shot gate, so a
 * refresh request is issued once per time the flag is raised. Invoice helpers route to the invoice
 * service or the invoice detail screen.
 */
package com.jaldara.cn.account.order.fragment.history

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import app.account.databinding.FragmentHistoryOrderBinding
import app.invoice.InvoiceNavigator
import app.util2.dpToPx
import app.util2.toBooleanOrFalse
import app.product.decoration.SpacingItemDecoration
import app.shared.service.locator.ServiceLocator
import com.jaldara.cn.account.common.base.BaseFragment
import com.jaldara.cn.account.invoice.batch.InvoiceDetailActivity
import com.jaldara.cn.account.invoice.model.InvoiceOrderInfo
import com.jaldara.cn.account.order.fragment.OrderFragment
import com.jaldara.cn.account.order.viewmodel.history.CommonHistoryOrderViewModel
import com.jaldara.cn.account.order.viewmodel.history.PromotionViewModel
import com.jaldara.cn.account.order.viewmodel.pending.OrderActivityViewModel
import com.jaldara.cn.baselib.analytics.sensor.CommonProperty
import com.jaldara.cn.baseui.refresh.loading.SbuxRecyclerView

abstract class HistoryOrderFragment<T : Any> : BaseFragment() {
    lateinit var binding: FragmentHistoryOrderBinding

    val promotionViewModel: PromotionViewModel by viewModels()
    val orderActivityViewModel: OrderActivityViewModel by activityViewModels()

    /**
     * Subclasses must provide this and the adapter. Both are read while the view is being created.
     */
    abstract val viewModel: CommonHistoryOrderViewModel<T>
    abstract val adapter: SbuxRecyclerView.LoadingAdapter

    val position by lazy {
        // This is null when no arguments are set. getInt yields 0 if the arguments lack the key.
        arguments?.getInt("key_position")
    }

    val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            val orderFragment = parentFragment as? OrderFragment
            orderFragment?.setRefreshEnabled(newState == RecyclerView.SCROLL_STATE_IDLE)
        }
    }

    override val commonProperty: CommonProperty
        get() = CommonProperty("OrderListPage", otherProperties = preScreenProperties)

    private fun bindRefreshing(refreshing: Boolean?) {
        binding.swipeRefresh.setRefreshing(refreshing.toBooleanOrFalse())
    }

    private fun bindListVisibility(visible: Boolean?) {
        // The no-more footer is shown whenever hasMoreState is not true.
        binding.recyclerView.showNoMore(!visible.toBooleanOrFalse())
    }

    fun createInvoice(activity: Activity, invoiceInfo: InvoiceOrderInfo) {
        // The navigator is looked up by interface and the "invoiceService" key. A single order is
        // wrapped in a one-element list.
        ServiceLocator.getService(InvoiceNavigator::class.java, "invoiceService").checkAndCreateInvoice(activity, listOf(invoiceInfo), false)
    }

    fun initObserver() {
        viewModel.isRefreshing.observe(viewLifecycleOwner, ::bindRefreshing)
        viewModel.hasMoreState.observe(viewLifecycleOwner, ::bindListVisibility)
    }

    fun initView() {
        // This runs before the first onResume, so the resume call finds the flag already cleared
        // and does not load twice.
        refreshIfNeeded()
        binding.recyclerView.run {
            adapter = this@HistoryOrderFragment.adapter
            loadMoreListener = {
                viewModel.loadMore {
                    // The recycler's loading state is cleared only when loadMore invokes its
                    // completion callback.
                    binding.recyclerView.loading = false
                }
            }
            // The 8dp top and 60dp bottom spacing are converted to pixels for the decoration.
            addItemDecoration(SpacingItemDecoration(top = 8.dpToPx().toInt(), bottom = 60.dpToPx().toInt()))
        }

        binding.swipeRefresh.setOnRefreshListener {
            // Pull-to-refresh always reloads, without checking the hasMore gate.
            viewModel.refreshHistoryOrderList()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentHistoryOrderBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            setViewModel(this@HistoryOrderFragment.viewModel)
        }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        refreshIfNeeded()
    }

    fun refreshIfNeeded() {
        if (viewModel.hasMore) {
            // The flag is cleared after requesting, so later resumes skip reloading until
            // something sets hasMore back to true.
            viewModel.refreshHistoryOrderList()
            viewModel.hasMore = false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initView()
        initObserver()
    }

    fun openInvoiceDetail(activity: Activity, invoiceApplyNo: String) {
        // The apply number is passed under the "apply_no" extra.
        activity.startActivity(Intent(activity, InvoiceDetailActivity::class.java).apply {
            putExtra("apply_no", invoiceApplyNo)
        })
    }
}
