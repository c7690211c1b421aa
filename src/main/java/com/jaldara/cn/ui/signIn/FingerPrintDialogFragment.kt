/*
 * Shows a fingerprint prompt as a bottom sheet with a cancel button, an icon and a description
 * line. newInstance stores one boolean in the arguments, and typeArg reads it lazily to label the
 * button "Not Now" or "Cancel". initView runs from onActivityCreated, after onCreateView has
 * inflated the layout, because every view lookup goes through requireView. Callers then switch the
 * icon and text colour through updateStyle. The lifecycle overrides wrap each super call in
 * tracing begin and end calls.
 */
package com.jaldara.cn.ui.signIn

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.jaldara.cn.login.R
import com.jaldara.cn.login.base.BaseBottomSheetDialogFragment

@NBSInstrumented
class FingerPrintDialogFragment : BaseBottomSheetDialogFragment() {

    /**
     * The three looks a caller can pick in updateStyle, each mapped there to a text colour and a
     * fingerprint icon.
     */
    enum class FingerPrintStyle {
        NORMAL_STYLE,
        FAIL_STYLE,
        ERROR_STYLE

    }

    /**
     * Returns false to the base class's slide hook; the base class decides what that turns off.
     */
    override fun canSlide(): Boolean {
        return false
    }

    companion object {
        /**
         * type defaults to false, so a bare newInstance() gives a "Cancel" button; the key written
         * here must match the one typeArg reads.
         */
        fun newInstance(type: Boolean = false): FingerPrintDialogFragment {
            val fragment = FingerPrintDialogFragment()
            val args = Bundle()
            args.putBoolean("ConfirmFingerPrintBottomSheetFragment.type", type)
            fragment.arguments = args
            return fragment
        }
    }


    /**
     * NONE mode takes no lock, so the first read should stay on one thread; absent arguments or a
     * missing key both give false.
     */
    private val typeArg by lazy(LazyThreadSafetyMode.NONE) {
        arguments?.getBoolean("ConfirmFingerPrintBottomSheetFragment.type") ?: false
    }

    /**
     * Must run only once the view exists, because requireView throws before onCreateView has
     * returned a view.
     */
    fun initView(){
        requireView().findViewById<Button>(R.id.cancel_button).setOnClickListener {
            dismiss()
            // The click is reported to analytics after the dismiss has been requested.
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        // typeArg true gives the Not_Now label and false gives Cancel, so this text always follows
        // the newInstance argument.
        if (isNotNow()){
            requireView().findViewById<Button>(R.id.cancel_button).text = getString(R.string.Not_Now)
        }else{
            requireView().findViewById<Button>(R.id.cancel_button).text = getString(R.string.Cancel)
        }
    }

    fun isNotNow(): Boolean {
        return typeArg
    }

    /**
     * Returns early when the fragment is not added, so a late caller does not reach requireView;
     * ERROR_STYLE uses the red colour and error icon, while FAIL_STYLE and NORMAL_STYLE share
     * black_90 and differ only in the grey or black icon.
     */
    fun updateStyle(state: FingerPrintStyle, text: String?) {
        if (!isAdded) return
        when (state) {
            FingerPrintStyle.ERROR_STYLE -> {
                showStyle(text, R.color.error_state_red,R.drawable.ic_fingerprint_error_icon)
            }
            FingerPrintStyle.FAIL_STYLE -> {
                showStyle(text, R.color.black_90,R.drawable.ic_vec_fingerprint_grey)
            }
            FingerPrintStyle.NORMAL_STYLE -> {
                showStyle(text, R.color.black_90,R.drawable.ic_vec_fingerprint_black)
            }
        }
    }

    /**
     * color and icon are resource ids; the colour is resolved against the description's own
     * context, and a null text clears the line.
     */
    fun showStyle(text: String?,  color: Int,icon:Int) {
        requireView().findViewById<AppCompatImageView>(R.id.fingerprint_image).setImageResource(icon)
        val des = requireView().findViewById<TextView>(R.id.description)
        des.setTextColor(ContextCompat.getColor(des.context, color))
        des.text = text
    }

    /**
     * By this point onCreateView has run, so the view lookups in initView can succeed.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracingInFragment(FingerPrintDialogFragment::class.java.name)
        super.onCreate(savedInstanceState)
        // setStyle is called in onCreate, before the dialog is built, so the transparent
        // bottom-sheet theme applies to it.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.TransparentBottomSheetDialogTheme)
        NBSFragmentSession.fragmentOnCreateEnd(FingerPrintDialogFragment::class.java.name)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        NBSFragmentSession.fragmentOnCreateViewBegin(FingerPrintDialogFragment::class.java.name,
            "com.jaldara.cn.ui.signIn.FingerPrintDialogFragment", container)
        // The two-argument inflate attaches to container only when container is not null.
        val view = inflater.inflate(R.layout.fragment_bottom_sheet_confirm_fingerprint, container)
        NBSFragmentSession.fragmentOnCreateViewEnd(FingerPrintDialogFragment::class.java.name,
            "com.jaldara.cn.ui.signIn.FingerPrintDialogFragment")
        return view
    }

    override fun onPause() {
        // isVisible is passed so the pause is recorded together with whether the dialog was on
        // screen.
        NBSFragmentSession.getInstance().fragmentSessionPause(FingerPrintDialogFragment::class.java.name, isVisible)
        super.onPause()
    }

    override fun onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(FingerPrintDialogFragment::class.java.name,
            "com.jaldara.cn.ui.signIn.FingerPrintDialogFragment")
        super.onResume()
        NBSFragmentSession.fragmentSessionResumeEnd(FingerPrintDialogFragment::class.java.name,
            "com.jaldara.cn.ui.signIn.FingerPrintDialogFragment")
    }

    override fun onStart() {
        NBSFragmentSession.getInstance()
            .fragmentSessionStarted(FingerPrintDialogFragment::class.java.name,
                "com.jaldara.cn.ui.signIn.FingerPrintDialogFragment")
        super.onStart()
        NBSFragmentSession.fragmentStartEnd(FingerPrintDialogFragment::class.java.name,
            "com.jaldara.cn.ui.signIn.FingerPrintDialogFragment")
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, FingerPrintDialogFragment::class.java.name)
        super.setUserVisibleHint(isVisibleToUser)
    }
}
