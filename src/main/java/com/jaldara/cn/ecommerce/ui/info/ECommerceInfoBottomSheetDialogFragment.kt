/*
 * Bottom sheet dialog that shows a title and content text given at construction, with a close
 * button. onViewCreated sizes the root view to 60% of the display height. onActivityCreated fills
 * in the texts, wires up the close button and configures the sheet behaviour. That step needs both
 * the dialog window and the already computed sheetHeight, so it must run after onViewCreated. The
 * remaining lifecycle overrides wrap their super calls in NBS session begin and end calls.
 */
package com.jaldara.cn.ecommerce.ui.info

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.jaldara.cn.ecommerce.R
import com.jaldara.cn.ecommerce.base.BaseActivity
import app.util3.onNoDoubleClick

@NBSInstrumented
class ECommerceInfoBottomSheetDialogFragment(
    private val title: String,
    private val content: String
) : Hilt_ECommerceInfoBottomSheetDialogFragment() {

    companion object Factory {
        fun create(title: String, content: String): ECommerceInfoBottomSheetDialogFragment {
            return ECommerceInfoBottomSheetDialogFragment(title, content)
        }
    }

    /**
     * Cast on first access, so the host activity must be a BaseActivity or this throws
     * ClassCastException.
     */
    private val baseActivity: BaseActivity by lazy {
        activity as BaseActivity
    }

    // 屏幕的高度
    private var sheetHeight = 460

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        applySheetHeight(view)
    }

    /**
     * Replaces the 460 default with the display height in pixels before setupBottomSheet reads it;
     * a 2400 px display gives a root view 1440 px tall.
     */
    private fun applySheetHeight(view: View) {
        sheetHeight = baseActivity.windowManager.defaultDisplay.height
        // 高度为屏幕的 60%
        view.layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            (sheetHeight * 0.6f).toInt()
        )
    }

    /**
     * Finds the Material bottom sheet container in the dialog window. The peek height is set equal
     * to the root height, so the sheet opens showing the whole view. Dragging the sheet to hidden
     * dismisses the fragment, allowing state loss so it does not throw if state was already saved.
     */
    private fun setupBottomSheet() {
        val dialog = dialog!!
        val window = dialog.window!!
        val bottomSheet =
            window.findViewById<ViewGroup>(com.google.android.material.R.id.design_bottom_sheet)
        val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)
        bottomSheetBehavior.setPeekHeight((sheetHeight * 0.6f).toInt())
        bottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {

            }

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    dismissAllowingStateLoss()
                }
            }
        })
    }

    /**
     * The layout must contain title_text, content_text and close views; otherwise the casts or the
     * !! throw. The sheet is configured here because the dialog and its window exist by now.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (view?.findViewById<View>(R.id.title_text) as AppCompatTextView).text = title
        (view?.findViewById<View>(R.id.content_text) as AppCompatTextView).text = content
        view?.findViewById<View>(R.id.close)!!.onNoDoubleClick {
            dismissAllowingStateLoss()
        }
        setupBottomSheet()
    }

    /**
     * Inflates without attaching to the container, between the NBS begin and end calls that
     * bracket view creation.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        NBSFragmentSession.fragmentOnCreateViewBegin(
            ECommerceInfoBottomSheetDialogFragment::class.java.name,
            "com.jaldara.cn.ecommerce.ui.info.ECommerceInfoBottomSheetDialogFragment",
            container
        )
        val view = inflater.inflate(R.layout.fragment_e_commerce_info, container, false)
        NBSFragmentSession.fragmentOnCreateViewEnd(
            ECommerceInfoBottomSheetDialogFragment::class.java.name,
            "com.jaldara.cn.ecommerce.ui.info.ECommerceInfoBottomSheetDialogFragment"
        )
        return view
    }

    /**
     * setStyle is called in onCreate because the dialog is built from this style later, so setting
     * it afterwards would not affect the dialog.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracingInFragment(ECommerceInfoBottomSheetDialogFragment::class.java.name)
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.TransparentBottomSheetDialogTheme)
        NBSFragmentSession.fragmentOnCreateEnd(ECommerceInfoBottomSheetDialogFragment::class.java.name)
    }

    /**
     * Reports the pause and whether the fragment is visible before the super call runs.
     */
    override fun onPause() {
        NBSFragmentSession.getInstance()
            .fragmentSessionPause(ECommerceInfoBottomSheetDialogFragment::class.java.name, isVisible)
        super.onPause()
    }

    /**
     * The begin and end calls wrap super.onResume so that the resume work falls between them.
     */
    override fun onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(
            ECommerceInfoBottomSheetDialogFragment::class.java.name,
            "com.jaldara.cn.ecommerce.ui.info.ECommerceInfoBottomSheetDialogFragment"
        )
        super.onResume()
        NBSFragmentSession.fragmentSessionResumeEnd(
            ECommerceInfoBottomSheetDialogFragment::class.java.name,
            "com.jaldara.cn.ecommerce.ui.info.ECommerceInfoBottomSheetDialogFragment"
        )
    }

    /**
     * Same bracketing as onResume: session start is reported before super.onStart and the end call
     * after it.
     */
    override fun onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(
            ECommerceInfoBottomSheetDialogFragment::class.java.name,
            "com.jaldara.cn.ecommerce.ui.info.ECommerceInfoBottomSheetDialogFragment"
        )
        super.onStart()
        NBSFragmentSession.fragmentStartEnd(
            ECommerceInfoBottomSheetDialogFragment::class.java.name,
            "com.jaldara.cn.ecommerce.ui.info.ECommerceInfoBottomSheetDialogFragment"
        )
    }

    /**
     * Reports the visibility hint to NBSFragmentSession, then passes it to the superclass
     * unchanged.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, ECommerceInfoBottomSheetDialogFragment::class.java.name)
        super.setUserVisibleHint(isVisibleToUser)
    }
}
