/*
 * Provides the base for cart sale bottom-sheet dialogs. Subclasses supply a typed adapter, a
 * ProductListViewModel and the removal and confirm actions. This class inflates the binding,
 * stretches the dialog to full height and wires the clicks and observers. onCreateView must run
 * before onViewCreated, because initViews and initObserver read the lateinit binding. The view
 * model drives the screen: loading toggles a progress overlay, items replace the adapter data,
 * title values go to showErrorMessage, and a CartEvent flow can open the unavailable-products
 * dialog.
 */
package com.jaldara.cn.drarovan.cart.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.lifecycleScope

import com.networkbench.agent.impl.instrumentation.NBSFragmentSession
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.jaldara.cn.drarovan.R
import com.jaldara.cn.drarovan.base.fragment.BaseBottomDialogFragment
import com.jaldara.cn.drarovan.cart.entry.response.CartProduct

import app.common.request.showErrorMessage
import app.common.request.showMessageDialog
import app.delivery.confirm.state.CartEvent
import app.drarovan.databinding.BaseCartSaleBinding
import app.drarovan.ext.setOnSingleClickListener as setOnDebouncedClickListener
import app.shoppingbag.viewmodel.ProgressOverlayHost
import app.shoppingbag.viewmodel.PopupDialog
import app.cart.dialog2.InvalidProductDialog
import app.cart.viewmodel.ProductListViewModel
import app.drarovan.cart.adapter.BaseCartSaleAdapter
import app.product.decoration.SpacingItemDecoration
import app.util2.dpToPx
import app.util2.getLocalizedString
import app.util2.toBooleanOrFalse

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

@NBSInstrumented
abstract class BaseCartSaleFragment<T> : BaseBottomDialogFragment(),
    ProgressOverlayHost {

    /**
     * Assigned in onCreateView. Any read before that throws UninitializedPropertyAccessException.
     */
    lateinit var binding: BaseCartSaleBinding

    /**
     * initViews attaches this adapter to the recycler view, and initObserver replaces its data
     * whenever items changes.
     */
    abstract val adapter: BaseCartSaleAdapter<T>
    abstract val viewModel: ProductListViewModel<T>

    /**
     * Called only from onActionButtonClick, and only when emptyState is true.
     */
    abstract fun onConfirmRemoval()
    /**
     * Runs from the confirm button through a debounced listener, so rapid repeat taps do not fire
     * it twice.
     */
    abstract fun onSaleConfirmed()
    
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        NBSFragmentSession.fragmentOnCreateViewBegin(this.javaClass.name, "com.jaldara.cn.drarovan.cart.fragment.BaseCartSaleFragment",container)
        // Passes false for attaching because the dialog framework adds the returned root itself.
        binding = BaseCartSaleBinding.inflate(inflater, container, false)

        binding.viewModel = this.viewModel
        // Lets binding expressions that read view model LiveData refresh on their own.
        binding.lifecycleOwner = this
        var NBSTransactionCopy = binding.root
        NBSFragmentSession.fragmentOnCreateViewEnd(this.javaClass.name, "com.jaldara.cn.drarovan.cart.fragment.BaseCartSaleFragment")
        return NBSTransactionCopy
    }
    override fun onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(this.javaClass.name, "com.jaldara.cn.drarovan.cart.fragment.BaseCartSaleFragment")
        super.onStart()
        // The dialog window exists only after super.onStart. If the dialog or its window is null,
        // the height stays unchanged.
        val lp = dialog?.window?.attributes
        lp?.height = ViewGroup.LayoutParams.MATCH_PARENT
        if (lp != null) {
            // The attributes are assigned back so the new MATCH_PARENT height takes effect on the
            // window.
            dialog?.window?.attributes = lp
        }
        NBSFragmentSession.fragmentStartEnd(this.javaClass.name, "com.jaldara.cn.drarovan.cart.fragment.BaseCartSaleFragment")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Taps outside the sheet no longer cancel it, so closing goes through the icon, where
        // emptyState is checked first.
        dialog?.setCanceledOnTouchOutside(false)
        initViews()
        initObserver()
    }

    private fun onLoadingChanged(loading: Boolean) {
        if (loading) showProgressOverlay(this) else dismissProgressOverlay(this)
    }

    open fun initViews() {
        binding.icon.setOnClickListener { onActionButtonClick(it) }

        binding.btnConfirm.setOnDebouncedClickListener { onSaleConfirmed() }

        with(binding.recyclerView) {
            adapter = this@BaseCartSaleFragment.adapter
            // Adds 100 dp of bottom spacing, converted to pixels and truncated to Int.
            addItemDecoration(SpacingItemDecoration(bottom = 100.dpToPx().toInt()))
        }
    }

    @SensorsDataInstrumented
    fun onActionButtonClick(view: View) {
        // toBooleanOrFalse treats a null emptyState as false, so removal is skipped. The dialog is
        // dismissed in every case.
        if (viewModel.emptyState.value.toBooleanOrFalse()) onConfirmRemoval()
        // Allows state loss so that dismissing after the state is saved does not throw.
        dismissAllowingStateLoss()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    open fun initObserver() {
        // Observes with viewLifecycleOwner so these callbacks stop once the view is destroyed,
        // even if the fragment lives on.
        viewModel.loading.observe(viewLifecycleOwner) { onLoadingChanged(it) }

        observeNonNull(viewModel.items) { adapter.data = it }

        observeNonNull(viewModel.title) {
            // Skips the message while the fragment is detached from an activity.
            if (activity != null) {
                showErrorMessage(it)
            }
        }
        // This collector is tied to the fragment's lifecycleScope rather than the view's. Any
        // event type other than ShowBatchRemoveWhenUpdateNumber is ignored.
        lifecycleScope.launch {
            viewModel.state.collect { event ->
                when (event) {
                    is CartEvent.ShowBatchRemoveWhenUpdateNumber -> {
                        showUnavailableDialog(event.promotionsProducts , event.onClickBatchRemove)
                    }
                    else -> {
                    }
                }
            }
        }
    }
    
    /**
     * requireActivity throws if the fragment is detached. The positive button runs
     * onClickBatchRemove, and the negative button keeps the products.
     */
    fun showUnavailableDialog(addCartProducts: List<CartProduct>, onClickBatchRemove : () -> Unit) {
        InvalidProductDialog.show(
            requireActivity(),
            products = addCartProducts,
            titleRes = R.string.drarovan_unavailable_dialog_title,
            message = getLocalizedString(R.string.drarovan_delete_product_dialog_content),
            positiveText = getLocalizedString(R.string.drarovan_unavailable_delete),
            negativeText = getLocalizedString(R.string.drarovan_unavailable_retained),
            onPositiveButtonClick = onClickBatchRemove
        )
    }

    /**
     * Shows a single-button message. The out-of-shelf variant below shares the same "got it"
     * button text.
     */
    fun showOutOfStockDialog() = showMessageDialog(activity, R.string.delivery_out_of_stock_this_item,
        positiveButtonText = R.string.delivery_out_of_shelf_got_it
    )

    fun showOutOfShelfDialog() = showMessageDialog(activity, R.string.delivery_out_of_shelf_this_item,
        positiveButtonText = R.string.delivery_out_of_shelf_got_it
    )

    fun showComboItemError() {
        // Does nothing when no activity is attached.
        activity?.let {
            val popupDialog = PopupDialog(it)
            popupDialog.setTitle(getLocalizedString(R.string.combo_more_item_error))
            popupDialog.setNegativeText( getLocalizedString(R.string.ok))
            // Aligns the title to the start edge because the combo error text may wrap across
            // several lines.
            popupDialog.setTitleGravity(Gravity.START)
            popupDialog.show()
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracingInFragment(this.javaClass.name)
        super.onCreate(savedInstanceState)
        NBSFragmentSession.fragmentOnCreateEnd(this.javaClass.name)
    }

    override fun onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(this.javaClass.name, isVisible)
        super.onPause()

    }

    override fun onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(this.javaClass.name, "com.jaldara.cn.drarovan.cart.fragment.BaseCartSaleFragment")
        super.onResume()
        NBSFragmentSession.fragmentSessionResumeEnd(this.javaClass.name, "com.jaldara.cn.drarovan.cart.fragment.BaseCartSaleFragment")
    }

      /**
       * Reports the visibility change to the NetworkBench session before passing it to the base
       * class.
       */
      override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, this.javaClass.name)
        super.setUserVisibleHint(isVisibleToUser)
    }
}
