/*
 * A bottom-sheet dialog that shows an HTML title and content with one confirm button. show() puts
 * the three strings into the arguments bundle, and onCreateDialog inflates the layout and fills it
 * from them. When the dialog appears, the sheet container is made transparent and expanded.
 * Pressing OK dismisses the dialog, runs okClickListener and records the click. Every dismissal
 * runs dismissListener. Only the strings go into the arguments, and the two callbacks are held as
 * plain properties.
 */
package com.jaldara.cn.alvidex.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager

import com.google.android.material.R as MaterialR
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.jaldara.cn.baselib.base.BaseBottomSheetDialogFragment
import com.jaldara.cn.business_ui.R

import app.core.MainApplication
import app.util3.ViewUtils

class MarketContentsTermBottomSheetDialogFragment : BaseBottomSheetDialogFragment() {

    var okClickListener: () -> Unit = {}
    var dismissListener: () -> Unit = {}

    companion object {
        fun show(fm: FragmentManager,
                 title: String?,
                 content: String?,
                 ctaText: String?,
                 okClickListener: () -> Unit = {},
                 dismissListener: () -> Unit = {}) {
            val d = MarketContentsTermBottomSheetDialogFragment()
            d.okClickListener = okClickListener
            d.dismissListener = dismissListener
            val args = Bundle()
            args.putString("title", title)
            args.putString("content", content)
            args.putString("ctaText", ctaText)
            d.arguments = args
            d.show(fm, "MarketContentsTermBottomSheetDialogFragment")
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        val contentView = View.inflate(dialog.context, R.layout.fragment_mkt_term_dialog, null)
        dialog.setContentView(contentView)

        val title = contentView.findViewById<TextView>(R.id.coupon_title)
        // A missing title becomes an empty string before the HTML is parsed.
        title?.text = ViewUtils.fromHtml(arguments?.getString("title") ?: "")

        val contents = contentView.findViewById<TextView>(R.id.coupon_content)
        contents?.text = ViewUtils.fromHtml(arguments?.getString("content") ?: "")

        val ok = contentView.findViewById<TextView>(R.id.coupon_ok)
        // If ctaText is null, the button keeps the text set in the layout.
        arguments?.getString("ctaText")?.let {
            ok.text = it
        }

        ok.setOnClickListener {
            onOkClicked(it)
        }

        contentView.requestFocus()

        // The sheet container belongs to the dialog's own frame, so it is changed when the dialog
        // is shown.
        dialog.setOnShowListener{
            onDialogShow(it)
        }

        return dialog
    }

    private fun onDialogShow(di: DialogInterface?) {
        val d = di as BottomSheetDialog
        val bottomSheetInternal = d.findViewById<FrameLayout>(MaterialR.id.design_bottom_sheet)
        bottomSheetInternal?.setBackgroundColor(
            ContextCompat.getColor(
                MainApplication.getInstance(),
                R.color.transparent
            )
        )
        // Throws if the dialog has no view with design_bottom_sheet. Setting STATE_EXPANDED opens
        // the sheet to full height right away and skips the peek state.
        BottomSheetBehavior.from(bottomSheetInternal!!).state = BottomSheetBehavior.STATE_EXPANDED
    }

    @SensorsDataInstrumented
    private fun onOkClicked(view: View) {
        // dismissAllowingStateLoss also works after the host's state has been saved.
        dismissAllowingStateLoss()
        okClickListener()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // This runs for every dismissal, including the one started by OK, so a dialog closed with
        // OK runs both callbacks.
        dismissListener()
    }
}
