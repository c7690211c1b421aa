/*
 * Shows a bottom sheet that takes parcelable dialog data from the fragment arguments, binds it to
 * the layout, and handles the close icon and the action button. The view binding is created in
 * onCreateView and filled in onActivityCreated, which runs later, so the binding exists by then;
 * that step also stops taps outside the sheet from cancelling it. Each other lifecycle override
 * wraps its superclass call with NBS session or trace calls.
 */
package com.jaldara.cn.alvidex.widget.whatsnew

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.account.navigation2.DeepLinkManager
import app.alvidex.databinding.WhatsNewBottomSheetDialogBinding
import app.whatsnew.ui.WhatsNewDialogData
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.jaldara.cn.baselib.base.BaseBottomSheetDialogFragment
import com.jaldara.cn.business_ui.R

@NBSInstrumented
class WhatsNewBottomSheetDialogFragment: BaseBottomSheetDialogFragment() {
    /**
     * Reads the argument once, on first access, and caches the result. It is null when the
     * fragment has no arguments or nothing is stored under this exact key, so callers must put the
     * data under the same string.
     */
    private val dataLazy = lazy {
        arguments?.getParcelable<WhatsNewDialogData>("WhatsNewBottomSheetDialogFragment.data.key")
    }

    /**
     * Assigned only in onCreateView; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: WhatsNewBottomSheetDialogBinding

    fun getData() : WhatsNewDialogData? = dataLazy.value

    fun bindViews() {
        // Passes the data to the layout even when it is null, so the layout's bindings must handle
        // a missing value.
        binding.content = getData()
        binding.closedIcon.setOnClickListener {
            // Dismissing while allowing state loss avoids an exception if the state has already
            // been saved.
            dismissAllowingStateLoss()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        binding.actionButton.setOnClickListener {
            // With no data, or with a null or empty link, the button only closes the sheet.
            if (getData()?.targetDeepLink.isNullOrEmpty()) {
                dismissAllowingStateLoss()
            } else {
                // The sheet stays open after the deep link is handled; only the empty-link branch
                // dismisses it.
                DeepLinkManager.handleDeepLink(requireActivity(), getData()?.targetDeepLink ?: "")
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    /**
     * Disable cancel when click outside.
     */
    fun disableCancelOnTouchOutside() {
        dialog?.setCanceledOnTouchOutside(false)
    }

    /**
     * Runs after onCreateView, so both the dialog and the binding are ready for the two calls
     * below.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        disableCancelOnTouchOutside()
        bindViews()
    }

    override fun canSlide(): Boolean { return false }

    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracingInFragment(WhatsNewBottomSheetDialogFragment::class.java.getName());
        super.onCreate(savedInstanceState)
        // Set in onCreate, before the dialog is built, so the transparent theme applies to it.
        setStyle(STYLE_NORMAL, R.style.TransparentBottomSheetDialogTheme)
        NBSFragmentSession.fragmentOnCreateEnd(WhatsNewBottomSheetDialogFragment::class.java.getName());
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?): View {
        NBSFragmentSession.fragmentOnCreateViewBegin(WhatsNewBottomSheetDialogFragment::class.java.getName(), "com.jaldara.cn.alvidex.widget.whatsnew.WhatsNewBottomSheetDialogFragment", container);
        // Uses the fragment's own layoutInflater rather than the parameter, and does not attach
        // the view; the framework adds the returned root itself.
        binding = WhatsNewBottomSheetDialogBinding.inflate(layoutInflater, container, false)
        val root = binding.root
        NBSFragmentSession.fragmentOnCreateViewEnd(WhatsNewBottomSheetDialogFragment::class.java.getName(), "com.jaldara.cn.alvidex.widget.whatsnew.WhatsNewBottomSheetDialogFragment");
        return root;
    }

    override fun onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(WhatsNewBottomSheetDialogFragment::class.java.getName(), isVisible());
        super.onPause()
    }

    override fun onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(WhatsNewBottomSheetDialogFragment::class.java.getName(), "com.jaldara.cn.alvidex.widget.whatsnew.WhatsNewBottomSheetDialogFragment");
        super.onResume()
        NBSFragmentSession.fragmentSessionResumeEnd(WhatsNewBottomSheetDialogFragment::class.java.getName(), "com.jaldara.cn.alvidex.widget.whatsnew.WhatsNewBottomSheetDialogFragment");
    }

    override fun onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(WhatsNewBottomSheetDialogFragment::class.java.getName(), "com.jaldara.cn.alvidex.widget.whatsnew.WhatsNewBottomSheetDialogFragment");
        super.onStart()
        NBSFragmentSession.fragmentStartEnd(WhatsNewBottomSheetDialogFragment::class.java.getName(), "com.jaldara.cn.alvidex.widget.whatsnew.WhatsNewBottomSheetDialogFragment");
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, WhatsNewBottomSheetDialogFragment::class.java.getName());
        super.setUserVisibleHint(isVisibleToUser)
    }
}
