/*
 * A base dialog fragment that inflates a fixed image-and-close layout, stretches its window over
 * the whole screen and sends clicks on three views to two abstract hooks that subclasses fill in.
 * onViewCreated runs onInitViews and then bindClickListeners, so both can use binding. Each
 * lifecycle override wraps the framework call with NBSFragmentSession and FragmentTrackHelper
 * calls: begin calls come before super and end calls come after it.
 */
package com.jaldara.cn.drarovan.payment.fragment

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import app.drarovan.databinding.ImageCloseDialogBinding
import app.util2.getColorValue
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.jaldara.cn.drarovan.R

@NBSInstrumented
abstract class DialogFragmentWithImageAndClose : DialogFragment() {
    /**
     * Assigned only in onCreateView, so reading it earlier, for example from onCreate, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ImageCloseDialogBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        NBSFragmentSession.fragmentOnCreateViewBegin(javaClass.name,
            "com.jaldara.cn.drarovan.payment.fragment.DialogFragmentWithImageAndClose", container)
        // The no-title feature has to be requested before the dialog receives its content view,
        // and that happens after this method returns.
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = ImageCloseDialogBinding.inflate(inflater, container, false)
        val view = binding.root
        NBSFragmentSession.fragmentOnCreateViewEnd(javaClass.name,
            "com.jaldara.cn.drarovan.payment.fragment.DialogFragmentWithImageAndClose")
        return view
    }

    @SensorsDataInstrumented
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Subclass setup runs before the listeners are attached, so an overriding
        // bindClickListeners can rely on views prepared in onInitViews.
        onInitViews()
        bindClickListeners()
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    open fun onInitViews() {

    }

    /**
     * A subclass that overrides this without calling super loses all three listeners.
     */
    open fun bindClickListeners() {
        // The action button calls onPrimaryAction but does not dismiss, so the dialog stays open
        // unless the subclass closes it.
        binding.actionButton.setOnClickListener { view ->
            onPrimaryAction()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        binding.closeImage.setOnClickListener { view ->
            onConfirmAction()
            dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        binding.image.setOnClickListener { view ->
            onConfirmAction()
            dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }


    abstract fun onPrimaryAction()

    abstract fun onConfirmAction()

    override fun onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(javaClass.name,
            "com.jaldara.cn.drarovan.payment.fragment.DialogFragmentWithImageAndClose")
        super.onStart()
        // Only outside touches are disabled; the back key can still cancel the dialog, because
        // isCancelable is left unchanged.
        dialog?.setCanceledOnTouchOutside(false)
        // Done after super.onStart has shown the dialog, when the window exists; reassigning
        // attributes pushes the new full-screen layout to the window.
        dialog?.window?.apply {
            attributes = attributes.apply {
                gravity = Gravity.CENTER
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.MATCH_PARENT
            }
            // Replaces the default dialog background with this color, which shows wherever the
            // layout leaves the full-screen window uncovered.
            setBackgroundDrawable(ColorDrawable(getColorValue(R.color.black_24)))
        }
        NBSFragmentSession.fragmentStartEnd(javaClass.name,
            "com.jaldara.cn.drarovan.payment.fragment.DialogFragmentWithImageAndClose")
    }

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
        // isVisible is read before super.onPause, so it reports the visibility as it was when the
        // pause began.
        NBSFragmentSession.getInstance().fragmentSessionPause(javaClass.name, isVisible)
        super.onPause()
        FragmentTrackHelper.trackFragmentPause(this)
    }

    @SensorsDataInstrumented
    override fun onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(javaClass.name,
            "com.jaldara.cn.drarovan.payment.fragment.DialogFragmentWithImageAndClose")
        super.onResume()
        NBSFragmentSession.fragmentSessionResumeEnd(javaClass.name,
            "com.jaldara.cn.drarovan.payment.fragment.DialogFragmentWithImageAndClose")
        FragmentTrackHelper.trackFragmentResume(this)
    }

    @SensorsDataInstrumented
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, javaClass.name)
        super.setUserVisibleHint(isVisibleToUser)
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }
}
