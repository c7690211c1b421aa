/*
 * A dialog fragment that shows an optional title and message with a single Got it button, and
 * reports to a listener when the button is pressed and when the dialog goes away. Text arrives
 * through arguments set in newInstance and is read lazily once the view exists. The listener is
 * found at call time, not stored, so it follows the current parent fragment or activity. Most
 * lifecycle overrides only wrap the super call with NBS and Sensors Data tracking calls, with no
 * other effect on the dialog.
 */
package com.jaldara.cn.alvidex.mfa

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.DialogFragment
import app.peltebex.MfaHighRiskListener
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.jaldara.cn.business_ui.R

@NBSInstrumented
class MfaHighRiskDialogFragment : DialogFragment() {
    /**
     * Read once on first use, without locking; it stays null when newInstance was given a null
     * title.
     */
    private val title by lazy(LazyThreadSafetyMode.NONE) {
        arguments?.getCharSequence(ARG_TITLE)
    }

    private val message by lazy(LazyThreadSafetyMode.NONE) {
        arguments?.getCharSequence(ARG_MESSAGE)
    }

    override fun getTheme(): Int {
        return R.style.AlviDex_MFA_HighRiskDialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        NBSFragmentSession.fragmentOnCreateViewBegin(MfaHighRiskDialogFragment::class.java.name,
            "com.jaldara.cn.alvidex.mfa.MfaHighRiskDialogFragment", container)
        val view = inflater.inflate(R.layout.alvidex_mfa_highrisk_fragment_dialog, container, false)
        NBSFragmentSession.fragmentOnCreateViewEnd(MfaHighRiskDialogFragment::class.java.name,
            "com.jaldara.cn.alvidex.mfa.MfaHighRiskDialogFragment")
        return view
    }

    /**
     * This runs on every dismissal, including after Got it, so a Got it press produces a got-it
     * callback followed by a dismissed callback.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        findListener()?.onMfaHighRiskDialogDismissed()
    }

    @SensorsDataInstrumented
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // An absent argument leaves the layout's own text in place instead of clearing it.
        title?.let { requireView().findViewById<TextView>(R.id.mfa_dialog_title).text = it }
        message?.let { requireView().findViewById<TextView>(R.id.mfa_dialog_message).text = it }
        requireView().findViewById<AppCompatButton>(R.id.mfa_button_got_it)
            .setOnClickListener {
                // The listener hears Got it before dismiss starts the dismissal that leads to the
                // dismissed callback.
                findListener()?.onMfaHighRiskDialogGotIt()
                dismiss()
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The tracing start is placed before super.onCreate and the end call after it, so the
        // trace covers the whole creation step.
        NBSTraceEngine.startTracingInFragment(MfaHighRiskDialogFragment::class.java.name)
        super.onCreate(savedInstanceState)
        NBSFragmentSession.fragmentOnCreateEnd(MfaHighRiskDialogFragment::class.java.name)
    }

    @SensorsDataInstrumented
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden)
    }

    @SensorsDataInstrumented
    override fun onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(MfaHighRiskDialogFragment::class.java.name, isVisible)
        super.onPause()
        FragmentTrackHelper.trackFragmentPause(this)
    }

    @SensorsDataInstrumented
    override fun onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(MfaHighRiskDialogFragment::class.java.name,
            "com.jaldara.cn.alvidex.mfa.MfaHighRiskDialogFragment")
        super.onResume()
        NBSFragmentSession.fragmentSessionResumeEnd(MfaHighRiskDialogFragment::class.java.name,
            "com.jaldara.cn.alvidex.mfa.MfaHighRiskDialogFragment")
        FragmentTrackHelper.trackFragmentResume(this)
    }

    override fun onStart() {
        NBSFragmentSession.getInstance()
            .fragmentSessionStarted(MfaHighRiskDialogFragment::class.java.name,
                "com.jaldara.cn.alvidex.mfa.MfaHighRiskDialogFragment")
        super.onStart()
        NBSFragmentSession.fragmentStartEnd(MfaHighRiskDialogFragment::class.java.name,
            "com.jaldara.cn.alvidex.mfa.MfaHighRiskDialogFragment")
    }

    @SensorsDataInstrumented
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, MfaHighRiskDialogFragment::class.java.name)
        super.setUserVisibleHint(isVisibleToUser)
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }

    private fun findListener(): MfaHighRiskListener? {
        // Returns null when neither the parent fragment nor the activity implements the interface,
        // and the callbacks are then silently skipped.
        return parentFragment as? MfaHighRiskListener //find from fragment
            ?: activity as? MfaHighRiskListener //find from activity
    }

    companion object {
        private const val ARG_TITLE = "title"
        private const val ARG_MESSAGE = "message"


        /**
         * The listener is looked up from the parent fragment first, then from the host activity.
         */
        fun newInstance(
            title: CharSequence?,
            message: CharSequence?
        ): MfaHighRiskDialogFragment {
            return MfaHighRiskDialogFragment().apply {
                arguments = Bundle().also {
                    // Null values are left out of the bundle, so the lazy reads give null and the
                    // layout text is kept; with both null, the fragment still gets an empty
                    // arguments bundle.
                    title?.let { t -> it.putCharSequence(ARG_TITLE, t) }
                    message?.let { m -> it.putCharSequence(ARG_MESSAGE, m) }
                }
            }
        }
    }
}
