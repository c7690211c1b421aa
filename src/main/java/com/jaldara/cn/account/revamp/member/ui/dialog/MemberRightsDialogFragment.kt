/*
 * Shows a bottom sheet of member rights, filled once at view creation from the member details held
 * by the activity-scoped MemberCenterViewModel. Those details go both to the data-binding layout
 * and to the rights layout. The sheet height is taken from the inflated root, so bottomSheetHeight
 * is usable only after onCreateView has set viewBinding and the root has been measured. Each
 * lifecycle override wraps its super call in NBS session calls keyed by the class name.
 */
package com.jaldara.cn.account.revamp.member.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import app.account.databinding.MemberRightsDialogBinding
import app.util3.onNoDoubleClick
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.jaldara.cn.account.R
import com.jaldara.cn.account.revamp.member.viewmodel.MemberCenterViewModel
import com.jaldara.cn.baselib.base.BaseBottomSheetDialogFragment

@NBSInstrumented
class MemberRightsDialogFragment : BaseBottomSheetDialogFragment() {
    /**
     * Scoped to the hosting activity, so the sheet sees the details the activity already loaded;
     * this file reads only the current value and never observes it, so later changes do not reach
     * an open sheet.
     */
    private val viewModel: MemberCenterViewModel by activityViewModels()
    /**
     * Assigned in onCreateView; any earlier read, including through bottomSheetHeight, throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewBinding : MemberRightsDialogBinding

    companion object {
        /**
         * Needs no arguments bundle because all data comes from the shared view model.
         */
        fun newInstance(): MemberRightsDialogFragment {
            return MemberRightsDialogFragment()
        }
    }

    /**
     * Reports 0 until the root has gone through a measure pass.
     */
    override val bottomSheetHeight: Int
        get() = viewBinding.root.measuredHeight

    override fun getTheme(): Int = R.style.TransparentBottomSheetDialogTheme

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        NBSFragmentSession.fragmentOnCreateViewBegin(MemberRightsDialogFragment::class.java.name, "com.jaldara.cn.account.revamp.member.ui.dialog.MemberRightsDialogFragment", container)
        // Built with LayoutInflater.from(context) instead of the supplied inflater; attachToRoot
        // is false because the returned view is attached by the fragment machinery.
        viewBinding = MemberRightsDialogBinding.inflate(LayoutInflater.from(context), container, false)
        // If memberDetails holds no value yet, null is bound.
        viewBinding.setMemberDetails(viewModel.memberDetails.value)
        val view = viewBinding.root
        NBSFragmentSession.fragmentOnCreateViewEnd(MemberRightsDialogFragment::class.java.name, "com.jaldara.cn.account.revamp.member.ui.dialog.MemberRightsDialogFragment")
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The rights layout's own title is hidden, and it gets the same details snapshot as the
        // binding, with true as its flag.
        viewBinding.rightsLayout.setTitleVisible(false)
        viewBinding.rightsLayout.bindMemberDetails(viewModel.memberDetails.value, true)
        viewBinding.closeView.onNoDoubleClick {
            dismiss()
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        // Reports the new hint before the base class handles it.
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, this::class.java.name)
        super.setUserVisibleHint(isVisibleToUser)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        // Tracing starts before super.onCreate so the base class work falls inside the traced
        // span, which ends after it.
        NBSTraceEngine.startTracingInFragment(MemberRightsDialogFragment::class.java.name)
        super.onCreate(savedInstanceState)
        NBSFragmentSession.fragmentOnCreateEnd(MemberRightsDialogFragment::class.java.name)
    }


    override fun onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(MemberRightsDialogFragment::class.java.name, "com.jaldara.cn.account.revamp.member.ui.dialog.MemberRightsDialogFragment")
        super.onResume()
        NBSFragmentSession.fragmentSessionResumeEnd(MemberRightsDialogFragment::class.java.name, "com.jaldara.cn.account.revamp.member.ui.dialog.MemberRightsDialogFragment")
    }

    override fun onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(MemberRightsDialogFragment::class.java.name, "com.jaldara.cn.account.revamp.member.ui.dialog.MemberRightsDialogFragment")
        super.onStart()
        NBSFragmentSession.fragmentStartEnd(MemberRightsDialogFragment::class.java.name, "com.jaldara.cn.account.revamp.member.ui.dialog.MemberRightsDialogFragment")
    }

    override fun onPause() {
        // isVisible is read before super.onPause runs.
        NBSFragmentSession.getInstance().fragmentSessionPause(MemberRightsDialogFragment::class.java.name, isVisible)
        super.onPause()
    }

}
