/*
 * A generic base dialog fragment that inflates a fixed layout, binds a subclass-supplied
 * FissionViewModel into it, spreads its window over the full screen and sends button clicks and
 * the back key to abstract hooks and trackButtonClick. onViewCreated runs onInitViews,
 * bindClickListeners, setupContent and bindDialogKeyListener in that order, so the view model is
 * already on the binding when setupContent runs. Lifecycle overrides wrap the framework calls with
 * NBSFragmentSession and FragmentTrackHelper calls, starting before super and ending after it.
 */
package com.jaldara.cn.drarovan.payment.fragment

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Parcelable
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import app.analytics.tracking.AnalyticsContext
import app.drarovan.databinding.FissionDialogBinding
import app.util2.getColorValue
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.jaldara.cn.baselib.analytics.sensor.CommonProperty
import com.jaldara.cn.drarovan.R
import com.jaldara.cn.drarovan.payment.viewmodel.FissionViewModel

/**
 * Implements AnalyticsContext through commonProperty; subclasses supply the view model, the
 * content setup, the click actions and the way button clicks are tracked.
 */
@NBSInstrumented
abstract class FissionDialogFragment<T : Parcelable> : DialogFragment(), AnalyticsContext {
    /**
     * Set only in onCreateView; every listener and setupContent read it only after that point.
     */
    lateinit var binding: FissionDialogBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        NBSFragmentSession.fragmentOnCreateViewBegin(javaClass.name,
            "com.jaldara.cn.drarovan.payment.fragment.FissionDialogFragment", container)
        // The no-title feature must be requested before the content view is attached to the
        // dialog, and that happens after this method returns.
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = FissionDialogBinding.inflate(inflater, container, false)
        val view = binding.root
        NBSFragmentSession.fragmentOnCreateViewEnd(javaClass.name,
            "com.jaldara.cn.drarovan.payment.fragment.FissionDialogFragment")
        return view
    }

    @SensorsDataInstrumented
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onInitViews()
        bindClickListeners()
        // Runs after bindClickListeners has put the view model on the binding, so both layout
        // expressions and subclass code here can see it.
        setupContent()
        // The dialog exists by this point when the fragment is shown as a dialog; without a dialog
        // the safe call skips the listener.
        bindDialogKeyListener()
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    override fun onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(javaClass.name,
            "com.jaldara.cn.drarovan.payment.fragment.FissionDialogFragment")
        super.onStart()
        // Outside touches cannot close the dialog, but the back key still can, and
        // bindDialogKeyListener tracks that path.
        dialog?.setCanceledOnTouchOutside(false)
        // Applied after super.onStart has shown the dialog, so the window exists and picks up the
        // full-screen attributes.
        dialog?.window?.apply {
            attributes = attributes.apply {
                gravity = Gravity.CENTER
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.MATCH_PARENT
            }
            setBackgroundDrawable(ColorDrawable(getColorValue(R.color.black_24)))
        }
        NBSFragmentSession.fragmentStartEnd(javaClass.name,
            "com.jaldara.cn.drarovan.payment.fragment.FissionDialogFragment")
    }

    // Tracks a close when the back key is released; the key is not consumed.
    fun bindDialogKeyListener() {
        dialog?.setOnKeyListener { _, keyCode, event ->
            when (keyCode) {
                KeyEvent.KEYCODE_BACK -> {
                    // The listener sees both the down and the up event of a press; filtering on
                    // ACTION_UP records one close per press.
                    if (event.action == KeyEvent.ACTION_UP) {
                        trackButtonClick("关闭")
                    }
                }
            }
            // Returning false leaves the event unconsumed, so after tracking, the dialog's default
            // back handling still cancels it.
            false
        }
    }

    abstract fun setupContent()

    open fun bindClickListeners() {
        // Assigned before any click can happen so the layout's data-binding expressions can read
        // it; getViewModel is called once per view creation.
        binding.viewModel = getViewModel()
        // The icon calls onPrimaryAction without tracking or dismissing; any of that is left to
        // the subclass.
        binding.icon.setOnClickListener { view ->
            onPrimaryAction()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        binding.shareButton.setOnClickListener { view ->
            trackButtonClick("图片")
            onImageAction()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        binding.closeButton.setOnClickListener { view ->
            trackButtonClick("关闭")
            dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }

    open fun onInitViews() {

    }

    abstract fun getViewModel(): FissionViewModel

    abstract fun onPrimaryAction()

    abstract fun onImageAction()

    /**
     * Every instance reports under this one page value, set at construction, unless a subclass
     * overrides it.
     */
    override val commonProperty: CommonProperty = CommonProperty("PAY_SUCCESS_PAGE")

    abstract fun trackButtonClick(buttonName: String)

    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracingInFragment(javaClass.name)
        super.onCreate(savedInstanceState)
        NBSFragmentSession.fragmentOnCreateEnd(javaClass.name)
    }

    @SensorsDataInstrumented
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden)
    }

    @SensorsDataInstrumented
    override fun onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(javaClass.name, isVisible)
        super.onPause()
        FragmentTrackHelper.trackFragmentPause(this)
    }

    @SensorsDataInstrumented
    override fun onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(javaClass.name,
            "com.jaldara.cn.drarovan.payment.fragment.FissionDialogFragment")
        super.onResume()
        NBSFragmentSession.fragmentSessionResumeEnd(javaClass.name,
            "com.jaldara.cn.drarovan.payment.fragment.FissionDialogFragment")
        FragmentTrackHelper.trackFragmentResume(this)
    }

    @SensorsDataInstrumented
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, javaClass.name)
        super.setUserVisibleHint(isVisibleToUser)
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }
}
