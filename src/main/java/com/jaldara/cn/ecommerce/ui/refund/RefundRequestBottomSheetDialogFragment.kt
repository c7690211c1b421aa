/*
 * Shows a bottom sheet of refund entries for an order, built from an
 * ECommerceRefundEntryListResponse passed in through the fragment arguments. The view model gets
 * the entries and a callback. Choosing a channel dismisses the sheet and passes that channel to
 * openChatBot on the host activity. Calls must come in this order: newInstance stores the
 * arguments, onCreate sets the dialog style, onCreateView inflates the binding, then
 * onActivityCreated loads the list and wires the close icon. The other lifecycle overrides report
 * begin and end events to a tracing session around their super calls.
 */
package com.jaldara.cn.ecommerce.ui.refund

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.ecommerce.databinding.RefundEntryBinding
import app.ecommerce.navigation.ECommerceNavigator
import app.progressoverlay.ProgressOverlay
import app.util3.onNoDoubleClick
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.jaldara.cn.ecommerce.R
import com.jaldara.cn.ecommerce.common.model.ECommerceRefundEntryListResponse
import com.jaldara.cn.ecommerce.ui.order.ECommerceOrderDetailActivity
import dagger.hilt.android.AndroidEntryPoint

@NBSInstrumented
@AndroidEntryPoint
class RefundRequestBottomSheetDialogFragment : BottomSheetDialogFragment(),
        ECommerceNavigator, ProgressOverlay {

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: RefundEntryBinding
    private val refundEntryViewModel by viewModels<ECommerceRefundEntryViewModel>()
    /**
     * Resolved on first access, which happens only inside the channel callback, after the fragment
     * is attached.
     */
    private val mActivity by lazy { requireActivity() }


    /**
     * Runs after onCreateView, so binding is already set here; requireArguments throws
     * IllegalStateException if the fragment was built without newInstance.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Selecting a refund channel closes the sheet and hands the channel to the order detail screen
        refundEntryViewModel.loadEntryList(requireArguments().getParcelable("entryList")) { channel ->
            dismiss()
            (mActivity as ECommerceOrderDetailActivity).openChatBot(channel)
        }
        // The binding observes with the fragment view's lifecycle, so it stops updating once the
        // sheet's view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        // Must follow the binding assignment, since initView reads binding.iconView.
        initView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracingInFragment(RefundRequestBottomSheetDialogFragment::class.java.name)
        super.onCreate(savedInstanceState)
        // The style must be set in onCreate, before the dialog is created, or the transparent
        // theme is not applied.
        setStyle(STYLE_NORMAL, R.style.TransparentBottomSheetDialogTheme)
        NBSFragmentSession.fragmentOnCreateEnd(RefundRequestBottomSheetDialogFragment::class.java.name)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        NBSFragmentSession.fragmentOnCreateViewBegin(RefundRequestBottomSheetDialogFragment::class.java.name,
                "com.jaldara.cn.ecommerce.ui.refund.RefundRequestBottomSheetDialogFragment", container)
        // attachToParent is false because the fragment framework adds the returned root view
        // itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_refund_request_bottom_sheet_dialog, container, false)
        val view = binding.root
        NBSFragmentSession.fragmentOnCreateViewEnd(RefundRequestBottomSheetDialogFragment::class.java.name,
                "com.jaldara.cn.ecommerce.ui.refund.RefundRequestBottomSheetDialogFragment")
        return view
    }

    fun initView() {
        val closeView = binding.iconView
        // Tapping the close icon only dismisses the sheet; no channel is passed on.
        closeView.onNoDoubleClick(10) {
            dismiss()
        }
    }

    override fun onPause() {
        // isVisible is passed so the session records whether the sheet was showing when it paused.
        NBSFragmentSession.getInstance()
                .fragmentSessionPause(RefundRequestBottomSheetDialogFragment::class.java.name, isVisible)
        super.onPause()
    }

    override fun onResume() {
        // The begin and end calls wrap super.onResume so the recorded span covers the framework's
        // own resume work.
        NBSFragmentSession.fragmentSessionResumeBegin(RefundRequestBottomSheetDialogFragment::class.java.name,
                "com.jaldara.cn.ecommerce.ui.refund.RefundRequestBottomSheetDialogFragment")
        super.onResume()
        NBSFragmentSession.fragmentSessionResumeEnd(RefundRequestBottomSheetDialogFragment::class.java.name,
                "com.jaldara.cn.ecommerce.ui.refund.RefundRequestBottomSheetDialogFragment")
    }

    override fun onStart() {
        NBSFragmentSession.getInstance()
                .fragmentSessionStarted(RefundRequestBottomSheetDialogFragment::class.java.name,
                        "com.jaldara.cn.ecommerce.ui.refund.RefundRequestBottomSheetDialogFragment")
        super.onStart()
        NBSFragmentSession.fragmentStartEnd(RefundRequestBottomSheetDialogFragment::class.java.name,
                "com.jaldara.cn.ecommerce.ui.refund.RefundRequestBottomSheetDialogFragment")
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, RefundRequestBottomSheetDialogFragment::class.java.name)
        super.setUserVisibleHint(isVisibleToUser)
    }


    companion object {
        /**
         * The "entryList" key must match the key read in onActivityCreated; if only one is
         * renamed, getParcelable returns null.
         */
        fun newInstance(entryList: ECommerceRefundEntryListResponse): RefundRequestBottomSheetDialogFragment {
            return RefundRequestBottomSheetDialogFragment().apply {
                arguments = bundleOf("entryList" to entryList)
            }
        }
    }
}
