/*
 * Shows a dialog saying the network is unavailable, with a title, a subtitle and one button that
 * dismisses it. Callers build it through newInstance, which stores optional texts in the arguments
 * bundle. The lazy title and subtitle read those texts back and fall back to string resources when
 * they are absent. The views are looked up lazily on the dialog, so they are first touched in
 * onResume through initBinding, after the dialog exists. Every lifecycle override wraps its super
 * call in NBSFragmentSession or NBSTraceEngine begin and end calls, and the button click is also
 * reported through SensorsDataAutoTrackHelper.
 */
package com.jaldara.cn.alvidex

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.jaldara.cn.baselib.base.BaseDialogFragment
import com.jaldara.cn.business_ui.R

@NBSInstrumented
class NetworkUnavailableDialogFragment : BaseDialogFragment() {

    /**
     * Each view lookup goes through dialog!!, so reading button, titleView or subtitleView before
     * the dialog is created throws; Lazy keeps the first view it finds.
     */
    private val buttonLazy: Lazy<Button> = lazy { dialog!!.findViewById<Button>(R.id.button) }
    val button: Button by buttonLazy
    private val titleViewLazy: Lazy<TextView> = lazy { dialog!!.findViewById<TextView>(R.id.text_title) }
    val titleView: TextView by titleViewLazy
    private val subtitleViewLazy: Lazy<TextView> = lazy { dialog!!.findViewById<TextView>(R.id.text_subtitle) }
    val subtitleView: TextView by subtitleViewLazy
    private val titleLazy: Lazy<String> = lazy {
        // A missing bundle, a missing key or a stored null all yield null here, so newInstance()
        // with no texts shows the resource string.
        arguments
            ?.getString(FRAGMENT_ARGUMENT_KEY_TITLE)
            ?: resources.getString(R.string.err_network_unavailable)
    }
    val title: String by titleLazy
    private val subtitleLazy: Lazy<String> = lazy {
        arguments
            ?.getString(FRAGMENT_ARGUMENT_KEY_SUBTITLE)
            ?: getString(R.string.err_network_unavailable_detail)
    }
    val subtitle: String by subtitleLazy

    /**
     * Runs on every onResume, so the listener and both texts are set again each time the fragment
     * resumes.
     */
    fun initBinding() {
        button.setOnClickListener { this.dismissOnClick(it) }
        titleView.setText(title)
        subtitleView.setText(subtitle)
    }

    @SensorsDataInstrumented
    private fun dismissOnClick(v: View) {
        // Allowing state loss lets the button dismiss even after the host has saved its state,
        // where a plain dismiss would throw.
        dismissAllowingStateLoss()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    companion object DialogFactory {
        const val FRAGMENT_ARGUMENT_KEY_TITLE: String = "NetworkUnavailableDialogFragment.title.key"
        const val FRAGMENT_ARGUMENT_KEY_SUBTITLE: String = "NetworkUnavailableDialogFragment.subtitle.key"

        fun newInstance(
            title: String? = null,
            subtitle: String? = null
        ): NetworkUnavailableDialogFragment {
            // Both keys are written even when their value is null, so the lazy readers get null
            // and use their defaults.
            val bundle = Bundle().apply {
                putString(FRAGMENT_ARGUMENT_KEY_TITLE, title)
                putString(FRAGMENT_ARGUMENT_KEY_SUBTITLE, subtitle)
            }
            return NetworkUnavailableDialogFragment().apply { arguments = bundle }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        NBSFragmentSession.fragmentOnCreateViewBegin(
            NetworkUnavailableDialogFragment::class.java.name,
            "com.jaldara.cn.alvidex.NetworkUnavailableDialogFragment",
            container
        )
        val view = inflater.inflate(R.layout.dialog_no_connection, container, false)
        NBSFragmentSession.fragmentOnCreateViewEnd(
            NetworkUnavailableDialogFragment::class.java.name,
            "com.jaldara.cn.alvidex.NetworkUnavailableDialogFragment"
        )
        return view
    }

    override fun onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(
            NetworkUnavailableDialogFragment::class.java.name,
            "com.jaldara.cn.alvidex.NetworkUnavailableDialogFragment"
        )
        super.onResume()
        initBinding()
        NBSFragmentSession.fragmentSessionResumeEnd(
            NetworkUnavailableDialogFragment::class.java.name,
            "com.jaldara.cn.alvidex.NetworkUnavailableDialogFragment"
        )
    }

    override fun onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(
            NetworkUnavailableDialogFragment::class.java.name,
            "com.jaldara.cn.alvidex.NetworkUnavailableDialogFragment"
        )
        super.onStart()
        // After super.onStart the dialog window exists; clearing its background leaves only the
        // inflated layout visible.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        NBSFragmentSession.fragmentStartEnd(
            NetworkUnavailableDialogFragment::class.java.name,
            "com.jaldara.cn.alvidex.NetworkUnavailableDialogFragment"
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracingInFragment(NetworkUnavailableDialogFragment::class.java.name)
        super.onCreate(savedInstanceState)
        NBSFragmentSession.fragmentOnCreateEnd(NetworkUnavailableDialogFragment::class.java.name)
    }

    override fun onPause() {
        NBSFragmentSession.getInstance()
            .fragmentSessionPause(NetworkUnavailableDialogFragment::class.java.name, isVisible)
        super.onPause()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, NetworkUnavailableDialogFragment::class.java.name)
        super.setUserVisibleHint(isVisibleToUser)
    }
}
