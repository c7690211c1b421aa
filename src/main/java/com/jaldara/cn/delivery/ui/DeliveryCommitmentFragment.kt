/*
 * Shows a delivery commitment dialog with a title, formatted body text, and a button that closes
 * it. The view is inflated in onCreateView. The title, text and click handler are set in
 * onViewCreated. The window is resized in onStart, once the dialog exists, to nearly the full
 * display width, leaving a margin given by DimensionUtils.dpToPx(32).
 */
package com.jaldara.cn.delivery.ui

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.util3.DimensionUtils
import app.common.request.SpanTextBuilder
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.jaldara.cn.delivery.base.BaseDialogFragment
import com.jaldara.cn.mod.R
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.android.synthetic.main.fragment_delivery_commitment.*

@NBSInstrumented
@AndroidEntryPoint
class DeliveryCommitmentFragment : BaseDialogFragment() {

    // requireActivity throws if the fragment is not attached. Thanks to lazy it is called only on
    // first use, which is in onStart.
    val mActivity by lazy { requireActivity() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_delivery_commitment, container, false)
        // This makes the window background transparent so only the layout's own background shows.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return view
    }

    override fun onStart() {
        super.onStart()
        val dm = DisplayMetrics()
        mActivity.windowManager.defaultDisplay.getMetrics(dm)

        // For example, if the display is 1080 pixels wide and dpToPx(32) returns 96, the dialog is
        // 984 pixels wide, with its height following the content.
        val width = dm.widthPixels - DimensionUtils.dpToPx(32)
        dialog?.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // title, info and button are synthetic view references into the inflated layout, so they
        // are usable only once onCreateView has returned the view.
        title.text = getString(R.string.delivery_info_delivery_commitment_title)
        // The body text is built by SpanTextBuilder from a string resource rather than set as
        // plain text.
        info.text = SpanTextBuilder.buildText(R.string.delivery_info_delivery_commitment, info.context)
        // State loss is allowed so that dismissing after onSaveInstanceState does not throw.
        button.setOnClickListener { dismissAllowingStateLoss() }
    }

    companion object Factory {

        fun newInstance(): DeliveryCommitmentFragment {
            return DeliveryCommitmentFragment()
        }

    }
}
