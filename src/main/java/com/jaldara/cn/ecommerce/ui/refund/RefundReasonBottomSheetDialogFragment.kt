/*
 * Shows a bottom sheet where the user picks a refund reason and passes the choice back to the
 * hosting activity. The caller builds it with newInstance, which puts the reason list and any
 * preselected reason into the arguments. Those arguments are loaded into a fragment-scoped view
 * model once the activity exists. While the sheet is open, the view model reports each pick
 * through onReasonSelected. The confirm button forwards the stored pick to the host and closes the
 * sheet, and a loading LiveData shows or hides a progress overlay. Each lifecycle callback also
 * reports timing to the NBS instrumentation.
 */
package com.jaldara.cn.ecommerce.ui.refund

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import com.google.android.material.R as MaterialR
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.jaldara.cn.ecommerce.R
import com.jaldara.cn.ecommerce.common.model.ECommerceRefundReason
import com.jaldara.cn.ecommerce.common.model.ECommerceRefundReasonList
import app.ecommerce.databinding.RefundReasonBinding2 as FragmentRefundReasonBottomSheetDialogBinding
import app.progressoverlay.ProgressOverlay
import app.util3.onNoDoubleClick
import dagger.hilt.android.AndroidEntryPoint

@NBSInstrumented
@AndroidEntryPoint
class RefundReasonBottomSheetDialogFragment : BottomSheetDialogFragment(),
    ProgressOverlay,
    ECommerceRefundReasonViewModel.ReasonListener {

    /**
     * The owner is this fragment, so each sheet instance gets its own view model and the selection
     * is not shared with the activity.
     */
    private val viewModel: ECommerceRefundReasonViewModel by viewModels(ownerProducer = { this })
    /**
     * The activity is resolved on first access and then cached, so that first access must happen
     * while the fragment is attached.
     */
    val mActivity by lazy { requireActivity() }
    /**
     * The 460 default is replaced by updateScreenHeight before configureBottomSheet reads it, and
     * becomes 0 when no display is available.
     */
    private var sheetHeight = 460
    private lateinit var binding: FragmentRefundReasonBottomSheetDialogBinding
    /**
     * The view model calls this for each pick; a null reason clears the stored selection.
     */
    override fun onReasonSelected(reason: ECommerceRefundReason?) {
        viewModel.selectedReason = reason
    }

    /**
     * The binding was created in onCreateView. Arguments are applied after init() and setListener.
     * updateScreenHeight must run before configureBottomSheet, because configureBottomSheet reads
     * sheetHeight.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel.init()
        viewModel.setListener(this)
        binding.viewModel = viewModel
        // Bindings follow the fragment view's lifecycle, not the activity's.
        binding.lifecycleOwner = viewLifecycleOwner
        // newInstance accepts a null preselected reason, so this lookup can return null and the
        // assignment is then skipped.
        requireArguments().getParcelable<ECommerceRefundReason>("selectReason")?.let { viewModel.selectedReason = it }
        requireArguments().getParcelable<ECommerceRefundReasonList>("reasons")?.let { viewModel.updateReasons(it) }

        initObserver()
        initView()
        updateScreenHeight()
        configureBottomSheet()
    }

    private fun initObserver() {
        // The overlay is shown only for true; false or null dismisses it.
        viewModel.isLoading().observe(this) {
            if (it == true) {
                showProgressOverlay(requireActivity())
            } else {
                dismissProgressOverlay(requireActivity())
            }
        }
    }

    private fun initView() {
        // An ECommerceRefundActivity host receives the selection even when it is null. An
        // ECommerceFoPaidRefundActivity host receives it only when it is non-null. With any other
        // host nothing is forwarded, but the sheet still dismisses.
        binding.refundChoiceRequestButton.onNoDoubleClick(10L) {
            if (mActivity is ECommerceRefundActivity) {
                (mActivity as ECommerceRefundActivity).onReasonSelected(viewModel.selectedReason)
            } else if (mActivity is ECommerceFoPaidRefundActivity) {
                viewModel.selectedReason?.let { (mActivity as ECommerceFoPaidRefundActivity).selectReason(it) }
            }
            dismiss()
        }
        binding.close.onNoDoubleClick(10L) {
            dismiss()
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracingInFragment(RefundReasonBottomSheetDialogFragment::class.java.name)
        super.onCreate(savedInstanceState)
        // The style is set in onCreate, before the dialog is built, so the transparent
        // bottom-sheet theme takes effect.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.TransparentBottomSheetDialogTheme)
        NBSFragmentSession.fragmentOnCreateEnd(RefundReasonBottomSheetDialogFragment::class.java.name)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        NBSFragmentSession.fragmentOnCreateViewBegin(
            RefundReasonBottomSheetDialogFragment::class.java.name,
            "com.jaldara.cn.ecommerce.ui.refund.RefundReasonBottomSheetDialogFragment",
            container
        )
        // attachToRoot is false because the dialog fragment adds the returned view itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_refund_reason_bottom_sheet_dialog,
            container,
            false
        )
        val view = binding.root
        NBSFragmentSession.fragmentOnCreateViewEnd(
            RefundReasonBottomSheetDialogFragment::class.java.name,
            "com.jaldara.cn.ecommerce.ui.refund.RefundReasonBottomSheetDialogFragment"
        )
        return view
    }

    private fun configureBottomSheet() {
        // This is the Material bottom-sheet container. If the dialog or the container is missing,
        // the peek height is left unchanged.
        dialog?.window?.findViewById<ViewGroup>(MaterialR.id.design_bottom_sheet)?.let { sheet ->
            val behavior = BottomSheetBehavior.from(sheet)
            // For example, a display 1920 pixels tall gives a peek height of 1920, so the sheet
            // opens showing up to the full screen height.
            behavior.peekHeight = sheetHeight
        }
    }

    @Suppress("DEPRECATION")
    private fun updateScreenHeight() {
        val display = activity?.windowManager?.defaultDisplay
        // The deprecated Display height is in pixels. A missing activity or display yields 0.
        sheetHeight = display?.height ?: 0
    }

    override fun onPause() {
        NBSFragmentSession.getInstance()
            .fragmentSessionPause(RefundReasonBottomSheetDialogFragment::class.java.name, isVisible)
        super.onPause()
    }

    override fun onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(
            RefundReasonBottomSheetDialogFragment::class.java.name,
            "com.jaldara.cn.ecommerce.ui.refund.RefundReasonBottomSheetDialogFragment"
        )
        super.onResume()
        NBSFragmentSession.fragmentSessionResumeEnd(
            RefundReasonBottomSheetDialogFragment::class.java.name,
            "com.jaldara.cn.ecommerce.ui.refund.RefundReasonBottomSheetDialogFragment"
        )
    }

    override fun onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(
            RefundReasonBottomSheetDialogFragment::class.java.name,
            "com.jaldara.cn.ecommerce.ui.refund.RefundReasonBottomSheetDialogFragment"
        )
        super.onStart()
        NBSFragmentSession.fragmentStartEnd(
            RefundReasonBottomSheetDialogFragment::class.java.name,
            "com.jaldara.cn.ecommerce.ui.refund.RefundReasonBottomSheetDialogFragment"
        )
    }

    @Suppress("DEPRECATION")
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, RefundReasonBottomSheetDialogFragment::class.java.name)
        super.setUserVisibleHint(isVisibleToUser)
    }

    companion object {
        /**
         * The bundle keys must match the ones read in onActivityCreated: "reasons" and
         * "selectReason".
         */
        fun newInstance(reasons: ECommerceRefundReasonList,
                        reason: ECommerceRefundReason?
        ): RefundReasonBottomSheetDialogFragment {
            val fragment =RefundReasonBottomSheetDialogFragment()
            val bundle=Bundle()
            bundle.putParcelable("reasons", reasons)
            bundle.putParcelable("selectReason", reason)
            fragment.arguments = bundle
            return fragment
        }
    }
}
